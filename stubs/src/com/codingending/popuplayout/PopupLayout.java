// Stand-in for PopupLayout (com.codingending.popuplayout): shows a given view in a dialog.
package com.codingending.popuplayout;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.view.Window;

public class PopupLayout {

    public static final int POSITION_CENTER = Gravity.CENTER;

    private final Dialog dialog;
    private int width = -1;

    private PopupLayout(Context context, View content) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static PopupLayout init(Context context, View content) {
        return new PopupLayout(context, content);
    }

    /**
     * Width of the popup, in dp when inDp is true, otherwise in pixels.
     */
    public void setWidth(int width, boolean inDp) {
        this.width = inDp
                ? Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width,
                        dialog.getContext().getResources().getDisplayMetrics()))
                : width;
    }

    /**
     * Shows the popup at the given gravity (POSITION_CENTER), as wide as set or as its content.
     */
    public void show(int position) {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(position);
            window.setLayout(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
