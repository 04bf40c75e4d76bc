/*
 * Robolectric tests for the share, promotion, invite, recruitment, card-making and pyp register
 * screens. Each test signs in through the inherited helpers, opens a screen from a tab, tile or
 * home icon, waits with await for server-loaded data, and then checks views, toasts, the clipboard
 * and the intents the screen starts. The private helpers support this: shareSheet unwraps a
 * chooser, row lays out a RecyclerView and searches its rows for a text, open turns the next
 * started intent into a running activity, and card builds an NFC Tag backed by a dynamic proxy.
 * The tests read shared static state through ShadowDialog's latest dialog and the latest popup
 * window, and one test switches ShadowNfcAdapter's hardware flag off and back on.
 */
package com.cydarel.zmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.nfc.INfcTag;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydarel.zmt.act.CardMakeActivity;
import com.cydarel.zmt.act.InviteShareAct;
import com.cydarel.zmt.act.LoginActivity;
import com.cydarel.zmt.act.MainAct;
import com.cydarel.zmt.act.PicDisplayActivity;
import com.cydarel.zmt.act.PypPushActivity;
import com.cydarel.zmt.act.PypRegisterActivity;
import com.cydarel.zmt.act.ShareActivity;
import com.cydarel.zmt.act.UserDisplayActivity;
import com.cydarel.zmt.base.MainApplication;
import com.cydarel.zmt.fragment.HomeDisplayFragment;
import com.cydarel.zmt.mymodel.HTMLJavaS;
import com.stx.xhb.xbanner.XBanner;

/** Share card and posters, promotion materials, invite cards, the recruitment tab, NFC card making, pyp register. */
public class ShareJobsTest extends AppTest {

