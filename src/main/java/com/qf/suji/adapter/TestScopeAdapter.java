/*
 * Renders the top level of a four-level nested scope picker, where each level's rows hold a check
 * box and may open a nested list run by the next adapter: TestScope2Adapter, then
 * TestScope3Adapter, then TestScope4Adapter. A check tap at any depth flips that item's sel flag
 * in place and climbs back up, each level putting its own row position in front, until this
 * adapter reports a four-slot path. Expand taps anywhere flip iOpen and surface here only as
 * isChange, with no position, so the holder must redraw the list to show them.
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

public class TestScopeAdapter extends BaseRecyclerAdapter<TestScopeInfo> {
    /**
     * Gets isChange from expand taps at this level and from every deeper level; while null, those
     * changes are not announced.
     */
    private OnItem1ClickListener mOnItem1ClickListener;
    /**
     * Gets the four-slot index path of check taps at any depth; set through
     * setmOnItemSelClickListener.
     */
    private OnItemSelClickListener mOnItemSelClickListener;


    public TestScopeAdapter(Context context, List<TestScopeInfo> datas) {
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
                // Changing the shared item and then notifying this position keeps the check image
                // in step with the data.
                data.setSel(!data.isSel());
                notifyItemChanged(position);
                if(mOnItemSelClickListener != null){
                    // A tap on a top row fills the three deeper slots with -1: row 0 reports (0,
                    // -1, -1, -1).
                    mOnItemSelClickListener.onItemSelClick(position,-1,-1,-1);
                }
            }
        });
        // A row with an empty child list shows no arrow and no nested list; the list must be
        // non-null since size() is called on it.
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
            // A new second-level adapter is built each bind over this item's own child list, so
            // state changed below is state in this item's tree.
            TestScope2Adapter mAdapter = new TestScope2Adapter(mContext,testScopeList);
            recyclerview.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false));
            recyclerview.setNestedScrollingEnabled(false);
            recyclerview.setHasFixedSize(true);
            recyclerview.setFocusable(false);
            recyclerview.setAdapter(mAdapter);
            // Expand changes from the second level and below are forwarded unchanged.
            mAdapter.setOnItem2ClickListener(new TestScope2Adapter.OnItem2ClickListener() {
                @Override
                public void isChange() {
                    if(mOnItem1ClickListener != null){
                        mOnItem1ClickListener.isChange();
                    }
                }
            });
            // Completes the index path: leaf 2 under level-3 row 1, under level-2 row 0, under top
            // row 3, arrives as (3, 0, 1, 2), with -1 in slots below the level that was tapped.
            mAdapter.setOnItemSel2ClickListener(new TestScope2Adapter.OnItemSel2ClickListener() {
                @Override
                public void onItemSelClick(int childPosition, int grandChildPosition, int greatGrandChildPosition) {
                    if(mOnItemSelClickListener != null){
                        mOnItemSelClickListener.onItemSelClick(position,childPosition,grandChildPosition,greatGrandChildPosition);
                    }
                }
            });
        }
        // Only rows with children respond. iOpen flips but this adapter does not notify, so the
        // arrow and nested list change only when the isChange handler causes a rebind.
        layoutTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(data.getTestScopeList().size() != 0){
                    data.setiOpen(!data.isiOpen());
                    if(mOnItem1ClickListener != null){
                        mOnItem1ClickListener.isChange();
                    }
                }
            }
        });
    }

    public void setOnItem1ClickListener(OnItem1ClickListener mOnItem1ClickListener) {
        this.mOnItem1ClickListener = mOnItem1ClickListener;
    }

    public void setmOnItemSelClickListener(OnItemSelClickListener mOnItemSelClickListener) {
        this.mOnItemSelClickListener = mOnItemSelClickListener;
    }

    public interface OnItem1ClickListener {
        void isChange();
    }

    public interface OnItemSelClickListener {
        /**
         * Slots run from top level to leaf; -1 fills slots below the level where the tap happened.
         */
        void onItemSelClick(int childPosition,int grandChildPosition,int greatGrandChildPosition,int greatGreatGrandChildPosition);
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_test_scope;
    }
}
