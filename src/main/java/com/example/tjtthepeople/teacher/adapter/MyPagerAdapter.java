/*
 * Pages through a caller-supplied list of views that are already built. Each view is added to the
 * ViewPager container when its page is instantiated and removed when the page is destroyed. The
 * view itself serves as the page key, and isViewFromObject compares it by identity.
 */
package com.example.tjtthepeople.teacher.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * ViewPager 适配器
 */
public class MyPagerAdapter extends PagerAdapter {
    /**
     * Page views in order, so a view's index equals its page position; getCount reads the size of
     * this list.
     */
    public ArrayList<View> views; //界面列表

    public MyPagerAdapter(){}

    public MyPagerAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }
}
