/*
 * Binds a phone number to the account using an SMS verification code. The send button starts a
 * 60-tick countdown that blocks resending and, at the same time, asks the SMS service for a code,
 * passing a string built from the phone number and the current time and encrypted by encrypt. The
 * confirm button posts the phone and code to bindPhone. The bindingType and identyType extras read
 * in onCreate decide whether a back arrow or a skip link is shown and where the screen goes after
 * a successful bind.
 */
package com.qf.suji.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.qf.common.Config;
import com.qf.common.Tag;
import com.qf.network.observer.CustomObserver;
import com.qf.suji.R;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.databinding.ActivityBindingPhoneBinding;
import com.qf.suji.entity.CodeMessageEntity;
import com.qf.suji.utils.Base64;
import com.qf.suji.utils.Format;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BindingPhoneActivity extends AppCompatActivity {
    /**
     * Countdown length in ticks of one second, compared against the interval counter in sendCode.
     */
    final Long time = 60L;
    /**
     * Holds the countdown subscription; it is disposed before a new countdown starts, when the
     * countdown ends, and in onDestroy so the timer never touches views after the screen is gone.
     */
    private Disposable disposable;
    private ActivityBindingPhoneBinding binding;
    /**
     * 0 gives the skip-link mode, anything else the back-arrow mode; a missing extra defaults to
     * 1.
     */
    private int bindingType;
    /**
     * When 1, leaving a type-0 screen opens IdentyActivity with to_identy_from = 1; otherwise it
     * opens MainActivity.
     */
    private int identyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_binding_phone);
        MyApp.getInstance().addActivity(this);
        bindingType = getIntent().getIntExtra("BINDING_PHONE_TYPE", 1);
        identyType = getIntent().getIntExtra("identy_type", 0);
        initTitle();
    }

    private void initTitle() {
        binding.title.titleTextTitle.setText("绑定手机号");
        // In type 0 the back arrow is hidden and tvJump lets the user leave without binding; the
        // other branch shows the back arrow and hides tvJump.
        if (bindingType == 0) {
            binding.title.layoutBack.setVisibility(View.GONE);
            binding.title.ivBack.setVisibility(View.GONE);
            binding.title.layoutBack.setOnClickListener(v -> finish());

            binding.tvJump.setVisibility(View.VISIBLE);
            binding.tvJump.setOnClickListener(v -> {
                if (identyType == 1) {
                    Intent intent = new Intent(BindingPhoneActivity.this, IdentyActivity.class);
                    intent.putExtra("to_identy_from", 1);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }
                // Closing here keeps this screen out of the back stack once the user has moved on.
                finish();
            });

        } else {
            binding.title.layoutBack.setVisibility(View.VISIBLE);
            binding.title.ivBack.setVisibility(View.VISIBLE);
            binding.title.layoutBack.setOnClickListener(v -> finish());
            binding.tvJump.setVisibility(View.GONE);
        }

        binding.tvConfirm.setOnClickListener(v -> {
            bindingPhone();
        });

        binding.tvBindingSendCode.setOnClickListener(v -> {
            sendCode();
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Rejects an empty phone number before any timer or request is started; no other format check
     * is made here.
     */
    private void sendCode() {
        String phone = binding.etBindingPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // Disposing a running countdown first means a repeat tap restarts from 60 instead of
        // running two timers on the same button.
        if (disposable != null) {
            disposable.dispose();
        }
        // interval emits 0, 1, 2, … one second apart, so the first label appears after one second:
        // tick 0 shows 59s, tick 59 shows 0s, and tick 60 fails aLong < time, re-enables the
        // button, restores its text and ends the subscription.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong < time && !disposable.isDisposed()) {
                        binding.tvBindingSendCode.setText((time - aLong - 1) + "s 后重新发送");
                        // Making the button unclickable during the countdown is what blocks
                        // resending; it is made clickable again only in the else branch.
                        binding.tvBindingSendCode.setClickable(false);
                    } else {
                        binding.tvBindingSendCode.setClickable(true);
                        binding.tvBindingSendCode.setText("发送验证码");
                        disposable.dispose();
                        disposable = null;
                    }
                });

        // The countdown has already started, so it keeps running even if encryption or the request
        // fails.
        try {
            String now = String.valueOf(System.currentTimeMillis());
            // The plaintext joins a fixed prefix, the phone number, the millisecond timestamp and
            // a fixed suffix with underscores; the timestamp makes each request string differ.
            String en = "YOUR_SMS_APP_KEY_" + phone + "_" + now + "_YOUR_SMS_TEMPLATE_CODE";
            String encrypt = encrypt(en);

            NetWorkApiUtils.getService(Api.class, Config.smsUrl())
                    .sendCode(encrypt)
                    .compose(NetWorkApiUtils.getInstance().applySchedulers(new CustomObserver<CodeMessageEntity>(this, true) {
                        @Override
                        public void onSuccess(CodeMessageEntity codeMessageEntity) {
                            // A code of 200 counts as sent; any other code shows the server's
                            // message text.
                            if (codeMessageEntity.getCode() == 200) {
                                Toast.makeText(BindingPhoneActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(BindingPhoneActivity.this, codeMessageEntity.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {

                            Log.i(Tag.t, String.valueOf(e.getMessage()));
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(Tag.t, String.valueOf(e.getMessage()));
        }


    }

    /**
     * Both fields must be non-empty; the phone number is sent exactly as typed, with no check that
     * it matches the one a code was sent to.
     */
    private void bindingPhone() {
        String phone = binding.etBindingPhone.getText().toString();
        String code = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("phone", phone);
        NetWorkApiUtils.getService(Api.class)
                .bindPhone(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomObserver<CodeMessageEntity>(this, true) {
                    @Override
                    public void onSuccess(CodeMessageEntity codeMessageEntity) {
                        if (codeMessageEntity.getCode() == 200) {
                            // Type 0 moves on to IdentyActivity or MainActivity as in the skip
                            // link; other types return RESULT_OK to the caller and show a success
                            // toast, and both paths then finish.
                            if (bindingType == 0) {
                                if (identyType == 1) {
                                    Intent intent = new Intent(BindingPhoneActivity.this, IdentyActivity.class);
                                    intent.putExtra("to_identy_from", 1);
                                    startActivity(intent);
                                } else {
                                    startActivity(new Intent(BindingPhoneActivity.this, MainActivity.class));
                                }
                            } else {
                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                Toast.makeText(BindingPhoneActivity.this, "绑定成功!", Toast.LENGTH_SHORT).show();
                            }
                            finish();
                        } else {
                            // A non-200 reply keeps the screen open so the user can correct the
                            // code.
                            Format.showHint(BindingPhoneActivity.this, codeMessageEntity.getMessage());
                        }
                    }

                    @Override
                    public void onFail(Throwable e) {
                        Toast.makeText(BindingPhoneActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });


    }


    /**
     * 加密
     */
    public static String encrypt(String text) throws Exception {
        // AES in ECB mode with PKCS5 padding under a fixed key from the string's bytes; ciphertext
        // is padded to whole 16-byte blocks, so a 30-byte input gives 32 bytes and 44 Base64
        // characters.
        SecretKeySpec key = new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(), "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // Each '+' in the Base64 text is replaced by '|' before URL encoding, so no '+' reaches
        // the URL encoder; '/' and '=' are still escaped there.
        byte[] enc = Base64.encodeBytes(cipher.doFinal(text.getBytes("UTF-8"))).replace("+", "|").getBytes();
        return URLEncoder.encode(new String(enc), "UTF-8");
    }
}
