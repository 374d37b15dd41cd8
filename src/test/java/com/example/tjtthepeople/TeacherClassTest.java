/*
 * Exercises the teacher's class tab: a class album (liking, opening media, deleting and posting
 * news), the class roster grouped by name initial, entering a student's quiz score, and a
 * student's homework videos. Each test reaches its screen through hub(), which waits for three
 * class cards, and card(), which clicks a card's button for a class id and opens the screen that
 * was started. Some tests first put data on the server through ClazzRepository, or pass a
 * Jackson-parsed HttpResult straight to DeleteClazzCallback or ClazzMemberCallback to drive one
 * reply case. Row, click and navigation helpers are imported from TeacherHomeTest.
 */
package com.example.tjtthepeople;

import static com.example.tjtthepeople.TeacherHomeTest.clickRow;
import static com.example.tjtthepeople.TeacherHomeTest.next;
import static com.example.tjtthepeople.TeacherHomeTest.row;
import static com.example.tjtthepeople.TeacherHomeTest.rows;
import static com.example.tjtthepeople.TeacherHomeTest.tap;
import static com.example.tjtthepeople.TeacherHomeTest.teacherTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tjtthepeople.teacher.activity.ClazzRecordActivity;
import com.example.tjtthepeople.teacher.activity.ClazzRecordInputActivity;
import com.example.tjtthepeople.teacher.activity.JIaZhangUpLoadActivity;
import com.example.tjtthepeople.teacher.activity.StudentZoomActivity;
import com.example.tjtthepeople.teacher.activity.ZoomActivity;
import com.example.tjtthepeople.teacher.activity.ZuoyeLookActivity;
import com.example.tjtthepeople.teacher.fragment.TeacherFragment2;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.liji.imagezoom.activity.ImagePagerActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.clazz.data.ClazzNew;
import com.ralrobex.tjt.module.clazz.repository.ClazzRepository;
import com.ralrobex.tjt.module.common.data.Clazz;
import com.ralrobex.tjt.module.common.data.ImageBean;
import com.ralrobex.tjt.module.common.data.VideoBean;
import com.ralrobex.tjt.module.homework.data.HomeworkResultVideo;
import com.ralrobex.tjt.module.stat.data.QuizItem;
import com.ralrobex.tjt.module.user.data.UserInfo;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.http.api.ResultCallback;
import app.teacher.ClazzMemberCallback;
import app.teacher.DeleteClazzCallback;

public class TeacherClassTest extends AppTest {

    /**
     * Opens the tclass tab and waits until its adapter lists three classes, so that later card
     * lookups find their rows.
     */
    private static TeacherFragment2 hub() {
        TeacherFragment2 hub = teacherTab("tclass", TeacherFragment2.class);
        waitFor(() -> hub.tiyuzuoyeAdapter.data.size() == 3);
        return hub;
    }

    /** Opens the screen a class card's button (作业/相册/查看) leads to, for the class with this id. */
    private static <T extends Activity> T card(TeacherFragment2 hub, String clazzId, int childId, Class<T> type) {
        // Clicks the given child on each card whose id matches; with a unique id that is one
        // click, and with no match nothing is clicked.
        List<Clazz> cards = rows(hub.tiyuzuoyeAdapter);
        for (int i = 0; i < cards.size(); i++) if (clazzId.equals(cards.get(i).id)) clickRow(hub.zuoyeRv, i, childId);
        return next(hub.getActivity(), type);
    }

    /**
     * Returns the first position with a matching title, or -1; the tests use it both to wait for a
     * news and to check that it is gone.
     */
    private static int indexOf(ZoomActivity album, String title) {
        List<ClazzNew> news = rows(album.adapter);
        for (int i = 0; i < news.size(); i++) if (title.equals(news.get(i).getTitle())) return i;
        return -1;
    }

    /**
     * Writes the text into the app cache directory, replacing any earlier file of that name, so a
     * picked item has a real path.
     */
    private static File file(String name, String content) throws IOException {
        File f = new File(app().getCacheDir(), name);
        Files.write(f.toPath(), content.getBytes());
        return f;
    }

    /** Taps an add tile; the picker opens only 800 ms (on the clock an earlier test may have run on) after the last. */
    private static void openPicker(RecyclerView tiles, int addTileId) throws ReflectiveOperationException {
        // Pushes the library's last click time far into the past so its 800 ms repeat-click guard
        // lets this tap through; Long.MIN_VALUE / 2 keeps a now-minus-last subtraction from
        // overflowing.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
        // Clearing the static result listener first lets the assertion below prove that this tap
        // opened the picker, and not an earlier one.
        PictureSelectionConfig.listener = null;
        clickRow(tiles, 0, addTileId);
        assertTrue(PictureSelectionConfig.listener != null);
    }

