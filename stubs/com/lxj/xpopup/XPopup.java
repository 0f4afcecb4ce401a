// Stand-in for XPopup (not served): the Builder with the options and popups the app asks for, shown as real dialogs.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {
    private XPopup() {
    }

    /**
     * This stub's Builder keeps only the theme and the two dismiss switches; XPopup's own Builder
     * has many more options, such as shadow and position settings, which have no counterpart here.
     */
    public static class Builder {
        private final Context context;
        private boolean isDarkTheme = false;
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder isDarkTheme(boolean isDarkTheme) {
            this.isDarkTheme = isDarkTheme;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** Null button texts become "Cancel" and "OK"; isHideCancel leaves the cancel button out. */
        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                CharSequence cancelBtnText, CharSequence confirmBtnText,
                OnConfirmListener confirmListener, OnCancelListener cancelListener,
                boolean isHideCancel) {
            return new ConfirmPopupView(context, isDarkTheme, dismissOnBackPressed,
                    dismissOnTouchOutside, title, content, cancelBtnText, confirmBtnText,
                    confirmListener, cancelListener, isHideCancel);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                OnConfirmListener confirmListener, OnCancelListener cancelListener) {
            return asConfirm(title, content, null, null, confirmListener, cancelListener, false);
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content,
                OnConfirmListener confirmListener) {
            return asConfirm(title, content, null, null, confirmListener, null, false);
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return new LoadingPopupView(context, isDarkTheme, dismissOnBackPressed,
                    dismissOnTouchOutside, title);
        }
    }
}
