/*
 * Renders the third level of the nested scope picker. Rows carry a name, a check box and, when
 * they have children, an arrow that opens a nested list built with TestScope4Adapter. Check taps
 * flip sel on the shared item and report a two-slot index path through OnItemSel3ClickListener;
 * leaf taps from TestScope4Adapter come back with this row's position in front. Expand taps flip
 * iOpen and raise OnItem3ClickListener.isChange, which TestScope2Adapter passes upward.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.R;
import com.qf.suji.entity.TestScopeInfo;

import java.util.List;

public class TestScope3Adapter extends BaseRecyclerAdapter<TestScopeInfo> {
    /**
     * Set by TestScope2Adapter to pass expand changes upward; while null, expand taps change the
     * flag silently.
     */
    private OnItem3ClickListener mOnItem3ClickListener;
    /**
     * Set by TestScope2Adapter, which puts its own row position in front of the two indexes given
     * here.
     */
    private OnItemSel3ClickListener mOnItemSel3ClickListener;


    public TestScope3Adapter(Context context, List<TestScopeInfo> datas) {
        super(context, datas);
    }

    @Override
    public void convert(VH holder, TestScopeInfo data, int position) {
        RelativeLayout layoutTop = holder.getView(R.id.layout_top);
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView ivUb = holder.getView(R.id.iv_ub);
        RelativeLayout layoutSel = holder.getView(R.id.layout_sel);
        ImageView ivSel = holder.getView(R.id.iv_sel);
        RecyclerView recyclerview = holder.getView(R.id.recyclerview);

        tvName.setText(data.getName());
        if(data.isSel()){
            ivSel.setImageResource(R.mipmap.radio_kuang_pre);
        }else {
            ivSel.setImageResource(R.mipmap.radio_kuang_n);
        }
        layoutSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is changed in place, so the list held one level up sees the new flag;
                // notifyItemChanged redraws only this row's check image.
                data.setSel(!data.isSel());
                notifyItemChanged(position);
                if(mOnItemSel3ClickListener != null){
                    // -1 in the second slot means the tap was on this row, not on a leaf: row 2
                    // reports (2, -1).
                    mOnItemSel3ClickListener.onItemSelClick(position,-1);
                }
            }
        });
        // Leaf-less rows hide the arrow and the nested list; the child list itself must be
        // non-null for size() to work.
        if(data.getTestScopeList().size() == 0){
            ivUb.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
        }else {
            ivUb.setVisibility(View.VISIBLE);
            if(data.isiOpen()){
                ivUb.setImageResource(R.mipmap.btn_top);
                recyclerview.setVisibility(View.VISIBLE);
            }else {
                ivUb.setImageResource(R.mipmap.btn_bottom);
                recyclerview.setVisibility(View.GONE);
            }
            List<TestScopeInfo> testScopeList = data.getTestScopeList();
            // A new leaf adapter is created on each bind, backed by this item's own child list
            // rather than a copy.
            TestScope4Adapter mAdapter = new TestScope4Adapter(mContext,testScopeList);
            recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
            recyclerview.setNestedScrollingEnabled(false);
            recyclerview.setHasFixedSize(true);
            recyclerview.setFocusable(false);
            recyclerview.setAdapter(mAdapter);
            // TestScope4Adapter has no expand toggle, so only its check taps are forwarded, with
            // this row's position first: leaf 2 under row 5 becomes (5, 2).
            mAdapter.setOnItemSelClickListener(new TestScope4Adapter.OnItemSel4ClickListener() {
                @Override
                public void onItemSelClick(int childPosition) {
                    if(mOnItemSel3ClickListener != null ){
                        mOnItemSel3ClickListener.onItemSelClick(position,childPosition);
                    }
                }
            });
        }
        layoutTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows without children ignore the tap. The flag changes without a notify here, so
                // the arrow and list update only when a rebind follows isChange.
                if(data.getTestScopeList().size() != 0){
                    data.setiOpen(!data.isiOpen());
                    if(mOnItem3ClickListener != null){
                        mOnItem3ClickListener.isChange();
                    }
                }
            }
        });
    }

    public void setOnItem3ClickListener(OnItem3ClickListener mOnItem3ClickListener) {
        this.mOnItem3ClickListener = mOnItem3ClickListener;
    }

    public void setOnItemSel3ClickListener(OnItemSel3ClickListener mOnItemSel3ClickListener) {
        this.mOnItemSel3ClickListener = mOnItemSel3ClickListener;
    }

    public interface OnItem3ClickListener {
        void isChange();
    }

    public interface OnItemSel3ClickListener {
        /**
         * childPosition is this row's index, and grandChildPosition is the leaf index or -1 when
         * the row itself was tapped.
         */
        void onItemSelClick(int childPosition,int grandChildPosition);
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_test_scope3;
    }
}
