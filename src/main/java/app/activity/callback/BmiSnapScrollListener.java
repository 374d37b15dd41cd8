/*
 * Scroll listener for the BMI unit ruler rv01, attached by BmiLayoutListener2. While the list
 * moves, it invalidates every visible child so each one redraws. When scrolling stops after a
 * touch, it snaps the item nearest secondaryCenterOffset to the center. BmiTouchFlagListener sets
 * unitScrolling to arm the snap, and this listener clears it.
 */
package app.activity.callback;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.util.AppUtils;
import app.util.PixelSize;
import app.util.LogUtils;

import com.example.tjtthepeople.custrom.activity.BMIActivity;

public class BmiSnapScrollListener extends RecyclerView.OnScrollListener {
    public final BMIActivity activity;

    public BmiSnapScrollListener(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Each visible child is invalidated so its drawing can follow the new scroll position.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).invalidate();
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            int first = layoutManager.findFirstVisibleItemPosition();
            int last = layoutManager.findLastVisibleItemPosition();

            LogUtils.logInfo("ccb", "onScrollStateChanged:首个item: " + first + "  末尾item:" + last);

            if (activity.unitScrolling) {
                // Cleared before the snap scroll starts, so the idle event that follows the snap
                // does not snap again.
                activity.unitScrolling = false;

                // Middle visible position: for example, first 4 and last 9 give 4 + 2 = 6.
                int center = first + (last - first) / 2;

                // snap to whichever of the three middle items lies closest to the center
                activity.unitItems.clear();
                // When the middle is 0 there is no position -1 to look up, so position 0 is
                // centered without measuring.
                if (center != 0) {
                    for (int i = center - 1; i < center + 2; i++) {
                        View view = recyclerView.getLayoutManager().findViewByPosition(i);
                        int left = view.getLeft();
                        int x = left + view.getWidth() / 2;
                        activity.unitItems.add(new PixelSize(i, Math.abs(activity.secondaryCenterOffset - x)));
                    }
                    // Each PixelSize pairs a position with its distance from
                    // secondaryCenterOffset, and the width of the entry findNearest returns
                    // becomes the target position.
                    center = AppUtils.findNearest(activity.unitItems).width;
                }

                BMIActivity.scrollUnitToCenter(activity, center);
            }
        }
    }
}
