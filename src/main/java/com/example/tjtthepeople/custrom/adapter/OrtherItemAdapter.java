/*
 * Binds CourseItem cells of item_orther rows: each bind sets a click listener on the cell's root
 * view, then loads getIcon() into icon_iv and writes getName() into name_tv.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.tjtthepeople.R;
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.ralrobex.tjt.module.course.data.CourseItem;

/**
 * Grid cells of child courses, each with an icon and a name. The whole cell (id item) is the
 * click target.
 */
public class OrtherItemAdapter extends AFinalRecyclerViewAdapter {
    public OrtherItemAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the root cell view with the position and the item fetched at click time.
                listener.onItemClick(view, position, getItem(position));
            }
        });
        // Items must be CourseItem, or this cast throws.
        CourseItem item = (CourseItem) getItem(position);
        ImageLoaderHelper.load(myViewHolder.iconIv, item.getIcon());
        myViewHolder.nameTv.setText(item.getName());
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching; RecyclerView adds the row to the parent itself.
        return new MyViewHolder(inflater.inflate(R.layout.item_orther, parent, false));
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {
        public View rootView;
        public ImageView iconIv;
        public TextView nameTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            // rootView is itemView itself, so the listener covers the whole cell's area.
            rootView = itemView;
            iconIv = itemView.findViewById(R.id.icon_iv);
            nameTv = itemView.findViewById(R.id.name_tv);
        }
    }
}
