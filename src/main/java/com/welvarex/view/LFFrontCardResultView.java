/*
 * A LinearLayout that shows an ID card front scan result: the captured image plus labelled rows
 * for the recognised fields. The constructors inflate the front result layout and cache the image
 * view and row container. refreshData sets the bitmap and, only when data is present, appends six
 * title and value rows. Repeated calls add rows after any earlier ones rather than replacing them.
 */
package com.welvarex.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvarex.card.R;
import com.welvarex.viewmodel.IDCardViewData;

public class LFFrontCardResultView extends LinearLayout{
    private ImageView mIvCameraAperture;
    private LinearLayout mCardContent;

    public LFFrontCardResultView(Context context) {
        super(context);
        init(context);
    }

    public LFFrontCardResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LFFrontCardResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * With a null context nothing is inflated and both cached views stay null. Later refreshData
     * calls then do nothing.
     */
    private void init(Context context) {
        if (context != null) {
            // The null root drops the inflated root's own layout_* attributes. addView then
            // applies default LinearLayout parameters.
            View contentView = inflate(context,R.layout.layout_view_front_card_result,null);
            addView(contentView);
            // This must follow addView so that findViewById can reach the inflated children.
            initView();
        }
    }

    private void initView() {
        mIvCameraAperture = findViewById(R.id.id_iv_front_card_camera_aperture);
        mCardContent = findViewById(R.id.id_llyt_card_content);
    }

    /**
     * The bitmap, even a null one, is always applied. The null check on viewData is made here
     * rather than in initCardContent.
     */
    public void refreshData(IDCardViewData viewData,boolean enableOcrText,Bitmap originBitmap){
        if (mIvCameraAperture != null) {
            mIvCameraAperture.setImageBitmap(originBitmap);
        }
        if (viewData != null) {
            initCardContent(viewData,enableOcrText);
        }
    }

    /**
     * This relies on the caller having checked viewData for null. It adds six rows in a fixed
     * order: name, sex, nation, date, address and ID, each with a fixed label.
     */
    private void initCardContent(IDCardViewData viewData,boolean enableOcrText) {
        if (mCardContent != null) {
            String cardName = "姓名";
            View nameView = getCardItemContentView(cardName,viewData.getStrName(),enableOcrText);
            mCardContent.addView(nameView);

            String sex = "性别";
            View sexView = getCardItemContentView(sex,viewData.getStrSex(),enableOcrText);
            mCardContent.addView(sexView);

            String nation = "民族";
            View nationView = getCardItemContentView(nation,viewData.getStrNation(),enableOcrText);
            mCardContent.addView(nationView);

            String date = "出生";
            View dateView = getCardItemContentView(date,viewData.getStrDate(),enableOcrText);
            mCardContent.addView(dateView);

            String address = "住址";
            View addressView = getCardItemContentView(address,viewData.getStrAddress(),enableOcrText);
            mCardContent.addView(addressView);

            String number = "号码";
            View numberView = getCardItemContentView(number,viewData.getStrID(),enableOcrText);
            mCardContent.addView(numberView);
        }
    }

    /**
     * Builds a detached row from the shared item layout. The content view is enabled or disabled
     * according to enableOcrText, and the row's resources decide the visual effect.
     */
    private View getCardItemContentView(String title,String content,boolean enableOcrText) {
        View itemView = inflate(getContext(),R.layout.layout_view_card_result_item,null);
        TextView tvTitle = itemView.findViewById(R.id.id_tv_title);
        TextView tvContent = itemView.findViewById(R.id.id_tv_content);
        tvContent.setEnabled(enableOcrText);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvContent != null) {
            tvContent.setText(content);
        }
        return itemView;
    }
}
