/*
 * Drives the teacher's class tab through its homework flows and checks what the screens show, the
 * extras they pass, their toasts and the rows the server stores. Each test starts from classes(),
 * which waits until the class cards and grade rows have loaded. homework() builds on it to open
 * one class's homework screen, and classHomeworks() goes a step further to that screen's homework
 * list. pickRangeAndSubmit() is the shared last step of both assign flows. The server, toast() and
 * activity lookups come from the inherited base class, so a test only sees state through them and
 * through the screens' adapters.
 */
package com.example.tjtthepeople;

import static com.example.tjtthepeople.TeacherHomeTest.clickRow;
import static com.example.tjtthepeople.TeacherHomeTest.next;
import static com.example.tjtthepeople.TeacherHomeTest.rows;
import static com.example.tjtthepeople.TeacherHomeTest.tap;
import static com.example.tjtthepeople.TeacherHomeTest.teacherTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.teacher.activity.TeacherZuoYeInfoActivity;
import com.example.tjtthepeople.teacher.activity.ZoomActivity;
import com.example.tjtthepeople.teacher.activity.ZuoYeActivity;
import com.example.tjtthepeople.teacher.activity.ZuoYeFaBuActivity;
import com.example.tjtthepeople.teacher.activity.ZuoYeJiActivity;
import com.example.tjtthepeople.teacher.activity.ZuoYeKuTimeActivity;
import com.example.tjtthepeople.teacher.activity.ZuoYekuActivity;
import com.example.tjtthepeople.teacher.activity.ZuoyeLookActivity;
import com.example.tjtthepeople.teacher.activity.ZuoyejiSubmitActivity;
import com.example.tjtthepeople.teacher.fragment.TeacherFragment2;
import com.haibin.calendarview.Calendar;
import com.ralrobex.tjt.module.common.data.Clazz;
import com.ralrobex.tjt.module.common.data.Grade;
import com.ralrobex.tjt.module.common.data.VideoBean;
import com.ralrobex.tjt.module.homework.data.Homework;
import com.ralrobex.tjt.module.homework.data.HomeworkAction;
import com.ralrobex.tjt.module.user.data.UserInfo;

import org.junit.Test;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

/**
 * The tests depend on fixed seed data: three class cards (c301, c302, c401), two grade rows, named
 * actions, four library videos and homework h2 with its students.
 */
public class TeacherHomeworkTest extends AppTest {

    /**
     * Every test enters here, and later index-based clicks such as row 0 or row 1 rely on both
     * lists being filled first; without the wait those clicks could hit an empty RecyclerView.
     */
    private TeacherFragment2 classes() {
        TeacherFragment2 hub = teacherTab("tclass", TeacherFragment2.class);
        waitFor(() -> hub.tiyuzuoyeAdapter.data.size() == 3 && hub.piGaizuoyeAdapter.data.size() == 2);
        return hub;
    }

    /** Opens the homework screen of the class with this id from its card, with the actions loaded. */
    private ZuoYeActivity homework(TeacherFragment2 hub, String clazzId) {
        List<Clazz> cards = rows(hub.tiyuzuoyeAdapter);
        // The loop does not stop at the first hit, so every card with this id gets its 作业 button
        // clicked; the card ids in the seed data are distinct.
        for (int i = 0; i < cards.size(); i++) {
            if (clazzId.equals(cards.get(i).id)) clickRow(hub.zuoyeRv, i, R.id.zuoyeTv);
        }
        ZuoYeActivity zuoye = next(hub.getActivity(), ZuoYeActivity.class);
        // At least two actions must be loaded before indexOf() looks up an action by name.
        waitFor(() -> zuoye.listAdapter.data.size() >= 2);
        return zuoye;
    }

    /**
     * Returns the first row whose action name matches, found by a linear scan; when no row
     * matches, the AssertionError carries the missing name.
     */
    private static int indexOf(AFinalRecyclerViewAdapter<?> adapter, String actionName) {
        List<HomeworkAction> actions = rows(adapter);
        for (int i = 0; i < actions.size(); i++) if (actionName.equals(actions.get(i).getName())) return i;
        throw new AssertionError(actionName);
    }

    /**
     * Builds the calendar widget's day from the date's year, 1-based month and day of month, e.g.
     * the 3rd of March gives month 3 and day 3, the form onCalendarRangeSelect takes.
     */
    private static Calendar day(LocalDate date) {
        Calendar c = new Calendar();
        c.setYear(date.getYear());
        c.setMonth(date.getMonthValue());
        c.setDay(date.getDayOfMonth());
        return c;
    }

