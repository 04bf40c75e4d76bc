/*
 * Runs a first start end to end with the permissions granted in advance: guide screen, its pages,
 * then login with the shared test phone and password, ending on the main screen. It then checks
 * the saved mobile and a non-empty saved token, and waits until the home greeting shows the
 * expected character.
 */
package com.cydarel.zmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Test;

import com.cydarel.zmt.act.GuideAct;
import com.cydarel.zmt.act.GuideFirstAct;
import com.cydarel.zmt.act.LoginActivity;
import com.cydarel.zmt.act.MainAct;
import com.cydarel.zmt.base.MainApplication;

/** App start, guide, login, home: the path of the README's start command. */
public class StartTest extends AppTest {

    @Test
    public void firstRunGoesThroughTheGuideAndLoginToTheHomeTab() {
        // Granted before the first screen starts, so no permission request can interrupt the path
        // through the guide and login.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        GuideAct guide = start(GuideAct.class);
        GuideFirstAct pages = next(guide, GuideFirstAct.class);
        click(pages, R.id.ll);
        LoginActivity login = next(pages, LoginActivity.class);
        type(login, R.id.et_login_tel, PHONE);
        type(login, R.id.et_login_pwd_sms, PASSWORD);
        click(login, R.id.tv_login);
        MainAct main = next(login, MainAct.class);

        assertEquals(PHONE, MainApplication.mSpUtils.getString("agentMobile"));
        assertTrue(MainApplication.mSpUtils.getString("tokenId").length() > 0);
        await("home greeting", () -> text(main, R.id.tv_home_user_time).contains("张"));
    }
}
