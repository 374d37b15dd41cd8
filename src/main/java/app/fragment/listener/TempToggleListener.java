/*
 * Shows or hides Fragment3's temperature view when its title is toggled.
 */
package app.fragment.listener;

import android.view.View;

import com.example.tjtthepeople.custrom.fragment.Fragment3;
import com.example.tjtthepeople.view.WatchInfoTitleView;

public final class TempToggleListener implements WatchInfoTitleView.OnTitleClickListener {

    public final Fragment3 fragment;

    public TempToggleListener(Fragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTitleClick(boolean b){
        // False uses GONE, so the view also gives up its layout space.
        fragment.tempView.setVisibility(b? View.VISIBLE : View.GONE);
    }
}
