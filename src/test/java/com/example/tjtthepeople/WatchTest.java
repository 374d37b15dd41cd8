/*
 * Drives the student and teacher watch screens end to end through Robolectric against AppTest's
 * server. Each test signs in with login, which also drops the screens the sign-in started and
 * turns ButterKnife clicks back on. It then opens the main screen on a tab through tab, which
 * keeps that activity in main so started(main) can fetch the next screen it launches. Clicks go
 * through click so the main looper runs between them, and server replies are awaited with waitFor
 * rather than asserted at once. The calendar helpers reach private CalendarView members by
 * reflection to read the marks and fake day taps.
 */
package com.example.tjtthepeople;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tjtthepeople.custrom.fragment.Fragment3;
import com.example.tjtthepeople.teacher.fragment.TeacherFragment3;
import com.example.tjtthepeople.view.DateSelectStateView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.ralrobex.tjt.custom.device.QRCodeActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.device.activity.DeviceInfoActivity;
import com.ralrobex.tjt.module.device.repository.DeviceRepository;
import com.ralrobex.tjt.module.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.Map;

import app.http.api.ResultCallback;
import app.main.tab.MainTabController;
import app.storage.KvStore;

/** The watch tab, binding and unbinding a watch, and the class monitor. */
public class WatchTest extends AppTest {
    /**
     * Set by each tab call and read by tests through started(main); being static, it holds the
     * last test's activity until tab runs again.
     */
    private static MainActivity main;

