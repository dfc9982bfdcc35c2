/*
 * Checks the web pages WebInfoActivity shows and the main screen's start-up and back handling.
 * Since the WebView runs no script, shown re-fetches the last loaded URL from the server with the
 * same accessToken header, and tap finds a qifu.method(...) call in that HTML and invokes the
 * bridge method of that name with the call's arguments as strings. Each test then checks the
 * intent the bridge started, the screen's finishing state, or the server's state.
 */
package com.qf.suji;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.qf.suji.activity.BindAlipyActivity;
import com.qf.suji.activity.LoginActivity;
import com.qf.suji.activity.MainActivity;
import com.qf.suji.activity.PayBookActivity;
import com.qf.suji.activity.RenewalsActivity;
import com.qf.suji.activity.SetActivity;
import com.qf.suji.activity.WebInfoActivity;
import com.qf.suji.app.MyApp;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 5: the web pages WebInfoActivity shows (their links call its `qifu` bridge) and the main
 * shell. Robolectric's WebView runs no page: the test reads the page the WebView was sent to and
 * taps a link by calling the bridge method the link names, with its arguments.
 */
public class PagesTest extends UiTest {

    /**
     * Group 1 is the method name and group 2 the raw argument text up to the first ")".
     */
    private static final Pattern BRIDGE_CALL = Pattern.compile("qifu\\.(\\w+)\\(([^)]*)\\)");

    /** WebInfoActivity as the app's screens open it. */
    private static WebInfoActivity web(String path, String title, boolean withToken, int webType) {
        // Builds the intent the way the app's screens do; the access token is added only for pages
        // that need it.
        Intent intent = new Intent(MyApp.getInstance(), WebInfoActivity.class).putExtra("title", title)
                .putExtra("url", server.url() + path).putExtra("webType", webType);
        if (withToken) {
            intent.putExtra("accessToken", MMKV.defaultMMKV().decodeString("ACCESS_TOKEN"));
        }
        return launch(WebInfoActivity.class, intent);
    }

    private static ShadowWebView webView(Activity web) {
        return shadowOf((WebView) web.findViewById(R.id.WebView));
    }

    /** The page the WebView was sent to, fetched with the headers it sent. */
    private static String shown(Activity web) {
        Map<String, String> headers = webView(web).getLastAdditionalHttpHeaders();
        // The path is the loaded URL minus the server prefix; the accessToken header is passed on
        // when the WebView sent headers, otherwise null.
        return http(webView(web).getLastLoadedUrl().substring(server.url().length()), headers == null ? null : headers.get("accessToken"), null);
    }

