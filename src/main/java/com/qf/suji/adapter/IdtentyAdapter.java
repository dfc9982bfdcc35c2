/*
 * Fills identity-choice cards for BaseRecyclerAdapter. Each card gets its name, a background image
 * loaded by Glide and center-cropped with rounded corners, and a frame drawable chosen by the
 * item's selected flag.
 */
package com.qf.suji.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.qf.suji.R;
import com.qf.suji.entity.IdentyEntity;
import com.qf.suji.utils.GlideUtils;

import java.util.List;

public class IdtentyAdapter extends

        BaseRecyclerAdapter<IdentyEntity.Identy>{

    public IdtentyAdapter(Context context, List<IdentyEntity.Identy> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.listitem_identy;
    }



    @Override
    public void convert(VH holder, IdentyEntity.Identy item, int position) {
        RelativeLayout layout = holder.getView(R.id.layout_identy);
        //背景
        ImageView ivBg = holder.getView(R.id.iv_bg);
        //名称
        TextView tvName = holder.getView(R.id.tv_identy_name);

        tvName.setText(item.getItemName());

        //设置圆角
        int radius = (int) (Resources.getSystem().getDisplayMetrics().density * 10.0f + 0.5f);//圆角大小

        // radius is 10 dp in pixels, rounded by adding 0.5 before the int cast. Density 2.75 gives
        // 28 px, and density 3 gives 30.5, which becomes 30.
        GlideUtils.RoundedCornersTransform transformation = new GlideUtils.RoundedCornersTransform(mContext, radius);

        // All four corners are rounded.
        transformation.setNeedCorner(true, true, true, true);

        RequestOptions priority = new RequestOptions().priority(Priority.HIGH);


        // The transforms run in the order given, so the image is cropped to the view first and the
        // corners are then rounded on the cropped edges.
        RequestOptions requestOptions = priority

                //先居中裁剪，再做圆角变换
                .transform(new CenterCrop(),
                        transformation);

        // The image loads as a bitmap at high priority from the item's URL, with the options above
        // applied.
        Glide.with(mContext)

                .asBitmap()

                .load(item.getImgUrl())

                .apply(requestOptions)

                .into(ivBg);

        // isSel picks shape_identy_pre for a selected card and shape_identy_n otherwise, so a
        // card's frame changes only after it is rebound with the new flag.
        if (item.isSel()){
            layout.setBackgroundResource(R.drawable.shape_identy_pre);
        } else {
            layout.setBackgroundResource(R.drawable.shape_identy_n);
        }
    }
}