    /** Waits for the intent that from starts next. */
    /** The share sheet from started and the intent it carries. */
    private static Intent shareSheet(Activity from) {
        // The intent that from started must be a chooser, and its EXTRA_INTENT must be the
        // ACTION_SEND; callers then check that inner intent for EXTRA_STREAM or EXTRA_TEXT.
        Intent sheet = started(from);
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        Intent inner = sheet.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, inner.getAction());
        return inner;
    }

    /**
     * EXACTLY specs followed by a layout at the origin give a real size even to a view that was
     * never attached to a window, so a RecyclerView binds the rows that fit.
     */
    private static void layOut(View view, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
    }

    /**
     * Depth-first search in child index order that returns the first TextView (view itself
     * included) whose text equals text exactly, or null if none does.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = withText(((ViewGroup) view).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The row of a list that shows this text, once the list shows it. */
    private static View row(RecyclerView list, String text) {
        // A one-element array lets the lambda given to await hand the found row back, because a
        // lambda may capture only effectively final locals.
        View[] found = new View[1];
        await("row " + text, () -> {
            // The layout is redone on each poll so rows for data that arrived since the last try
            // get bound; only children the list has laid out within 1080x1920 are searched.
            layOut(list, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (withText(list.getChildAt(i), text) != null) {
                    // The direct child of the list is returned, not the TextView inside it, so a
                    // tap lands on the whole row.
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The all-icons screen from the home tab's 更多, then the icon with this title. */
    private static <T extends Activity> ActivityController<T> homeIcon(String title, Class<T> screen) {
        // The two-argument homeIcon signs in and taps the icon, and it returns the activity that
        // starts the screen; open then checks that the started intent targets the expected class.
        return open(homeIcon(signIn(), title), screen);
    }

    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> screen) {
        // The started intent is passed to buildActivity, so the new screen gets the extras the app
        // put in; setup takes it through its lifecycle to resumed and visible.
        Intent intent = started(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Lets a second pass the double-tap guard. */
    private static void pause() {
        // Three clocks move 1.1 s each: the main looper's queue, SystemClock and real time. The
        // gap is then longer than a second on whichever of these clocks a guard reads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        SystemClock.sleep(1100);
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static Dialog latestDialog() {
        // Only a latest dialog that is still showing counts; one already dismissed keeps the wait
        // going.
        await("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static String clipboard(Context c) {
        // Reads the clipboard through its plain-text accessor.
        return ((ClipboardManager) c.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    private static String fetch(String url) throws Exception {
        // Reads the whole response body as UTF-8 and closes the stream afterwards.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void shareTileCopiesTheInviteLinkAndSendsMyCardAndTheMergedPoster() {
        MainAct main = signIn();
        // The share tile is opened only after sign-in has stored a non-empty activeCode and
        // qrCodeUrl.
        await("profile", () -> !MainApplication.mSpUtils.getString("activeCode").isEmpty()
                && !MainApplication.mSpUtils.getString("qrCodeUrl").isEmpty());
        click(main, R.id.mine_rb_tab);
        click(main, R.id.ll_share);
        ShareActivity share = next(main, ShareActivity.class);
        assertEquals("张三", text(share, R.id.tv_name));
        assertEquals(PHONE, text(share, R.id.tv_phone));

        click(share, R.id.tv_rt_title);
        // The title button opens a popup, and its content view holds both the link text and the
        // copy button.
        View popup = shadowOf(app()).getLatestPopupWindow().getContentView();
        String link = ((TextView) popup.findViewById(R.id.tv_tuijianma)).getText().toString();
        // The link must start with the backend's base URL and end with parentMobile set to the
        // signed-in phone; if the assertion fails, its message shows the link.
        assertTrue(link, link.startsWith(backend.baseUrl()) && link.endsWith("parentMobile=" + PHONE));
        tap(popup.findViewById(R.id.tv_copy));
        assertEquals(link, clipboard(share));
        expectToast("复制成功");

        click(share, R.id.tv_display_wechat);
        // This button shares an image, so only EXTRA_STREAM is checked.
        assertNotNull(shareSheet(share).getParcelableExtra(Intent.EXTRA_STREAM));

        click(share, R.id.iv_user_text);
        UserDisplayActivity gallery = next(share, UserDisplayActivity.class);
        ViewPager posters = gallery.findViewById(R.id.vp);
        // The gallery is ready once its pager adapter holds exactly three posters.
        await("posters", () -> posters.getAdapter() != null && posters.getAdapter().getCount() == 3);
        assertEquals("张三", text(gallery, R.id.display_name));
        click(gallery, R.id.tv_display_save);
        expectToast("已保存到相册");
        click(gallery, R.id.tv_display_pyq);
        // Unlike the other shares, this intent is not unwrapped through shareSheet; only its
        // EXTRA_TITLE is checked.
        Intent sheet = started(gallery);
        assertEquals("分享到朋友圈", sheet.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void promotionMaterialsShowTheHomeBannerTheMaterialTabsAndShareTheTutorLink() throws Exception {
        MainAct main = signIn();
        // MainAct builds the display page but shows no tab for it: it is put on the screen here
        Field f = MainAct.class.getDeclaredField("mDisplayFragment");
        f.setAccessible(true);
        HomeDisplayFragment display = (HomeDisplayFragment) f.get(main);
        // commitNow attaches the fragment at once, so getView on the next line is not null.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, display).commitNow();
        View page = display.getView();
        // The banner counts as loaded when the ViewPager at child 0 of the XBanner has an adapter
        // with two pages.
        ViewPager banner = (ViewPager) ((XBanner) page.findViewById(R.id.home_dispay_banner)).getChildAt(0);
        await("home banner", () -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        tap(page.findViewById(R.id.rl_dis_tutor));
        tap(latestDialog().findViewById(R.id.tv_mycarte_wechat));
        // The tutor dialog's WeChat button shares text, expected as three lines joined by
        // newlines.
        assertEquals("收益\n查看收益\nProfitActivity", shareSheet(main).getStringExtra(Intent.EXTRA_TEXT));

        tap(page.findViewById(R.id.rl_cust_share));
        // The customer share must start UserDisplayActivity; only the target class is checked, and
        // the screen is not built.
        assertEquals(UserDisplayActivity.class.getName(), started(main).getComponent().getClassName());
        tap(page.findViewById(R.id.rl_house_share));
        started(main, PicDisplayActivity.class);
        // The materials screen is then reached through the all-icons screen, starting from main.
        PicDisplayActivity pics = next(homeIcon(main, "推广素材"), PicDisplayActivity.class);
        ViewPager tabs = pics.findViewById(R.id.fragment_vp);
        // Page titles are zero-based, so the second tab must be titled 盟友访谈.
        assertEquals("盟友访谈", tabs.getAdapter().getPageTitle(1).toString());
        RecyclerView first = materials(pics, 0);
        assertTrue(row(first, "物料宣传") != null);
        // The page change is instant rather than animated, and idling the looper lets the pager
        // create the second page before materials reads it.
        tabs.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView second = materials(pics, 1);
        assertTrue(row(second, "盟友访谈") != null);
        // The second tab must hold exactly one material.
        assertEquals(1, second.getAdapter().getItemCount());
    }

    /** The material list of a tab once it has loaded. */
    private static RecyclerView materials(PicDisplayActivity pics, int tab) {
        ViewPager tabs = pics.findViewById(R.id.fragment_vp);
        // instantiateItem returns the fragment that the pager adapter keeps for that position, and
        // that fragment's view holds the list.
        android.support.v4.app.Fragment page = (android.support.v4.app.Fragment) tabs.getAdapter().instantiateItem(tabs, tab);
        RecyclerView list = page.getView().findViewById(R.id.rv_income_breakdown);
        // The list counts as loaded once its BaseQuickAdapter holds at least one item; the cast
        // requires the list to use that adapter type.
        await("materials " + tab, () -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        return list;
    }

    @Test
    public void inviteCardsSwipeThroughTheServersCardsAndShareTheTopOne() {
        InviteShareAct invite = homeIcon("邀请分享", InviteShareAct.class).get();
        RecyclerView cards = invite.findViewById(R.id.share_rcy_list);
        await("cards", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 3);
        // data is the adapter's live list, while before is a copy taken ahead of the swipe, so
        // comparing them shows how the swipe reordered the cards.
        List<?> data = ((BaseQuickAdapter<?, ?>) cards.getAdapter()).getData();
        List<Object> before = new ArrayList<>(data);
        // The top card's string form must end with share1_ followed by the signed-in phone and
        // .png.
        assertTrue(before.toString(), before.get(0).toString().endsWith("share1_" + PHONE + ".png"));
        swipeLeft(cards);
        // One left swipe moves the top card to the end: with [A, B, C], data becomes [B, C, A], so
        // index 0 equals before's index 1 and index 2 equals before's index 0.
        await("swiped", () -> data.get(0).equals(before.get(1)));
        assertEquals(before.get(0), data.get(2));
        // After the swipe, the swipe prompt must be gone.
        assertEquals(View.GONE, invite.findViewById(R.id.iv_invite_prompt).getVisibility());

        click(invite, R.id.tv_rt_title);
        // The title button opens a dialog sheet, and its WeChat entry must share an image stream.
        Dialog sheet = latestDialog();
        tap(sheet.findViewById(R.id.tv_invite_wx));
        assertNotNull(shareSheet(invite).getParcelableExtra(Intent.EXTRA_STREAM));
    }

    private static void swipeLeft(RecyclerView list) {
        // Every event uses t as its downTime, which ties them into one gesture.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        float y = list.getHeight() / 2f;
        // The gesture starts at the centre. Each of the ten moves goes 80 px further left, and the
        // up event lands at x-800; on a list 1080 wide, that runs from 540 to -260.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        Canvas frame = new Canvas(Bitmap.createBitmap(list.getWidth(), list.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 1; i <= 10; i++) {
            // Before each move the looper advances 16 ms, about one frame, and afterwards the list
            // is drawn into an offscreen bitmap, so work done while drawing runs as it would on
            // screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x - i * 80, y, 0));
            list.draw(frame);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x - 800, y, 0));
        // After the release, 1.5 s of looper time lets posted work finish before the caller checks
        // the order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    @Test
    public void recruitmentTabLoadsItsPageWithTheAgentsInviteCount() throws Exception {
        MainAct main = signIn();
        click(main, R.id.share_rb_tab);
        FrameLayout box = main.findViewById(R.id.fl_x5_webView);
        // The recruitment tab is loaded once the frame holds exactly one child, the web view.
        await("web view", () -> box.getChildCount() == 1);
        String url = ((com.tencent.smtt.sdk.WebView) box.getChildAt(0)).getUrl();
        // The page URL must be the H5 laxin page, carrying the tokenId stored at sign-in.
        assertTrue(url, url.startsWith(MainApplication.H5 + "laxin?tokenId=" + MainApplication.mSpUtils.getString("tokenId")));
        // The HTML served at that URL must name the inviter and state that two partners have been
        // invited.
        assertTrue(fetch(url).contains("邀请人: 张三, 已邀请2位伙伴"));

        // the page's share button calls the bridge from the page's thread
        android.webkit.WebView view = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) box.getChildAt(0)).getView();
        // The shadow of the system WebView keeps JavaScript interfaces by name; the bridge is the
        // one registered as app.
        HTMLJavaS bridge = (HTMLJavaS) shadowOf(view).getJavascriptInterface("app");
        // join waits for goShare to finish. The chooser's text is then the title, the description
        // and the URL joined by newlines, and the empty third argument does not show in it.
        Thread page = new Thread(() -> bridge.goShare("拉新", "邀请你加入掌门联盟", "", url));
        page.start();
        page.join();
        assertEquals("拉新\n邀请你加入掌门联盟\n" + url, shareSheet(main).getStringExtra(Intent.EXTRA_TEXT));
    }

    /** A card the test holds to the phone: a tag service that connects, as a real NFC chip would. */
    private static Tag card(String hex) {
        // Two hex digits make one byte: "04A1B2C3D5" gives five bytes, 0x04 0xA1 0xB2 0xC3 0xD5. A
        // string of odd length loses its last digit.
        byte[] id = new byte[hex.length() / 2];
        for (int i = 0; i < id.length; i++) {
            id[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        // The proxy answers every INfcTag call with true when the method returns boolean, 0 when
        // it returns int, and null for all other return types.
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                (p, m, args) -> {
                    Class<?> r = m.getReturnType();
                    if (r == boolean.class) {
                        return true;
                    }
                    return r == int.class ? 0 : null;
                });
        // The Tag constructor takes parallel arrays, so there is one tech entry and one matching
        // extras bundle.
        Bundle extras = new Bundle();
        extras.putShort("sak", (short) 0x08);
        extras.putByteArray("atqa", new byte[]{4, 0});
        return new Tag(id, new int[]{1}, new Bundle[]{extras}, 1, 0, service);
    }

    @Test
    public void cardMakingFillsThePickersFromTheServerAndEndsAtTheFailedWrite() throws Exception {
        // The NFC system feature and an enabled default adapter are both set before the screen
        // opens.
        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app())).setEnabled(true);
        ActivityController<CardMakeActivity> c = homeIcon("制卡", CardMakeActivity.class);
        CardMakeActivity make = c.get();
        // the intro is found among the shown dialogs: a loading dialog may come after it
        await("intro", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof com.cydarel.zmt.ykutils.MyDialog));
        // reduce keeps the last matching dialog in the order the dialogs were shown.
        Dialog intro = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof com.cydarel.zmt.ykutils.MyDialog)
                .reduce((a, b) -> b).get();
        // newIntent delivers the tag as though the phone had just read it; the intro closes once
        // the card has been checked.
        c.newIntent(new Intent().putExtra(NfcAdapter.EXTRA_TAG, card("04A1B2C3D5")));
        await("card checked", () -> !intro.isShowing());

        click(make, R.id.ll_card_area);
        PopupWindow picker = shadowOf(app()).getLatestPopupWindow();
        RecyclerView list = picker.getContentView().findViewById(R.id.recycler_select_area);
        View shanghai = row(list, "上海市");
        RecyclerView.Adapter<?> provinces = list.getAdapter();
        // Tapping the province swaps the picker's adapter for cities. The same text is tapped
        // again at city level, and the confirm writes the province and city separated by a space.
        tap(shanghai);
        await("cities", () -> list.getAdapter() != provinces);
        tap(row(list, "上海市"));
        tap(picker.getContentView().findViewById(R.id.tv_area_ok));
        assertEquals("上海市 上海市", text(make, R.id.tv_card_area));
        // The merchant-type picker reuses the same list, so the adapter changing away from cities
        // shows that the types have loaded.
        RecyclerView.Adapter<?> cities = list.getAdapter();
        click(make, R.id.ll_card_store);
        await("merchant types", () -> list.getAdapter() != cities);
        tap(row(list, "餐饮"));
        tap(picker.getContentView().findViewById(R.id.tv_area_ok));
        assertEquals("餐饮", text(make, R.id.tv_card_store));

        click(make, R.id.tv_card_make);
        await("result", () -> ShadowDialog.getLatestDialog() instanceof cn.cyvoto.commonbase.dialoglib.ZZDialog);
        View result = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Field tag = CardMakeActivity.class.getDeclaredField("mNfctag");
        tag.setAccessible(true);
        // mNfctag is the payload built from the form, fields separated by |, with the tag id read
        // from the card among them.
        assertEquals("ZMT|04A1B2C3D5|310000|310100|5812|ZM0001", tag.get(make));
        // With the proxy tag, the write ends in the failure title.
        assertEquals("制卡失败,请重试", ((TextView) result.findViewById(R.id.tv_card_status_title)).getText().toString());
    }

    @Test
    public void cardMakingRefusesAnotherAgentsCardAndSaysSoOnAPhoneWithoutNfc() {
        // Without NFC hardware, the screen toasts on opening and again on make. The flag is turned
        // back on before the second part needs an adapter.
        ShadowNfcAdapter.setNfcHardwareExists(false);
        CardMakeActivity none = homeIcon("制卡", CardMakeActivity.class).get();
        assertTrue(ShadowToast.showedToast("您的手机不支持NFC，无法使用制作卡片功能"));
        click(none, R.id.tv_card_make);
        expectToast("请先打开手机的NFC功能！");
        ShadowNfcAdapter.setNfcHardwareExists(true);

        shadowOf(app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(app())).setEnabled(true);
        // A second agent, 13800000001, signs in; pause runs before the login tap so that the tap
        // gets past the double-tap guard.
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_login_tel, "13800000001");
        type(login, R.id.et_login_pwd_sms, PASSWORD);
        pause();
        click(login, R.id.tv_login);
        next(login, MainAct.class);
        // This time CardMakeActivity is built without an intent, for the agent now signed in.
        ActivityController<CardMakeActivity> c = Robolectric.buildActivity(CardMakeActivity.class).setup();
        // the intro is found among the shown dialogs: a loading dialog may come after it
        await("intro", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof com.cydarel.zmt.ykutils.MyDialog));
        Dialog intro = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof com.cydarel.zmt.ykutils.MyDialog)
                .reduce((a, b) -> b).get();
        // 04A1B2C3D4 was checked in by 张三
        c.newIntent(new Intent().putExtra(NfcAdapter.EXTRA_TAG, card("04A1B2C3D4")));
        // The card is refused, so the intro must stay open.
        expectToast("该卡片不属于您");
        assertTrue(intro.isShowing());
    }

    @Test
    public void pypMakeSaysTheAppIsMissingAndRegisterSignsUpAPhoneBySms() {
        PypPushActivity push = homeIcon("推广", PypPushActivity.class).get();
        click(push, R.id.tv_pyp_make);
        expectToast("请先安装该应用");
        click(push, R.id.tv_pyp_register);
        PypRegisterActivity reg = next(push, PypRegisterActivity.class);
        String phone = "13811112222";
        // The image captcha is ready once the backend has issued a code and the image view has a
        // drawable.
        await("captcha", () -> backend.lastImageCode() != null && ((android.widget.ImageView) reg.findViewById(R.id.iv_img_verify)).getDrawable() != null);
        settle();
        type(reg, R.id.et_tel_pyp_register, phone);
        // The backend's last image code is typed as the captcha, which lets the SMS request go
        // through.
        type(reg, R.id.et_verify_img_code, backend.lastImageCode());
        click(reg, R.id.tv_msg_code);
        // The send button's label ends in 秒 once the countdown has started.
        await("sms count-down", () -> text(reg, R.id.tv_msg_code).endsWith("秒"));
        // The SMS code is the one the backend last issued for this phone.
        type(reg, R.id.et_msg_code, backend.lastSmsCode(phone));
        pause();
        click(reg, R.id.tv_register);
        expectToast("成功");
    }
}
