/*
 * Robolectric tests of the main screen: the tab set each role gets, switching tabs and refreshing
 * the profile, exiting on a double back, the update-check dialog rules, the log upload that
 * version info asks for, and how the video launcher picks the URL to play. Tests sign in with the
 * inherited helpers and wait with waitFor. openMain builds MainActivity on the tab named in its
 * intent extra, and tabs and controller read the tab host and tab manager of that screen.
 * versionAnswer feeds a parsed answer straight into the update check's own callback, so the dialog
 * rules run without a matching server seed. Stored flags such as showWatch decide which tabs are
 * built, so they are written before the screen is built.
 */
package com.example.tjtthepeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.example.tjtthepeople.custrom.fragment.Fragment2;
import com.example.tjtthepeople.custrom.fragment.Fragment4;
import com.example.tjtthepeople.media.JZMediaExo;
import com.example.tjtthepeople.teacher.fragment.TeacherFragment4;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.common.data.LogConfig;
import com.ralrobex.tjt.module.common.data.VideoBean;
import com.ralrobex.tjt.module.common.data.VersionInfo;
import com.ralrobex.tjt.module.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.http.api.ResultCallback;
import app.log.LogUploader;
import app.main.tab.MainTabController;
import app.storage.AccountSession;
import app.storage.KvStore;
import app.update.VersionChecker;
import app.video.cache.VideoLauncher;
import logging.Logger;

public class MainTest extends AppTest {

