/*
 * Shows the child courses of one course, whose id and title come from the launching Intent, in a
 * two-column grid. initViews builds the grid and adapter and starts the load through
 * CourseRepository.loadCourseChildren, whose result goes to OrtherCourseListCallback holding this
 * activity. Tapping a child opens KeChengItemListActivity with that child's id and name.
 */
package com.example.tjtthepeople.custrom.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.OrtherItemAdapter;
import com.example.tjtthepeople.view.NotRecordRecyclerView;
import com.ralrobex.tjt.module.course.data.CourseItem;
import com.ralrobex.tjt.module.course.repository.CourseRepository;

import app.activity.callback.OrtherCourseListCallback;

public class OrtherActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.titlebar_bg_layout)
    public ConstraintLayout titlebarBgLayout;
    @BindView(R.id.f2_kecrv)
    public NotRecordRecyclerView f2Kecrv;

    public String id, title;
    public OrtherItemAdapter adapter;

    public GridLayoutManager layoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ortherlayout;
    }

    @Override
    public boolean isFitsSystemWindows() {
        return false;
    }

    @OnClick({R.id.back_btn_iv, R.id.img_right})
    public void onViewClicked(View view) {
        // img_right is routed here as well, but only the back button acts.
        if (view.getId() == R.id.back_btn_iv) {
            finish();
        }
    }

    @Override
    public void initViews() {
        titlebarBgLayout.setBackgroundColor(activity.getColor(R.color.theme_primary_color));
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        centerTitle.setText(title);

        // Overriding canScrollVertically to false stops the grid from scrolling on its own, so any
        // scrolling must come from a parent.
        layoutManager = new GridLayoutManager(activity, 2, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {return false;}
        };
        f2Kecrv.setLayoutManager(layoutManager);
        adapter = new OrtherItemAdapter(activity);
        adapter.listener = this;
        f2Kecrv.setAdapter(adapter);
        CourseRepository.loadCourseChildren(id, new OrtherCourseListCallback(OrtherActivity.this));
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        if (view.getId() == R.id.item) {
            Intent intent = new Intent(activity, KeChengItemListActivity.class);
            // Uses the same "id" and "title" extra keys this activity reads, so the next screen
            // receives the child's id and name.
            intent.putExtra("id", ((CourseItem) item).getId());
            intent.putExtra("title", ((CourseItem) item).getName());
            startActivity(intent);
        }
    }
}
