/*
 * Passes a tap on a homework item to the adapter's itemListener, with the tapped view and the
 * position and entry fixed at construction; a null listener makes the tap do nothing.
 */
package app.teacher.listener;

import android.view.View;

import app.sort.SortableEntry;

import com.example.tjtthepeople.teacher.activity.ZuoyeLookActivity;
import com.example.tjtthepeople.teacher.adapter.ItemAdapter;

/**
 * 老师作业Item点击事件监听器
 */
public class ZuoyeItemTapListener implements View.OnClickListener {

    public final ItemAdapter adapter;
    public final int position;
    public final SortableEntry item;

    public ZuoyeItemTapListener(ItemAdapter adapter, int position, SortableEntry item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // A listener that is not a ZuoyeLookActivity fails the cast with ClassCastException.
        if (adapter.itemListener != null) {
            ((ZuoyeLookActivity) adapter.itemListener).onItemChildClick(v, position, item);
        }
    }
}
