/*
 * Drives the teacher home tab under Robolectric against the test server and checks what it shows.
 * teacherTab signs in, builds the main screen and waits for the requested tab's fragment; the
 * other tests then act on it. Row clicks go through row(), which forces a layout first, and next()
 * checks each launched screen's class before opening it. api and handIn write straight to the
 * server as whichever account is signed in. handIn therefore runs before teacherTab, which signs
 * the teacher back in.
 */
package com.example.tjtthepeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.teacher.activity.GeRenBangActivity;
import com.example.tjtthepeople.teacher.activity.UpLoadListActivity;
import com.example.tjtthepeople.teacher.activity.WanChengBangActivity;
import com.example.tjtthepeople.teacher.fragment.TeacherFragment1;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.homework.data.HomeworkResultBean;
import com.ralrobex.tjt.module.main.MainActivity;
import com.ralrobex.tjt.module.stat.data.RanksClazz;
import com.ralrobex.tjt.module.stat.data.RanksGrade;
import com.ralrobex.tjt.module.stat.data.RanksStudent;
import com.ralrobex.tjt.module.stat.data.TodayStat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import app.storage.AccountSession;
import app.storage.KvStore;
import app.teacher.callback.TodayCompletionCallback;
import app.teacher.callback.TodayOpenCountCallback;

public class TeacherHomeTest extends AppTest {

    /** Signs the teacher in and opens the main screen on the given tab; returns that tab's fragment. */
    static <T extends Fragment> T teacherTab(String tag, Class<T> type) {
        signIn("10010001", "123456");
        // setup() carries the activity through create, start and resume, so the tab host exists
        // before any tab is switched.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // the server's tab config turns the watch tab on, which builds the main screen again
        waitFor(() -> KvStore.getBoolean("config", "showWatch", false));
        // Read only after the wait, so the tab is switched on the main screen as rebuilt by the
        // server's tab config.
        MainActivity main = controller.get();
        main.tabController.tabHost.setCurrentTabByTag(tag);
        // The fragment is attached asynchronously after the switch, so the lookup is polled until
        // it yields an instance of the requested type.
        waitFor(() -> type.isInstance(main.getSupportFragmentManager().findFragmentByTag(tag)));
        return type.cast(main.getSupportFragmentManager().findFragmentByTag(tag));
    }

    /** The row at the adapter position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        // An unlaid RecyclerView has no view holders and findViewHolderForAdapterPosition returns
        // null. The very tall layout bounds every row, so any position in the data can be fetched.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 100000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the row at the adapter position, or the given child of it. */
    static void clickRow(RecyclerView list, int position, int childId) {
        // A childId of 0 means the row itself is clicked; otherwise the child view with that id
        // inside the row is clicked.
        View row = row(list, position);
        (childId == 0 ? row : row.findViewById(childId)).performClick();
    }

    /** Clicks a view and lets the main looper run (ButterKnife ignores a second click before that). */
    static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Fails unless the screen launched from `from` is exactly `type`, then opens that intent as a
     * live activity of that type for the next steps.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(intent, type);
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> rows(AFinalRecyclerViewAdapter<?> adapter) {
        // An unchecked cast: the caller's target type picks T, so a wrong element type fails only
        // when an element is read.
        return (List<T>) adapter.data;
    }

    /** A request of the signed-in user straight to the server, to set up what it holds. */
    private static String api(String method, String path, String body, Map<String, String> headers) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            // Uses the current session's token, so the request acts as whoever signed in last.
            c.setRequestProperty("Authorization", "Bearer " + AccountSession.accountInfo.token);
            // Applied after the bearer header, so a caller's own Authorization, as the upload in
            // handIn passes, replaces it.
            headers.forEach(c::setRequestProperty);
            // A null body sends no request body; only a non-null body turns on output.
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // getInputStream throws IOException for an error status, so a rejected request fails
            // the test through the AssertionError below.
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The student hands in the homework with one new video now, as CoursesTest's setup (and the submit screens) does. */
    private static void handIn(String account, String homeworkId) {
        // Switches the session to the student, so both requests below carry the student's token.
        signIn(account, "123456");
        String oss = api("GET", "api/v2/aliyun/oss", null, Map.of());
        // Pulls the quoted value after the key out of the JSON text. Without a match, replaceAll
        // returns the whole response unchanged.
        String ak = oss.replaceAll(".*\"accessKeyId\":\"([^\"]+)\".*", "$1");
        String token = oss.replaceAll(".*\"securityToken\":\"([^\"]+)\".*", "$1");
        // One key per account, so a second hand-in by the same student overwrites the same object.
        String key = "homework_videos/testing/" + account + ".mp4";
        // The upload happens before the result POST, so the result references an object that
        // already exists.
        api("PUT", "tjt-resource/" + key, "video", Map.of("Authorization", "OSS " + ak + ":x", "x-oss-security-token", token));
        api("POST", "api/v2/student/homeworks/" + homeworkId + "/result", "{\"videoItems\":[{\"key\":\"" + key
                + "\",\"bucket\":\"tjt-resource\",\"path\":\"" + server.baseUrl() + "tjt-resource/" + key + "\"}]}",
                Map.of("Content-Type", "application/json"));
    }

