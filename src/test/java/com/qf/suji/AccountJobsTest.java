/*
 * Tests the account screens from end to end: registering and resetting with an SMS code, identity
 * choice, WeChat sign-in and binding, phone binding, setting and changing passwords, log-out,
 * profile editing, messages and feedback. Each test drives real screens through the UiTest
 * helpers, then reads back what the test server's store recorded or what the server reports for
 * the signed-in user. Helpers at the top build fresh phone numbers and fill shared forms. WeChat
 * answers are simulated by starting WXEntryActivity with a signed SendAuth response, because no
 * WeChat client is installed under Robolectric.
 */
package com.qf.suji;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qf.suji.activity.BindingPhoneActivity;
import com.qf.suji.activity.FeedBackActivity;
import com.qf.suji.activity.IdentyActivity;
import com.qf.suji.activity.LoginActivity;
import com.qf.suji.activity.MainActivity;
import com.qf.suji.activity.MessageActivity;
import com.qf.suji.activity.PersonDataActivity;
import com.qf.suji.activity.RegisterActivity;
import com.qf.suji.activity.SetActivity;
import com.qf.suji.activity.SetPwdActivity;
import com.qf.suji.activity.UpdataPwdActivity;
import com.qf.suji.api.Api;
import com.qf.suji.api.NetWorkApiUtils;
import com.qf.suji.app.MyApp;
import com.qf.suji.fragment.MineFragment;
import com.qf.suji.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 5: register, reset, identity, phone, passwords, WeChat, settings, profile, messages and
 * feedback, driven through the screens against the stand-in (web pages and the shell: PagesTest).
 */
public class AccountJobsTest extends UiTest {

    /**
     * The counter is static, so every call in the test run gets a new number and tests never
     * collide on an account.
     */
    private static int phones = 0;

    // ---------------------------------------------------------------- helpers

    /** A phone number no user has yet. */
    private static String freshPhone() {
        // The first call gives "1370000" + "1000" = "13700001000". Numbers stay 11 digits while
        // fewer than 9000 have been handed out.
        return "1370000" + (1000 + phones++);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Fills the register/reset form: phone, the SMS code the server sent it, and the passwords. */
    private static void fillRegister(Activity page, String phone, String password, String again) {
        // The phone must be typed before tapping send, so the code is requested for this number.
        type(page, R.id.et_register_phone, phone);
        click(page.findViewById(R.id.tv_send_code));
        // Waiting for the send-success toast before reading lastCode ensures the code for this
        // phone exists in the server's store.
        waitFor(() -> "发送成功".equals(toast()));
        type(page, R.id.et_code, server.store.lastCode(phone));
        type(page, R.id.et_register_pwd, password);
        type(page, R.id.et_register_pwd_again, again);
    }

    /** Logs in on the login screen; the screen it leads to. */
    private static Activity logInOnScreen(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_pwd, password);
        // Every form in this class taps iv_select before confirming.
        // registerWithAnSmsCodeThenLogIn shows that confirming with an empty phone only gives the
        // phone prompt.
        click(login.findViewById(R.id.iv_select));
        click(login.findViewById(R.id.tv_login_confirm));
        // follow returns the screen the login led to, which callers check by its class.
        return follow(login);
    }

    // ---------------------------------------------------------------- 1, 2: register and reset

