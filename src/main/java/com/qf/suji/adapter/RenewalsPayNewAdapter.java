/*
 * Shows the same membership price cards through BaseRecyclerAdapter, but leaves selection to the
 * caller: a tap only reports the row position to an optional listener. Each card's look follows
 * its item's state, and state 0 is drawn as selected.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qf.base.util.ScreenUtil;
import com.qf.suji.R;
import com.qf.suji.entity.RenewalsInfoEntity;

import java.util.List;

/**
 * 续费价格
 */
public class RenewalsPayNewAdapter extends BaseRecyclerAdapter<RenewalsInfoEntity.Data.GoodsInfo.VipGoods> {

    private OnRenewalsClickListener mOnRenewalsClickListener;


    public RenewalsPayNewAdapter(Context context, List<RenewalsInfoEntity.Data.GoodsInfo.VipGoods> datas) {
        super(context, datas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_renewals_vip;
    }

    @Override
    public void convert(VH holder, RenewalsInfoEntity.Data.GoodsInfo.VipGoods data, int position) {
        RelativeLayout rlParent = holder.getView(R.id.rl_parent);
        TextView tvVipTime = holder.getView(R.id.tv_vip_time);
        TextView tvRenewalsYear = holder.getView(R.id.tv_renewals_year);
        TextView tvRenewalsYearOriginal = holder.getView(R.id.tv_renewals_year_original);

        // The width is the screen width minus ScreenUtil.dp2px of 78, divided by three, so three
        // cards fit across. If 234 pixels were subtracted on a 1080-pixel screen, each card would
        // be 282 pixels wide.
        ViewGroup.LayoutParams params = rlParent.getLayoutParams();
        int psw = ScreenUtil.dp2px(mContext, 64f + 14f);
        params.width = (mContext.getResources().getDisplayMetrics().widthPixels - psw) / 3;
        rlParent.setLayoutParams(params);
        tvVipTime.setText(data.getGoodsName() + "");
        tvRenewalsYear.setText(data.getGoodsDiscountPrice() + "");
        tvRenewalsYearOriginal.setText("¥" + data.getGoodsPrice());
        // Replaces the paint flags with strike-through and anti-alias to cross out the original
        // price.
        tvRenewalsYearOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (data.getState() == 0) {
            rlParent.setBackgroundResource(R.drawable.shape_pay_select_type_bg);
        } else {
            rlParent.setBackgroundResource(R.drawable.shape_pay_select_type_normal_bg);
        }

        // This adapter changes no state on tap. A listener that moves the selection must update
        // the items' state values and rebind the list before the backgrounds change.
        rlParent.setOnClickListener(v -> {
            if (mOnRenewalsClickListener != null) {
                mOnRenewalsClickListener.onRenewalsClick(position);
            }
        });
    }

    public interface OnRenewalsClickListener {
        void onRenewalsClick(int position);
    }

    public void setOnRenewalsClickListener(OnRenewalsClickListener onRenewalsClickListener) {
        mOnRenewalsClickListener = onRenewalsClickListener;
    }
}
