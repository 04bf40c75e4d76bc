/*
 * Robolectric tests drive the machine-management screens end to end. Each test signs an agent in,
 * walks from the home screen or the machine hub into a list, form or bottom sheet, and acts on
 * real views. It then waits for the replies before asserting on texts, toasts and started
 * activities. The private helpers share one pattern: poll with await until a view or dialog
 * appears, act on it, then idle the main looper so click handlers and activity starts run before
 * the next step. Counts that another test could change are read before acting, and the checks
 * compare against those values.
 */
package com.cydarel.zmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.cyvoto.commonbase.base.BaseView;
import cn.cyvoto.commonbase.dialoglib.ZZDialog;
import cn.cyvoto.commonbase.eventbus.EventBusUtils;
import cn.cyvoto.commonbase.eventbus.EventMessage;
import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;

import com.cydarel.zmt.act.HuaBoListAct;
import com.cydarel.zmt.act.HuiShouListAct;
import com.cydarel.zmt.act.HuibaListAct;
import com.cydarel.zmt.act.JijuHuaboAct;
import com.cydarel.zmt.act.MachineHuaboAct;
import com.cydarel.zmt.act.MachineHuibaConfirmAct;
import com.cydarel.zmt.act.MachineListzAct;
import com.cydarel.zmt.act.MachineRecyclingAct;
import com.cydarel.zmt.act.MachineRecyclingConfirmationAct;
import com.cydarel.zmt.act.MachinemanaNewActivity;
import com.cydarel.zmt.act.MachinemanagementAct;
import com.cydarel.zmt.act.MainAct;
import com.cydarel.zmt.act.TerminalManagementAct;
import com.cydarel.zmt.act.TerminalManagementDateAct;
import com.cydarel.zmt.base.MainApplication;

/** Machine management: counts, lists, transfer, throwback, recovery, terminal info. A tall screen lays out whole lists. */
@Config(qualifiers = "h4000dp")
public class MachineJobsTest extends AppTest {

    /** Screens of earlier tests are never destroyed; their subscriptions would answer this test's events. */
    @Test
    public void hubCountsTheAgentsMachinesFromTheHomeIcon() {
        // These fixed values expect agent 13800000003 to hold one untransferred machine, with none
        // transferred, thrown back or received; the only other use of this agent, the machine-list
        // test, just reads.
        MachinemanaNewActivity hub = hubOf("13800000003");
        assertEquals("1", text(hub, R.id.tv_use_num));
        assertEquals("0台", text(hub, R.id.tv_yi_jj));
        assertEquals("0台", text(hub, R.id.tv_send_jj));
        assertEquals("0台", text(hub, R.id.tv_accept_jj));
    }

    @Test
    public void machineListShowsStockPerModelAndItsSnCodes() {
        MachinemanaNewActivity hub = hubOf("13800000003");
        click(hub, R.id.iv_use_list);
        MachineListzAct list = next(hub, MachineListzAct.class);
        // Tapping the model row fills the stock and brand fields and also opens the bottom sheet
        // of that model's SN codes.
        tapRow(list.getWindow().getDecorView(), "JM-A1");
        assertEquals("1", text(list, R.id.tv_kehuabo));
        assertEquals("金码POS", text(list, R.id.tv_pingpai));
        View sns = dialogView();
        // SN rows arrive in their own reply, so the test waits for one before reading the list;
        // comparing with a one-element list also proves no other SN is shown.
        await("sn codes", () -> rowWith(sns, "ZM10000041") != null);
        assertEquals(List.of("SN码：ZM10000041"), rows(sns, R.id.rcy_list, R.id.tv_sncode));
    }

