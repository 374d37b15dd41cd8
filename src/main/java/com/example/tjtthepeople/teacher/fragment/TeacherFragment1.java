/*
 * Builds a teacher's home dashboard inside a lazily loaded fragment. It has a non-scrolling
 * three-column grid of shortcut tiles, a two-page ViewPager of summary cards, and a block of class
 * statistics. loadData sets up the title bar, grid and pager, then requests today's open and
 * finish stats and the class stats; onLazyLoad issues the same three requests. The class-stat
 * reply is written straight into the bound text views and the progress bar. Grid taps come back
 * through onItemClick by position.
 */
package com.example.tjtthepeople.teacher.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.LazyBaseFragments;
import com.example.tjtthepeople.bean.MainItemBean;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.teacher.activity.GeRenBangActivity;
import com.example.tjtthepeople.teacher.activity.UpLoadListActivity;
import com.example.tjtthepeople.teacher.activity.WanChengBangActivity;
import com.example.tjtthepeople.teacher.adapter.MainItem01Adapter;
import com.example.tjtthepeople.teacher.adapter.MyPagerAdapter;
import com.example.tjtthepeople.view.NotRecordRecyclerView;
import com.example.tjtthepeople.view.StatusBarHeightView;
import com.example.tjtthepeople.view.TeacherMainActivityMyCriView;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.stat.data.ClazzStat;
import com.ralrobex.tjt.module.stat.repository.StatRepository;

