/*
 * Binds each system message's creation time, title and content into three text views, one row per
 * message, with no formatting or null handling of its own.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.widget.TextView;

import com.qf.suji.R;
import com.qf.suji.entity.SystemMsg;

import java.util.List;

public class PushMessageAdapter extends BaseRecyclerAdapter<SystemMsg> {

    public PushMessageAdapter(Context context, List<SystemMsg> datas) {
        super(context, datas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_push_message;
    }

    @Override
    public void convert(VH holder, SystemMsg data, int position) {
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvTitle = holder.getView(R.id.tv_title);
        TextView tvRemark = holder.getView(R.id.tv_remark);
        // The time is shown exactly as getCreateTime returns it, so any formatting must already be
        // in the message.
        tvTime.setText(data.getCreateTime());
        tvTitle.setText(data.getTitle());
        tvRemark.setText(data.getContent());
    }
}