    @Test
    public void transferMovesTheChosenSnToTheSubAgent() {
        // The receiver's count is read first, through its own hub, so the last check is relative:
        // a receiver showing 3 must show 4 after the transfer.
        int theirs = Integer.parseInt(text(hubOf("13800000001"), R.id.tv_use_num));
        MachinemanaNewActivity hub = hubOf(PHONE);
        int mine = Integer.parseInt(text(hub, R.id.tv_use_num));
        // The label reads like "2台"; stripping the unit gives 2, so after one transfer it must
        // read "3台".
        int moved = Integer.parseInt(text(hub, R.id.tv_yi_jj).replace("台", ""));
        click(hub, R.id.lin_huobo);
        MachineHuaboAct subs = next(hub, MachineHuaboAct.class);
        type(subs, R.id.et_mobile, "13800000001");
        click(subs, R.id.tv_search);
        // Both halves matter: the search must keep the searched agent and drop 王五, who is listed
        // before the search.
        await("only the searched agent", () -> rowWith(subs.getWindow().getDecorView(), "王五") == null
                && rowWith(subs.getWindow().getDecorView(), "李四 13800000001") != null);
        tapRow(subs.getWindow().getDecorView(), "李四 13800000001");
        JijuHuaboAct form = next(subs, JijuHuaboAct.class);
        // The brand is picked before the model, since pick waits for each picker's own list to
        // load.
        pick(form, R.id.tv_check_pinpai, "金码POS");
        pick(form, R.id.tv_check_xinghao, "JM-A1");
        // The stock line comes in a separate reply for the chosen model; the SN is typed only
        // after it has arrived.
        await("stock", () -> text(form, R.id.tv_kucun).startsWith("可划拨库存："));
        type(form, R.id.et_start_sn, "ZM10000003");
        type(form, R.id.et_remark, "首批");
        click(form, R.id.btn_submit);
        // A successful submit opens the transfer records, and the success toast is checked once
        // that screen has started.
        HuaBoListAct records = next(form, HuaBoListAct.class);
        assertEquals("划拨成功！", toast());
        View row = awaitRow(records, "首批");
        // Record rows put two spaces between name and phone, while the sub-agent list matched
        // above uses one.
        assertEquals("李四  13800000001", ((TextView) row.findViewById(R.id.tv_namemobile)).getText().toString());
        assertEquals("金码POS  1个", ((TextView) row.findViewById(R.id.tv_typename)).getText().toString());
        // The hub opened at the start is still alive and must refresh on its own; for example 5
        // untransferred machines become 4.
        await("hub refreshed", () -> text(hub, R.id.tv_use_num).equals(String.valueOf(mine - 1)));
        assertEquals((moved + 1) + "台", text(hub, R.id.tv_yi_jj));
        assertEquals(String.valueOf(theirs + 1), text(hubOf("13800000001"), R.id.tv_use_num));
    }

    @Test
    public void transferRecordsFilterByBrandAndModelAndListTheBatchSns() {
        MachinemanaNewActivity hub = hubOf(PHONE);
        // Two transfers are made straight through the presenter, one per brand, so the records
        // list has batches the filter can tell apart.
        send(hub, "2", "2", "21", "ZM10000006");
        send(hub, "2", "1", "11", "ZM10000001");
        // The presenter calls bypass the form, so the test posts the success event itself; the
        // await then waits for the hub to count the transfers.
        EventBusUtils.post(new EventMessage<>(1006, "machine_transfer_sucess"));
        await("transferred count", () -> !text(hub, R.id.tv_yi_jj).equals("0台"));
        click(hub, R.id.tv_click_yi_jj);
        HuaBoListAct records = next(hub, HuaBoListAct.class);
        awaitRow(records, "金码POS");
        // the filter shows the brands loaded when it opens, and they come in a reply of their own
        settle();
        // The title opens the brand and model filter sheet.
        click(records, R.id.tv_rt_title);
        View filter = dialogView();
        tapRow(filter, "银盒POS");
        tapRow(filter, "YH-S1");
        filter.findViewById(R.id.tv_income_qr).performClick();
        // The non-empty check is needed because allMatch is true for an empty list, which would
        // let a blank screen pass.
        await("only the brand's batches", () -> !rows(records.getWindow().getDecorView(), R.id.rcy_list, R.id.tv_typename).isEmpty()
                && rows(records.getWindow().getDecorView(), R.id.rcy_list, R.id.tv_typename).stream().allMatch(t -> t.startsWith("银盒POS")));
        assertTrue(text(records, R.id.tv_alldate).startsWith("共1条信息"));
        // Tapping a record opens the sheet of that batch's SNs; ZM10000006 is the one sent in the
        // setup above.
        tapRow(records.getWindow().getDecorView(), "李四  13800000001");
        View sns = dialogView();
        await("batch sns", () -> rowWith(sns, "ZM10000006") != null);
        assertEquals(List.of("SN码：ZM10000006"), rows(sns, R.id.rcy_list, R.id.tv_sncode));
    }

