/*
 * Drives the point screens under Robolectric as a signed-in agent and checks each outcome two
 * ways: what the views show, and what the test backend's tables now hold. The row, num and points
 * helpers read those tables through reflection. A test records a balance just before an action and
 * compares it afterwards. The view helpers search the decor view tree for shown text, click the
 * nearest clickable ancestor, then idle the main looper so that work posted by the click runs
 * before the next step. Screens that charge points go through payWith, which waits for the pay
 * dialog before it types.
 */
package com.cydarel.zmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;


import com.cydarel.zmt.act.FindPayPwdActivity;
import com.cydarel.zmt.act.GiftBagActivity;
import com.cydarel.zmt.act.HomeMoreAct;
import com.cydarel.zmt.act.InputPwdActivity;
import com.cydarel.zmt.act.MainAct;
import com.cydarel.zmt.act.MineLevelActivity;
import com.cydarel.zmt.act.MyPointActivity;
import com.cydarel.zmt.act.MyX5WebViewAct;
import com.cydarel.zmt.act.PayPwdInfoActivity;
import com.cydarel.zmt.act.PermConfActivity;
import com.cydarel.zmt.act.PermRecordActivity;
import com.cydarel.zmt.act.PointCashActivity;
import com.cydarel.zmt.act.PointCashStatusActivity;
import com.cydarel.zmt.act.PointDetailActivity;
import com.cydarel.zmt.act.PointExStatusActivity;
import com.cydarel.zmt.act.PointMallActivity;
import com.cydarel.zmt.act.PointOrderActivity;
import com.cydarel.zmt.act.PointOrderDetailActivity;
import com.cydarel.zmt.act.PointPermToolsActivity;
import com.cydarel.zmt.act.PointPermutaActivity;
import com.cydarel.zmt.act.PointTransActivity;
import com.cydarel.zmt.act.PointTransListActivity;
import com.cydarel.zmt.act.PointTransStatusActivity;
import com.cydarel.zmt.act.SettingAct;
import com.cydarel.zmt.act.UpgradeAct;
import com.cydarel.zmt.act.UpgradeRecordAct;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.ykutils.EPSoftKeyBoardListener;

/** Points, point mall and orders, cash-out, transfer, machine swap, pay password, level and upgrade. */
public class PointJobsTest extends AppTest {


    // server state, read to check what the screens did

    @SuppressWarnings("unchecked")
    private static Map<String, Object> row(String table, String key, String value) {
        // Reaches the backend's private state object, and then its tables map, by field name;
        // renaming either field makes every lookup throw AssertionError.
        try {
            Field f = backend.getClass().getDeclaredField("state");
            f.setAccessible(true);
            Object st = f.get(backend);
            Field t = st.getClass().getDeclaredField("tables");
            t.setAccessible(true);
            // Holds the state object's monitor while the row list is walked, which keeps out any
            // writer that synchronizes on the same object.
            synchronized (st) {
                // A table name that is not in the map gives null from get, and the loop then
                // throws NullPointerException.
                for (Map<String, Object> r : ((Map<String, List<Map<String, Object>>>) t.get(st)).get(table)) {
                    // Compares as strings, so a numeric id such as 1201 matches the text "1201";
                    // the first matching row wins, and the live row map is returned itself.
                    if (value.equals(String.valueOf(r.get(key)))) {
                        return r;
                    }
                }
            }
            // No matching row gives null, so callers that chain get on the result fail with
            // NullPointerException rather than an assertion message.
            return null;
        } catch (ReflectiveOperationException e) {
            // Wraps reflection failures so they fail the test as an assertion error.
            throw new AssertionError(e);
        }
    }

    /**
     * Reads one column as a number: a missing or empty value counts as 0, so an agent whose
     * pointFreeze is empty yields 0; a missing row throws.
     */
    private static double num(String table, String key, String value, String col) {
        Object v = row(table, key, value).get(col);
        return v == null || String.valueOf(v).isEmpty() ? 0 : Double.parseDouble(String.valueOf(v));
    }

