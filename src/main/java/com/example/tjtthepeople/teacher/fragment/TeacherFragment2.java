/*
 * Shows a teacher's assignment screen with two lists that share one RecyclerView. One is a class
 * list whose row buttons open assignment, photo and review screens; the other is a grade list
 * where grades and their classes are ticked. Tapping f3_cp_tv or f3_ai_tv swaps the adapter, the
 * pull-to-refresh state, the tab colors and the next button. Tick state lives in the select flags
 * of the Grade and Clazz objects held by the grade adapter; onItemClick flips these flags, and
 * next_but reads them back to start ZuoYekuActivity. Both lists load in loadData and load again on
 * refresh.
 */
package com.example.tjtthepeople.teacher.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.LazyBaseFragments;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.teacher.activity.ZoomActivity;
import com.example.tjtthepeople.teacher.activity.ZuoYeActivity;
import com.example.tjtthepeople.teacher.activity.ZuoYekuActivity;
import com.example.tjtthepeople.teacher.activity.ZuoyeLookActivity;
import com.example.tjtthepeople.teacher.adapter.PiGaizuoyeListAdapter;
import com.example.tjtthepeople.teacher.adapter.TiyuzuoyeListAdapter;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.clazz.repository.ClazzRepository;
import com.ralrobex.tjt.module.common.data.Clazz;
import com.ralrobex.tjt.module.common.data.Grade;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.teacher.callback.ClassListCallback;
import common.util.AppUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import app.http.api.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class TeacherFragment2 extends LazyBaseFragments implements AFinalRecyclerViewAdapter.OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.zuoye_rv)
    public RecyclerView zuoyeRv;
    @BindView(R.id.rl_back)
    public RelativeLayout rlBack;
    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.titlebar_bg_layout)
    public ConstraintLayout titlebarBgLayout;
    @BindView(R.id.main_smartRefresh)
    public SmartRefreshLayout main_SmartRefresh;
    @BindView(R.id.f3_cp_tv)
    public TextView f3CpTv;
    @BindView(R.id.f3_ai_tv)
    public TextView f3AiTv;
    @BindView(R.id.next_but)
    public TextView next_but;
    /**
     * Raised on load-more and reset to 1 on refresh. The list requests in this class take no page
     * argument.
     */
    public int pageIndex = 1;
    public TiyuzuoyeListAdapter tiyuzuoyeAdapter;
    public PiGaizuoyeListAdapter piGaizuoyeAdapter;
    public static final int defaultCode = 0;

    @Override
    public View createView(LayoutInflater layoutInflater) {
        rootView = layoutInflater.inflate(R.layout.fragment_teacher2, null);
        return rootView;
    }

    @Override
    public void initView() {

    }

    /**
     * Opens on the class tab: that adapter is set first, and load-more is switched off so only
     * pull-to-refresh reloads.
     */
    @Override
    public void loadData() {
        rlBack.setVisibility(View.GONE);
        titlebarBgLayout.setBackgroundColor(activity.getColor(R.color.orange));
        centerTitle.setText(activity.getString(R.string.zuoyedonghuafenxi));
        main_SmartRefresh.setEnableLoadMore(false);
        main_SmartRefresh.setOnRefreshLoadMoreListener(this);

        // The list does not scroll by itself; vertical drags are left to the surrounding layout.
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        tiyuzuoyeAdapter = new TiyuzuoyeListAdapter(activity);

        // Both adapters report taps to onItemClick, which tells them apart by the tapped view's
        // id.
        tiyuzuoyeAdapter.listener = this;
        piGaizuoyeAdapter = new PiGaizuoyeListAdapter(activity);
        piGaizuoyeAdapter.listener = this;
        zuoyeRv.setLayoutManager(manager);
        zuoyeRv.setAdapter(tiyuzuoyeAdapter);
        // Both lists load now even though only the class list is shown, so switching tabs shows
        // rows without waiting for a request.
        loadClazzList();
        loadGradeList();

    }

    /**
     * 加载班级列表
     */
    public final void loadClazzList() {
        ResultCallback<List<Clazz>> callback = new ResultCallback<List<Clazz>>() {
            @Override
            public void onSuccess(@Nullable HttpResult<List<Clazz>> result) {
                // A null or unsuccessful result keeps the rows already shown.
                if (result == null || !result.isSuccessfullyNotNull()) {
                    return;
                }
                tiyuzuoyeAdapter.setData(result.getData());
            }

            @Override
            public void onError(int statusCode, @Nullable String response) {
                AppUtils.showToast(activity, response);
            }
        };
        // The first argument is null here, while onItemClick passes a grade key to this same call.
        ClazzRepository.clazzList(null, callback);
    }

    /**
     * 加载年级列表
     */
    public final void loadGradeList() {
        // Fills the grade tab. The Grade objects delivered here are the ones whose select, show
        // and class-list fields onItemClick changes and next_but reads.
        ClazzRepository.grades(new ResultCallback<List<Grade>>() {
            @Override
            public void onSuccess(@Nullable HttpResult<List<Grade>> result) {
                if (result == null || !result.isSuccessfullyNotNull()) {
                    return;
                }
                piGaizuoyeAdapter.setData(result.getData());
            }

            @Override
            public void onError(int statusCode, @Nullable String response) {
                AppUtils.showToast(activity, response);
            }
        });
    }

    /**
     * Handles the two tab labels and the next button.
     */
    @OnClick({R.id.next_but, R.id.f3_cp_tv, R.id.f3_ai_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.f3_cp_tv:
                smartRefreshLayout();
                break;
            case R.id.f3_ai_tv:
                // Grade tab: refresh is turned off, the two labels swap colors and backgrounds,
                // and the next button appears. notifyDataSetChanged redraws the rows with their
                // current tick flags.
                main_SmartRefresh.setEnableRefresh(false);
                f3AiTv.setTextColor(activity.getColor(R.color.c_ff30c3de));
                f3AiTv.setBackground(activity.getDrawable(R.drawable.wancangaizuo_selected));
                f3CpTv.setTextColor(activity.getColor(R.color.white));
                f3CpTv.setBackground(activity.getDrawable(R.drawable.wangcheng_back));
                zuoyeRv.setAdapter(piGaizuoyeAdapter);
                next_but.setVisibility(View.VISIBLE);
                piGaizuoyeAdapter.notifyDataSetChanged();
                break;
            case R.id.next_but:
                // Collects the keys of selected grades and the ids of all selected classes, under
                // a selected grade or not. Flags are compared with Boolean.TRUE, so null counts as
                // unselected.
                ArrayList<Integer> gradeKeys = new ArrayList<>();
                ArrayList<String> clazzIds = new ArrayList<>();
                List<Grade> datas = piGaizuoyeAdapter.data;
                for (int i = 0; i < datas.size(); i++) {
                    Grade g = datas.get(i);
                    if (Boolean.TRUE.equals(g.getSelect())) {
                        gradeKeys.add(g.getKey());
                    }
                    List<Clazz> clazzList = g.getClazzList();
                    if (clazzList != null) {
                        for (Clazz clazz : clazzList) {
                            if (Boolean.TRUE.equals(clazz.select)) {
                                clazzIds.add(clazz.id);
                            }
                        }
                    }
                }
                // Either list alone is enough to continue. Example: grade key 3 is ticked, which
                // ticks its classes a and b, and then b is unticked. This sends gradeKeys [3] and
                // clazzIds [a], because unticking a class never clears its grade's flag.
                if (gradeKeys.isEmpty() && clazzIds.isEmpty()) {
                    AppUtils.showToast(activity, "请选择班级");
                } else {
                    // Both lists are sent to the next screen, even when one of them is empty.
                    Intent intent = new Intent(activity, ZuoYekuActivity.class);
                    intent.putStringArrayListExtra("clazzIds", clazzIds);
                    intent.putIntegerArrayListExtra("gradeKeys", gradeKeys);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Class tab: the reverse of the f3_ai_tv branch, with refresh turned on and the next button
     * hidden.
     */
    private void smartRefreshLayout() {
        final Context context = activity;
        main_SmartRefresh.setEnableRefresh(true);
        f3AiTv.setTextColor(context.getColor(R.color.white));
        f3AiTv.setBackground(context.getDrawable(R.drawable.wangcheng_back));
        f3CpTv.setTextColor(context.getColor(R.color.c_ff30c3de));
        f3CpTv.setBackground(context.getDrawable(R.drawable.wancangaizuo_selected));
        zuoyeRv.setAdapter(tiyuzuoyeAdapter);
        next_but.setVisibility(View.GONE);
        tiyuzuoyeAdapter.notifyDataSetChanged();
    }


    /**
     * Ends the load-more spinner after 1000 ms whatever the requests return, then reloads both
     * lists.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        ((SmartRefreshLayout) refreshLayout).finishLoadMore(1000);
        pageIndex += 1;
        loadClazzList();
        loadGradeList();
    }

    /**
     * Ends the refresh animation after 1000 ms and empties the class list before reloading both
     * lists. The grade adapter is not cleared; it gets new rows only through setData when its
     * reply arrives.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        ((SmartRefreshLayout) refreshLayout).finishRefresh(1000);
        pageIndex = 1;
        tiyuzuoyeAdapter.clearData();
        loadClazzList();
        loadGradeList();
    }

    /**
     * The tapped view's id decides how data is cast. The three class-row buttons carry a Clazz,
     * the grade header and its tick-all label carry a Grade, and the class tiles inside a grade
     * carry a Clazz. A data object of another type throws ClassCastException.
     */
    @Override
    public void onItemClick(View view, int position, Object data) {
        Intent intent;
        if (view.getId() == R.id.zuoyeTv) {
            intent = new Intent(activity, ZuoYeActivity.class);
            Clazz clazz = (Clazz) data;
            // The assignment and review screens receive the class id under team_id, and the photo
            // screen receives it under clazzId.
            intent.putExtra("team_id", clazz.id);
            startActivity(intent);
        } else if (view.getId() == R.id.xiangceTv) {
            intent = new Intent(activity, ZoomActivity.class);
            Clazz clazz = (Clazz) data;
            intent.putExtra("clazzId", clazz.id);
            startActivity(intent);
        } else if (view.getId() == R.id.chakanTv) {
            intent = new Intent(activity, ZuoyeLookActivity.class);
            Clazz clazz = (Clazz) data;
            intent.putExtra("team_id", clazz.id);
            intent.putExtra("title", clazz.name);
            startActivity(intent);
        } else if (view.getId() == R.id.quanxuan_tv || view.getId() == R.id.itemClick) {
            // Ticking a grade ticks every loaded class in it, and unticking clears them all. A
            // null flag counts as unticked, so the first tap ticks.
            Grade grade = (Grade) data;
            List<Clazz> clazzList = grade.getClazzList();
            if (Boolean.TRUE.equals(grade.getSelect())) {
                grade.setSelect(Boolean.FALSE);
                if (clazzList != null) {
                    for (int i = 0; i < clazzList.size(); i++) {
                        clazzList.get(i).select = Boolean.FALSE;
                    }
                }
            } else {
                grade.setSelect(Boolean.TRUE);
                if (clazzList != null) {
                    for (int i = 0; i < clazzList.size(); i++) {
                        clazzList.get(i).select = Boolean.TRUE;
                    }
                } else {
                    // No classes are loaded for this grade yet, so they are requested.
                    // ClassListCallback receives true along with the grade and its row position.
                    ClazzRepository.clazzList(grade.getKey(), new ClassListCallback(this, true, grade, position));
                }
            }
            // Redraws only this grade's row.
            piGaizuoyeAdapter.notifyItemChanged(position);
        } else if (view.getId() == R.id.item_img_bg_layout || view.getId() == R.id.item_name_tv) {
            Clazz clazz = (Clazz) data;
            // Toggles only this class; the grade's own flag is left unchanged. A null flag counts
            // as unticked, so the first tap ticks.
            if (Boolean.TRUE.equals(clazz.select)) {
                clazz.select = Boolean.FALSE;
            } else {
                clazz.select = Boolean.TRUE;
            }
            // Redraws every row, not just one position.
            piGaizuoyeAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.zhangkai_tv) {
            Grade grade = (Grade) data;
            // Flips the expanded flag, then re-requests this grade's classes on both expand and
            // collapse. The callback gets true when the grade is ticked and false otherwise.
            if (Boolean.TRUE.equals(grade.getShow())) {
                grade.setShow(Boolean.FALSE);
            } else {
                grade.setShow(Boolean.TRUE);
            }
            if (Boolean.TRUE.equals(grade.getSelect())) {
                ClazzRepository.clazzList(grade.getKey(), new ClassListCallback(this, true, grade, position));
            } else {
                ClazzRepository.clazzList(grade.getKey(), new ClassListCallback(this, false, grade, position));
            }
        }

    }
}
