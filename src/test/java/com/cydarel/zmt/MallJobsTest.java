/*
 * Drives the signed-in app through the machine mall with Robolectric. It covers the mall tab's
 * label and brand filters, and a purchase from goods detail through the warehouse choice and the
 * payment sheet. It also covers the goods-order status tabs, where orders are cancelled, paid and
 * received, and the warehouse-order tabs, with their date filter and SN shipping. Each test signs
 * in, moves between screens by clicking views, then checks started intents, toasts, dialogs and
 * list data. The helpers find rows and texts in view trees, tap the nearest clickable view and
 * idle the main looper after each tap, and fetch payment pages over HTTP so the server's order
 * state can be read back.
 */
package com.cydarel.zmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import cn.cyvoto.networkrequest.httpbase.API;
import cn.cyvoto.networkrequest.model.goodsOrders.GoodsOrdersModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.zmt.act.AddressManageAct;
import com.cydarel.zmt.act.ChooseHouseActivity;
import com.cydarel.zmt.act.GoodsDetailActivity;
import com.cydarel.zmt.act.GoodsListActivity;
import com.cydarel.zmt.act.GoodsOrderDetailsAct;
import com.cydarel.zmt.act.GoodsOrdersAct;
import com.cydarel.zmt.act.HouseOrderActivity;
import com.cydarel.zmt.act.MainAct;
import com.cydarel.zmt.act.MyX5WebViewAct;
import com.cydarel.zmt.act.PointPermutaActivity;
import com.cydarel.zmt.act.SubmitOrderActivity;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.fragment.HouseOrderFragment;
import com.cydarel.zmt.fragment.MachineBuyListFragment;
import com.cydarel.zmt.fragment.MineLatestFragment;
import com.cydarel.zmt.fragment.goodsOrders.GoodsCompletedFragment;
import com.cydarel.zmt.fragment.goodsOrders.GoodsOrdersAllFragment;
import com.cydarel.zmt.fragment.goodsOrders.GoodsWaitPayFragment;
import com.cydarel.zmt.fragment.goodsOrders.GoodsWaitReceiveFragment;
import com.yzq.zxinglibrary.android.CaptureActivity;

/** Machine mall, buying machines, machine orders and warehouse orders, from the program's start. */
public class MallJobsTest extends AppTest {

