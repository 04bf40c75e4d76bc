/*
 * Signs in and walks the operation, team, ranking, merchant, promotion, agent-opening and revenue
 * screens, checking what each shows against the data the backend serves. Screens are reached the
 * way the home icons reach them, through JumpruleUtil. They are inspected by laying out
 * RecyclerView rows, by reading adapter data, and by reading private fields through reflection
 * where a value has no view. The two operation chart fragments run inside a plain
 * FragmentActivity. Their expected totals are recomputed from the seed file by paid, so the
 * figures follow the current date. Asynchronous loads are awaited before each assertion.
 */
package com.cydarel.zmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.cydarel.zmt.act.AgencyDetailsAct;
import com.cydarel.zmt.act.BusinessDetailActivity;
import com.cydarel.zmt.act.BusinessExpanActivity;
import com.cydarel.zmt.act.BusinessOpenActivity;
import com.cydarel.zmt.act.BusinessOpenListActivity;
import com.cydarel.zmt.act.DataDetailActivity;
import com.cydarel.zmt.act.DataDetailMyActivity;
import com.cydarel.zmt.act.LeaderBoardMainActivity;
import com.cydarel.zmt.act.MainAct;
import com.cydarel.zmt.act.MineUserActivity;
import com.cydarel.zmt.act.MineUserDetailActivity;
import com.cydarel.zmt.act.MyX5WebViewAct;
import com.cydarel.zmt.act.OpenAgentActivity;
import com.cydarel.zmt.act.OpenAgentListActivity;
import com.cydarel.zmt.act.ProfitActivity;
import com.cydarel.zmt.act.RevenueAnalysis;
import com.cydarel.zmt.act.TeamListAct;
import com.cydarel.zmt.act.UpdateUserActivity;
import com.cydarel.zmt.act.UserSearchActivity;
import com.cydarel.zmt.act.UserShareActivity;
import com.cydarel.zmt.fragment.MineUserFragment;
import com.cydarel.zmt.fragment.OperationFragment;
import com.cydarel.zmt.fragment.OperationNewFragment;
import com.cydarel.zmt.fragment.zmoperationfragment.MyDataFragment;
import com.cydarel.zmt.fragment.zmoperationfragment.TeamDataFragment;
import com.cydarel.zmt.ykutils.JumpruleUtil;

/** Operation data, team, leaderboard, merchants, promotion and agent opening, against the backend stand-in. */
public class TeamJobsTest extends AppTest {

    /** Opens a screen through its home icon code, as JumpruleUtil routes the server's pageJump. */
    private static <T extends Activity> T icon(Activity from, String code, Class<T> screen) {
        // Goes through JumpruleUtil rather than starting the class directly, so the test also
        // covers the mapping from icon code to screen; next then returns the screen this call
        // started from the given activity.
        new JumpruleUtil(from).Jumprule(code, "");
        return next(from, screen);
    }

