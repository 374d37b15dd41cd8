/*
 * A RecyclerView that sets itself up as a vertical list with its own ChooseChildrenListAdapter and
 * keeps the chosen account in selectedChild for getUserModel to return.
 */
package com.example.tjtthepeople.dialog.switchchild;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.callback.DialogCallback;
import com.example.tjtthepeople.dialog.adapter.ChooseChildrenListAdapter;
import com.ralrobex.tjt.module.user.data.UserInfo;

/**
 * The account list of the choose-children dialog. A row tap (ChooseChildrenListAdapter) marks
 * that child as selectedChild.
 */
public class SwitchChildView extends RecyclerView {
    public ChooseChildrenListAdapter adapter;
    /**
     * Public and written from outside this class; getUserModel only returns it.
     */
    public UserInfo selectedChild;

    public SwitchChildView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        adapter = new ChooseChildrenListAdapter();
        // The listener is attached before setAdapter and holds this view, giving the callback a
        // path to selectedChild.
        adapter.listener = new ChildSelectCallback(this);
        setAdapter(adapter);
    }

    /**
     * The selected child, or null while none is selected.
     */
    public UserInfo getUserModel() {
        return selectedChild;
    }

    /**
     * Row listener of the adapter; it carries the view whose selection the row changes.
     */
    public static class ChildSelectCallback implements DialogCallback {
        /**
         * Back reference to the owning view, kept for the callback's whole life.
         */
        public final SwitchChildView switchChildView;

        public ChildSelectCallback(SwitchChildView switchChildView) {
            this.switchChildView = switchChildView;
        }
    }
}
