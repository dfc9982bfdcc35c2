/*
 * Fills test-history rows for BaseRecyclerAdapter with accuracy, scope and time, and reports taps
 * on each row's delete area to an optional listener.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qf.suji.R;
import com.qf.suji.entity.HistoryTestEntity;

import java.util.List;

public class HistoryTestAdapter extends BaseRecyclerAdapter<HistoryTestEntity.Data.HistoryTest>{

    private OnHisDelClickListener mOnHisDelClickListener;

    public HistoryTestAdapter(Context context, List<HistoryTestEntity.Data.HistoryTest> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_history_test;
    }


    @Override
    public void convert(VH holder, HistoryTestEntity.Data.HistoryTest item, int position) {
        TextView tvAcc = holder.getView(R.id.tv_acc);
        TextView tvScope = holder.getView(R.id.tv_scope);
        TextView tvTime = holder.getView(R.id.tv_time);
        RelativeLayout layoutDel = holder.getView(R.id.layout_del);

        // The accuracy value is appended unformatted after the fixed label 正确率.
        tvAcc.setText("正确率" + item.getAccuracy());
        tvScope.setText(item.getScope());
        tvTime.setText(item.getCreateTime());

        // The handler reports the position passed to convert at bind time, and does nothing when
        // no delete listener is set.
        layoutDel.setOnClickListener(v -> {
            if (mOnHisDelClickListener != null){
                mOnHisDelClickListener.onHisDelClick(position);
            }
        });
    }

    public interface OnHisDelClickListener{
        void onHisDelClick(int position);
    }

    public void setOnHisDelClickListener(OnHisDelClickListener onHisDelClickListener) {
        mOnHisDelClickListener = onHisDelClickListener;
    }
}
