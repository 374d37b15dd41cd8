package com.example.tjtthepeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tjtthepeople.custrom.activity.BMIActivity;
import com.example.tjtthepeople.custrom.activity.CPResActivity;
import com.example.tjtthepeople.custrom.activity.CpListActivity;
import com.example.tjtthepeople.custrom.activity.CpRandarActivity;
import com.example.tjtthepeople.custrom.activity.ImageListActivity;
import com.example.tjtthepeople.custrom.activity.NumCpActivity;
import com.example.tjtthepeople.custrom.activity.TestShiliActivity;
import com.example.tjtthepeople.custrom.fragment.Fragment1;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.ralrobex.tjt.module.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.main.tab.MainTabController;
import app.storage.AccountSession;

/** The assessment overview, taking an item (numeric or BMI), quick BMI and the vision test. */
public class FitnessTest extends AppTest {

    /** A tap as the user makes it; the looper then runs what the tap posted (ButterKnife re-enables clicks that way). */
    private static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static View row(RecyclerView rv, int position) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        assertNotNull(h);
        return h.itemView;
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = started(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(intent, type);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The radar's values, one per trial item. */
    private static List<Float> radar(CpRandarActivity overview) {
        List<Float> values = new ArrayList<>();
        IRadarDataSet set = overview.readerChart.getData().getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) values.add(set.getEntryForIndex(i).getY());
        return values;
    }

    /** The radar of the trial's items (no score counts 0) and the national standard tables. */
    @Test
    public void assessmentOverview() {
        signIn("20230101", "123456");
        CpRandarActivity overview = open(new Intent(app(), CpRandarActivity.class), CpRandarActivity.class);
        waitFor(() -> overview.readerChart.getData() != null);
        assertEquals(List.of(0f, 9f, 0f, 110f), radar(overview));   // BMI, 50米跑 9.6, 坐位体前屈, 一分钟跳绳 110

        tap(overview.findViewById(R.id.qt_img_btn));
        ImageListActivity tables = next(overview, ImageListActivity.class);
        assertEquals("国家学生体质健康标准", tables.centerTitle.getText().toString());
        assertEquals(36, tables.adapter.getItemCount());
    }

    /** A numeric item from the list: "请输入" when empty, then the score screen; back on the list, the overview reloads. */
    @Test
    public void numericItem() {
        signIn("20220107", "123456");
        CpRandarActivity overview = open(new Intent(app(), CpRandarActivity.class), CpRandarActivity.class);
        waitFor(() -> overview.readerChart.getData() != null);
        tap(overview.findViewById(R.id.math_cp_btn));
        CpListActivity list = next(overview, CpListActivity.class);
        tap(row(list.cpItemEv, 2));                                          // 坐位体前屈
        Intent toItem = started(list);
        NumCpActivity item = open(toItem, NumCpActivity.class);
        assertEquals("坐位体前屈", item.title_txt.getText().toString());
        assertEquals("厘米", item.unit_txt.getText().toString());

        tap(item.findViewById(R.id.confirm_submit_btn));
        assertEquals("请输入", toast());
        item.dataEd.setText(".");
        tap(item.findViewById(R.id.confirm_submit_btn));
        assertEquals("请输入", toast());
        NumCpActivity stale = open(new Intent(toItem).putExtra("trialId", "tr0"), NumCpActivity.class);   // a trial gone from the server
        stale.dataEd.setText("12.5");
        tap(stale.findViewById(R.id.confirm_submit_btn));
        waitFor(() -> "测评不存在".equals(toast()));
        assertFalse(stale.isFinishing());
        item.dataEd.setText("12.5");
        tap(item.findViewById(R.id.confirm_submit_btn));
        waitFor(item::isFinishing);
        CPResActivity result = next(item, CPResActivity.class);
        assertEquals("12.5厘米", result.resTxt.getText().toString());
        assertEquals("得分73.0", result.res02_txt.getText().toString());    // (12.5 - -2) / (18 - -2) of 100

        Shadows.shadowOf(list).receiveResult(toItem, Activity.RESULT_CANCELED, null);    // back on the list
        waitFor(() -> radar(overview).get(2) == 12f);
    }

    /** Centres the scales as the screen does after its first layout. */
    private static BMIActivity scales(Intent intent) {
        BMIActivity bmi = open(intent, BMIActivity.class);
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        waitFor(() -> bmi.tv.getText().length() > 0 && bmi.tv01.getText().length() > 0);
        return bmi;
    }

    /** The BMI item: the two scales (height in tv, weight in tv01) give the BMI, the trial score goes with it. */
    @Test
    public void bmiItem() {
        signIn("20220107", "123456");
        CpListActivity list = open(new Intent(app(), CpListActivity.class), CpListActivity.class);
        tap(row(list.cpItemEv, 0));                                          // BMI
        Intent intent = started(list);
        assertTrue(intent.getBooleanExtra("isCeping", false));
        BMIActivity bmi = scales(intent);
        int height = Integer.parseInt(bmi.tv.getText().toString()), weight = Integer.parseInt(bmi.tv01.getText().toString());
        double expected = Math.round(weight / Math.pow(height / 100.0, 2) * 10) / 10.0;
        tap(bmi.findViewById(R.id.commit_tv));
        waitFor(bmi::isFinishing);
        CPResActivity result = next(bmi, CPResActivity.class);
        assertEquals(expected + "bmi", result.resTxt.getText().toString());
        assertEquals(expected >= 18.5 && expected < 24 ? "得分100.0" : expected >= 28 ? "得分60.0" : "得分80.0",
                result.res02_txt.getText().toString());
    }

