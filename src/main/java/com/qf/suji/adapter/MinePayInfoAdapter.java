/*
 * Shows each membership the user holds as one line with its name and end date. A renew button
 * passes the row's position to an optional listener when tapped.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import com.qf.suji.R;
import com.qf.suji.entity.UserEntity;
import com.qf.suji.utils.Format;

import java.util.List;

public class MinePayInfoAdapter extends BaseRecyclerAdapter<UserEntity.Data.UserGoods> {

    private OnBuyVipClickListener mOnBuyVipClickListener;

    public MinePayInfoAdapter(Context context, List<UserEntity.Data.UserGoods> datas) {
        super(context, datas);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_item_mine_payinfo;
    }

    @Override
    public void convert(VH holder, UserEntity.Data.UserGoods data, int position) {
        TextView tvVipShow = holder.getView(R.id.tv_vip_show);
        TextView tvBuyVip = holder.getView(R.id.tv_buy_vip);
        // The name and fixed label are drawn in dark grey. The end date is drawn in red after
        // Format.stampToDay turns the timestamp's text form into a day string. Html.fromHtml
        // applies the font colors.
        tvVipShow.setText(Html.fromHtml("<font color=\"#181818\">" + data.getName() + "阶段会员截至" + "  " + "</font>" + "<font color=\"#fe3a3a\">" + Format.stampToDay(data.getEndTime() + "") + "</font>"));
        tvBuyVip.setText("续费");
        // A tap does nothing until setOnBuyVipClickListener has been called. The position reported
        // is the one the row was bound with.
        tvBuyVip.setOnClickListener(v -> {
            if (mOnBuyVipClickListener!=null){
                mOnBuyVipClickListener.onBuyVip(position);
            }
        });
    }

    public interface OnBuyVipClickListener{
        void onBuyVip(int position);
    }

    public void setOnBuyVipClickListener(OnBuyVipClickListener onBuyVipClickListener) {
        mOnBuyVipClickListener = onBuyVipClickListener;
    }
}
