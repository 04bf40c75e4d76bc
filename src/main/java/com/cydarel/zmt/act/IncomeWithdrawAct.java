/*
 * Lets an agent withdraw income. On start it reads cached settings (colour, fee, tax point,
 * invoice protocol, withdraw gateway) and loads the available balance, an image captcha and either
 * the first bank card or the linked Alipay account through BaseAllPresenterImpl callbacks. The
 * amount watcher, the invoice buttons and the all-withdraw button each compute the arrival amount
 * from the tax point and fee, using a mode field they share. Requesting an SMS code sends the
 * typed captcha with the key stored by the last captcha load, and success starts a 60-second
 * countdown. Submitting sends the amount, invoice flag and SMS code. Alipay binding runs the SDK
 * auth on a worker thread and hands its result to a main-thread handler.
 */
package com.cydarel.zmt.act;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.cyvoto.commonbase.base.BaseActivity;
import cn.cyvoto.commonbase.base.BaseApp;
import cn.cyvoto.commonbase.dialoglib.DialogUtil;
import cn.cyvoto.commonbase.dialoglib.IDialog;
import cn.cyvoto.commonbase.imageUtil.BitmapBase64Utils;
import cn.cyvoto.commonbase.imageUtil.GlideUtil;
import cn.cyvoto.commonbase.utils.StringUtils;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.AccountModel;
import cn.cyvoto.networkrequest.model.BankModel;
import cn.cyvoto.networkrequest.model.CodeAndMsg;
import cn.cyvoto.networkrequest.model.ImgVerifModel;
import cn.cyvoto.networkrequest.model.MsgModel;
import cn.cyvoto.networkrequest.model.point.AliPayInfoModel;

