/*
 * Scroll listener for the BMI score ruler. While the list moves, it invalidates every visible
 * child so each one redraws. When scrolling stops after a touch, it snaps the item nearest the
 * activity's centerOffset to the center. The touch listener sets scoreScrolling to arm the snap,
 * and this listener clears it.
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

public class BmiScrollListener extends RecyclerView.OnScrollListener {
    public final BMIActivity activity;

    public BmiScrollListener(BMIActivity activity) {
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

            if (activity.scoreScrolling) {
                // Cleared before the snap scroll starts, so the snap's own idle event does not
                // trigger another snap.
                activity.scoreScrolling = false;

                // Middle visible position: for example, first 10 and last 16 give 10 + 3 = 13.
                int center = first + (last - first) / 2;

                // snap to whichever of the three middle items lies closest to the center
                activity.scoreItems.clear();
                // When the middle is 0 there is no position -1 to measure, so position 0 is
                // centered directly.
                if (center != 0) {
                    for (int i = center - 1; i < center + 2; i++) {
                        View view = recyclerView.getLayoutManager().findViewByPosition(i);
                        int left = view.getLeft();
                        int x = left + view.getWidth() / 2;
                        activity.scoreItems.add(new PixelSize(i, Math.abs(activity.centerOffset - x)));
                    }
                    // Each PixelSize holds a position and its distance from centerOffset, and the
                    // width of the entry findNearest returns is used as the position to center.
                    center = AppUtils.findNearest(activity.scoreItems).width;
                }

                BMIActivity.scrollScoreToCenter(activity, center);
            }
        }
    }
}
