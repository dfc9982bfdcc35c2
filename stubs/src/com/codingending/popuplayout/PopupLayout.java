// Stand-in for PopupLayout (com.codingending.popuplayout): shows a given view in a dialog at the centre or an edge.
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

    public static final int POSITION_LEFT = Gravity.START;
    public static final int POSITION_RIGHT = Gravity.END;
    public static final int POSITION_TOP = Gravity.TOP;
    public static final int POSITION_BOTTOM = Gravity.BOTTOM;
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
     * Shows the popup at one of the POSITION_ constants; edges span the screen unless a width is set.
     */
    public void show(int position) {
        dialog.show();
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        int w;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (position == POSITION_LEFT || position == POSITION_RIGHT) {
            w = width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
            h = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (position == POSITION_TOP || position == POSITION_BOTTOM) {
            w = width > 0 ? width : ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            w = width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        window.setGravity(position);
        window.setLayout(w, h);
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