    /** Taps the page's link to qifu.method(...): calls that bridge method with the link's arguments. */
    private static void tap(Activity web, String html, String method) throws Exception {
        Matcher call = BRIDGE_CALL.matcher(html);
        boolean found = false;
        // Stops at the first call whose name matches, so the groups read below belong to that
        // call.
        while (!found && call.find()) {
            found = call.group(1).equals(method);
        }
        assertTrue(method + " in " + html, found);
        List<String> args = new ArrayList<>();
        // Arguments are split on commas, trimmed, and stripped of one surrounding single quote;
        // empty pieces are dropped, so "back()" gives no arguments.
        for (String arg : call.group(2).split(",")) {
            if (!arg.trim().isEmpty()) {
                args.add(arg.trim().replaceAll("^'|'$", ""));
            }
        }
        Object bridge = webView(web).getJavascriptInterface("qifu");
        // Only methods marked @JavascriptInterface are callable from a page, so only those are
        // invoked; all arguments are passed as strings.
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.isAnnotationPresent(JavascriptInterface.class)) {
                m.setAccessible(true);
                m.invoke(bridge, args.toArray());
            }
        }
        // A condition that already holds makes waitFor just run the main looper once, so work the
        // bridge posted runs before the test checks.
        waitFor(() -> true);
    }

    private static String started(Activity from) {
        return nextStarted(from).getComponent().getClassName();
    }

    // ---------------------------------------------------------------- 11: web pages

    @Test
    public void theAgreementFromTheLoginScreenGoesBack() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.tv_agreement).performClick();
        Activity web = follow(login);
        assertEquals("用户和隐私协议", ((TextView) web.findViewById(R.id.title_text_title)).getText().toString());
        assertTrue(webView(web).getLastLoadedUrl().endsWith("/app/web/agreement"));
        // The back link finishes the page with RESULT_OK.
        tap(web, shown(web), "back");
        assertTrue(web.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
    }

    @Test
    public void theQrCodePageSharesThroughTheShareButton() throws Exception {
        signIn(newUser());
        // The QR page takes the user id in its query and needs no token header; QRCODE_SHARE is
        // what adds the share button.
        WebInfoActivity web = web("/app/web/agent/code?userId=" + MMKV.defaultMMKV().decodeInt("USER_ID"), "我的二维码", false, WebInfoActivity.QRCODE_SHARE);
        TextView share = web.findViewById(R.id.tv_right);
        assertEquals("分享", share.getText().toString());
        String html = shown(web);
        click(share);
        // The share button only loads javascript:toShare(), which no script here runs.
        assertEquals("javascript:toShare()", webView(web).getLastLoadedUrl());
        // Searching from the body of toShare makes its shareApp call the one tapped, as running
        // the script would.
        tap(web, html.substring(html.indexOf("function toShare")), "shareApp");
        Intent sheet = nextStarted(web);
        assertEquals(Intent.ACTION_CHOOSER, sheet.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT; its text must carry the apply link
        // for this user.
        String text = ((Intent) sheet.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("/app/web/agent/apply?userId="));
    }

    @Test
    public void aboutUsFromSettingsCallsTheServicePhone() throws Exception {
        signIn(newUser());
        SetActivity set = launch(SetActivity.class);
        click(set.findViewById(R.id.layout_about_us));
        Activity web = follow(set);
        // The about page's call link starts a dial intent for the service number.
        tap(web, shown(web), "callPhone");
        Intent dial = nextStarted(web);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void bindAlipayFromSettingsOpensTheBindingScreen() throws Exception {
        signIn(newUser());
        SetActivity set = launch(SetActivity.class);
        click(set.findViewById(R.id.layout_bind_alipy));
        Activity web = follow(set);
        String html = shown(web);
        // A fresh user has no Alipay account, so the page shows the unbound text and its binding
        // link.
        assertTrue(html, html.contains("未绑定支付宝"));
        tap(web, html, "goBinding");
        assertEquals(BindAlipyActivity.class.getName(), started(web));
    }

    @Test
    public void theBargainPageBuysAtItsPriceAndTheFriendsPageRenews() throws Exception {
        signIn(newUser());
        // A bargain page for goods 501, loaded with the user's token.
        WebInfoActivity cut = web("/app/api/active/p/cut?goodsId=501", "砍价", true, 0);
        tap(cut, shown(cut), "toPay");
        Intent pay = nextStarted(cut);
        assertEquals(PayBookActivity.class.getName(), pay.getComponent().getClassName());
        // toPay opens PayBookActivity with the page's price of 19.9 and the goods id, and closes
        // the bargain page.
        assertEquals(19.9, pay.getDoubleExtra("price", 0), 0.001);
        assertEquals(501, pay.getIntExtra("goodsId", 0));
        assertTrue(cut.isFinishing());

        WebInfoActivity friends = web("/app/api/active/p/user/cut?activeCutId=7", "砍价", true, 0);
        // The friends' bargain page links to renewal instead.
        tap(friends, shown(friends), "goRenewals");
        assertEquals(RenewalsActivity.class.getName(), started(friends));
    }

    @Test
    public void cancelTheAccountFromSettingsDeletesItAndGoesBackToLogin() throws Exception {
        String phone = newUser();
        signIn(phone);
        SetActivity set = launch(SetActivity.class);
        click(set.findViewById(R.id.layout_logoff));
        Activity web = follow(set);
        // The page's form is read from its HTML: group 1 is the action path, group 2 the inner
        // markup holding the inputs.
        Matcher form = Pattern.compile("<form method=\"post\" action=\"([^\"]+)\">(.*?)</form>").matcher(shown(web));
        assertTrue(form.find());
        StringBuilder fields = new StringBuilder();
        Matcher input = Pattern.compile("name=\"(\\w+)\" value=\"([^\"]*)\"").matcher(form.group(2));
        while (input.find()) {
            // Each name and value pair is joined into a form body, separated by "&", with values
            // taken as they appear in the HTML.
            fields.append(fields.length() == 0 ? "" : "&").append(input.group(1)).append('=').append(input.group(2));
        }
        // Posting the form cancels the account; the returned page holds the backLogin link.
        String done = http(form.group(1), null, fields.toString());
        // Going back to login clears the stored token and finishes settings; a login with the old
        // password then gets code 500.
        tap(web, done, "backLogin");
        assertEquals(LoginActivity.class.getName(), started(web));
        assertNull(MMKV.defaultMMKV().decodeString("ACCESS_TOKEN"));
        assertTrue(set.isFinishing());
        assertEquals(500, login(phone, "secret1").get("code").getAsInt());
    }

    // ---------------------------------------------------------------- 12: the main shell

    @Test
    public void mainShowsTheUpdateDialogOpensTheClipboardBargainAndLeavesOnBackTwice() {
        signIn(newUser());
        MMKV.defaultMMKV().encode("identy_choose", 1);
        // A versionCode of 0 makes the installed build older than the version the server reports,
        // which brings up the update dialog.
        shadowOf(MyApp.getInstance().getPackageManager()).getInternalMutablePackageInfo(MyApp.getInstance().getPackageName()).versionCode = 0;
        ((ClipboardManager) MyApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("", " ￥SJ8K2Q$ "));
        MainActivity main = launch(MainActivity.class);

        // The update check answers asynchronously, so the test waits for the dialog to show.
        waitFor(() -> main.customDialog.isShowing());
        assertTrue(((TextView) main.customDialog.findViewById(R.id.tv_dialog_msg)).getText().toString().startsWith("当前有最新版本v1.0"));
        // Cancelling the update is what lets the clipboard check go on and start the bargain page.
        click(main.customDialog.getCancelBtn());
        assertFalse(main.customDialog.isShowing());

        // The clipboard text led to bargain 7, opened with the user's current token.
        Intent bargain = nextStarted(main);
        assertEquals(WebInfoActivity.class.getName(), bargain.getComponent().getClassName());
        assertTrue(bargain.getStringExtra("url").endsWith("/app/api/active/p/user/cut?activeCutId=7"));
        assertEquals(MMKV.defaultMMKV().decodeString("ACCESS_TOKEN"), bargain.getStringExtra("accessToken"));
        // The clipboard is emptied after use, so the same text would not open the page again.
        assertEquals("", ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());

        // The first back press only shows the toast; a second press right after finishes the
        // activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
