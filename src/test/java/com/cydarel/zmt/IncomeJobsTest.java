package com.cydarel.zmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;

import cn.cyvoto.networkrequest.model.AppImageModel;

import com.cydarel.zmt.act.AccountActivity;
import com.cydarel.zmt.act.FreezeDetailAct;
import com.cydarel.zmt.act.HomeMoreAct;
import com.cydarel.zmt.act.IncomeAndExpendActivity;
import com.cydarel.zmt.act.IncomeFromDetailActivity;
import com.cydarel.zmt.act.IncomeWithdrawAct;
import com.cydarel.zmt.act.LoginActivity;
import com.cydarel.zmt.act.MallProfitActivity;
import com.cydarel.zmt.act.PersonInfoActivity;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.act.MainAct;
import com.cydarel.zmt.act.ProfitActivity;
import com.cydarel.zmt.act.WithdrawalsRecordAct;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Income, ledgers and withdrawals, from the home icons and the wallet tile. */
public class IncomeJobsTest extends AppTest {

    /** Lets the calls a test's screens still have in flight answer before the next test starts. */
    @After
    public void drainCalls() throws Exception {
        Field f = EventBus.class.getDeclaredField("typesBySubscriber");
        f.setAccessible(true);
        for (Object s : new ArrayList<>(((Map<?, ?>) f.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(s);
        }
        okhttp3.Dispatcher d = OkGo.getInstance().getOkHttpClient().dispatcher();
        await("calls answered", () -> d.runningCallsCount() == 0 && d.queuedCallsCount() == 0);
    }

    /** Taps the icon with the given title in a grid of the server's icon list, scrolling it into view. */
    private static void icon(RecyclerView grid, String title) {
        await("icons", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        List<?> data = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (title.equals(((AppImageModel.DataBean) data.get(i)).getPageTittle())) {
                grid.scrollToPosition(i);
                grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
                grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
                grid.findViewHolderForAdapterPosition(i).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no icon " + title);
    }

    private static double num(String s) {
        return Double.parseDouble(s.replace(",", "").replace("元", "").replace("¥", "").trim());
    }

    /** The row view at an adapter position, scrolled into view and laid out. */
    private static View at(RecyclerView list, int pos) {
        await("row " + pos, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > pos);
        list.scrollToPosition(pos);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, h);
        return h.itemView;
    }

    private static String at(RecyclerView list, int pos, int id) {
        await("row " + pos + " loaded", () -> at(list, pos).findViewById(id) != null);
        return ((TextView) at(list, pos).findViewById(id)).getText().toString();
    }

    private static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ProfitActivity profit(MainAct main) {
        icon(main.findViewById(R.id.home_new_icon), "我的收益");
        ProfitActivity profit = next(main, ProfitActivity.class);
        RecyclerView list = profit.findViewById(R.id.rl_profit);
        await("income rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        return profit;
    }

    @Test
    public void incomeOverviewShowsTotalsAndHidesTheAmount() {
        ProfitActivity profit = profit(signIn());
        RecyclerView list = profit.findViewById(R.id.rl_profit);
        TextView total = at(list, 0).findViewById(R.id.tv_income_num);
        assertEquals("551.50", total.getText().toString());
        assertEquals("30.00", at(list, 1, R.id.tv_frozen_amount));
        assertEquals("27.80", at(list, 2, R.id.tv_income));
        assertEquals("分润收益", at(list, 2, R.id.tv_name));
        tap(at(list, 0).findViewById(R.id.rl_income_hide));
        assertTrue(total.getTransformationMethod() instanceof PasswordTransformationMethod);
        tap(at(list, 0).findViewById(R.id.rl_income_hide));
        assertTrue(!(total.getTransformationMethod() instanceof PasswordTransformationMethod));

        tap(at(list, 2).findViewById(R.id.rl_shouyilaiyuan));
        IncomeFromDetailActivity from = next(profit, IncomeFromDetailActivity.class);
        RecyclerView days = from.findViewById(R.id.rlv_income_expend);
        await("days", () -> days.getAdapter() != null && days.getAdapter().getItemCount() > 1);
        assertTrue(at(days, 0, R.id.tv_amount).matches("\\d+\\.\\d\\d"));
    }

    @Test
    public void withoutRealNameTheWalletOpensPersonInfo() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_login_tel, "13800000003");
        type(login, R.id.et_login_pwd_sms, PASSWORD);
        click(login, R.id.tv_login);
        MainAct main = next(login, MainAct.class);
        await("detail", () -> "0".equals(MainApplication.mSpUtils.getString("isRealName")));
        ProfitActivity profit = profit(main);
        tap(at(profit.findViewById(R.id.rl_profit), 1).findViewById(R.id.ll_cash));
        next(profit, PersonInfoActivity.class);
    }

    @Test
    public void frozenAmountOpensItsDetail() {
        ProfitActivity profit = profit(signIn());
        tap(at(profit.findViewById(R.id.rl_profit), 1).findViewById(R.id.rl_frozen_amount));
        FreezeDetailAct freeze = next(profit, FreezeDetailAct.class);
        RecyclerView list = freeze.findViewById(R.id.rv_freeze_detail_act);
        assertEquals("30.00元", at(list, 0, R.id.tv_freeze_amount));
        assertEquals("冻结事由：未达标冻结", at(list, 0, R.id.tv_freeze_cause));
    }

    @Test
    public void mallProfitShowsItsThreeAmountsAndTotal() {
        signIn();
        HomeMoreAct more = start(HomeMoreAct.class);
        icon(more.findViewById(R.id.rly_homemore_list_two), "商城收益");
        MallProfitActivity mall = next(more, MallProfitActivity.class);
        await("mall amounts", () -> text(mall, R.id.tv_pro_all).length() > 0);
        assertTrue(text(mall, R.id.tv_pro_date).length() > 0);
        assertEquals(num(text(mall, R.id.tv_pro_buy)) + num(text(mall, R.id.tv_pro_gift)) + num(text(mall, R.id.tv_pro_com)),
                num(text(mall, R.id.tv_pro_all)), 0.001);
    }

    @Test
    public void accountStatementListsTheLedger() {
        signIn();
        HomeMoreAct more = start(HomeMoreAct.class);
        icon(more.findViewById(R.id.rly_homemore_list_two), "账户");
        AccountActivity account = next(more, AccountActivity.class);
        await("ledger", () -> account.findViewById(R.id.tv_income_itme_je) != null);
        assertTrue(text(account, R.id.tv_income_itme_je).endsWith("元"));
    }

    @Test
    public void incomeListCopiesTheSnAndEmptyOrTooLargeAmountsAreRefused() {
        ProfitActivity profit = profit(signIn());
        tap(at(profit.findViewById(R.id.rl_profit), 0).findViewById(R.id.tv_income_detail_tab));
        IncomeAndExpendActivity inout = next(profit, IncomeAndExpendActivity.class);
        await("income tab", () -> inout.findViewById(R.id.rlv_income_expend) != null);
        RecyclerView list = inout.findViewById(R.id.rlv_income_expend);
        await("income rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        tap(at(list, 0).findViewById(R.id.iv_sn));
        ClipboardManager cm = (ClipboardManager) inout.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(at(list, 0, R.id.tv_sn).endsWith(cm.getText().toString()));
        assertEquals("复制成功", toast());

        IncomeWithdrawAct w = start(IncomeWithdrawAct.class);
        await("balance", () -> text(w, R.id.tv_income_yue).length() > 0);
        type(w, R.id.et_income_dxyzm, "123456");
        click(w, R.id.tv_income_dl);
        assertEquals("提现金额不能为空", toast());
        type(w, R.id.iv_income_txje, String.valueOf(num(text(w, R.id.tv_income_yue)) + 1));
        click(w, R.id.tv_income_dl);
        assertEquals("请输入小于可提现金额", toast());
    }

    @Test
    public void withdrawLowersTheBalanceAndShowsInTheRecords() {
        MainAct main = signIn();
        main.findViewById(R.id.tv_qb).performClick();
        IncomeWithdrawAct w = next(main, IncomeWithdrawAct.class);
        await("balance", () -> text(w, R.id.tv_income_yue).length() > 0 && text(w, R.id.iv_income_yhmc).contains("1234"));
        double before = num(text(w, R.id.tv_income_yue));
        await("captcha", () -> backend.lastImageCode() != null);
        type(w, R.id.et_income_sr_txyzm, backend.lastImageCode());
        click(w, R.id.ll_withdraw);
        await("sms", () -> backend.lastSmsCode(PHONE) != null);
        type(w, R.id.iv_income_txje, "50");
        type(w, R.id.et_income_dxyzm, backend.lastSmsCode(PHONE));
        click(w, R.id.tv_income_dl);
        await("withdraw done", () -> w.isFinishing());
        IncomeWithdrawAct again = start(IncomeWithdrawAct.class);
        await("new balance", () -> text(again, R.id.tv_income_yue).length() > 0);
        assertEquals(before - 50, num(text(again, R.id.tv_income_yue)), 0.001);
        click(again, R.id.tv_rt_title);
        WithdrawalsRecordAct rec = next(again, WithdrawalsRecordAct.class);
        RecyclerView list = rec.findViewById(R.id.rv_withdrawals_arr);
        assertEquals("50.00元", at(list, 0, R.id.ll_withdrawals_txje));
        assertEquals("提现中", at(list, 0, R.id.ll_withdrawals_zht));
        tap(at(list, 0).findViewById(R.id.ll_withdrawals_qxtx));
        await("cancelled", () -> "失败".equals(at(list, 0, R.id.ll_withdrawals_zht)));
        IncomeWithdrawAct back = start(IncomeWithdrawAct.class);
        await("balance back", () -> text(back, R.id.tv_income_yue).length() > 0);
        assertEquals(before, num(text(back, R.id.tv_income_yue)), 0.001);
    }
}
