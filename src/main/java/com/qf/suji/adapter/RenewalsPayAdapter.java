/*
 * Shows membership price cards sized so that three fit across the screen. Data arrives through
 * ListAdapter's submitList and is compared by RenewalsDiff. Selection is kept in each item's state
 * field, where 0 marks the chosen card and 1 marks the others. A tap rewrites the states of the
 * current list in place, reports the chosen card to an IRenewalsClickNotify and redraws every
 * card.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.qf.base.util.ScreenUtil;
import com.qf.suji.R;
import com.qf.suji.databinding.ListItemRenewalsVipBinding;
import com.qf.suji.entity.RenewalsInfoEntity;
import com.qf.suji.intef.IRenewalsClickNotify;

import java.util.List;

public class RenewalsPayAdapter extends ListAdapter<RenewalsInfoEntity.Data.GoodsInfo.VipGoods, RenewalsPayAdapter.ViewHolder> {
    private Context context;
    private IRenewalsClickNotify clickNotify;

    /**
     * The context is kept for inflating rows and for sizing cards.
     */
    public RenewalsPayAdapter(Context context) {
        super(new RenewalsDiff());
        this.context = context;
    }

    /**
     * This must be set before any card can be tapped, because the click handler calls it without a
     * null check.
     */
    public void setClickNotify(IRenewalsClickNotify clickNotify){
        this.clickNotify = clickNotify;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListItemRenewalsVipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.list_item_renewals_vip, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RenewalsInfoEntity.Data.GoodsInfo.VipGoods vipGoods = getItem(position);
        // The bound item is also stored as the row view's tag for code that reads it from the
        // view.
        holder.itemView.setTag(vipGoods);
        holder.bind(vipGoods);
    }

    static class RenewalsDiff extends DiffUtil.ItemCallback<RenewalsInfoEntity.Data.GoodsInfo.VipGoods>{

        /**
         * Items with the same id count as the same card, and equals then decides whether that card
         * has to be redrawn.
         */
        @Override
        public boolean areItemsTheSame(@NonNull RenewalsInfoEntity.Data.GoodsInfo.VipGoods oldItem, @NonNull RenewalsInfoEntity.Data.GoodsInfo.VipGoods newItem) {
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(@NonNull RenewalsInfoEntity.Data.GoodsInfo.VipGoods oldItem, @NonNull RenewalsInfoEntity.Data.GoodsInfo.VipGoods newItem) {
            return oldItem.equals(newItem);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ListItemRenewalsVipBinding binding;

        public ViewHolder(ListItemRenewalsVipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(RenewalsInfoEntity.Data.GoodsInfo.VipGoods vipGoods) {
            // Each card gets a fixed width: the screen width minus ScreenUtil.dp2px of 78, divided
            // by three. If that value were 234 on a 1080-pixel screen, each card would be (1080 -
            // 234) / 3 = 282 pixels wide.
            ViewGroup.LayoutParams params = binding.rlParent.getLayoutParams();
            int psw = ScreenUtil.dp2px(context, 64f + 14f);
            params.width = (context.getResources().getDisplayMetrics().widthPixels - psw) / 3;
            binding.rlParent.setLayoutParams(params);
            binding.tvVipTime.setText(vipGoods.getGoodsName() + "");
            binding.tvRenewalsYear.setText(vipGoods.getGoodsDiscountPrice() + "");
            binding.tvRenewalsYearOriginal.setText("¥" + vipGoods.getGoodsPrice());
            // setFlags replaces the paint flags with strike-through plus anti-alias, so the
            // original price is shown crossed out.
            binding.tvRenewalsYearOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            if (vipGoods.getState() == 0) {
                binding.rlParent.setBackgroundResource(R.drawable.shape_pay_select_type_bg);
            } else {
                binding.rlParent.setBackgroundResource(R.drawable.shape_pay_select_type_normal_bg);
            }

            binding.getRoot().setOnClickListener(v -> {
                // All items are first set to state 1, and the tapped item is reported before it is
                // marked, so the callback sees every state as 1. The tapped item's state is set to
                // 0 afterwards. getLayoutPosition is read at tap time rather than using the bind
                // position.
                List<RenewalsInfoEntity.Data.GoodsInfo.VipGoods> data = getCurrentList();
                for (RenewalsInfoEntity.Data.GoodsInfo.VipGoods item : data) {
                    item.setState(1);
                }
                clickNotify.click(data.get(getLayoutPosition()).getGoodsDiscountPrice(),data.get(getLayoutPosition()).getId(),data.get(getLayoutPosition()).getVipMouth());
                data.get(getLayoutPosition()).setState(0);
                // The items were changed in place without submitting a new list, so no diff runs.
                // notifyDataSetChanged makes every card rebind and repaint its background.
                notifyDataSetChanged();
            });
        }
    }
}
