/*
 * A ViewPager2 page-change callback whose scroll-state, scroll-offset and page-selected overrides
 * only forward to the base class, so registering it changes nothing on page changes.
 */
package com.ralrobex.tjt.extend.bindingadapters;

import androidx.viewpager2.widget.ViewPager2;

public final class Viewpager2BindingAdapter$Companion$setVp2OnPageChangeCallback$listener$1
        extends ViewPager2.OnPageChangeCallback {

    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    public void onPageSelected(int position) {
        super.onPageSelected(position);
    }
}
