/*
 * Shows the user's submitted word entries: the word, its breakdown, an association text and the
 * creation time. A delete area reports the row position to an optional listener. The breakdown is
 * colored character by character so that characters found in the word stand out.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qf.suji.R;
import com.qf.suji.entity.MyCommitEntity;
import com.qf.suji.utils.Format;

import java.util.List;

public class MyCommitAdapter extends BaseRecyclerAdapter<MyCommitEntity.Data.MyCommit> {
    private OnDelClickListener mOnDelClickListener;

    public MyCommitAdapter(Context context, List<MyCommitEntity.Data.MyCommit> datas) {
        super(context, datas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_my_commit;
    }

    @Override
    public void convert(VH holder, MyCommitEntity.Data.MyCommit data, int position) {
        TextView tvWord = holder.getView(R.id.tv_word);
        TextView tvDisassemble = holder.getView(R.id.tv_disassemble);
        TextView tvAssociate = holder.getView(R.id.tv_associate);
        TextView tvTime = holder.getView(R.id.tv_time);
        RelativeLayout layoutDel = holder.getView(R.id.layout_del);
        tvWord.setText(data.getWord());
        tvAssociate.setText(data.getAssociate());
        // Format.stampToMin formats the creation timestamp, given as text, to minute precision.
        tvTime.setText(Format.stampToMin(data.getCreateTime() + ""));
        // Builds one HTML font tag per breakdown character. A character is orange when it occurs
        // anywhere in the word, case-sensitive and regardless of position, and dark grey
        // otherwise. For word "cat" and breakdown "c+at", the letters c, a and t are orange and +
        // is grey.
        String color = "";
        for (int i = 0; i < data.getDisassemble().length(); i++) {
            char c = data.getDisassemble().charAt(i);
            if (data.getWord().contains(c + "")) {
                color+="<font color=\"#F99046\">" + c + "</font>";
            }else {
                color+="<font color=\"#333333\">" + c + "</font>";
            }
        }
        tvDisassemble.setText(Html.fromHtml(color));

        // A tap does nothing until setOnDelClickListener has been called. Removing the item is
        // left to the listener.
        layoutDel.setOnClickListener(v -> {
            if (mOnDelClickListener!=null){
                mOnDelClickListener.onDelClick(position);
            }
        });
    }

    public interface OnDelClickListener{
        void onDelClick(int position);
    }

    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        mOnDelClickListener = onDelClickListener;
    }
}
