/*
 * A span that only restyles its text: it paints with a fixed color and an optional underline, and
 * its onClick is empty, so tapping the span does nothing.
 */
package com.qf.suji.listener;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class MyClickSpan extends ClickableSpan {

    private int textColor;

    private boolean underLine;

    private Context context;

    public MyClickSpan(Context context, int color, boolean underLine) {
        this.context = context;
        textColor = color;
        this.underLine = underLine;
    }

    @Override
    public void onClick(View widget) {

    }

    @Override
    public void updateDrawState(TextPaint ds) {
        //这里控制文字的颜色
        ds.setColor(textColor);
        // This replaces ClickableSpan's default underline; pass false for plain colored text.
        ds.setUnderlineText(underLine);
    }
}
