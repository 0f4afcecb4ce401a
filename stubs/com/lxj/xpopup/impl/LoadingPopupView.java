// Stand-in for XPopup (not served): the loading popup, a dialog with a spinner and the given text.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {
    private final CharSequence title;

    public LoadingPopupView(Context context, boolean isDarkTheme, boolean dismissOnBackPressed,
            boolean dismissOnTouchOutside, CharSequence title) {
        super(context, isDarkTheme, dismissOnBackPressed, dismissOnTouchOutside);
        this.title = title;
    }

    @Override
    protected void onCreateDialog(AlertDialog.Builder builder) {
        Context themed = builder.getContext();
        int padding = (int) (24 * themed.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(themed);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(themed));
        TextView text = new TextView(themed);
        text.setPadding(padding, 0, 0, 0);
        // This stub adds and pads the text view even for a null or empty title, while XPopup's
        // loading popup hides its title view in that case.
        text.setText(title);
        layout.addView(text);
        builder.setView(layout);
    }
}