    /** The date screen: no end date is refused; a picked range (first tap start, second tap end) is submitted. */
    private void pickRangeAndSubmit(ZuoYeKuTimeActivity time, LocalDate from, LocalDate to) {
        // With the end flag false only a start is set, so the next tap has no end date and is
        // refused.
        time.onCalendarRangeSelect(day(from), false);
        tap(time.findViewById(R.id.nextBut));
        assertEquals("请选择时间", toast());
        time.onCalendarRangeSelect(day(to), true);
        tap(time.findViewById(R.id.nextBut));
        // Waits for the screen to finish first, so the toast read next is the success message and
        // not an earlier one.
        waitFor(time::isFinishing);
        assertEquals("提交成功", toast());
    }

    /** The class's homework screen on its second tab, the class's homework list. */
    private ZuoYeActivity classHomeworks(TeacherFragment2 hub, String clazzId) {
        ZuoYeActivity zuoye = homework(hub, clazzId);
        // This tab tap swaps the shared RecyclerView's adapter; the assertEquals confirms the swap
        // before the list is read.
        tap(zuoye.f3AiTv);
        assertEquals(zuoye.secondListAdapter, zuoye.zuoyeKuRv.getAdapter());
        waitFor(() -> !zuoye.secondListAdapter.data.isEmpty());
        return zuoye;
    }

    /**
     * Matches a row only if both its name and its start time equal the epoch millis of the range's
     * first day at midnight, so a homework with the same name from another run does not count.
     */
    private static boolean lists(ZuoYeActivity zuoye, String name, LocalDate from) {
        return zuoye.secondListAdapter.data.stream()
                .anyMatch(h -> name.equals(((Homework) h).getName()) && ((Homework) h).getStartTime() == dayStart(from));
    }

