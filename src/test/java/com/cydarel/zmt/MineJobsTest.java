/*
 * Drives the Mine tab of the signed-in app with Robolectric and checks each screen it opens. These
 * are bank cards and the default card, version prompts and the APK install intent, real-name
 * verification, profile editing, and settings with logout. They also include customer service, the
 * agent's card and recommender, the receiver address with its region picker, and two OCR library
 * screens. Sign-in goes through mineAs or signInWithPublished, which wait for values stored in
 * MainApplication.mSpUtils before going on. Then views are tapped and the resulting toasts,
 * dialogs, started intents and stored values are read back. confirm and shown scan every shown
 * dialog instead of the latest one, because progress dialogs can sit on top.
 */
package com.cydarel.zmt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.InputType;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.cydarel.zmt.act.AddBankCardAct;
import com.cydarel.zmt.act.AddressManageAct;
import com.cydarel.zmt.act.BankCardListAct;
import com.cydarel.zmt.act.ExclusiveKefuAct;
import com.cydarel.zmt.act.IncomeWithdrawAct;
import com.cydarel.zmt.act.LoginActivity;
import com.cydarel.zmt.act.MainAct;
import com.cydarel.zmt.act.MyCarteAct;
import com.cydarel.zmt.act.PersonInfoActivity;
import com.cydarel.zmt.act.PersonalAct;
import com.cydarel.zmt.act.SettingAct;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.fragment.MineLatestFragment;
import com.cydarel.zmt.fragment.PersonalFragment;
import com.cydarel.zmt.fragment.PersonalModifyFragment;
import com.cydarel.zmt.fragment.ReceiverAddress.AddressReceiverFragment;
import com.cydarel.zmt.fragment.ReceiverAddress.SelectProvinceFragment;
import com.cydarel.zmt.view.UpVersionAppDialog;
import com.cydarel.zmt.view.UpVersionAppProDialog;
import com.meiqia.meiqiasdk.activity.MQConversationActivity;
import com.welvarex.lfidcard.LFSettingActivity;
import com.welvarex.lfidcard.MyIDCardActivity;
import com.welvarex.utils.LFIntentTransportData;
import com.welvarex.utils.LFSpUtils;

/** Mine tab and what it opens: cards, profile, real name, settings, customer service, my card. */
public class MineJobsTest extends AppTest {

    /** Signs the agent in and opens the Mine tab once the agent's details are stored. */
    private static MainAct mineAs(String phone) {
        // Waits until both isRealName and qrCodeUrl are stored with a value, so the tab opens only
        // after the sign-in details have been saved.
        MainAct main = signInAs(phone);
        await("detail saved", () -> !MainApplication.mSpUtils.getString("isRealName").isEmpty()
                && !MainApplication.mSpUtils.getString("qrCodeUrl").isEmpty());
        click(main, R.id.mine_rb_tab);
        return main;
    }

    private static View mine(MainAct main, int id) {
        // Fails with the missing id in the message instead of returning null.
        View v = fragment(main, MineLatestFragment.class).getView().findViewById(id);
        assertNotNull("no view " + id, v);
        return v;
    }

    /**
     * Confirms the dialog with this message. Every request also shows the screen's ProgressDialog,
     * whose own android.R.id.message is an empty hidden view: the latest dialog may be that one.
     */
    private static void confirm(String message) {
        // A one-element array lets the lambda hand its find back out. Every shown dialog is
        // scanned on each poll, skipping ProgressDialogs and hidden dialogs, so the match is the
        // last one in shown order.
        Dialog[] found = new Dialog[1];
        await("dialog " + message, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                TextView msg = d.findViewById(android.R.id.message);
                if (d.isShowing() && !(d instanceof android.app.ProgressDialog) && msg != null
                        && message.equals(msg.getText().toString())) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        Dialog d = found[0];
        // Both the support and the framework AlertDialog are handled, since either kind may carry
        // the message.
        tap(d instanceof AlertDialog ? ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE));
    }