    /** What the gallery picker hands back for one chosen file. */
    private static void pick(File f) {
        // Path and real path are both set to the absolute path, and the single item is passed in a
        // mutable ArrayList.
        LocalMedia media = new LocalMedia();
        media.setPath(f.getAbsolutePath());
        media.setRealPath(f.getAbsolutePath());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(List.of(media)));
    }

    /** The album of 2班 with a news holding a photo and a video: like, open both, delete after confirming (a refused delete keeps it). */
    @Test
    public void albumLikeOpenAndDelete() throws Exception {
        TeacherFragment2 hub = hub();
        // The photo and the 1280 by 720 video have keys under clazz_trends/prod/t and URLs under
        // two different bucket paths on the server.
        ImageBean img = new ImageBean();
        img.setKey("clazz_trends/prod/t/a.jpg");
        img.setUrl(server.baseUrl() + "tjt-open/clazz_trends/prod/t/a.jpg");
        VideoBean video = new VideoBean();
        video.setKey("clazz_trends/prod/t/a.mp4");
        video.setUrl(server.baseUrl() + "tjt-resource/clazz_trends/prod/t/a.mp4");
        video.setWidth(1280L);
        video.setHeight(720L);
        // A one-element array lets the anonymous callback pass success to the waiting lambda; any
        // error fails the test at once.
        boolean[] posted = {false};
        // Posts the news to class c302 through the repository before the album opens, so the
        // album's first load already contains it.
        ClazzRepository.createNew("c302", "相册测试", "拔河比赛", List.of(video), new ArrayList<>(List.of(img)), new ResultCallback<Boolean>() {
            @Override public void onSuccess(HttpResult<Boolean> result) { posted[0] = result.isSuccessfully(); }
            @Override public void onError(int code, String error) { throw new AssertionError(error); }
        });
        waitFor(() -> posted[0]);

        ZoomActivity album = card(hub, "c302", R.id.xiangceTv, ZoomActivity.class);
        assertEquals("相册", album.centerTitle.getText().toString());
        // The news is found by title because other news may come before it; at is the position
        // used for every later row action.
        waitFor(() -> indexOf(album, "相册测试") >= 0);
        int at = indexOf(album, "相册测试");
        clickRow(album.myUploadListRv, at, R.id.dianzanTv);
        waitFor(() -> "点赞成功".equals(toast()));
        // After the like toast, the adapter's item at that position shows a praise count of 1.
        assertEquals(Long.valueOf(1), ((ClazzNew) album.adapter.getItem(at)).getPraiseNum());

        RecyclerView media = row(album.myUploadListRv, at).findViewById(R.id.imageRv);
        // Position 0 of the media row is the photo and position 1 the video: the photo opens the
        // pager with only its own URL, and the video passes its URL as videoUrl.
        clickRow(media, 0, R.id.hearderImgIv);
        Intent image = started(album);
        assertEquals(ImagePagerActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(List.of(img.getUrl()), image.getStringArrayListExtra("image_urls"));
        clickRow(media, 1, R.id.bannerGuideteacherViewpager);
        assertEquals(video.getUrl(), started(album).getStringExtra("videoUrl"));

        clickRow(album.myUploadListRv, at, R.id.del_img);
        // The delete control only asks for confirmation; cancelling closes the dialog and keeps
        // the row.
        assertTrue(album.dialog.isShowing());
        assertEquals("确认删除?", album.dialog.cententTv.getText().toString());
        album.dialog.cancelTv.performClick();
        assertFalse(album.dialog.isShowing());
        // Feeds DeleteClazzCallback a NO_PERMISSION reply in the server's JSON shape, then checks
        // that the news stays at the same position.
        new DeleteClazzCallback(album, at).onSuccess(new ObjectMapper().readValue(
                "{\"code\":\"NO_PERMISSION\",\"msg\":\"无权删除该动态\"}", new TypeReference<HttpResult<Boolean>>() {}));
        assertEquals(at, indexOf(album, "相册测试"));
        clickRow(album.myUploadListRv, at, R.id.del_img);
        // Confirming sends the delete, and the row leaves the list.
        album.dialog.confrmTv.performClick();
        waitFor(() -> indexOf(album, "相册测试") < 0);
        // the server no longer lists it either
        ZoomActivity again = card(hub, "c302", R.id.xiangceTv, ZoomActivity.class);
        // Reopening waits for either rows or a toast, so an empty album or a failed load cannot
        // stall the wait before the absence check.
        waitFor(() -> !again.adapter.data.isEmpty() || toast() != null);
        assertEquals(-1, indexOf(again, "相册测试"));
    }

    /** Title, description, a photo and a video uploaded, confirmed; the album reloads and shows the news. */
    @Test
    public void postNewsWithPhotoAndVideo() throws Exception {
        ZoomActivity album = card(hub(), "c302", R.id.xiangceTv, ZoomActivity.class);
        album.onLoadMore(album.mainSmartRefresh);   // scrolled to the end first
        // The right title control starts the posting screen; its intent is kept so the result can
        // be handed back to the album later.
        tap(album.rightTitle);
        Intent intent = started(album);
        JIaZhangUpLoadActivity post = open(intent, JIaZhangUpLoadActivity.class);

        // On confirm, an empty title is refused first and an empty description second, each with
        // its own toast.
        tap(post.findViewById(R.id.commit_qjdj));
        assertEquals("确认上传?", post.dialog.cententTv.getText().toString());
        post.dialog.confrmTv.performClick();
        assertEquals("请输入标题", toast());
        post.title_tv.setText("运动会照片");
        tap(post.findViewById(R.id.commit_qjdj));
        post.dialog.confrmTv.performClick();
        assertEquals("请输入描述内容", toast());
        post.dongjieEd.setText("接力赛冠军合影");

        // Each list reaches 2 after one pick: the add tile at position 0 plus the chosen file.
        openPicker(post.commitPhotoRv, R.id.item_photo_choose_iv);
        pick(file("relay.jpg", "jpeg bytes"));
        waitFor(() -> post.photoList.size() == 2);
        openPicker(post.commitVideoRv, R.id.item_video_choose_iv);
        File clip = file("relay.mp4", "mp4 bytes");
        // what a decoder would read from the clip
        DataSource source = DataSource.toDataSource(app(), Uri.parse(clip.getAbsolutePath()));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "720");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "1280");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        pick(clip);
        waitFor(() -> post.videoList.size() == 2);

        tap(post.findViewById(R.id.commit_qjdj));
        post.dialog.confrmTv.performClick();
        waitFor(post::isFinishing);
        // The posting screen finishes with RESULT_OK; handing that result and its intent to the
        // album makes the album reload.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(post).getResultCode());
        Shadows.shadowOf(album).receiveResult(intent, Activity.RESULT_OK, Shadows.shadowOf(post).getResultIntent());
        waitFor(() -> indexOf(album, "运动会照片") >= 0);
        ClazzNew news = (ClazzNew) album.adapter.getItem(indexOf(album, "运动会照片"));
        assertEquals("接力赛冠军合影", news.getDescribe());
        // The stored news holds two items, the photo and then the video, and the video keeps the
        // 720 by 1280 size read from the metadata.
        assertEquals(2, news.getDatas().size());
        assertTrue(news.getDatas().get(1).isVideo());
        assertEquals(List.of(720L, 1280L), List.of(news.getDatas().get(1).getWidth(), news.getDatas().get(1).getHeight()));
    }

    /** 1班's students grouped by the initial of their name, "共N人"; a row's buttons open T14 and T15. */
    @Test
    public void rosterGroupsByInitialAndOpensStudent() {
        TeacherFragment2 hub = hub();
        // The chakanTv button of class c301 opens its roster.
        ZuoyeLookActivity roster = card(hub, "c301", R.id.chakanTv, ZuoyeLookActivity.class);
        waitFor(() -> roster.items.size() == 3);
        assertEquals("共3人", roster.top_centent_tv.getText().toString());
        // Items are sorted by initial as L, W, Z; the pinyin field of the first item holds the
        // name itself.
        assertEquals(List.of("L", "W", "Z"), roster.items.stream().map(e -> e.sortKey).collect(Collectors.toList()));
        assertEquals("李小明", roster.items.get(0).pinyin);

        // user_edit starts the record screen with the student's id and gender, and user_cl starts
        // the student's video screen.
        clickRow(roster.mRecyclerView, 0, R.id.user_edit);
        Intent record = started(roster);
        assertEquals(ClazzRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("u1", record.getStringExtra("userId"));
        assertEquals("MALE", record.getStringExtra("gender"));
        clickRow(roster.mRecyclerView, 2, R.id.user_cl);
        Intent videos = started(roster);
        assertEquals(StudentZoomActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("u4", videos.getStringExtra("userId"));
    }

    /** Names group by the pinyin initial, others under "#", which sorts first. */
    @Test
    public void pinyinGrouping() throws Exception {
        ZuoyeLookActivity roster = card(hub(), "c301", R.id.chakanTv, ZuoyeLookActivity.class);
        waitFor(() -> roster.items.size() == 3);
        // Clearing the loaded items makes the five members parsed below the only rows.
        roster.items.clear();
        HttpResult<List<UserInfo>> members = new ObjectMapper().readValue(
                "{\"code\":\"SUCCESS\",\"data\":[{\"id\":\"a\",\"name\":\"周杰\"},{\"id\":\"b\",\"name\":\"amy\"},"
                        + "{\"id\":\"c\",\"name\":\"3班长\"},{\"id\":\"d\",\"name\":\"\"},{\"id\":\"e\",\"name\":\"安然\"}]}",
                new TypeReference<HttpResult<List<UserInfo>>>() { });
        new ClazzMemberCallback(roster).onSuccess(members);
        assertEquals("共5人", roster.top_centent_tv.getText().toString());
        List<String> keys = roster.items.stream().map(e -> e.sortKey + e.value).collect(Collectors.toList());
        // The name starting with a digit and the empty name both go under # and sort first; the
        // Latin name and one Chinese name share A, and the last name falls under Z.
        assertEquals(List.of("#c", "#d", "Ab", "Ae", "Za"), keys);
    }

    /** The quiz items of 李小明; a value for one is recorded and the list shows it. */
    @Test
    public void enterTestScore() {
        ZuoyeLookActivity roster = card(hub(), "c301", R.id.chakanTv, ZuoyeLookActivity.class);
        waitFor(() -> roster.items.size() == 3);
        clickRow(roster.mRecyclerView, 0, R.id.user_edit);
        ClazzRecordActivity record = next(roster, ClazzRecordActivity.class);
        assertEquals("录入信息(李小明)", record.centerTitle.getText().toString());
        // Five quiz items load, and the rope item is found by its key ROPE_SKIPPING because its
        // position is not fixed.
        waitFor(() -> record.adapter.data.size() == 5);
        int rope = -1;
        for (int i = 0; i < 5; i++) if ("ROPE_SKIPPING".equals(record.items.get(i).getKey())) rope = i;
        clickRow(record.recordItemEv, rope, 0);
        Intent intent = started(record);
        ClazzRecordInputActivity input = open(intent, ClazzRecordInputActivity.class);
        assertEquals("一分钟跳绳(李小明)", input.centerTitle.getText().toString());
        // The input screen shows 次 as the unit and names the item and the student in its title.
        assertEquals("次", input.inputType.getText().toString());
        input.inputText.setText("135");
        tap(input.findViewById(R.id.input_btn));
        waitFor(input::isFinishing);
        assertEquals("录入成功", toast());

        // Returning RESULT_OK makes the record screen reload; the wait allows the list to be
        // briefly empty or unscored, then requires the rope score 135.
        Shadows.shadowOf(record).receiveResult(intent, Activity.RESULT_OK, null);
        // at copies rope because the lambda needs an effectively final variable.
        int at = rope;
        waitFor(() -> {
            QuizItem.Item item = record.items.isEmpty() ? null : record.items.get(at);
            return item != null && item.getScore() != null && item.getScore().getValue() == 135f;
        });
    }

    /** 赵雨's homework videos; the cover plays, a like counts. */
    @Test
    public void studentVideosPlayAndLike() {
        ZuoyeLookActivity roster = card(hub(), "c301", R.id.chakanTv, ZuoyeLookActivity.class);
        waitFor(() -> roster.items.size() == 3);
        clickRow(roster.mRecyclerView, 2, R.id.user_cl);
        StudentZoomActivity videos = next(roster, StudentZoomActivity.class);
        waitFor(() -> !videos.uploadAdapter.data.isEmpty());
        HomeworkResultVideo first = (HomeworkResultVideo) videos.uploadAdapter.getItem(0);
        // The praise count is read before the like so that it can be compared with likes + 1.
        long likes = first.getPraiseNum();

        RecyclerView covers = row(videos.myUploadListRv, 0).findViewById(R.id.imageRv);
        clickRow(covers, 0, R.id.cover_iv);
        assertEquals(first.getVideos().get(0).getUrl(), started(videos).getStringExtra("videoUrl"));

        clickRow(videos.myUploadListRv, 0, R.id.dianzanTv);
        waitFor(() -> "点赞成功".equals(toast()));
        // The like updates this same item object in place, as well as the count text shown in the
        // row.
        assertEquals(Long.valueOf(likes + 1), first.getPraiseNum());
        TextView count = row(videos.myUploadListRv, 0).findViewById(R.id.dianzanTv);
        assertEquals(String.valueOf(likes + 1), count.getText().toString());
    }
}
