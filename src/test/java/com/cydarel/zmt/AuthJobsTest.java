package com.cydarel.zmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import cn.cyvoto.networkrequest.baseview.BaseAllPresenterImpl;
import cn.cyvoto.networkrequest.baseview.BaseViewCallback;
import cn.cyvoto.networkrequest.model.CodeAndMsg;

import com.cydarel.zmt.act.FindLoginPwdAct;
import com.cydarel.zmt.act.FindPwdActivity;
import com.cydarel.zmt.act.GuideAct;
import com.cydarel.zmt.act.KeyLoginActivity;
import com.cydarel.zmt.act.LoginAct;
import com.cydarel.zmt.act.LoginActivity;
import com.cydarel.zmt.act.LoginVerifyCodeAct;
import com.cydarel.zmt.act.MainAct;
import com.cydarel.zmt.act.PwdManagementAct;
import com.cydarel.zmt.act.RegisterAct;
import com.cydarel.zmt.act.RegisterActivity;
import com.cydarel.zmt.act.SettingAct;
import com.cydarel.zmt.base.MainApplication;

/** Open the app with a session, log in, register, reset the password, the one-key family, log out. */
public class AuthJobsTest extends AppTest {
    /**
     * The toast the app shows when the server reports that a token is no longer valid.
     */
    private static final String EXPIRED = "登录过期,请重新登录!";

    @Before
    public void grantPermissions() {
        // The permissions are granted before each test so permission checks pass. Toasts are
        // cleared so expectToast cannot match one left from earlier.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowToast.reset();
    }

    // job 1

    @Test
    public void withASessionTheAppShowsTheSplashAndSkipOpensHome() {
        // With a session stored and isfirstOpen false, the guide screen must show its splash with
        // a skip count-down.
        signIn();
        MainApplication.mlockSpUtils.putBoolean("isfirstOpen", false);
        GuideAct guide = start(GuideAct.class);
        await("splash", () -> guide.findViewById(R.id.rly_splash).getVisibility() == View.VISIBLE);
        assertTrue(text(guide, R.id.start_skip_count_down).endsWith("s 跳过"));
        click(guide, R.id.start_skip_count_down);
        MainAct main = next(guide, MainAct.class);
        // Tapping skip opens home and finishes GuideAct, so going back does not return to the
        // splash.
        assertTrue(guide.isFinishing());
        // The greeting is filled only after home's data arrives, so it is awaited rather than read
        // at once.
        await("home greeting", () -> text(main, R.id.tv_home_user_time).contains("张"));
    }

    @Test
    public void laterOpensGoToLoginWithoutASessionAndHomeAfterTheCountDownWithOne() {
        MainApplication.mlockSpUtils.putBoolean("isfirstOpen", false);
        // Without a session the guide goes straight to the login screen and finishes.
        GuideAct noSession = start(GuideAct.class);
        next(noSession, LoginActivity.class);
        assertTrue(noSession.isFinishing());

        signIn();
        GuideAct guide = start(GuideAct.class);
        await("splash", () -> guide.findViewById(R.id.rly_splash).getVisibility() == View.VISIBLE);
        next(guide, MainAct.class);
        // When skip is not tapped, home opens only after the count-down has run out, and the label
        // then reads zero.
        assertEquals("0s 跳过", text(guide, R.id.start_skip_count_down));
    }

    // job 2

    @Test
    public void smsCodeLoginStoresTheSessionAndOpensHome() {
        LoginActivity login = start(LoginActivity.class);
        // This switches the screen to SMS mode before the code is requested; smsCode waits for the
        // count-down that shows the server sent it.
        click(login, R.id.tv_login_sms);
        type(login, R.id.et_login_tel, PHONE);
        click(login, R.id.tv_msg_code);
        type(login, R.id.et_login_pwd_sms, smsCode(login, PHONE));
        click(login, R.id.tv_login);
        MainAct main = next(login, MainAct.class);
        assertTrue(login.isFinishing());
        // A successful login stores the phone, the agent id ("1" for the seeded agent) and a
        // non-empty token.
        assertEquals(PHONE, MainApplication.mSpUtils.getString("agentMobile"));
        assertEquals("1", MainApplication.mSpUtils.getString("agentID"));
        assertTrue(MainApplication.mSpUtils.getString("tokenId").length() > 0);
        await("home greeting", () -> text(main, R.id.tv_home_user_time).contains("张"));
    }

