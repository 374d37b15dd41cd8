/*
 * Shows or hides Fragment3's walk detail layout when its title is toggled.
 */
package app.fragment.listener;

import android.view.View;

import com.example.tjtthepeople.custrom.fragment.Fragment3;
import com.example.tjtthepeople.view.WatchInfoTitleView;

public final class WalkDetailToggleListener implements WatchInfoTitleView.OnTitleClickListener {

    public final Fragment3 fragment;

    public WalkDetailToggleListener(Fragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTitleClick(boolean b) {
        // False uses GONE, so the layout's space is removed rather than left blank.
        fragment.walkDetailLayout.setVisibility(b? View.VISIBLE : View.GONE);
    }
}
