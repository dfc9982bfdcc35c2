/*
 * Binds the user's word lists through the BaseQuickAdapter library and shows only each list's
 * name.
 */
package com.qf.suji.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qf.suji.R;
import com.qf.suji.entity.MyWordLibEntity;

import java.util.List;

/**
 * 我的单词表
 */
public class MyWordLibAdapter extends BaseQuickAdapter<MyWordLibEntity.Data, BaseViewHolder> {

    public MyWordLibAdapter(List<MyWordLibEntity.Data> data) {
        super(R.layout.list_item_my_word_lib, data);
        // Registers these three child views so that their taps reach the adapter's child click
        // listener, where the caller tells them apart by view id.
        addChildClickViewIds(R.id.iv_word_lib,R.id.iv_search,R.id.layout_round_del);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyWordLibEntity.Data data) {
        TextView tvWordLibName = holder.getView(R.id.tv_word_lib_name);
        tvWordLibName.setText(data.getLibName());
    }
}
