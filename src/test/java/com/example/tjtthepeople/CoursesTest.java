/*
 * Drives the student screens under Robolectric: class news, the course catalogue down to a
 * course's videos, the homework completion calendar and the list of one's own uploads. Each test
 * signs in, opens a screen through an Intent or the main tab host, taps rows or buttons, and
 * checks the texts shown and the Intent the screen started. row() forces a measure and layout so a
 * RecyclerView row exists before it is tapped, and next() checks the class of a started Intent
 * before opening that Intent. Tests that need a handed-in homework call handInHomework(), which
 * calls the server directly over HTTP with the signed-in account's token, so signIn must run
 * first.
 */
package com.example.tjtthepeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tjtthepeople.custrom.activity.JIhuaInfoActivity;
import com.example.tjtthepeople.custrom.activity.KeChengItemActivity;
import com.example.tjtthepeople.custrom.activity.KeChengItemListActivity;
import com.example.tjtthepeople.custrom.activity.MyUpLoadActivity;
import com.example.tjtthepeople.custrom.activity.OrtherActivity;
import com.example.tjtthepeople.custrom.activity.UpLoadVideoActivity;
import com.example.tjtthepeople.custrom.activity.WanChengRecordActivity;
import com.example.tjtthepeople.custrom.activity.ZuoYeInfoActivity;
import com.example.tjtthepeople.custrom.fragment.Fragment2;
import com.example.tjtthepeople.teacher.activity.ZoomActivity;
import com.haibin.calendarview.CalendarView;
import com.liji.imagezoom.activity.ImagePagerActivity;
import com.ralrobex.tjt.module.clazz.data.ClazzNew;
import com.ralrobex.tjt.module.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Map;

import app.main.tab.MainTabController;
import app.storage.AccountSession;
import app.storage.KvStore;

/** Class news, courses, the completion calendar and my uploads. */
public class CoursesTest extends AppTest {

    /** The row view at a position, once the list shows it. */
    private static View row(RecyclerView rv, int position) {
        // Waits until the adapter holds more than position items, because scrolling or laying out
        // before the data arrives leaves no holder at that position.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.scrollToPosition(position);
        // Runs the scroll that scrollToPosition posted, so the layout below starts from the
        // requested position.
        ShadowLooper.idleMainLooper();
        // An explicit 1080 by 1920 measure and layout makes the RecyclerView bind and attach
        // holders even without a real window size; without it findViewHolderForAdapterPosition can
        // return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        // Fails here with a clear assertion when the row was not laid out, rather than later on a
        // null itemView.
        assertNotNull(h);
        return h.itemView;
    }

    /**
     * Checks that the screen started exactly the expected activity class, then opens that same
     * Intent, so the extras the screen set reach the new activity.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(intent, type);
    }

    /** A request of the signed-in user straight to the server, to set up or read what it holds. */
    private static String api(String method, String path, String body, Map<String, String> headers) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            // Caller headers go in first; the Authorization line below then restores the caller's
            // value, or sets the signed-in account's bearer token when none was given.
            headers.forEach(c::setRequestProperty);
            c.setRequestProperty("Authorization", headers.getOrDefault("Authorization", "Bearer " + AccountSession.accountInfo.token));
            // Only a non-null body turns on output; GET calls pass null and write no body.
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // HttpURLConnection.getInputStream throws IOException on an error status, and that is
            // rethrown as an AssertionError, so any failing reply fails the calling test.
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The signed-in student (20230201) hands in today's homework h1 with one video, as the submit screens would. */
    private static void handInHomework() {
        // First fetches temporary storage credentials for the signed-in user.
        String oss = api("GET", "api/v2/aliyun/oss", null, Map.of());
        // Each regex keeps only its captured field value. This assumes a single-line JSON reply,
        // since . does not match line breaks; when no match is found, replaceAll returns the whole
        // reply unchanged.
        String ak = oss.replaceAll(".*\"accessKeyId\":\"([^\"]+)\".*", "$1");
        String token = oss.replaceAll(".*\"securityToken\":\"([^\"]+)\".*", "$1");
        String key = "homework_videos/testing/u5_1.mp4";
        // Puts the five bytes of the text video under the key, sending the access key id with a
        // fixed signature part and the security token in the storage service's header form.
        api("PUT", "tjt-resource/" + key, "video", Map.of("Authorization", "OSS " + ak + ":x", "x-oss-security-token", token));
        // Then posts the homework result for h1 with publish set to "2" and one 720 by 1280 video,
        // whose path is the URL of the object just uploaded.
        api("POST", "api/v2/student/homeworks/h1/result", "{\"homeworkId\":\"h1\",\"publish\":\"2\",\"videoItems\":[{\"key\":\"" + key
                + "\",\"bucket\":\"tjt-resource\",\"path\":\"" + server.baseUrl() + "tjt-resource/" + key + "\",\"width\":720,\"height\":1280}]}",
                Map.of("Content-Type", "application/json"));
    }

