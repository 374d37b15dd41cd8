/*
 * Shows a list of CourseItem rows, each with an icon, a name and a row of three trophy images
 * filled according to the item's level. createItemViewHolder inflates the row layout, and the
 * holder binds its views and remembers the layout's own images for the second and third trophies.
 * bindViewHolder resets those two trophies to the remembered images before filling any, so a
 * recycled row never keeps trophies from an earlier item. Taps on a row go to the adapter's
 * listener with the position and the item.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.ralrobex.tjt.module.course.data.CourseItem;

public class KeChengItemAdapter extends AFinalRecyclerViewAdapter {
    public KeChengItemAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The listener field is read when the tap happens, and getItem is called again then. The
        // tap therefore reports whatever item sits at the bound position at that moment.
        myViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, position, getItem(position));
            }
        });
        CourseItem item = (CourseItem) getItem(position);
        ImageLoaderHelper.load(myViewHolder.icon_iv,item.getIcon());
        myViewHolder.name_tv.setText(item.getName());
        int l;
        // A null level counts as 0, which matches no case and falls to default, so all three
        // trophies are filled.
        if (item.getLevel() != null) {
            l = item.getLevel();
        } else {
            l = 0;
        }
        // level 1 fills one trophy, level 2 two, any other level all three
        myViewHolder.jiangbei01.setImageDrawable(myViewHolder.emptyJiangbei01);
        myViewHolder.jiangbei02.setImageDrawable(myViewHolder.emptyJiangbei02);
        switch (l) {
            case 1:
                // The first trophy is set in every branch, so it needs no reset before the switch.
                myViewHolder.jiangbei.setImageDrawable(activity.getDrawable(R.drawable.main_jp));
                break;
            case 2:
                myViewHolder.jiangbei.setImageDrawable(activity.getDrawable(R.drawable.main_jp));
                myViewHolder.jiangbei01.setImageDrawable(activity.getDrawable(R.drawable.main_jp));
                break;
            default:
                myViewHolder.jiangbei.setImageDrawable(activity.getDrawable(R.drawable.main_jp));
                myViewHolder.jiangbei01.setImageDrawable(activity.getDrawable(R.drawable.main_jp));
                myViewHolder.jiangbei02.setImageDrawable(activity.getDrawable(R.drawable.main_jp));
                break;
        }
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, because the RecyclerView attaches it
        // itself.
        return new MyViewHolder(inflater.inflate(R.layout.item_kecheng,parent,false));
    }
    public static class MyViewHolder extends BaseRecyclerViewHolder{

        public View rootView;
        @BindView(R.id.icon_iv)
        public ImageView icon_iv;
        @BindView(R.id.name_tv)
        public TextView name_tv;
        @BindView(R.id.jiangbei)
        public ImageView jiangbei;
        @BindView(R.id.jiangbei_01)
        public ImageView jiangbei01;
        @BindView(R.id.jiangbei_02)
        public ImageView jiangbei02;
        private final Drawable emptyJiangbei01;
        private final Drawable emptyJiangbei02;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The layout's drawables are captured right after binding, before any bind call
            // changes them, so they can serve as the empty images.
            emptyJiangbei01 = jiangbei01.getDrawable();
            emptyJiangbei02 = jiangbei02.getDrawable();
            rootView = itemView;
        }
    }
}
