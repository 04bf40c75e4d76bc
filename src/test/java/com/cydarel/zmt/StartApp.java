/*
 * Follows the app's own navigation in a loop. Each screen is built from the intent the previous
 * screen started, then shown; the guide and login screens are also acted on so that they move
 * forward. The loop ends at MainAct, or at the login screen when no phone is given.
 */
package com.cydarel.zmt;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import com.cydarel.zmt.act.GuideFirstAct;
import com.cydarel.zmt.act.LoginActivity;
import com.cydarel.zmt.act.MainAct;

/**
 * The start command (see README): starts the backend stand-in and the app from its launcher
 * activity, lets the app route itself, and prints and draws each screen it shows. With -Dphone
 * and -Dpassword it logs in on the login screen and goes on to MainAct's home tab. Not a test:
 * surefire runs it only when asked for by name.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        // Both properties default to empty, and an empty phone stops the run at the login screen.
        String phone = System.getProperty("phone", "");
        String password = System.getProperty("password", "");
        // Camera, phone-state and storage permissions are granted before the first screen starts.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity screen = launch(launch);
        while (true) {
            await(screen.getClass().getSimpleName(), () -> true);
            show(screen);
            // The run stops at MainAct, or at login when there is no phone to type.
            if (screen instanceof MainAct || (screen instanceof LoginActivity && phone.isEmpty())) {
                return;
            }
            if (screen instanceof GuideFirstAct) {
                click(screen, R.id.ll);
            } else if (screen instanceof LoginActivity) {
                type(screen, R.id.et_login_tel, phone);
                type(screen, R.id.et_login_pwd_sms, password);
                click(screen, R.id.tv_login);
            }
            Activity from = screen;
            Intent[] started = new Intent[1];
            // Once started[0] is set, the short-circuit stops further polling.
            // getNextStartedActivity removes each intent it returns, so a second call would lose
            // it.
            await("the next screen", () -> started[0] != null
                    || (started[0] = shadowOf(from).getNextStartedActivity()) != null);
            screen = launch(started[0]);
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class is resolved from the intent's explicit component; an intent without one fails
        // here.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Prints the screen's class and texts, and saves it as target/start/<Screen>.png. */
    private static void show(Activity screen) throws Exception {
        // The condition is always true, so these fifty calls are made for what await does before
        // it checks, not for a result.
        for (int i = 0; i < 50; i++) {
            await("answers", () -> true);
        }
        View root = screen.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + screen.getClass().getName());
        System.out.println("   " + String.join(" | ", texts));
        // The image is named after the screen's simple class name, so a screen shown twice
        // overwrites its earlier image.
        File out = new File("target/start/" + screen.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        // Math.max keeps the bitmap at least 1x1, because createBitmap rejects a size of zero, as
        // for a decor view that was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   saved " + out.getPath());
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible is skipped together with its whole subtree, and TextViews
        // with empty text are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