    @Test
    public void throwbackSendsTheSnUpAndBothSidesSeeTheRecord() {
        MachinemanaNewActivity hub = hubOf(PHONE);
        int sent = Integer.parseInt(text(hub, R.id.tv_send_jj).replace("台", ""));
        click(hub, R.id.lin_huiba);
        MachineHuibaConfirmAct form = next(hub, MachineHuibaConfirmAct.class);
        pick(form, R.id.tv_check_pinpai, "金码POS");
        pick(form, R.id.tv_check_xinghao, "JM-A1");
        type(form, R.id.et_end_sn, "ZM10000002");
        // Focus is put on the end-SN field before the query, as it would be after typing into it.
        shadowOf(form).setCurrentFocus(form.findViewById(R.id.et_end_sn));
        click(form, R.id.tv_sn_query);
        // The query fills in who receives the thrown-back SN: here the 总部 account 13900000000.
        await("receiving agent", () -> text(form, R.id.tv_agent_tel).equals("13900000000"));
        assertEquals("总部", text(form, R.id.tv_agent_name));
        click(form, R.id.btn_submit);
        HuibaListAct mine = next(form, HuibaListAct.class);
        assertEquals("回拔成功！", toast());
        View row = awaitRow(mine, "总部  13900000000");
        assertEquals("金码POS  1个", ((TextView) row.findViewById(R.id.tv_typename)).getText().toString());
        await("hub refreshed", () -> text(hub, R.id.tv_send_jj).equals((sent + 1) + "台"));

        // Signing in as the receiving account checks the other side: its received list shows the
        // sender 张三 13800000000 and the same SN.
        MachinemanaNewActivity top = hubOf("13900000000");
        click(top, R.id.tv_click_accept_jj);
        HuibaListAct received = next(top, HuibaListAct.class);
        tapRow(received.getWindow().getDecorView(), "张三  13800000000");
        View sns = dialogView();
        await("thrown sn", () -> rowWith(sns, "ZM10000002") != null);
    }

    @Test
    public void recoveryTakesASubAgentsMachineBack() {
        MainAct main = signIn();
        // The special entries load asynchronously, and scrolling to position 2 needs at least
        // three of them so the recovery entry is laid out before it is tapped.
        await("special entries", () -> main.findViewById(R.id.rcy_home_special) != null
                && ((RecyclerView) main.findViewById(R.id.rcy_home_special)).getAdapter().getItemCount() > 2);
        ((RecyclerView) main.findViewById(R.id.rcy_home_special)).scrollToPosition(2);
        tapRow(main.getWindow().getDecorView(), "机具回收");
        MachinemanagementAct hub = next(main, MachinemanagementAct.class);
        // The count label is empty until its reply lands, and parseInt would throw on an empty
        // string.
        await("counts", () -> text(hub, R.id.tv_k_jj).length() > 0);
        int mine = Integer.parseInt(text(hub, R.id.tv_k_jj));
        click(hub, R.id.lin_huishou);
        MachineRecyclingAct subs = next(hub, MachineRecyclingAct.class);
        tapRow(subs.getWindow().getDecorView(), "李四 13800000001");
        MachineRecyclingConfirmationAct form = next(subs, MachineRecyclingConfirmationAct.class);
        assertEquals("李四", text(form, R.id.tv_agmentname));
        pick(form, R.id.tv_check_pinpai, "银盒POS");
        pick(form, R.id.tv_check_xinghao, "YH-S1");
        // another brand drops the model chosen for the first one
        pick(form, R.id.tv_check_pinpai, "金码POS");
        type(form, R.id.et_end_sn, "ZM10000022");
        click(form, R.id.btn_submit);
        // The brand change cleared the model, so the submit is refused with a toast and no records
        // screen opens.
        expectToast("请选择型号");
        pick(form, R.id.tv_check_xinghao, "JM-A1");
        click(form, R.id.btn_submit);
        HuiShouListAct records = next(form, HuiShouListAct.class);
        assertEquals("回收成功！", toast());
        View row = awaitRow(records, "李四  13800000001");
        assertEquals("金码POS  1个", ((TextView) row.findViewById(R.id.tv_typename)).getText().toString());
        // The recovered machine is added to this agent's count; for example 7 becomes 8.
        await("hub refreshed", () -> text(hub, R.id.tv_k_jj).equals(String.valueOf(mine + 1)));
    }

