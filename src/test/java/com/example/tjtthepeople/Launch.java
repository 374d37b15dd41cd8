/*
 * Boots the app from its launcher screen, then follows each screen it starts in turn. For each one
 * it prints the visible texts, any dialog that screen owns and the latest toast. The backend
 * replacement runs for the whole walk, and its URL reaches the app through the tjt.api.base system
 * property.
 */
package com.example.tjtthepeople;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import stubs.server.BackendServer;

/**
 * Starts the app (its Application and launcher Activity) under Robolectric against the backend
 * replacement, and prints what each screen shows: visible texts, an open dialog, the latest toast.
 * Not a Surefire test (the name matches none of its patterns): main() hands it to JUnitCore, since
 * Robolectric boots its sandbox only through its JUnit runner. With -Dlaunch.agree=true the privacy
 * dialog's agree button is pressed and the next screen is printed too.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    public static void main(String[] args) {
        // Runs the one test through Robolectric's runner and prints each failure's stack trace to
        // stderr.
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        // The exit status is 0 only if the test passed, so a script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() {
        BackendServer server = BackendServer.start();
        // Set before StartActivity is built, so requests made from then on go to the local server.
        System.setProperty("tjt.api.base", server.baseUrl());
        try {
            Activity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            // One second of simulated time lets delayed work run before the screen is printed.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            show(activity);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The agree button is pressed only when the property is set; otherwise the walk goes
            // on only through launches the first screen already made.
            if (dialog != null && dialog.isShowing() && Boolean.getBoolean("launch.agree")) {
                dialog.findViewById(R.id.confirm_tv).performClick();
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            }
            Intent next;
            // Each launched Intent names the next screen, which is built from that Intent so its
            // extras arrive; the loop ends when a screen starts nothing.
            while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                show(activity);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            // Stopped in finally, so the server ends even when a screen fails to build.
            server.stop();
        }
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        dump(activity.getWindow().getDecorView(), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may belong to an earlier screen; only one whose context unwraps to
        // this activity is printed here.
        if (dialog != null && dialog.isShowing() && owner(dialog.getContext()) == activity) {
            System.out.println("== dialog " + dialog.getClass().getSimpleName());
            dump(dialog.getWindow().getDecorView(), "  ");
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("== toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
    }

    private static Context owner(Context context) {
        // Unwraps ContextWrapper layers until an Activity is reached; if none is found, the
        // innermost context is returned.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    private static void dump(View v, String indent) {
        // An invisible or gone view hides its whole subtree, so its children are skipped too.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + v.getClass().getSimpleName() + " \"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children keep the same indent, so the output is a flat list in tree order.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent);
        }
    }
}
