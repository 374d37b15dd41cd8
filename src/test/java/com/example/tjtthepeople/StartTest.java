/*
 * Robolectric tests of process start and the splash screen: application setup, the privacy consent
 * dialog with its agree, decline and link actions, and the move on to the entrance screen. The
 * splash helper builds StartActivity through its full lifecycle and returns it once either the
 * consent dialog exists or the activity is finishing, so each test starts from one of those two
 * settled states. Consent is stored through PrivacyAgreement and read again by a later splash,
 * which is why a second start in the same test sees no dialog.
 */
package com.example.tjtthepeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.example.tjtthepeople.dialog.PrivacyCheckDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import app.activity.ActivityStack;
import app.privacy.PrivacyAgreement;
import app.storage.AccountSession;
import app.storage.KvStore;
import app.util.AppContextHolder;
import core.common.base.init.SdkInitState;

public class StartTest extends AppTest {

    private StartActivity splash() {
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        // The condition covers both outcomes: a dialog when no consent is stored yet, or finishing
        // at once when it is, so the same helper serves a first and a later start.
        waitFor(() -> controller.get().privacyDialog != null || controller.get().isFinishing());
        return controller.get();
    }

    /** The Application sets up storage, the context holder and the activity lifecycle tracking. */
    @Test
    public void appStartSetsUpTheProcess() {
        Application app = app();
        assertTrue(app instanceof TJTApplication);
        assertNotNull(AppContextHolder.getAppContext());
        // A round trip through one KvStore section shows storage is usable right after process
        // start; the section, key and value are arbitrary.
        KvStore.putString("user_sets", "probe", "kept");
        assertEquals("kept", KvStore.getString("user_sets", "probe", null));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // currentActivity pointing at the newly resumed activity shows the lifecycle tracking is
        // registered.
        assertEquals(activity, ActivityStack.currentActivity);

        // a stored account is restored on the next start
        AccountSession.login("20230101", "token", "STUDENT");
        // Clearing the in-memory account and the SDK flag makes the next onCreate act like a fresh
        // process start, so the account can only come back from what login stored.
        AccountSession.accountInfo = null;
        SdkInitState.initialized = false;
        app.onCreate();
        assertEquals("20230101", AccountSession.accountInfo.account);
    }

    /** Consent is asked first; agreeing stores it and opens the entrance screen; a second start skips it. */
    @Test
    public void splashAsksConsentThenOpensTheEntrance() {
        StartActivity activity = splash();
        assertTrue(activity.privacyDialog.isShowing());
        // Agreeing must both store consent and start the next screen, checked in that order below.
        activity.privacyDialog.confirmTv.performClick();
        assertTrue(PrivacyAgreement.isPrivacyAgreed());
        Intent next = started(activity);
        assertEquals(MultiEntranceActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(open(next, MultiEntranceActivity.class).inputAccount);

        // A second splash in the same test runs with consent already stored, so no dialog is
        // created and the entrance opens directly.
        StartActivity again = splash();
        assertNull(again.privacyDialog);
        assertEquals(MultiEntranceActivity.class.getName(), started(again).getComponent().getClassName());
    }

    /** Declining closes the app without storing consent. */
    @Test
    public void decliningClosesTheApp() {
        StartActivity activity = splash();
        // Declining finishes the activity and leaves the stored consent flag false.
        activity.privacyDialog.cancelTv.performClick();
        assertTrue(activity.isFinishing());
        assertFalse(PrivacyAgreement.isPrivacyAgreed());
    }

    /** Each link of the privacy dialog opens its agreement page. */
    @Test
    public void legalLinksOpenTheirPages() {
        PrivacyCheckDialog<?> dialog = splash().privacyDialog;
        dialog.findViewById(R.id.yinsixieyi).performClick();
        // The page is read from the application shadow, so the next started activity is taken from
        // there rather than from the splash activity.
        Intent page = Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals("隐私协议", page.getStringExtra("title"));
        WebActivity web = open(page, WebActivity.class);
        assertEquals("隐私协议", web.centerTitle.getText().toString());
        // The web view must load exactly the URL passed in the webUrl extra.
        assertEquals(page.getStringExtra("webUrl"), Shadows.shadowOf(web.webUrlView).getLastLoadedUrl());
    }
}
