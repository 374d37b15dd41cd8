/*
 * Scrolls ZuoyeLookActivity's member list to the first row whose sortKey equals the letter touched
 * on the side bar. Those keys are set by ClazzMemberCallback.
 */
package app.teacher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.tjtthepeople.azlist.AZBaseAdapter;
import com.example.tjtthepeople.azlist.AZSideBarView;
import com.example.tjtthepeople.teacher.activity.ZuoyeLookActivity;

import app.sort.SortableEntry;

import java.util.List;

/**
 * 右边的简称 搜索的 监听回调
 */
public class LetterSideBarListener implements AZSideBarView.OnLetterChangeListener {
    public final ZuoyeLookActivity activity;

    public LetterSideBarListener(ZuoyeLookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLetterChange(String letter) {
        AZBaseAdapter adapter = activity.adapter;
        // The scan is linear and stops at the first match, so the target is always the earliest
        // row with that key.
        List dataList = adapter.dataList;
        // 找到第一个分组字母相同的位置
        int position = -1;
        if (dataList != null && !dataList.isEmpty()) {
            for (int i = 0; i < adapter.dataList.size(); i++) {
                if (((SortableEntry) adapter.dataList.get(i)).sortKey.equals(letter)) {
                    position = i;
                    break;
                }
            }
        }
        // A letter with no rows, or a null or empty list, leaves position at -1, and the list does
        // not move.
        if (position != -1) {
            // An offset of 0 puts the matched row at the top edge. The plain scrollToPosition
            // fallback only brings the row into view.
            if (activity.mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) activity.mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            } else {
                activity.mRecyclerView.getLayoutManager().scrollToPosition(position);
            }
        }
    }
}