    @Test
    public void anExpiredLoginStopsTheSpinnerOnEveryMachineList() {
        signIn();
        for (Class<? extends Activity> screen : List.of(MachineRecyclingAct.class, MachineHuaboAct.class, HuaBoListAct.class,
                HuiShouListAct.class, HuibaListAct.class, TerminalManagementAct.class)) {
            // The stale token is set again before each screen, because the previous loop pass
            // ended with the token cleared.
            MainApplication.mSpUtils.putString("tokenId", "stale");
            Activity list = start(screen);
            // An empty token shows that the app has handled the expired-login reply for this
            // screen.
            await("expired login seen", () -> MainApplication.mSpUtils.getString("tokenId").isEmpty());
            // Settling lets any callbacks still queued run, so a spinner restarted late would
            // still be caught.
            settle();
            // The screen's name is the assertion message, so a failure names the list that kept
            // spinning.
            assertFalse(screen.getSimpleName(), ((SwipeRefreshLayout) list.findViewById(R.id.swipeLayout)).isRefreshing());
        }
    }

    @Test
    public void terminalInfoFiltersDirectAndTeamTerminalsAndOpensTheDetail() {
        MainAct main = signIn();
        tapRow(main.getWindow().getDecorView(), "终端管理");
        TerminalManagementAct terms = next(main, TerminalManagementAct.class);
        View screen = terms.getWindow().getDecorView();
        // The first terminal row shows that the direct list has loaded before the filter is
        // opened.
        awaitRow(terms, "ZM10000011");
        // the filter shows the brands loaded when it opens, and they come in a reply of their own
        settle();
        click(terms, R.id.tv_rt_title);
        View filter = dialogView();
        tapRow(filter, "金码POS");
        tapRow(filter, "JM-A1");
        tapRow(filter, "有交易");
        filter.findViewById(R.id.tv_income_qr).performClick();
        // Brand, model and trade status together leave exactly ZM10000011 in the direct list.
        await("filtered", () -> rows(screen, R.id.rcy_list, R.id.tv_jiju).equals(List.of("ZM10000011")));
        assertEquals("共1条信息", text(terms, R.id.tv_allnum));

        // The team tab swaps the list to team terminals, so the direct terminal must no longer
        // appear.
        tapText(screen, "团队");
        await("team terminals", () -> rowWith(screen, "ZM10000021") != null);
        assertTrue(rows(screen, R.id.rcy_list, R.id.tv_jiju).stream().noneMatch(sn -> sn.equals("ZM10000011")));
        tapRow(screen, "ZM10000021");
        TerminalManagementDateAct detail = next(terms, TerminalManagementDateAct.class);
        // The detail screen loads by SN, so the test waits for the SN before checking agent,
        // amount and trade status.
        await("detail", () -> text(detail, R.id.acct_info_tv_sn).equals("ZM10000021"));
        assertEquals("李四", text(detail, R.id.acct_info_tv_daili));
        assertEquals("17600.00", text(detail, R.id.acct_info_tv_allmoney));
        assertEquals("有交易", text(detail, R.id.acct_info_tv_jytype));
    }

