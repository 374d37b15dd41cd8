/*
 * A ViewPager2 page-change callback whose onPageSelected throws a NullPointerException, since
 * throw null raises one.
 */
package com.ralrobex.tjt.extend.bindingadapters;

import androidx.viewpager2.widget.ViewPager2;

public final class RecyclerviewBindingAdapter$Companion$setUpVp$1 extends ViewPager2.OnPageChangeCallback {

    public void onPageSelected(int pos) {
        throw null;
    }
}
