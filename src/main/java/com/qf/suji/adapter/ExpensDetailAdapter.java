/*
 * Fills expense-detail rows for BaseRecyclerAdapter with a source text, a creation time and a
 * signed amount.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.qf.suji.R;
import com.qf.suji.entity.ExpensDetailEntity;

import java.util.List;

public class ExpensDetailAdapter extends BaseRecyclerAdapter<ExpensDetailEntity.Data.ExpensDetail> {


    public ExpensDetailAdapter(Context context, List<ExpensDetailEntity.Data.ExpensDetail> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_expens_detail;
    }

    @Override
    public void convert(VH holder, ExpensDetailEntity.Data.ExpensDetail item, int position) {
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView etExpense = holder.getView(R.id.tv_expens);
        // A null or empty source shows as empty text.
        tvContent.setText(TextUtils.isEmpty(item.getSource()) ? "" : item.getSource());
        tvTime.setText(item.getCreateTimeStr());
        // Type 1 adds "+" and any other type adds "-": brokerage 5 shows "+5" for type 1 and "-5"
        // for type 2.
        etExpense.setText((item.getType() == 1 ? "+" : "-") + item.getBrokerage());
    }
}