    /**
     * setup() runs create, start and resume, so the tab host is filled before the test reads it;
     * the extra names the tab that opens first.
     */
    private static MainActivity openMain(String tabName) {
        Intent intent = new Intent(app(), MainActivity.class).putExtra("key_main_tab_name", tabName);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** The tags of the tab item views. */
    private static List<String> tabs(MainActivity main) {
        // Tags are collected in display order, so tests can compare the whole tab order with one
        // list.
        List<String> tags = new ArrayList<>();
        TabWidget widget = main.binding.tabHost.getTabWidget();
        // The cast assumes every tab view carries a String tag; a tab without a tag adds null.
        for (int i = 0; i < widget.getTabCount(); i++) tags.add((String) widget.getChildTabViewAt(i).getTag());
        return tags;
    }

    private static MainTabController controller(MainActivity main) {
        // The tab controller's callback is cast to MainTabController to reach its tabManager,
        // which knows the fragment now shown.
        return (MainTabController) main.tabController.callback;
    }

    /** The text of the latest toast, also for the app's own toast view (ToastHelper). */
    private static String toastText() {
        // Gives null when no toast has been shown since the last reset.
        if (ShadowToast.getLatestToast() == null) return null;
        // The app's own toast has a custom view whose message sits in custom_toast_message_text; a
        // plain toast has no such view, so the inherited toast() reads its text.
        TextView view = ShadowToast.getLatestToast().getView() == null ? null
                : ShadowToast.getLatestToast().getView().findViewById(com.ralrobex.tjt.common.R.id.custom_toast_message_text);
        return view != null ? view.getText().toString() : toast();
    }

    /** Hands a version answer to the update check's own callback (the server's seed has upgradeType NONE only). */
    @SuppressWarnings("unchecked")
    private static void versionAnswer(Activity activity, boolean manual, String data) throws Exception {
        // Wraps the given data in a success envelope, so data {"apkVer":"1.1.0"} becomes
        // {"code":"SUCCESS","data":{"apkVer":"1.1.0"}}. The TypeReference keeps the generic
        // VersionInfo type, so data is parsed as VersionInfo and not as a map.
        HttpResult<VersionInfo> result = new ObjectMapper().readValue("{\"code\":\"SUCCESS\",\"data\":" + data + "}",
                new TypeReference<HttpResult<VersionInfo>>() {});
        // VersionChecker$1 is the first anonymous class in VersionChecker; its one constructor
        // takes the values the callback captures.
        Constructor<?> callback = Class.forName(VersionChecker.class.getName() + "$1").getDeclaredConstructors()[0];
        callback.setAccessible(true);
        // The order of the captured parameters is not fixed by the source, so the type of the
        // first one decides whether the manual flag or the activity goes first.
        Object[] args = callback.getParameterTypes()[0] == boolean.class ? new Object[]{manual, activity} : new Object[]{activity, manual};
        ((ResultCallback<VersionInfo>) callback.newInstance(args)).onSuccess(result);
    }

    /** The student tab set opens on the named tab, switches, refreshes the profile (also on a pull) and exits on a double back. */
    @Test
    public void mainScreenTabsRefreshAndDoubleBack() {
        // A student account, as the student tab tags below confirm.
        signIn("20230101", "123456");
        // Written before the screen is built, so the watch tab is part of the student set.
        KvStore.putBoolean("config", "showWatch", true);
        // A stale name makes the later server refresh visible when it replaces it.
        AccountSession.getBindUser().name = "旧名字";
        MainActivity main = openMain("mine");
        assertEquals(List.of("home", "course", "watch", "mine"), tabs(main));
        assertEquals("mine", main.binding.tabHost.getCurrentTabTag());
        assertTrue(controller(main).tabManager.getCurrentFragment() instanceof Fragment4);
        // Opening on the mine tab fetches the profile, which overwrites the stale name.
        waitFor(() -> "李小明".equals(AccountSession.getBindUser().name));

        // Index 1 is the course tab; its fragment must be both current and visible.
        main.binding.tabHost.setCurrentTab(1);
        assertTrue(controller(main).tabManager.getCurrentFragment() instanceof Fragment2);
        assertTrue(controller(main).tabManager.getCurrentFragment().isVisible());
        main.binding.tabHost.setCurrentTab(3);
        // The name is made stale again, so the wait below can only pass through the
        // pull-to-refresh; autoRefresh returns true when a refresh starts.
        AccountSession.getBindUser().name = "旧名字";
        assertTrue(main.binding.refreshLayout.autoRefresh());
        waitFor(() -> "李小明".equals(AccountSession.getBindUser().name));

        // The first back only shows the toast and keeps the screen; only the second back finishes
        // it.
        main.onBackPressed();
        assertEquals("再点一次退出应用", toast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /**
     * Watch tabs: the server's tab config (watchEnable true) is stored and the teacher screen is built again with the
     * watch tab; a teacher tab named in the intent opens.
     */
    @Test
    public void serverTabConfigShowsTheWatchTab() {
        // A teacher account with showWatch stored false, so the first build has no watch tab. The
        // server's config then stores the flag and the screen is rebuilt.
        signIn("10010001", "123456");
        KvStore.putBoolean("config", "showWatch", false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Waits on both the stored flag and the rebuilt tabs, because the flag is written before
        // the screen is built again.
        waitFor(() -> KvStore.getBoolean("config", "showWatch", false) && tabs(controller.get()).contains("twatch"));
        assertEquals(List.of("thome", "tclass", "twatch", "tmine"), tabs(controller.get()));

        // A fresh screen opened on a teacher tag shows TeacherFragment4.
        MainActivity main = openMain("tmine");
        assertEquals("tmine", main.binding.tabHost.getCurrentTabTag());
        assertTrue(controller(main).tabManager.getCurrentFragment() instanceof TeacherFragment4);
    }

    /** A manual check from the Mine tab with no newer version says so and stores the compression blacklists. */
    @Test
    public void manualCheckWithoutNewVersion() {
        signIn("20230101", "123456");
        KvStore.putBoolean("config", "showWatch", true);
        // A stale value that the automatic check on opening replaces with the server's empty list.
        // The wait below therefore tells when that check has finished.
        KvStore.putString("shared_preferences_set", "key_compress_device_black_list", "old");
        MainActivity main = openMain("mine");
        waitFor(() -> "".equals(KvStore.getString("shared_preferences_set", "key_compress_device_black_list", null)));
        // No newer version, so the automatic check shows no dialog.
        assertNull(dialog());
        // Clears the toast history, so the wait below matches only the manual check's toast.
        ShadowToast.reset();
        // The version row in the Mine fragment starts a manual check.
        controller(main).tabManager.getCurrentFragment().getView().findViewById(R.id.f4_version).performClick();
        waitFor(() -> "暂无新版本".equals(toastText()));
        // The second blacklist, from the same answer, is stored empty as well.
        assertEquals("", KvStore.getString("shared_preferences_set", "key_compress_meta_black_list", null));
    }

    /** A newer version shows the dialog (ignore only on automatic checks, none but upgrade when forced); ignore is remembered. */
    @Test
    public void newerVersionDialogAndIgnoreRule() throws Exception {
        signIn("20230101", "123456");
        // A bare Activity hosts the dialog, with no main screen and no automatic check running.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // 1.0.0 is the version recorded as current in the ignore key below, so it is not newer and
        // no dialog appears.
        versionAnswer(activity, false, "{\"apkVer\":\"1.0.0\",\"upgradeType\":\"ORDINARY\"}");
        assertNull(dialog());

        // 1.1.0 is newer and the check is automatic, so the dialog shows the version in its title,
        // and the negative button is visible.
        versionAnswer(activity, false, "{\"apkVer\":\"1.1.0\",\"upgradeType\":\"ORDINARY\",\"description\":\"新功能\"}");
        AlertDialog dialog = (AlertDialog) dialog();
        assertEquals("发现新版本 v1.1.0", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // The neutral button ignores the update, storing current-new as one string, here
        // 1.0.0-1.1.0.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        waitFor(() -> "1.0.0-1.1.0".equals(KvStore.getString("shared_preferences_set", "app_version_update", "")));

        // The same version on an automatic check is now skipped; dialog() still returns the
        // earlier dialog, which is dismissed.
        versionAnswer(activity, false, "{\"apkVer\":\"1.1.0\",\"upgradeType\":\"ORDINARY\"}");
        assertFalse(dialog().isShowing());
        // A manual check ignores the stored record and shows the dialog again, but without the
        // neutral ignore button.
        versionAnswer(activity, true, "{\"apkVer\":\"1.1.0\",\"upgradeType\":\"ORDINARY\"}");
        assertTrue(dialog().isShowing());
        assertEquals(View.GONE, ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());

        // A forced upgrade hides the negative button, leaving upgrade as the only choice.
        versionAnswer(activity, false, "{\"apkVer\":\"1.1.0\",\"upgradeType\":\"FORCED\"}");
        assertEquals(View.GONE, ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // The device brand is set before the click; with this brand the upgrade button opens an
        // app-store intent for this package.
        ShadowBuild.setBrand("Xiaomi");
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the posted start of the intent run before the test reads it.
        ShadowLooper.idleMainLooper();
        assertEquals("market://details?id=com.example.tjtthepeople", started(activity).getDataString());

        // 2.0 has two parts against three in 1.1.0 but is compared part by part, so it still
        // counts as newer.
        versionAnswer(activity, false, "{\"apkVer\":\"2.0\",\"upgradeType\":\"FORCED\"}");   // newer, in fewer parts
        assertEquals("发现新版本 v2.0", ((TextView) dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    /** Version info naming the signed-in user sends today's log through OSS to the server, then stores time and date. */
    @Test
    public void logUploadRequestedByVersionInfo() throws Exception {
        signIn("20230101", "123456");
        // Today's date in the same yyyy-MM-dd form the log config uses, so the upload picks
        // today's log.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        // Writes a line, so today's log file exists to be uploaded.
        Logger.log("main test line", 1);
        versionAnswer(Robolectric.buildActivity(Activity.class).setup().get(), false,
                "{\"upgradeType\":\"NONE\",\"logConfig\":{\"userId\":\"u1\",\"time\":42,\"date\":\"" + today + "\"}}");
        // The time 42 from the config is stored only after the upload succeeds, so this wait is
        // also the wait for the upload.
        waitFor(() -> KvStore.getLong("shared_preferences_set", "log_config_time") == 42);
        assertEquals(today, KvStore.getString("shared_preferences_set", "log_date", null));
    }

    /** A failed upload leaves the stored time and date as they were. */
    @Test
    public void failedLogUploadKeepsStoredValues() throws Exception {
        signIn("20230101", "123456");
        // A config whose upload will fail, with a time and date that must not be stored.
        LogConfig config = new ObjectMapper().readValue("{\"userId\":\"u1\",\"time\":7,\"date\":\"2020-01-01\"}", LogConfig.class);
        // A one-element array lets the anonymous subclass set a flag that the lambda below can
        // read.
        boolean[] done = new boolean[1];
        // finishUpload is overridden to signal that the upload ended, whether or not it succeeded.
        new LogUploader(config) {
            @Override
            public void finishUpload() {
                done[0] = true;
            }
        }.uploadFile(new File(app().getCacheDir(), "missing.copy"));
        waitFor(() -> done[0]);
        // 0 and the given default show that neither value was written.
        assertEquals(0, KvStore.getLong("shared_preferences_set", "log_config_time"));
        assertEquals("----", KvStore.getString("shared_preferences_set", "log_date", "----"));
    }

    /** The player opens with the video's URL (handed by the cache proxy), landscape for a wide video; no URL sets nothing up. */
    @Test
    public void videoPlayerPlaysTheVideo() throws Exception {
        signIn("20230101", "123456");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The video lives on the test server, so it can be fetched through the cache proxy.
        String url = server.baseUrl() + "tjt-open/video/v1.mp4";
        // Width 1920 over height 1080 makes the video wide, which decides the landscape
        // orientation below.
        VideoBean bean = new ObjectMapper().readValue("{\"id\":\"v1\",\"url\":\"" + url + "\",\"key\":\"video/v1.mp4\","
                + "\"title\":\"跳绳\",\"width\":1920,\"height\":1080}", VideoBean.class);
        VideoLauncher.launch(from, bean, "h1");
        // started returns the intent the launcher started from the given activity.
        Intent intent = started(from);
        assertEquals("跳绳", intent.getStringExtra("title"));
        VideoActivity video = open(intent, VideoActivity.class);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        // The player's URL equals the original, which is the URL handed back by the cache proxy.
        assertEquals(url, video.videoplayer.jzDataSource.getCurrentUrl());
        assertEquals(JZMediaExo.class, video.videoplayer.mediaInterfaceClass);

        // a cached copy plays only when it reads as a video; otherwise it is deleted and the proxy URL plays
        File cached = VideoLauncher.proxyCacheServer.getCacheFiles(url).get(0);
        // Three bytes that do not read as a video, so the launcher deletes the file and falls back
        // to the proxy URL.
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        VideoLauncher.launch(from, bean, "h1");
        assertEquals(url, open(started(from), VideoActivity.class).videoplayer.jzDataSource.getCurrentUrl());
        assertFalse(cached.exists());
        Files.write(cached.toPath(), new byte[]{1, 2, 3});
        // The shadow retriever gets the same source the launcher will read: a file URI.
        DataSource source = DataSource.toDataSource(app(), Uri.fromFile(cached));
        for (int key : new int[]{MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT,
                MediaMetadataRetriever.METADATA_KEY_DURATION, MediaMetadataRetriever.METADATA_KEY_BITRATE}) {
            // Giving width, height, duration and bitrate makes the three bytes read as a video, so
            // the launcher plays the file URI.
            ShadowMediaMetadataRetriever.addMetadata(source, key, "1000");
        }
        VideoLauncher.launch(from, bean, "h1");
        assertEquals(Uri.fromFile(cached).toString(), open(started(from), VideoActivity.class).videoplayer.jzDataSource.getCurrentUrl());

        // With an empty URL, the player screen opens but sets no data source.
        bean.setUrl("");
        VideoLauncher.launch(from, bean, "h1");
        assertNull(open(started(from), VideoActivity.class).videoplayer.jzDataSource);
    }
}