    /** Today's finished/open counts and the class statistics come from the server; the tiles open the three rankings. */
    @Test
    public void dashboardShowsTodayAndClassStats() {
        // Runs as the teacher; the dashboard figures load asynchronously, hence the wait below.
        TeacherFragment1 home = teacherTab("thome", TeacherFragment1.class);
        waitFor(() -> home.xueshengNum.getText().length() > 0 && home.firstNumTv.getText().length() > 0
                && home.secondNumTv.getText().length() > 0);
        // the teacher's three classes hold 5 students, 3 boys and 2 girls, and 2 uploaded videos
        assertEquals("3", home.xueshengNum.getText().toString());
        assertEquals("5", home.banjiNum.getText().toString());
        // Derived as boys over all students: 3 of 5 is 0.6, shown as 60%. The same share drives
        // the progress bar as 60.
        assertEquals("60%", home.baifenbiNanTv.getText().toString());
        assertEquals("女生2人", home.nvNumTv.getText().toString());
        assertEquals(60, home.zhuyiliProgress.getProgress());
        assertEquals("2", home.shipingNum.getText().toString());
        // nobody has uploaded today; signing in reported only the teacher as active
        assertEquals("已完成 0", home.firstNumTv.getText().toString());
        // Unfinished is the 5 students minus the 0 who finished; the rate below is 0 of 5, or 0%.
        assertEquals("未完成 5", home.firstLabelTv.getText().toString());
        assertEquals("0%", home.firstSubTv.getText().toString());
        assertEquals("打开数 0", home.secondNumTv.getText().toString());

        // Tile i of itemRv must open screens[i]. Each click is checked against the latest launch
        // from the home activity, so no back-navigation is needed between tiles.
        Class<?>[] screens = {WanChengBangActivity.class, UpLoadListActivity.class, GeRenBangActivity.class};
        for (int i = 0; i < 3; i++) {
            clickRow(home.itemRv, i, 0);
            assertEquals(screens[i].getName(), started(home.getActivity()).getComponent().getClassName());
        }
    }

    /** A zero total counts as one, so the rates show 0% instead of failing; so do the shares of no students. */
    @Test
    public void ratesWithZeroTotalShowZero() {
        TeacherFragment1 home = teacherTab("thome", TeacherFragment1.class);
        // A successful result with an empty TodayStat, handed straight to both callbacks without a
        // network round trip.
        HttpResult<TodayStat> empty = new HttpResult<>();
        empty.setCode("SUCCESS");
        empty.setData(new TodayStat());
        new TodayCompletionCallback(home).onSuccess(empty);
        new TodayOpenCountCallback(home).onSuccess(empty);
        assertEquals("0%", home.firstSubTv.getText().toString());
        assertEquals("0%", home.secondSubTv.getText().toString());
        assertEquals("打开数 0", home.secondNumTv.getText().toString());

        // The session now belongs to a teacher with no classes, so the reload below returns empty
        // class statistics.
        signIn("10010002", "123456");   // a teacher without classes
        home.loadClazzStat();
        waitFor(() -> "0".equals(home.banjiNum.getText().toString()));
        // With no students, the boys' share is shown as 0% rather than a division by zero.
        assertEquals("0%", home.baifenbiNanTv.getText().toString());
    }

    /** The class ranking opens first; the grade tab and the month preset reload the grade ranking. */
    @Test
    public void completionRankingByClassAndGrade() {
        TeacherFragment1 home = teacherTab("thome", TeacherFragment1.class);
        clickRow(home.itemRv, 0, 0);
        WanChengBangActivity rank = next(home.getActivity(), WanChengBangActivity.class);
        // Three rows, one per class of the teacher.
        waitFor(() -> rank.rankClazzAdapter.data.size() == 3);
        List<RanksClazz> clazzes = rows(rank.rankClazzAdapter);
        // Class 1班 counts 3 students here, the same 3 that the individual ranking narrows to.
        assertTrue(clazzes.stream().anyMatch(c -> "1班".equals(c.getClazzName()) && "3".equals(c.getStudentCnt())));

        // f3AiTv switches to the grade tab. The month preset is then picked and should set the
        // shown start date to monthStartDate.
        tap(rank.f3AiTv);
        tap(rank.findViewById(R.id.yueTv));
        assertEquals(rank.monthStartDate, rank.startTimeTv.getText().toString());
        waitFor(() -> rank.rankGradeAdapter.data.size() == 2);
        List<RanksGrade> grades = rows(rank.rankGradeAdapter);
        assertTrue(grades.stream().anyMatch(g -> "三年级".equals(g.getGradeName()) && "4".equals(g.getStudentCnt())));
        // The grade tab swaps kcRv's adapter rather than filling the class one.
        assertEquals(rank.rankGradeAdapter, rank.kcRv.getAdapter());
        tap(rank.findViewById(R.id.rlBack));
        assertTrue(rank.isFinishing());
    }