    @Test
    public void loginRefusesBadInputOnScreenAndShowsTheServersReasons() {
        LoginActivity login = start(LoginActivity.class);
        // The checks are met in the order below: an empty phone, then an empty password, then one
        // shorter than 6 characters, and only then the server's refusal of a wrong password.
        type(login, R.id.et_login_pwd_sms, PASSWORD);
        click(login, R.id.tv_login);
        expectToast("手机号错误！");
        type(login, R.id.et_login_tel, PHONE);
        type(login, R.id.et_login_pwd_sms, "");
        click(login, R.id.tv_login);
        expectToast("请输入密码！");
        type(login, R.id.et_login_pwd_sms, "12345");
        click(login, R.id.tv_login);
        expectToast("最少设置6位密码！");
        type(login, R.id.et_login_pwd_sms, "654321");
        click(login, R.id.tv_login);
        expectToast("账号或密码错误");

        // In SMS mode an unregistered number is refused when the code is requested, and a wrong
        // code is refused at login.
        click(login, R.id.tv_login_sms);
        type(login, R.id.et_login_tel, "13700000099");
        click(login, R.id.tv_msg_code);
        expectToast("该手机号未注册");
        type(login, R.id.et_login_tel, PHONE);
        type(login, R.id.et_login_pwd_sms, "000000");
        click(login, R.id.tv_login);
        expectToast("短信验证码错误");
        // None of the refusals opens a screen or stores a token.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", MainApplication.mSpUtils.getString("tokenId"));
    }

    // job 3

    @Test
    public void quickRegisterCreatesAnAgentThatCanLogIn() {
        String phone = "13700000011";
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_quick_register);
        RegisterActivity reg = next(login, RegisterActivity.class);
        type(reg, R.id.et_tel_register, phone);
        // The captcha text is taken from the backend once the image has loaded.
        type(reg, R.id.et_verify_img_code, imageCode(reg, R.id.iv_img_verify));
        click(reg, R.id.tv_msg_code);
        type(reg, R.id.et_msg_code, smsCode(reg, phone));
        type(reg, R.id.et_pwd_register, "abc123");
        // The agreement box must be ticked before registering.
        click(reg, R.id.cb_register);
        click(reg, R.id.tv_register);
        // Registration opens the password login screen and finishes the register screen, and the
        // new agent can then log in.
        LoginActivity again = next(reg, LoginActivity.class);
        assertTrue(reg.isFinishing());