    @Test
    public void mallTabListsGoodsByLabelAndBrandAndOpensGiftPackOrdersAndPointSwap() {
        // In the mall list, row 0 holds the brand and label entries and row 1 the first goods row,
        // so goods are checked at position 1 and filters are tapped at position 0.
        MainAct main = signIn();
        click(main, R.id.tv_Shopping_Mall);
        View mall = fragment(main, MachineBuyListFragment.class).getView();
        RecyclerView list = mall.findViewById(R.id.recycler_machine_list);
        see(mall, "goods of 机具申领", () -> row(list, 1, "金码POS 10台装") != null);
        assertEquals("礼品", text(mall, R.id.tv_pinpai2));
        mall.findViewById(R.id.tv_pinpai2).performClick();
        // The second condition checks that the 机具申领 goods are gone, so the 礼品 list replaced the
        // earlier rows rather than being added to them.
        see(mall, "goods of 礼品", () -> row(list, 1, "金码POS 定制礼盒") != null && row(list, 1, "金码POS 10台装") == null);
        mall.findViewById(R.id.tv_biaoqian).performClick();
        see(mall, "goods of 物料", () -> row(list, 1, "金码POS 宣传物料包") != null);
        mall.findViewById(R.id.tv_pinpai).performClick();
        see(mall, "机具申领 back", () -> row(list, 1, "金码POS 10台装") != null);

        // tapNear starts at the 银盒POS text and climbs until an ancestor contains ll0, so the click
        // lands on that brand's own entry and not on another brand's entry.
        tapNear(row(list, 0, "银盒POS"), R.id.ll0);
        see(mall, "only 银盒 goods", () -> row(list, 1, "银盒POS 5台装") != null && row(list, 1, "金码POS 10台装") == null);
        mall.findViewById(R.id.tv_pinpai).performClick();
        see(mall, "机具申领 again", () -> row(list, 1, "金码POS 10台装") != null);

        // The 大礼包 entry switches row 1 to the first brand's gift pack, priced ¥199.00.
        tapNear(row(list, 0, "大礼包"), R.id.ll0);
        see(mall, "gift pack of the first brand", () -> row(list, 1, "¥199.00") != null);
        // Earlier taps may have queued started intents, so they are discarded here and started()
        // below reads the one that this tap produces.
        drain(main);
        tapClickable(row(list, 1, "¥199.00"));
        Intent gift = started(main, MyX5WebViewAct.class);
        assertTrue(gift.getStringExtra("url").contains("giftrights"));
        // The gift pack's page gets the giftrights URL and an upgradeModeId of 31.
        assertEquals("31", gift.getStringExtra("upgradeModeId"));

        mall.findViewById(R.id.tv_rt_title).performClick();
        started(main, PointPermutaActivity.class);
        View floating = mall.findViewById(R.id.iv_home_kefu_float2);
        // The floating button is driven by a raw down and up pair at the same point, 50 ms apart,
        // both with down time t, instead of by performClick.
        long t = SystemClock.uptimeMillis();
        floating.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 3, 3, 0));
        floating.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 3, 3, 0));
        started(main, GoodsOrdersAct.class);

        // The 购买机具 home icon opens the full goods list, which must hold 5 goods once loaded, with
        // its refresh spinner stopped.
        GoodsListActivity all = next(homeIcon(main, "购买机具"), GoodsListActivity.class);
        RecyclerView goods = all.findViewById(R.id.recycler_machine_list);
        see(goods, "all goods", () -> ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size() == 5);
        assertFalse(((SwipeRefreshLayout) all.findViewById(R.id.swipeLayout)).isRefreshing());
    }

    @Test
    public void buyingPicksQuantityBalanceWarehouseAndPayWayAndLeavesAnUnpaidOrder() throws Exception {
        MainAct main = signIn();
        click(main, R.id.tv_Shopping_Mall);
        View mall = fragment(main, MachineBuyListFragment.class).getView();
        RecyclerView list = mall.findViewById(R.id.recycler_machine_list);
        see(mall, "goods", () -> row(list, 1, "金码POS 单台") != null);
        drain(main);
        // rl_buy_brand inside the 单台 row opens that goods' detail screen.
        tapNear(row(list, 1, "金码POS 单台"), R.id.rl_buy_brand);
        GoodsDetailActivity detail = next(main, GoodsDetailActivity.class);
        await("detail", () -> text(detail, R.id.tv_goods_amt).equals("¥109.00"));
        // Adding one raises the quantity from 1 to 2: 2 × 109 = 218, shown with one decimal after
        // recalculation, while the loaded price shows two decimals.
        click(detail, R.id.tv_goods_add);
        assertEquals("¥218.0", text(detail, R.id.tv_goods_amt));
        // Using the balance takes 109 off the total: 218 − 109 = 109.
        click(detail, R.id.iv_balance_use_discount);
        assertEquals("¥109.0", text(detail, R.id.tv_goods_amt));
        click(detail, R.id.tv_goods_buy);

        SubmitOrderActivity submit = next(detail, SubmitOrderActivity.class);
        assertEquals("共2件，合计:¥109.0", text(submit, R.id.tv_order_total));
        // The warehouse row is clicked only once it is enabled.
        await("warehouse choice on", () -> submit.findViewById(R.id.ll_order_send).isEnabled());
        click(submit, R.id.ll_order_send);
        Intent ask = started(submit, ChooseHouseActivity.class);
        // Robolectric records the chooser intent without starting it, so the chooser is built from
        // that intent here, and its result is handed back by hand below.
        ChooseHouseActivity choose = Robolectric.buildActivity(ChooseHouseActivity.class, ask).setup().get();
        View houses = choose.findViewById(R.id.ry_choose_house);
        see(houses, "warehouses", () -> withText(houses, "总部") != null);
        tapClickable(withText(houses, "总部"));
        // Passes the chooser's result code and intent to submit, as onActivityResult would, so the
        // picked warehouse name shows on the order.
        shadowOf(submit).receiveResult(ask, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("总部", text(submit, R.id.tv_order_send));

        click(submit, R.id.tv_order_sub);
        View sheet = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // Confirming before a payment way is picked is refused with a toast, and no page opens.
        sheet.findViewById(R.id.tv_machine_ok).performClick();
        assertEquals("请先选择支付方式", toast());
        tapClickable(withText(sheet, "微信支付"));
        sheet.findViewById(R.id.tv_machine_ok).performClick();
        String url = started(submit, MyX5WebViewAct.class).getStringExtra("url");
        // The payment URL carries the picked warehouse (id 9 for 总部) and useBalance=1 from the
        // balance switch.
        assertTrue(url.contains("separatedWarehouseId=9") && url.contains("useBalance=1"));
        // The backend page for that URL reports the 218.00 total as due and the order as awaiting
        // payment.
        assertTrue(page(url).contains("应付218.00元, 待支付"));

        // A fresh orders screen loads the new order in the wait-pay tab: status 0, a balance part
        // of 109.00, and an implementNum of 2, the quantity bought.
        GoodsOrdersAct orders = start(GoodsOrdersAct.class);
        GoodsOrdersModel.DataEntity.ContentEntity o = order(orders, GoodsWaitPayFragment.class, "金码POS 单台");
        assertEquals("0", o.getOrderStat());
        assertEquals("109.00", o.getPayBalance());
        assertEquals("2", o.getImplementNum());
    }

    @Test
    public void aRefusedWarehouseListStopsItsSpinner() {
        signIn();
        // An unknown goodsId makes the server refuse the warehouse list; the spinner must still
        // stop after the refusal.
        Intent ask = new Intent(app(), ChooseHouseActivity.class).putExtra("goodsId", "nope");
        ChooseHouseActivity choose = Robolectric.buildActivity(ChooseHouseActivity.class, ask).setup().get();
        expectToast("商品不存在");
        assertFalse(((SwipeRefreshLayout) choose.findViewById(R.id.refresh_layout_house)).isRefreshing());
    }

    @Test
    public void buyingWithoutAnAddressGoesToAddressesFirst() {
        // This agent has no receiver address, so the balance row stays hidden and buying opens the
        // address screen instead of the order form.
        signInAs("13800000003");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("goodsid", "803").putExtra("isImplementInfo", "1")).setup().get();
        await("detail", () -> text(detail, R.id.tv_goods_amt).equals("¥450.00"));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_balance_use_show).getVisibility());
        click(detail, R.id.tv_goods_buy);
        started(detail, AddressManageAct.class);
    }

    @Test
    public void ordersFilterByStatusAndAreCancelledPaidAgainAndReceived() throws Exception {
        MainAct main = signIn();
        // Requests the backend's order page for goods 803 with the stored token before the orders
        // screen loads, so that order exists when the tabs fetch.
        page(API.API_BAIC_NOS_URL + "model/pay/orders.html?tokenId=" + MainApplication.mSpUtils.getString("tokenId")
                + "&goodsId=803&goodsNum=1&gateType=WXPAY");
        click(main, R.id.mine_rb_tab);
        drain(main);
        fragment(main, MineLatestFragment.class).getView().findViewById(R.id.tv_mine_goods_order).performClick();
        GoodsOrdersAct orders = next(main, GoodsOrdersAct.class);
        // A shipped order (status 2) appears in the all tab and the wait-receive tab, but not in
        // the wait-pay tab.
        assertEquals("2", order(orders, GoodsOrdersAllFragment.class, "金码POS 10台装").getOrderStat());
        assertEquals("2", order(orders, GoodsWaitReceiveFragment.class, "金码POS 10台装").getOrderStat());
        assertNull(order(orders, GoodsWaitPayFragment.class, "金码POS 10台装"));

        GoodsOrderDetailsAct unpaid = open(orders, GoodsWaitPayFragment.class, "银盒POS 5台装");
        await("unpaid detail", () -> text(unpaid, R.id.tv_order_status).equals("待付款"));
        // On an unpaid order the right-bottom button pays and the left-bottom button cancels.
        click(unpaid, R.id.tv_order_details_right_bottom);
        View sheet = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        tapClickable(withText(sheet, "支付宝支付"));
        sheet.findViewById(R.id.tv_machine_ok).performClick();
        String pay = started(unpaid, MyX5WebViewAct.class).getStringExtra("url");
        // Picking 支付宝 gives gateType=ALPAY on the payment.html URL.
        assertTrue(pay.contains("payment.html") && pay.contains("gateType=ALPAY"));
        assertTrue(page(pay).contains("待支付, 应付450.00元"));
        // Cancelling needs the positive button of the confirm dialog; afterwards the detail screen
        // finishes and the order leaves the wait-pay tab.
        click(unpaid, R.id.tv_order_details_left_bottom);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await("cancelled", () -> unpaid.isFinishing() && order(orders, GoodsWaitPayFragment.class, "银盒POS 5台装") == null);
        // The same payment URL, fetched again after the cancel, now refuses payment.
        assertTrue(page(pay).contains("订单不可支付"));

        GoodsOrderDetailsAct sent = open(orders, GoodsWaitReceiveFragment.class, "金码POS 10台装");
        await("sent detail", () -> text(sent, R.id.tv_order_status).equals("待收货"));
        // On a shipped order the left-bottom button opens the kuaidi100 tracking page for that
        // order's waybill number.
        click(sent, R.id.tv_order_details_left_bottom);
        assertTrue(started(sent, MyX5WebViewAct.class).getStringExtra("url").endsWith("kuaidi100.com/result.jsp?nu=SF100000001"));
        // The right-bottom button confirms receipt after the dialog, which moves the order to the
        // completed tab with status 3; a fresh orders screen is started to read it.
        click(sent, R.id.tv_order_details_right_bottom);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await("received", () -> sent.isFinishing() && order(orders, GoodsWaitReceiveFragment.class, "金码POS 10台装") == null);
        assertEquals("3", order(start(GoodsOrdersAct.class), GoodsCompletedFragment.class, "金码POS 10台装").getOrderStat());
    }

    @Test
    public void warehouseOrdersShipWithPickedSnsAndFilterByDate() {
        MainAct main = signIn();
        click(main, R.id.mine_rb_tab);
        drain(main);
        fragment(main, MineLatestFragment.class).getView().findViewById(R.id.tv_mine_house_order).performClick();
        HouseOrderActivity house = next(main, HouseOrderActivity.class);
        // Tab 0 lists unshipped warehouse orders and tab 1 shipped ones, in the fragment manager's
        // order.
        RecyclerView unsent = house(house, 0);
        RecyclerView sent = house(house, 1);
        see(unsent, "unshipped order", () -> withText(unsent, "确认发货") != null);
        // A start and an end of today is answered with the end-after-start toast, and it leaves
        // yesterday's order out of the list.
        pickDates(house, false);
        assertEquals("结束时间大于开始时间", toast());
        see(unsent, "today's filter hides yesterday's order", () -> withText(unsent, "确认发货") == null);
        // Moving the start a year back brings yesterday's order back into the list.
        pickDates(house, true);
        see(unsent, "a year's filter shows it", () -> withText(unsent, "确认发货") != null);

        tapClickable(withText(unsent, "确认发货"));
        View dialog = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The scan icon only has to start the QR scanner; the SNs are then typed in by hand.
        dialog.findViewById(R.id.iv_start_sn).performClick();
        started(house, CaptureActivity.class);
        // iv_cust switches to typed SNs; one SN for an order of 2 machines is refused and the
        // order stays unshipped.
        dialog.findViewById(R.id.iv_cust).performClick();
        ((TextView) dialog.findViewById(R.id.tv_sn_cust)).setText("ZM10000004");
        dialog.findViewById(R.id.tv_sub).performClick();
        await("count refused", () -> "发货数量应为2台".equals(toast()));
        see(unsent, "still unshipped", () -> withText(unsent, "确认发货") != null);

        tapClickable(withText(unsent, "确认发货"));
        View again = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        again.findViewById(R.id.iv_cust).performClick();
        ((TextView) again.findViewById(R.id.tv_sn_cust)).setText("ZM10000004,ZM10000007");
        again.findViewById(R.id.tv_sub).performClick();
        see(unsent, "shipped", () -> withText(unsent, "确认发货") == null);
        // The shipped tab is filtered again with a range that includes the order, so it shows
        // there.
        pickDates(house, true);
        see(sent, "in the shipped tab", () -> withText(sent, "查看发货SN") != null);
        tapClickable(withText(sent, "查看发货SN"));
        // The SN list dialog opens when the query answers; a loading dialog is shown before it.
        see(sent, "shipped SNs", () -> {
            View sns = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
            return withText(sns, "SN码：ZM10000004") != null && withText(sns, "SN码：ZM10000007") != null;
        });
    }

    // ---- helpers ----
    static void drain(Activity screen) {
        while (shadowOf(screen).getNextStartedActivity() != null) {
            continue;
        }
    }

    /** Waits for the screen that from starts next and checks its class, without starting it. */
    /** The order of that goods in a status tab, once the tab has loaded; null if the tab has none. */
    @SuppressWarnings("unchecked")
    static GoodsOrdersModel.DataEntity.ContentEntity order(GoodsOrdersAct screen, Class<? extends Fragment> tab, String goods) {
        // Waits for the tab's SwipeRefreshLayout, a sibling under the list's parent, to stop
        // refreshing. It then scans the adapter's data, not the drawn rows, so off-screen orders
        // count too, and returns the first order whose goods name matches exactly.
        RecyclerView rv = fragment(screen, tab).getView().findViewById(R.id.recycler_goods_orders);
        await("orders of " + tab.getSimpleName(), () -> !((SwipeRefreshLayout) ((View) rv.getParent()).findViewById(R.id.swipeLayout)).isRefreshing());
        for (Object o : ((BaseQuickAdapter<Object, ?>) rv.getAdapter()).getData()) {
            GoodsOrdersModel.DataEntity.ContentEntity e = (GoodsOrdersModel.DataEntity.ContentEntity) o;
            if (goods.equals(e.getGoodsName())) {
                return e;
            }
        }
        return null;
    }

    /** Taps the row of that goods in a status tab and starts the detail screen it opens. */
    static GoodsOrderDetailsAct open(GoodsOrdersAct screen, Class<? extends Fragment> tab, String goods) {
        // The wait needs both a drawn row and adapter data, so a tap cannot hit a stale row left
        // over from before a reload. drain then clears old intents before the tap that opens the
        // detail screen.
        View root = fragment(screen, tab).getView();
        // A reload empties the tab's list at once but its rows stay drawn until the answer comes.
        RecyclerView rv = root.findViewById(R.id.recycler_goods_orders);
        see(root, goods + " row", () -> withText(root, goods) != null && hasGoods(rv, goods));
        drain(screen);
        tapNear(withText(root, goods), R.id.rl_orders_item);
        return next(screen, GoodsOrderDetailsAct.class);
    }

    @SuppressWarnings("unchecked")
    static boolean hasGoods(RecyclerView rv, String goods) {
        for (Object o : ((BaseQuickAdapter<Object, ?>) rv.getAdapter()).getData()) {
            if (goods.equals(((GoodsOrdersModel.DataEntity.ContentEntity) o).getGoodsName())) {
                return true;
            }
        }
        return false;
    }

    static RecyclerView house(HouseOrderActivity screen, int tab) {
        // Because of &&, i++ runs only for HouseOrderFragment instances, so tab 1 is the second
        // such fragment; if there are fewer, an AssertionError names the tab.
        int i = 0;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof HouseOrderFragment && i++ == tab) {
                return f.getView().findViewById(R.id.recycler);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    /** Filter: the start picker confirms today (or a year back), then the end picker confirms today. */
    static void pickDates(HouseOrderActivity screen, boolean yearBack) {
        // tv_rt_title opens the start picker. Its confirm opens the end picker, which then becomes
        // the latest dialog, so the second 确定 is looked up in that newer window.
        click(screen, R.id.tv_rt_title);
        View start = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (yearBack) {
            // The first NumberPicker in the dialog, depth-first, is stepped back by one to move
            // the start a year back.
            NumberPicker year = first(start, NumberPicker.class);
            year.setValue(year.getValue() - 1);
        }
        tapClickable(withText(start, "确定"));
        tapClickable(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
    }

    static <V extends View> V first(View root, Class<V> type) {
        // Searches depth-first in pre-order with root itself first, and returns null when no view
        // of that type exists.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = first(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
    /**
     * If the wait fails, the view tree under root is printed before the AssertionError is thrown
     * again, so the test log shows what was on screen.
     */
    static void see(View root, String what, java.util.function.BooleanSupplier cond) {
        try {
            await(what, cond);
        } catch (AssertionError e) {
            dump(root, "");
            throw e;
        }
    }

    static void dump(View v, String ind) {
        // Prints one line per view: class, id entry name (only when the id is positive), shown
        // flag, size, text for TextViews, and adapter and item count for RecyclerViews (-1 without
        // an adapter). Children are indented two more spaces per level.
        RecyclerView rv = v instanceof RecyclerView ? (RecyclerView) v : null;
        System.out.println(ind + v.getClass().getSimpleName() + " " + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "") + " shown=" + v.isShown()
                + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "")
                + (rv != null ? " adapter=" + rv.getAdapter() + " n=" + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()) : ""));
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), ind + "  ");
            }
        }
    }


    /** The first shown TextView under root whose text is exactly text. */
    static TextView withText(View root, String text) {
        // Matches only views that are shown, and only the whole text, so a longer text that merely
        // contains the string is skipped; the first match depth-first wins.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = withText(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Scrolls the list to row pos and finds text in it. */
    static TextView row(RecyclerView list, int pos, String text) {
        // Scrolling alone does not bind the row: the main looper is idled so layout runs, and a
        // position that still is not laid out gives null.
        list.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(pos);
        return h == null ? null : withText(h.itemView, text);
    }

    /** Clicks the view with id that sits in the same item as v. */
    static void tapNear(View v, int id) {
        assertNotNull(v);
        View p = v;
        // findViewById also matches the view itself, so the climb stops at the nearest ancestor
        // that holds id; the click therefore stays inside v's own list item.
        while (p.findViewById(id) == null) {
            p = (View) p.getParent();
        }
        p.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view or the nearest clickable parent, as a finger would. */
    static void tapClickable(View v) {
        assertNotNull(v);
        // The climb stops at the first ancestor with a click listener, or at the top view, whose
        // parent is not a View.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the web view would show: GETs the page the way a browser would. */
    static String page(String url) throws Exception {
        // Fetches the URL with a plain GET and decodes the body as UTF-8; an error status makes
        // getInputStream throw, which fails the test.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
