/*
 * Forwards a click on a homework item to the adapter's item listener, passing the view along with
 * the position and entry captured when this listener was created.
 */
package app.teacher.listener;

import android.view.View;

import app.sort.SortableEntry;

import com.example.tjtthepeople.teacher.activity.ZuoyeLookActivity;
import com.example.tjtthepeople.teacher.adapter.ItemAdapter;

/**
 * 老师作业Item点击事件监听器
 */
public class ZuoyeItemClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final int position;
    public final SortableEntry item;

    public ZuoyeItemClickListener(ItemAdapter adapter, int position, SortableEntry item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The listener is cast to ZuoyeLookActivity, so a listener of any other type throws
        // ClassCastException.
        if (adapter.itemListener != null) {
            ((ZuoyeLookActivity) adapter.itemListener).onItemChildClick(view, position, item);
        }
    }
}
