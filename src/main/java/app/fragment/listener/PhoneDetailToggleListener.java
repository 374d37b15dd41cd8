/*
 * Shows or hides Fragment3's phone detail layout when its title is toggled.
 */
package app.fragment.listener;

import android.view.View;

import com.example.tjtthepeople.custrom.fragment.Fragment3;
import com.example.tjtthepeople.view.WatchInfoTitleView;

public final class PhoneDetailToggleListener implements WatchInfoTitleView.OnTitleClickListener {

    public final Fragment3 fragment;

    public PhoneDetailToggleListener(Fragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTitleClick(boolean b) {
        // False uses GONE, so the layout also gives up its space instead of leaving a gap.
        fragment.phoneDetailLayout.setVisibility(b ? View.VISIBLE : View.GONE);
    }
}
