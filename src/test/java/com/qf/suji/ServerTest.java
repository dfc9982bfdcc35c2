/*
 * Base for every test here: one StubServer is started per JVM in the static initializer, its URL
 * is put into the system properties the app reads, MMKV and the network layer are set up again
 * before each test, and waitFor and unreachable let subclasses pump the main looper until
 * asynchronous server answers arrive.
 */
package com.qf.suji;

import android.os.Looper;

import com.qf.common.Config;
import com.qf.network.base.BaseNetwork;
import com.qf.server.StubServer;
import com.qf.suji.app.MyApp;
import com.qf.suji.app.NetworkInit;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in server once and points the app at it, as the README's start does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    /**
     * Static, so every subclass in the JVM shares one server and its store.
     */
    protected static final StubServer server;

    static {
        try {
            server = StubServer.start(0);
        } catch (Exception e) {
            // A static initializer cannot throw a checked exception, so a failed start is wrapped.
            throw new IllegalStateException(e);
        }
        // Set in the static block, before any test builds the app's network clients.
        System.setProperty("suji.server.url", server.url());
        System.setProperty("suji.sms.url", server.url());
    }

    @Before
    public void initApp() {
        // Robolectric creates a new application for each test, so MMKV and the network setup are
        // done again each time.
        MMKV.initialize(MyApp.getInstance());
        BaseNetwork.init(new NetworkInit(MyApp.getInstance()));
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Gives up after 10 seconds, failing with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs callbacks already posted to the main thread, such as answers delivered from
            // network threads.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives background threads time to finish requests before the next
                // check.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // One last run, so callbacks posted as the condition came true are also handled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the action with the server out of reach (a closed port) until done holds. */
    public static void unreachable(Runnable action, BooleanSupplier done) {
        // Config.url is static shared state and is switched for the whole JVM while the action
        // runs.
        Config.url = "http://127.0.0.1:1";
        try {
            action.run();
            waitFor(done);
        } finally {
            // Restored in finally, so later requests reach the server even if the action or the
            // wait fails.
            Config.url = server.url();
        }
    }
}