import com.alipay.sdk.app.AuthTask;
import com.cydarel.zmt.R;
import com.cydarel.zmt.ykutils.CalcUtils;
import com.cydarel.zmt.ykutils.alipay.AuthResult;
import com.cydarel.zmt.ykutils.alipay.OrderInfoUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class IncomeWithdrawAct extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.tv_rt_title)
    TextView tvRtTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.vi_title)
    View viTitle;
    @BindView(R.id.iv_income_yhmc)
    TextView ivIncomeYhmc;
    @BindView(R.id.tv_income_txje)
    TextView tvIncomeTxje;

    @BindView(R.id.et_income_sr_txyzm)
    EditText etIncomeSrTxyzm;
    @BindView(R.id.iv_txyzm)
    ImageView ivTxyzm;
    @BindView(R.id.et_income_dxyzm)
    EditText etIncomeDxyzm;
    @BindView(R.id.iv_income_ktb)
    ImageView ivIncomeKtb;
    @BindView(R.id.iv_income_dzje)
    TextView ivIncomeDzje;
    @BindView(R.id.iv_income_txje)
    EditText ivIncomeTxje;
    @BindView(R.id.iv_income_sxf)
    TextView ivIncomeSxf;
    @BindView(R.id.iv_income_sxf_sm)
    ImageView ivIncomeSxfSm;
    @BindView(R.id.tv_income_dl)
    TextView tvIncomeDl;
    @BindView(R.id.iv_s)
    ImageView ivS;
    @BindView(R.id.iv_f)
    ImageView ivF;
    @BindView(R.id.tv_hq_yzm)
    TextView tvHqYzm;
    @BindView(R.id.ll_withdraw)
    LinearLayout llWithdraw;
    @BindView(R.id.tv_total_income_amount)
    TextView tv_total_income_amount;//总收益
    @BindView(R.id.ll_shifouxinashi)
    LinearLayout mSFXS;//选择是否显示此view
    /**
     * Gateway name from preferences. "dfalipayyk" switches the page to Alipay mode: the account
     * label, the account lookup, and leaving cardId out on submit. Any other value uses bank
     * cards.
     */
    String withdrawGate;
    @BindView(R.id.ll_all_withdrawal)
    LinearLayout ll_all_withdrawal;
    @BindView(R.id.tv_income_yue)
    TextView  tv_income_yue;
    @BindView(R.id.tv_income_yhmc_lab)
    TextView tv_income_yhmc_lab;

    /**
     * Hex colour without the leading '#', which init prepends before Color.parseColor.
     */
    private String appColor;
    private BaseAllPresenterImpl baseAllPresenter;
    /**
     * Key from the latest captcha response. getMsgCode sends it as "g" together with the typed
     * captcha, so it must belong to the image currently shown; each reload replaces it.
     */
    private String imgKey;
    private String taxPoint;
    private String withdrawFee;//提现手续费
    private String provideBillProtocal;
    /**
     * Tax rate parsed from taxPoint and used as a multiplier on the amount: 0.06 withholds 6 of
     * 100.
     */
    private Double divides;
    private double taxPointD;
    /**
     * Flat fee in yuan, subtracted once from the amount in every formula.
     */
    private double withdrawFeeD;
    /**
     * Created in verifyCodeCountDown during init, started only after an SMS request succeeds, and
     * cancelled in onDestroy.
     */
    private TimeCount time;
    /**
     * Id of the first card returned by getbanklist. It stays 0 in Alipay mode, where it is not
     * sent.
     */
    private int bankid;
    private boolean mBJ;//是否已选择过开票方式
    /**
     * Selects the arrival formula. 1 subtracts only the fee; 0 (the initial value) and 2 subtract
     * both tax and fee. Set by the iv_s and iv_f buttons.
     */
    private int mDZJEZDJS;// 到账金额推算
    /**
     * Available balance computed in GetAccount. Every amount check rejects input larger than this,
     * and it is 0 until the balance reply arrives.
     */
    private double mKTXJES;//可提现金额数
    /**
     * Invoice flag sent on submit when provideBillProtocal is "1": iv_s sets 1 and iv_f sets 0. It
     * stays 1 if the user never chooses.
     */
    private int SF = 1;//是否需要开票信息

    @Override
    public int getContentViewResId() {
        return R.layout.income_withdraw_act;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        StautsBar(viTitle);
        tvTitle.setText("收益提现");
        tvRtTitle.setText("提现记录");
        tvRtTitle.setVisibility(View.VISIBLE);
        baseAllPresenter = new BaseAllPresenterImpl();
        baseAllPresenter.attachView(this);

        // Total income is shown exactly as cached, with no formatting.
        String inAmount = BaseApp.mSpUtils.getString("inAmount");
        appColor = BaseApp.mSpUtils.getString("appColor");

        ll.setBackgroundColor(Color.parseColor("#"+appColor));
        tv_total_income_amount.setText(inAmount);

        provideBillProtocal = BaseApp.mSpUtils.getString("provideBillProtocal");// 0-不需要 1-需要

        // Only "1" shows the invoice-choice row. Any other value forces mode 0, so both tax and
        // fee are deducted.
        if (provideBillProtocal.equals("1")){
            mSFXS.setVisibility(View.VISIBLE);
        }else {
            mDZJEZDJS = 0;
            mSFXS.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpityStr(BaseApp.mSpUtils.getString("minWithdrawalAmt"))){
            ivIncomeTxje.setHint("最低提现金额"+ BaseApp.mSpUtils.getString("minWithdrawalAmt")+"元");
        }

        // The balance request is asynchronous. Until it returns, mKTXJES is 0, so any positive
        // amount fails the balance check.
        GetAccount();//查余额
        withdrawFee = BaseApp.mSpUtils.getString("withdrawFee");//提现手续费
        taxPoint = BaseApp.mSpUtils.getString("taxPoint");//税点
        // stod turns an empty or malformed fee or tax point into 0, so a missing setting means no
        // deduction.
        withdrawFeeD = stod(withdrawFee);
        divides = stod(taxPoint);
        ivIncomeSxf.setText(withdrawFee + " 元");
        getImgVerifCode();
        // Must run here so that time exists before any SMS request can succeed and call
        // time.start().
        verifyCodeCountDown();

        withdrawGate = BaseApp.mSpUtils.getString("withdrawGate");
        // Alipay mode starts with a bind prompt, which getAliInfo replaces with the nickname once
        // an account is found.
        if ("dfalipayyk".equals(withdrawGate)){
            tv_income_yhmc_lab.setText("支付宝");
            ivIncomeYhmc.setText("请绑定支付宝");
            getAliInfo();
        }else {
            tv_income_yhmc_lab.setText("银行卡");
            getbanklist();
        }

        ivIncomeTxje.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                String str = s.toString();
                //通过选择框控制是否显示到账金额
                if (provideBillProtocal.equals("0") || mBJ) {

                    if (!TextUtils.isEmpty(str)) {
                        Double daozhang = 0D;
                        double strD = stod(str);
                        // Example with amount 100, tax 0.06 and fee 2: modes 0 and 2 give 100 - 6
                        // - 2 = 92, mode 1 gives 100 - 2 = 98. An amount below the fee gives a
                        // negative result, e.g. 1 - 2 shows -1.00.
                        if (mDZJEZDJS == 0) {  //需要发票显示的不简洁模式
                            //计算出税点金额
                            Double withdrawAmountD = CalcUtils.multiply(strD, divides);
                            //提现金额-税点金额-手续费金额
                            daozhang = CalcUtils.sub(CalcUtils.sub(strD, withdrawAmountD), withdrawFeeD);
                        } else if (mDZJEZDJS == 1) { //不需要
                            daozhang = CalcUtils.sub(strD, withdrawFeeD);
                        } else {  //选择需要发票时候走到这里
                            //计算出税点金额
                            Double withdrawAmountD = CalcUtils.multiply(strD, divides);
                            //提现金额-税点金额-手续费金额
                            daozhang = CalcUtils.sub(CalcUtils.sub(strD, withdrawAmountD), withdrawFeeD);
                        }
                        // The double goes through its String form into a BigDecimal, and
                        // DecimalFormat rounds to two places, e.g. 91.996 shows "92.00".
                        String ss = String.valueOf(daozhang);
                        DecimalFormat df = new DecimalFormat("0.00");
                        BigDecimal b = new BigDecimal(ss);
                        String formatStr = df.format(b);
                        ivIncomeDzje.setText(formatStr);
                    } else {
                        // Clearing the field also clears the arrival amount.
                        ivIncomeDzje.setText("");
                    }
                }


            }
        });
    }
    @OnClick({R.id.iv_f, R.id.iv_s, R.id.iv_back, R.id.iv_income_sxf_sm, R.id.tv_income_dl, R.id.iv_txyzm, R.id.tv_rt_title,R.id.ll_withdraw,R.id.iv_income_txje,R.id.ll_all_withdrawal,R.id.iv_income_yhmc})
    @Override
    public void onAllClick(View v) {
        // Amount and both codes are read on every click, before the switch. An empty amount parses
        // to 0.
        double txJE;
        String withdrawAmountText = ivIncomeTxje.getText().toString();
        txJE = stod(withdrawAmountText);
        String txyzm = etIncomeSrTxyzm.getText().toString();
        String dyzm = etIncomeDxyzm.getText().toString();
        Double daozhang = null;
        DecimalFormat df = new DecimalFormat("0.00");
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // =====1.s ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
            case R.id.iv_s : //切换不需要等发票
                // Mode and mBJ are set before validation, so even a rejected click makes the
                // watcher start using the no-invoice formula.
                mDZJEZDJS = 1;
                mBJ = true;

                if (withdrawAmountText.length() <= 0) {
                    showtoas("请输入提现金额");
                    return;
                }

                // The check uses the parsed amount, so text that fails to parse counts as 0 and
                // passes.
                if (mKTXJES < txJE) {
                    showtoas("请输入小于可提现金额");
                    return;
                }
                // SF 1 marks no invoice for the submit request.
                SF = 1;
                //切换选择样式
                ivS.setImageResource(R.mipmap.withdraw_pre);
                ivF.setImageResource(R.mipmap.withdraw_nor);

                //计算出到账金额
                daozhang = CalcUtils.sub(txJE, withdrawFeeD);
                String ssC = String.valueOf(daozhang);
                BigDecimal bC = new BigDecimal(ssC);
                String formatStrC = df.format(bC);
                ivIncomeDzje.setText(formatStrC);

                break;
            // =====2.f----------------------------------
            case R.id.iv_f : //切换需要发票
                // As with iv_s, the mode is switched even if the checks below reject the click.
                mDZJEZDJS = 2;
                mBJ = true;

                if (withdrawAmountText.length() <= 0) {
                    showtoas("请输入提现金额");
                    return;
                }

                if (mKTXJES < txJE) {
                    showtoas("请输入小于可提现金额");
                    return;
                }

                // SF 0 marks that an invoice will be provided.
                SF = 0;
                //切换选择样式
                ivS.setImageResource(R.mipmap.withdraw_nor);
                ivF.setImageResource(R.mipmap.withdraw_pre);

                //计算出税点金额
                Double withdrawAmountD = CalcUtils.multiply(txJE, divides);
                //提现金额-税点金额-手续费金额
                daozhang = CalcUtils.sub(CalcUtils.sub(txJE, withdrawAmountD), withdrawFeeD);
                String ss = String.valueOf(daozhang);
                BigDecimal b = new BigDecimal(ss);
                String formatStr2 = df.format(b);
                ivIncomeDzje.setText(formatStr2);

                break;
            case R.id.iv_txyzm://切换提现验证码
                // A new image also replaces imgKey, so an SMS request made with the old captcha
                // text no longer matches it.
                getImgVerifCode();
                break;
            case R.id.iv_income_txje://提现输入框点击
                // Restores focus and the keyboard after all-withdraw has made the field
                // unfocusable.
                ivIncomeTxje.setFocusable(true);
                ivIncomeTxje.setFocusableInTouchMode(true);
                ivIncomeTxje.requestFocus();
                InputMethodManager imm = (InputMethodManager) ivIncomeTxje.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(ivIncomeTxje, 0);            break;
            case R.id.tv_income_dl://收益提现 - 正式提现
                // Checks run in order: SMS code, then amount, then balance. The image captcha is
                // not checked here; it is only sent with the SMS request.
                if (dyzm.equals("")) {
                    showtoas("短信验证码不能为空");
                    return;
                }
                if (withdrawAmountText.equals("")) {
                    showtoas("提现金额不能为空");
                    return;
                }
                if (mKTXJES < txJE) {
                    showtoas("请输入小于可提现金额");
                    return;
                }

                // Without the invoice protocol the flag is always 0. With it, SF carries the last
                // button choice, or 1 if none was made.
                if (provideBillProtocal.equals("1")) {
                    mPutWithdrawDo(bankid + "", txJE, SF, dyzm);//提现的时候传 0，需要；传1，不需要
                } else {
                    mPutWithdrawDo(bankid + "", txJE, 0, dyzm);//传 0 ，需要。
                }

                break;
            case R.id.tv_rt_title://提现记录
                startActivity(new Intent(this, WithdrawalsRecordAct.class));
                break;
            case R.id.iv_income_sxf_sm:// 问号
                SetTsView(taxPoint, withdrawFee, ivIncomeSxfSm);//taxPoint 税点   withdrawFee  手续费
                break;
            case R.id.ll_withdraw://短信验证码
                // Sends whatever captcha text is typed, even empty, and lets the server decide.
                getMsgCode(txyzm);
                break;
            //剩余金额全部填充
            case R.id.ll_all_withdrawal ://全部提现
                // Copies the balance text into the field, which also fires the amount watcher. The
                // arrival amount is then computed here regardless of mBJ, so it appears even
                // before an invoice choice.
                String sy = tv_income_yue.getText().toString();
                ivIncomeTxje.setText(sy);// 获取余额并设置提现金额
                // Blocks typing after all-withdraw. Tapping the field re-enables it through the
                // iv_income_txje case.
                ivIncomeTxje.setFocusable(false);

                if (!TextUtils.isEmpty(sy)) {
                    Double daozhang2 = 0D;
                    double ye = stod(sy);
                    if (mDZJEZDJS == 0) {  //需要发票显示的不简洁模式
                        //计算出税点金额
                        Double withdrawAmountD2 = CalcUtils.multiply(ye, divides);
                        //提现金额-税点金额-手续费金额
                        daozhang2 = CalcUtils.sub(CalcUtils.sub(ye, withdrawAmountD2), withdrawFeeD);

                    } else if (mDZJEZDJS == 1) { //不需要
                        daozhang2 = CalcUtils.sub(ye, withdrawFeeD);
                    } else {  //选择需要发票时候走到这里
                        //计算出税点金额
                        Double withdrawAmountD2 = CalcUtils.multiply(ye, divides);
                        //提现金额-税点金额-手续费金额
                        daozhang2 = CalcUtils.sub(CalcUtils.sub(ye, withdrawAmountD2), withdrawFeeD);
                    }

                    String ss2 = String.valueOf(daozhang2);
                    DecimalFormat df2 = new DecimalFormat("0.00");
                    BigDecimal b2 = new BigDecimal(ss2);
                    String formatStrAll = df2.format(b2);
                    ivIncomeDzje.setText(formatStrAll);

                } else {
                    ivIncomeDzje.setText("");
                }
            break;
        }
    }

    private void SetTsView(String taxPoint, String withdrawFee, ImageView ivIncomeSxfSm) {
        View popview = View.inflate(this, R.layout.lncome_txsm_windos, null);
        TextView tvTxsm = popview.findViewById(R.id.tv_txsm);

        // The tax point is a fraction shown as a percent: "0.06" becomes "6.00%". Zero tax and
        // zero fee are detected by comparing text, so only the exact strings "0.00%" and "0.00"
        // count as none.
        DecimalFormat df = new DecimalFormat("0.00%");
        BigDecimal b = new BigDecimal(taxPoint);
        String formatStr2 = df.format(b);
        if (provideBillProtocal.equals("1")){// 1 带发票的代理
            // In no-invoice mode only the fee is described, because no tax is deducted in that
            // formula.
            if (mDZJEZDJS == 1){// 表示 点的是 不需要发票
                if (withdrawFee.equals("0.00")){
                    tvTxsm.setText("提现说明：" + "免费");
                }else {
                    tvTxsm.setText("提现说明：" + "每笔提现需扣除" + withdrawFee + "元手续费。");
                }
            }else {  //   0 = 初始值  2 = 需要发票
                //判断税点
                if (formatStr2.equals("0.00%")){
                    if (withdrawFee.equals("0.00")){
                        tvTxsm.setText("提现说明：" + "免费");
                    }else {
                        tvTxsm.setText("提现说明：" + "每笔提现需扣除" + withdrawFee + "元手续费。");
                    }
                }else if (withdrawFee.equals("0.00") && !formatStr2.equals("0.00%")) {
                    tvTxsm.setText("提现说明：" + "每笔提现需扣除" + formatStr2 + "税收。");
                } else {
                    tvTxsm.setText("提现说明：" + "每笔提现需扣除" + formatStr2 + "税收和" + withdrawFee + "元手续费。");
                }
            }
        }else {//原来的显示方式
            // Without the invoice protocol, a non-zero tax always lists the fee too, even when it
            // is "0.00".
            if (formatStr2.equals("0.00%")){
                if (withdrawFee.equals("0.00")){
                    tvTxsm.setText("提现说明：" + "免费");
                }else {
                    tvTxsm.setText("提现说明：" + "每笔提现需扣除" + withdrawFee + "元手续费。");
                }
            }else {
                tvTxsm.setText("提现说明：" + "每笔提现需扣除" + formatStr2 + "税收和" + withdrawFee + "元手续费。");
            }
        }
        // Created non-focusable. setFocusable(true), a background drawable and outside-touchable
        // together let a tap outside dismiss it, and the ll_yc view dismisses it as well.
        PopupWindow pop = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);

        popview.findViewById(R.id.ll_yc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });

        //点击外部区域，弹出框消失
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setOutsideTouchable(true);//解决点击外部区域不消失问题

        popview.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupWidth = popview.getMeasuredWidth();//获取测量后的宽度
        // Drops down directly below the question-mark icon, with no offset.
        pop.showAsDropDown(ivIncomeSxfSm, 0, 0);
    }

    private void getbanklist() {
        // Requests page 0 with up to 10 cards but uses only the first. Its id becomes bankid, and
        // the label shows the bank name plus the card's last four characters, e.g. a card ending
        // 1234 shows "Name(1234)".
        Map<String, Object> map = new HashMap<>();
        map.put("page", "0");
        map.put("size", "10");
        baseAllPresenter.GETBANKLIST(map, new BaseViewCallback<BankModel>() {
            @Override
            public void Success(BankModel bankModel) {
                super.Success(bankModel);
                if (bankModel.getData().getContent().size() == 0) {
                    showtoas("暂无找到可用的银行卡");
                    return;
                }
                String bankCode = bankModel.getData().getContent().get(0).getBankCode();
                String bankName = bankModel.getData().getContent().get(0).getBankName();
                String settleCard = bankModel.getData().getContent().get(0).getSettleCard();
                bankid = bankModel.getData().getContent().get(0).getId();
                String weiHao = settleCard.substring(settleCard.length() - 4, settleCard.length());
                ivIncomeYhmc.setText(bankName + "(" + weiHao + ")");

                // The logo URL is built from the bank code and loaded into the same icon that
                // shows the Alipay avatar.
                GlideUtil.GlideUtils(IncomeWithdrawAct.this, "https://cdn.example/banklogo/" + bankCode + ".png", ivIncomeKtb);
            }
        });
    }

    /**
     * Sends the auth code from the SDK result. On success it calls getAliInfo again, so the
     * nickname and avatar replace the bind prompt.
     */
    private void getAliBind(String authc){
        Map<String, Object> map = new HashMap<>();
        map.put("authCode",authc);

        baseAllPresenter.getAliBind(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg codeAndMsg) {
                super.Success(codeAndMsg);

                getAliInfo();
            }
        });
    }
    private void getAliInfo(){
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.getAliInfo(map, new BaseViewCallback<AliPayInfoModel>() {
            @Override
            public void Success(AliPayInfoModel codeAndMsg) {
                super.Success(codeAndMsg);
                // An empty userId means no account is bound. Confirming the dialog starts authV2;
                // otherwise the nickname and avatar fill the account views.
                if ("".equals(codeAndMsg.getData().getUserId())){
                    DialogUtil.createDefaultDialog(IncomeWithdrawAct.this, "", "当前未绑定支付宝账号，需先进行支付宝账号绑定"
                            , "确定", new IDialog.OnClickListener() {
                                @Override
                                public void onClick(IDialog dialog) {
                                    dialog.dismiss();
                                    authV2();
                                }
                            });
                }else {
                    ivIncomeYhmc.setText(codeAndMsg.getData().getNickName());
                    GlideUtil.GlideUtils(IncomeWithdrawAct.this, codeAndMsg.getData().getAvatar(), ivIncomeKtb);
                }
            }
        });
    }


    /**
     * Builds the auth string with OrderInfoUtil and calls AuthTask.authV2 on a new thread, because
     * that call returns only once the result is in hand. The result map is sent back to mHandler
     * as an SDK_AUTH_FLAG message.
     */
    public void authV2( ) {

        String orderInfo = OrderInfoUtil.buildOrderParam(OrderInfoUtil.buildAuthInfoMap("","","",true)) + "&";

        //获取到的orderInfo
        final String authInfo = orderInfo;
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(IncomeWithdrawAct.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * 支付宝账户授权流程。
     */
    private static final int SDK_AUTH_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    Log.d("TAG", "result"+resultStatus);

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        showtoas("auth" + authResult.getAuthCode());
                        getAliBind(authResult.getAuthCode());
                    } else {
                        // 其他状态值则为授权失败
                        showtoas(authResult.getMemo());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    //查余额
    private void GetAccount() {
        // Available balance = balance - (freezeAmount + handFreezeAmoun). For example, 500 - (100
        // + 50) = 350 becomes mKTXJES and fills both balance views.
        baseAllPresenter.mGetAccount(new BaseViewCallback<AccountModel>() {
            @Override
            public void Success(AccountModel accountModel) {
                try {
                    if (accountModel.getCode().equals("0000")) {

                        String frozenAmount = accountModel.getData().getFreezeAmount();
                        String balance = accountModel.getData().getBalance();
                        String handFreezeAmoun = accountModel.getData().getHandFreezeAmoun();

                        double freezVal = stod(frozenAmount);//冻结
                        double accVal = stod(balance);//总
                        double freezHandVal = stod(handFreezeAmoun);

                        double freezall = CalcUtils.add(freezVal, freezHandVal);
                        double aval = CalcUtils.sub(accVal, freezall);
                        String availableText = String.valueOf(aval);
                        //余额
                        mKTXJES = aval;
                        tvIncomeTxje.setText(StringUtils.keepPotTwo(availableText));
                        tv_income_yue.setText(StringUtils.keepPotTwo(availableText));
                    } else {
                        // A non-"0000" reply shows 0.00 and the message but leaves mKTXJES
                        // unchanged, so it is 0 on first load.
                        tvIncomeTxje.setText("0.00");
                        tv_income_yue.setText("0.00");
                        showtoas(accountModel.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void getImgVerifCode() {
        HashMap<String, Object> map = new HashMap<>();
        baseAllPresenter.getImgVerCode(map, new BaseViewCallback<ImgVerifModel>() {
            @Override
            public void Success(ImgVerifModel imgVerifModel) {
                // imgKey is stored on any "0000" reply, even when the image string is empty and
                // the old picture stays on screen.
                if ("0000".equals(imgVerifModel.getCode())) {
                    String base64Str = imgVerifModel.getData().getImgBase64();
                    imgKey = imgVerifModel.getData().getImgKey();
                    if (!StringUtils.isEmpityStr(base64Str)) {
                        ivTxyzm.setImageBitmap(BitmapBase64Utils.base64ToBitmap(base64Str));
                    }
                } else {
                    showtoas(imgVerifModel.getMsg());
                }
            }
        });
    }

    private void getMsgCode(String imgVerCode) {
        String mobal = BaseApp.mSpUtils.getString("agentMobile");
        Map<String, Object> map = new HashMap<>();
        map.put("smsBus", "app_withdraw");
        map.put("captchaCode", imgVerCode);
        // Pairs the typed captcha with the key of the image it was read from.
        map.put("g", imgKey);//找到得当前的并放置进去
        // An empty map is still sent for the msgMap parameter.
        map.put("msgMap", new HashMap<String, String>());//没啥信息，后台接收用map

        baseAllPresenter.getTokenMsgVerCode(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg codeAndMsg) {
                if ("0000".equals(codeAndMsg.getCode())) {
                    // The countdown starts only on a "0000" reply. Otherwise the button stays
                    // enabled so the user can retry.
                    time.start();
                } else {
                    showtoas(codeAndMsg.getMsg());
                }
            }
        });
    }

    private void mPutWithdrawDo(String cardId, double withdrawAmount, int provideBillProtocal, String smsCode) {
        Map map = new HashMap<>();
        // In Alipay mode no card id is sent.
        if (!"dfalipayyk".equals(withdrawGate)){
            map.put("cardId", cardId);
        }

        // The double is sent as text, e.g. 100 becomes "100.0".
        map.put("withdrawAmount", withdrawAmount + "");
        map.put("provideBillProtocal", provideBillProtocal + "");
        map.put("smsCode", smsCode);

        baseAllPresenter.mWithdrawDo(map, new BaseViewCallback<MsgModel>() {
            @Override
            public void Success(MsgModel msgModel) {
                // The server message is always shown, but the page closes only on "0000".
                showtoas(msgModel.getMsg());
                if (msgModel.getCode().equals("0000")) {
                    finish();
                }
            }
        });
    }

    private void verifyCodeCountDown() {
        etIncomeDxyzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the submit button's look changes. The untrimmed empty check in onAllClick
                // still decides whether submit proceeds.
                if (etIncomeDxyzm.getText().toString().trim().equals("")) {
                    tvIncomeDl.setBackgroundResource(R.drawable.yk_btn_no_click);
                } else {
                    tvIncomeDl.setBackgroundResource(R.drawable.yk_btn_common);
                }
            }
        });
        // 60 seconds total with a tick each second.
        time = new TimeCount(60000, 1000);
    }


    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        /**
         * Restores the red outline and the prompt text and re-enables the SMS button for a new
         * request.
         */
        @Override
        public void onFinish() {//计时完毕时触发
            llWithdraw.setBackground(getDrawable(R.drawable.common_five_red_stoke));
            tvHqYzm.setTextColor(ContextCompat.getColor(IncomeWithdrawAct.this, R.color.date_picker_red));
            tvHqYzm.setText("获取验证码");
            tvHqYzm.setClickable(false);
            llWithdraw.setEnabled(true);
        }

        /**
         * Each tick greys out and disables the SMS button and shows whole seconds left, e.g.
         * 42,500 ms shows "倒计时42s".
         */
        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示

            try {
                llWithdraw.setBackground(getDrawable(R.drawable.btn_bg_gray));
                llWithdraw.setEnabled(false);
                tvHqYzm.setTextColor(ContextCompat.getColor(IncomeWithdrawAct.this, R.color.D4D4D4_color));
                tvHqYzm.setClickable(false);
                tvHqYzm.setText("倒计时" + millisUntilFinished / 1000 + "s");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they do not update views after the activity is gone.
        time.cancel();
    }


    /**
     * Parses with 0.0 as the fallback.
     */
    public static double stod(String string) {
        return stod(string, 0.0D);
    }

    public static double stod(String string, double defaultValue) {
        double number;
        // Null or empty text returns the default without trying to parse.
        if (string == null || string.equalsIgnoreCase("")) {
            return defaultValue;
        }

        try {
            // Text such as "12.5" gives 12.5. Unparseable text such as "abc" logs the exception
            // and returns the default.
            number = Double.parseDouble(string);
        } catch (NumberFormatException e) {
            number = defaultValue;
            e.printStackTrace();
        }

        return number;
    }
}
