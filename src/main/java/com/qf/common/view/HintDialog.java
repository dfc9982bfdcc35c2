/*
 * Shows a one-button message dialog. The constructor inflates hint_dialog, clears the window
 * background and makes the confirm text dismiss the dialog; setHintDes then fills the description.
 */
package com.qf.common.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.qf.common.R;

public class HintDialog extends Dialog {
    private TextView tvDes;
    private TextView tvConfirm;

    public HintDialog(Context context) {
        super(context );
        initView(context);
    }

    private void initView(Context context){
        View view= LayoutInflater.from(context).inflate(R.layout.hint_dialog,null);
        // An empty BitmapDrawable draws nothing, so no default window background shows around the
        // inflated layout.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        setContentView(view);
        tvDes=view.findViewById(R.id.tv_hint_des);
        tvConfirm=view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v->{
            dismiss();
        });
    }

    public void setHintDes(String des){
        tvDes.setText(des);
    }
}
