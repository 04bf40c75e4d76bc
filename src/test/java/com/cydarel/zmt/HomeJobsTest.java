/*
 * Robolectric tests that sign an agent in and drive the home screen of MainAct: the figures and
 * banner it loads, the icon grid and where each icon routes, the floating buttons, the daily
 * report with its share screen, the gift pack links, the screen of more icons and the message
 * center. The rows, titles and tap helpers force a RecyclerView to lay out so that its child views
 * exist, then find icons by the text of their brand-name view. The target helper reduces a started
 * intent to its bare class name, so each routing check compares one short name. The expected texts
 * and counts are the backend's data for the agent each test signs in as.
 */
package com.cydarel.zmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import com.cydarel.zmt.act.GiftPackActivity;
import com.cydarel.zmt.act.GoShareActivity;
import com.cydarel.zmt.act.HomeMoreAct;
import com.cydarel.zmt.act.MainAct;
import com.cydarel.zmt.act.MsgCenterActivity;
import com.cydarel.zmt.act.ShowContentActivity;
import com.cydarel.zmt.act.ViewDailyActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stx.xhb.xbanner.XBanner;

/** Home dashboard, daily/monthly report, gift pack, all home icons, messages. */
public class HomeJobsTest extends AppTest {

    /** The rows a list shows, once it holds at least min of them. */
    private static List<View> rows(RecyclerView list, int min) {
        // The condition measures the list at exactly 1080 wide and at most 4000 tall, then lays it
        // out, because a RecyclerView creates child views only during layout. Layout is skipped
        // once enough children exist. The condition holds only when an adapter is set, it reports
        // at least min items, and at least min children are attached.
        await("rows", () -> {
            if (list.getChildCount() < min) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
                list.layout(0, 0, 1080, list.getMeasuredHeight());
            }
            return list.getAdapter() != null && list.getAdapter().getItemCount() >= min && list.getChildCount() >= min;
        });
        // Children are copied in layout order and there can be more than min of them, so callers
        // that expect an exact count assert the size themselves.
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /**
     * One title per laid-out row, in grid order, read from the row's tv_good_brand_name view.
     */
    private static List<String> titles(RecyclerView grid, int min) {
        List<String> out = new ArrayList<>();
        for (View v : rows(grid, min)) {
            out.add(text(v, R.id.tv_good_brand_name));
        }
        return out;
    }

