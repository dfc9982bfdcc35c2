/*
 * Adds two data binding attributes that load images into an ImageView with Glide. bindUrl loads
 * the given address as is, while bookImg puts Config.url in front and falls back to the book_error
 * drawable.
 */
package com.qf.common.adapters;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.qf.common.Config;
import com.qf.common.R;

public class CommonBindingAdapter {
    @BindingAdapter(value = "bindUrl")
    public static void bindUrl(ImageView view,String url){
        // A null url leaves the view untouched, so any earlier image stays shown.
        if (url!=null){
            Glide.with(view.getContext())
                    .load(url)
                    .into(view);
        }
    }

    @BindingAdapter("bookImg")
    public static void bookImg(ImageView view,String url){
        if(url!=null){
            Glide.with(view.getContext())
                    .load(Config.url+url)
                    .error(R.drawable.book_error)
                    .into(view);
        }else {
            // With no path, load the placeholder directly instead of requesting Config.url
            // followed by "null".
            Glide.with(view.getContext())
                    .load(R.drawable.book_error)
                    .into(view);

        }

    }
}