    /** Lays the list out and returns the row view at an adapter position. */
    private static View row(RecyclerView list, int position) {
        // scrollToPosition only records the wanted position. The explicit measure and layout pass
        // at a fixed 1080x1920 size makes the list bind rows around it, so that
        // findViewHolderForAdapterPosition can return a holder. A position beyond the data leaves
        // the holder null, and the assertion then names that position.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private static List<?> rows(RecyclerView list) {
        // Counts the adapter's data items, not bound rows, so header positions are not included. A
        // list whose adapter is not a BaseQuickAdapter fails with a ClassCastException.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) {
        try {
            // getDeclaredField looks only at the object's own class. A field declared in a
            // superclass therefore throws, and the test fails with an AssertionError. The
            // unchecked cast means a wrong T only fails where the caller uses the value.
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static double amount(String s) {
        // Strips everything but digits and dots, so "¥17,600.00元" becomes "17600.00", which parses
        // to 17600.0. A minus sign is dropped as well. Text with no digits, or with two dots,
        // throws NumberFormatException.
        return Double.parseDouble(s.replaceAll("[^0-9.]", ""));
    }

    @Test
    public void operationTabShowsTeamAndOwnMonthsAndOpensTheirDays() {
        MainAct main = signIn();
        // Switching to this tab makes the team page the fragment that is looked up next in the
        // main screen's fragments.
        click(main, R.id.find_rb_tab);
        TeamDataFragment team = fragment(main, TeamDataFragment.class);
        View page = team.getView();
        RecyclerView months = page.findViewById(R.id.rlv_income_expend);
        // Exactly seven month rows are expected. Row 0 is the current month and row 1 is the
        // previous one, which is why the two rows are compared with backendMonth(0) and
        // backendMonth(1).
        await("team totals and months", () -> !text(page, R.id.tv_team_total_amt).isEmpty() && rows(months).size() == 7);
        // all-time team volume: every transaction on the terminals of the agent and its team
        assertTrue(amount(text(page, R.id.tv_team_total_amt)) >= 85149);
        assertEquals(backendMonth(0), text(row(months, 0), R.id.tv_time));
        assertEquals(backendMonth(1), text(row(months, 1), R.id.tv_time));

        // The row belongs to a fragment, so the day screen is started from the main activity, and
        // next looks for it there.
        tap(row(months, 1).findViewById(R.id.rl_item));
        DataDetailActivity days = next(main, DataDetailActivity.class);
        RecyclerView dayList = days.findViewById(R.id.rlv_data_detail);
        // No month has fewer than 28 days, so at least 28 rows means the whole previous month
        // loaded; each row label starts with its yyyy-MM.
        await("days of last month", () -> rows(dayList).size() >= 28);
        assertTrue(text(row(dayList, 0), R.id.tv_name_tel).startsWith(backendMonth(1)));

        click(main, R.id.ll_mydata);
        MyDataFragment mine = fragment(main, MyDataFragment.class);
        RecyclerView myMonths = mine.getView().findViewById(R.id.rlv_income_expend);
        await("own months", () -> rows(myMonths).size() > 0);
        assertEquals("直营数据", text(row(myMonths, 0), R.id.tv_zort));
        tap(row(myMonths, 0).findViewById(R.id.rl_item));
        DataDetailMyActivity myDays = next(main, DataDetailMyActivity.class);
        RecyclerView myDayList = myDays.findViewById(R.id.rlv_data_detail);
        await("days of this month", () -> rows(myDayList).size() > 0);
        // Each of the three tiles must open the web screen on its own. The trailing "&" in the
        // check makes the date parameter exactly the current yyyy-MM, with nothing more after it.
        for (int tile : new int[]{R.id.ll_leijimengyou, R.id.ll_leijishanghu, R.id.ll_team_total_amt}) {
            forgetLastTap();
            tap(mine.getView().findViewById(tile));
            String link = started(main, MyX5WebViewAct.class).getStringExtra("url");
            assertTrue(link, link.contains("date=" + backendMonth(0) + "&"));
        }

        // The team page's view is still held from before the switch to the own data page. Its
        // total tile must open a backend page that carries the team trading path and a token.
        tap(page.findViewById(R.id.ll_team_total_amt));
        MyX5WebViewAct web = next(main, MyX5WebViewAct.class);
        String url = web.getIntent().getStringExtra("url");
        assertTrue(url, url.startsWith(backend.baseUrl()) && url.contains("teamtradingdetail?") && url.contains("tokenId="));
    }

    private static String backendMonth(int ago) {
        // LocalDate.toString is ISO yyyy-MM-dd, so the first seven characters are yyyy-MM.
        // minusMonths clamps the day: on the 31st, one month back lands on the last day of the
        // previous month, so no month is skipped.
        return LocalDate.now().minusMonths(ago).toString().substring(0, 7);
    }

    @Test
    public void teamListShowsTheWholeTeamOpensAnAgentAndAFailedSearchIsEmpty() {
        MainAct main = signIn();
        TeamListAct list = icon(main, "TeamListAct", TeamListAct.class);
        RecyclerView agents = list.findViewById(R.id.recycler_team_list);
        await("team list", () -> rows(agents).size() > 0);
        // Each row is laid out in turn by row, so a team longer than one screen is still read
        // completely.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows(agents).size(); i++) {
            names.add(text(row(agents, i), R.id.tv_team_item_name));
        }
        assertTrue(names.toString(), names.contains("李四") && names.contains("王五") && names.contains("赵六") && names.contains("孙七"));
        // The total label must count exactly the agents listed, as "总代理数: N 位".
        assertEquals("总代理数: " + names.size() + " 位", text(list, R.id.tv_total_agency));

        // indexOf cannot give -1 here, because the assertion above already required the name.
        int lisi = names.indexOf("李四");
        tap(row(agents, lisi).findViewById(R.id.rl_team_details));
        AgencyDetailsAct detail = next(list, AgencyDetailsAct.class);
        await("agent detail", () -> "李四".equals(text(detail, R.id.tv_agency_name))
                && !text(detail, R.id.tv_direct_add_total_people).isEmpty() && !text(detail, R.id.tv_direct_deal_total).isEmpty());
        // 李四: one direct sub-agent (赵六) and one merchant; volume of his terminal ZM10000021
        assertTrue(Integer.parseInt(text(detail, R.id.tv_direct_add_total_people)) >= 2);
        assertTrue(amount(text(detail, R.id.tv_total_deal_price)) >= 17600);
        // Switching the detail to the current month must fill the month figures after a new load.
        click(detail, R.id.tv_current_month_data);
        await("month figures", () -> !text(detail, R.id.tv_direct_agency_total_down).isEmpty());

        type(list, R.id.et_search_content, "无此人");
        ((TextView) list.findViewById(R.id.et_search_content)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        await("empty search", () -> "未搜索到数据".equals(toast()));
        // A failed search must also empty the list, not only show the toast.
        assertTrue(rows(agents).isEmpty());
    }

    @Test
    public void leaderboardOrdersAgentsByTheChosenTypeAndPeriod() {
        MainAct main = signIn();
        ProfitActivity profit = icon(main, "ProfitActivity", ProfitActivity.class);
        // The title bar action of the profit screen opens the leaderboard.
        click(profit, R.id.tv_rt_title);
        LeaderBoardMainActivity board = next(profit, LeaderBoardMainActivity.class);
        RecyclerView list = board.findViewById(R.id.rlv_board);
        // The item count is used instead of rows because positions 0 and 1 are not agent rows. A
        // count above 2 therefore means at least one ranked agent.
        await("ranking", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2);
        // rows start at position 2; ACTIVE/A: 张三 has the most activated terminals
        assertEquals("张三", text(row(list, 2), R.id.tv_board_name));

        // Row 1 holds the type and period selectors. settle lets the type switch finish before the
        // period is tapped.
        tap(row(list, 1).findViewById(R.id.ll_board_agent));
        settle();
        // The month selector is reached by reflection on the activity's field, since the test
        // holds no view reference to it.
        tap(field(board, "tv_board_month"));
        // Both selections must be recorded on the screen as the REAL type and the M period.
        await("real-name ranking", () -> "REAL".equals(field(board, "rankType")) && "M".equals(field(board, "rankDate")));
        // Waits until the loaded model itself reports period M, so the order check below reads the
        // reloaded ranking and not the one shown first.
        await("reload", () -> "M".equals(((cn.cyvoto.networkrequest.model.RankModel) field(board, "mRankModel"))
                .getData().getRankDataList().get(0).getRankPeriod()));
        List<? extends cn.cyvoto.networkrequest.model.RankModel.DataBean.RankDataListBean> ranked =
                ((cn.cyvoto.networkrequest.model.RankModel) field(board, "mRankModel")).getData().getRankDataList();
        // Neighbours must be non-increasing in real-name count for the month; ties pass. A list of
        // zero or one entries passes trivially.
        for (int i = 1; i < ranked.size(); i++) {
            assertTrue(amount(ranked.get(i - 1).getRealMonth()) >= amount(ranked.get(i).getRealMonth()));
        }
    }

    @Test
    public void merchantsListSearchDetailEditAndTransactions() {
        MainAct main = signIn();
        MineUserActivity users = icon(main, "MineUserActivity", MineUserActivity.class);
        // The screen fills its pages after starting, so the fragment lookup waits until at least
        // one page exists.
        await("brand pages", () -> users.getSupportFragmentManager().getFragments().size() > 0);
        MineUserFragment first = fragment(users, MineUserFragment.class);
        RecyclerView list = first.getView().findViewById(R.id.rv_income_breakdown);
        await("merchants", () -> rows(list).size() > 0);
        String status = text(row(list, 0), R.id.tv_item_user_status);
        // Every merchant is marked either 直营 or 非直营, and this holds for the first row.
        assertTrue(status, status.equals("直营") || status.equals("非直营"));

        // The title action opens the search screen, which shows its hits in its own
        // MineUserFragment.
        click(users, R.id.tv_rt_title);
        UserSearchActivity search = next(users, UserSearchActivity.class);
        await("search pages", () -> search.getSupportFragmentManager().getFragments().size() > 0);
        MineUserFragment found = fragment(search, MineUserFragment.class);
        RecyclerView hits = found.getView().findViewById(R.id.rv_income_breakdown);
        // Lets pending work from opening the search page finish before the query is typed, so the
        // await below judges the filtered result.
        settle();
        type(search, R.id.et_user_search, "13700000002");
        click(search, R.id.tv_rt_title);
        await("filtered by phone", () -> rows(hits).size() == 1 && "刘芳".equals(text(row(hits, 0), R.id.tv_item_user_name)));

        // A tap on the whole row, not on a child view, opens the merchant detail.
        tap(row(hits, 0));
        MineUserDetailActivity detail = next(search, MineUserDetailActivity.class);
        await("merchant detail", () -> "ZM10000012".equals(text(detail, R.id.tv_user_store)));
        // The edit action is shown for a merchant that is the agent's own; the last part of the
        // test expects it hidden for a team agent's merchant.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_rt_title).getVisibility());
        click(detail, R.id.tv_rt_title);
        UpdateUserActivity edit = next(detail, UpdateUserActivity.class);
        type(edit, R.id.et_update_user, "刘芳芳");
        type(edit, R.id.et_update_tel, "13700000012");
        click(edit, R.id.tv_user_sub);
        // The edit screen closing is taken as the sign that the save succeeded.
        await("edit saved", edit::isFinishing);
        // A new detail screen is built from the first one's intent, so it loads the merchant again
        // and must show the saved name and mobile.
        MineUserDetailActivity again = Robolectric.buildActivity(MineUserDetailActivity.class, detail.getIntent()).setup().get();
        await("edit shown", () -> "刘芳芳".equals(text(again, R.id.tv_user_name)) && "13700000012".equals(text(again, R.id.tv_user_mobile)));

        click(again, R.id.ll_user_month_count);
        BusinessDetailActivity trans = next(again, BusinessDetailActivity.class);
        RecyclerView items = trans.findViewById(R.id.business_cy);
        // The count includes day group rows as well as transactions, so at least 4 items are
        // needed before filtering.
        await("transactions", () -> items.getAdapter() != null && items.getAdapter().getItemCount() >= 4);
        int all = items.getAdapter().getItemCount();
        click(trans, R.id.ll_business_brand);
        // The channel popup is read from the screen's private field; its list must hold exactly
        // two channels, and row 1 is 扫码.
        PopupWindow pop = field(trans, "popupWindow");
        RecyclerView options = pop.getContentView().findViewById(R.id.pop_cv);
        await("channels", () -> options.getAdapter() != null && rows(options).size() == 2);
        tap(row(options, 1));
        // 扫码 on ZM10000012: one day group and one transaction
        await("channel filter", () -> items.getAdapter().getItemCount() == 2);
        assertEquals("扫码", text(trans, R.id.tv_business_brand));
        // More than two items before filtering shows that the channel filter really narrowed the
        // list down to two.
        assertTrue(all > 2);

        // a merchant of a team agent is no direct one: no 完善资料
        type(search, R.id.et_user_search, "13700000005");
        click(search, R.id.tv_rt_title);
        await("a team agent's merchant", () -> rows(hits).size() == 1 && "吴敏".equals(text(row(hits, 0), R.id.tv_item_user_name)));
        tap(row(hits, 0));
        assertEquals(View.GONE, next(search, MineUserDetailActivity.class).findViewById(R.id.tv_rt_title).getVisibility());
    }

    /**
     * The unknown SN is tried first. The refused screen stays open with its fields filled, so only
     * the SN is retyped before the second try.
     */
    @Test
    public void openingAMerchantBySnShowsInTheRecordsAndAnUnknownSnIsRefused() {
        MainAct main = signIn();
        BusinessOpenActivity open = icon(main, "BusinessOpenActivity", BusinessOpenActivity.class);
        type(open, R.id.et_business_sn, "ZM99999999");
        type(open, R.id.et_business_name, "钱八");
        type(open, R.id.et_business_tel, "13700000088");
        click(open, R.id.tv_business_open);
        await("unknown SN refused", () -> "SN不存在".equals(toast()));
        assertFalse(open.isFinishing());

        type(open, R.id.et_business_sn, "ZM10000001");
        click(open, R.id.tv_business_open);
        await("opened", open::isFinishing);

        // The screen is opened again from home to reach the records, whose newest entry must be in
        // row 0.
        BusinessOpenActivity again = icon(main, "BusinessOpenActivity", BusinessOpenActivity.class);
        click(again, R.id.tv_rt_title);
        BusinessOpenListActivity records = next(again, BusinessOpenListActivity.class);
        RecyclerView list = records.findViewById(R.id.recycler);
        await("records", () -> rows(list).size() > 0);
        assertEquals("开通商户:钱八", text(row(list, 0), R.id.tv_open_bus_name));
        assertEquals("SN:ZM10000001", text(row(list, 0), R.id.tv_open_bus_sn));
    }

    @Test
    public void promotionOpensItsShareCard() {
        MainAct main = signIn();
        BusinessExpanActivity promos = icon(main, "BusinessExpanActivity", BusinessExpanActivity.class);
        RecyclerView list = promos.findViewById(R.id.ry_business_ex);
        await("promotions", () -> rows(list).size() > 0);
        tap(row(list, 0).findViewById(R.id.iv_business_ex_push));
        UserShareActivity share = next(promos, UserShareActivity.class);
        // The share screen loads its data after opening, so the test waits for the private
        // dataBean field to be set before reading it.
        await("promotion info", () -> field(share, "dataBean") != null);
        cn.cyvoto.networkrequest.model.BusinessInfoModel.DataBean info = field(share, "dataBean");
        assertEquals("金码POS推广", info.getPromoteTitle());
        // The promotion link must carry the signed-in phone as the agent parameter, and there must
        // be exactly one QR image.
        assertTrue(info.getPromoteUrl().contains("agent=" + PHONE));
        assertEquals(1, info.getqRCodeImagesList().size());
    }

    @Test
    public void openingASubAgentShowsInTheRecordsFilteredByMobile() {
        MainAct main = signIn();
        OpenAgentActivity open = icon(main, "OpenAgentActivity", OpenAgentActivity.class);
        String mobile = "13600000077";
        // A key is fetched when the screen opens. A tap on the image must replace it, and
        // lastImageCode then gives the code behind the newest key.
        await("first image code", () -> field(open, "imgVerifKey") != null);
        String firstKey = field(open, "imgVerifKey");
        click(open, R.id.iv_img_verify);
        await("new image code", () -> !firstKey.equals(field(open, "imgVerifKey")));
        type(open, R.id.et_agent_tel, mobile);
        type(open, R.id.et_agent_verify_img_code, backend.lastImageCode());
        click(open, R.id.tv_agent_msg_code);
        // The send counts as done once the backend has recorded an SMS code for this mobile.
        await("sms sent", () -> backend.lastSmsCode(mobile) != null);
        type(open, R.id.et_agent_name, "周九");
        // Types a code that is sure to be wrong. If the real code is "000000" it types "111111",
        // otherwise it types "000000", so the refusal path runs even when the real code happens to
        // be one of the two.
        type(open, R.id.et_agent_msg_code, "000000".equals(backend.lastSmsCode(mobile)) ? "111111" : "000000");
        click(open, R.id.tv_agent_open);
        await("wrong sms code refused", () -> "短信验证码错误".equals(toast()));
        assertFalse(open.isFinishing());
        // The correct code now goes into the same filled form, and the screen must close.
        type(open, R.id.et_agent_msg_code, backend.lastSmsCode(mobile));
        click(open, R.id.tv_agent_open);
        await("opened", open::isFinishing);

        OpenAgentActivity again = icon(main, "OpenAgentActivity", OpenAgentActivity.class);
        click(again, R.id.tv_rt_title);
        OpenAgentListActivity records = next(again, OpenAgentListActivity.class);
        RecyclerView list = records.findViewById(R.id.open_agent_list_recycler);
        await("records", () -> rows(list).size() > 0);
        assertEquals("周九", text(row(list, 0), R.id.tv_open_agent_name));
        // The records title action opens a popup for filtering by mobile. Filtering by another
        // mobile must leave the list empty.
        click(records, R.id.tv_rt_title);
        PopupWindow pop = field(records, "popupWindow");
        ((TextView) pop.getContentView().findViewById(R.id.et_pop_open_agent_mobile)).setText("13800000003");
        tap(pop.getContentView().findViewById(R.id.btn_pop_open_agent_mobile_search));
        await("filtered to no one", () -> rows(list).isEmpty());
    }

    @Test
    public void revenueAnalysisSumsIncomeByMonthDayAndHalfYear() {
        MainAct main = signIn();
        RevenueAnalysis screen = icon(main, "RevenueAnalysis", RevenueAnalysis.class);
        // Matching \d+ waits until the count is a whole number, not empty text or other text.
        await("month", () -> text(screen, R.id.tv_income_count).matches("\\d+"));
        settle();
        int month = Integer.parseInt(text(screen, R.id.tv_income_count));
        click(screen, R.id.ll_day_dimension);
        // The day dimension must relabel the total as a daily one straight after the click.
        assertTrue(text(screen, R.id.tv_zongshouyi).startsWith("当日"));
        settle();
        click(screen, R.id.ll_nearly_half_a_year);
        // The half-year count must be strictly greater than the month count, so the data must
        // include income from before the current month.
        await("half year", () -> Integer.parseInt(text(screen, R.id.tv_income_count)) > month);
        String all = text(screen, R.id.tv_income_all);
        // The summary line must be built from the two fields shown, as 共N笔，合计X元.
        assertEquals("共" + text(screen, R.id.tv_income_count) + "笔，合计" + all + "元", text(screen, R.id.tv_income_all_and_income_count));
        // rebates of 张三 within six months, points excluded
        assertTrue(all, amount(all) >= 551.5);
    }

    /** Hosts a fragment nothing in the app shows, in a plain support activity. */
    private static <T extends Fragment> T host(T fragment) {
        // commitNow adds the fragment at once, so its view exists when this returns. Idling the
        // main looper then runs tasks posted while it started.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        // Walks the tree depth first, with each parent before its children, so views come out in
        // layout order; pickDay depends on that order to tell the year, month and day wheels
        // apart.
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /** Turns the year, month and day wheels of the open date dialog, as a user does, and confirms. */
    private static void pickDay(LocalDate day) throws Exception {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        collect(root, NumberPicker.class, wheels);
        // setValueInternal with true notifies the picker's value-change listener as a turn by hand
        // would; the public setValue passes false and would leave the dialog unaware. The wheels
        // get the plain year, month and day numbers as values.
        java.lang.reflect.Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        turn.invoke(wheels.get(0), day.getYear(), true);
        turn.invoke(wheels.get(1), day.getMonthValue(), true);
        turn.invoke(wheels.get(2), day.getDayOfMonth(), true);
        List<TextView> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        // Taps every TextView reading 确定, comparing with contentEquals so that styled text also
        // matches. If none is found, nothing confirms the dialog, and the caller's later await
        // fails.
        for (TextView t : texts) {
            if ("确定".contentEquals(t.getText())) {
                tap(t);
            }
        }
    }

    /** What the seed's transactions add up to on a brand's (0: any) terminals of the owners, in a day or month. */
    private static String paid(int brand, Set<Long> owners, String period) {
        JsonObject seed;
        // The path is relative to the working directory, so the tests must run from the project
        // root, where the seed file lies.
        try (java.io.Reader in = new java.io.FileReader("stubs/backend/seed.json", java.nio.charset.StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        Set<String> sns = new HashSet<>();
        // Terminal rows hold the SN in column 0, the brand in column 1 and the owner agent id in
        // column 3. Brand 0 keeps the owners' terminals of every brand.
        for (JsonElement e : seed.getAsJsonObject("terminals").getAsJsonArray("rows")) {
            JsonArray t = e.getAsJsonArray();
            if ((brand == 0 || t.get(1).getAsInt() == brand) && owners.contains(t.get(3).getAsLong())) {
                sns.add(t.get(0).getAsString());
            }
        }
        LocalDateTime now = LocalDateTime.now();
        double sum = 0;
        // Transaction rows hold the SN, an age in days and an amount. The age is turned into
        // minutes before now, so 1.5 is 2160 minutes back, and the resulting date is matched by
        // prefix: a yyyy-MM period matches a whole month and a yyyy-MM-dd period matches one day.
        for (JsonElement e : seed.getAsJsonObject("trans").getAsJsonArray("rows")) {
            JsonArray x = e.getAsJsonArray();
            if (sns.contains(x.get(0).getAsString())
                    && now.minusMinutes((long) (x.get(1).getAsDouble() * 1440)).toLocalDate().toString().startsWith(period)) {
                sum += x.get(2).getAsDouble();
            }
        }
        // Locale.ROOT keeps a dot as the decimal sign, and there is no grouping, so 17600 becomes
        // "17600.00". The callers compare this string exactly with the screen text.
        return String.format(java.util.Locale.ROOT, "%.2f", sum);
    }

    /**
     * Owner ids as used in the seed's terminal rows: ME holds the signed-in account's own
     * terminals, BELOW holds the four agents of its team, and TEAM holds both.
     */
    private static final Set<Long> ME = Set.of(1L);
    private static final Set<Long> BELOW = Set.of(2L, 3L, 4L, 5L);
    private static final Set<Long> TEAM = Set.of(1L, 2L, 3L, 4L, 5L);

    @Test
    public void operationChartsShowTheOwnAndTeamFiguresOfThePickedDay() throws Exception {
        // Only the stored session matters here, because the chart fragment is hosted outside the
        // main screen.
        signIn();
        OperationNewFragment charts = host(new OperationNewFragment());
        View page = charts.getView();
        settle();
        // Twelve days back may fall in the current month or the one before it. Forty days back
        // always falls in an earlier month, so the team picker is tested across a month boundary.
        LocalDate ownDay = LocalDate.now().minusDays(12);
        tap(page.findViewById(R.id.tv_ri_data));
        pickDay(ownDay);
        await("own figures of the day", () -> paid(0, ME, ownDay.toString()).equals(text(page, R.id.tv_person_total_amt)));
        assertEquals(ownDay.toString(), text(page, R.id.tv_operation_date));
        settle();

        LocalDate teamDay = LocalDate.now().minusDays(40);
        tap(page.findViewById(R.id.tv_team_ri_data));
        pickDay(teamDay);
        settle();
        assertEquals(teamDay.toString(), text(page, R.id.tv_team_operation_date));
        // After the team day is picked, the own figure and own date must be unchanged, so the two
        // pickers work independently.
        assertEquals(paid(0, TEAM, teamDay.toString()), text(page, R.id.tv_team_total_amt));
        assertEquals(paid(0, ME, ownDay.toString()), text(page, R.id.tv_person_total_amt));
        assertEquals(ownDay.toString(), text(page, R.id.tv_operation_date));
    }

    @Test
    public void operationSumsFollowThePickedPeriodAndBrand() {
        signIn();
        OperationFragment charts = host(new OperationFragment());
        View page = charts.getView();
        String today = LocalDate.now().toString();
        String month = today.substring(0, 7);
        // The first figures shown are today's for the default brand, which is brand 1 in paid.
        await("brand and day sums", () -> "金码POS >".equals(text(page, R.id.tv_switch_branch))
                && !text(page, R.id.tv_direct_deal_total).isEmpty() && !text(page, R.id.tv_direct_total).isEmpty());
        settle();
        // Direct totals come from the account's own terminals and non-direct totals from the team
        // below it, both for brand 1 and today.
        assertEquals(paid(1, ME, today), text(page, R.id.tv_direct_deal_total));
        assertEquals(paid(1, BELOW, today), text(page, R.id.tv_no_direct_deal_total));
        // 李四 and 王五 direct, 赵六 and 孙七 below them; brand 1 merchants: three own, one of 李四's
        assertEquals("2", text(page, R.id.tv_direct_agency_total));
        assertEquals("2", text(page, R.id.tv_no_direct_agency_total));
        assertEquals("3", text(page, R.id.tv_direct_user_total));
        assertEquals("1", text(page, R.id.tv_no_direct_user_total));

        // The month tab recomputes both totals over the current month.
        tap(page.findViewById(R.id.tv_current_month_data));
        settle();
        assertEquals(paid(1, ME, month), text(page, R.id.tv_direct_deal_total));
        assertEquals(paid(1, BELOW, month), text(page, R.id.tv_no_direct_deal_total));

        tap(page.findViewById(R.id.rl_opera_brand));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Row 1 of the brand sheet selects brand 2. The month period must stay selected, so the
        // totals are compared with month sums for that brand.
        tap(row(sheet.findViewById(R.id.pay_ment_list), 1));
        settle();
        assertEquals("银盒POS >", text(page, R.id.tv_switch_branch));
        assertEquals(paid(2, ME, month), text(page, R.id.tv_direct_deal_total));
        assertEquals(paid(2, BELOW, month), text(page, R.id.tv_no_direct_deal_total));
        // The direct merchant count must follow the brand switch as well as the sums.
        assertEquals("1", text(page, R.id.tv_direct_user_total));
    }
}
