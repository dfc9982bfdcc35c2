/*
 * Lists test answers as rows that show a word with a tick or a cross, plus an extra answer line
 * that is shown only for wrong entries. convert picks the row's style from the entry's key, and
 * getLayoutId names the row layout it reads views from.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qf.suji.R;
import com.qf.suji.entity.TestComEntity;

import java.util.List;

public class TestResultAdapter extends BaseRecyclerAdapter<TestComEntity> {
    public TestResultAdapter(Context context, List<TestComEntity> datas) {
        super(context, datas);
    }

    @Override
    public void convert(VH holder, TestComEntity data, int position) {
        TextView tvWord = holder.getView(R.id.tv_word);
        TextView tvResult = holder.getView(R.id.tv_result);
        RelativeLayout layoutWrong = holder.getView(R.id.layout_wrong);
        TextView tvAnswCh = holder.getView(R.id.tv_answ);
        // Only key 1 counts as right; any other value, such as 0, takes the wrong branch. There
        // the main text shows getAnsw, and the revealed line below shows getWord instead.
        if(data.getKey() == 1){
            tvWord.setText(data.getWord());
            tvResult.setText("√");
            tvResult.setTextColor(mContext.getResources().getColor(R.color.mine_blue));
            layoutWrong.setVisibility(View.GONE);
        }else {
            tvWord.setText(data.getAnsw());
            tvResult.setText("×");
            tvResult.setTextColor(mContext.getResources().getColor(R.color.text_red));
            layoutWrong.setVisibility(View.VISIBLE);
            tvAnswCh.setText(data.getWord());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_test_result;
    }
}
