/*
 * Builds a titled dialog from one layout and fills it on each call. Either showDialog3 or
 * showDialogView resets the title, body, buttons and cancel behaviour, then shows the dialog at
 * 85% of the screen width. Each show call rewrites every part it uses, so one instance can be
 * reused for different content, and the button listeners go back to plain dismissal every time.
 */
package com.qf.suji.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.qf.suji.R;

/**
 * A two-button dialog with a title and either a message or a custom content view.
 * <p>
 * The button given as "sure" sits on the left and the one given as "cancel" on the right. Both
 * dismiss the dialog until the caller replaces their listeners through {@link #getSureBtn()} and
 * {@link #getCancelBtn()}, which it does after calling one of the show methods.
 */
public class CustomDialog extends Dialog {

    private final TextView tvTitle;
    private final TextView tvMsg;
    private final FrameLayout flContent;
    private final TextView tvSure;
    private final TextView tvCancel;
    private final View divider;

    /**
     * @param themeResId dialog style; 0 (a style name that getIdentifier could not find) gives
     *                   the context's default dialog theme.
     */
    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.a_dialog_custom);
        tvTitle = findViewById(R.id.tv_dialog_title);
        tvMsg = findViewById(R.id.tv_dialog_msg);
        flContent = findViewById(R.id.fl_dialog_content);
        tvSure = findViewById(R.id.tv_dialog_sure);
        tvCancel = findViewById(R.id.tv_dialog_cancel);
        divider = findViewById(R.id.v_dialog_divider);
    }

    /**
     * Shows a text message.
     *
     * @param showCancel whether the cancel (right) button is shown; without it only the sure
     *                   button remains.
     * @param force      a forced dialog cannot be closed with the back key or by touching
     *                   outside, so the user has to press one of the buttons.
     */
    public void showDialog3(String title, String msg, String sure, String cancel,
                            boolean showCancel, boolean force) {
        setTitleText(title);
        tvMsg.setVisibility(View.VISIBLE);
        tvMsg.setText(msg);
        // Drops a view left by an earlier showDialogView, which frees it to be added to another
        // parent.
        flContent.removeAllViews();
        flContent.setVisibility(View.GONE);
        setButtons(sure, cancel, showCancel);
        // Unlike showDialogView, which is always cancelable, this applies force to both the back
        // key and outside touches.
        setCancelable(!force);
        setCanceledOnTouchOutside(!force);
        showWide();
    }

    /**
     * Shows a custom content view instead of a message. The view may be shown again later: it is
     * detached from its previous parent first.
     *
     * @param showCancel whether the cancel (right) button is shown.
     */
    public void showDialogView(String title, View content, String sure, String cancel,
                               boolean showCancel) {
        setTitleText(title);
        tvMsg.setVisibility(View.GONE);
        flContent.removeAllViews();
        if (content != null) {
            // A View may have only one parent, and addView throws if content is still attached
            // elsewhere.
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            // The view matches the container's width and keeps its own height, so the dialog's
            // height follows the content.
            flContent.addView(content, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            flContent.setVisibility(View.VISIBLE);
        } else {
            flContent.setVisibility(View.GONE);
        }
        setButtons(sure, cancel, showCancel);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        showWide();
    }

    /**
     * The left button, labelled with the "sure" text.
     */
    public View getSureBtn() {
        return tvSure;
    }

    /**
     * The right button, labelled with the "cancel" text.
     */
    public View getCancelBtn() {
        return tvCancel;
    }

    /**
     * An empty or null title hides the title row instead of showing a blank one.
     */
    private void setTitleText(String title) {
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }
    }

    private void setButtons(String sure, String cancel, boolean showCancel) {
        tvSure.setText(sure);
        tvCancel.setText(cancel);
        // The divider between the two buttons is shown only with the cancel button, so a lone sure
        // button has no line beside it.
        tvCancel.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        divider.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        // Replaces any listeners an earlier show attached, so callers must set their own after
        // each show call.
        tvSure.setOnClickListener(v -> dismiss());
        tvCancel.setOnClickListener(v -> dismiss());
    }

    private void showWide() {
        // The width is applied to the window after show(), once the dialog's window is displayed.
        show();
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
            WindowManager.LayoutParams lp = window.getAttributes();
            // 85% of the screen width; for example, 1080 px gives 918 px. The height wraps the
            // content.
            lp.width = (int) (dm.widthPixels * 0.85f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }
}
