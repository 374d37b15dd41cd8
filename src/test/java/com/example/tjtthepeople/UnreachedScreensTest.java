/*
 * Opens two screens straight from an Intent after a sign-in and checks what each shows: the
 * landscape web page must have loaded the URL given as its webUrl extra, and the notifications
 * screen must show its title and, after a tab click, mark only the clicked tab.
 */
package com.example.tjtthepeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.example.tjtthepeople.teacher.activity.MsgActivity;

import org.junit.Test;
import org.robolectric.Shadows;

/** Screens that no other screen starts: each opens from an Intent and shows itself. */
public class UnreachedScreensTest extends AppTest {

    /** The landscape web page loads the URL it is given. */
    @Test
    public void landscapeWebPageLoadsItsUrl() {
        signIn("20230101", "123456");
        Intent intent = new Intent(app(), WebLandscopeActivity.class).putExtra("webUrl", server.baseUrl() + "page");
        WebLandscopeActivity page = open(intent, WebLandscopeActivity.class);
        // The WebView's Robolectric shadow records the last URL passed to it for loading, so this
        // proves the extra reached the view unchanged.
        assertEquals(server.baseUrl() + "page", Shadows.shadowOf(page.webUrlView).getLastLoadedUrl());
    }

    /** The notifications screen shows its title and marks the tab picked. */
    @Test
    public void notificationsSwitchTabs() {
        signIn("10010001", "123456");
        MsgActivity msg = open(new Intent(app(), MsgActivity.class), MsgActivity.class);
        assertEquals("通知", msg.centerTitle.getText().toString());
        msg.gonggaoTv.performClick();
        assertEquals(msg.getColor(R.color.peoplet_blue), msg.gonggaoTv.getCurrentTextColor());
        assertEquals(msg.getColor(R.color.peopler_666), msg.sixingTv.getCurrentTextColor());
        // Index 3 of the relative compound drawables is the bottom one, so the clicked tab must
        // carry a drawable under it and the other tab none.
        assertNotNull(msg.gonggaoTv.getCompoundDrawablesRelative()[3]);
        assertNull(msg.sixingTv.getCompoundDrawablesRelative()[3]);
    }
}
