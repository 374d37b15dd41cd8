package com.example.tjtthepeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.tjtthepeople.custrom.activity.ZuoYeInfoActivity;
import com.example.tjtthepeople.custrom.fragment.Fragment1;
import com.ralrobex.tjt.module.main.MainActivity;
import com.ralrobex.tjt.module.user.helper.LoginHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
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

    /** S1: today's homework card and the latest class news with its red dot; COMPLETE_HOMEWORK flips the card. */
    @Test
    public void homeShowsTodaysHomeworkAndClassNews() {
        student("20230101");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("key_main_tab_name", "home")).setup().get();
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

        home.jrzy_layout_work.performClick();
        Intent detail = started(main);
        assertEquals(ZuoYeInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("h1", detail.getStringExtra("id"));
        assertEquals("作业详情", detail.getStringExtra("title"));
    }
}
