/*
 * Lists learned words with their Chinese meanings and puts rows that share a creation date string
 * under one date header. Each item is compared only with the item before it in mDatas, so the list
 * must already be ordered by date to get one header per day.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qf.suji.R;
import com.qf.suji.entity.LearnComeEntity;

import java.util.List;

/**
 * 学习历史记录适配器
 */
public class LearnComeAdapter extends BaseRecyclerAdapter<LearnComeEntity.Data.Remember.RememberWord> {

    public LearnComeAdapter(Context context, List<LearnComeEntity.Data.Remember.RememberWord> datas) {
        super(context, datas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_learn_come;
    }

    @Override
    public void convert(VH holder, LearnComeEntity.Data.Remember.RememberWord data, int position) {
        RelativeLayout layoutHead = holder.getView(R.id.layout_head);
        TextView tvHead = holder.getView(R.id.tv_head);
        TextView tvWord = holder.getView(R.id.tv_word);
        TextView tvChinese = holder.getView(R.id.tv_chinese);
        // The first row always shows its header because there is no earlier item to compare it
        // with.
        if (position == 0) {
            layoutHead.setVisibility(View.VISIBLE);
            tvHead.setText(data.getCreateTimeStr());
        } else {
            // For dates A, A, B, headers show at positions 0 and 2 only. A hidden header uses
            // GONE, so it takes no space.
            if (data.getCreateTimeStr().equals(mDatas.get(position - 1).getCreateTimeStr())) {
                layoutHead.setVisibility(View.GONE);
            } else {
                layoutHead.setVisibility(View.VISIBLE);
                tvHead.setText(data.getCreateTimeStr());
            }
        }
        tvWord.setText(data.getWord());
        tvChinese.setText(data.getChinese());
    }

}
