/*
 * Shows a two-button dialog whose description and button labels are parsed as compact HTML. Taps
 * on the left and right labels go to a Click callback, and neither tap closes the dialog on its
 * own.
 */
package com.qf.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.qf.common.R;

public class IdentityHintDialog extends Dialog {
    private TextView tvDes;
    private TextView tvLeft;
    private TextView tvRight;
    /**
     * Set through setClick. It must be assigned before either label is tapped, because both
     * listeners call it without a null check.
     */
    private Click click;

    public IdentityHintDialog(Context context) {
        super(context );
        initView(context);
    }

    private void initView(Context context){
        View view=LayoutInflater.from(context).inflate(R.layout.hint_identity_dialog,null);
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(view);
        tvDes=view.findViewById(R.id.tv_hint_des);
        tvLeft =view.findViewById(R.id.tv_left);
        tvLeft.setOnClickListener(v->{
            click.onLeft();
        });
        tvRight=view.findViewById(R.id.tv_right);
        tvRight.setOnClickListener(v->{
            click.onRight();
        });
    }

    public void setClick(Click click) {
        this.click = click;
    }

    public void setHintDes(String des){

        // The text is parsed as HTML, so tags render as styling and a literal '<' must be escaped.
        tvDes.setText(HtmlCompat.fromHtml(des,HtmlCompat.FROM_HTML_MODE_COMPACT));
    }
    public void setLeft(String text){
        tvLeft.setText(HtmlCompat.fromHtml(text,HtmlCompat.FROM_HTML_MODE_COMPACT));
    }
    public void setRight(String text){
        tvRight.setText(HtmlCompat.fromHtml(text,HtmlCompat.FROM_HTML_MODE_COMPACT));

    }
    /**
     * Receives the two button taps. The dialog stays open unless the implementation dismisses it.
     */
    public interface Click{
        void onLeft();
        void onRight();
    }
}
