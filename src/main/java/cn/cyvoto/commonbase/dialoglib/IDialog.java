/*
 * Handle passed to dialog callbacks so they can close the dialog, plus listener types for button
 * clicks and for setting up the inflated view.
 */
package cn.cyvoto.commonbase.dialoglib;

import android.view.View;

public interface IDialog {

    void dismiss();

    interface OnClickListener {
        void onClick(IDialog dialog);
    }

    interface OnBuildListener {
        void onBuildChildView(IDialog dialog, View view, int layoutRes);
    }
}
