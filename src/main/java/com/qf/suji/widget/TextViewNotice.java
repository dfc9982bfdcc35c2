/*
 * Shows one line of text that scrolls sideways without end. init sets single line, marquee
 * ellipsizing, endless repeat, horizontal scrolling and the selected state, and the overrides keep
 * the view looking focused so the marquee never pauses. Every constructor calls init, so the view
 * behaves the same whether it is inflated from XML or built in code.
 */
package com.qf.suji.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A single-line scrolling notice. The marquee of a TextView only runs while the view is focused
 * (or selected), so this view always reports itself as focused and keeps scrolling without
 * taking the real input focus from other views.
 */
public class TextViewNotice extends AppCompatTextView {

    public TextViewNotice(Context context) {
        super(context);
        init();
    }

    public TextViewNotice(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextViewNotice(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The marquee only scrolls a single line that is wider than the view. Shorter text stays
        // still.
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee for ever.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
        // Selection is set as well as the focus override, so the marquee has its running state
        // from the start.
        setSelected(true);
    }

    @Override
    public boolean isFocused() {
        // Reports focus to the TextView's marquee logic only. The real focus in the window is
        // unchanged, so other views such as input fields keep receiving it as usual.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Losing the focus would stop the marquee, so only a gain is passed on.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Losing window focus, for example when a dialog covers the page, is not passed on, so the
        // marquee is not paused by it.
        if (hasWindowFocus) {
            super.onWindowFocusChanged(hasWindowFocus);
        }
    }
}