    @Test
    public void registerWithAnSmsCodeThenLogIn() {
        // Starts from the login screen's register link, so the link itself is tested too, not just
        // the register page.
        Activity register = follow(clickThrough(launch(LoginActivity.class), R.id.tv_login_register));
        assertTrue(register instanceof RegisterActivity);
        click(register.findViewById(R.id.iv_select));
        click(register.findViewById(R.id.tv_confirm));
        // The empty form is rejected with the phone prompt before any request is made.
        assertEquals("请输入手机号", toast());

        String phone = freshPhone();
        // The second password deliberately differs, to trigger the mismatch check while the phone
        // and code are valid.
        fillRegister(register, phone, "secret2", "secret3");
        click(register.findViewById(R.id.tv_confirm));
        assertEquals("两次密码不一致", toast());

        // Only the confirm field is retyped; the phone and SMS code from fillRegister are still in
        // place.
        type(register, R.id.et_register_pwd_again, "secret2");
        click(register.findViewById(R.id.tv_confirm));
        waitFor(register::isFinishing);
        assertEquals("注册成功", toast());
        // A freshly registered user has no identity yet, so logging in leads to IdentyActivity
        // rather than the main page.
        assertTrue(logInOnScreen(phone, "secret2") instanceof IdentyActivity);
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        // The REGISTER_OR_RESET extra "0" opens the page in register mode. The reset link sends
        // "1", as the next test checks.
        Activity register = launch(RegisterActivity.class, new Intent(MyApp.getInstance(), RegisterActivity.class).putExtra("REGISTER_OR_RESET", "0"));
        click(register.findViewById(R.id.iv_select));
        String phone = freshPhone();
        fillRegister(register, phone, "secret2", "secret2");
        // Chooses a code that is certainly not the one sent: "111111" when the server happened to
        // send "000000", otherwise "000000".
        type(register, R.id.et_code, "000000".equals(server.store.lastCode(phone)) ? "111111" : "000000");
        click(register.findViewById(R.id.tv_confirm));
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(register.isFinishing());
        // A failed login (500) proves the refused registration created no account.
        assertEquals(500, login(phone, "secret2").get("code").getAsInt());
    }

    @Test
    public void resetAForgottenPasswordFromTheLoginScreen() {
        String phone = newUser();
        // The forget-password link is only inspected as an intent and then launched by hand, so
        // its extras can be asserted first.
        Intent intent = nextStarted(clickThrough(launch(LoginActivity.class), R.id.tv_login_forget_pwd));
        assertEquals("1", intent.getStringExtra("REGISTER_OR_RESET"));
        Activity reset = launch(RegisterActivity.class, intent);
        click(reset.findViewById(R.id.iv_select));
        fillRegister(reset, phone, "newpass1", "newpass1");
        click(reset.findViewById(R.id.tv_confirm));
        waitFor(reset::isFinishing);
        assertEquals("修改成功", toast());
        // The old password is not tried here; logging in with the new one is enough to show the
        // reset reached the server.
        assertTrue(logInOnScreen(phone, "newpass1") instanceof IdentyActivity);
    }

    @Test
    public void passwordsAndCodesGoInTheBodyNotTheUrl() {
        // Builds a second Api from the app's own Retrofit instance, whose call factory records
        // each request's query string before passing the call on unchanged.
        Retrofit app = NetWorkApiUtils.getInstance().getRetrofit(Api.class);
        List<String> queries = new ArrayList<>();
        Api api = app.newBuilder().callFactory(request -> {
            queries.add(request.url().query());
            return app.callFactory().newCall(request);
        }).build().create(Api.class);
        String phone = freshPhone();
        // Codes come straight from server.store.sendCode, so this test checks the requests
        // themselves without going through the screens.
        assertEquals(200, api.register(server.store.sendCode(phone), "secret2", phone).blockingFirst().getCode());
        assertEquals(200, api.resetPwd(server.store.sendCode(phone), "secret3", phone).blockingFirst().getCode());
        assertEquals(200, api.login(null, phone, "secret3", "imei").blockingFirst().getCode());
        // A null query means the URL had no query string at all, so phone, password and code were
        // all carried in the request bodies of the three calls.
        assertEquals(Arrays.asList(null, null, null), queries);
    }

    private static Activity clickThrough(Activity activity, int id) {
        // Returns the same activity, so a tap can be chained straight into follow or nextStarted.
        click(activity.findViewById(id));
        return activity;
    }

    // ---------------------------------------------------------------- 3: identity and stage

