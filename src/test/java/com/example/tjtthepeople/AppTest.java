/*
 * Sets up and tears down the shared test world and gives subclasses small steps for driving
 * screens. startApp starts the server once and, before every test, resets it, points KvStore at
 * the current MMKV, turns ButterKnife clicks back on and drops the session. resetApp lets pending
 * work finish and marks the SDK setup as not done. waitFor is how tests wait on asynchronous
 * results. signIn goes through the app's own login path and removes the intent that login starts.
 */
package com.example.tjtthepeople;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrobex.tjt.module.user.helper.LoginHelper;
import com.tencent.mmkv.MMKV;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.storage.AccountSession;
import app.storage.KvStore;
import core.common.base.init.SdkInitState;
import stubs.server.BackendServer;

/**
 * Base of the app's tests: the app runs against one backend replacement for the whole run (the app's
 * services keep the base URL they were made with); the server and the app's stored state go back to the start
 * before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Static, so one server serves every test class in the JVM.
     */
    protected static BackendServer server;

    @Before
    public void startApp() {
        if (server == null) {
            server = BackendServer.start();
            // The property is set only once, when the server starts, so every service the app
            // creates afterwards reads the same base URL.
            System.setProperty("tjt.api.base", server.baseUrl());
        }
        // Runs before every test, so each test sees the server's starting data.
        server.reset();
        // the app's statics outlive Robolectric's Application of the previous test
        KvStore.kv = MMKV.defaultMMKV();
        // a click whose re-enable was still queued when the last test ended would leave ButterKnife's clicks off
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so setBoolean takes null as its target.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // If the field cannot be found, every test fails here instead of failing later on a
            // click that does nothing.
            throw new AssertionError(e);
        }
        // Every test starts signed out. signIn or the test itself sets the session.
        AccountSession.accountInfo = null;
    }

    @After
    public void resetApp() throws InterruptedException {
        // requests the test left running finish with its session, not the next test's
        ShadowLooper.idleMainLooper();
        Thread.sleep(300);
        // Lets BaseApp run its one-time setup again for the next test's fresh Application.
        SdkInitState.initialized = false;
    }

    /** Runs the main looper (and lets the app's background requests finish) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // A ten-second wall-clock limit. Beyond it the test fails with "timed out" instead of
        // hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Advances the main looper's clock by 50 ms and runs whatever falls due, so delayed
            // posts fire as well as immediate ones.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                // The real sleep gives the app's background threads time to deliver their results
                // to the looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static String toast() {
        // The text of the most recent toast, or null when none has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The Intent the activity started last, or null. */
    protected static Intent started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call gives the next
        // intent or null.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the activity an Intent names, as the system would. */
    protected static <T extends Activity> T open(Intent intent, Class<T> type) {
        // setup runs the activity through create, start, resume and becoming visible, as a real
        // launch would.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Signs in with a password as AccountLoginActivity does (LoginHelper.accountLogin, with the role the seed data
     * gives the account), replacing any session, and waits until the session is stored; the screen it then opens is
     * taken off the started list, so started() only sees what the test itself opens.
     */
    protected static void signIn(String account, String password) {
        // An account the seed data does not list signs in as a student.
        String type = "STUDENT";
        try (InputStream in = BackendServer.class.getResourceAsStream("/stubs/server/data.json")) {
            // The seed file is parsed with comments allowed. The loop does not stop at the first
            // match, so the last matching user's type wins.
            for (JsonNode u : new ObjectMapper().enable(JsonParser.Feature.ALLOW_COMMENTS).readTree(in).get("users")) {
                if (account.equals(u.path("account").asText())) type = u.path("type").asText();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Logging out first replaces any earlier session, so waitFor sees only this login.
        AccountSession.logout();
        // accountLogin takes an Activity, so a plain one is built to host it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginHelper.accountLogin(host, account, password, type);
        try {
            waitFor(AccountSession::isLoggedIn);
        } catch (AssertionError e) {
            // The latest toast usually holds the app's login error, which makes the failure
            // readable.
            throw new AssertionError("sign-in failed: " + toast());
        }
        // Consumes the screen that the login opened, so the test's own started() calls do not see
        // it.
        started(host);
    }

    protected static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
