/*
 * A LinearLayout that shows a bank card scan result as the captured image above a list of labelled
 * fields. Each constructor inflates the result layout into itself and caches its image view and
 * row container. refreshData then puts the bitmap in the image view and appends one inflated title
 * and value row per card field. Rows are added after any already in the container, so each call
 * with data adds five more.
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
import com.welvarex.viewmodel.LFBankCardViewData;

public class LFBankCardResultView extends LinearLayout{
    private ImageView mIvOriginal;
    private LinearLayout mCardContent;

    public LFBankCardResultView(Context context) {
        super(context);
        init(context);
    }

    public LFBankCardResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LFBankCardResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Does nothing when the context is null, which leaves both cached views null. refreshData
     * checks for null views, so calling it is then a no-op.
     */
    private void init(Context context) {
        if (context != null) {
            // Inflating with a null root discards the layout_* attributes of the inflated root.
            // addView then gives it default LinearLayout parameters.
            View contentView = inflate(context,R.layout.layout_view_bank_card_result,null);
            addView(contentView);
            // This must run after addView, because findViewById on this view only searches
            // children that are already attached.
            initView();
        }
    }

    private void initView() {
        mIvOriginal = findViewById(R.id.id_iv_front_card_original);
        mCardContent = findViewById(R.id.id_llyt_card_content);
    }

    /**
     * The bitmap is applied even when it is null, which clears the image. The rows are built
     * separately, so a null viewData still updates the picture.
     */
    public void refreshData(LFBankCardViewData viewData,boolean enableOcrText,Bitmap originBitmap){
        if (mIvOriginal != null) {
            mIvOriginal.setImageBitmap(originBitmap);
        }
        initCardContent(viewData,enableOcrText);
    }

    /**
     * Scale is densityDpi over the 160 dpi baseline, and the product is truncated. For example, at
     * 480 dpi the scale is 3.0, so 10.5 dp becomes 31 px.
     */
    public int dip2px(float dpValue) {
        final float scale = this.getResources().getDisplayMetrics().densityDpi/ 160f;
        return (int) (dpValue * scale);
    }

    /**
     * The labels are fixed strings, and the values come from the five getters in this order. A
     * null container or null data skips all of them.
     */
    private void initCardContent(LFBankCardViewData bankCardViewData,boolean enableOcrText) {
        if (mCardContent != null && bankCardViewData != null) {
            String cardNum = "银行卡号";
            View cardNumView = getCardItemContentView(cardNum,bankCardViewData.getNumber(),enableOcrText);
            mCardContent.addView(cardNumView);

            String bankName = "发卡行名称";
            View bankNameView = getCardItemContentView(bankName,bankCardViewData.getBankName(),enableOcrText);
            mCardContent.addView(bankNameView);

            String bankIdn = "发卡行标识代码";
            View bankIdeVIew = getCardItemContentView(bankIdn,bankCardViewData.getBankIdentificationNumber(),enableOcrText);
            mCardContent.addView(bankIdeVIew);

            String cardName = "卡片名称";
            View cardNameView = getCardItemContentView(cardName,bankCardViewData.getCardName(),enableOcrText);
            mCardContent.addView(cardNameView);

            String cardType = "卡片类型";
            View cardTypeView = getCardItemContentView(cardType,bankCardViewData.getCardType(),enableOcrText);
            mCardContent.addView(cardTypeView);
        }
    }

    /**
     * Each call inflates a fresh item with no parent, so the caller must add it. The content
     * view's enabled state mirrors enableOcrText, and the layout's resources decide how that
     * looks.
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