    /** Text of one id in every row of a list. */
    private static List<String> rows(RecyclerView list, int id) {
        // Reads only the children that are attached now, in child order, so rows scrolled off
        // screen are not included.
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    private static int icon(ImageView v) {
        // Gives the resource id that the drawable was loaded from, so icons can be compared with
        // R.mipmap constants.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    private static void addCard(BankCardListAct list, String number) {
        click(list, R.id.btn_bankcard_add);
        AddBankCardAct add = next(list, AddBankCardAct.class);
        type(add, R.id.ed_addbank_number, number);
        click(add, R.id.btn_add_success);
        // Adding succeeds only when the add screen finishes by itself.
        await("card added", add::isFinishing);
    }

    @Test
    public void cardListSetsTheDefaultAfterConfirm() {
        MainAct main = mineAs(PHONE);
        tap(mine(main, R.id.tv_mine_cards));
        BankCardListAct list = next(main, BankCardListAct.class);
        RecyclerView rcy = list.findViewById(R.id.rcy_banklist);
        // The list starts with the 1234 card. After 5678 is added and made the default, the 1234
        // card offers 设为默认 again, and withdrawal uses the card ending in 5678.
        await("cards", () -> rows(rcy, R.id.tv_card_number).contains("6222020000001234"));
        addCard(list, "6228480000005678");
        await("list reloads", () -> rows(rcy, R.id.tv_card_number).contains("6228480000005678"));
        setDefault(rcy, "6228480000005678", "是否将“中国农业银行”设置为默认卡");
        assertEquals("设为默认", setting(rcy, "6222020000001234"));
        IncomeWithdrawAct w = start(IncomeWithdrawAct.class);
        await("withdrawal to the default card", () -> text(w, R.id.iv_income_yhmc).contains("5678"));
        setDefault(rcy, "6222020000001234", "是否将“中国工商银行”设置为默认卡");
        assertEquals("设为默认", setting(rcy, "6228480000005678"));
    }

    private static String setting(RecyclerView rcy, String card) {
        // Matches the card-number and setting lists by index, and gives an empty string when the
        // card is not drawn.
        int row = rows(rcy, R.id.tv_card_number).indexOf(card);
        return row < 0 ? "" : rows(rcy, R.id.tv_setting).get(row);
    }

    private static void setDefault(RecyclerView rcy, String card, String question) {
        // The card must not already be the default. Its own row's icon is tapped, the question is
        // confirmed, and the test then waits for that row to read 已默认卡.
        assertEquals("设为默认", setting(rcy, card));
        tap(rcy.getChildAt(rows(rcy, R.id.tv_card_number).indexOf(card)).findViewById(R.id.iv_setting_card));
        confirm(question);
        await("default moves to " + card, () -> "已默认卡".equals(setting(rcy, card)));
    }

    /** A showing dialog of this class, other than the one given. */
    private static <T extends Dialog> T shown(Class<T> type, Dialog other) {
        // Keeps the last matching dialog in shown order. Excluding other lets a second dialog of
        // the same class be found while the first is still on the list.
        Object[] found = new Object[1];
        await(type.getSimpleName(), () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                found[0] = type.isInstance(d) && d != other && d.isShowing() ? d : found[0];
            }
            return found[0] != null;
        });
        return type.cast(found[0]);
    }

    /** Publishes a version, lets LoginActivity store the app info, then signs in. */
    private static MainAct signInWithPublished(String version, String force) {
        // Sets the backend's published version and force flag before the login screen reads them;
        // the wait ensures the login screen has stored the version before signing in.
        backend.setAppSetting("appAndVersion", version);
        backend.setAppSetting("appAndForce", force);
        LoginActivity login = start(LoginActivity.class);
        await("app info stored", () -> version.equals(MainApplication.mSpUtils.getString("appAndVersion")));
        type(login, R.id.et_login_tel, PHONE);
        type(login, R.id.et_login_pwd_sms, PASSWORD);
        click(login, R.id.tv_login);
        return next(login, MainAct.class);
    }

    @Test
    public void aForcedNewVersionIsDownloadedAndInstalledThroughTheFileProvider() throws Exception {
        // A force flag of "2" hides the decline button, so the update cannot be refused.
        MainAct main = signInWithPublished("1.1", "2");
        UpVersionAppDialog up = shown(UpVersionAppDialog.class, null);
        assertEquals("V1.1版本更新", ((TextView) up.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(View.GONE, up.findViewById(R.id.tv_no_up).getVisibility());

        // Accepting shows a toast, closes the prompt and shows the download progress dialog.
        tap(up.findViewById(R.id.tv_yes_up));
        assertEquals("开始下载", toast());
        assertFalse(up.isShowing());
        // shown by the tap itself; a fast download may already have closed it
        Dialog progress = ShadowDialog.getShownDialogs().stream()
                .filter(UpVersionAppProDialog.class::isInstance).findFirst().orElse(null);
        assertNotNull("no UpVersionAppProDialog", progress);
        Intent[] install = new Intent[1];
        // Started intents are polled one at a time; anything other than ACTION_VIEW is dropped,
        // and the first ACTION_VIEW intent is kept as the install intent.
        await("install", () -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            install[0] = i != null && Intent.ACTION_VIEW.equals(i.getAction()) ? i : install[0];
            return install[0] != null;
        });
        // The progress dialog must be closed by the time the install intent starts.
        assertFalse(progress.isShowing());
        Uri apk = install[0].getData();
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content", apk.getScheme());
        // The content URI's authority must resolve to a provider declared in the manifest.
        assertNotNull("authority not in the manifest",
                main.getPackageManager().resolveContentProvider(apk.getAuthority(), 0));
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        byte[] served;
        // The file written under download/ in external storage must be byte for byte what the
        // backend served at files/app.apk.
        try (InputStream in = new URL(backend.baseUrl() + "files/app.apk").openStream()) {
            served = in.readAllBytes();
        }
        assertEquals("/external/download/掌门联盟APP.apk", apk.getPath());
        assertArrayEquals(served, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "download/掌门联盟APP.apk").toPath()));
    }

    @Test
    public void anOptionalVersionCanBeDeclinedAndSettingsOffersItAgain() {
        // With a force flag of "1" the prompt can be declined. The version check in settings then
        // finishes SettingAct and shows a new prompt, which is told apart from the declined one by
        // excluding it.
        MainAct main = signInWithPublished("1.1", "1");
        UpVersionAppDialog up = shown(UpVersionAppDialog.class, null);
        assertEquals(View.VISIBLE, up.findViewById(R.id.tv_no_up).getVisibility());
        tap(up.findViewById(R.id.tv_no_up));
        assertFalse(up.isShowing());

        click(main, R.id.mine_rb_tab);
        tap(mine(main, R.id.tv_mine_setting));
        SettingAct settings = next(main, SettingAct.class);
        click(settings, R.id.rly_check_version);
        assertTrue(settings.isFinishing());
        assertEquals("V1.1版本更新", ((TextView) shown(UpVersionAppDialog.class, up).findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void addCardPrefillsTheProfileAndRefusesAnEmptyNumber() {
        MainAct main = mineAs(PHONE);
        tap(mine(main, R.id.tv_mine_cards));
        BankCardListAct list = next(main, BankCardListAct.class);
        click(list, R.id.btn_bankcard_add);
        AddBankCardAct add = next(list, AddBankCardAct.class);
        // The add-card form is filled from the profile's name and ID number; the ID text is
        // trimmed before comparing.
        assertEquals("张三", text(add, R.id.tv_addbank_name));
        assertEquals("110101199001011234", text(add, R.id.tv_addbank_cardid).trim());

        // A number of only spaces is refused locally with a toast. The 8-digit number is sent and
        // refused by the server; the screen stays open in both cases.
        type(add, R.id.ed_addbank_number, "   ");
        click(add, R.id.btn_add_success);
        assertEquals("请扫描储蓄卡", toast());
        assertFalse(add.isFinishing());

        type(add, R.id.ed_addbank_number, "62170000");
        click(add, R.id.btn_add_success);
        await("refused by the server", () -> "银行卡号格式不正确".equals(toast()));
        assertFalse(add.isFinishing());
    }

    @Test
    public void mineShowsTheProfileAndOpensItsTiles() {
        MainAct main = mineAs(PHONE);
        TextView name = (TextView) mine(main, R.id.tv_mine_username);
        await("name", () -> "张三".equals(name.getText().toString()));
        await("points", () -> ((TextView) mine(main, R.id.tv_jifen)).getText().toString().endsWith("积分")
                && !"0积分".equals(((TextView) mine(main, R.id.tv_jifen)).getText().toString()));
        // A verified agent shows the shim badge. The version 1.0 matches what is published, so
        // tapping it reports the app as up to date.
        assertEquals(R.mipmap.shim, icon((ImageView) mine(main, R.id.iv_isRealName)));
        assertEquals("1.0", ((TextView) mine(main, R.id.tv_mine_version)).getText().toString());

        tap(mine(main, R.id.tv_mine_version));
        assertEquals("您当前已是最新版本！", toast());
        tap(mine(main, R.id.tv_mine_setting));
        next(main, SettingAct.class);
        tap(mine(main, R.id.tv_mine_kefu));
        next(main, ExclusiveKefuAct.class);
        tap(mine(main, R.id.ll_mine_info));
        next(main, PersonalAct.class);
    }

    @Test
    public void realNameFromTheGateOpensTheGatedTiles() {
        // This agent is not verified: isRealName is "0", the badge is qusm, and the cards tile
        // asks the agent to complete their info first.
        MainAct main = mineAs("13800000003");
        assertEquals("0", MainApplication.mSpUtils.getString("isRealName"));
        ImageView badge = (ImageView) mine(main, R.id.iv_isRealName);
        await("badge", () -> icon(badge) == R.mipmap.qusm);
        tap(mine(main, R.id.tv_mine_cards));
        confirm("您还未完善信息");
        PersonInfoActivity info = next(main, PersonInfoActivity.class);

        type(info, R.id.et_person_real_name, "赵六");
        // A 10-digit ID number is refused locally. With 18 digits and a spaced card number the
        // check succeeds: isRealName becomes "1", and the card shows without spaces in the list.
        type(info, R.id.et_person_id_number, "1101011990");
        click(info, R.id.btn_person_info_submit);
        assertEquals("请输入正确的身份证号", toast());
        type(info, R.id.et_person_id_number, "110101199202023456");
        type(info, R.id.et_person_bank_card, "6222 0200 0000 4321");
        click(info, R.id.btn_person_info_submit);
        await("verified", info::isFinishing);
        assertEquals("认证成功", toast());
        assertEquals("1", MainApplication.mSpUtils.getString("isRealName"));
        assertEquals("赵六", MainApplication.mSpUtils.getString("realName"));

        tap(mine(main, R.id.tv_mine_cards));
        BankCardListAct list = next(main, BankCardListAct.class);
        RecyclerView rcy = list.findViewById(R.id.rcy_banklist);
        await("the card of the real name", () -> rows(rcy, R.id.tv_card_number).contains("6222020000004321"));
    }

    @Test
    public void profileEditShowsOnReturnAndAnEmptyPickChangesNothing() {
        // The camera permission is granted so the avatar dialog can go on. Picking the tv_phone
        // option returns no image, which gives a cancel toast.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        MainAct main = mineAs("13800000004");
        tap(mine(main, R.id.ll_mine_info));
        PersonalAct personal = next(main, PersonalAct.class);
        PersonalFragment info = fragment(personal, PersonalFragment.class);
        await("profile", () -> info.getView() != null && info.getView().findViewById(R.id.tv_personal_mobile) != null
                && "13800000004".equals(((TextView) info.getView().findViewById(R.id.tv_personal_mobile)).getText().toString()));
        assertEquals("修改", text(personal, R.id.tv_rt_title));

        click(personal, R.id.tv_rt_title);
        View modify = fragment(personal, PersonalModifyFragment.class).getView();
        assertEquals("孙七", ((TextView) modify.findViewById(R.id.ed_personal_nickname)).getText().toString());
        tap(modify.findViewById(R.id.iv_personal_addimg));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_phone));
        assertEquals("cancel", toast());

        ((TextView) modify.findViewById(R.id.ed_personal_servermobile)).setText("");
        tap(modify.findViewById(R.id.btn_personal_save));
        assertEquals("请输入服务电话", toast());
        ((TextView) modify.findViewById(R.id.ed_personal_nickname)).setText("孙七七");
        ((TextView) modify.findViewById(R.id.ed_personal_servermobile)).setText("4001234567");
        tap(modify.findViewById(R.id.btn_personal_save));
        // After saving, the info fragment shows the new nickname and phone, and showName is stored
        // with the new name.
        await("back on the info page", () -> info.getView().findViewById(R.id.ed_personal_nickname) != null
                && "孙七七".equals(((TextView) info.getView().findViewById(R.id.ed_personal_nickname)).getText().toString()));
        assertEquals("4001234567", ((TextView) info.getView().findViewById(R.id.ed_personal_servermobile)).getText().toString());
        await("saved", () -> "孙七七".equals(MainApplication.mSpUtils.getString("showName")));
    }

    @Test
    public void settingsSwitchStaysChangedAndLogoutGoesToLogin() {
        MainAct main = mineAs(PHONE);
        tap(mine(main, R.id.tv_mine_setting));
        SettingAct settings = next(main, SettingAct.class);
        ImageView rebate = settings.findViewById(R.id.iv_shouyi);
        await("switches read", () -> rebate.getDrawable() != null
                && (icon(rebate) == R.mipmap.yk_setting_open || icon(rebate) == R.mipmap.yk_setting_close));
        // The switch may start either on or off, so the expected state is the opposite of what was
        // read. Reopening settings checks that the change was kept, and switching back leaves the
        // account as it started.
        int before = icon(rebate);
        int after = before == R.mipmap.yk_setting_open ? R.mipmap.yk_setting_close : R.mipmap.yk_setting_open;
        click(settings, R.id.rl_shouyi);
        await("switched", () -> icon(rebate) == after);

        tap(mine(main, R.id.tv_mine_setting));
        SettingAct again = next(main, SettingAct.class);
        ImageView rebate2 = again.findViewById(R.id.iv_shouyi);
        await("read back", () -> rebate2.getDrawable() != null && icon(rebate2) == after);
        click(again, R.id.rl_shouyi);
        await("switched back", () -> icon(rebate2) == before);

        click(again, R.id.rly_check_version);
        assertEquals("您当前已是最新版本！", toast());
        // Confirming logout opens the login screen and leaves tokenId stored as an empty string.
        click(again, R.id.btn_exit_app);
        confirm("退出当前账号？");
        next(again, LoginActivity.class);
        assertEquals("", MainApplication.mSpUtils.getString("tokenId"));
    }

    @Test
    public void customerServiceOpensChatDialsAndCopiesTheWechatId() {
        MainAct main = mineAs(PHONE);
        tap(mine(main, R.id.tv_mine_kefu));
        ExclusiveKefuAct kefu = next(main, ExclusiveKefuAct.class);
        assertEquals("kefu001", text(kefu, R.id.tv_kefu_wx_num));

        // The chat screen is opened with the agent's phone as customizedId. Dialling uses the
        // service number, copying puts the WeChat id on the clipboard, and without WeChat
        // installed the last tap only toasts.
        click(kefu, R.id.iv_exclusivskefu_kf);
        Intent chat = shadowOf(kefu).getNextStartedActivity();
        assertEquals(MQConversationActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(PHONE, chat.getStringExtra("customizedId"));
        click(kefu, R.id.iv_exclusivskefu_df);
        Intent dial = shadowOf(kefu).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        click(kefu, R.id.tv_kefu_copy);
        assertEquals("复制成功", toast());
        assertEquals("kefu001", ((ClipboardManager) kefu.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        click(kefu, R.id.tv_kefu_wx);
        assertEquals("请安装微信", toast());
    }

    @Test
    public void myCardAndMyRecommender() {
        MainAct main = mineAs(PHONE);
        tap(mine(main, R.id.iv_mine_fun));
        MyCarteAct card = next(main, MyCarteAct.class);
        assertEquals("我的名片", text(card, R.id.tv_title));
        // The card shows the agent's QR details; its link ends with the register page for this
        // agent's phone, and copying puts that same link on the clipboard.
        assertEquals("张三的专属二维码", text(card, R.id.tv_caret_name));
        assertEquals("扫我加入掌门联盟", text(card, R.id.tv_caret_note));
        await("service phone", () -> "联系方式：4000000000".equals(text(card, R.id.tv_caret_mobile)));
        assertTrue(text(card, R.id.tv_caret_sn).endsWith("register.html?parentMobile=" + PHONE));
        click(card, R.id.tv_copy);
        assertEquals(text(card, R.id.tv_caret_sn), ((ClipboardManager) card.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        // The recommender screen reuses MyCarteAct, showing 总部 and its phone, and the contact icon
        // dials that phone.
        tap(mine(main, R.id.tv_mine_tutor));
        MyCarteAct up = next(main, MyCarteAct.class);
        assertEquals("我的推荐人", text(up, R.id.tv_title));
        assertEquals("总部", text(up, R.id.tv_caret_name));
        assertEquals("联系电话：13900000000", text(up, R.id.tv_caret_mobile));
        click(up, R.id.iv_caret_contact_up);
        assertEquals("tel:13900000000", shadowOf(up).getNextStartedActivity().getDataString());
    }

    @Test
    public void anAgentWithoutRecommenderIsToldSo() {
        // This phone belongs to 总部, the recommender shown above, which has no recommender of its
        // own.
        MainAct main = mineAs("13900000000");
        tap(mine(main, R.id.tv_mine_tutor));
        assertEquals("对不起，您暂无导师", toast());
    }

    @Test
    public void receiverAddressIsEditedFromMine() {
        MainAct main = mineAs(PHONE);
        tap(mine(main, R.id.tv_mine_address));
        AddressManageAct manage = next(main, AddressManageAct.class);
        AddressReceiverFragment form = fragment(manage, AddressReceiverFragment.class);
        View v = form.getView();
        // The form is filled from the saved address, and 修改 turns on editing before the area row
        // can be tapped.
        assertEquals("张三", ((TextView) v.findViewById(R.id.et_receicer_name)).getText().toString());
        assertTrue(((TextView) v.findViewById(R.id.tv_provinces)).getText().toString().startsWith("北京"));
        assertEquals("修改", text(manage, R.id.tv_rt_title));

        click(manage, R.id.tv_rt_title);
        tap(v.findViewById(R.id.rl_select_area));
        SelectProvinceFragment provinces = null;
        // The province list sits two fragment levels below the form, so the children of each child
        // fragment are searched.
        for (Fragment f : form.getChildFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                provinces = c instanceof SelectProvinceFragment ? (SelectProvinceFragment) c : provinces;
            }
        }
        assertNotNull(provinces);
        View picker = form.getChildFragmentManager().getFragments().get(0).getView();
        pick(picker, R.id.rv_select_brand, "江苏省");
        pick(picker, R.id.rv_select_type, "南京市");
        pick(picker, R.id.rv_select_time, "玄武区");
        // another province, picked from its tab, keeps confirm off until one of its areas is picked
        tap(picker.findViewById(R.id.rb_province));
        pick(picker, R.id.rv_select_brand, "浙江省");
        tap(picker.findViewById(R.id.tv_provinces_ok));
        // Confirming with only a province picked leaves the shown area unchanged.
        assertTrue(text(v, R.id.tv_provinces).startsWith("北京"));
        tap(picker.findViewById(R.id.rb_province));
        pick(picker, R.id.rv_select_brand, "江苏省");
        pick(picker, R.id.rv_select_type, "南京市");
        pick(picker, R.id.rv_select_time, "玄武区");
        tap(picker.findViewById(R.id.tv_provinces_ok));
        assertEquals("江苏省 南京市 玄武区", text(v, R.id.tv_provinces));

        ((TextView) v.findViewById(R.id.et_receicer_name)).setText("");
        tap(v.findViewById(R.id.btn_address_save));
        assertEquals("请输入收货人名称", toast());
        ((TextView) v.findViewById(R.id.et_receicer_name)).setText("张三");
        ((TextView) v.findViewById(R.id.et_detail_address)).setText("建国路1号2室");
        tap(v.findViewById(R.id.btn_address_save));
        await("saved", manage::isFinishing);

        tap(mine(main, R.id.tv_mine_address));
        AddressManageAct again = next(main, AddressManageAct.class);
        View saved = fragment(again, AddressReceiverFragment.class).getView();
        assertEquals("建国路1号2室", ((TextView) saved.findViewById(R.id.et_detail_address)).getText().toString());
        assertEquals("江苏省 南京市 玄武区", text(saved, R.id.tv_provinces));
    }

    @Test
    public void ocrScreensAnswerTheirCallerAsTheReadmeSays() {
        // Without a camera, the front-card scan finishes with RESULT_CANCELED and leaves no card
        // data behind.
        MyIDCardActivity scan = Robolectric.buildActivity(MyIDCardActivity.class,
                new Intent().putExtra(MyIDCardActivity.KEY_FRONT_CAMERA_APERTURE_BITMAP, true)).setup().get();
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
        assertEquals(null, LFIntentTransportData.getInstance().getData(MyIDCardActivity.KEY_FRONT_CARD_DATA));

        LFSettingActivity settings = start(LFSettingActivity.class);
        TextView seconds = settings.findViewById(R.id.id_et_scan_time_out);
        assertEquals(InputType.TYPE_CLASS_NUMBER, seconds.getInputType() & InputType.TYPE_MASK_CLASS);
        assertTrue(seconds.isShown());
        // A typed timeout of 45 is stored on back; 30 is only the fallback passed to the getter.
        type(settings, R.id.id_et_scan_time_out, "45");
        click(settings, R.id.id_iv_back);
        assertEquals(45, LFSpUtils.getScanTimeOut(settings, 30));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());

        LFSettingActivity off = start(LFSettingActivity.class);
        // Unticking the timeout hides its field and stores 0.
        click(off, R.id.id_cb_scan_is_start_time_out);
        assertFalse(off.findViewById(R.id.id_et_scan_time_out).isShown());
        click(off, R.id.id_iv_back);
        assertEquals(0, LFSpUtils.getScanTimeOut(off, 30));
    }

    /** Taps the row with this name in a list of the region picker, once the list shows it. */
    private static void pick(View picker, int list, String name) {
        // Each poll measures and lays out the list at 1080×1920 so its rows get attached; rows()
        // sees only attached children, and the tap uses the same index as the match.
        RecyclerView rv = picker.findViewById(list);
        await(name, () -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            return rows(rv, R.id.tv_item_xz).contains(name);
        });
        tap(rv.getChildAt(rows(rv, R.id.tv_item_xz).indexOf(name)));
    }
}
