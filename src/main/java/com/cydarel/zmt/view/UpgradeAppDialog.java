/*
 * Presents an upgrade dialog whose button starts an upgrade through the caller's UpgradeAppOnClick
 * and then displays progress the caller reports back. onCreate builds the layout, resets the bar
 * to 0 of 100 and wires the button. The click makes the bar visible and hands control to the
 * callback. The caller then feeds percentages through UpdataProgres, which needs onCreate to have
 * run first because the bar is looked up there.
 */
package com.cydarel.zmt.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.cydarel.zmt.R;

public class UpgradeAppDialog extends Dialog {

	 private Context mContext;
	 private Button ll_upgrade_xyb;
	 private CustomHorizontalProgresWithNum horizontalProgress3;
	public UpgradeAppDialog(Context context,UpgradeAppOnClick upgradeAppOnClick) {
	         super(context, R.style.ad_dialog_style);
	         this.mContext = context;
	         this.mUpgradeAppOnClick=upgradeAppOnClick;
	     }
	 
	  
	 
	
	 protected void onCreate(Bundle savedInstanceState) {
	         super.onCreate(savedInstanceState);
	         setContentView(R.layout.upgrade_app_dierg);
	        
	         ll_upgrade_xyb=(Button)findViewById(R.id.ll_upgrade_xyb);
	         horizontalProgress3 = (CustomHorizontalProgresWithNum)findViewById(R.id.progress_bubble);
	         // With a max of 100, values given to UpdataProgres read as percentages; passing 45
	         // fills 45 of 100.
	         horizontalProgress3.setProgress(0);
	         horizontalProgress3.setMax(100);
	         ll_upgrade_xyb.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					 // The bar is revealed before the callback runs, so progress pushed from
					 // inside the callback is already visible.
					 horizontalProgress3. setVisibility(View.VISIBLE);
					  mUpgradeAppOnClick.OnClickUpgradeApp();
				}
			});
			//设置窗口外按返回键不能退出
				setOnKeyListener(new OnKeyListener() {
					@Override
					public boolean onKey(DialogInterface dialog, int keyCode,
							KeyEvent event) {
						// Only the first back-key event is consumed here; repeated events return
						// false, but setCancelable(false) below still stops them from closing the
						// dialog.
						if (keyCode == KeyEvent.KEYCODE_BACK
								&& event.getRepeatCount() == 0) {// 按了返回键，但dialog却没消失.
							return true;
						} else
							return false;
					}
				});


	         setCancelable(false);
	     }
	 /**
	  * @Description:更新进度
	  */
	 public void UpdataProgres(int Progress){
		 horizontalProgress3. setProgress(Progress);
		 
	 }
	
	 @Override
	     public void show() {
	         super.show();
	         WindowManager.LayoutParams params = getWindow().getAttributes();
	         params.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
	         params.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
	         getWindow().getDecorView().setPadding(0, 0, 0, 0);
	         getWindow().setAttributes(params);
	     }
	    
	 private UpgradeAppOnClick mUpgradeAppOnClick;  
	    // 创建自定义dialog对应的接口  
	    public interface UpgradeAppOnClick{  
	        public void OnClickUpgradeApp();
	    }  

	   
	 
}