        type(again, R.id.et_login_tel, phone);
        type(again, R.id.et_login_pwd_sms, "abc123");
        click(again, R.id.tv_login);
        next(again, MainAct.class);
        assertEquals(phone, MainApplication.mSpUtils.getString("agentMobile"));
    }

    @Test
    public void registerRefusesAWrongCaptchaAndATakenPhone() {
        RegisterActivity reg = start(RegisterActivity.class);
        String captcha = imageCode(reg, R.id.iv_img_verify);
        type(reg, R.id.et_tel_register, PHONE);
        type(reg, R.id.et_verify_img_code, captcha);
        click(reg, R.id.tv_msg_code);
        // A registered phone is refused when the code is requested.
        expectToast("该手机号已注册");

        String phone = "13700000012";
        type(reg, R.id.et_tel_register, phone);
        // Prefixing "x" makes the typed code differ from the drawn one, whatever it is.
        type(reg, R.id.et_verify_img_code, "x" + captcha);
        click(reg, R.id.tv_msg_code);
        expectToast("图形验证码错误");
        // The same captcha is accepted after the refused attempt, and the SMS code is then sent.
        type(reg, R.id.et_verify_img_code, captcha);
        click(reg, R.id.tv_msg_code);
        type(reg, R.id.et_msg_code, smsCode(reg, phone));
        type(reg, R.id.et_pwd_register, "abc123");
        click(reg, R.id.tv_register);
        expectToast("请先同意注册协议！");
        click(reg, R.id.cb_register);
        // the phone is changed to a taken one after its code was sent: the server refuses it
        type(reg, R.id.et_tel_register, "13800000001");
        click(reg, R.id.tv_register);
        expectToast("该手机号已注册");
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    // job 4

    @Test
    public void forgotPasswordResetMakesTheNewPasswordWorkAndTheOldOneFail() {
        // The finally block puts PASSWORD back even when an assertion fails part-way.
        String phone = "13800000003";
        try {
            LoginActivity login = start(LoginActivity.class);
            click(login, R.id.tv_forget_pwd);
            FindPwdActivity find = next(login, FindPwdActivity.class);
            assertEquals("忘记密码", text(find, R.id.tv_pwd_manage_title));
            type(find, R.id.et_tel_register, phone);
            type(find, R.id.et_verify_img_code, imageCode(find, R.id.iv_img_verify));
            click(find, R.id.tv_msg_code);
            type(find, R.id.et_msg_code, smsCode(find, phone));
            // An all-digit password is refused, then two different entries are refused; only
            // matching letters-and-digits passwords close the screen.
            type(find, R.id.et_pwd_register, "123456");
            type(find, R.id.et_pwd_register_again, "123456");
            click(find, R.id.tv_find_pwd);
            expectToast("密码由6-18位数字和字母组成");
            type(find, R.id.et_pwd_register, "new2024");
            type(find, R.id.et_pwd_register_again, "new2025");
            click(find, R.id.tv_find_pwd);
            expectToast("两次密码不一致");
            type(find, R.id.et_pwd_register_again, "new2024");
            click(find, R.id.tv_find_pwd);
            await("reset", find::isFinishing);

            // The original LoginActivity is still open underneath and is reused; the old password
            // must now fail.
            type(login, R.id.et_login_tel, phone);
            type(login, R.id.et_login_pwd_sms, PASSWORD);
            click(login, R.id.tv_login);
            expectToast("账号或密码错误");
            type(login, R.id.et_login_pwd_sms, "new2024");
            click(login, R.id.tv_login);
            next(login, MainAct.class);
            assertEquals(phone, MainApplication.mSpUtils.getString("agentMobile"));
        } finally {
            restorePassword(phone);
        }
    }

    // job 5

    @Test
    public void oneKeyLoginIsUnavailableSoTheFamilyFallsBackToSmsLogin() {
        // The one-key screen is reached from home's 更多 grid, and its login is refused while the
        // login container stays visible.
        KeyLoginActivity key = next(homeIcon(signIn(), "一键登录"), KeyLoginActivity.class);
        click(key, R.id.tv_key_login);
        expectToast("本机号码一键登录不可用，请使用其他方式登录");
        assertEquals(View.VISIBLE, key.findViewById(R.id.login_container).getVisibility());

        click(key, R.id.tv_else_login);
        // The other-login choices appear in a popup; a row is selected and then confirmed with the
        // OK view.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        tapRow((RecyclerView) popup.getContentView().findViewById(R.id.recycler_select_area), "验证码登录");
        popup.getContentView().findViewById(R.id.tv_area_ok).performClick();
        LoginVerifyCodeAct sms = next(key, LoginVerifyCodeAct.class);
        // The SMS login screen opens with the signed-in agent's phone already filled in.
        assertEquals(PHONE, text(sms, R.id.et_tel_login));
        type(sms, R.id.et_import_verification_code, imageCode(sms, R.id.iv_img_verify_code));
        click(sms, R.id.tv_msg_code);
        type(sms, R.id.et_msg_code, smsCode(sms, PHONE));
        click(sms, R.id.tv_login);
        next(sms, MainAct.class);
        assertEquals("1", MainApplication.mSpUtils.getString("agentID"));
    }

    @Test
    public void theFamilysRegisterAndPasswordScreensReachTheSameResults() {
        // This follows the same jobs through the one-key family's own screens. Registering leads
        // to LoginAct, and retrieving the password from password management logs out.
        String phone = "13700000013";
        KeyLoginActivity key = start(KeyLoginActivity.class);
        click(key, R.id.tv_quick_register);
        RegisterAct reg = next(key, RegisterAct.class);
        type(reg, R.id.et_tel_register, phone);
        type(reg, R.id.et_verify_img_code, imageCode(reg, R.id.iv_img_verify));
        click(reg, R.id.tv_msg_code);
        type(reg, R.id.et_msg_code, smsCode(reg, phone));
        type(reg, R.id.et_name_register, "周八");
        type(reg, R.id.et_pwd_register, "abc123");
        type(reg, R.id.et_pwd_register_again, "abc123");
        click(reg, R.id.cb_register);
        click(reg, R.id.tv_register);
        LoginAct login = next(reg, LoginAct.class);
        type(login, R.id.et_login_tel, phone);
        type(login, R.id.et_login_pwd_sms, "abc123");
        click(login, R.id.tv_login);
        MainAct main = next(login, MainAct.class);

        PwdManagementAct manage = next(homeIcon(main, "密码管理"), PwdManagementAct.class);
        click(manage, R.id.rly_pwdmanagement_retrieve_loginpwd);
        FindLoginPwdAct find = next(manage, FindLoginPwdAct.class);
        assertEquals("找回密码", text(find, R.id.tv_pwd_manage_title));
        type(find, R.id.et_tel_register, phone);
        type(find, R.id.et_verify_img_code, imageCode(find, R.id.iv_img_verify));
        click(find, R.id.tv_msg_code);
        type(find, R.id.et_msg_code, smsCode(find, phone));
        type(find, R.id.et_pwd_register, "xyz789");
        type(find, R.id.et_pwd_register_again, "xyz789");
        click(find, R.id.tv_pwd_modify);
        LoginAct back = next(find, LoginAct.class);
        // Changing the password clears the token and finishes the password-management screen; only
        // the new password logs in.
        assertEquals("", MainApplication.mSpUtils.getString("tokenId"));
        assertTrue(manage.isFinishing());
        type(back, R.id.et_login_tel, phone);
        type(back, R.id.et_login_pwd_sms, "xyz789");
        click(back, R.id.tv_login);
        next(back, MainAct.class);
    }

    // job 6

    @Test
    public void logOutReturnsToLoginAndTheOldTokenThenExpires() {
        MainAct main = signIn();
        String old = MainApplication.mSpUtils.getString("tokenId");
        // Logging out through the confirm dialog opens login, finishes home and clears the token.
        SettingAct setting = openSettings(main);
        click(setting, R.id.btn_exit_app);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        next(setting, LoginActivity.class);
        assertTrue(main.isFinishing());
        assertEquals("", MainApplication.mSpUtils.getString("tokenId"));

        MainAct main2 = signIn();
        SettingAct setting2 = openSettings(main2);
        // Putting the logged-out token back makes the next server call from settings answer as
        // expired. The app then shows the toast, returns to login and clears the token again.
        MainApplication.mSpUtils.putString("tokenId", old);
        click(setting2, R.id.rl_tixian);
        expectToast(EXPIRED);
        next(main2, LoginActivity.class);
        assertTrue(main2.isFinishing());
        assertEquals("", MainApplication.mSpUtils.getString("tokenId"));
    }

    // helpers

    private static SettingAct openSettings(MainAct main) {
        // The settings entry exists only once the mine tab's page has been created, so it is
        // awaited before clicking.
        click(main, R.id.mine_rb_tab);
        await("mine tab", () -> main.findViewById(R.id.tv_mine_setting) != null);
        click(main, R.id.tv_mine_setting);
        return next(main, SettingAct.class);
    }

    private static void tapRow(RecyclerView list, String title) {
        // The list is laid out first so that it creates child rows; only attached children are
        // searched, and a title that matches no row fails the test.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), title)) {
                list.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static void layOut(View view) {
        // A fixed 1080 by 1920 exact size is used, independent of the list's current bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static boolean hasText(View view, String text) {
        // The match is on a TextView's whole text, searched depth first through nested groups.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Waits for the screen's captcha image, and returns the code the server drew in it. */
    private static String imageCode(Activity screen, int image) {
        // A BitmapDrawable appears only once the captcha answer has been decoded into the image,
        // and only then does the backend hold the code for this screen.
        await("captcha image", () -> ((ImageView) screen.findViewById(image)).getDrawable() instanceof BitmapDrawable);
        return backend.lastImageCode();
    }

    /** Waits for the screen's SMS count-down (started when the server sent the code), and returns the code. */
    private static String smsCode(Activity screen, String phone) {
        // The label matches digits followed by either count-down suffix, for example "59秒"; until
        // then the code may not have been sent.
        await("sms count-down", () -> text(screen, R.id.tv_msg_code).matches("\\d+(s倒计时|秒)"));
        return backend.lastSmsCode(phone);
    }

    /** Puts a seeded agent's password back; the screens refuse an all-digit one, so this goes through the presenter. */
    private static void restorePassword(String phone) {
        BaseAllPresenterImpl presenter = new BaseAllPresenterImpl();
        // A fresh LoginActivity serves as the presenter's view, so the reset does not depend on
        // any screen the test left open.
        presenter.attachView(start(LoginActivity.class));
        Map<String, Object> sms = new HashMap<>();
        sms.put("smsBus", "retrieve");
        sms.put("phone", phone);
        String[] code = new String[1];
        presenter.getMsgVerCode(sms, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg result) {
                // The code is read inside Success, so it is requested only after the server has
                // answered the send.
                code[0] = backend.lastSmsCode(phone);
            }
        });
        // await idles the main looper, which is what delivers the callbacks that set these flags.
        await("restore code", () -> code[0] != null);
        Map<String, Object> reset = new HashMap<>();
        reset.put("agentMobile", phone);
        reset.put("lognsmsCode", code[0]);
        reset.put("agentPass", PASSWORD);
        // Both password fields carry PASSWORD, an all-digit value that the screens would refuse.
        reset.put("agentzPass", PASSWORD);
        boolean[] done = new boolean[1];
        presenter.pwdManage(reset, new BaseViewCallback<CodeAndMsg>() {
            @Override
            public void Success(CodeAndMsg result) {
                done[0] = true;
            }
        });
        await("password restored", () -> done[0]);
    }
}