    /**
     * Midnight in the device's zone, e.g. the range start from assignToOneClass converted to
     * millis; comparing in the same zone keeps the check valid wherever the device runs.
     */
    private static long dayStart(LocalDate date) {
        return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The class cards; 作业, 相册 and 查看 open the class's homework, album and roster. */
    @Test
    public void classHubOpensTheClassScreens() {
        TeacherFragment2 hub = classes();
        Clazz first = (Clazz) hub.tiyuzuoyeAdapter.getItem(0);
        // Each button is checked through the id or name that the opened screen received from card
        // 0.
        clickRow(hub.zuoyeRv, 0, R.id.zuoyeTv);
        assertEquals(first.id, next(hub.getActivity(), ZuoYeActivity.class).teamId);
        clickRow(hub.zuoyeRv, 0, R.id.xiangceTv);
        assertEquals(first.id, next(hub.getActivity(), ZoomActivity.class).clazzId);
        clickRow(hub.zuoyeRv, 0, R.id.chakanTv);
        ZuoyeLookActivity roster = next(hub.getActivity(), ZuoyeLookActivity.class);
        assertEquals(first.name, roster.top_name_tv.getText().toString());
    }

    /** Pick an action for one class, a date range, submit; the class's homework list then holds it. */
    @Test
    public void assignToOneClass() {
        TeacherFragment2 hub = classes();
        ZuoYeActivity zuoye = homework(hub, "c302");
        // Tapping next with no action selected must give the 请选择 toast and open nothing.
        tap(zuoye.nextBut);
        assertEquals("请选择", toast());
        clickRow(zuoye.zuoyeKuRv, indexOf(zuoye.listAdapter, "开合跳"), R.id.selectTv);
        tap(zuoye.nextBut);
        // The intent started by the homework screen must carry only this class's id and the page
        // tag that the date screen reads.
        Intent intent = started(zuoye);
        assertEquals("zuoye", intent.getStringExtra("page"));
        assertEquals(List.of("c302"), intent.getStringArrayListExtra("clazzIds"));
        ZuoYeKuTimeActivity time = open(intent, ZuoYeKuTimeActivity.class);
        // The range runs from day 3 two months ahead to 4 days later, which is day 7 of that
        // month, so it never crosses a month boundary.
        LocalDate from = LocalDate.now().plusMonths(2).withDayOfMonth(3), to = from.plusDays(4);
        pickRangeAndSubmit(time, from, to);
        // A successful submit also finishes the homework screen that started the date screen.
        assertTrue(zuoye.isFinishing());

        assertTrue(lists(classHomeworks(hub, "c302"), "开合跳", from));
    }

    /** Grades and classes chosen on the grade tab, "共选择N个年级M个班级", then the same submit. */
    @Test
    public void assignToSeveralGradesAndClasses() {
        TeacherFragment2 hub = classes();
        // This tap switches the hub's RecyclerView to grade rows, so row indexes below refer to
        // grades, not class cards.
        tap(hub.f3AiTv);
        tap(hub.next_but);
        assertEquals("请选择班级", toast());
        // Ticking the whole of grade row 1 chooses one grade and its single class, giving the 1
        // and 1 in the count.
        clickRow(hub.zuoyeRv, 1, R.id.quanxuan_tv);                 // 四年级 with its one class
        tap(hub.next_but);
        ZuoYekuActivity ku = next(hub.getActivity(), ZuoYekuActivity.class);
        assertEquals("共选择1个年级1个班级", ku.topCententTv.getText().toString());
        waitFor(() -> ku.adapter.data.size() >= 2);
        tap(ku.findViewById(R.id.nextBut));
        assertEquals("请选择", toast());
        clickRow(ku.zuoyeKuRv, indexOf(ku.adapter, "仰卧起坐"), R.id.selectTv);
        tap(ku.findViewById(R.id.nextBut));
        ZuoYeKuTimeActivity time = next(ku, ZuoYeKuTimeActivity.class);
        // The date screen receives the chosen grade as its numeric key 4.
        assertEquals(List.of(4), time.gradeKeys);
        // Day 10 to day 12 of a month three months ahead.
        LocalDate from = LocalDate.now().plusMonths(3).withDayOfMonth(10), to = from.plusDays(2);
        pickRangeAndSubmit(time, from, to);

        // This tap puts the class cards back in zuoyeRv, which homework() needs to click the c401
        // card.
        tap(hub.f3CpTv);
        assertTrue(lists(classHomeworks(hub, "c401"), "仰卧起坐", from));
    }

    /** The counts follow the grade and class choices; a new range start drops the end picked before it; only ticked classes get it. */
    @Test
    public void selectionCountsAndDateRangeRule() {
        TeacherFragment2 hub = classes();
        tap(hub.f3AiTv);
        clickRow(hub.zuoyeRv, 0, R.id.quanxuan_tv);                 // 三年级: 1班 and 2班
        clickRow(hub.zuoyeRv, 1, R.id.quanxuan_tv);                 // 四年级: 1班
        clickRow(hub.zuoyeRv, 0, R.id.zhangkai_tv);                 // shows 三年级's classes
        // The expanded grade's inner class list only exists after the row is redrawn, so the test
        // waits for the flag and then for both classes to be bound.
        waitFor(() -> ((Grade) hub.piGaizuoyeAdapter.getItem(0)).getShow());
        RecyclerView grade3 = hub.zuoyeRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chard_rv);
        waitFor(() -> grade3.getAdapter().getItemCount() == 2);
        clickRow(grade3, 1, 0);                                     // 2班 off again
        tap(hub.next_but);
        ZuoYekuActivity ku = next(hub.getActivity(), ZuoYekuActivity.class);
        // Two grades stay counted after one class is unticked; the class count drops from three to
        // two.
        assertEquals("共选择2个年级2个班级", ku.topCententTv.getText().toString());

        waitFor(() -> ku.adapter.data.size() >= 2);
        clickRow(ku.zuoyeKuRv, 0, R.id.selectTv);
        tap(ku.findViewById(R.id.nextBut));
        ZuoYeKuTimeActivity time = next(ku, ZuoYeKuTimeActivity.class);
        LocalDate from = LocalDate.now().plusMonths(4);
        // Start, end, then a new start: the third call must clear the end picked by the second,
        // which the null endTime below confirms.
        time.onCalendarRangeSelect(day(from), false);
        time.onCalendarRangeSelect(day(from.plusDays(1)), true);
        time.onCalendarRangeSelect(day(from.plusDays(3)), false);
        tap(time.findViewById(R.id.nextBut));
        assertEquals("请选择时间", toast());
        assertEquals(null, time.endTime);
        pickRangeAndSubmit(time, from.plusDays(3), from.plusDays(5));
        // The newest stored homework is the last row in the JSON, and its class list must hold
        // c301 and c401 only.
        assertTrue(server.rows("homeworks").endsWith("\"clazzIds\":[\"c301\",\"c401\"]}]"));   // the new one, last: not 2班
    }