    @Test
    public void anAgentWithoutMachinesIsToldSoInsteadOfEmptyLists() {
        // This agent has no machines, so each list entry gives a toast instead of opening an empty
        // screen.
        MachinemanaNewActivity hub = hubOf("13800000004");
        assertEquals("0", text(hub, R.id.tv_use_num));
        click(hub, R.id.iv_use_list);
        assertEquals("暂无未流转机具", toast());
        click(hub, R.id.tv_click_yi_jj);
        assertEquals("暂无已划拨机具", toast());
        // The toasts alone must answer the taps: no activity may have been started by either tap.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void transferIsRefusedWithoutStockAndForAnSnNotInStock() {
        // Agent 13800000002 has no YH-S1 stock, so the submit is refused locally with 库存不足.
        MachinemanaNewActivity hub = hubOf("13800000002");
        click(hub, R.id.lin_huobo);
        MachineHuaboAct subs = next(hub, MachineHuaboAct.class);
        tapRow(subs.getWindow().getDecorView(), "孙七 13800000004");
        JijuHuaboAct form = next(subs, JijuHuaboAct.class);
        pick(form, R.id.tv_check_pinpai, "银盒POS");
        pick(form, R.id.tv_check_xinghao, "YH-S1");
        await("stock", () -> text(form, R.id.tv_kucun).equals("可划拨库存：0台"));
        type(form, R.id.et_start_sn, "ZM10000031");
        click(form, R.id.btn_submit);
        assertEquals("库存不足", toast());

        // The second half uses the main agent, who has stock, so the refusal comes back from the
        // server, naming the SN that is not in stock.
        MachinemanaNewActivity mine = hubOf(PHONE);
        click(mine, R.id.lin_huobo);
        MachineHuaboAct mySubs = next(mine, MachineHuaboAct.class);
        tapRow(mySubs.getWindow().getDecorView(), "王五 13800000002");
        JijuHuaboAct myForm = next(mySubs, JijuHuaboAct.class);
        pick(myForm, R.id.tv_check_pinpai, "金码POS");
        pick(myForm, R.id.tv_check_xinghao, "JM-A1");
        await("stock", () -> text(myForm, R.id.tv_kucun).startsWith("可划拨库存："));
        type(myForm, R.id.et_start_sn, "ZM10000011");
        click(myForm, R.id.btn_submit);
        await("refusal", () -> "机具ZM10000011不存在或不可操作".equals(toast()));
        // The refused submit must leave the form open rather than move on to the records.
        assertNull(shadowOf(myForm).getNextStartedActivity());
    }