import app.teacher.callback.TodayCompletionCallback;
import app.teacher.callback.TodayOpenCountCallback;
import app.util.LogUtils;
import common.util.AppUtils;
import app.http.api.ResultCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TeacherFragment1 extends LazyBaseFragments implements AFinalRecyclerViewAdapter.OnItemClickListener, View.OnClickListener, NestedScrollView.OnScrollChangeListener {

    public static final int defaultCode = 0;

    @BindView(R.id.c1_scrollView)
    public NestedScrollView c1_scrollView;
    @BindView(R.id.title_bar)
    public View title_bar;
    @BindView(R.id.top_layout)
    public ViewPager top_layout;
    @BindView(R.id.titlebar_bg_layout)
    public ConstraintLayout titlebarBgLayout;
    @BindView(R.id.rl_back)
    public RelativeLayout rlBack;

    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.main_StatusBarHeightView)
    public StatusBarHeightView main_StatusBarHeightView;
    @BindView(R.id.teacher_mian_item_rv)
    public NotRecordRecyclerView itemRv;
    //作业完成情况栏的item
    public MainItem01Adapter mainItemAdapter;
    /**
     * Grid rows in display order. onItemClick maps positions 0, 1 and 2 to activities by this
     * order, so reordering the addMainItem calls changes which screen each tile opens.
     */
    public List<MainItemBean.RowsBean> mainItems;
    /**
     * Ring views of the two pager pages. They are found with findViewById in loadData, not by the
     * view binding, so they are null until loadData has run.
     */
    public TeacherMainActivityMyCriView firstCriView, secondCriView;
    /**
     * Pixel heights set by the task that loadData posts to the title bar. Both stay 0 until that
     * task runs after layout.
     */
    public int titleBarHeight, statusBarHeight;
    public TextView firstNumTv, firstLabelTv, secondNumTv, firstSubTv, secondSubTv;
    @BindView(R.id.teacher_f1_xuesheng_num)//学生人数
    public TextView xueshengNum;
    @BindView(R.id.banji_num)
    public TextView banjiNum;//班级总数
    @BindView(R.id.shiping_num)
    public TextView shipingNum;//视频数量
    @BindView(R.id.nan_baifenbi_tv)
    public TextView baifenbiNanTv;
    @BindView(R.id.nv_baifenbi_tv)
    public TextView baifenbiNvTv;
    @BindView(R.id.zhuyili_progress)
    public ProgressBar zhuyiliProgress;//注意力进度条
    @BindView(R.id.teacher_f1_nan_num)
    public TextView nanNumTv;
    @BindView(R.id.teacher_f1_nv_num)
    public TextView nvNumTv;

    /**
     * Backing list given to MyPagerAdapter. Pages are appended to it after the adapter is already
     * set on the ViewPager.
     */
    public ArrayList<View> pageViews;
    public MyPagerAdapter pagerAdapter;
    public View firstPage, secondPage;

    @Override
    public View createView(LayoutInflater layoutInflater) {
        // Inflated with no parent and kept in the inherited rootView field, which the base class
        // works from.
        rootView = layoutInflater.inflate(R.layout.fragment_teacher1, null);
        return rootView;
    }

    @Override
    public void initView() {

    }

    /**
     * Each reply comes back through the callback object given here, and each of those objects
     * receives this fragment. loadData ends with the same three requests.
     */
    @Override
    public void onLazyLoad() {
        StatRepository.loadTodayStat("open", new TodayOpenCountCallback(this));
        loadClazzStat();
        StatRepository.loadTodayStat("finish", new TodayCompletionCallback(this));
    }

    /**
     * 获取数据
     */
    @Override
    public void loadData() {
        // Hides the back button, so this screen shows only a centered title on a white bar.
        rlBack.setVisibility(View.GONE);
        centerTitle.setText(R.string.ztb);
        titlebarBgLayout.setBackgroundColor(activity.getColor(R.color.white));
        // Scroll events only feed the log in onScrollChange.
        c1_scrollView.setOnScrollChangeListener(this);
        /*
         * 作业完成情况Item
         * */
        GridLayoutManager manager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        itemRv.setLayoutManager(manager);
        mainItemAdapter = new MainItem01Adapter(activity);
        // Tile taps come back to onItemClick with the tapped position.
        mainItemAdapter.listener = this;
        itemRv.setAdapter(mainItemAdapter);
        mainItems = new ArrayList<>();
        addMainItem(R.mipmap.main_item_wc_zuoye_bang, "作业完成榜");
        addMainItem(R.mipmap.main_item_shang_chuan, "作业上传区");
        addMainItem(R.mipmap.main_item_ge_ren_bang, "个人完成榜");
        // Handed to the adapter only after all three rows are in the list.
        mainItemAdapter.setData(mainItems);

        // Posted so it runs after the title bar is laid out, when getHeight returns real sizes
        // instead of 0. The two log calls run before the assignments, so they print the earlier
        // values, which are 0 on the first run.
        title_bar.post(() -> {
            LogUtils.logWarn("TeacherFragment1", "LogUtil::" + titleBarHeight);
            LogUtils.logWarn("TeacherFragment1", "LogUtil::" + statusBarHeight);

            titleBarHeight = title_bar.getHeight();
            statusBarHeight = main_StatusBarHeightView.getHeight();
            int actionBarSize = title_bar.getHeight();
        });
        /*
         * 设置viewpager的内容
         * */
        pageViews = new ArrayList<>();
        // The adapter starts with an empty list. The two pages are added below, and the
        // notifyDataSetChanged call at the end tells the ViewPager its page count went from 0 to
        // 2.
        pagerAdapter = new MyPagerAdapter(pageViews);
        top_layout.setAdapter(pagerAdapter);
        LayoutInflater inflater = getLayoutInflater();
        firstPage = inflater.inflate(R.layout.teacher_mian_item_01, null, false);
        secondPage = inflater.inflate(R.layout.teacher_mian_item_02, null, false);
        // Taps on the first page go to onClick. The second page gets no click listener.
        firstPage.setOnClickListener(this);
        firstNumTv = firstPage.findViewById(R.id.teacher_mian_item_01_num);
        firstLabelTv = firstPage.findViewById(R.id.teacher_mian_item_01_label);

        firstSubTv = firstPage.findViewById(R.id.teacher_mian_item_01_sub);
        firstCriView = firstPage.findViewById(R.id.teacher_mian_item_tcmcv);
        // The second page reuses the first page's view ids, so each lookup runs on its own page
        // root to get that page's own view.
        secondNumTv = secondPage.findViewById(R.id.teacher_mian_item_01_num);
        secondCriView = secondPage.findViewById(R.id.teacher_mian_item_tcmcv);
        secondSubTv = secondPage.findViewById(R.id.teacher_mian_item_01_sub);
        pageViews.add(firstPage);
        pageViews.add(secondPage);
        pagerAdapter.notifyDataSetChanged();

        StatRepository.loadTodayStat("open", new TodayOpenCountCallback(this));
        loadClazzStat();
        StatRepository.loadTodayStat("finish", new TodayCompletionCallback(this));
    }

    /**
     * 加载班级的统计
     */
    public void loadClazzStat() {
        // Each count that comes back null is taken as 0, so a partial reply still fills every
        // view.
        ResultCallback<ClazzStat> callback = new ResultCallback<ClazzStat>() {
            @Override
            public void onSuccess(@Nullable HttpResult<ClazzStat> result) {
                // A null or unsuccessful reply leaves every view as it was, and nothing is shown
                // to the user.
                if (result == null || !result.isSuccessfullyNotNull()) {
                    return;
                }
                ClazzStat stat = result.getData();
                double videoCnt = stat.getVideoCnt() != null ? stat.getVideoCnt() : 0;
                double studentCnt = stat.getStudentCnt() != null ? stat.getStudentCnt() : 0;
                double maleCnt = stat.getMaleCnt() != null ? stat.getMaleCnt() : 0;
                double femaleCnt = stat.getFemaleCnt() != null ? stat.getFemaleCnt() : 0;
                long clazzCnt = stat.getClazzCnt() != null ? stat.getClazzCnt() : 0;
                /*
                 *班级数量
                 * */
                xueshengNum.setText(String.valueOf(clazzCnt));
                /*
                视频数量
                 */
                shipingNum.setText(String.valueOf(stat.getVideoCnt() != null ? stat.getVideoCnt() : 0L));
                /*
                 *保留二位小数
                 */
                DecimalFormat df = new DecimalFormat("##0.##");
                /*
                学生总人数
                 */
                banjiNum.setText("" + (int) studentCnt);
                // Male share of all students as a percent, with at most two decimals and no
                // trailing zeros. For example, 7 boys out of 12 students gives 58.333… and shows
                // "58.33%". With 0 students the division is skipped and "0%" is shown.
                baifenbiNanTv.setText(df.format(studentCnt > 0 ? maleCnt / studentCnt * 100 : 0) + "%");
                // Same formula for girls: 5 out of 12 gives 41.666… and shows "41.67%". The two
                // shares are computed separately, so they add up to 100 only when the male and
                // female counts sum to the student count.
                baifenbiNvTv.setText(df.format(studentCnt > 0 ? femaleCnt / studentCnt * 100 : 0) + "%");
                nanNumTv.setText("男生" + (int) maleCnt + "人");
                nvNumTv.setText("女生" + (int) femaleCnt + "人");
                // The bar shows the male percentage rounded down to a whole number: 58 for 7 out
                // of 12, and 0 when there are no students.
                zhuyiliProgress.setProgress(studentCnt > 0 ? (int) Math.floor(maleCnt / studentCnt * 100) : 0);
            }

            @Override
            public void onError(int statusCode, @Nullable String response) {
                // Shows the response text as a toast. The views keep whatever they showed before.
                AppUtils.showToast(activity, response);
            }
        };
        // Only sends the request; the views change when the callback above runs.
        StatRepository.statClazz(callback);
    }

    /**
     * Only taps whose view id is item_view open a screen. Positions 0, 1 and 2 match the order of
     * the addMainItem calls in loadData, and any other position does nothing.
     */
    @Override
    public void onItemClick(View view, int position, Object data) {
        Intent intent;
        if (view.getId() == R.id.item_view) {
            if (position == 0) {
                intent = new Intent(activity, WanChengBangActivity.class);
                startActivity(intent);
            } else if (position == 1) {
                intent = new Intent(activity, UpLoadListActivity.class);
                startActivity(intent);
            } else if (position == 2) {
                intent = new Intent(activity, GeRenBangActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Appends one tile to mainItems, which must already exist. The icon's drawable resource id is
     * stored in the bean's del_flag field and the label in its name.
     */
    public final void addMainItem(int drawable, String title) {
        MainItemBean.RowsBean teacherMainItem1 = new MainItemBean.RowsBean();
        teacherMainItem1.setDel_flag(drawable);
        teacherMainItem1.setName(title);
        mainItems.add(teacherMainItem1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }


    /**
     * Logs the vertical offset only; nothing else reacts to scrolling.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        LogUtils.logWarn("TeacherFragment1", "scrollY::" + scrollY);
    }
}
