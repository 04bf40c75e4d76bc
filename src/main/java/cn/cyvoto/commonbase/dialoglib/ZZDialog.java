/*
 * Shows a title-less dialog whose content is an inflated layout, configured through a Builder. The
 * Builder only records options. show creates the dialog, inflates the layout, applies the cancel
 * rules and window attributes, hands the view to the build listener so handlers can be attached,
 * and then shows it. It returns null without showing anything when the context is a finishing
 * activity.
 */
package cn.cyvoto.commonbase.dialoglib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自定义布局弹窗，通过 Builder 创建
 */
public class ZZDialog extends Dialog implements IDialog {

    public ZZDialog(Context context) {
        super(context);
        // Must run before content is set, because Android requires window features to be requested
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * 子控件处理
     */
    public interface BuildChildListener extends OnBuildListener {
        /**
         * The position argument receives the layout resource id, passed through by the default
         * method below.
         */
        void bulidChild(IDialog dialog, View view, int position);

        @Override
        default void onBuildChildView(IDialog dialog, View view, int layoutRes) {
            bulidChild(dialog, view, layoutRes);
        }
    }

    public static class Builder {
        private final Context context;
        private int layoutRes;
        /**
         * Defaults are half dim, wrap-content width, centered, and cancelable both by back press
         * and by touching outside.
         */
        private float dimAmount = 0.5f;
        /**
         * Fraction of the screen width; zero or less means wrap content.
         */
        private float screenWidthP = 0f;
        private int gravity = Gravity.CENTER;
        private boolean cancelableOutSide = true;
        private boolean cancelable = true;
        private int animStyle;
        private OnBuildListener buildListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDialogView(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setWindowBackgroundP(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public Builder setBuildChildListener(OnBuildListener listener) {
            this.buildListener = listener;
            return this;
        }

        public Builder setScreenWidthP(float screenWidthP) {
            this.screenWidthP = screenWidthP;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelableOutSide(boolean cancelableOutSide) {
            this.cancelableOutSide = cancelableOutSide;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public ZZDialog show() {
            if (context instanceof Activity && ((Activity) context).isFinishing()) {
                return null;
            }
            ZZDialog dialog = new ZZDialog(context);
            // Inflating with a null parent drops the root's layout params; the size comes from the
            // window attributes set below.
            View view = LayoutInflater.from(context).inflate(layoutRes, null);
            dialog.setContentView(view);
            dialog.setCancelable(cancelable);
            // Touching outside closes the dialog only when the dialog is cancelable at all.
            dialog.setCanceledOnTouchOutside(cancelable && cancelableOutSide);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent background and zero decor padding leave the inflated layout as the
                // only visible frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.dimAmount = dimAmount;
                lp.gravity = gravity;
                if (screenWidthP > 0) {
                    // For example, 0.8 on a 1080-pixel-wide screen gives 864 pixels.
                    lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * screenWidthP);
                } else {
                    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                }
                // Only Gravity.FILL makes the dialog full height; every other gravity wraps its
                // content.
                lp.height = gravity == Gravity.FILL ? WindowManager.LayoutParams.MATCH_PARENT
                        : WindowManager.LayoutParams.WRAP_CONTENT;
                // A dim of zero clears the dim flag, so the screen behind stays unchanged.
                if (dimAmount > 0) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                if (animStyle != 0) {
                    lp.windowAnimations = animStyle;
                }
                window.setAttributes(lp);
            }
            // The listener runs before show, so its changes to the view are in place on first
            // display.
            if (buildListener != null) {
                buildListener.onBuildChildView(dialog, view, layoutRes);
            }
            dialog.show();
            return dialog;
        }
    }
}
