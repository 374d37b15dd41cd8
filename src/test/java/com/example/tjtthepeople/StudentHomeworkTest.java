/*
 * Robolectric tests of the student homework flow: the home tab, the list by date, the detail
 * screen with its action videos, handing in work by camera recording or by gallery upload, and the
 * rule that decides whether a video is compressed. The helpers chain screens together: next checks
 * the class of the intent an activity launched and opens it, row scrolls a RecyclerView until a
 * bound holder exists, and tap clicks and then drains the main looper so posted work runs. A
 * content provider registered in place of the media store gives the recorder a real file to write
 * to. Outcomes are also checked on the test server, through its stored rows or a direct authorized
 * GET.
 */
package com.example.tjtthepeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tjtthepeople.custrom.activity.UpLoadVideoActivity;
import com.example.tjtthepeople.custrom.activity.ZuoYeInfoActivity;
import com.example.tjtthepeople.custrom.activity.ZuoYeRecordActivity;
import com.example.tjtthepeople.custrom.fragment.Fragment1;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralrobex.tjt.custom.capture.CaptureVideoActivity;
import com.ralrobex.tjt.media.CompressVideoTaskKt;
import com.ralrobex.tjt.module.homework.data.HomeworkVideoItem;
import com.ralrobex.tjt.module.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.main.tab.MainTabController;
import app.storage.KvStore;
import app.video.MediaInfo;
import app.storage.AccountSession;
import common.util.AppUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The home dashboard, homework by date, its detail, and submitting by recording or by upload. */
public class StudentHomeworkTest extends AppTest {

    /**
     * Checking the class first makes a wrong navigation fail here, naming both classes, instead of
     * later with a cast or null error.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(intent, type);
    }

    /** The row view at a position, once the list shows it. */
    private static View row(RecyclerView rv, int position) {
        // The adapter may be set and filled asynchronously; waiting for more than position items
        // keeps the scroll inside the list.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.scrollToPosition(position);
        // Scrolling only requests a layout; idling the main looper runs it, so the holder for the
        // position exists and is bound.
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull(h);
        return h.itemView;
    }