    /** The stand-in calendar draws no days: a tap is what the library's month view reports for the day. */
    @SuppressWarnings("unchecked")
    private static void tapDay(CalendarView view, LocalDate day) throws Exception {
        // Reads two private fields of the library's CalendarView by reflection: the map of marked
        // days and the selection listener that the screen registered.
        java.lang.reflect.Field schemes = CalendarView.class.getDeclaredField("mSchemeDates");
        java.lang.reflect.Field listener = CalendarView.class.getDeclaredField("mCalendarSelectListener");
        schemes.setAccessible(true);
        listener.setAccessible(true);
        com.haibin.calendarview.Calendar c = new com.haibin.calendarview.Calendar();
        c.setYear(day.getYear());
        c.setMonth(day.getMonthValue());
        c.setDay(day.getDayOfMonth());
        // The marked-day map is keyed by Calendar.toString(), so a fresh Calendar with the same
        // year, month and day finds the marked entry; an unmarked day gives null, and the tapped
        // day then carries no scheme.
        com.haibin.calendarview.Calendar marked = ((Map<String, com.haibin.calendarview.Calendar>) schemes.get(view)).get(c.toString());
        c.setScheme(marked == null ? null : marked.getScheme());
        ((CalendarView.OnCalendarSelectListener) listener.get(view)).onCalendarSelect(c, true);
    }

    @Test
    public void classNewsOfTheStudentsClass() {
        signIn("20230101", "123456");
        // as the home news card (Fragment1 cv0122) starts it
        Intent intent = new Intent(app(), ZoomActivity.class).putExtra("clazzId", AccountSession.getBindUser().clazz.id);
        ZoomActivity zoom = open(intent, ZoomActivity.class);
        // The student variant titles the screen 班级动态 and hides the right-hand title control.
        assertEquals("班级动态", zoom.centerTitle.getText().toString());
        assertEquals(View.GONE, zoom.rightTitle.getVisibility());
        waitFor(() -> zoom.adapter.getItemCount() > 0);
        // The server decides the order, so the test searches for the news whose id is n1 instead
        // of assuming its position.
        int n1 = 0;
        while (!"n1".equals(((ClazzNew) zoom.adapter.getItem(n1)).getId())) n1++;
        View news = row(zoom.myUploadListRv, n1);
        assertEquals("下周五举行春季运动会，请同学们积极报名。", ((TextView) news.findViewById(R.id.centent_tv)).getText().toString());
        // Opening the news list stores a positive clazzLastTime for the bound user.
        assertTrue(KvStore.getLong("clazzLastTime", AccountSession.getBindUser().id) > 0);

        // Tapping the first image of the news row must start the image pager, with the n1 photo
        // first in image_urls.
        row(news.findViewById(R.id.imageRv), 0).findViewById(R.id.hearderImgIv).performClick();
        Intent pager = started(zoom);
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        assertTrue(pager.getStringArrayListExtra("image_urls").get(0).endsWith("clazz_trends/prod/seed/n1.jpg"));

        // autoLoadMore returns true when it starts a load; pageIndex reaching 1 shows that the
        // next page was requested.
        assertTrue(zoom.mainSmartRefresh.autoLoadMore());         // page 1 is empty: the row stays
        assertEquals(1, zoom.pageIndex);
        // count is kept so the refresh below can be checked to restore the same number of rows.
        int count = zoom.adapter.getItemCount();
        waitFor(zoom.mainSmartRefresh::autoRefresh);              // once load-more has finished
        // A refresh empties the adapter before its reply arrives, then refills it to the earlier
        // count.
        assertEquals(0, zoom.adapter.getItemCount());
        waitFor(() -> zoom.adapter.getItemCount() == count);
    }

