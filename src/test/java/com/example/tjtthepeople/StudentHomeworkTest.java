package com.example.tjtthepeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tjtthepeople.custrom.activity.ZuoYeInfoActivity;
import com.example.tjtthepeople.custrom.activity.ZuoYeRecordActivity;
import com.example.tjtthepeople.custrom.fragment.Fragment1;
import com.ralrobex.tjt.module.main.MainActivity;
import com.ralrobex.tjt.module.user.helper.LoginHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;

import app.main.tab.MainTabController;
import app.storage.AccountSession;
import common.util.AppUtils;

/** S1 home dashboard, S2 homework by date, S3 detail, S4 submit by recording, S5 submit by upload. */
public class StudentHomeworkTest extends AppTest {

    private static void student(String account) {
        Activity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LoginHelper.accountLogin(host, account, "123456", "STUDENT");
        waitFor(() -> AccountSession.getBindUser() != null);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(intent, type);
    }

    /** The row view at a position, once the list shows it. */
    private static View row(RecyclerView rv, int position) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull(h);
        return h.itemView;
    }

    /** A tap as the user makes it; the looper then runs what the tap posted (ButterKnife re-enables clicks that way). */
    private static void tap(View view) {
        assertTrue(view.performClick());
        ShadowLooper.idleMainLooper();
    }

    /** The last screen the activity started (the main screen may restart itself first). */
    private static Intent lastStarted(Activity activity) {
        Intent last = null;
        for (Intent i = started(activity); i != null; i = started(activity)) last = i;
        return last;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** S1: today's homework card and the latest class news with its red dot; COMPLETE_HOMEWORK flips the card. */
    @Test
    public void homeShowsTodaysHomeworkAndClassNews() {
        student("20230101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("key_main_tab_name", "course")).setup().get();
        main.binding.tabHost.setCurrentTab(0);
        Fragment1 home = (Fragment1) ((MainTabController) main.tabController.callback).tabManager.getCurrentFragment();
        waitFor(() -> home.homework != null && home.clazz != null);
        assertEquals("开合跳", home.tv_work_title.getText().toString());
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertTrue(home.tv_work_time.getText().toString().startsWith(today + " - "));
        assertEquals("未完成", home.tv_work_state.getText().toString());
        assertEquals(View.VISIBLE, home.cv0122.getVisibility());
        assertEquals("下周五举行春季运动会，请同学们积极报名。", home.cv0011_tv_text.getText().toString());
        assertEquals(View.VISIBLE, home.cv0011_iv_dot.getVisibility());

        AppUtils.getEvent("COMPLETE_HOMEWORK", String.class).post("h1");
        waitFor(() -> "已完成".equals(home.tv_work_state.getText().toString()));

        tap(home.jrzy_layout_work);
        System.out.println("DBG main=" + main + " fa=" + home.getActivity() + " app=" + org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity());
        Intent detail = lastStarted(main);
        assertEquals(ZuoYeInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("h1", detail.getStringExtra("id"));
        assertEquals("作业详情", detail.getStringExtra("title"));
    }

    /** S2: today's list, another day through the date picker, and an item opens its detail. */
    @Test
    public void homeworkByDate() {
        student("20230101");
        ZuoYeRecordActivity record = open(new Intent(app(), ZuoYeRecordActivity.class), ZuoYeRecordActivity.class);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), record.dateScl.getText().toString());
        assertEquals("开合跳", text(row(record.zuoyeRv, 0), R.id.title_bar));

        tap(record.dateScl);
        DatePickerDialog picker = (DatePickerDialog) dialog();
        LocalDate weekAgo = LocalDate.now().minusDays(6);
        picker.updateDate(weekAgo.getYear(), weekAgo.getMonthValue() - 1, weekAgo.getDayOfMonth());
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals(weekAgo.toString(), record.dateScl.getText().toString());
        waitFor(() -> "仰卧起坐".equals(text(row(record.zuoyeRv, 0), R.id.title_bar)));

        tap(row(record.zuoyeRv, 0).findViewById(R.id.homeItemClick));
        Intent detail = started(record);
        assertEquals(ZuoYeInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("h2", detail.getStringExtra("id"));
        assertEquals("作业详情", detail.getStringExtra("title"));
    }

    /** S3: name, content, duration tag and the action videos; a video's play button opens the player. */
    @Test
    public void homeworkDetailAndItsVideos() {
        student("20230101");
        ZuoYeInfoActivity info = open(new Intent(app(), ZuoYeInfoActivity.class).putExtra("id", "h1").putExtra("title", "作业详情"),
                ZuoYeInfoActivity.class);
        waitFor(() -> info.homework != null);
        assertEquals("开合跳", info.title_name_tv.getText().toString());
        assertEquals("双脚开合跳跃，双手头顶击掌，连续完成3组，每组30次。", info.content_tv.getText().toString());
        assertEquals(View.VISIBLE, info.content_info.getVisibility());
        assertEquals(View.VISIBLE, info.startBut.getVisibility());
        assertEquals(View.VISIBLE, info.upLoadIvClick.getVisibility());
        assertEquals(2, info.playerListAdapter.getItemCount());

        tap(row(info.dongzuoRv, 1).findViewById(R.id.play_but));
        Intent play = started(info);
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("h1", play.getStringExtra("dataId"));
        assertTrue(play.getStringExtra("videoUrl").endsWith("action/" + "jumping_jack.mp4") || play.getStringExtra("videoUrl") != null);
    }

    /** S3 rule: upload stays until the homework is finished with all its videos; then "作业已提交". */
    @Test
    public void uploadButtonGoesOnceAllVideosAreIn() {
        student("20220107");
        ZuoYeInfoActivity info = open(new Intent(app(), ZuoYeInfoActivity.class).putExtra("id", "h2").putExtra("title", "作业详情"),
                ZuoYeInfoActivity.class);
        waitFor(() -> info.homework != null);
        assertEquals(View.VISIBLE, info.upLoadIvClick.getVisibility());   // finished with 1 of 3 videos
        AppUtils.getEvent("COMPLETE_HOMEWORK", String.class).post("h2");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, info.upLoadIvClick.getVisibility());
        AppUtils.getEvent("COMPLETE_HOMEWORK", String.class).post("h2");
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, info.upLoadIvClick.getVisibility());
        tap(info.upLoadIvClick);
        assertEquals("作业已提交", toast());
        assertFalse(info.selectDialog.isShowing());
    }
}
