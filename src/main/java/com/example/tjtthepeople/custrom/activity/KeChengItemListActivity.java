/*
 * Shows a course's child items as a vertical list that does not scroll on its own, under the
 * "课程列表" heading, and reuses the activity_ke_cheng_item layout. initViews reads the "id" and
 * "title" extras, sets the title and attaches KeChengItemAdapter with this activity as its
 * listener. It then requests the children through CourseRepository.loadCourseChildren with a
 * KeChengItemListCallback. Tapping a row's investigateTv opens JIhuaInfoActivity with the item's
 * id and name, which that screen reads as its "id" and "title" extras.
 */
package com.example.tjtthepeople.custrom.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.KeChengItemAdapter;
import com.ralrobex.tjt.module.course.data.CourseItem;
import com.ralrobex.tjt.module.course.repository.CourseRepository;

import app.activity.callback.KeChengItemListCallback;

public class KeChengItemListActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.centerTitle)
    public TextView centerTitle;
    @BindView(R.id.jrzy_tv)
    public TextView jrzy_tv;

    @BindView(R.id.kcRv)
    public RecyclerView kcRv;
    @BindView(R.id.titlebar_bg_layout)
    public ConstraintLayout titlebarBgLayout;

    public KeChengItemAdapter keChengItemAdapter;
    public String courseId;
    public String courseTitle;


    @Override
    public int getLayoutId() {
        // This layout is shared with KeChengItemActivity, so it must contain jrzy_tv as well as
        // kcRv for the binding to succeed.
        return R.layout.activity_ke_cheng_item;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @Override
    public void initViews() {
        titlebarBgLayout.setBackgroundColor(activity.getColor(R.color.white));
        courseId = getIntent().getStringExtra("id");
        courseTitle = getIntent().getStringExtra("title");
        centerTitle.setText(courseTitle);
        jrzy_tv.setText("课程列表");
        // Vertical scrolling is turned off so the list never scrolls itself.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        };
        kcRv.setLayoutManager(mLayoutManager);
        keChengItemAdapter = new KeChengItemAdapter(activity);
        kcRv.setAdapter(keChengItemAdapter);
        keChengItemAdapter.listener = this;
        CourseRepository.loadCourseChildren(courseId, new KeChengItemListCallback(this));
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        // Taps on other views in the row are ignored, and the item is cast to CourseItem before
        // its id and name are read.
        if (view.getId() == R.id.investigateTv) {
            Intent intent=new Intent(activity,JIhuaInfoActivity.class);
            CourseItem courseItem=(CourseItem) item;
            intent.putExtra("id",courseItem.getId());
            intent.putExtra("title",courseItem.getName());
            startActivity(intent);
        }
    }
}
