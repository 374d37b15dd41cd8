/*
 * Lazy-loading fragment base that keeps its root view between view recreations, so createView,
 * initView and loadData run once for each fragment instance rather than each time a view is
 * requested. It tracks whether the view exists and whether a visibility hint arrived before it
 * did, and adds the app's slide transition to activity starts.
 */
package com.example.tjtthepeople.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.tjtthepeople.R;
import com.ralrobex.tjt.module.common.BaseFragment;

/**
 * 懒加载 Fragment 基类
 */
public abstract class LazyBaseFragments extends BaseFragment {

    /**
     * Fragment当前状态是否可见
     */
    public boolean isVisibleToUser;
    /**
     * 来用标志位记录view是否被创建
     */
    public boolean isViewCreated;
    /**
     * 上下文
     */
    public Activity activity;
    public View rootView;
    /**
     * 视图绑定
     */
    public Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached once in onCreate; it is not refreshed if the fragment is later attached to
        // another activity.
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Later calls, such as returning from the back stack, reuse the cached view and skip
        // binding, initView and loadData.
        if (rootView == null) {
            rootView = createView(inflater);
            unbinder = ButterKnife.bind(this, rootView);
            initView();
            loadData();
        }
        return rootView;
    }

    /**
     * 初始话View
     */
    public abstract View createView(LayoutInflater inflater);

    /**
     * 当View创建完成后初始化View
     */
    public abstract void initView();

    /**
     * 当View创建完成后初始化数据
     */
    public abstract void loadData();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Sets rootView when onCreateView was overridden and did not assign it.
        if (rootView == null) {
            rootView = view;
        }
        super.onViewCreated(view, savedInstanceState);
        // isVisibleToUser is cleared once the view exists, so it stays true only between a visible
        // hint that arrived earlier and this call.
        isViewCreated = true;
        if (isVisibleToUser) {
            isVisibleToUser = false;
        }
    }

    //fragment是否显示的方法
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Set true only when the fragment becomes visible before its view is created; a hint that
        // arrives afterwards leaves it false.
        if (isVisibleToUser) {
            this.isVisibleToUser = true;
            if (isViewCreated) {
                this.isVisibleToUser = false;
            }
        } else {
            this.isVisibleToUser = false;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // rootView is kept, so a reattached fragment reuses it, but isViewCreated stays false
        // until onViewCreated runs again.
        isViewCreated = false;
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // requireActivity() throws if the fragment is no longer attached when this runs.
        requireActivity().overridePendingTransition(R.anim.anim_slide_show, R.anim.anim_slide_hide);
    }

    @Override
    public void startActivity(Intent intent, @Nullable Bundle options) {
        // Null is passed as options, so only the slide transition below affects how the activity
        // opens.
        super.startActivity(intent, null);
        requireActivity().overridePendingTransition(R.anim.anim_slide_show, R.anim.anim_slide_hide);
    }
}
