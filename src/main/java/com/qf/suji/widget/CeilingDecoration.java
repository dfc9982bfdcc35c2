/*
 * Draws grouped list headers that stay pinned at the top while the list scrolls. getItemOffsets
 * reserves a band of headerHeight above each row that starts a group. onDrawOver then paints, over
 * the drawn rows, a band in each reserved gap, and a second band at the top for the group of the
 * first visible row, shifted upward when the next group's row is close. Both passes ask the
 * adapter for group starts and names, and they do nothing unless the RecyclerView's adapter is a
 * HistoryRecordAdapter.
 */
package com.qf.suji.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.base.util.ScreenUtil;
import com.qf.suji.adapter.HistoryRecordAdapter;

/**
 * Sticky group headers for a list driven by HistoryRecordAdapter. Each row that starts a group
 * (adapter.isCeilingHeader(position)) gets a header band above it showing
 * adapter.getCeilingName(position), and the header of the group at the top of the list stays
 * pinned to the top edge until the next group's header pushes it out.
 */
public class CeilingDecoration extends RecyclerView.ItemDecoration {
    /**
     * The pixel height of every band. It is also the gap reserved above group-start rows, so the
     * two passes stay aligned.
     */
    private final int headerHeight;
    private final int textPaddingLeft;
    private final Paint bgPaint;
    private final Paint textPaint;

    public CeilingDecoration(Context context) {
        // 32 dp and 16 dp are converted to pixels once, here, so the drawing code works in pixels
        // only.
        headerHeight = ScreenUtil.dp2px(context, 32);
        textPaddingLeft = ScreenUtil.dp2px(context, 16);
        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.parseColor("#F2F2F2"));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#666666"));
        // The text size is in sp, so it follows the user's font scale, while the band height in dp
        // does not. A very large font scale can make the text taller than the band.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Returns null for any other adapter type, and callers then skip all work, so the decoration
     * is harmless on a list it does not belong to.
     */
    private static HistoryRecordAdapter adapterOf(RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter instanceof HistoryRecordAdapter ? (HistoryRecordAdapter) adapter : null;
    }

    private static boolean valid(HistoryRecordAdapter adapter, int position) {
        // Guards against rows whose adapter position is unknown, such as rows being removed, and
        // against positions beyond the current item count. Otherwise isCeilingHeader could be
        // asked for a row the adapter no longer has.
        return position != RecyclerView.NO_POSITION && position < adapter.getItemCount();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        HistoryRecordAdapter adapter = adapterOf(parent);
        int position = parent.getChildAdapterPosition(view);
        // Only group-start rows get the top gap. That gap is exactly where onDrawOver paints the
        // band, from child top minus headerHeight down to child top.
        if (adapter != null && valid(adapter, position) && adapter.isCeilingHeader(position)) {
            outRect.set(0, headerHeight, 0, 0);
        } else {
            // Every other row is given an explicit zero gap, so a row that stops being a group
            // start loses its gap on the next layout.
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        HistoryRecordAdapter adapter = adapterOf(parent);
        if (adapter == null) {
            return;
        }
        // The bands span the list's width inside its horizontal padding, matching the rows.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        // A band above the first row of every visible group.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (valid(adapter, position) && adapter.isCeilingHeader(position)) {
                // Adding translationY makes the band follow a row while an item animation moves
                // it, not only its laid-out position.
                int bottom = child.getTop() + Math.round(child.getTranslationY());
                drawHeader(c, left, bottom - headerHeight, right, bottom, adapter.getCeilingName(position));
            }
        }

        // The pinned band of the group that the top row belongs to.
        if (childCount == 0) {
            return;
        }
        // Child 0 is taken as the topmost visible row, and the pinned band uses its group name
        // even when that row is in the middle of its group.
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (!valid(adapter, position)) {
            return;
        }
        // By default the pinned band sits just inside the top padding, for example from 0 to
        // headerHeight with no padding.
        int top = parent.getPaddingTop();
        int bottom = top + headerHeight;
        // The pinned band is pushed only when the very next row starts a new group, because that
        // row's band begins where the first row ends.
        if (valid(adapter, position + 1) && adapter.isCeilingHeader(position + 1)) {
            // The next group's band starts where this row ends; push the pinned band up with it.
            int nextHeaderTop = first.getBottom() + Math.round(first.getTranslationY());
            // Example: with headerHeight 96 px and no top padding, the first row ends at 60 and
            // the next row starts a group. Since 60 < 96, the band becomes 60 − 96 = −36 to 60, so
            // 36 px of it has slid off the top as the next band arrives.
            if (nextHeaderTop < bottom) {
                bottom = nextHeaderTop;
                top = bottom - headerHeight;
            }
        }
        // This band is drawn after the in-list bands, so it covers the in-list band of the first
        // row when that row starts a group itself.
        drawHeader(c, left, top, right, bottom, adapter.getCeilingName(position));
    }

    private void drawHeader(Canvas c, int left, int top, int right, int bottom, String name) {
        // The background is drawn even with no name, so a group without a name still shows an
        // empty band.
        c.drawRect(left, top, right, bottom, bgPaint);
        if (name == null) {
            return;
        }
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // The baseline is centred using the font's ascent (negative) and descent. For example,
        // with top 0, bottom 96, ascent −30 and descent 8: 48 − (−22 / 2) = 59, which puts the
        // text's visual middle at 48.
        float baseline = (top + bottom) / 2f - (fm.ascent + fm.descent) / 2f;
        c.drawText(name, left + textPaddingLeft, baseline, textPaint);
    }
}
