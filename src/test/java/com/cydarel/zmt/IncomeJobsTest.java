/*
 * Robolectric tests of the income screens reached from the home icons, the more screen and the
 * wallet tile: the profit overview, income analysis and detail tabs, breakdown filters, mall
 * profit, the account ledger with its date range, the income and expense tabs, and withdrawals
 * with their records. The at helpers scroll a RecyclerView to a position and lay it out so that
 * the row's view holder exists, then read a text view from it. The pick, popup and pickDate
 * helpers do what a user would in lists, popup windows and date dialogs, using reflection where
 * the screens keep state in private fields. monthOf and mallSums derive expected months and sums
 * from today's date, so the checks hold in any month. Some tests store a stale tokenId to drive
 * the app down its expired-login path.
 */
package com.cydarel.zmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.junit.Test;

import com.chad.library.adapter.base.BaseQuickAdapter;


import com.cydarel.zmt.act.AccountActivity;
import com.cydarel.zmt.act.FreezeDetailAct;
import com.cydarel.zmt.act.HomeMoreAct;
import com.cydarel.zmt.act.IncomeAnalysisActivity;
import com.cydarel.zmt.act.IncomeBreakdownAct;
import com.cydarel.zmt.act.IncomeAndExpendActivity;
import com.cydarel.zmt.act.IncomeDetailsActivity;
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
import java.util.List;

/** Income, ledgers and withdrawals, from the home icons and the wallet tile. */
public class IncomeJobsTest extends AppTest {


    private static double num(String s) {
        // Strips comma separators, the 元 suffix and the ¥ sign, then parses. For example,
        // "1,234.50元" becomes 1234.5. Any other leftover text, including an empty string, throws
        // NumberFormatException.
        return Double.parseDouble(s.replace(",", "").replace("元", "").replace("¥", "").trim());
    }