    /** The main screen on the given tab, with the watch tabs the server's tab setting turns on. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T tab(String tag) {
        // Stored before the activity is built, so the flag is already in place when the main
        // screen sets up its tabs.
        KvStore.putBoolean("config", "showWatch", true);
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app(), MainActivity.class).putExtra("key_main_tab_name", tag)).setup().get();
        // The cast to T is unchecked, so a tag whose fragment is not the caller's type fails with
        // ClassCastException at the caller's assignment, not here.
        return (T) ((MainTabController) main.tabController.callback).tabManager.getCurrentFragment();
    }

    /** Clicks a view and lets the main looper run (ButterKnife ignores a second click before that). */
    private static void click(View view) {
        view.performClick();
        // Runs the tasks queued on the main looper, which includes whatever turns ButterKnife's
        // debounced clicks back on.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Signs in and drops the screens the sign-in opened, so the next started screen is the test's own. Also lets
     * ButterKnife take clicks again: a test that ended between a click and its looper run leaves them off.
     */
    private static void login(String account, String password) {
        signIn(account, password);
        while (shadowOf(app()).getNextStartedActivity() != null) ;
        try {
            // The enabled flag is static on DebouncingOnClickListener, which is why setBoolean is
            // given null as the target.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field surfaces as a test failure rather than a checked exception the
            // callers would have to declare.
            throw new AssertionError(e);
        }
    }

    /** The text of the latest toast, also for the app's own toast view (ToastHelper). */
    private static String toastText() {
        if (ShadowToast.getLatestToast() == null) return null;
        View view = ShadowToast.getLatestToast().getView();
        // A toast made with plain text has no view carrying this id, so view ends up null and the
        // plain toast text is used instead.
        view = view == null ? null : view.findViewById(com.ralrobex.tjt.common.R.id.custom_toast_message_text);
        return view != null ? ((TextView) view).getText().toString() : toast();
    }

    private static String detail(View item) {
        // The tests compare this text exactly, units included, such as "4321步".
        return ((TextView) item.findViewById(R.id.text_detail)).getText().toString();
    }

    /** The calendar's marked days (the stand-in keeps them as the library does). */
    private static Map<?, ?> marks(DateSelectStateView date) throws ReflectiveOperationException {
        // mSchemeDates is CalendarView's private map of marked days; its size is what
        // calendarMarksTheDaysWithData waits on.
        Field schemes = CalendarView.class.getDeclaredField("mSchemeDates");
        schemes.setAccessible(true);
        return (Map<?, ?>) schemes.get(date.findViewById(R.id.calendarView));
    }

    /** A tap on a day of the month grid (the calendar stand-in draws none), with the mark the grid shows. */
    private static void tap(DateSelectStateView date, LocalDate day) throws ReflectiveOperationException {
        CalendarView cv = date.findViewById(R.id.calendarView);
        // CalendarView's private day(year, month, day) builds the Calendar for a date;
        // getMonthValue is 1-based, so March passes 3.
        Method build = CalendarView.class.getDeclaredMethod("day", int.class, int.class, int.class);
        Field listener = CalendarView.class.getDeclaredField("mCalendarSelectListener");
        build.setAccessible(true);
        listener.setAccessible(true);
        Calendar calendar = (Calendar) build.invoke(cv, day.getYear(), day.getMonthValue(), day.getDayOfMonth());
        ((CalendarView.OnCalendarSelectListener) listener.get(cv)).onCalendarSelect(calendar, true);
    }

    /** The bound watch and today's steps, distance, heart rate, sleep and temperature, the charts holding the data. */
    @Test
    public void watchTabShowsTodaysHealthData() {
        login("20230101", "123456");
        Fragment3 f = tab("watch");
        // The first reading the server sends is awaited here; the asserts below assume the whole
        // day has loaded once the steps show.
        waitFor(() -> "4321步".equals(detail(f.stepItemView)));
        assertEquals(View.GONE, f.watchStateView.addBtn.getVisibility());
        assertEquals(View.VISIBLE, f.watchStateView.battery.getVisibility());
        assertEquals("2.59公里", detail(f.distanceItemView));
        assertEquals("87次/分", detail(f.heartRateItemView));
        assertEquals("8小时", detail(f.sleepTimeItemView));
        assertEquals("平均体温36.6℃", detail(f.tempTitle));
        assertEquals(110f, f.heartBeatView.getData().getDataSetByIndex(0).getEntryForIndex(11).getY(), 0);
        assertEquals(26, f.sleepDetailView.getData().getDataSetByIndex(0).getEntryCount());
        // 26 half hours from 20:00 end at 09:00 the next morning.
        StringBuilder slots = new StringBuilder();   // half hours from 20:00: 1 awake, 2 light, 3 deep
        for (int i = 0; i < 26; i++) slots.append((int) f.sleepDetailView.getData().getDataSetByIndex(0).getEntryForIndex(i).getY());
        assertEquals("11123333222133322221111111", slots.toString());
        // Float chart values are compared within 0.01.
        assertEquals(36.8f, f.tempView.getData().getDataSetByIndex(0).getEntryForIndex(11).getY(), 0.01);
    }

    /** The days with data are marked; a marked day loads its data, an unmarked one says there is none. */
    @Test
    public void calendarMarksTheDaysWithData() throws Exception {
        login("20230101", "123456");
        Fragment3 f = tab("watch");
        waitFor(() -> "4321步".equals(detail(f.stepItemView)));
        LocalDate today = LocalDate.now();
        // Stays within the shown month: on the 1st today is the marked day and its steps are 4321,
        // on any later day yesterday is used and shows 8765.
        LocalDate marked = today.getDayOfMonth() > 1 ? today.minusDays(1) : today;
        // Also stays in the month: on the 1st or 2nd two days back would be last month, so
        // tomorrow is used instead (the 2nd or the 3rd).
        LocalDate unmarked = today.getDayOfMonth() > 2 ? today.minusDays(2) : today.plusDays(1);
        waitFor(() -> {
            try {
                return marks(f.dataSelect).size() == 3;
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        tap(f.dataSelect, marked);
        String steps = marked.equals(today) ? "4321步" : "8765步";
        waitFor(() -> steps.equals(detail(f.stepItemView)));
        tap(f.dataSelect, unmarked);
        // The toast uses the 1-based month, so the 5th of March reads "3月5日没有手表数据上传".
        assertEquals(unmarked.getMonthValue() + "月" + unmarked.getDayOfMonth() + "日没有手表数据上传", toast());
    }

    /** No watch shows the add button; scanning the watch's 15-digit code and binding it shows it on the tab. */
    @Test
    public void bindAWatchByScanningItsCode() {
        login("20230201", "123456");
        Fragment3 f = tab("watch");
        // This account has no watch bound, so the tab shows the add button once the server has
        // answered.
        waitFor(() -> f.watchStateView.addBtn.getVisibility() == View.VISIBLE);
        click(f.watchStateView.findViewById(R.id.watch_state_container));
        DeviceInfoActivity device = open(started(main), DeviceInfoActivity.class);
        // The info block stays hidden until a watch code has been picked.
        assertEquals(View.GONE, device.binding.infoLayout.getVisibility());
        click(device.binding.infoCard);
        ShadowActivity.IntentForResult scan = shadowOf(device).getNextStartedActivityForResult();
        // The device screen starts the scanner for a result with request code 100010, which the
        // result handed back below carries as well.
        assertEquals(100010, scan.requestCode);
        QRCodeActivity qr = open(scan.intent, QRCodeActivity.class);
        qr.onScanResultCallback(new Result("861234567890155", null, null, BarcodeFormat.QR_CODE));
        assertTrue(qr.isFinishing());
        // Robolectric does not pass results between activities by itself, so the scanner's result
        // code and Intent are fed to the device screen by hand.
        shadowOf(device).receiveResult(scan.intent, shadowOf(qr).getResultCode(), shadowOf(qr).getResultIntent());
        assertEquals("861234567890155", device.binding.secondText.getText().toString());
        assertEquals("绑定该设备", device.binding.firstText.getText().toString());
        click(device.binding.firstText);
        waitFor(() -> "手表绑定成功~".equals(toastText()));
        assertTrue(device.isFinishing());
        // After binding, the tab reloads and hides the add button.
        waitFor(() -> f.watchStateView.addBtn.getVisibility() == View.GONE);
    }

    /** A code that is not 15 digits is refused; a typed IMEI is handed back as a scanned one would be. */
    @Test
    public void qrCodeCheckAndTypedImei() {
        QRCodeActivity qr = open(new Intent(app(), QRCodeActivity.class), QRCodeActivity.class);
        // A URL whose digits number 14 is not a 15-digit code, so it is refused and the scanner
        // stays open.
        qr.onScanResultCallback(new Result("https://example.com/86123456789015", null, null, BarcodeFormat.QR_CODE));
        waitFor(() -> "无法识别的二维码~".equals(toastText()));
        assertFalse(qr.isFinishing());
        // The right-hand title view opens the dialog for typing an IMEI.
        click(qr.findViewById(R.id.tv_right));
        ((EditText) qr.dialog.findViewById(R.id.input_box)).setText("861234567890166");
        click(qr.dialog.findViewById(R.id.confirm_tv));
        assertEquals(Activity.RESULT_OK, shadowOf(qr).getResultCode());
        // A typed IMEI comes back as RESULT_OK under the imei extra, just as a scanned one does.
        assertEquals("861234567890166", shadowOf(qr).getResultIntent().getStringExtra("imei"));
    }

    /** The bound watch opens its info screen; unbinding it resets the tab to the add button. */
    @Test
    public void unbindTheWatch() {
        login("20230103", "123456");
        boolean[] bound = new boolean[1];
        // Binds through the repository before the tab opens, so the tab starts with a watch
        // already bound.
        DeviceRepository.bind("861234567890177", "QRCODE", new ResultCallback<Boolean>() {
            public void onSuccess(HttpResult<Boolean> result) {
                // onError leaves the flag false, so after a failed bind the wait below never sees
                // true.
                bound[0] = result.isSuccessfully();
            }

            public void onError(int code, String message) {
            }
        });
        waitFor(() -> bound[0]);
        Fragment3 f = tab("watch");
        waitFor(() -> f.watchStateView.addBtn.getVisibility() == View.GONE);
        click(f.watchStateView.findViewById(R.id.watch_state_container));
        Intent info = started(main);
        // A bound watch makes the tab open the info screen in UNBIND mode.
        assertEquals("UNBIND", info.getStringExtra("type"));
        DeviceInfoActivity device = open(info, DeviceInfoActivity.class);
        assertEquals("861234567890177", device.binding.secondText.getText().toString());
        assertEquals("解除设备", device.binding.firstText.getText().toString());
        click(device.binding.firstText);
        waitFor(() -> "手表解绑成功~".equals(toastText()));
        waitFor(() -> f.watchStateView.addBtn.getVisibility() == View.VISIBLE);
        // Once unbound, the day's steps reset to "0步".
        assertEquals("0步", detail(f.stepItemView));
    }

    /** Pick a class and a day; ALL, NODATA and ERROR list the students' rows. */
    @Test
    public void teacherWatchTabListsTheClass() {
        login("10010001", "123456");
        TeacherFragment3 f = tab("twatch");
        // The class list must be loaded before the picker opens, or the dialog would have no item
        // 0.
        waitFor(() -> !f.clazzList.isEmpty());
        click(f.f3_cp_tv);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("1班", f.f3_cp_tv.getText().toString());
        waitFor(() -> f.adapter.getItemCount() == 3);
        RecyclerView rv = f.kcRv;
        // A RecyclerView in Robolectric has no size until it is measured and laid out, and without
        // this findViewHolderForAdapterPosition gives null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("李小明", ((TextView) row.findViewById(R.id.tv_device_user_name)).getText().toString());
        assertEquals("在线", ((TextView) row.findViewById(R.id.tv_device_status)).getText().toString());
        assertEquals("4321", ((TextView) row.findViewById(R.id.tv_device_step)).getText().toString());

        // Another filter tab narrows the list to two rows.
        click(f.weiduTv);
        waitFor(() -> f.adapter.getItemCount() == 2);

        click(f.f3_ai_tv);
        // dialog() gives the dialog shown last, here the one the date field opened.
        DatePickerDialog picker = (DatePickerDialog) dialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // DatePickerDialog months start at 0, so March is passed as 2.
        picker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        // The field shows the day as yyyy-MM-dd, the format LocalDate.toString gives.
        assertEquals(yesterday.toString(), f.f3_ai_tv.getText().toString());
        // the new day's list arrives before another tab asks again
        long settled = System.currentTimeMillis() + 500;
        // Half a second of wall-clock time lets the new day's list arrive before the next filter
        // asks again.
        waitFor(() -> System.currentTimeMillis() > settled);
        click(f.gonggaoTv);
        waitFor(() -> f.adapter.getItemCount() == 1);
    }
}
