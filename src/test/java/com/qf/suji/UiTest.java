package com.qf.suji;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qf.suji.app.MyApp;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Screens driven as a user does, after the privacy consent, against the stand-in server.
 */
public abstract class UiTest extends ServerTest {

    private static int users = 0;
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void consented() {
        MyApp.getInstance().getSharedPreferences("suji_share", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).commit();
        MyApp.getInstance().initSdk();
    }

    /** A user registered on the server: its phone number; the password is "secret1". */
    protected static String newUser() {
        String phone = "1390000" + (1000 + users++);
        server.store.addUser(phone, "secret1");
        return phone;
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    /** Screens left open would go on observing EventBus and the LiveDataBus in later tests. */
    @After
    public void destroyScreens() {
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
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Starts, as the system would, the activity that `from` asked for. */
    protected static Activity follow(Activity from) {
        Intent intent = nextStarted(from);
        try {
            return launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        waitFor(() -> true);
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The view of row `position` of a list, laid out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    protected static void waitForRows(RecyclerView list, int count) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= count);
    }
}
