/*
 * Dialog built from one inflated layout whose texts and buttons are set through plain setters
 * before show().
 */
package com.qf.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qf.common.R;

/**
 * Title, message and up to two buttons. A button stays hidden until its click is set, and a tap
 * does not dismiss the dialog by itself.
 */
public class TextHintDialog extends Dialog {
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView tvLeft;
    private TextView tvRight;

    public TextHintDialog(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.text_hint_dialog, null);
        // Replaces the window's default background with an empty drawable, so only the layout's
        // own background shows.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(view);
        tvTitle = view.findViewById(R.id.tv_title);
        tvMsg = view.findViewById(R.id.tv_msg);
        tvLeft = view.findViewById(R.id.tv_left);
        tvRight = view.findViewById(R.id.tv_right);
    }

    /**
     * Overloads rather than overrides Dialog.setTitle(CharSequence), so only a String argument
     * reaches tvTitle.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setMsg(String msg) {
        tvMsg.setText(msg);
    }

    /**
     * Sets text, listener and visibility together; calling it again replaces both the text and the
     * listener.
     */
    public void setLeftClick(String text, View.OnClickListener listener) {
        tvLeft.setText(text);
        tvLeft.setOnClickListener(listener);
        tvLeft.setVisibility(View.VISIBLE);
    }

    public void setRightClick(String text, View.OnClickListener listener) {
        tvRight.setText(text);
        tvRight.setOnClickListener(listener);
        tvRight.setVisibility(View.VISIBLE);
    }
}
