/*
 * Shows the course screen: a title bar and a grid of course entries that switches between a
 * three-column and a two-column adapter. loadData builds both grids and adapters, shows the
 * three-column one and requests the course list; onLazyLoad requests it again. The response starts
 * at most one child-list request for the constitution category and one for the other category,
 * each handed to a callback holding this fragment. Taps on the two tab titles swap the grid, and
 * taps on an entry's title open a detail screen with that entry's id and name.
 */
package com.example.tjtthepeople.custrom.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.LazyBaseFragments;
import com.example.tjtthepeople.custrom.activity.KeChengItemActivity;
import com.example.tjtthepeople.custrom.activity.OrtherActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.MainItemAdapter;
import com.example.tjtthepeople.custrom.adapter.MainItemAdapter02;
import com.example.tjtthepeople.view.NotRecordRecyclerView;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.course.data.CourseCategory;
import com.ralrobex.tjt.module.course.data.CourseItem;
import com.ralrobex.tjt.module.course.repository.CourseRepository;

import app.fragment.listener.FirstCourseListCallback;
import app.fragment.listener.SecondCourseListCallback;
import app.http.api.ResultCallback;
import common.util.AppUtils;

import java.util.List;

public class Fragment2 extends LazyBaseFragments implements AFinalRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.dabiao_tv)
    public TextView dabiaoTv; // 大标题文字
    @BindView(R.id.other_tv)
    public TextView otherTv; // 其他标题文字
    @BindView(R.id.f2_kecrv)
    public NotRecordRecyclerView f2Kecrv;
    @BindView(R.id.rl_back)
    public RelativeLayout rlBack; //返回
    @BindView(R.id.center_title)
    public TextView centerTitle; // 中间的标题文字
    @BindView(R.id.titlebar_bg_layout)
    public ConstraintLayout titlebarBgLayout; // 标题栏的约束条件布局
    /**
     * Both grid managers and both adapters are created in loadData, so switchLayout must not run
     * before it.
     */
    public GridLayoutManager threeColumnLayout; // 3列布局
    public GridLayoutManager twoColumnLayout; // 2列布局
    public static final int defaultCode = 0;
    public MainItemAdapter mainAdapter; // 3列布局的适配器
    public MainItemAdapter02 mainAdapter02; // 2列布局的适配器

    @Override
    public void loadData() {
        rlBack.setVisibility(View.GONE); // 隐藏返回按钮
        centerTitle.setText("\u8bfe\u7a0b"); // 设置标题为"课程"
        titlebarBgLayout.setBackgroundColor(activity.getColor(R.color.white)); // 设置背景颜色
        // 设置3列布局
        threeColumnLayout = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // 设置2列布局
        twoColumnLayout = new GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mainAdapter = new MainItemAdapter(activity); // 创建3列布局的适配器
        // The fragment receives item clicks from both adapters, and onItemClick tells them apart
        // by the clicked view's id.
        mainAdapter.listener = this; // 设置点击事件监听器
        mainAdapter02 = new MainItemAdapter02(activity); // 创建2列布局的适配器
        mainAdapter02.listener = this; // 设置点击事件监听器

        // 设置初始布局
        switchLayout(1);
        // 请求数据
        loadCourses();
    }

    /**
     * Called from both loadData and onLazyLoad, so each call sends a fresh request and may start
     * the child-list requests again.
     */
    public void loadCourses() {
        CourseRepository.INSTANCE.courses(new ResultCallback<List<CourseItem>>() {

            @Override
            public void onError(int code, @Nullable String message) {
                // Errors only show the server message as a toast, and nothing on screen is
                // changed.
                AppUtils.showToast(activity, message);
            }

            @Override
            public void onSuccess(@Nullable HttpResult<List<CourseItem>> result) {
                // A null or unsuccessful result is dropped silently, with no toast, unlike
                // onError.
                if (result == null || !result.isSuccessfullyNotNull()) {
                    return;
                }
                // The two flags make sure each category starts at most one child request per
                // response. For example, with items [constitution a, constitution b, other c],
                // only a and c are loaded.
                boolean onece = false;
                boolean onece2 = false;
                for (CourseItem item : result.getData()) {
                    if (CourseCategory.CONSTITUTION.equals(item.getCategory()) && !onece) {
                        // 体质分类只需查找一次获取分类并展示
                        onece = true;
                        CourseRepository.INSTANCE.loadCourseChildren(item.getId(), new FirstCourseListCallback(Fragment2.this));
                    }
                    // This is a separate if rather than else-if, but an item matches only one
                    // category, so at most two requests go out.
                    if (CourseCategory.OTHER.equals(item.getCategory()) && !onece2) {
                        // 其他分类只需查找一次获取分类并展示
                        onece2 = true;
                        CourseRepository.INSTANCE.loadCourseChildren(item.getId(), new SecondCourseListCallback(Fragment2.this));
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(View view, int postion, Object object) {
        Intent intent;
        // The clicked view's id, not the adapter, picks the destination. A click on any other view
        // is ignored before the cast below.
        if (view.getId() == R.id.title) { // 点击了 3列布局 的title
            intent = new Intent(activity, KeChengItemActivity.class);
        } else if (view.getId() == R.id.title2) { //点击了 2列布局 的title
            intent = new Intent(activity, OrtherActivity.class);
        } else {
            return;
        }
        // The adapter must pass a CourseItem as the click object, or this cast throws.
        CourseItem item = (CourseItem) object;
        // The detail screen receives the item's id and name under the keys "id" and "title".
        intent.putExtra("id", item.getId());
        intent.putExtra("title", item.getName());
        startActivity(intent);
    }

    @Override
    public void onLazyLoad() {
        // 懒加载处理的逻辑
        loadCourses();
    }

    @Override
    public View createView(LayoutInflater li) {
        // The layout is inflated with no parent, and the view is kept in rootView for the base
        // class.
        rootView = li.inflate(R.layout.kecong_fragment, null);
        return rootView;
    }

    @Override
    public void initView() {
    }

    //  种类的布局切换
    public void switchLayout(int type) {
        // Only 1 selects the three-column grid. Any other value, such as 2 from onViewClicked,
        // selects the two-column grid.
        if (type == 1) {
            f2Kecrv.setLayoutManager(threeColumnLayout);
            f2Kecrv.setAdapter(mainAdapter);
        } else {
            f2Kecrv.setLayoutManager(twoColumnLayout);
            f2Kecrv.setAdapter(mainAdapter02);
        }
    }

    @OnClick({R.id.dabiao_tv, R.id.other_tv})
    public void onViewClicked(View view) {
        int type;
        switch (view.getId()) {
            case R.id.dabiao_tv: //点击 大标题 标题
                // The arrow drawable sits under the selected tab, and the other tab's drawables
                // are cleared, so only one tab shows it.
                dabiaoTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.kechengapp_shouye_jiantou);
                otherTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                type = 1;
                break;
            case R.id.other_tv: //点击 其他 标题
                dabiaoTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                otherTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.drawable.kechengapp_shouye_jiantou);
                type = 2;
                break;
            // The default case returns without switching, though the click binding only routes the
            // two tab ids here.
            default:
                return;
        }
        switchLayout(type);
    }
}
