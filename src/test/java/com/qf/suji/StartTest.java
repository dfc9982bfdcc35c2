/*
 * Drives the app's opening flow through Robolectric, one screen at a time, by launching whatever
 * intent the previous screen started. The first test starts from a fresh install with no stored
 * consent. It accepts the consent dialog, logs in a newly registered user, picks an identity, and
 * checks that the main screen has five tab pages and that identy_choose was stored. The second
 * test stores a token and an identity first, so the splash screen's jump button goes straight to
 * MainActivity.
 */
package com.qf.suji;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.qf.suji.activity.IdentyActivity;
import com.qf.suji.activity.LoginActivity;
import com.qf.suji.activity.MainActivity;
import com.qf.suji.activity.SplashActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends UiTest {

    @Override
    public void consented() {
        // The start is tested from a fresh install.
    }

    @Test
    public void firstLaunchAgreesLogsInChoosesIdentityAndOpensTheTabs() {
        SplashActivity splash = launch(SplashActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        click(((AlertDialog) consent).getButton(DialogInterface.BUTTON_POSITIVE));

        Activity login = follow(splash);
        assertTrue(login instanceof LoginActivity);
        String phone = newUser();
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_pwd, "secret1");
        click(login.findViewById(R.id.iv_select));
        click(login.findViewById(R.id.tv_login_confirm));

        Activity identy = follow(login);
        assertTrue(identy instanceof IdentyActivity);
        // This picks the first identity row and the second stage row. The stored identy_choose of
        // 1 checked at the end of this test results from this choice.
        choose(identy, 0, 1);

        Activity main = follow(identy);
        assertTrue(main instanceof MainActivity);
        assertEquals(5, ((ViewPager2) main.findViewById(R.id.view_pager2)).getAdapter().getItemCount());
        assertEquals(1, MMKV.defaultMMKV().decodeInt("identy_choose", -1));
    }

    @Test
    public void laterLaunchWithAStoredTokenSkipsToTheTabs() {
        // This writes the consent that the override skipped, so the splash screen opens without a
        // dialog.
        super.consented();
        MMKV.defaultMMKV().encode("ACCESS_TOKEN", "token");
        MMKV.defaultMMKV().encode("identy_choose", 1);

        SplashActivity splash = launch(SplashActivity.class);
        click(splash.findViewById(R.id.tv_splash_jump));

        // Only the started intent is checked here; MainActivity itself is never launched.
        assertEquals(MainActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }
}
