// Stand-in for XPopup (not served): a popup shown as a real android.app.AlertDialog, honouring the Builder's theme and dismiss options.
package com.lxj.xpopup.core;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

/**
 * Not a view here but the holder of an AlertDialog, unlike XPopup, whose BasePopupView is a
 * FrameLayout.
 */
public abstract class BasePopupView {
    protected final Context context;
    private final boolean isDarkTheme;
    private final boolean dismissOnBackPressed;
    private final boolean dismissOnTouchOutside;
    private AlertDialog dialog;

    protected BasePopupView(Context context, boolean isDarkTheme, boolean dismissOnBackPressed,
            boolean dismissOnTouchOutside) {
        this.context = context;
        this.isDarkTheme = isDarkTheme;
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    /** Puts the popup's content and buttons on the dialog about to be built. */
    protected abstract void onCreateDialog(AlertDialog.Builder builder);

    /** Builds the dialog on the first call and shows it; returns this popup. */
    public BasePopupView show() {
        if (dialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, isDarkTheme
                    ? android.R.style.Theme_DeviceDefault_Dialog_Alert
                    : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert);
            onCreateDialog(builder);
            dialog = builder.create();
            // A dialog closes on an outside touch only while it is cancelable, so Back is
            // refused by a key listener when only outside touches may dismiss it.
            dialog.setCancelable(dismissOnBackPressed || dismissOnTouchOutside);
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            dialog.setOnKeyListener((d, keyCode, event) ->
                    keyCode == KeyEvent.KEYCODE_BACK && !dismissOnBackPressed);
        }
        dialog.show();
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShow()) {
            dialog.dismiss();
        }
    }

    /** Dismisses the popup after delay milliseconds, on the main looper. */
    public void delayDismiss(long delay) {
        new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, delay);
    }
}
