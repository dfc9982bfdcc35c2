/*
 * A one-field text dialog. The constructor wires both buttons, onCreate opens the keyboard on the
 * field, and setCreateWord supplies the receiver that confirm calls.
 */
package com.qf.suji.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.qf.suji.R;
import com.qf.suji.intef.ICreateWord;

/**
 * Asks for the name of a new word library. The confirm button hands the trimmed, non-empty text to
 * the ICreateWord callback; the caller decides when to dismiss. Cancel just closes the dialog.
 * The callback is read at click time, so it may be set after show().
 */
public class CustomInputDialog extends Dialog {

    private final EditText etInput;
    private ICreateWord createWord;

    public CustomInputDialog(@NonNull Context context) {
        super(context, R.style.MyDialog);
        // The content is set in the constructor, so the views exist before onCreate and before
        // show().
        setContentView(R.layout.c_dialog_input);
        setCanceledOnTouchOutside(true);
        etInput = findViewById(R.id.et_input);
        TextView tvCancel = findViewById(R.id.tv_input_cancel);
        TextView tvConfirm = findViewById(R.id.tv_input_confirm);
        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setOnClickListener(v -> {
            // The text is trimmed first, so text of only spaces counts as empty; for example, "
            // abc " is passed on as "abc".
            String text = etInput.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                // Rejected input shows a short toast and leaves the dialog open with its text in
                // place.
                Toast.makeText(getContext(), "请输入词库名称", Toast.LENGTH_SHORT).show();
                return;
            }
            // With no callback set, the click does nothing and the dialog stays open.
            if (createWord != null) {
                createWord.click(text);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Opens the keyboard with the dialog, since typing a name is the only thing to do here.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        // Focuses the field so the keyboard requested above types into it.
        etInput.requestFocus();
    }

    /**
     * Sets the receiver of the entered library name.
     */
    public void setCreateWord(ICreateWord createWord) {
        this.createWord = createWord;
    }
}
