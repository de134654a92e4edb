/*
 * The dialog content is built in code: a spinner beside a message, padded in raw pixels.
 */
package com.example.lib_base.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A modal spinner with a message, shown while a long task runs.
 */
public class BaseLoadProgressDialog extends Dialog {

    public BaseLoadProgressDialog(Context context, String msg) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(msg);
        text.setPadding(32, 0, 0, 0);
        layout.addView(text);
        setContentView(layout);
        // The back key and outside taps cannot dismiss it, so the caller has to call dismiss()
        // when the task ends.
        setCancelable(false);
    }
}