    @Test
    public void chooseIdentityAndStageAfterLoginTheServerStoresIt() {
        signIn(newUser());
        // to_identy_from 1 is the value the WeChat sign-in path sends (see
        // weChatLoginWithoutWeChat…), and it makes the page go on to MainActivity after a choice.
        Activity identy = launch(IdentyActivity.class, new Intent(MyApp.getInstance(), IdentyActivity.class).putExtra("to_identy_from", 1));
        RecyclerView cards = identy.findViewById(R.id.recyclerview_identy);
        waitForRows(cards, 4);
        // Waits until the first card's background image is loaded, so the choice is made on a
        // fully built list.
        waitFor(() -> ((ImageView) row(cards, 0).findViewById(R.id.iv_bg)).getDrawable() instanceof BitmapDrawable);
        choose(identy, 1, 2);
        assertEquals(MainActivity.class.getName(), nextStarted(identy).getComponent().getClassName());
        // The chosen identity is kept locally under identy_choose and, as the next two assertions
        // show, also on the server under its names.
        assertEquals(2, MMKV.defaultMMKV().decodeInt("identy_choose", -1));
        assertEquals("老师", me().get("identityName").getAsString());
        assertEquals("高中", me().get("stageName").getAsString());
    }

    // ---------------------------------------------------------------- 4, 5, 6, 7: WeChat, phone, passwords, settings