    private static String fmt(double p) {
        // Whole values drop their decimal part, so 1500.0 gives "1500", while 12.5 gives "12.50";
        // the ROOT locale keeps the dot as the separator whatever the default locale is.
        return p == Math.rint(p) ? String.valueOf((long) p) : String.format(java.util.Locale.ROOT, "%.2f", p);
    }

    /** Loads a page the way the web view would. */
    private static byte[] fetch(String url) throws Exception {
        // Reads the whole body over plain java.net; try-with-resources closes the stream even when
        // reading fails.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Points balance of the agent with that mobile number, taken from the agents table.
     */
    private static double points(String phone) {
        return num("agents", "agentMobile", phone, "pointBalance");
    }

    // views

    /** Lays out lists that hold more items than rows shown (nothing scrolls under the test). */
    private static void layoutLists(View root) {
        // Only a RecyclerView that has attached fewer children than its adapter has items is laid
        // out again, for example 3 rows attached out of 8 items.
        if (root instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) root;
            if (list.getAdapter() != null && list.getChildCount() < list.getAdapter().getItemCount()) {
                // Measures 1080 px wide and up to 4000 px tall, so the list can attach more rows
                // than its first viewport did; items that lie past 4000 px still stay unbound.
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                // Lays the list out at its new measured height so that the extra rows become
                // children.
                list.layout(0, 0, 1080, list.getMeasuredHeight());
            }
        }
        // Recurses into every child, so nested lists are found as well.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                layoutLists(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /**
     * Lays the lists out first, so text in rows below the first viewport can be matched.
     */
    private static TextView shown(View root, String text) {
        layoutLists(root);
        return find(root, text);
    }

    private static TextView find(View root, String text) {
        // Matches a substring, not the whole text, and only on a shown view; the search is
        // depth-first in child order and returns the first hit.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        // Null tells callers the text is not on screen; awaitText polls on it and tap asserts
        // against it.
        return null;
    }

    private static View root(Activity a) {
        // Searches start from the decor view, so dialogs in their own windows need their own decor
        // views.
        return a.getWindow().getDecorView();
    }

    private static void awaitText(Activity a, String text) {
        // Each poll runs the list layout again, so rows that arrive after a list first drew are
        // still found.
        await("\"" + text + "\" on " + a.getClass().getSimpleName(), () -> shown(root(a), text) != null);
    }

    /** Taps the first shown text, or its nearest clickable parent. */
    private static void tap(View root, String text) {
        // Finding the text through shown lays out the lists first, so rows below the first
        // viewport can be tapped.
        View v = shown(root, text);
        assertNotNull("no \"" + text + "\"", v);
        // Climbs to the first clickable ancestor because a row's text view is often not clickable
        // itself; if no ancestor is clickable, the outermost view reached is clicked.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        // Idles the main looper so that handlers and messages posted by the click run before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A view of the given id in the row that shows the text. */
    private static View inRow(View root, String text, int id) {
        // Uses find, not shown, so the lists are not laid out again and the row must already be
        // attached and shown.
        View v = find(root, text);
        assertNotNull("no \"" + text + "\"", v);
        // Climbs until an ancestor contains the id; taking the nearest one is what ties the target
        // view to the row that shows the text rather than to another row.
        while (v.findViewById(id) == null) {
            v = (View) v.getParent();
        }
        return v.findViewById(id);
    }

    private static void tapInRow(View root, String text, int id) {
        // Clicks the view found in the row, then idles the main looper so the click's posted work
        // runs.
        inRow(root, text, id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog dialog() {
        // Robolectric's latest dialog may already be dismissed, so callers that need a visible one
        // check isShowing themselves.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        return d;
    }

    private static void tapDialog(int id) {
        // The dialog's content must contain the id, or findViewById gives null and the click
        // throws.
        dialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the pay password into the pay dialog the screen shows, and submits it. */
    private static void payWith(String pwd) {
        // Waits for a showing dialog that holds the password field, since the latest dialog may
        // still be the earlier confirm dialog.
        await("pay dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.mnp_input_pwd) != null);
        ((TextView) dialog().findViewById(R.id.mnp_input_pwd)).setText(pwd);
        // Submitting sends the typed password; a wrong one is answered by a toast, as the refusal
        // test checks.
        tapDialog(R.id.tv_dialog_pay_submit);
    }

    /** The soft keyboard goes down: the screen's keyboard listeners see the window grow back by 600 px. */
    private static void keyboardDown(Activity a) throws Exception {
        // Works on the decor view's ViewTreeObserver, where the keyboard listener registers its
        // global layout callback.
        View decor = root(a);
        // Reads ViewTreeObserver's private listener list by field name, so this depends on the
        // framework classes that Robolectric loads.
        Field f = android.view.ViewTreeObserver.class.getDeclaredField("mOnGlobalLayoutListeners");
        f.setAccessible(true);
        Object listeners = f.get(decor.getViewTreeObserver());
        // The holder's getArray method gives the registered listeners as a list.
        java.lang.reflect.Method getArray = listeners.getClass().getDeclaredMethod("getArray");
        getArray.setAccessible(true);
        for (Object l : (List<?>) getArray.invoke(listeners)) {
            // Picks only the listeners whose class is nested inside EPSoftKeyBoardListener,
            // matched by its class name prefix.
            if (l.getClass().getName().startsWith(EPSoftKeyBoardListener.class.getName() + "$")) {
                // The this$0 field holds the enclosing EPSoftKeyBoardListener instance, which
                // keeps the recorded height.
                Field outer = l.getClass().getDeclaredField("this$0");
                outer.setAccessible(true);
                Object kb = outer.get(l);
                Field h = EPSoftKeyBoardListener.class.getDeclaredField("rootViewVisibleHeight");
                h.setAccessible(true);
                Rect r = new Rect();
                decor.getWindowVisibleDisplayFrame(r);
                // Records a height 600 px below the current visible frame; a 1920 px frame records
                // 1320, so the next layout pass sees the window 600 px taller than recorded.
                h.setInt(kb, r.height() - 600);
            }
        }
        // Fires the global layout pass by hand so the listeners compare heights now; the idle that
        // follows runs whatever they post.
        decor.getViewTreeObserver().dispatchOnGlobalLayout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the screens' calls answer and their answers reach the screens: the server having done a
     * thing does not mean the screen has read its answer (image key, point config).
     */
    /** The Mine tab, once the agent's details have come (its tiles are gated on real-name). */
    private static void mine(MainAct main) {
        click(main, R.id.mine_rb_tab);
        // The stored isRealName flag turns "1" once the agent details have arrived, and the Mine
        // tiles depend on it.
        await("details", () -> "1".equals(MainApplication.mSpUtils.getString("isRealName")));
    }

    private static MyPointActivity myPoints(MainAct main) {
        mine(main);
        // The point tile text ends with the 积分 suffix once points have loaded; clicking before
        // that would open the screen too early.
        await("point tile", () -> text(main, R.id.tv_jifen).endsWith("积分"));
        click(main, R.id.tv_mine_point);
        // Returns the point screen so each test can go on from the ledger.
        return next(main, MyPointActivity.class);
    }

    // jobs

    @Test
    public void pointsTileShowsTheLedgerBalanceFrozenPointsAndMonthlyLog() {
        // Reaches the point screen through the Mine tile, as a user would.
        MyPointActivity my = myPoints(signIn());
        awaitText(my, "本月");
        assertNotNull(find(root(my), "收入: "));
        // Compares through fmt, so a whole balance must appear without decimals, such as "1500"
        // and not "1500.0".
        assertEquals(fmt(points(PHONE)), text(my, R.id.point_num_tv));
        // The frozen amount carries its label prefix and uses the same formatting as the balance.
        assertEquals("冻结积分：" + fmt(num("agents", "agentMobile", PHONE, "pointFreeze")),
                text(my, R.id.tv_point_frozen_amount));
    }

    /**
     * Buys one item and follows the order to the order list.
     */
    @Test
    public void mallExchangeAsksThePayPasswordLowersThePointsAndListsTheOrder() {
        MyPointActivity my = myPoints(signIn());
        click(my, R.id.point_exchange_tv);
        PointMallActivity mall = next(my, PointMallActivity.class);
        awaitText(mall, "金码POS 兑换装");
        tap(root(mall), "金码POS 兑换装");
        PointDetailActivity detail = next(mall, PointDetailActivity.class);
        awaitText(detail, "1000 积分");
        // Reads the balance only once the detail shows its price, right before buying, so the
        // difference covers this exchange alone.
        double before = points(PHONE);
        click(detail, R.id.tv_goods_buy);
        // The confirm dialog is told apart from the later pay dialog by its submit button.
        await("confirm dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_point_submit) != null);
        tapDialog(R.id.tv_dialog_point_submit);
        payWith(PASSWORD);
        PointExStatusActivity done = next(detail, PointExStatusActivity.class);
        // 1000 is the price shown on the detail screen, so the ledger must drop by exactly that
        // amount.
        assertEquals(before - 1000, points(PHONE), 0.001);
        click(done, R.id.point_ex_query_list);
        PointOrderActivity orders = next(done, PointOrderActivity.class);
        // A new exchange order is listed as 待发货 with the item's name.
        awaitText(orders, "待发货");
        awaitText(orders, "金码POS 兑换装");
    }

    /**
     * One refused attempt, then one paid attempt, on the same detail screen.
     */
    @Test
    public void mallRefusesAWrongPayPasswordAndChargesASetMealByUnits() {
        MyPointActivity my = myPoints(signIn());
        click(my, R.id.point_exchange_tv);
        PointMallActivity mall = next(my, PointMallActivity.class);
        awaitText(mall, "银盒POS 3台装");
        tap(root(mall), "银盒POS 3台装");
        PointDetailActivity detail = next(mall, PointDetailActivity.class);
        awaitText(detail, "2500 积分");
        double before = points(PHONE);

        click(detail, R.id.tv_goods_buy);
        await("confirm dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_point_submit) != null);
        tapDialog(R.id.tv_dialog_point_submit);
        // A wrong six-digit password must be refused with a toast and must leave the balance
        // untouched.
        payWith("000000");
        await("refusal", () -> "支付密码错误".equals(toast()));
        assertEquals(before, points(PHONE), 0.001);

        click(detail, R.id.tv_goods_buy);
        // Waits for the new confirm dialog to be showing, since the latest dialog is not null
        // after the first attempt.
        await("confirm dialog", () -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_point_submit) != null);
        tapDialog(R.id.tv_dialog_point_submit);
        payWith(PASSWORD);
        next(detail, PointExStatusActivity.class);
        // The item shows 2500 for a set of three machines, and the charge is 2500 once, not 3 ×
        // 2500 = 7500.
        assertEquals("one set of three costs its price once", before - 2500, points(PHONE), 0.001);
    }

    /**
     * Works on an order that is already stored with id 1201.
     */
    @Test
    public void confirmingReceiptMovesThePointOrderToFinished() {
        MainAct main = signIn();
        mine(main);
        click(main, R.id.rly_mine_point_orders);
        PointOrderActivity orders = next(main, PointOrderActivity.class);
        awaitText(orders, "金码POS 兑换装");
        // The stored order starts as 待收货 before the receipt is confirmed.
        assertEquals("待收货", ((TextView) inRow(root(orders), "金码POS 兑换装", R.id.tv_orders_status)).getText().toString());
        tapInRow(root(orders), "金码POS 兑换装", R.id.rl_orders_item);
        PointOrderDetailActivity detail = next(orders, PointOrderDetailActivity.class);
        awaitText(detail, "ZT200000001");
        click(detail, R.id.tv_order_details_right_bottom);
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Order 1201 must reach status "2" in the backend; the await covers the time until the
        // request lands.
        await("order finished", () -> "2".equals(String.valueOf(row("pointOrders", "id", "1201").get("status"))));
        // After a successful confirm the detail screen finishes.
        await("detail closed", detail::isFinishing);
    }

    @Test
    public void anExpiredLoginStopsTheSpinnerOnEveryPointOrderTab() {
        signIn();
        // Replaces the stored token so the server rejects the session.
        MainApplication.mSpUtils.putString("tokenId", "stale");
        PointOrderActivity orders = start(PointOrderActivity.class);
        // An emptied stored token shows that the app has handled the expired login.
        await("expired login seen", () -> MainApplication.mSpUtils.getString("tokenId").isEmpty());
        // Lets the remaining answers reach every tab before the spinners are checked.
        settle();
        List<Fragment> tabs = orders.getSupportFragmentManager().getFragments();
        // The order screen holds four tab fragments, and none may still be refreshing after the
        // failed load.
        assertEquals(4, tabs.size());
        for (Fragment tab : tabs) {
            assertFalse(tab.getClass().getSimpleName(),
                    ((SwipeRefreshLayout) tab.getView().findViewById(R.id.swipeLayout)).isRefreshing());
        }
    }

    @Test
    public void cashOutFollowsTheServerRatioAndLowersThePoints() {
        MyPointActivity my = myPoints(signIn());
        click(my, R.id.point_cash_tv);
        PointCashActivity cash = next(my, PointCashActivity.class);
        // The cash-out hint must mention 100, the server's ratio of points per yuan used below.
        assertTrue(text(cash, R.id.tv_point_cash_profit).contains("100"));
        double before = points(PHONE);
        double money = num("agents", "agentMobile", PHONE, "balance");
        type(cash, R.id.et_point_count, "550");
        // At 100 points per yuan, 550 points show as ¥5.50 before anything is submitted.
        assertEquals("可兑换：¥5.50", text(cash, R.id.tv_point_cash_amt));
        click(cash, R.id.tv_point_cash);
        payWith(PASSWORD);
        PointCashStatusActivity status = next(cash, PointCashStatusActivity.class);
        assertEquals("5.50", text(status, R.id.tv_point_cash_status_profit));
        assertEquals(before - 550, points(PHONE), 0.001);
        // The money balance rises by the same 5.50 while the 550 points leave the ledger.
        assertEquals(money + 5.5, num("agents", "agentMobile", PHONE, "balance"), 0.001);
    }

    @Test
    public void transferMovesPointsToTheOtherAgentAndShowsInTheRecords() {
        MainAct main = signIn();
        // Settles so the home tiles are in place before the transfer tile is searched.
        settle();
        awaitText(main, "积分转账");
        tap(root(main), "积分转账");
        PointTransActivity trans = next(main, PointTransActivity.class);
        double mine = points(PHONE);
        double his = points("13800000001");
        type(trans, R.id.et_point_agent_tel, "13800000001");
        // A malformed amount such as 1.2.3 is refused with the prompt to enter an amount, before
        // any pay dialog appears.
        type(trans, R.id.et_point_num, "1.2.3");
        click(trans, R.id.tv_point_trans);
        assertEquals("请输入转账积分", toast());
        type(trans, R.id.et_point_num, "120");
        click(trans, R.id.tv_point_trans);
        payWith(PASSWORD);
        next(trans, PointTransStatusActivity.class);
        // Both sides move by 120: the sender loses the same amount the receiver gains.
        assertEquals(mine - 120, points(PHONE), 0.001);
        assertEquals(his + 120, points("13800000001"), 0.001);

        // Opens transfer again from the main screen, which is still alive, to reach the records
        // through the title's right action.
        tap(root(main), "积分转账");
        PointTransActivity again = next(main, PointTransActivity.class);
        click(again, R.id.tv_rt_title);
        PointTransListActivity list = next(again, PointTransListActivity.class);
        awaitText(list, "13800000001");
        // The record shows the receiver and the 转账成功 status.
        assertNotNull(find(root(list), "转账成功"));
    }

    @Test
    public void swapRequestFreezesThePointsAndCancellingItInTheRecordsGivesThemBack() throws Exception {
        MyPointActivity my = myPoints(signIn());
        click(my, R.id.point_trans_tv);
        PointPermutaActivity perm = next(my, PointPermutaActivity.class);
        // The footer opens the swap request form.
        click(perm, R.id.footer);
        PermConfActivity conf = next(perm, PermConfActivity.class);
        awaitText(conf, "银盒POS-YH-S1");
        double before = points(PHONE);
        double frozen = num("agents", "agentMobile", PHONE, "pointFreeze");
        type(conf, R.id.et_tel, "13800000002");
        ((TextView) inRow(root(conf), "银盒POS-YH-S1", R.id.et_show_num)).setText("2");
        keyboardDown(conf);
        // Two machines cost 1400 points, which is 700 each.
        assertEquals("共消耗1400.0积分", text(conf, R.id.tv_total_point));
        click(conf, R.id.tv_exchage);
        PermRecordActivity records = next(conf, PermRecordActivity.class);
        // The points leave the balance and land in the frozen amount, so the sum of the two does
        // not change.
        assertEquals(before - 1400, points(PHONE), 0.001);
        assertEquals(frozen + 1400, num("agents", "agentMobile", PHONE, "pointFreeze"), 0.001);

        awaitText(records, "王五");
        assertNotNull(find(root(records), "申请中"));
        // Cancels the request from its row in the records.
        tapInRow(root(records), "王五", R.id.ll_cancel_replacement);
        // Cancelling gives the full 1400 back to the balance.
        await("refund", () -> Math.abs(points(PHONE) - before) < 0.001);
        // The frozen amount returns to its value from before the request.
        assertEquals(frozen, num("agents", "agentMobile", PHONE, "pointFreeze"), 0.001);
    }

    /**
     * Accepts an incoming request, chooses one machine, pays, then checks the records.
     */
    @Test
    public void agreeingToASwapMovesTheChosenMachineAndThePoints() {
        MyPointActivity my = myPoints(signIn());
        click(my, R.id.point_trans_tv);
        PointPermutaActivity perm = next(my, PointPermutaActivity.class);
        awaitText(perm, "李四");
        double before = points(PHONE);
        // Accepts from the requester's row, which opens the machine choice.
        tapInRow(root(perm), "李四", R.id.tv_perm_point_agree);
        PointPermToolsActivity tools = next(perm, PointPermToolsActivity.class);
        click(tools, R.id.ll_sn_list);
        await("sn list", () -> ShadowDialog.getLatestDialog() != null
                && shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "ZM10000006") != null);
        // Ticks the machine in the list dialog's row; the dialog's own decor view is searched
        // because it is a separate window.
        tapInRow(dialog().getWindow().getDecorView(), "ZM10000006", R.id.iv_click);
        // Confirms the choice in the list dialog.
        tapDialog(R.id.dialog_tv_sub);
        // The screen counts the chosen machines: one here.
        assertEquals("已选择1台", text(tools, R.id.tv_sn_num));
        click(tools, R.id.tv_tools_agree);
        payWith(PASSWORD);
        await("agreed", tools::isFinishing);
        // The terminals table must now give the machine the owner "2".
        assertEquals("2", String.valueOf(row("terminals", "snCode", "ZM10000006").get("owner")));
        // This agent gains the 700 points that the request carried.
        assertEquals(before + 700, points(PHONE), 0.001);

        click(perm, R.id.tv_rt_title);
        PermRecordActivity records = next(perm, PermRecordActivity.class);
        // Switches the records to the 积分置换 tab.
        tap(root(records), "积分置换");
        awaitText(records, "成功");
        tapInRow(root(records), "成功", R.id.item_record_sn);
        // The successful record's serial-number view opens a dialog that lists the swapped
        // machine.
        await("sn of the swap", () -> shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "ZM10000006") != null);
    }

    @Test
    public void refusingASwapMarksItRefusedAndGivesTheRequesterHisPoints() {
        MyPointActivity my = myPoints(signIn());
        click(my, R.id.point_trans_tv);
        PointPermutaActivity perm = next(my, PointPermutaActivity.class);
        awaitText(perm, "李四");
        double his = points("13800000001");
        // Refuses from the requester's row.
        tapInRow(root(perm), "李四", R.id.tv_perm_point_refuse);
        // The requester's 700 points come back to his balance.
        await("refund", () -> Math.abs(points("13800000001") - his - 700) < 0.001);
        click(perm, R.id.tv_rt_title);
        PermRecordActivity records = next(perm, PermRecordActivity.class);
        tap(root(records), "积分置换");
        // The refused request is listed as 被拒绝.
        awaitText(records, "被拒绝");
    }

    @Test
    public void payPasswordIsChangedThenRecoveredAndMismatchesAreRefused() {
        MainAct main = signIn();
        mine(main);
        click(main, R.id.tv_mine_setting);
        SettingAct setting = next(main, SettingAct.class);

        // First round: the current password, then two new entries that differ.
        click(setting, R.id.rly_pwd_update);
        InputPwdActivity input = next(setting, InputPwdActivity.class);
        enterPwd(input, PASSWORD);
        enterPwd(input, "111111");
        enterPwd(input, "222222");
        // 111111 and 222222 differ, so the change is refused with a toast.
        await("mismatch refused", () -> "两次输入的密码不一致".equals(toast()));
        // The stored password must not change after the mismatch.
        assertEquals(PASSWORD, row("agents", "agentMobile", PHONE).get("payPassword"));

        click(setting, R.id.rly_pwd_update);
        input = next(setting, InputPwdActivity.class);
        enterPwd(input, PASSWORD);
        // Second round: the same new password twice, so the change goes through.
        enterPwd(input, "654321");
        enterPwd(input, "654321");
        InputPwdActivity changed = input;
        await("changed", changed::isFinishing);
        // The backend now stores the new password as plain text.
        assertEquals("654321", row("agents", "agentMobile", PHONE).get("payPassword"));

        click(setting, R.id.rly_pwd_find);
        FindPayPwdActivity find = next(setting, FindPayPwdActivity.class);
        // Recovery starts from an ID number entered on the first screen.
        type(find, R.id.et_find_pwd_idcard, "110101199001011234");
        click(find, R.id.tv_find_pwd_sub);
        PayPwdInfoActivity info = next(find, PayPwdInfoActivity.class);
        // Settles so the image code request completes and the backend holds the code.
        settle();
        assertNotNull("image code", backend.lastImageCode());
        type(info, R.id.et_pwd_tel, PHONE);
        // Types the code the backend issued instead of reading the image.
        type(info, R.id.et_pwd_verify_img_code, backend.lastImageCode());
        click(info, R.id.tv_pwd_msg_code);
        // Settles so the SMS request reaches the backend before its code is read.
        settle();
        assertNotNull("sms", backend.lastSmsCode(PHONE));
        type(info, R.id.et_pwd_msg_code, backend.lastSmsCode(PHONE));
        click(info, R.id.tv_pwd_sub);
        InputPwdActivity again = next(info, InputPwdActivity.class);
        // Recovery asks only for the new password and its repeat, not for the old one.
        enterPwd(again, PASSWORD);
        enterPwd(again, PASSWORD);
        await("recovered", again::isFinishing);
        assertEquals(PASSWORD, row("agents", "agentMobile", PHONE).get("payPassword"));
    }

    /**
     * One step of the password screen: type six digits, then press next.
     */
    private static void enterPwd(InputPwdActivity input, String pwd) {
        type(input, R.id.mnp_input_pwd, pwd);
        click(input, R.id.tv_input_pwd_next);
    }

    @Test
    public void levelTileShowsTheGradeAndRulesPerBrand() {
        MainAct main = signIn();
        mine(main);
        click(main, R.id.tv_mine_level);
        MineLevelActivity level = next(main, MineLevelActivity.class);
        // Waits for the first brand's grade before checking the other values.
        awaitText(level, "金码POS-V2");
        // Two brands are listed, one per grade row.
        assertEquals("品牌数量：2", text(level, R.id.tv_mine_brand_num));
        assertNotNull(find(root(level), "银盒POS-V1"));
        // The rule text holds a newline between its two parts.
        assertNotNull(find(root(level), "交易分润万5\n激活返现80元"));
    }

    @Test
    public void upgradeOpensTheUnpaidPayPageForTheChosenBrandAndListsTheRecords() throws Exception {
        MainAct main = signIn();
        awaitText(main, "我要升级");
        tap(root(main), "我要升级");
        UpgradeAct up = next(main, UpgradeAct.class);
        // The first brand is selected until another one is picked.
        await("brand", () -> text(up, R.id.vp_ll_dqpp).equals("金码POS"));
        click(up, R.id.vp_ll_xzpp);
        awaitText(up, "银盒POS");
        tap(root(up), "银盒POS");
        await("brand 2", () -> text(up, R.id.vp_ll_dqpp).equals("银盒POS"));
        // The second brand's current grade is V1.
        assertEquals("V1", text(up, R.id.vp_ll_dqdj));
        awaitText(up, "V2");
        // The upgrade button on the V2 row opens the payment fragment.
        tapInRow(root(up), "V2", R.id.vp_up_sjan);
        // The fragment tagged "A" holds the payment choices; the await waits for both the fragment
        // and its view.
        await("pay ways", () -> up.getSupportFragmentManager().findFragmentByTag("A") != null
                && up.getSupportFragmentManager().findFragmentByTag("A").getView() != null);
        ListView ways = up.getSupportFragmentManager().findFragmentByTag("A").getView().findViewById(R.id.pay_ment_list);
        // Two payment ways are expected once the list is shown and filled.
        await("pay ways", () -> ways.isShown() && ways.getAdapter() != null && ways.getAdapter().getCount() == 2);
        // Position 1 picks the second way, and the URL below shows it is WXPAY.
        ways.performItemClick(null, 1, 1);
        MyX5WebViewAct web = next(up, MyX5WebViewAct.class);
        String url = web.getIntent().getStringExtra("url");
        // The URL carries the page, the chosen mode and the pay gate.
        assertTrue(url, url.contains("wxPay.html") && url.contains("upgradeModeId=32") && url.contains("gateType=WXPAY"));
        // Fetches the page the web view would load and expects the unpaid marker on it.
        String page = new String(fetch(url), "UTF-8");
        assertTrue(page, page.contains("未支付"));

        click(up, R.id.tv_rt_title);
        UpgradeRecordAct records = next(up, UpgradeRecordAct.class);
        awaitText(records, "V1→V2");
        assertNotNull(find(root(records), "99.00元"));
        // A null find proves that no success label shows for this unpaid upgrade.
        assertEquals("an unpaid upgrade is no success", null, find(root(records), "升级成功"));

        // Opens the gift bag from the home icon grid.
        HomeMoreAct more = homeIcon(main, "升级礼包");
        GiftBagActivity gift = next(more, GiftBagActivity.class);
        awaitText(gift, "¥199.00");
        tapInRow(root(gift), "¥199.00", R.id.tv_item_grade_up);
        await("gift pay ways", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_machine_ok) != null
                && shown(dialog().getWindow().getDecorView(), "微信支付") != null);
        // Picks 微信支付 in the gift dialog before confirming.
        tap(dialog().getWindow().getDecorView(), "微信支付");
        tapDialog(R.id.tv_machine_ok);
        String giftUrl = next(gift, MyX5WebViewAct.class).getIntent().getStringExtra("url");
        // The gift bag pays for mode 31, while the upgrade above paid for mode 32.
        assertTrue(giftUrl, giftUrl.contains("upgradeModeId=31") && giftUrl.contains("gateType=WXPAY"));
    }
}