    /** A class ticked while its grade is not chosen is taken on its own. */
    @Test
    public void classTickedWithoutItsGrade() {
        TeacherFragment2 hub = classes();
        tap(hub.f3AiTv);
        clickRow(hub.zuoyeRv, 0, R.id.zhangkai_tv);                 // shows 三年级's classes
        waitFor(() -> ((Grade) hub.piGaizuoyeAdapter.getItem(0)).getShow());
        RecyclerView grade3 = hub.zuoyeRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.chard_rv);
        waitFor(() -> grade3.getAdapter().getItemCount() == 2);
        clickRow(grade3, 1, 0);                                     // 2班 alone
        tap(hub.next_but);
        // With no grade chosen, the lone ticked class still counts, giving 0 grades and 1 class.
        assertEquals("共选择0个年级1个班级", next(hub.getActivity(), ZuoYekuActivity.class).topCententTv.getText().toString());
    }

    /** The action's name, content, tags and demonstration videos; a video plays. */
    @Test
    public void actionDetailShowsVideos() {
        ZuoYeActivity zuoye = homework(classes(), "c301");
        clickRow(zuoye.zuoyeKuRv, indexOf(zuoye.listAdapter, "开合跳"), R.id.look_zuoye_info);
        TeacherZuoYeInfoActivity info = next(zuoye, TeacherZuoYeInfoActivity.class);
        waitFor(() -> info.dongzuoAdapter.data.size() == 2);
        assertEquals("开合跳", info.title_name_tv.getText().toString());
        assertTrue(info.content_tv.getText().toString().startsWith("双脚开合跳跃"));
        // The first tag is the total video length in minutes: (60 + 45) / 60 = 1.75.
        assertEquals(List.of("1.75分钟", "45.0", "3.2"), info.tagAdapter.data);   // 60 s + 45 s of video
        // Tapping the second video must start the player with that video's own URL.
        clickRow(info.dongzuoRv, 1, 0);
        Intent play = started(info);
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(((VideoBean) info.dongzuoAdapter.getItem(1)).getUrl(), play.getStringExtra("videoUrl"));
    }

    /** Select library videos, give a title and content, create; the action list reloads with it. */
    @Test
    public void createActionFromLibrary() {
        ZuoYeActivity zuoye = homework(classes(), "c301");
        tap(zuoye.rightTitle);
        ZuoYeJiActivity library = next(zuoye, ZuoYeJiActivity.class);
        waitFor(() -> library.adapter.data.size() == 4);
        clickRow(library.zuoyeKuRv, 2, R.id.selectTv);
        clickRow(library.zuoyeKuRv, 3, R.id.selectTv);
        tap(library.findViewById(R.id.nextBut));
        ZuoyejiSubmitActivity submit = next(library, ZuoyejiSubmitActivity.class);
        // Selecting library rows 2 and 3 yields their video ids in tap order.
        assertEquals(List.of("va3", "va4"), submit.videoIds);

        // The checks run in order: an empty title is refused first, then empty content, and only a
        // form with both creates the action.
        tap(submit.findViewById(R.id.commit_tv));
        assertEquals("请输入标题", toast());
        submit.title_ed.setText("仰卧起坐加跳绳");
        tap(submit.findViewById(R.id.commit_tv));
        assertEquals("请输入内容", toast());
        submit.dongjieEd.setText("先做仰卧起坐，再跳绳一分钟。");
        tap(submit.findViewById(R.id.commit_tv));
        waitFor(submit::isFinishing);
        assertEquals("创建成功", toast());
        // The new action appears on the homework screen that is still open, without reopening it.
        waitFor(() -> zuoye.listAdapter.data.stream().anyMatch(a -> "仰卧起坐加跳绳".equals(((HomeworkAction) a).getName())));
    }

    /** The class's homework list with its totals; a homework opens who submitted it. */
    @Test
    public void classHomeworkShowsWhoSubmitted() {
        ZuoYeActivity zuoye = classHomeworks(classes(), "c301");
        List<Homework> list = rows(zuoye.secondListAdapter);
        int h2 = -1;
        // The last row with id h2 wins, and its index is the one clicked below.
        for (int i = 0; i < list.size(); i++) if ("h2".equals(list.get(i).getId())) h2 = i;
        assertEquals(Integer.valueOf(3), list.get(h2).getTotalNum());
        assertEquals(Integer.valueOf(1), list.get(h2).getFinishNum());
        clickRow(zuoye.zuoyeKuRv, h2, R.id.fabuTv);
        ZuoYeFaBuActivity who = next(zuoye, ZuoYeFaBuActivity.class);
        // The submitter screen lists three students, the same as the homework's total of 3.
        waitFor(() -> who.adapter.data.size() == 3);
        List<UserInfo> students = rows(who.adapter);
        assertTrue(students.stream().anyMatch(u -> "赵雨".equals(u.getName()) && Boolean.TRUE.equals(u.getFinished())));
        // Boolean.TRUE.equals counts both false and null as not finished.
        assertTrue(students.stream().anyMatch(u -> "李小明".equals(u.getName()) && !Boolean.TRUE.equals(u.getFinished())));
    }
}
