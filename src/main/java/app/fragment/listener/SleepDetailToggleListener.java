/*
 * Shows or hides the sleep detail on Fragment3 when its title is toggled.
 */
package app.fragment.listener;

import android.view.View;

import com.example.tjtthepeople.custrom.fragment.Fragment3;
import com.example.tjtthepeople.view.WatchInfoTitleView;

public final class SleepDetailToggleListener implements WatchInfoTitleView.OnTitleClickListener {

    public final Fragment3 fragment;

    public SleepDetailToggleListener(Fragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTitleClick(boolean b) {
        // The layout and the detail view are switched together, so both are always shown or hidden
        // as a pair.
        fragment.sleepDetailLayout.setVisibility(b? View.VISIBLE : View.GONE);
        fragment.sleepDetailView.setVisibility(b ? View.VISIBLE : View.GONE);
    }
}
