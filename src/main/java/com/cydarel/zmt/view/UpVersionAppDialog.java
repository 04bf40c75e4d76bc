/*
 * Shows a version-update prompt built from a caller-supplied title and notifies the caller through
 * RandomUpgradeAppOnClick when the confirm view is tapped. The constructor only stores the title,
 * the forced flag and the callback. onCreate inflates the layout and wires the two clickable
 * views, and show stretches the window to fill the screen. When the forced flag is set, the
 * decline view and its divider are hidden. Because the dialog is not cancelable, the confirm view
 * is then the only way to close it.
 */
package com.cydarel.zmt.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.cydarel.zmt.R;

public class UpVersionAppDialog extends Dialog {

	 private Context mContext;
	 private String title;
	 private boolean fouce;
	public UpVersionAppDialog(Context context,String titles,boolean isfouce,RandomUpgradeAppOnClick upgradeAppOnClick) {
	         super(context, R.style.UpgradeCustomDialog);
	         this.mContext = context;
	         this.title=titles;
	         this.fouce=isfouce;
	         this.mRandomUpgradeAppOnClick=upgradeAppOnClick;
	     }
	 protected void onCreate(Bundle savedInstanceState) {
	         super.onCreate(savedInstanceState);
	         setContentView(R.layout.upgrade_app_verson);
	         TextView txt_Title=(TextView)findViewById(R.id.txt_title);
	         TextView Nosave=(TextView)findViewById(R.id.tv_no_up);
	         TextView OKsave=(TextView)findViewById(R.id.tv_yes_up);
	         View  views =(View)findViewById(R.id.view_div);
	         // A fixed suffix is always appended to the caller's title, so the title passed in
	         // should hold only the version-specific part.
	         txt_Title.setText(title+"版本更新");
	         if(fouce){
	        	 Nosave.setVisibility(View.GONE);
	        	 views.setVisibility(View.GONE);
	         }
	         OKsave.setOnClickListener(new android.view.View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	            	 // The callback runs before dismiss, and the stored callback must be non-null
	            	 // or this click throws before the dialog closes.
	            	 mRandomUpgradeAppOnClick.OnClickRandomUpgradeApp();
	            	 UpVersionAppDialog.this.dismiss();
	             }
	         });
	         Nosave.setOnClickListener(new android.view.View.OnClickListener() {
	             @Override
	             public void onClick(View v) {
	            	 UpVersionAppDialog.this.dismiss();
	             }
	         });
	         // With cancel disabled, neither the back key nor a touch outside closes the dialog;
	         // only the two views' handlers dismiss it.
	         setCancelable(false);
	     }
	 
	 public void UpView()
	  {
		  
		 
	  }
	 @Override
	     public void show() {
	         super.show();
	         // Attributes are changed after super.show() so they apply to the window that show has
	         // set up; MATCH_PARENT both ways plus zero decor padding lets the dialog cover the
	         // whole screen.
	         WindowManager.LayoutParams params = getWindow().getAttributes();
	         params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
	         params.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
	         getWindow().getDecorView().setPadding(0, 0, 0, 0);
	         getWindow().setAttributes(params);
	     }
	 private RandomUpgradeAppOnClick mRandomUpgradeAppOnClick;  
	    // 创建自定义dialog对应的接口  
	    public interface RandomUpgradeAppOnClick{  
	        public void OnClickRandomUpgradeApp();
	    }  

}
