/*
 * Renders the second level of a nested scope picker. Each TestScopeInfo row has a name, a check
 * box and, when it has children, an arrow that expands a nested list run by TestScope3Adapter.
 * Check taps flip the item's sel flag in place and are reported through OnItemSel2ClickListener,
 * and check taps from deeper levels arrive from TestScope3Adapter and are passed on with this
 * row's position in front. Expand taps flip iOpen and only call OnItem2ClickListener.isChange, so
 * a parent must rebind to show the change.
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

public class TestScope2Adapter extends BaseRecyclerAdapter<TestScopeInfo> {
    /**
     * Gets isChange both from this level's expand taps and from the child level's; while null,
     * those events are dropped.
     */
    private OnItem2ClickListener mOnItem2ClickListener;
    /**
     * Gets the index path of any check tap at this level or below; while null, taps still toggle
     * the item but no one is told.
     */
    private OnItemSel2ClickListener mOnItemSel2ClickListener;


    public TestScope2Adapter(Context context, List<TestScopeInfo> datas) {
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
                // The flag is flipped on the TestScopeInfo object itself, so whoever holds the
                // same list sees the change; notifyItemChanged then rebinds this row so the check
                // image follows.
                data.setSel(!data.isSel());
                notifyItemChanged(position);
                if(mOnItemSel2ClickListener != null){
                    // -1 in the deeper slots marks a tap on this row itself: a tap on row 3
                    // reports (3, -1, -1).
                    mOnItemSel2ClickListener.onItemSelClick(position,-1,-1);
                }
            }
        });
        // With no children, both the arrow and the nested list are hidden. getTestScopeList must
        // not return null, since size() is called on it directly.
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
            // A fresh child adapter is built on every bind around this item's own child list, so
            // child toggles change the same objects this level holds.
            TestScope3Adapter mAdapter = new TestScope3Adapter(mContext,testScopeList);
            recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
            // Nested scrolling is off so that the outer list does the scrolling for the inner one.
            recyclerview.setNestedScrollingEnabled(false);
            recyclerview.setHasFixedSize(true);
            recyclerview.setFocusable(false);
            recyclerview.setAdapter(mAdapter);
            // Expand taps one level down are forwarded unchanged, since isChange carries no
            // position.
            mAdapter.setOnItem3ClickListener(new TestScope3Adapter.OnItem3ClickListener() {
                @Override
                public void isChange() {
                    if(mOnItem2ClickListener != null){
                        mOnItem2ClickListener.isChange();
                    }
                }
            });
            // This row's position is put in front: a tap on grandchild 4 under child 1 of row 0
            // reaches the listener as (0, 1, 4).
            mAdapter.setOnItemSel3ClickListener(new TestScope3Adapter.OnItemSel3ClickListener() {
                @Override
                public void onItemSelClick(int childPosition, int grandChildPosition) {
                    if(mOnItemSel2ClickListener != null){
                        mOnItemSel2ClickListener.onItemSelClick(position,childPosition,grandChildPosition);
                    }
                }
            });
        }
        // Only rows with children toggle. The flag changes but nothing is notified here, so the
        // new open state shows only once isChange leads some holder to rebind.
        layoutTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(data.getTestScopeList().size() != 0){
                    data.setiOpen(!data.isiOpen());
                    if(mOnItem2ClickListener != null){
                        mOnItem2ClickListener.isChange();
                    }
                }
            }
        });
    }

    public void setOnItem2ClickListener(OnItem2ClickListener mOnItem2ClickListener) {
        this.mOnItem2ClickListener = mOnItem2ClickListener;
    }

    public void setOnItemSel2ClickListener(OnItemSel2ClickListener mOnItemSel2ClickListener) {
        this.mOnItemSel2ClickListener = mOnItemSel2ClickListener;
    }

    public interface OnItem2ClickListener {
        void isChange();
    }

    public interface OnItemSel2ClickListener {
        /**
         * Indexes run from this level inward; trailing -1 values mean the tap came from a
         * shallower level.
         */
        void onItemSelClick(int childPosition,int grandChildPosition,int greatGrandChildPosition);
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_test_scope2;
    }
}
