/*
 * Renders the innermost level of the nested scope picker, where each row has a name and a check
 * box and no children. A tap on the check area flips the item's sel flag, rebinds the row and
 * reports the row's position through OnItemSel4ClickListener, which TestScope3Adapter uses to
 * extend the index path.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qf.suji.R;
import com.qf.suji.entity.TestScopeInfo;

import java.util.List;

public class TestScope4Adapter extends BaseRecyclerAdapter<TestScopeInfo> {
    /**
     * Set by TestScope3Adapter; while null, taps still toggle the item.
     */
    private OnItemSel4ClickListener mOnItemSelClickListener;


    public TestScope4Adapter(Context context, List<TestScopeInfo> datas) {
        super(context, datas);
    }

    @Override
    public void convert(VH holder, TestScopeInfo data, int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        RelativeLayout layoutSel = holder.getView(R.id.layout_sel);
        ImageView ivSel = holder.getView(R.id.iv_sel);
        tvName.setText(data.getName());
        if(data.isSel()){
            ivSel.setImageResource(R.mipmap.radio_kuang_pre);
        }else {
            ivSel.setImageResource(R.mipmap.radio_kuang_n);
        }
        layoutSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the shared item, so parent levels holding the same list
                // see it; notifyItemChanged redraws this row's box.
                data.setSel(!data.isSel());
                notifyItemChanged(position);
                if(mOnItemSelClickListener != null){
                    mOnItemSelClickListener.onItemSelClick(position);
                }
            }
        });
    }

    public void setOnItemSelClickListener(OnItemSel4ClickListener mOnItemSelClickListener) {
        this.mOnItemSelClickListener = mOnItemSelClickListener;
    }

    public interface OnItemSel4ClickListener {
        /**
         * childPosition is the tapped row's index within its parent's child list.
         */
        void onItemSelClick(int childPosition);
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_test_scope4;
    }
}
