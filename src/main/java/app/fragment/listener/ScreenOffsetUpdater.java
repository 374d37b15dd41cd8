/*
 * Runnable that records the on-screen Y position of Fragment1's const_layout as the fragment's
 * scrollThreshold.
 */
package app.fragment.listener;

import com.example.tjtthepeople.custrom.fragment.Fragment1;

public class ScreenOffsetUpdater implements Runnable  {
    public final Fragment1 fragment;

    public ScreenOffsetUpdater(Fragment1 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // getLocationOnScreen writes x to index 0 and y to index 1. The value means something only
        // once the view has been laid out.
        int[] location = new int[2];
        fragment.const_layout.getLocationOnScreen(location);
        // 这里的 location[1] 就是你需要的 Y 坐标
        fragment.scrollThreshold = location[1];
    }
}
