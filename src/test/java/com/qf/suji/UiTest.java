/*
 * Base class for the screen tests. Before each test it marks the privacy consent as given and
 * initialises the app's SDKs. Its helpers register users on the server from ServerTest, call that
 * server over HTTP, sign in by storing tokens in MMKV, and launch activities with Robolectric.
 * They also follow started intents, find fragments and list rows, and click and read views. Every
 * controller that launch() builds goes into a static list, and destroyScreens empties that list
 * after each test.
 */
package com.qf.suji;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qf.suji.app.MyApp;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens driven as a user does, after the privacy consent, against the stand-in server.
 */
public abstract class UiTest extends ServerTest {

    /**
     * This counter is never reset, so every newUser() call in the run gets a different phone
     * number. The first is 1390000 + 1000 = 13900001000, the next 13900001001.
     */
    private static int users = 0;
    /**
     * This holds the controllers of launched screens, oldest first, which is why destroyScreens
     * walks it backwards.
     */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void consented() {
        // commit() writes synchronously, so the cleared first-run flag is saved before initSdk and
        // before any screen reads it.
        MyApp.getInstance().getSharedPreferences("suji_share", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
        MyApp.getInstance().initSdk();
    }

    /** A user registered on the server: its phone number; the password is "secret1". */
    protected static String newUser() {
        String phone = "1390000" + (1000 + users++);
        server.store.addUser(phone, "secret1");
        return phone;
    }

    /** A request to the stand-in (POST with a form when form is not null); its body. */
    protected static String http(String path, String token, String form) {
        try {
            // A non-null token goes in the accessToken header. setDoOutput turns the request into
            // a POST, even for the empty form "" that me() sends. Any failure, including the
            // exception getInputStream throws for an error status, becomes an AssertionError.
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            if (token != null) {
                c.setRequestProperty("accessToken", token);
            }
            if (form != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                return body.toString("UTF-8");
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A form of name, value pairs, the values URL-encoded (the stand-in reads it as it reads a query). */
    protected static String form(String... params) {
        StringBuilder form = new StringBuilder();
        // Parameters come in name, value pairs, and only the values are encoded. For example,
        // form("page", "1", "pageSize", "20") gives "page=1&pageSize=20". An odd count fails on
        // params[i + 1].
        for (int i = 0; i < params.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
        }
        return form.toString();
    }

    /** The body of a GET of this address. */
    protected static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The server's answer to a password login: {code, message, data}. */
    protected static JsonObject login(String phone, String password) {
        // This does not check the reply's code; signIn does.
        return JsonParser.parseString(http("/app/common/user/login", null, form("userName", phone, "password", password))).getAsJsonObject();
    }

    /** Signs the user in as LoginActivity does: the tokens and the id in MMKV. */
    protected static void signIn(String phone) {
        JsonObject reply = login(phone, "secret1");
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        JsonObject data = reply.getAsJsonObject("data");
        // These are the MMKV keys the screens read. TestJobsTest reads ACCESS_TOKEN back for its
        // own requests.
        MMKV.defaultMMKV().encode("ACCESS_TOKEN", data.get("accessToken").getAsString());
        MMKV.defaultMMKV().encode("REFRESH_TOKEN", data.get("refreshToken").getAsString());
        MMKV.defaultMMKV().encode("USER_ID", data.getAsJsonObject("user").get("id").getAsInt());
    }

    /** The signed-in user as the server keeps it (my/info data.user). */
    protected static JsonObject me() {
        return JsonParser.parseString(http("/app/api/my/info", MMKV.defaultMMKV().decodeString("ACCESS_TOKEN"), ""))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("user");
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume so it is visible. The
        // controller is kept so destroyScreens can end it later.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    /** Screens left open would go on observing EventBus and the LiveDataBus in later tests. */
    @After
    public void destroyScreens() {
        // Screens are torn down newest first, so a screen opened from another ends before the
        // screen it came from.
        for (int i = launched.size() - 1; i >= 0; i--) {
            try {
                launched.get(i).pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished and destroyed by the test itself
            }
        }
        launched.clear();
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(MyApp.getInstance(), type));
    }

    /** Waits for the activity to start another one and returns that intent. */
    protected static Intent nextStarted(Activity from) {
        // peek waits without consuming the intent. get then removes it, so each started intent is
        // returned once and the next call waits for the following one.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts, as the system would, the activity this intent names. */
    protected static Activity launch(Intent intent) {
        try {
            // The class is loaded from the intent's component name, so any activity the app starts
            // can be launched as it would be.
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts, as the system would, the activity that `from` asked for. */
    protected static Activity follow(Activity from) {
        return launch(nextStarted(from));
    }

    /** The fragment of this type the activity holds. */
    protected static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // This returns the first fragment of the type, does not wait, and fails at once when none
        // is attached yet.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        waitFor(() -> true);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The view of row `position` of a list, laid out. */
    protected static View row(RecyclerView list, int position) {
        // The list is measured and laid out at a fixed 1080×1920 so its view holders exist without
        // a window. A position beyond what fits on screen has no holder and fails the assertion.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    protected static void waitForRows(RecyclerView list, int count) {
        // This passes once at least `count` rows exist, and waits while the adapter is still null.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
    }

    /** Picks an identity (row) and one of its stages (row, or -1 when it has none), then saves. */
    protected static void choose(Activity identy, int identity, int stage) {
        RecyclerView identities = identy.findViewById(R.id.recyclerview_identy);
        // The identity list must show four rows before the identity row is tapped. The stage list
        // is only touched when stage is 0 or more.
        waitForRows(identities, 4);
        click(row(identities, identity));
        if (stage >= 0) {
            click(row(identy.findViewById(R.id.recyclerview_stage), stage));
        }
        click(identy.findViewById(R.id.tv_save));
    }
}