    /** A tap as the user makes it; the looper then runs what the tap posted (ButterKnife re-enables clicks that way). */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** A GET of the signed-in user straight to the server, to read what it holds. */
    private static String api(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            // Uses the token of whoever is signed in at call time, so it must follow signIn; with
            // no account set accountInfo is null and this line throws.
            c.setRequestProperty("Authorization", "Bearer " + AccountSession.accountInfo.token);
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Any I/O failure, including an error status that getInputStream raises as an
            // IOException, fails the test directly.
            throw new AssertionError(e);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Today's homework card and the latest class news with its red dot; COMPLETE_HOMEWORK flips the card. */
    @Test
    public void homeShowsTodaysHomeworkAndClassNews() {
        signIn("20230101", "123456");
        // The main screen is started with the course tab named in the extra, then switched to tab
        // index 0, whose fragment is cast to Fragment1.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("key_main_tab_name", "course")).setup().get();
        main.binding.tabHost.setCurrentTab(0);
        // The current fragment is reached through the tab controller's callback, which must be a
        // MainTabController for the cast to hold.
        Fragment1 home = (Fragment1) ((MainTabController) main.tabController.callback).tabManager.getCurrentFragment();
        // Homework and class news arrive asynchronously; the text checks below are only valid once
        // both fields are set.
        waitFor(() -> home.homework != null && home.clazz != null);
        assertEquals("开合跳", home.tv_work_title.getText().toString());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Only the prefix of today's date followed by " - " is compared; the rest of the time text
        // is not fixed by the test.
        assertTrue(home.tv_work_time.getText().toString().startsWith(today + " - "));
        assertEquals("未完成", home.tv_work_state.getText().toString());
        assertEquals(View.VISIBLE, home.cv0122.getVisibility());
        assertEquals("下周五举行春季运动会，请同学们积极报名。", home.cv0011_tv_text.getText().toString());
        assertEquals(View.VISIBLE, home.cv0011_iv_dot.getVisibility());

        // Posting h1, today's homework id, on COMPLETE_HOMEWORK makes the card switch to 已完成
        // without the test reloading anything.
        AppUtils.getEvent("COMPLETE_HOMEWORK", String.class).post("h1");
        waitFor(() -> "已完成".equals(home.tv_work_state.getText().toString()));

        while (started(main) != null) ;   // what the main screen started on its own
        tap(home.jrzy_layout_work);
        // With the launch queue emptied above, this intent is the one the card tap started,
        // carrying the homework id and the detail title.
        Intent detail = started(main);
        assertEquals(ZuoYeInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("h1", detail.getStringExtra("id"));
        assertEquals("作业详情", detail.getStringExtra("title"));
    }

    /** Today's list, another day through the date picker, and an item opens its detail. */
    @Test
    public void homeworkByDate() {
        signIn("20230101", "123456");
        ZuoYeRecordActivity record = open(new Intent(app(), ZuoYeRecordActivity.class), ZuoYeRecordActivity.class);
        // The screen opens on today's date in yyyy-MM-dd form.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), record.dateScl.getText().toString());
        assertEquals("开合跳", text(row(record.zuoyeRv, 0), R.id.title_bar));

        tap(record.dateScl);
        DatePickerDialog picker = (DatePickerDialog) dialog();
        // DatePickerDialog months run 0 to 11 while LocalDate months run 1 to 12, so a date in
        // March is passed as month 2.
        LocalDate weekAgo = LocalDate.now().minusDays(6);
        picker.updateDate(weekAgo.getYear(), weekAgo.getMonthValue() - 1, weekAgo.getDayOfMonth());
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(weekAgo.toString(), record.dateScl.getText().toString());
        // The list reloads asynchronously for the new date, so the first row is polled until it
        // shows that day's homework.
        waitFor(() -> "仰卧起坐".equals(text(row(record.zuoyeRv, 0), R.id.title_bar)));

        tap(row(record.zuoyeRv, 0).findViewById(R.id.homeItemClick));
        Intent detail = started(record);
        assertEquals(ZuoYeInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("h2", detail.getStringExtra("id"));
        assertEquals("作业详情", detail.getStringExtra("title"));
    }

    /** Name, content, duration tag and the action videos; a video's play button opens the player, which reports watch time. */
    @Test
    public void homeworkDetailAndItsVideos() {
        signIn("20230101", "123456");
        ZuoYeInfoActivity info = open(new Intent(app(), ZuoYeInfoActivity.class).putExtra("id", "h1").putExtra("title", "作业详情"),
                ZuoYeInfoActivity.class);
        waitFor(() -> info.homework != null);
        assertEquals("开合跳", info.title_name_tv.getText().toString());
        assertEquals("双脚开合跳跃，双手头顶击掌，连续完成3组，每组30次。", info.content_tv.getText().toString());
        assertEquals(View.VISIBLE, info.content_info.getVisibility());
        assertEquals(View.VISIBLE, info.startBut.getVisibility());
        assertEquals(View.VISIBLE, info.upLoadIvClick.getVisibility());
        // The 105 seconds divided by 60 give the 1.75 shown, and the total sits as the first tag.
        assertEquals("1.75分钟", info.tagAdapter.getItem(0));        // 60 s + 45 s of action videos
        assertEquals(2, info.playerListAdapter.getItemCount());

        // Row 1 is the second action video; its play button passes the homework as dataId and that
        // video's own URL.
        tap(row(info.dongzuoRv, 1).findViewById(R.id.play_but));
        Intent play = started(info);
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("h1", play.getStringExtra("dataId"));
        assertEquals(server.baseUrl() + "tjt-resource/action/jumping_jack_tips.mp4", play.getStringExtra("videoUrl"));

        // a minute of watching is reported; the detail reloads when the player closes
        VideoActivity video = open(play, VideoActivity.class);
        // Advancing the main looper by a minute runs the player's timed work, which leads to the
        // reported duration of 60.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        // The report is matched on the server's stored looks rows as a JSON fragment, so field
        // order and spacing must match exactly.
        waitFor(() -> server.rows("looks").contains("\"sourceType\":\"ACTION\",\"dataId\":\"h1\",\"videoId\":\"va2\",\"duration\":60"));
        // Clearing homework first lets the wait below tell a reload apart from the data loaded
        // when the screen opened.
        info.homework = null;
        // Delivers the player's own result code to the detail screen as if the player had just
        // closed.
        Shadows.shadowOf(info).receiveResult(play, Shadows.shadowOf(video).getResultCode(), null);
        waitFor(() -> info.homework != null);
    }

    /** Upload stays until the homework is finished with all its videos; then "作业已提交". */
    @Test
    public void uploadButtonGoesOnceAllVideosAreIn() {
        // A different student, whose h2 starts finished but with only 1 of 3 videos in.
        signIn("20220107", "123456");
        ZuoYeInfoActivity info = open(new Intent(app(), ZuoYeInfoActivity.class).putExtra("id", "h2").putExtra("title", "作业详情"),
                ZuoYeInfoActivity.class);
        waitFor(() -> info.homework != null);
        assertEquals(View.VISIBLE, info.upLoadIvClick.getVisibility());   // finished with 1 of 3 videos
        // The assertions show the button survives one COMPLETE_HOMEWORK post for h2 and goes after
        // the second, once all three videos are counted.
        AppUtils.getEvent("COMPLETE_HOMEWORK", String.class).post("h2");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, info.upLoadIvClick.getVisibility());
        AppUtils.getEvent("COMPLETE_HOMEWORK", String.class).post("h2");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, info.upLoadIvClick.getVisibility());
        // performClick still runs the handler of a GONE view, which then reports the homework as
        // submitted instead of opening the choice dialog.
        tap(info.upLoadIvClick);
        assertEquals("作业已提交", toast());
        assertFalse(info.selectDialog.isShowing());
    }

    /** The device's media store, where CameraX saves a recording (Robolectric has none): files in a temp folder. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * The index in this list is the id appended to each item URI; entries are never removed,
         * so ids stay valid for the provider's lifetime.
         */
        private final List<File> files = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        /**
         * delete and update change nothing and report zero affected rows.
         */
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            try {
                // DISPLAY_NAME becomes the temp file prefix, and File.createTempFile throws
                // IllegalArgumentException for a prefix shorter than three characters.
                File f = File.createTempFile(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME), ".mp4");
                files.add(f);
                // The size is read after adding, so the first file gets id 0, the second id 1, and
                // so on.
                Uri item = ContentUris.withAppendedId(uri, files.size() - 1);
                // Robolectric's resolver shadow supplies this stream when the returned URI is
                // opened for writing, so the recorder's bytes land in the temp file.
                Shadows.shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
                    try {
                        return new FileOutputStream(f);
                    } catch (FileNotFoundException e) {
                        // The supplier cannot throw a checked exception, so a missing file
                        // surfaces as an AssertionError.
                        throw new AssertionError(e);
                    }
                });
                return item;
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String s, String[] a, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            // Only the DATA column with the file path is returned, whatever projection is asked
            // for; an id beyond the list throws IndexOutOfBoundsException.
            c.addRow(new Object[]{files.get((int) ContentUris.parseId(uri)).getPath()});
            return c;
        }
    }

    /**
     * Opens a new detail screen so the finished flag is fetched again from the server after
     * submitting.
     */
    private static boolean finished(String homeworkId) {
        ZuoYeInfoActivity info = open(new Intent(app(), ZuoYeInfoActivity.class).putExtra("id", homeworkId).putExtra("title", "作业详情"),
                ZuoYeInfoActivity.class);
        waitFor(() -> info.homework != null);
        return info.homework.getFinished();
    }

    /** Camera choice, permission, countdown, record, stop: the video goes to OSS and the homework is handed in. */
    @Test
    public void submitByRecording() {
        // The provider has to be registered before the camera screen saves its recording.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        signIn("20230103", "123456");
        ZuoYeInfoActivity info = open(new Intent(app(), ZuoYeInfoActivity.class).putExtra("id", "h1").putExtra("title", "作业详情"),
                ZuoYeInfoActivity.class);
        waitFor(() -> info.homework != null);
        tap(info.upLoadIvClick);
        assertTrue(info.selectDialog.isShowing());
        // Permissions are granted before recording is chosen, so in this test the camera screen is
        // reached directly.
        Shadows.shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // In this dialog cancelTv is the record option, not a dismiss.
        tap(info.selectDialog.cancelTv);                       // 拍摄视频
        Intent capture = started(info);
        assertEquals(CaptureVideoActivity.class.getName(), capture.getComponent().getClassName());
        assertEquals("h1", capture.getStringExtra("home_work_id"));

        CaptureVideoActivity camera = open(capture, CaptureVideoActivity.class);
        // Record is only pressed once videoCapture has been set.
        waitFor(() -> camera.videoCapture != null);
        // the window manager shows the window (Robolectric leaves app windows hidden, which stops the Chronometer)
        ReflectionHelpers.callInstanceMethod(camera.getWindow().getDecorView().getParent(), "dispatchAppVisibility",
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        tap(camera.binding.statusText);
        // The first tap starts a countdown from 3 instead of recording at once.
        assertEquals("3", camera.binding.actionText.getText().toString());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);                 // the countdown
        assertTrue(camera.isRecording);
        assertEquals(View.GONE, camera.binding.statusText.getVisibility());
        ShadowLooper.idleMainLooper(8, TimeUnit.SECONDS);                 // the stop button shows from the 8th second
        assertEquals(View.VISIBLE, camera.binding.statusText.getVisibility());
        tap(camera.binding.statusText);
        // The screen finishes only after the upload and submission complete, so the toast is read
        // afterwards.
        waitFor(camera::isFinishing);
        assertEquals("作业提交成功", toast());
        // finished reads the server's state through a fresh detail screen, so this proves the
        // submission reached the server.
        assertTrue(finished("h1"));
    }

    /** An MP4 of the given brands (an ftyp box, all the stand-ins read) that the media probe reports at width x height. */
    private static String video(String name, int width, int height, String major, String... compatible) throws IOException {
        File f = new File(app().getFilesDir(), name);
        ByteArrayOutputStream box = new ByteArrayOutputStream();
        // The size counts the whole box: 4 bytes for itself, 4 for ftyp, 4 for the major brand, 4
        // for the minor version, plus 4 per compatible brand, e.g. 16 + 4 * 2 = 24 for isom and
        // mp42.
        new DataOutputStream(box).writeInt(16 + 4 * compatible.length);
        // ISO-8859-1 writes each char as one byte, so each four-letter brand takes four bytes and
        // the size above holds; the four \0 chars are the zero minor version.
        box.write(("ftyp" + major + "\0\0\0\0" + String.join("", compatible)).getBytes(StandardCharsets.ISO_8859_1));
        Files.write(f.toPath(), box.toByteArray());
        // Metadata is keyed by a DataSource built from this path, so a retriever opened on the
        // same path reports the given width and height.
        DataSource source = DataSource.toDataSource(app(), Uri.parse(f.getPath()));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "" + width);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "" + height);
        return f.getPath();
    }

    /** "请选择视频" with none; a video picked from the gallery is uploaded, the private switch set and the homework handed in. */
    @Test
    public void submitByUpload() throws IOException {
        signIn("20230103", "123456");
        String clip = video("clip.mp4", 720, 1280, "mp42", "isom", "mp42");
        UpLoadVideoActivity upload = open(new Intent(app(), UpLoadVideoActivity.class).putExtra("home_work_id", "h1"), UpLoadVideoActivity.class);
        // Committing with no video picked stops at a toast.
        tap(upload.findViewById(R.id.commit_but));
        assertEquals("请选择视频", toast());

        tap(row(upload.upLoadRv, 0));                                      // the add tile
        assertEquals(PictureSelectorActivity.class.getName(), started(upload).getComponent().getClassName());
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(clip);
        // The picker activity is not driven; its static result listener is called directly with
        // the chosen media.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(picked)));   // the gallery returns the pick
        waitFor(() -> upload.itemList.size() == 1);
        // The adapter holds the picked video plus the add tile, hence 2 items for 1 video.
        assertEquals(2, upload.adapter.getItemCount());
        // The upload gives the item an object key under homework_videos/.
        assertTrue(upload.itemList.get(0).getKey().startsWith("homework_videos/"));
        // The add tile stays at row 0, so the video is row 1; its close icon removes it from
        // itemList.
        row(upload.upLoadRv, 1).findViewById(R.id.video_item_colse_iv).performClick();   // taken off again
        assertTrue(upload.itemList.isEmpty());
        // The same pick is offered again so a video is present for the commit.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(picked)));
        waitFor(() -> upload.itemList.size() == 1);

        // Turning on the private switch turns the public one off, so the two act as a pair.
        tap(upload.simiSwich);
        assertFalse(upload.gongkaiSwich.isChecked());
        tap(upload.findViewById(R.id.commit_but));
        waitFor(upload::isFinishing);
        assertEquals("作业提交成功", toast());
        // The server's result list for u4 must hold a PRIVACY entry, showing the switch reached
        // the submission.
        assertTrue(api("api/v2/student/homeworks/result/list/u4?page=0&size=10").contains("\"privacy\":\"PRIVACY\""));
    }

    /** The submit body leaves out a video whose upload gave no key; the server then refuses and its message shows. */
    @Test
    public void submitBodyLeavesOutIncompleteVideos() {
        signIn("20230101", "123456");
        UpLoadVideoActivity upload = open(new Intent(app(), UpLoadVideoActivity.class).putExtra("home_work_id", "h1"), UpLoadVideoActivity.class);
        // An item with bucket and path but no key, the state an upload that returned no key leaves
        // behind.
        HomeworkVideoItem noKey = new HomeworkVideoItem();
        noKey.setBucket("tjt-resource");
        noKey.setPath(server.baseUrl() + "tjt-resource/homework_videos/x.mp4");
        upload.itemList.add(noKey);
        tap(upload.findViewById(R.id.commit_but));
        // The remaining body reaches the server, which refuses it; its message is shown as a toast
        // and the screen stays open.
        waitFor(() -> "请上传作业视频".equals(toast()));
        assertFalse(upload.isFinishing());
    }

    private static String compressed(Activity activity, String path) throws InterruptedException {
        // runBlocking runs the suspend function on this thread; the lambda passes its continuation
        // c straight through, so the call returns the task's MediaInfo.
        MediaInfo info = (MediaInfo) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> CompressVideoTaskKt.compressVideoTask(activity, path, c));
        // Every case here reports compressed as true, even when the url is the original path, so
        // the url is what tells the cases apart.
        assertTrue(info.compressed);
        return info.url;
    }

    /** Ffmpeg runs only for a video over 720x1280 (or 3 MB) whose device and container are not on the blacklists. */
    @Test
    public void compressionDecision() throws Exception {
        // A bare FragmentActivity serves as the context for the task.
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String small = video("small.mp4", 720, 1280, "mp42", "isom", "mp42");
        String big = video("big.mp4", 1080, 1920, "mp42", "isom", "mp42");
        // Same size as big, but with isom as major brand and its own brand list.
        String bigIsom = video("big-isom.mp4", 1080, 1920, "isom", "isom", "iso2", "avc1", "mp41");
        // 720x1280 is not over the limit, so the file is only copied into a video folder under a
        // numeric name.
        assertTrue(compressed(activity, small).matches(".*/video/\\d+\\.mp4"));          // a plain copy
        assertTrue(compressed(activity, big).matches(".*/video/compress/\\d+\\.mp4"));   // ffmpeg's output
        assertEquals(bigIsom, compressed(activity, bigIsom));                               // container blacklisted
        // The device blacklist holds entries separated by semicolons; adding the current
        // Build.MODEL after an unrelated entry makes the same big file come back unchanged.
        KvStore.putString("shared_preferences_set", "key_compress_device_black_list", "x;" + Build.MODEL);
        assertEquals(big, compressed(activity, big));                                       // device blacklisted
    }
}
