/*
 * A RecyclerView that shows an empty-state image as its background when it has no adapter or its
 * adapter has no items, and clears it otherwise. Both constructors set a 200dp minimum height so
 * the image has room.
 */
package com.example.tjtthepeople.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tjtthepeople.R;

import common.util.AppUtils;

public class NotRecordRecyclerView extends RecyclerView {
    private RecyclerView.Adapter adapter;
    private Context context;

    public NotRecordRecyclerView(@NonNull Context context) {
        super(context);
        this.context = context;
        setMinimumHeight(AppUtils.dp2px(context, 200));
    }

    public NotRecordRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setMinimumHeight(AppUtils.dp2px(context, 200));
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        // The check runs on every draw, so the background follows changes in item count whenever
        // the list redraws.
        if (adapter == null || adapter.getItemCount() == 0) {
            setBackground(context.getDrawable(R.mipmap.ic_zan_shi_mei_you_ji_lu));
        } else {
            setBackground(null);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // The reference is kept so that onDraw can read the current item count.
        this.adapter = adapter;
    }
}
