/*
 * Modal progress dialog with one message line; showProDialog sets the text and shows the dialog in
 * one call.
 */
package com.qf.base.custom;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.qf.base.R;

/**
 * 加载中的进度对话框
 */
public class CustomProDialog extends Dialog {

    private final TextView tvMsg;

    public CustomProDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_progress);
        // Outside taps do not close it, but a Dialog stays cancelable by default, so Back still
        // does.
        setCanceledOnTouchOutside(false);
        tvMsg = findViewById(R.id.tv_progress_msg);
    }

    public void showProDialog(String msg) {
        tvMsg.setText(msg);
        show();
    }
}
