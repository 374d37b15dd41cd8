/*
 * A FrameLayout that inflates its loading layout into itself from every constructor, so it shows
 * the same content whether it is built in code or from XML.
 */
package com.ralrobex.tjt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        super(context);

        initView();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * Attaches the inflated layout as a child of this view, so calling it again adds a second
     * copy.
     */
    public final void initView() {
        // loading view layout resource
        inflate(getContext(), 2131558483, this);
    }
}