    @Test
    public void throwbackLooksUpOnlySnsOfTheChosenModelInOwnStock() {
        MachinemanaNewActivity hub = hubOf(PHONE);
        click(hub, R.id.lin_huiba);
        MachineHuibaConfirmAct form = next(hub, MachineHuibaConfirmAct.class);
        // The SN belongs to another model, so choosing JM-B2 makes the lookup refuse it.
        pick(form, R.id.tv_check_pinpai, "金码POS");
        pick(form, R.id.tv_check_xinghao, "JM-B2");
        type(form, R.id.et_end_sn, "ZM10000001");
        shadowOf(form).setCurrentFocus(form.findViewById(R.id.et_end_sn));
        click(form, R.id.tv_sn_query);
        await("refusal", () -> "机具ZM10000001不存在或不可操作".equals(toast()));
        // After a refused lookup the receiving-agent line stays hidden.
        assertEquals(View.GONE, form.findViewById(R.id.ll_agent_name).getVisibility());
        // The submit checks the SN as well, so a lookup that was skipped does not let an SN from
        // outside own stock through.
        type(form, R.id.et_end_sn, "ZM10000012");
        click(form, R.id.btn_submit);
        await("refusal", () -> "机具ZM10000012不存在或不可操作".equals(toast()));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void terminalSearchThatMatchesNothingEmptiesTheList() {
        MainAct main = signIn();
        tapRow(main.getWindow().getDecorView(), "终端管理");
        TerminalManagementAct terms = next(main, TerminalManagementAct.class);
        // The prefix matches any terminal row, so this only waits for the first page to load.
        awaitRow(terms, "ZM100000");
        click(terms, R.id.tv_sousuo);
        // An empty search box is refused with a toast, before any request is sent.
        assertEquals("请输入SN码", toast());
        type(terms, R.id.et_search, "NOSUCHSN");
        click(terms, R.id.tv_sousuo);
        await("empty list", () -> text(terms, R.id.tv_allnum).equals("共0条信息"));
        assertTrue(rows(terms.getWindow().getDecorView(), R.id.rcy_list, R.id.tv_jiju).isEmpty());
        // The search matches part of an SN: "0000013" finds only ZM10000013.
        type(terms, R.id.et_search, "0000013");
        click(terms, R.id.tv_sousuo);
        await("one match", () -> rows(terms.getWindow().getDecorView(), R.id.rcy_list, R.id.tv_jiju).equals(List.of("ZM10000013")));
    }

    // helpers

    /** Signs the agent in and opens the machine hub from the home icon, with its counts loaded. */
    private static MachinemanaNewActivity hubOf(String phone) {
        MainAct main = signInAs(phone);
        tapRow(main.getWindow().getDecorView(), "机具管理");
        MachinemanaNewActivity hub = next(main, MachinemanaNewActivity.class);
        // The received-count label carrying its 台 unit is taken as the sign that the hub's counts
        // have loaded.
        await("counts", () -> text(hub, R.id.tv_accept_jj).endsWith("台"));
        return hub;
    }

    /** Opens a brand or model picker once its list has loaded, taps the name and confirms. */
    private static void pick(Activity form, int field, String name) {
        // The current latest dialog is remembered so that a sheet left from an earlier pick is not
        // mistaken for the new one.
        Dialog before = ShadowDialog.getLatestDialog();
        await("picker " + name, () -> {
            // The click is repeated inside the poll because the picker opens only once its list
            // has loaded; the ZZDialog check skips request progress dialogs.
            click(form, field);
            return ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof ZZDialog;
        });
        View picker = dialogView();
        tapRow(picker, name);
        picker.findViewById(R.id.tv_income_qr).performClick();
        // Idling runs the confirm handler, which writes the choice into the form field checked
        // next.
        shadowOf(Looper.getMainLooper()).idle();
        await("picked " + name, () -> text(form, field).equals(name));
    }

    /** A transfer made through the app's presenter, as the setup of a test about its records. */
    private static void send(Activity from, String agentId, String brandId, String modelId, String sn) {
        // These keys form the transfer request; an empty remark keeps the request complete without
        // one.
        Map<String, Object> map = new HashMap<>();
        map.put("agentId", agentId);
        map.put("brandId", brandId);
        map.put("modelId", modelId);
        map.put("snCode", sn);
        map.put("remark", "");
        // A one-element array lets the anonymous callback set a flag, since it can only capture
        // effectively final locals.
        boolean[] done = new boolean[1];
        BaseAllPresenterImpl presenter = new BaseAllPresenterImpl();
        // The presenter reports through an attached view, so the activity passed must be a
        // BaseView or this cast throws.
        presenter.attachView((BaseView) from);
        presenter.GETTRANSFER(map, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg model) {
                done[0] = true;
            }
        });
        // Only Success sets the flag, so a failed transfer never satisfies this wait.
        await("transfer of " + sn, () -> done[0]);
    }

    /** Waits for a list row (a RecyclerView child) showing the text and taps it. */
    private static void tapRow(View root, String text) {
        // The array carries the found row out of the lambda, so the row is searched for once per
        // poll and then clicked.
        View[] row = new View[1];
        await("row " + text, () -> (row[0] = rowWith(root, text)) != null);
        row[0].performClick();
        // Idling lets the click handler run and any activity it starts be recorded before the
        // caller asks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for a shown TextView whose text contains the string, then a climb to the
     * ancestor directly under a RecyclerView. A match outside any list yields null at that level,
     * and the search goes on with its siblings. Because the test is containment, "ZM100000"
     * matches any SN row.
     */
    private static View rowWith(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) {
            View row = v;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.getParent() instanceof RecyclerView ? row : null;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = rowWith(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the rows of the list with this id (laid out rows only). */
    private static List<String> rows(View root, int listId, int textId) {
        // Only laid-out children are counted, which is why the tall screen qualifier keeps whole
        // lists on screen; rows without the text view are skipped.
        RecyclerView list = root.findViewById(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(textId);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    /** The bottom sheet now showing (not the progress dialog of a request). */
    private static View dialogView() {
        // The latest dialog may be a request's progress dialog, so the wait holds until a showing
        // ZZDialog is on top.
        await("bottom sheet", () -> ShadowDialog.getLatestDialog() instanceof ZZDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /**
     * Works like tapRow but returns the row without clicking it, so callers can read fields inside
     * it.
     */
    private static View awaitRow(Activity screen, String text) {
        View[] row = new View[1];
        await("row " + text, () -> (row[0] = rowWith(screen.getWindow().getDecorView(), text)) != null);
        return row[0];
    }

    /** Taps the view showing exactly this text (a tab, a label). */
    private static void tapText(View root, String text) {
        List<View> found = new ArrayList<>();
        // findViewsWithText takes an ArrayList, hence the double cast; this flag matches views
        // whose text contains the string, ignoring case, and the first match is used.
        root.findViewsWithText((ArrayList<View>) (List<?>) found, text, View.FIND_VIEWS_WITH_TEXT);
        assertTrue("no view with " + text, !found.isEmpty());
        View v = found.get(0);
        // Labels are often not clickable themselves, so the tap goes to the nearest clickable
        // ancestor, such as the tab holding the text.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