    /** The row view at an adapter position, scrolled into view and laid out. */
    private static View at(RecyclerView list, int pos) {
        // Waits until the adapter holds more than pos items. The list is then laid out at its own
        // size or at least 1080×1920, keeping its left and top, so after scrollToPosition the
        // holder for pos is attached. The assertion fails when it is still absent.
        await("row " + pos, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > pos);
        list.scrollToPosition(pos);
        int w = Math.max(list.getWidth(), 1080);
        int h = Math.max(list.getHeight(), 1920);
        list.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + w, list.getTop() + h);
        RecyclerView.ViewHolder vh = list.findViewHolderForAdapterPosition(pos);
        assertNotNull("no row " + pos, vh);
        return vh.itemView;
    }

    private static String at(RecyclerView list, int pos, int id) {
        // The row is looked up again on every call, because each layout inside at can rebind the
        // holder. The condition waits until the row contains the id, which matters when a row's
        // contents arrive after the item count. The found view must be a TextView.
        await("row " + pos + " loaded", () -> at(list, pos).findViewById(id) != null);
        return ((TextView) at(list, pos).findViewById(id)).getText().toString();
    }

    /**
     * Opens the screen from the home icon 我的收益 and waits for more than 2 items, because the
     * callers read rows 0 to 2.
     */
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
        // Row 0 holds the total, row 1 the frozen amount and the wallet, and row 2 an income
        // source with its name.
        assertEquals("551.50", total.getText().toString());
        assertEquals("30.00", at(list, 1, R.id.tv_frozen_amount));
        assertEquals("27.80", at(list, 2, R.id.tv_income));
        assertEquals("分润收益", at(list, 2, R.id.tv_name));
        // Each tap on rl_income_hide toggles the mask: the first tap masks the total with a
        // PasswordTransformationMethod, and the second removes it.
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

    /** The header line of the income-detail tab now shown. */
    private static String header(IncomeDetailsActivity d, int tab) {
        // Clicks the tab, then scans every fragment and takes tv_money from each one that is
        // visible and has a view; the last match wins. A one-element array holds the result
        // because the lambda cannot assign a local variable. The wait ends once the text ends in
        // 元.
        click(d, tab);
        String[] t = new String[1];
        await("tab header", () -> {
            for (android.support.v4.app.Fragment f : d.getSupportFragmentManager().getFragments()) {
                if (!f.isHidden() && f.getView() != null) {
                    t[0] = ((TextView) f.getView().findViewById(R.id.tv_money)).getText().toString();
                }
            }
            return t[0] != null && t[0].endsWith("元");
        });
        return t[0];
    }

    @Test
    public void incomeDetailsShowsFiveTabsWithCountAndTotal() {
        MainAct main = signIn();
        HomeMoreAct more = homeIcon(main, "收益分析");
        IncomeAnalysisActivity analysis = next(more, IncomeAnalysisActivity.class);
        RecyclerView list = analysis.findViewById(R.id.rl_profit);
        tap(at(list, 1).findViewById(R.id.ll_cash));
        IncomeDetailsActivity d = next(analysis, IncomeDetailsActivity.class);
        // The first tab shows total trading volume; each of the other four shows a count and a
        // sum.
        assertEquals("总交易额：56149.00元", header(d, R.id.tv_fenrun));
        assertEquals("共1笔，共30.0元", header(d, R.id.tv_tuikuang));
        assertEquals("共1笔，共100.0元", header(d, R.id.tv_dabiao));
        assertEquals("共2笔，共3.7元", header(d, R.id.tv_guanli));
        assertEquals("共1笔，共50.0元", header(d, R.id.tv_huodong));

        tap(at(list, 2).findViewById(R.id.rl_shouyilaiyuan));
        IncomeDetailsActivity month = next(analysis, IncomeDetailsActivity.class);
        // The month extra equals row 2's name with the 月份收入 suffix removed.
        assertEquals(at(list, 2, R.id.tv_name).replace("月份收入", ""), month.getIntent().getStringExtra("month"));
    }

    @Test
    public void aFailedPullStopsTheSpinnerOnTheIncomeDetailTabs() throws Exception {
        MainAct main = signIn();
        IncomeAnalysisActivity analysis = next(homeIcon(main, "收益分析"), IncomeAnalysisActivity.class);
        RecyclerView list = analysis.findViewById(R.id.rl_profit);
        tap(at(list, 1).findViewById(R.id.ll_cash));
        IncomeDetailsActivity d = next(analysis, IncomeDetailsActivity.class);
        // Both tabs are opened first so that their fragments and views exist before their refresh
        // listeners are called.
        header(d, R.id.tv_tuikuang);
        header(d, R.id.tv_huodong);
        MainApplication.mSpUtils.putString("tokenId", "stale");
        // SwipeRefreshLayout keeps its OnRefreshListener in the private mListener field. Reading
        // that field lets the test call onRefresh directly, as a pull gesture would.
        Field listener = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        List<android.support.v4.widget.SwipeRefreshLayout> pulled = new java.util.ArrayList<>();
        for (android.support.v4.app.Fragment f : d.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.cydarel.zmt.fragment.incomfragment.TuiGuangFragment || f instanceof com.cydarel.zmt.fragment.incomfragment.HuoDongFragment) {
                android.support.v4.widget.SwipeRefreshLayout layout = f.getView().findViewById(R.id.refresh_layout);
                // a user's pull: the spinner shows and the tab's listener runs
                layout.setRefreshing(true);
                ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
                pulled.add(layout);
            }
        }
        // Exactly one fragment of each of the two types must have been pulled.
        assertEquals(2, pulled.size());
        // The app marks the expired login by storing an empty tokenId. After that, settle runs the
        // remaining work, and then neither spinner may still be showing.
        await("expired login seen", () -> MainApplication.mSpUtils.getString("tokenId").isEmpty());
        settle();
        for (android.support.v4.widget.SwipeRefreshLayout layout : pulled) {
            assertFalse(layout.isRefreshing());
        }
    }

    /** Taps the row of a list whose text view shows the given text. */
    private static void pick(RecyclerView list, int id, String text) {
        // The loop has no bound of its own. It ends at the first row whose text matches exactly,
        // or when at stops it on a row that does not exist.
        for (int i = 0; ; i++) {
            if (text.equals(at(list, i, id))) {
                tap(at(list, i));
                return;
            }
        }
    }

    @Test
    public void incomeBreakdownFilterChoiceChangesTheList() {
        MainAct main = signIn();
        HomeMoreAct more = homeIcon(main, "收益明细");
        IncomeBreakdownAct b = next(more, IncomeBreakdownAct.class);
        // Unfiltered, the list covers 17 trades totalling 551.50.
        await("all income", () -> "共17笔交易,总收益551.50元".equals(text(b, R.id.tv_arr_j_z)));
        click(b, R.id.tv_rt_title);
        click(b, R.id.rb_type);
        pick(b.findViewById(R.id.rv_select_type), R.id.tv_item_xz, "激活返现");
        click(b, R.id.tv_income_qr);
        await("activation only", () -> "共2笔交易,总收益140.00元".equals(text(b, R.id.tv_arr_j_z)));
        // The filtered total is 140.00 over 2 rows, so with 60.00 in the first row the second
        // holds 80.00.
        assertEquals("60.00", at(b.findViewById(R.id.rv_income_breakdown), 0, R.id.tv_income_itme_je));
    }

    @Test
    public void pointAndBalanceTabsFilterTheirOwnListByMonth() {
        HomeMoreAct more = homeIcon(signIn(), "收益明细");
        IncomeBreakdownAct b = next(more, IncomeBreakdownAct.class);
        android.support.v4.view.ViewPager tabs = b.findViewById(R.id.fragment_vp);
        // Tabs 3 and 4 each own a month filter. Each pass opens the filter, picks the second
        // month, confirms, and reads the header of that tab's own page.
        for (int tab : new int[]{3, 4}) {
            tabs.setCurrentItem(tab, false);
            click(b, R.id.tv_rt_title);
            RecyclerView months = b.findViewById(R.id.rv_select_time);
            String month = at(months, 1, R.id.tv_item_xz);
            tap(at(months, 1));
            click(b, R.id.tv_income_qr);
            View page = ((android.support.v4.app.FragmentPagerAdapter) tabs.getAdapter()).getItem(tab).getView();
            // The month item is read as yyyy-MM: characters 0 to 3 give the year and 5 to 6 the
            // month, and the page header joins them with 年 and 月.
            assertEquals(month.substring(0, 4) + "年" + month.substring(5, 7) + "月", text(page, R.id.tv_income_breakdown));
        }
    }

    @Test
    public void bindingAlipayForWithdrawalIsRefusedByAlipay() {
        // The withdrawGate setting is stored on the backend before sign-in, so the withdrawal
        // screen loads with it.
        backend.setAppSetting("withdrawGate", "dfalipayyk");
        MainAct main = signIn();
        main.findViewById(R.id.tv_qb).performClick();
        IncomeWithdrawAct w = next(main, IncomeWithdrawAct.class);
        assertEquals("支付宝", text(w, R.id.tv_income_yhmc_lab));
        // Waits for a support-library AlertDialog that is showing. Its positive button starts the
        // binding, which is refused with a toast, and the bank label still asks for a binding.
        await("bind prompt", () -> ShadowDialog.getLatestDialog() instanceof android.support.v7.app.AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        android.support.v7.app.AlertDialog ask = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await("refusal", () -> "用户取消授权".equals(toast()));
        assertEquals("请绑定支付宝", text(w, R.id.iv_income_yhmc));
    }

    @Test
    public void withoutRealNameTheWalletOpensPersonInfo() {
        // Signs in through the login screen as agent 13800000003, then waits until the stored
        // isRealName reads "0".
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_login_tel, "13800000003");
        type(login, R.id.et_login_pwd_sms, PASSWORD);
        click(login, R.id.tv_login);
        MainAct main = next(login, MainAct.class);
        await("detail", () -> "0".equals(MainApplication.mSpUtils.getString("isRealName")));
        ProfitActivity profit = profit(main);
        // For this agent, the wallet in row 1 opens PersonInfoActivity instead of the withdrawal
        // screen.
        tap(at(profit.findViewById(R.id.rl_profit), 1).findViewById(R.id.ll_cash));
        next(profit, PersonInfoActivity.class);
        // the wallet's presenter has no view: an expired login on the same tap must not crash it
        MainApplication.mSpUtils.putString("tokenId", "stale");
        tap(at(profit.findViewById(R.id.rl_profit), 1).findViewById(R.id.ll_cash));
        // The test passes once the stale token has been cleared, without a crash along the way.
        await("expired login seen", () -> MainApplication.mSpUtils.getString("tokenId").isEmpty());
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

    /** The four amounts shown, as the screen writes them: the three, then their total. */
    private static String mallAmounts(MallProfitActivity mall) {
        // The four texts are joined with single spaces in this order: buy, gift, com, all.
        return text(mall, R.id.tv_pro_buy) + " " + text(mall, R.id.tv_pro_gift) + " " + text(mall, R.id.tv_pro_com)
                + " " + text(mall, R.id.tv_pro_all);
    }

    /** The seed's team orders (agent 2: 218 a day ago; agent 3: 450 40 days ago) and upgrades (99, 199) in a month. */
    private static String mallSums(String month) {
        // Each seeded amount counts only when its day falls in the given month. Java prints the
        // double sums with one decimal, so the 40-days-back month gives "450.0 199.0 0.0 649.0".
        // On the 3rd of a month, the day 7 days back lies in the month before, so the current
        // month gives "218.0 0.0 0.0 218.0".
        double implement = (monthOf(1).equals(month) ? 218 : 0) + (monthOf(40).equals(month) ? 450 : 0);
        double upgrade = (monthOf(7).equals(month) ? 99 : 0) + (monthOf(40).equals(month) ? 199 : 0);
        return implement + " " + upgrade + " 0.0 " + (implement + upgrade);
    }

    @Test
    public void mallProfitShowsTheMonthsSumsAndChangesWithTheMonth() {
        signIn();
        HomeMoreAct more = start(HomeMoreAct.class);
        icon(more.findViewById(R.id.rly_homemore_list_two), "商城收益");
        MallProfitActivity mall = next(more, MallProfitActivity.class);
        await("mall amounts", () -> text(mall, R.id.tv_pro_all).length() > 0);
        // The screen opens on the current month.
        assertEquals(monthOf(0), text(mall, R.id.tv_pro_date));
        assertEquals(mallSums(monthOf(0)), mallAmounts(mall));

        click(mall, R.id.tv_pro_date);
        // Picks the month 40 days back in the date popup and confirms it with pop_sub.
        pick(popup(mall, "popupWindow").findViewById(R.id.pop_cv), R.id.tv_item_area_name, monthOf(40));
        tap(popup(mall, "popupWindow").findViewById(R.id.pop_sub));
        assertEquals(monthOf(40), text(mall, R.id.tv_pro_date));
        await("that month's sums", () -> mallSums(monthOf(40)).equals(mallAmounts(mall)));
        // The literal holds on any day: 40 and 7 days back are 33 days apart, which is more than
        // any month's length, so only the 450 and 199 entries fall in that month.
        assertEquals("450.0 199.0 0.0 649.0", mallAmounts(mall));
    }

    /** The view of the ledger page of the given type ("" all, "+" credit, "-" debit), after tapping its tab. */
    private static View ledger(AccountActivity a, int tab, String type) {
        // The first child of xtablayout holds the tab views. The page is then found by the
        // fragment's "type" argument rather than by its pager position.
        tap(((android.view.ViewGroup) ((android.view.ViewGroup) a.findViewById(R.id.xtablayout)).getChildAt(0)).getChildAt(tab));
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.cydarel.zmt.fragment.AccountDataListFragment && type.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    /** The header and rows ("amount remark") a ledger page shows once its answer is in. */
    private static String rows(View page, String header) {
        // Waits until the header shows the expected text, then writes "amount remark;" for every
        // item in the adapter's data. A page with no data gives "".
        TextView head = page.findViewById(R.id.tv_arr_j_z);
        await(header, () -> header.equals(head.getText().toString()));
        RecyclerView list = page.findViewById(R.id.rv_income_breakdown);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size(); i++) {
            out.append(at(list, i, R.id.tv_income_itme_je)).append(' ').append(at(list, i, R.id.tv_income_itme_name_p)).append(';');
        }
        return out.toString();
    }

    /** Sets a date picker dialog's year, month and day wheels as a user's spins would, and confirms. */
    private static void pickDate(java.time.LocalDate date) {
        // Breadth-first walk of the latest dialog's view tree. NumberPicker is tested before
        // ViewGroup, so a picker's own children are not searched. The first three pickers found
        // are taken as year, month and day. The TextView reading 确定 is the confirm button.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<android.widget.NumberPicker> wheels = new java.util.ArrayList<>();
        List<View> todo = new java.util.ArrayList<>(List.of(dialog.getWindow().getDecorView()));
        TextView ok = null;
        while (!todo.isEmpty()) {
            View v = todo.remove(0);
            if (v instanceof android.widget.NumberPicker) {
                wheels.add((android.widget.NumberPicker) v);
            } else if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    todo.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            } else if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                ok = (TextView) v;
            }
        }
        // Year, month from 1 to 12, and day of month, in wheel order.
        int[] values = {date.getYear(), date.getMonthValue(), date.getDayOfMonth()};
        try {
            // NumberPicker.setValue does not notify the value-change listener, so the listener is
            // taken from its private field and called with the old and new values, as a spin
            // would.
            Field listener = android.widget.NumberPicker.class.getDeclaredField("mOnValueChangeListener");
            listener.setAccessible(true);
            for (int i = 0; i < 3; i++) {
                android.widget.NumberPicker w = wheels.get(i);
                int old = w.getValue();
                w.setValue(values[i]);
                ((android.widget.NumberPicker.OnValueChangeListener) listener.get(w)).onValueChange(w, old, w.getValue());
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        tap(ok);
    }

    @Test
    public void accountStatementTabsSplitTheLedgerAndTheDateRangeNarrowsIt() {
        signIn();
        HomeMoreAct more = start(HomeMoreAct.class);
        icon(more.findViewById(R.id.rly_homemore_list_two), "账户");
        AccountActivity account = next(more, AccountActivity.class);
        // the seed's ledger: 17 rebates (551.50) and a 15.00 adjustment in, a purchase and a withdrawal of 100.00 out
        assertTrue(rows(ledger(account, 0, ""), "共20笔,合计366.50元").startsWith("+0.40元 交易分润;"));
        String in = rows(ledger(account, 1, "+"), "共18笔,合计566.50元");
        assertTrue(in.startsWith("+0.40元 交易分润;") && in.contains("+15.00元 调账补发;") && !in.contains("-"));
        assertEquals("-100.00元 余额购机;-100.00元 提现至中国工商银行;", rows(ledger(account, 2, "-"), "共2笔,合计-200.00元"));

        click(account, R.id.tv_rt_title);
        // The first date picked sets the start and the second the end. LocalDate prints as
        // yyyy-MM-dd, and the range text joins the two with 至.
        java.time.LocalDate today = java.time.LocalDate.now();
        pickDate(today.minusDays(10));
        pickDate(today.minusDays(4));
        String range = today.minusDays(10) + "至" + today.minusDays(4);
        View all = ledger(account, 0, "");
        // From 10 to 4 days back there are three credits, 50.00 + 30.00 + 15.00 = 95.00, and no
        // debits.
        assertEquals("+50.00元 活动奖励;+30.00元 推广奖励;+15.00元 调账补发;", rows(all, "共3笔,合计95.00元"));
        assertEquals(range, ((TextView) all.findViewById(R.id.tv_income_breakdown)).getText().toString());
        assertEquals("", rows(ledger(account, 2, "-"), "共0笔,合计0.00元"));

        // an end before the new start is refused, and the old end is not sent with the new start
        click(account, R.id.tv_rt_title);
        // An end 5 days back against a start 3 days back is refused. The header then shows the new
        // start followed by 至 and no end.
        pickDate(today.minusDays(3));
        pickDate(today.minusDays(5));
        expectToast("结束时间大于开始时间");
        assertEquals(today.minusDays(3) + "至", ((TextView) all.findViewById(R.id.tv_income_breakdown)).getText().toString());
    }

    /** The content of one of a screen's popup windows. */
    private static View popup(Activity a, String field) {
        try {
            // getDeclaredField sees only fields declared on the activity's own class, not on its
            // superclasses. Reflection errors become an AssertionError.
            Field f = a.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return ((android.widget.PopupWindow) f.get(a)).getContentView();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static View page(IncomeAndExpendActivity a, Class<?> fragment) {
        View[] v = new View[1];
        // Keeps the last fragment of the class that has a view, and waits until one exists.
        await(fragment.getSimpleName(), () -> {
            for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
                v[0] = fragment.isInstance(f) ? f.getView() : v[0];
            }
            return v[0] != null;
        });
        return v[0];
    }

    /** Chooses a month in the date popup and confirms it, then a type in the type popup. */
    private static void filter(IncomeAndExpendActivity a, String month, String type) {
        // The date popup is the field popupWindow and the type popup is mPopWindow. The type
        // choice takes effect on its own pick, with no confirm step.
        click(a, R.id.tv_date);
        pick(popup(a, "popupWindow").findViewById(R.id.pop_cv), R.id.tv_item_area_name, month);
        tap(popup(a, "popupWindow").findViewById(R.id.pop_sub));
        click(a, R.id.ll_type);
        pick(popup(a, "mPopWindow").findViewById(R.id.rlv_pop_type), R.id.tv_select_type, type);
    }

    private static String monthOf(int daysAgo) {
        // The yyyy-MM form of the current date and time minus the given number of days; monthOf(0)
        // is the current month.
        return java.time.LocalDateTime.now().minusDays(daysAgo).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM"));
    }

    @Test
    public void incomeAndExpenseTabsFilterByMonthAndTypeAndCopyTheSn() {
        ProfitActivity profit = profit(signIn());
        tap(at(profit.findViewById(R.id.rl_profit), 0).findViewById(R.id.tv_income_detail_tab));
        IncomeAndExpendActivity inout = next(profit, IncomeAndExpendActivity.class);
        View in = page(inout, com.cydarel.zmt.fragment.IncomeAndExpendFragment.class);
        RecyclerView list = in.findViewById(R.id.rlv_income_expend);
        await("income rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        tap(at(list, 0).findViewById(R.id.iv_sn));
        ClipboardManager cm = (ClipboardManager) inout.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text only has to be a suffix of the shown serial-number text.
        assertTrue(at(list, 0, R.id.tv_sn).endsWith(cm.getText().toString()));
        assertEquals("复制成功", toast());

        // In the month 5 days back, the activity type holds one award of 50.00.
        filter(inout, monthOf(5), "活动");
        TextView inTotal = in.findViewById(R.id.tv_total_count_amt);
        await("activity awards", () -> "共1笔，共50.00元".equals(inTotal.getText().toString()));
        assertEquals("50.00", at(list, 0, R.id.tv_amount));

        // The second tab of xtablayout shows the expense page.
        tap(((android.view.ViewGroup) ((android.view.ViewGroup) inout.findViewById(R.id.xtablayout)).getChildAt(0)).getChildAt(1));
        View out = page(inout, com.cydarel.zmt.fragment.IncomeAndExpendTwoFragment.class);
        filter(inout, monthOf(20), "购机");
        TextView outTotal = out.findViewById(R.id.tv_total_count_amt);
        await("purchases", () -> "共1笔，共100.00元".equals(outTotal.getText().toString()));
        assertEquals("购机", at(out.findViewById(R.id.rlv_income_expend), 0, R.id.tv_type));
    }

    @Test
    public void emptyOrTooLargeWithdrawAmountsAreRefused() {
        signIn();
        IncomeWithdrawAct w = start(IncomeWithdrawAct.class);
        await("balance", () -> text(w, R.id.tv_income_yue).length() > 0);
        // A code is entered but the amount is left empty. The next attempt types the balance plus
        // one, printed as a double.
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
        // Waits for the balance and for a bank label containing 1234.
        await("balance", () -> text(w, R.id.tv_income_yue).length() > 0 && text(w, R.id.iv_income_yhmc).contains("1234"));
        double before = num(text(w, R.id.tv_income_yue));
        // The backend's last image code is typed in; clicking ll_withdraw then requests the SMS
        // code for PHONE.
        await("captcha", () -> backend.lastImageCode() != null);
        type(w, R.id.et_income_sr_txyzm, backend.lastImageCode());
        click(w, R.id.ll_withdraw);
        await("sms", () -> backend.lastSmsCode(PHONE) != null);
        type(w, R.id.iv_income_txje, "50");
        assertEquals(View.VISIBLE, w.findViewById(R.id.ll_shifouxinashi).getVisibility());
        click(w, R.id.iv_f);
        // Of the 50 withdrawn, the two options pay out 44.00 and 47.00, meaning fees of 6.00 and
        // 3.00.
        assertEquals("44.00", text(w, R.id.iv_income_dzje));
        click(w, R.id.iv_s);
        assertEquals("47.00", text(w, R.id.iv_income_dzje));
        type(w, R.id.et_income_dxyzm, backend.lastSmsCode(PHONE));
        click(w, R.id.tv_income_dl);
        await("withdraw done", () -> w.isFinishing());
        IncomeWithdrawAct again = start(IncomeWithdrawAct.class);
        await("new balance", () -> text(again, R.id.tv_income_yue).length() > 0);
        // The balance drops by the full 50, not by the amount paid out. The 0.001 delta absorbs
        // rounding in the parsed doubles.
        assertEquals(before - 50, num(text(again, R.id.tv_income_yue)), 0.001);
        click(again, R.id.tv_rt_title);
        WithdrawalsRecordAct rec = next(again, WithdrawalsRecordAct.class);
        RecyclerView list = rec.findViewById(R.id.rv_withdrawals_arr);
        assertEquals("50.00元", at(list, 0, R.id.ll_withdrawals_txje));
        assertEquals("提现中", at(list, 0, R.id.ll_withdrawals_zht));
        // Cancelling the withdrawal sets its status to 失败, and the balance returns to its value
        // from before the withdrawal.
        tap(at(list, 0).findViewById(R.id.ll_withdrawals_qxtx));
        await("cancelled", () -> "失败".equals(at(list, 0, R.id.ll_withdrawals_zht)));
        IncomeWithdrawAct back = start(IncomeWithdrawAct.class);
        await("balance back", () -> text(back, R.id.tv_income_yue).length() > 0);
        assertEquals(before, num(text(back, R.id.tv_income_yue)), 0.001);
    }
}