    /**
     * Clicks the first row whose title matches exactly, then idles the main looper so the click
     * handler and any work it posts run before the caller looks for a started activity. Throws
     * AssertionError when no row matches.
     */
    private static void tap(RecyclerView grid, int min, String title) {
        for (View v : rows(grid, min)) {
            if (text(v, R.id.tv_good_brand_name).equals(title)) {
                v.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no icon " + title);
    }

    /** Waits for the intent that from starts next. */
    private static String target(Intent intent) {
        // getShortClassName can return a leading dot and a subpackage, for example
        // ".act.GiftPackActivity". The greedy regex removes everything through the last dot and
        // leaves "GiftPackActivity". The intent must be explicit; an intent with no component
        // throws NullPointerException here.
        return intent.getComponent().getShortClassName().replaceFirst(".*\\.", "");
    }

    private static RecyclerView homeIcons(MainAct main) {
        return main.findViewById(R.id.home_new_icon);
    }

    @Test
    public void homeShowsTheSignedInAgentsFiguresAndIconsRouteOn() {
        MainAct main = signInAs("13800000001");
        await("greeting", () -> text(main, R.id.tv_home_user_time).endsWith("李四"));
        await("yesterday", () -> text(main, R.id.tv_home_yest_pay).equals("昨日交易：5600.00元"));
        await("team pay", () -> text(main, R.id.tv_home_all_Revenue_center).equals("17600.00"));
        await("newest message", () -> text(main, R.id.tv_msg_new).equals("欢迎使用掌码通, 新版本已上线"));
        XBanner banner = main.findViewById(R.id.home_new_banner);
        // XBanner's first child is taken to be its ViewPager. The condition waits until that
        // pager's adapter reports 3 pages.
        await("banner", () -> ((ViewPager) banner.getChildAt(0)).getAdapter().getCount() == 3);

        // The grid shows 8 icons; the last is the entry to the full icon list.
        List<String> icons = titles(homeIcons(main), 8);
        assertEquals(8, icons.size());
        assertEquals("机具管理", icons.get(0));
        assertEquals("更多", icons.get(7));
        tap(homeIcons(main), 8, "机具管理");
        assertEquals("MachinemanaNewActivity", target(started(main)));
    }

    @Test
    public void shoppBannerOpensTheMallTab() {
        MainAct main = signIn();
        XBanner banner = main.findViewById(R.id.home_new_banner);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        await("banner", () -> pager.getAdapter().getCount() == 3);
        // Moves to page 2 without animation, then idles so the pager creates that page's view
        // before it is looked up.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The task list is set before the click, so any lookup of the running tasks made during
        // the click reports MainAct on top.
        onTop(main);
        page(pager, 2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager tabs = main.findViewById(R.id.fragment_vp);
        // The mall is tab index 2 of fragment_vp.
        await("mall tab", () -> tabs.getCurrentItem() == 2);
    }

    /** The task list the device reports: the given screen on top. */
    private static void onTop(Activity screen) {
        // The list replaces whatever tasks the shadow held before, leaving one task whose top
        // activity is the given screen.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = screen.getComponentName();
        shadowOf((ActivityManager) screen.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    private static View page(ViewPager pager, int position) {
        // Measuring at exactly 1080×400 and laying out makes the pager attach its page views. The
        // adapter position of each child is kept only in the private position field of
        // ViewPager.LayoutParams, so that field is read by reflection. Throws AssertionError when
        // no attached child holds the position.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 400);
        try {
            Field pos = ViewPager.LayoutParams.class.getDeclaredField("position");
            pos.setAccessible(true);
            for (int i = 0; i < pager.getChildCount(); i++) {
                View v = pager.getChildAt(i);
                if (pos.getInt(v.getLayoutParams()) == position) {
                    return v;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no banner page " + position);
    }

    @Test
    public void giftIconAsksAnAgentWithoutRealNameToCompleteItFirst() {
        MainAct main = signInAs("13800000003");
        tap(homeIcons(main), 8, "活动礼包");
        // the prompt, not a loading dialog that a home call may show after it
        AlertDialog dialog = null;
        // ProgressDialog extends AlertDialog, so it has to be excluded explicitly. The loop keeps
        // the last matching dialog in shown order.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            dialog = d instanceof AlertDialog && !(d instanceof android.app.ProgressDialog) ? (AlertDialog) d : dialog;
        }
        assertNotNull(dialog);
        assertEquals("您还未完善信息", shadowOf(dialog).getMessage().toString());
        // Before the prompt is answered, nothing has been started.
        assertNull(shadowOf(main).getNextStartedActivity());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("PersonInfoActivity", target(started(main)));
    }

    @Test
    public void aTapOnTheFloatingButtonKeepsItWhereItWas() {
        MainAct main = signIn();
        View fab = main.findViewById(R.id.iv_home_kefu_float1);
        int left = fab.getLeft();
        long t = android.os.SystemClock.uptimeMillis();
        // Down and up events land on the same point (3, 3), 50 ms apart, with no move between
        // them, so the button receives a tap and not a drag. Afterward the whole window is
        // measured and laid out again at its current size, and the button's left edge must match
        // its edge from before the tap.
        fab.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 3, 3, 0));
        fab.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 3, 3, 0));
        View screen = main.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        assertEquals(left, fab.getLeft());
    }

    @Test
    public void dailyReportFromTheFloatingButtonIsSharedOrSaved() {
        MainAct main = signIn();
        View fab = main.findViewById(R.id.iv_home_kefu_float);
        await("app info", () -> fab.getVisibility() == View.GONE);
        click(main, R.id.iv_home_kefu_float);
        ViewDailyActivity daily = next(main, ViewDailyActivity.class);
        await("daily", () -> text(daily, R.id.tv_direct_yesterday_trading_volume).equals("3500.00元"));
        assertEquals("4200.00元", text(daily, R.id.tv_direct_trading_volume_of_before_yesterday));
        // -700.00 is yesterday's 3500.00 minus the 4200.00 of the day before.
        assertEquals("-700.00", text(daily, R.id.tv_direct_trading_volume));
        assertEquals(View.VISIBLE, daily.findViewById(R.id.tv_yue_data).getVisibility());
        click(daily, R.id.tv_yue_data);
        assertEquals(View.VISIBLE, daily.findViewById(R.id.ll_yue).getVisibility());
        // Only the format of the monthly figure is fixed: an optional minus sign, digits, two
        // decimals and the 元 suffix.
        await("monthly", () -> text(daily, R.id.tv_invited_this_month).matches("-?\\d+\\.\\d\\d元"));

        click(daily, R.id.tv_rt_title);
        GoShareActivity share = next(daily, GoShareActivity.class);
        assertEquals("张三", text(share, R.id.tv_name));
        // The middle four digits of the phone number are masked.
        assertEquals("138****0000", text(share, R.id.tv_tel));
        click(share, R.id.tv_save);
        assertEquals("已保存到相册", toast());
        assertTrue(share.isFinishing());
    }

    @Test
    public void giftIconOpensTheGiftPageForEitherActivity() {
        // The default agent gets the gift page directly, while agent 13800000003 is prompted
        // first.
        MainAct main = signIn();
        tap(homeIcons(main), 8, "活动礼包");
        GiftPackActivity gift = next(main, GiftPackActivity.class);
        click(gift, R.id.button1);
        Intent first = started(gift);
        assertEquals("MyX5WebViewAct", target(first));
        String url = first.getStringExtra("url");
        // Each parameter is matched with & on both sides, so that a value such as activityId=10
        // cannot satisfy "&activityId=1&". The token must equal the tokenId stored at sign-in.
        assertTrue(url, url.startsWith(backend.baseUrl() + "h51/my/gift?"));
        assertTrue(url, url.contains("&activityId=1&") && url.contains("&agentId=1&")
                && url.contains("tokenId=" + app().mSpUtils.getString("tokenId")));
        click(gift, R.id.button2);
        assertTrue(started(gift).getStringExtra("url").contains("&activityId=2&"));
    }

    @Test
    public void moreIconShowsEveryIconInThreeGridsAndEachRoutesOn() {
        MainAct main = signIn();
        tap(homeIcons(main), 8, "更多");
        HomeMoreAct more = next(main, HomeMoreAct.class);
        RecyclerView first = more.findViewById(R.id.rly_homemore_list_first);
        RecyclerView two = more.findViewById(R.id.rly_homemore_list_two);
        RecyclerView thr = more.findViewById(R.id.rly_homemore_list_thr);
        // The more screen has three grids: 8 icons in the first, 4 in the second and at least 1 in
        // the third. The list gathers all of them so the test can check that the entry to more
        // icons is gone.
        List<String> all = new ArrayList<>(titles(first, 8));
        assertEquals(8, all.size());
        assertEquals(View.VISIBLE, more.findViewById(R.id.rl_thr).getVisibility());
        List<String> second = titles(two, 4);
        assertEquals(4, second.size());
        all.addAll(second);
        all.addAll(titles(thr, 1));
        assertFalse(all.contains("更多"));
        assertTrue(all.contains("制卡") && all.contains("收益分析") && all.contains("活动礼包"));

        // An icon in the third grid routes to PypPushActivity, and the gift icon, now in the first
        // grid, routes to GiftPackActivity.
        tap(thr, 1, "推广");
        assertEquals("PypPushActivity", target(started(more)));
        tap(first, 8, "活动礼包");
        assertEquals("GiftPackActivity", target(started(more)));
    }

    @Test
    public void messagesShowEachCategoryAndItsListAndLinksRouteOn() {
        MainAct main = signIn();
        // Waits until the push alias reads ZM0001 before the message checks. The newest message
        // expected here differs from the one in the first test because this is a different agent.
        await("push alias", () -> "ZM0001".equals(JPushInterface.getAlias(1)));
        await("newest message", () -> text(main, R.id.tv_msg_new).equals("您的提现100.00元已到账"));
        main.findViewById(R.id.tv_msg_new).performClick();
        MsgCenterActivity center = next(main, MsgCenterActivity.class);
        List<View> cats = rows(center.findViewById(R.id.msg_recycler), 4);
        assertEquals(4, cats.size());
        // Expected category titles and latest contents, in list order. The fourth category has no
        // messages, so it shows a placeholder as its content.
        String[][] want = {{"系统消息", "欢迎使用掌码通, 新版本已上线"}, {"提现到账", "您的提现100.00元已到账"},
            {"机具划拨", "上级向您划拨机具2台"}, {"机具回拨消息", "暂无消息"}};
        for (int i = 0; i < 4; i++) {
            assertEquals(want[i][0], text(cats.get(i), R.id.tv_msg_xt_title));
            assertEquals(want[i][1], text(cats.get(i), R.id.tv_msg_xt_content));
        }

        cats.get(0).performClick();
        ShowContentActivity list = next(center, ShowContentActivity.class);
        assertEquals("系统消息", text(list, R.id.tv_title));
        List<View> items = rows(list.findViewById(R.id.show_recycler), 2);
        assertEquals(2, items.size());
        assertEquals("本月激活返现活动进行中", text(items.get(1), R.id.tv_msg_content));
        // Clicking the first item starts nothing. Clicking the second opens the web view at the
        // backend's page/activity.html.
        items.get(0).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        items.get(1).performClick();
        Intent web = started(list);
        assertEquals("MyX5WebViewAct", target(web));
        assertEquals(backend.baseUrl() + "page/activity.html", web.getStringExtra("url"));
    }

    @Test
    public void aCategoryWithoutMessagesShowsAnEmptyList() {
        MainAct main = signIn();
        main.findViewById(R.id.tv_msg_new).performClick();
        MsgCenterActivity center = next(main, MsgCenterActivity.class);
        rows(center.findViewById(R.id.msg_recycler), 4).get(3).performClick();
        ShowContentActivity list = next(center, ShowContentActivity.class);
        assertEquals("机具回拔消息", text(list, R.id.tv_title));
        RecyclerView rv = list.findViewById(R.id.show_recycler);
        SwipeRefreshLayout refresh = list.findViewById(R.id.show_refresh);
        // Waits until the refresh spinner stops, meaning the first page has been answered, before
        // the adapter's data is read.
        await("first page", () -> !refresh.isRefreshing());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        assertEquals(0, adapter.getData().size());
        // With no data, the single laid-out row must be the adapter's empty view itself, compared
        // by reference.
        assertTrue(rows(rv, 1).get(0) == adapter.getEmptyView());
    }
}
