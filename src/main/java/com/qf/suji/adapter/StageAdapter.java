/*
 * Shows a list of IdentyStage items, each as a stage label whose background marks whether the item
 * is selected. convert sets the label's text and background from one item, and getLayoutId names
 * the row layout whose views it looks up.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.widget.TextView;

import com.qf.suji.R;
import com.qf.suji.entity.IdentyEntity;

import java.util.List;

public class StageAdapter extends BaseRecyclerAdapter<IdentyEntity.Identy.IdentyStage>{
    public StageAdapter(Context context, List<IdentyEntity.Identy.IdentyStage> datas) {
        super(context, datas);
    }

    @Override
    public void convert(VH holder, IdentyEntity.Identy.IdentyStage data, int position) {
        TextView tvStageName = holder.getView(R.id.tv_stage_name);
        // Both branches set a background, so a reused row never keeps the previous item's selected
        // look.
        if(data.isSel()){
            tvStageName.setBackgroundResource(R.drawable.shape_stage_pre);
        }else {
            tvStageName.setBackgroundResource(R.drawable.shape_stage_n);
        }
        tvStageName.setText(data.getItemName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_stage;
    }

}
