package com.cydarel.zmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;

import okhttp3.Dispatcher;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.Backend;

import cn.cyvoto.commonbase.utils.Utils;
import cn.cyvoto.networkrequest.model.AppImageModel;

import com.cydarel.zmt.act.HomeMoreAct;
import com.cydarel.zmt.act.LoginActivity;
import com.cydarel.zmt.act.MainAct;
import com.cydarel.zmt.base.MainApplication;

/**
 * Runs the app under Robolectric against the backend stand-in: the server starts once per class
 * loader on a free loopback port, before the Application reads the zmt.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";
    protected static Backend backend;

    @BeforeClass
    public static void startBackend() {
        if (backend == null) {
            backend = Backend.start(0);
            System.setProperty("zmt.server", backend.baseUrl());
        }
    }

    /** Lets the main looper run until the condition holds, while HTTP answers arrive. */
    protected static void await(String what, BooleanSupplier condition) {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Waits for the screen that from starts next, checks its class, and starts it the way Android would. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    /** The intent from starts next, once it has started one. */
    protected static Intent started(Activity from) {
        Intent[] got = new Intent[1];
        await("started intent", () -> got[0] != null || (got[0] = shadowOf(from).getNextStartedActivity()) != null);
        return got[0];
    }

    /** As started, for an intent that must open the expected screen. */
    protected static Intent started(Activity from, Class<?> expected) {
        Intent intent = started(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the icon with the given title in a grid of the server's icon list, scrolling it into view. */
    protected static void icon(RecyclerView grid, String title) {
        await("icons", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        int i = position(grid, title);
        assertTrue("no icon " + title, i >= 0);
        grid.scrollToPosition(i);
        grid.measure(View.MeasureSpec.makeMeasureSpec(grid.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(grid.getHeight(), View.MeasureSpec.EXACTLY));
        grid.layout(grid.getLeft(), grid.getTop(), grid.getRight(), grid.getBottom());
        grid.findViewHolderForAdapterPosition(i).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home's 更多 icon opens every icon of the server's list; taps the one with this title there. */
    protected static HomeMoreAct homeIcon(MainAct main, String title) {
        icon(main.findViewById(R.id.home_new_icon), "更多");
        HomeMoreAct more = next(main, HomeMoreAct.class);
        RecyclerView[] grid = new RecyclerView[1];
        await("icon " + title, () -> {
            for (int id : new int[]{R.id.rly_homemore_list_first, R.id.rly_homemore_list_two, R.id.rly_homemore_list_thr}) {
                grid[0] = more.findViewById(id);
                if (grid[0].getAdapter() != null && position(grid[0], title) >= 0) {
                    return true;
                }
            }
            return false;
        });
        icon(grid[0], title);
        return more;
    }

    private static int position(RecyclerView grid, String title) {
        List<?> data = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (title.equals(((AppImageModel.DataBean) data.get(i)).getPageTittle())) {
                return i;
            }
        }
        return -1;
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A tap, slower than the app's double-tap guard, which measures real time. */
    protected static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        assertNotNull("no view " + id, view);
        forgetLastTap();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void tap(View v) {
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Fragment> T fragment(FragmentActivity screen, Class<T> type) {
        T found = fragment(screen.getSupportFragmentManager(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName());
        }
        return found;
    }

    /** A page may sit in its parent fragment's child manager, as ZmOperationFragment's pages do. */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : fragment(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static void expectToast(String message) {
        try {
            await("toast " + message, () -> message.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", last toast " + toast());
        }
        ShadowToast.reset();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Every test starts from the seeded server state. The double-tap guard keeps its last tap in a
     * static, which Robolectric does not reset.
     */
    @Before
    public void resetState() {
        backend.reset();
        forgetLastTap();
    }

    protected static void forgetLastTap() {
        try {
            Field last = Utils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, -60_000L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Screens of an earlier test stay subscribed to the static bus: they are unregistered, its calls are let
     * finish, and a new bus keeps their answers out of the next test.
     */
    @After
    public void dropStaleSubscribers() throws Exception {
        Field subscribers = EventBus.class.getDeclaredField("typesBySubscriber");
        subscribers.setAccessible(true);
        for (Object s : new ArrayList<>(((Map<?, ?>) subscribers.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(s);
        }
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        await("calls answered", () -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Waits until no calls are in flight and their answers have reached the screens. */
    protected static void settle() {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        do {
            await("calls answered", () -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
            shadowOf(Looper.getMainLooper()).idle();
        } while (calls.runningCallsCount() + calls.queuedCallsCount() > 0);
    }

    /**
     * Logs the seeded agent in through LoginActivity, and returns the MainAct it opens. The login screen's app
     * info (colours, pay ways), which home reads, comes first.
     */
    protected static MainAct signIn() {
        return signInAs(PHONE);
    }

    /** As signIn, for the agent with this phone. */
    protected static MainAct signInAs(String phone) {
        LoginActivity login = start(LoginActivity.class);
        settle();
        type(login, R.id.et_login_tel, phone);
        type(login, R.id.et_login_pwd_sms, PASSWORD);
        click(login, R.id.tv_login);
        return next(login, MainAct.class);
    }

    protected static MainApplication app() {
        return (MainApplication) RuntimeEnvironment.getApplication();
    }
}
