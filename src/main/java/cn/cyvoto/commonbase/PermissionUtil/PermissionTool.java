/*
 * Runs Android runtime permission requests and reports the outcome to a listener.
 * requestPermission drops repeated and already-granted permissions. When nothing is left it calls
 * onGranted at once; otherwise it stores the listener under a fresh request code in a static
 * pending list and then asks the system. The activity's onRequestPermissionsResult must forward to
 * onRequestPermissionsResult here. That method matches the code, removes the entry, and calls
 * onGranted, or shows the optional permanent-denial tip and then calls onDenied.
 */
package cn.cyvoto.commonbase.PermissionUtil;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 运行时权限申请，结果由 BaseActivity.onRequestPermissionsResult 转回
 */
public class PermissionTool {

    /**
     * Request codes are this base plus a counter masked to 0..255: the first request gets 0x5A00,
     * the 256th gets 0x5AFF, and the 257th wraps back to 0x5A00.
     */
    private static final int REQUEST_CODE_BASE = 0x5A00;
    private static int sNextCode = 0;
    /**
     * Shared by every activity; an entry stays here from its request until a result with the same
     * code arrives.
     */
    private static final List<Pending> sPending = new ArrayList<>();

    public interface PermissionQuestListener {
        void onGranted();

        void onDenied(List<String> deniedPermissions);

        /** 永久拒绝时的提示文字，null 则不提示 */
        String onAlwaysDeniedData();
    }

    private static class Pending {
        int requestCode;
        PermissionQuestListener listener;
    }

    public static void requestPermission(Activity activity, PermissionQuestListener listener, String... permissions) {
        if (activity == null || listener == null) {
            return;
        }
        List<String> need = new ArrayList<>();
        // LinkedHashSet removes repeats but keeps the caller's order, so a permission passed twice
        // is asked for once.
        for (String permission : new LinkedHashSet<>(Arrays.asList(permissions))) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                need.add(permission);
            }
        }
        if (need.isEmpty()) {
            listener.onGranted();
            return;
        }
        Pending pending = new Pending();
        pending.requestCode = REQUEST_CODE_BASE + (sNextCode++ & 0xFF);
        pending.listener = listener;
        sPending.add(pending);
        ActivityCompat.requestPermissions(activity, need.toArray(new String[0]), pending.requestCode);
    }

    /**
     * 由 Activity 的 onRequestPermissionsResult 调用
     */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Pending pending = null;
        for (Pending p : sPending) {
            if (p.requestCode == requestCode) {
                pending = p;
                break;
            }
        }
        if (pending == null) {
            // Codes this class did not issue are ignored, so other permission requests in the same
            // activity pass through.
            return;
        }
        sPending.remove(pending);
        List<String> denied = new ArrayList<>();
        boolean alwaysDenied = false;
        for (int i = 0; i < permissions.length; i++) {
            // A missing grant entry counts as denied, so an empty result array from an interrupted
            // request is never read as granted.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
                // A denial with no rationale to show means the user chose not to be asked again,
                // which sets the permanent-denial flag.
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    alwaysDenied = true;
                }
            }
        }
        // An empty permissions array falls through to onDenied with an empty list.
        if (permissions.length > 0 && denied.isEmpty()) {
            pending.listener.onGranted();
            return;
        }
        if (alwaysDenied && activity != null) {
            String tip = pending.listener.onAlwaysDeniedData();
            if (tip != null) {
                Toast.makeText(activity, tip, Toast.LENGTH_LONG).show();
            }
        }
        pending.listener.onDenied(denied);
    }
}
