/*
 * Lists word libraries with a fixed row layout, one row per entry of the given list.
 */
package com.qf.suji.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qf.suji.R;
import com.qf.suji.entity.MyWordLibEntity;

import java.util.List;

public class AddWordLibAdapter extends BaseQuickAdapter<MyWordLibEntity.Data, BaseViewHolder> {


    public AddWordLibAdapter(List<MyWordLibEntity.Data> data) {
        super(R.layout.list_item_add_word_lib, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyWordLibEntity.Data item) {
        // Each row shows only the library's name; nothing else from the entry is displayed.
        TextView tvName = helper.getView(R.id.tv_add_word_lib_name);
        tvName.setText(item.getLibName());
    }
}