    @Test
    public void coursesDownToTheCourseVideos() {
        signIn("20230101", "123456");
        // Builds the main screen through its whole lifecycle, so the tab host and tab controller
        // exist before the tab switch.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().get();
        main.binding.tabHost.setCurrentTabByTag("course");
        // After switching by the course tag, the fragment is read from the tab manager that the
        // controller's callback holds.
        Fragment2 tab = (Fragment2) ((MainTabController) main.tabController.callback).tabManager.getCurrentFragment();
        assertEquals("课程", tab.centerTitle.getText().toString());
        tab.otherTv.performClick();
        row(tab.f2Kecrv, 0).performClick();                       // 趣味运动 → 跳绳
        // The category screens are started from main, the fragment's host activity, so the started
        // intent is read from main.
        OrtherActivity other = next(main, OrtherActivity.class);
        assertEquals("跳绳", other.centerTitle.getText().toString());
        tab.dabiaoTv.performClick();
        row(tab.f2Kecrv, 0).performClick();                       // 体质提升 → 速度与灵敏
        KeChengItemActivity items = next(main, KeChengItemActivity.class);
        row(items.kcRv, 0).performClick();                        // 50米跑提升计划
        KeChengItemListActivity list = next(items, KeChengItemListActivity.class);
        assertEquals("课程列表", list.jrzy_tv.getText().toString());
        row(list.kcRv, 0).performClick();
        JIhuaInfoActivity course = next(list, JIhuaInfoActivity.class);
        // content_info becomes visible only once the course details have loaded, so the assertions
        // wait for it.
        waitFor(() -> course.content_info.getVisibility() == View.VISIBLE);
        assertEquals("50米跑提升计划", course.title_name_tv.getText().toString());
        // The first tag is 275 divided by 60 as a double, which prints as 4.583333333333333,
        // followed by 分钟; the text keeps Java's full double formatting.
        assertEquals(275 / 60d + "分钟", ((TextView) row(course.tagRv, 0).findViewById(R.id.tag_item)).getText().toString());
        assertEquals(3, course.tagAdapter.getItemCount());         // duration, calorie, fat
        // The investigate button in the second action row starts the player with that action's
        // video.
        row(course.dongzuoRv, 1).findViewById(R.id.investigateTv).performClick();
        Intent play = started(course);
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("videoUrl").endsWith("course/start.mp4"));
        assertNull(play.getStringExtra("page"));                   // a course video reports no watch time
        // The upload control of the course screen leads to UpLoadVideoActivity.
        course.findViewById(R.id.upLoadIvClick).performClick();
        assertEquals(UpLoadVideoActivity.class.getName(), started(course).getComponent().getClassName());
    }

    @Test
    public void completionCalendarOpensTheHomeworkOfAMarkedDay() throws Exception {
        signIn("20230201", "123456");
        // The hand-in must happen before the record screen opens, so the first month load already
        // counts today.
        handInHomework();
        WanChengRecordActivity record = open(new Intent(app(), WanChengRecordActivity.class), WanChengRecordActivity.class);
        // mouthDay holds the count for the shown month and gongjiDay the overall count; after one
        // hand-in both read 1.
        waitFor(() -> "1".equals(record.mouthDay.getText().toString()));
        assertEquals("1", record.gongjiDay.getText().toString());
        // Today carries a mark from the hand-in, so the listener opens homework h1 with the title
        // 完成记录.
        tapDay(record.calendarView, LocalDate.now());
        Intent intent = started(record);
        assertEquals(ZuoYeInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("h1", intent.getStringExtra("id"));
        assertEquals("完成记录", intent.getStringExtra("title"));
    }

    @Test
    public void changingMonthLoadsTheShownMonth() {
        signIn("20230201", "123456");
        handInHomework();
        WanChengRecordActivity record = open(new Intent(app(), WanChengRecordActivity.class), WanChengRecordActivity.class);
        waitFor(() -> "1".equals(record.mouthDay.getText().toString()));
        // Scrolling to the previous month reloads its records: that month has none, while the
        // overall count stays 1.
        record.calendarView.scrollToPre();
        LocalDate last = LocalDate.now().minusMonths(1);
        // yearTv shows the year, a dash and a zero-padded two-digit month.
        assertEquals(String.format("%d-%02d", last.getYear(), last.getMonthValue()), record.yearTv.getText().toString());
        waitFor(() -> "0".equals(record.mouthDay.getText().toString()));
        assertEquals("1", record.gongjiDay.getText().toString());
        // Returning to the current month shows its single completion again.
        record.calendarView.scrollToNext();
        waitFor(() -> "1".equals(record.mouthDay.getText().toString()));
        // The back control finishes the activity.
        record.findViewById(R.id.back_iv_click).performClick();
        assertTrue(record.isFinishing());
    }

    @Test
    public void myUploadsPlayCommentAndDelete() {
        signIn("20230201", "123456");
        handInHomework();
        MyUpLoadActivity uploads = open(new Intent(app(), MyUpLoadActivity.class), MyUpLoadActivity.class);
        // The handed-in homework is the first row, labelled 公开.
        View upload = row(uploads.myUploadRv, 0);
        assertEquals("公开", ((TextView) upload.findViewById(R.id.quanxian_txt)).getText().toString());
        row(upload.findViewById(R.id.image_rv), 0).findViewById(R.id.item_my_upload_video_img).performClick();
        assertEquals(VideoActivity.class.getName(), started(uploads).getComponent().getClassName());

        upload.findViewById(R.id.myload_pop_iv).performClick();
        uploads.popup.tvSubmit.performClick();                    // reply: the comment box opens
        assertEquals(View.VISIBLE, uploads.pinglun_ed_layout.getVisibility());
        // Submitting with the comment box empty is refused with the 请输入评论内容 toast.
        uploads.findViewById(R.id.submit_ed).performClick();
        assertEquals("请输入评论内容", toast());

        upload.findViewById(R.id.myload_pop_iv).performClick();
        uploads.popup.tvCancel.performClick();                    // delete
        assertEquals("确认删除?", uploads.dialog.cententTv.getText().toString());
        // Confirming removes the row from the list, and the server's result list for u5 then comes
        // back with an empty content array.
        uploads.dialog.confrmTv.performClick();
        waitFor(() -> uploads.adapter.getItemCount() == 0);
        assertTrue(api("GET", "api/v2/student/homeworks/result/list/u5", null, Map.of()).contains("\"content\":[]"));
    }

    @Test
    public void privacyToggleIsStoredOnTheServer() {
        signIn("20230201", "123456");
        handInHomework();
        MyUpLoadActivity uploads = open(new Intent(app(), MyUpLoadActivity.class), MyUpLoadActivity.class);
        row(uploads.myUploadRv, 0).findViewById(R.id.quanxian_simi_tv).performClick();
        assertEquals("仅自己可见", ((TextView) row(uploads.myUploadRv, 0).findViewById(R.id.quanxian_txt)).getText().toString());
        // Tapping quanxian_simi_tv changes the label at once; the server copy is polled until its
        // privacy field reads PRIVACY, and then OPEN after quanxian_gongkai_tv.
        waitFor(() -> api("GET", "api/v2/student/homeworks/result/list/u5", null, Map.of()).contains("\"privacy\":\"PRIVACY\""));
        row(uploads.myUploadRv, 0).findViewById(R.id.quanxian_gongkai_tv).performClick();
        waitFor(() -> api("GET", "api/v2/student/homeworks/result/list/u5", null, Map.of()).contains("\"privacy\":\"OPEN\""));
    }
}
