/*
 * Binds each grade item to a list row, whose TextView shows the item's name and switches between
 * the shape_grade_pre background with white text and the shape_grade_n background with mine_blue
 * text, depending on the item's isChos flag.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.widget.TextView;

import com.qf.suji.R;
import com.qf.suji.entity.WordGradleEntity;

import java.util.List;

/**
 * 单词难度adapter
 */
public class WordGradeAdapter extends BaseRecyclerAdapter<WordGradleEntity.Data.WordGradle> {
    public WordGradeAdapter(Context context, List<WordGradleEntity.Data.WordGradle> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_word_grade;
    }

    @Override
    public void convert(VH holder, WordGradleEntity.Data.WordGradle item, int position) {
        TextView tv = holder.getView(R.id.tv_grade);
        // Both branches set the background and the colour, so a recycled row that showed a chosen
        // item is reset when it is rebound to an unchosen one.
        if(item.isChos()){
            tv.setBackgroundResource(R.drawable.shape_grade_pre);
            tv.setTextColor(mContext.getResources().getColor(R.color.white));
        } else{
            tv.setBackgroundResource(R.drawable.shape_grade_n);
            tv.setTextColor(mContext.getResources().getColor(R.color.mine_blue));
        }

        tv.setText(item.getName());
    }
}