    /** A drag on the height scale snaps the nearest mark to the centre and reads it. */
    @Test
    public void bmiScaleReading() {
        signIn("20220107", "123456");
        BMIActivity bmi = scales(new Intent(app(), BMIActivity.class));
        int before = Integer.parseInt(bmi.tv.getText().toString());
        long t = SystemClock.uptimeMillis();               // a slow drag: 20 px to start it, then 210 px to the left
        float[] xs = {300, 280, 180, 70, 70};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            bmi.rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 500L * i, action, xs[i], 10, 0));
        }
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("" + (before + 2), bmi.tv.getText().toString());
    }

    /** Quick BMI from the home tab: the test score "BMI", and the result screen's non-scored branch. */
    @Test
    public void quickBmi() {
        signIn("20220107", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("key_main_tab_name", "course")).setup().get();
        main.binding.tabHost.setCurrentTab(0);
        Fragment1 home = (Fragment1) ((MainTabController) main.tabController.callback).tabManager.getCurrentFragment();
        while (started(main) != null) ;
        tap(home.getView().findViewById(R.id.bmiCv));
        Intent intent = started(main);
        assertFalse(intent.getBooleanExtra("isCeping", true));
        BMIActivity bmi = scales(intent);
        tap(bmi.findViewById(R.id.commit_tv));
        waitFor(bmi::isFinishing);
        CPResActivity result = next(bmi, CPResActivity.class);
        assertTrue(result.resTxt.getText().toString().matches("\\d+\\.\\dbmi"));
        assertEquals(View.GONE, result.res02_txt.getVisibility());
        assertEquals("您的测评报告将自动保存到历史记录可用于多项测评。", text(result, R.id.res_tv_title));
    }

    /** A swipe in the given direction, 150 px long, at the foot of the screen (under the E, off the scale). */
    private static void swipe(TestShiliActivity shili, TestShiliActivity.FANGXIANG direction) {
        float y = shili.getWindow().getDecorView().getHeight() - 20;
        float dx = direction == TestShiliActivity.FANGXIANG.RIGHT ? 150 : direction == TestShiliActivity.FANGXIANG.LEFT ? -150 : 0;
        float dy = direction == TestShiliActivity.FANGXIANG.BOTTOM ? 150 : direction == TestShiliActivity.FANGXIANG.TOP ? -150 : 0;
        long t = SystemClock.uptimeMillis();
        shili.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, y, 0));
        shili.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200 + dx, y + dy, 0));
    }

    private static void seeIt(TestShiliActivity shili) {
        swipe(shili, shili.expectedDirection);
    }

    /** Three right swipes go one row up; three misses then end the test on the row just left, scored "VISION". */
    @Test
    public void visionTest() {
        signIn("20230101", "123456");
        TestShiliActivity shili = open(new Intent(app(), TestShiliActivity.class), TestShiliActivity.class);
        assertEquals(3, shili.currentIndex);
        for (int i = 0; i < 3; i++) seeIt(shili);
        assertEquals(4, shili.currentIndex);
        assertEquals("正确：0", shili.sucTxt.getText().toString());
        tap(shili.findViewById(R.id.start_but));                         // 看不清
        tap(shili.findViewById(R.id.start_but));
        tap(shili.findViewById(R.id.start_but));
        waitFor(shili::isFinishing);
        CPResActivity result = next(shili, CPResActivity.class);
        assertEquals("3.4", result.resTxt.getText().toString());
        assertEquals("您的度数为高度近视，请带上眼镜测试矫正后的视力，良好的用眼习惯", text(result, R.id.res_tv_title));
    }

    /** A swipe the wrong way is a miss; three misses go one row down; running off the bottom ends on row 0; the advice bands; a refused score is told. */
    @Test
    public void visionRules() {
        signIn("20230101", "123456");
        TestShiliActivity shili = open(new Intent(app(), TestShiliActivity.class), TestShiliActivity.class);
        TestShiliActivity.FANGXIANG wrong = shili.expectedDirection == TestShiliActivity.FANGXIANG.LEFT
                ? TestShiliActivity.FANGXIANG.RIGHT : TestShiliActivity.FANGXIANG.LEFT;
        swipe(shili, wrong);
        assertEquals("错误：1", shili.errorTxt.getText().toString());
        for (int row = 3; row >= 0; row--) {
            assertEquals(row, shili.currentIndex);
            while (shili.currentIndex == row && !shili.isFinishing()) tap(shili.findViewById(R.id.start_but));
        }
        waitFor(shili::isFinishing);
        CPResActivity result = next(shili, CPResActivity.class);
        assertEquals("3.0", result.resTxt.getText().toString());

        String[] advice = {"中度近视", "轻度近视", "正常"};
        double[] scores = {4.5, 4.9, 5.0};
        for (int i = 0; i < scores.length; i++) {
            CPResActivity band = open(new Intent(app(), CPResActivity.class).putExtra("testShili", "testShili")
                    .putExtra("unit", "").putExtra("score", scores[i]).putExtra("isCeping", false), CPResActivity.class);
            assertTrue(text(band, R.id.res_tv_title).startsWith("您的度数为" + advice[i]));
        }

        TestShiliActivity refused = open(new Intent(app(), TestShiliActivity.class), TestShiliActivity.class);
        AccountSession.accountInfo.token = "expired";                   // the session ran out: the server refuses the score
        for (int i = 0; i < 12; i++) tap(refused.findViewById(R.id.start_but));
        waitFor(() -> "请求异常,请稍后重试(401)".equals(toast()));
    }
}
