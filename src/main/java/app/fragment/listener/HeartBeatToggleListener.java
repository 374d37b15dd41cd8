/*
 * Shows or hides Fragment3's heart-beat view when its title is toggled.
 */
package app.fragment.listener;

import android.view.View;

import com.example.tjtthepeople.custrom.fragment.Fragment3;
import com.example.tjtthepeople.view.WatchInfoTitleView;

public final class HeartBeatToggleListener implements WatchInfoTitleView.OnTitleClickListener {

    public final Fragment3 fragment;

    public HeartBeatToggleListener(Fragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTitleClick(boolean b) {
        // False uses GONE, so the hidden view also gives up its layout space.
        fragment.heartBeatView.setVisibility(b? View.VISIBLE : View.GONE);
    }
}
