// Stand-in for XPopup (not served): the confirm popup, a dialog with the title, the content and OK / Cancel buttons.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {
    private final CharSequence title;
    private final CharSequence content;
    private final CharSequence cancelText;
    private final CharSequence confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(Context context, boolean isDarkTheme, boolean dismissOnBackPressed,
            boolean dismissOnTouchOutside, CharSequence title, CharSequence content,
            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context, isDarkTheme, dismissOnBackPressed, dismissOnTouchOutside);
        this.title = title;
        this.content = content;
        // XPopup takes its default button texts from its own localized string resources, while
        // this stub always puts in fixed English words.
        this.cancelText = cancelText == null ? "Cancel" : cancelText;
        this.confirmText = confirmText == null ? "OK" : confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    /** Each button runs its listener; the dialog then dismisses itself. */
    @Override
    protected void onCreateDialog(AlertDialog.Builder builder) {
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(content);
        builder.setPositiveButton(confirmText, (dialog, which) -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        if (!isHideCancel) {
            builder.setNegativeButton(cancelText, (dialog, which) -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            });
        }
    }
}