    /**
     * WeChat granting the sign-in: it starts WXEntryActivity with the SendAuth answer (the auth
     * code), signed with the OpenSDK's own checksum so that MyApp.api.handleIntent accepts it.
     */
    private static void weChatAnswers(String code) {
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.code = code;
        // The state string is sent back as it is; SendAuth.Resp carries it alongside the code.
        granted.state = "app_wechat";
        Bundle answer = new Bundle();
        granted.toBundle(answer);
        // The content, SDK version 1 and the WeChat package name must be the same values that go
        // into the checksum on the last line of the intent, or handleIntent will not accept the
        // answer.
        String content = "weixin://sendresp?appid=" + MyApp.WX_APP_ID;
        Intent intent = new Intent(MyApp.getInstance(), WXEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 1, "com.tencent.mm"));
        // WXEntryActivity finishes after every response, so isFinishing shows that the answer was
        // handled at all.
        assertTrue(launch(WXEntryActivity.class, intent).isFinishing());
        waitFor(() -> true);
    }

    /** Signs in as the WeChat account of this code (the server's /api/getUserInfo). */
    private static void signInWithWeChat(String code) {
        // Calls the server directly instead of using the screens, then stores the two tokens under
        // the MMKV keys the app reads, which leaves the app signed in as that WeChat user.
        JsonObject data = JsonParser.parseString(http("/api/getUserInfo", null, "code=" + code + "&authType=1"))
                .getAsJsonObject().getAsJsonObject("data");
        MMKV.defaultMMKV().encode("ACCESS_TOKEN", data.get("accessToken").getAsString());
        MMKV.defaultMMKV().encode("REFRESH_TOKEN", data.get("refreshToken").getAsString());
    }

    /** Asks for an SMS code on the bind-phone screen and types it in. */
    private static void bindPhone(Activity bind, String phone) {
        // Same order as fillRegister: the phone is typed, the code is requested, and the test
        // waits for the send-success toast before reading it.
        type(bind, R.id.et_binding_phone, phone);
        click(bind.findViewById(R.id.tv_binding_send_code));
        waitFor(() -> "发送成功".equals(toast()));
        type(bind, R.id.et_code, server.store.lastCode(phone));
        click(bind.findViewById(R.id.tv_confirm));
    }

    @Test
    public void weChatLoginWithoutWeChatSaysSoAndAnAuthCodeSignsInANewUser() {
        LoginActivity login = launch(LoginActivity.class);
        click(login.findViewById(R.id.iv_select));
        click(login.findViewById(R.id.iv_login_wx));
        // Without a WeChat client the app only shows a toast. The simulated answer on the next
        // step still reaches the LoginActivity that is already open.
        assertEquals("您还未安装微信客户端", toast());

        weChatAnswers("wx-login-1");
        Intent next = nextStarted(login);
        // The WeChat account is new and has no phone, so the login screen moves on to binding one,
        // in mode 0.
        assertEquals(BindingPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("BINDING_PHONE_TYPE", -1));
        assertEquals(1, next.getIntExtra("identy_type", 0));
        // The login screen records auth_type 1 for a WeChat sign-in, and the server shows the
        // account has no phone number yet.
        assertEquals(1, MMKV.defaultMMKV().decodeInt("auth_type"));
        assertTrue(me().get("phoneNumber").isJsonNull());

        Activity bind = launch(BindingPhoneActivity.class, next);
        // tv_jump skips the binding and goes to identity choice with to_identy_from 1.
        click(bind.findViewById(R.id.tv_jump));
        assertEquals(1, nextStarted(bind).getIntExtra("to_identy_from", 0));
    }

    @Test
    public void bindAPhoneAfterWeChatLogin() throws Exception {
        signInWithWeChat("wx-bind-1");
        Activity bind = launch(BindingPhoneActivity.class, new Intent(MyApp.getInstance(), BindingPhoneActivity.class)
                .putExtra("BINDING_PHONE_TYPE", 0).putExtra("identy_type", 1));
        String phone = freshPhone();
        bindPhone(bind, phone);
        // Binding in mode 0 continues to identity choice, and the server now holds the bound
        // phone.
        assertEquals(IdentyActivity.class.getName(), nextStarted(bind).getComponent().getClassName());
        assertEquals(phone, me().get("phoneNumber").getAsString());

        // a screen left during the countdown is counted down no more
        ActivityController<BindingPhoneActivity> left = Robolectric.buildActivity(BindingPhoneActivity.class).setup();
        type(left.get(), R.id.et_binding_phone, freshPhone());
        click(left.get().findViewById(R.id.tv_binding_send_code));
        // The screen is destroyed while its countdown is running. The sleep of 1500 ms then gives
        // any timer still running a chance to fire.
        left.pause().stop().destroy();
        Thread.sleep(1500);
        waitFor(() -> true);
        assertEquals("发送验证码", text(left.get(), R.id.tv_binding_send_code));
    }

    @Test
    public void settingsOfAWeChatUserBindAPhoneAndSetAFirstPassword() {
        signInWithWeChat("wx-set-1");
        SetActivity set = launch(SetActivity.class);
        // A WeChat-only account has no password yet, so the password row offers to set one rather
        // than change it.
        waitFor(() -> "设置密码".equals(text(set, R.id.tv_updata_pwd)));
        assertEquals("已绑定", text(set, R.id.tv_bind_wx));
        click(set.findViewById(R.id.layout_forget_pwd));
        // Password reset needs a phone, and this account has none.
        assertEquals("请先绑定手机号!", toast());

        click(set.findViewById(R.id.layout_bind_phone));
        Activity bind = follow(set);
        String phone = freshPhone();
        bindPhone(bind, phone);
        waitFor(bind::isFinishing);
        // Robolectric does not return results between activities on its own, so the bind screen's
        // result code is delivered to the settings page by hand.
        shadowOf(set).receiveResult(new Intent(set, BindingPhoneActivity.class), shadowOf(bind).getResultCode(), null);
        // The page masks the middle of the number: "13700001000" shows as "137****1000", the first
        // three digits plus the digits from index 7 on.
        waitFor(() -> text(set, R.id.tv_bind_phone).equals(phone.substring(0, 3) + "****" + phone.substring(7)));

        click(set.findViewById(R.id.layout_updata_pwd));
        Activity setPwd = follow(set);
        // With no password yet, the password row opens SetPwdActivity rather than
        // UpdataPwdActivity.
        assertTrue(setPwd instanceof SetPwdActivity);
        type(setPwd, R.id.et_new_pwd, "first1");
        type(setPwd, R.id.et_new_pwd_again, "first1");
        click(setPwd.findViewById(R.id.tv_sure));
        waitFor(setPwd::isFinishing);
        shadowOf(set).receiveResult(new Intent(set, SetPwdActivity.class), shadowOf(setPwd).getResultCode(), null);
        // After the first password is set, the row switches to its change-password label.
        waitFor(() -> "修改密码".equals(text(set, R.id.tv_updata_pwd)));
        // Logging in with the new phone and password shows both were stored on the same account.
        assertEquals(200, login(phone, "first1").get("code").getAsInt());
    }

    @Test
    public void changeThePasswordTheServerChecksTheOldOne() {
        String phone = newUser();
        signIn(phone);
        SetActivity set = launch(SetActivity.class);
        // Waits for the account to load before tapping, so the page knows this user has a phone
        // and a password.
        waitFor(() -> !text(set, R.id.tv_bind_phone).isEmpty());
        click(set.findViewById(R.id.layout_updata_pwd));
        Activity change = follow(set);
        assertTrue(change instanceof UpdataPwdActivity);
        type(change, R.id.et_old_pwd, "wrong1");
        type(change, R.id.et_new_pwd, "newer1");
        type(change, R.id.et_new_pwd_again, "newer1");
        click(change.findViewById(R.id.tv_sure));
        // The wrong old password is refused by the server, and the page stays open so the user can
        // retry.
        waitFor(() -> "原密码错误".equals(toast()));
        assertFalse(change.isFinishing());

        // Only the old password is retyped; the two new-password fields keep "newer1". "secret1"
        // is the password newUser gives every account.
        type(change, R.id.et_old_pwd, "secret1");
        click(change.findViewById(R.id.tv_sure));
        waitFor(change::isFinishing);
        assertEquals("修改密码成功!", toast());
        assertEquals(200, login(phone, "newer1").get("code").getAsInt());
        // The old password stops working after the change.
        assertEquals(500, login(phone, "secret1").get("code").getAsInt());
    }

    @Test
    public void settingsBindWeChatThroughTheSignInStandIn() {
        // The property is set before any screen opens, so the app's WeChat requests go to the test
        // server's /sns/ path.
        System.setProperty("suji.wechat.url", server.url() + "/sns/");
        String phone = newUser();
        signIn(phone);
        SetActivity set = launch(SetActivity.class);
        waitFor(() -> !text(set, R.id.tv_bind_phone).isEmpty());
        // An account registered by phone shows an empty WeChat row.
        assertEquals("", text(set, R.id.tv_bind_wx));
        click(set.findViewById(R.id.layout_bind_wx));
        assertEquals("您还未安装微信客户端", toast());

        weChatAnswers("wx-set-2");
        // The answer's code reaches SetActivity through EventBus, and the page binds it to the
        // current account.
        waitFor(() -> "已绑定".equals(text(set, R.id.tv_bind_wx)));
        assertEquals(1, me().get("isBindWx").getAsInt());
        String signedIn = http("/api/getUserInfo", null, "code=wx-set-2&authType=1");
        // Signing in with the same WeChat code now returns the phone account, which shows the
        // binding happened on the server and not only on the page.
        assertTrue(signedIn, signedIn.contains(phone));
    }

    @Test
    @Config(qualifiers = "de") // a comma as the decimal separator
    public void settingsLogOutThenARequestSendsBackToLogin() {
        signIn(newUser());
        // An identity is stored first, so the test can show that log-out clears it too.
        MMKV.defaultMMKV().encode("identy_choose", 1);
        SetActivity set = launch(SetActivity.class);
        click(set.findViewById(R.id.layout_logout));
        // Log-out asks for confirmation in a platform AlertDialog; the positive button confirms.
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(LoginActivity.class.getName(), nextStarted(set).getComponent().getClassName());
        assertTrue(set.isFinishing());
        assertEquals(null, MMKV.defaultMMKV().decodeString("ACCESS_TOKEN"));
        assertEquals(-1, MMKV.defaultMMKV().decodeInt("identy_choose", -1));

        Activity main = launch(MainActivity.class);
        // With no token left, the main page sends the user back to login, so log-out truly ends
        // the session.
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    // ---------------------------------------------------------------- 8, 9, 10: profile, messages, feedback

    /** A small picture on the device, as the album picker hands it back. */
    static Uri picture(String name) throws Exception {
        File file = new File(MyApp.getInstance().getCacheDir(), name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // A solid red 1200×900 picture, so showsRed can recognise it later even after it has
            // been scaled or re-encoded.
            Bitmap bitmap = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.RED);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** Taps item `which` of the list dialog on screen. */
    static void pickItem(int which) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Handles both the AppCompat and the platform AlertDialog, because different screens use
        // different ones.
        ListView items = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getListView() : ((android.app.AlertDialog) dialog).getListView();
        shadowOf(items).performItemClick(which);
        waitFor(() -> true);
    }

    private static void grantCameraAndStorage() {
        shadowOf(MyApp.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the picked picture file for real
    public void editTheProfileAvatarIdentitySexAndBirthdayThenSave() throws Exception {
        String phone = newUser();
        signIn(phone);
        PersonDataActivity data = launch(PersonDataActivity.class);
        waitFor(() -> "不详".equals(text(data, R.id.tv_sex)));
        assertEquals("用户" + phone.substring(7), text(data, R.id.et_name));

        // Camera and storage permissions are granted before tapping the avatar, so the page goes
        // straight to its picker list instead of asking for them.
        grantCameraAndStorage();
        click(data.findViewById(R.id.iv_head));
        pickItem(1);
        // The picked file is returned as the result of the intent the page started, just as the
        // album picker would.
        shadowOf(data).receiveResult(nextStarted(data), Activity.RESULT_OK, new Intent().setData(picture("head")));

        click(data.findViewById(R.id.layout_identy));
        Activity identy = follow(data);
        choose(identy, 2, -1);
        // The identity screen's own result code and intent are delivered back, so the profile page
        // shows the chosen identity at once.
        shadowOf(data).receiveResult(new Intent(data, IdentyActivity.class), shadowOf(identy).getResultCode(), shadowOf(identy).getResultIntent());
        assertEquals("家长", text(data, R.id.tv_identy));

        click(data.findViewById(R.id.layout_sex));
        pickItem(0);
        click(data.findViewById(R.id.layout_bir));
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 2010, 2, 5 is stored by the server as
        // "2010-03-05".
        birthday.updateDate(2010, 2, 5);
        click(birthday.getButton(DialogInterface.BUTTON_POSITIVE));
        type(data, R.id.et_name, "小明");
        click(data.findViewById(R.id.tv_right));
        waitFor(() -> "修改成功".equals(toast()));

        JsonObject me = me();
        assertEquals("小明", me.get("nickName").getAsString());
        // The first sex option is stored by the server as gender 1.
        assertEquals(1, me.get("gender").getAsInt());
        assertEquals("2010-03-05", me.get("birthday").getAsString());
        assertEquals("家长", me.get("identityName").getAsString());
        // The server keeps the uploaded avatar under /upload/head/.
        assertTrue(me.get("imgHead").getAsString().startsWith("/upload/head/"));
        PersonDataActivity shown = launch(PersonDataActivity.class);
        // A fresh profile page must load the uploaded avatar back from the server and show its red
        // centre.
        waitFor(() -> showsRed(shown.findViewById(R.id.iv_head)));
    }

    @Test
    public void buttonsOfAProfileThatDidNotLoadDoNotCrash() {
        // Expired tokens make every authenticated request fail with the session-expired toast.
        MMKV.defaultMMKV().encode("ACCESS_TOKEN", "expired");
        MMKV.defaultMMKV().encode("REFRESH_TOKEN", "expired");
        PersonDataActivity data = launch(PersonDataActivity.class);
        waitFor(() -> "登录已失效，请重新登录".equals(toast()));
        // The toast is reset between steps, so each wait needs a new toast and cannot pass on an
        // old one.
        ShadowToast.reset();
        click(data.findViewById(R.id.tv_right));
        waitFor(() -> "登录已失效，请重新登录".equals(toast()));
        ShadowToast.reset();
        SetActivity set = launch(SetActivity.class);
        waitFor(() -> "登录已失效，请重新登录".equals(toast()));
        click(set.findViewById(R.id.layout_forget_pwd));
        // The profile never loaded, so no phone is known and password reset is refused, without a
        // crash.
        assertEquals("请先绑定手机号!", toast());
    }

    /** Whether an image view shows the red of picture() in its middle. */
    private static boolean showsRed(ImageView view) {
        if (!(view.getDrawable() instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int pixel = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        // The thresholds allow for scaling and re-encoding, while still telling the red picture
        // apart from a placeholder.
        return Color.red(pixel) > 200 && Color.green(pixel) < 60;
    }

    @Test
    public void messagesArePagedAndTheUnreadCountIsTheBadgeOnMainAndMine() {
        String phone = newUser();
        // Twelve messages make two pages: ten rows first, then the remaining two.
        for (int i = 1; i <= 12; i++) {
            server.store.pushMessage(phone, "通知" + i, "内容" + i);
        }
        signIn(phone);
        MMKV.defaultMMKV().encode("identy_choose", 1);
        Activity main = launch(MainActivity.class);
        TextView badge = main.findViewById(R.id.tv_pointt);
        // The unread count of 12 appears both on the main page's tab badge and on the badge inside
        // MineFragment.
        waitFor(() -> badge.getVisibility() == View.VISIBLE && "12".equals(badge.getText().toString()));
        click(main.findViewById(R.id.rl_navigation_mine));
        waitFor(() -> mineBadge(main) != null && "12".equals(mineBadge(main).getText().toString()));

        MessageActivity messages = launch(MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        waitForRows(list, 10);
        // The newest message comes first.
        assertEquals("通知12", ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString());
        // each pull is made twice before the first reply: the second reply is dropped
        messages.onLoadMore(messages.viewDataBinding.smartRefreshLayout);
        messages.onLoadMore(messages.viewDataBinding.smartRefreshLayout);
        waitForRows(list, 12);
        // A further pull after all 12 are loaded must add no rows.
        messages.onLoadMore(messages.viewDataBinding.smartRefreshLayout);
        waitFor(() -> true);
        assertEquals(12, list.getAdapter().getItemCount());
        messages.onRefresh(messages.viewDataBinding.smartRefreshLayout);
        // A double refresh must leave a single first page of ten, not twenty rows.
        messages.onRefresh(messages.viewDataBinding.smartRefreshLayout);
        waitForRows(list, 10);
        messages.onLoadMore(messages.viewDataBinding.smartRefreshLayout);
        waitForRows(list, 12);
        assertEquals(12, list.getAdapter().getItemCount());

        click(main.findViewById(R.id.rl_navigation_mine));
        // Opening the messages marks them read, so returning to the Mine tab hides both badges.
        waitFor(() -> badge.getVisibility() == View.GONE && mineBadge(main).getVisibility() == View.GONE);
    }

    private static TextView mineBadge(Activity main) {
        // Returns null until MineFragment has a view, which is why the badge wait above also
        // checks for null.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment && fragment.getView() != null) {
                return fragment.getView().findViewById(R.id.tv_point);
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the picked picture file for real
    public void feedbackWithTwoPicturesIsKeptByTheServer() throws Exception {
        String phone = newUser();
        signIn(phone);
        grantCameraAndStorage();
        FeedBackActivity feedback = launch(FeedBackActivity.class);
        RecyclerView pictures = feedback.findViewById(R.id.recyclerview);
        // Row 0 is the add-picture tile. After two pictures are picked there are three rows: two
        // pictures plus the tile.
        click(row(pictures, 0));
        pickItem(1);
        Intent pick = nextStarted(feedback);
        // The picker must allow several pictures, and both are handed back in one ClipData.
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        ClipData two = ClipData.newRawUri("", picture("a"));
        two.addItem(new ClipData.Item(picture("b")));
        Intent picked = new Intent();
        picked.setClipData(two);
        shadowOf(feedback).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals(3, pictures.getAdapter().getItemCount());

        type(feedback, R.id.et_content, "发音按钮没有声音");
        click(feedback.findViewById(R.id.tv_commit));
        waitFor(feedback::isFinishing);
        assertEquals("反馈成功", toast());
        // The server keeps the text with the number of attached pictures, here 2.
        assertEquals(Arrays.asList("发音按钮没有声音 (2)"), server.store.feedback(phone));
    }
}
