/*
 * Fills each bank-card row from a BankModel content item. When the settle-card number contains
 * '*', it shows three dotted placeholder fields and the number with bars inserted. Otherwise it
 * hides the placeholders and shows the number as given. It then sets the default-card icon and
 * label from the isDefault flag, routes icon clicks to the adapter's child-click listener and
 * loads a bank logo by URL.
 */
package com.cydarel.zmt.adapter;

import android.text.method.PasswordTransformationMethod;
import android.widget.ImageView;
import android.widget.TextView;

import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.model.BankModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;
import com.cydarel.zmt.ykutils.Constants;

public class BankListAdapter extends BaseQuickAdapter<BankModel.DataBean.ContentBean, BaseViewHolder> {

    public BankListAdapter() {
        super(R.layout.yk_banklist_adapter_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankModel.DataBean.ContentBean item) {

        // An empty card string takes the else branch, so the placeholders stay hidden.
        if (!StringUtils.isEmpityStr(item.getSettleCard()) && item.getSettleCard().contains("*")) {
            //判断如果出现脱敏
            helper.setVisible(R.id.tv_tuomin1, true);
            helper.setVisible(R.id.tv_tuomin2, true);
            helper.setVisible(R.id.tv_tuomin, true);

            TextView tv_tuomin = (TextView) helper.itemView.findViewById(R.id.tv_tuomin);

            // The password transformation draws every character as a dot, so each fixed text below
            // shows as four dots rather than letters.
            tv_tuomin.setTransformationMethod(PasswordTransformationMethod.getInstance());
            TextView tv_tuomin1 = (TextView) helper.itemView.findViewById(R.id.tv_tuomin1);
            tv_tuomin1.setTransformationMethod(PasswordTransformationMethod.getInstance());
            TextView tv_tuomin2 = (TextView) helper.itemView.findViewById(R.id.tv_tuomin2);
            tv_tuomin2.setTransformationMethod(PasswordTransformationMethod.getInstance());

            helper.setText(R.id.tv_tuomin, "abcd");
            helper.setText(R.id.tv_tuomin1, "efgh");
            helper.setText(R.id.tv_tuomin2, "ijkl");
            // A masked number such as "6222****1234" goes through Constants.addBarToBankCardNo
            // before display.
            helper.setText(R.id.tv_card_number, Constants.addBarToBankCardNo(item.getSettleCard()));

        } else {
            // setGone with false hides all three placeholder views.
            helper.setGone(R.id.tv_tuomin, false);
            helper.setGone(R.id.tv_tuomin1, false);
            helper.setGone(R.id.tv_tuomin2, false);
            helper.setText(R.id.tv_card_number, item.getSettleCard());
        }
        // Clicks on the setting icon go to the adapter's item-child click listener instead of the
        // row click.
        helper.addOnClickListener(R.id.iv_setting_card);
        // Any isDefault value other than "1" or "0" leaves the icon and label as the reused row
        // last showed them.
        switch (item.getIsDefault()){
            case "1":
                helper.setBackgroundRes(R.id.iv_setting_card,R.mipmap.yk_bank_moren);
                helper.setText(R.id.tv_setting,"已默认卡");
                break;
            case "0":
                helper.setText(R.id.tv_setting,"设为默认");
                helper.setBackgroundRes(R.id.iv_setting_card,R.mipmap.yk_bank_moren_s);
                break;
        }
        // The logo URL is the bank code with ".png" appended to a fixed path.
        GlideUtil.GlideUtils(mContext, "https://assets.example/bank/"+item.getBankCode()+".png",(ImageView) helper.getView(R.id.ivcardbg));
    }
}
