/*
 * Lists the children of one course in a three-column grid that does not scroll on its own, with
 * the "title" extra as the screen title. initViews reads the "id" and "title" extras and attaches
 * DaBiaoAdapter with this activity as its click listener. It then passes the id to
 * CourseRepository.loadCourseChildren along with a KeChengItemCallback that wraps this activity.
 * Tapping a cell's background opens KeChengItemListActivity, passing that child's id and name as
 * the same two extras.
 */
package com.example.tjtthepeople.custrom.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.DaBiaoAdapter;
import com.example.tjtthepeople.view.NotRecordRecyclerView;
import com.ralrobex.tjt.module.course.data.CourseItem;
import com.ralrobex.tjt.module.course.repository.CourseRepository;

import app.activity.callback.KeChengItemCallback;

public class KeChengItemActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.centerTitle)
    public TextView centerTitle;

    @BindView(R.id.kcRv)
    public NotRecordRecyclerView kcRv;
    @BindView(R.id.titlebar_bg_layout)
    public ConstraintLayout titlebarBgLayout;

    public DaBiaoAdapter daBiaoAdapter;
    public String courseId;
    public String courseTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ke_cheng_item;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public void initViews() {
        // Context.getColor(int) needs API level 23 or newer.
        titlebarBgLayout.setBackgroundColor(activity.getColor(R.color.white));
        courseId = getIntent().getStringExtra("id");
        courseTitle = getIntent().getStringExtra("title");
        centerTitle.setText(courseTitle);
        // Vertical scrolling is disabled so the grid never scrolls itself; with three spans, seven
        // items fill rows of 3, 3 and 1.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };

        kcRv.setLayoutManager(mGridLayoutManager);
        daBiaoAdapter = new DaBiaoAdapter(activity);
        daBiaoAdapter.listener = this;
        kcRv.setAdapter(daBiaoAdapter);
        CourseRepository.loadCourseChildren(courseId, new KeChengItemCallback(this));
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Only taps on rlBackground open the next screen, and the item must be a CourseItem or the
        // cast throws ClassCastException.
        if (view.getId() == R.id.rlBackground) {
            Intent intent=new Intent(activity,KeChengItemListActivity.class);
            CourseItem courseItem=(CourseItem) item;
            intent.putExtra("id",courseItem.getId());
            intent.putExtra("title",courseItem.getName());
            startActivity(intent);
        }
    }
}
