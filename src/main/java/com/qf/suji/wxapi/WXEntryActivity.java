/*
 * Receives WeChat's answer to a sign-in request and turns it into an EventBus event. Both the
 * first launch and any relaunch send their intent through MyApp.api.handleIntent, which calls
 * onReq or onResp on this activity. Every path ends in finish, and the activity never sets a
 * content view, so the user sees no page of its own.
 */
package com.qf.suji.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.qf.suji.app.MyApp;
import com.qf.suji.entity.EventEntity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Started by WeChat's OpenSDK with the answer to the sign-in request (SendAuth.Req) sent by
 * LoginActivity and SetActivity. A granted sign-in posts EventEntity 0 with the auth code as data;
 * both pages exchange it in their @Subscribe weChatResponse.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An intent that WeChat did not send makes handleIntent return false, and the activity
        // closes at once.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newest intent rather than the one the activity was
        // first started with.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // Calls onReq/onResp; an intent that is not WeChat's calls neither
        if (!MyApp.api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests sent from WeChat to the app are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only sign-in answers are handled. Any other response type skips straight to finish with
        // no event and no toast.
        if (baseResp instanceof SendAuth.Resp) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                // 0 is the event number the listening pages use to recognise a sign-in, and the
                // auth code they need for the server travels as the event's data.
                EventEntity<String> signedIn = new EventEntity<>(0);
                signedIn.setData(((SendAuth.Resp) baseResp).code);
                // The event is posted before finish, so pages that are subscribed at this moment
                // receive it. A page that registers later does not receive it.
                EventBus.getDefault().post(signedIn);
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                // A user cancel and every other error give different toasts, and no event is
                // posted for either, so the waiting page simply stays as it was.
                Toast.makeText(this, "微信登录已取消", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "微信登录失败", Toast.LENGTH_SHORT).show();
            }
        }
        // This runs for every response, handled or not, so the activity never stays on the stack.
        finish();
    }
}
