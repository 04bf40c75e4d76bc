/*
 * Builds and shows a non-cancelable alert with an optional title and up to two buttons, or returns
 * null when the activity is missing or finishing. Buttons are added with no listener, and after
 * show their click handlers are replaced. A click then calls the caller's listener with an IDialog
 * that closes the alert, or closes the alert directly when no listener was given.
 */
package cn.cyvoto.commonbase.dialoglib;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

/**
 * 通用确认弹窗，按钮点击后由回调自行 dismiss
 */
public class DialogUtil {

    public static AlertDialog createDefaultDialog(Activity activity, String title, String content,
                                                  String posText, IDialog.OnClickListener posListener) {
        return createDefaultDialog(activity, title, content, posText, posListener, null, null);
    }

    public static AlertDialog createDefaultDialog(Activity activity, String title, String content,
                                                  String posText, IDialog.OnClickListener posListener,
                                                  String negText, IDialog.OnClickListener negListener) {
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(content);
        builder.setCancelable(false);
        // A null label leaves that button out; an empty string still adds it.
        if (posText != null) {
            builder.setPositiveButton(posText, null);
        }
        if (negText != null) {
            builder.setNegativeButton(negText, null);
        }
        final AlertDialog alertDialog = builder.create();
        final IDialog iDialog = new IDialog() {
            @Override
            public void dismiss() {
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                }
            }
        };
        // The dialog must be shown before bind, since getButton only provides the buttons once the
        // dialog is shown.
        alertDialog.show();
        bind(alertDialog, AlertDialog.BUTTON_POSITIVE, iDialog, posListener);
        bind(alertDialog, AlertDialog.BUTTON_NEGATIVE, iDialog, negListener);
        return alertDialog;
    }

    private static void bind(AlertDialog alertDialog, int which, final IDialog iDialog,
                             final IDialog.OnClickListener listener) {
        View button = alertDialog.getButton(which);
        if (button == null) {
            return;
        }
        // Setting the listener on the button view replaces the dialog's own handler, so the alert
        // stays open until the listener calls dismiss.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(iDialog);
                } else {
                    iDialog.dismiss();
                }
            }
        });
    }
}
