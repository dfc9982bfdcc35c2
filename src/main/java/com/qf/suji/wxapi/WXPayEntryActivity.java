/*
 * Receives the result of a WeChat payment and turns a success into EventBus events. Launch and
 * relaunch both send their intent through MyApp.api.handleIntent, which calls onReq or onResp, and
 * every path ends in finish with no content view shown.
 */
package com.qf.suji.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.qf.suji.app.MyApp;
import com.qf.suji.entity.EventEntity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * Started by WeChat's OpenSDK with the result of a payment sent by the pay pages' view models.
 * A paid order posts EventEntity 5 (RenewalsActivity's success dialog, errCode as data) and 1
 * (MineFragment and MainFragment reload the user's data).
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-WeChat intent makes handleIntent return false, and the activity closes at once.
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent delivered to the running
        // activity.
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
        // Requests coming from WeChat are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only payment responses are handled. Other types go straight to finish without an event
        // or a toast.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventEntity<Integer> paid = new EventEntity<>(5);
                // Inside this branch errCode is always ERR_OK, so the data of event 5 never
                // carries an error code.
                paid.setData(baseResp.errCode);
                EventBus.getDefault().post(paid);
                // Event 5 is posted before event 1, so the success dialog can react before the
                // pages that reload the user's data.
                EventBus.getDefault().post(new EventEntity<>(1));
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                // A cancelled payment and a failed payment only show a toast. No event is posted,
                // so nothing is reloaded.
                Toast.makeText(this, "支付已取消", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
        // Runs for every response, so the activity never outlives its callback.
        finish();
    }
}
