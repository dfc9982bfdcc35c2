/*
 * Shows one row per points record, with its source text, its creation time and a signed point
 * amount, each taken from an IntegDetail item when the base adapter binds it.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.qf.suji.R;
import com.qf.suji.entity.IntegDetailEntity;

import java.util.List;

public class IntegDetailAdapter extends BaseRecyclerAdapter<IntegDetailEntity.Data.IntegDetail> {

    public IntegDetailAdapter(Context context, List<IntegDetailEntity.Data.IntegDetail> datas) {
        super(context, datas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_integ_detail;
    }

    @Override
    public void convert(VH holder, IntegDetailEntity.Data.IntegDetail data, int position) {
        TextView tvContent = holder.getView(R.id.tv_content);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvInteg = holder.getView(R.id.tv_integ);

        // A null or empty source or time becomes an empty string, so the row never keeps text from
        // an earlier item.
        tvContent.setText(TextUtils.isEmpty(data.getSource()) ? "" : data.getSource());
        tvTime.setText(TextUtils.isEmpty(data.getCreateTime()) ? "" : data.getCreateTime());
        // Type 1 counts as a gain and any other type as a loss: type 1 with point 20 shows "+20",
        // and type 2 with point 20 shows "-20".
        tvInteg.setText((data.getType() == 1 ? "+" : "-") + data.getPoint());
    }
}