    /** The month's videos; the grade → class filter narrows them; a tap plays the video. */
    @Test
    public void uploadAreaFiltersAndPlays() {
        // fresh uploads in both grades (the seeded ones, 5 and 6 days old, may lie in last month)
        handIn("20230101", "h1");                                       // 三年级1班
        handIn("20220107", "h2");                                       // 四年级1班: joins her seeded result
        TeacherFragment1 home = teacherTab("thome", TeacherFragment1.class);
        clickRow(home.itemRv, 1, 0);
        UpLoadListActivity upload = next(home.getActivity(), UpLoadListActivity.class);
        assertEquals("阳光实验小学", upload.schoolNameTv.getText().toString());
        // A plain click with no looper idle; the wait below covers the month reload.
        upload.findViewById(R.id.yueTv).performClick();
        waitFor(() -> upload.uploadAdapter.data.size() >= 3);

        upload.shaixuanTv.performClick();
        waitFor(() -> upload.pickerDialog.provinceAdapter.data.size() == 3);
        // The filter uses only two columns (grade, then class); the third column stays hidden.
        assertEquals(View.GONE, upload.pickerDialog.rv03.getVisibility());
        clickRow(upload.pickerDialog.rv01, 2, R.id.picker_item_tv);     // 全部, 三年级, 四年级
        // Picking a grade reloads the list from the first page, so pageIndex returns to 1.
        waitFor(() -> upload.pickerDialog.cityAdapter.data.size() == 2 && upload.pageIndex == 1);   // 全部, 1班
        clickRow(upload.pickerDialog.rv02, 1, R.id.picker_city_item_tv);
        assertEquals("四年级1班", upload.shaixuanTv.getText().toString());
        waitFor(() -> !upload.uploadAdapter.data.isEmpty());
        List<HomeworkResultBean> videos = rows(upload.uploadAdapter);
        // Every row left after the class filter belongs to class c401.
        assertTrue(videos.stream().allMatch(v -> "c401".equals(v.getClazz().id)));

        clickRow(upload.kcRv, 0, 0);
        Intent play = started(upload);
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        // The play screen gets the first row's video URL as its videoUrl extra.
        assertEquals(videos.get(0).getVideo().getUrl(), play.getStringExtra("videoUrl"));
    }

    /** A preset loads the ranked students; the grade → class filter narrows them to one class. */
    @Test
    public void individualRankingFiltersByClass() {
        TeacherFragment1 home = teacherTab("thome", TeacherFragment1.class);
        clickRow(home.itemRv, 2, 0);
        GeRenBangActivity rank = next(home.getActivity(), GeRenBangActivity.class);
        // The week preset loads all 5 of the teacher's students.
        rank.findViewById(R.id.zhou_tv).performClick();
        waitFor(() -> rank.rankAdapter.data.size() == 5);

        rank.shaixuanTv.performClick();
        waitFor(() -> rank.areaPicker.provinceAdapter.data.size() == 3);
        clickRow(rank.areaPicker.rv01, 1, R.id.picker_item_tv);
        // Picking 三年级 narrows the ranking from 5 to 4 students, matching that grade's count in the
        // completion ranking. The class column then lists the grade's two classes after 全部.
        waitFor(() -> rank.areaPicker.cityAdapter.data.size() == 3 && rank.rankAdapter.data.size() == 4);  // 全部, 1班, 2班
        clickRow(rank.areaPicker.rv02, 1, R.id.picker_city_item_tv);
        assertEquals("三年级1班", rank.shaixuanTv.getText().toString());
        // Narrowed to 1班: 3 students, the same count the class ranking showed.
        waitFor(() -> rank.rankAdapter.data.size() == 3);
        List<RanksStudent> students = rows(rank.rankAdapter);
        assertTrue(students.stream().anyMatch(s -> "李小明".equals(s.getUserName())));
    }
}
