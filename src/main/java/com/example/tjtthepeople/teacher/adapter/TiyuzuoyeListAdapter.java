/*
 * Shows a teacher's classes as list rows, each with a class title, a class-type label, an optional
 * campus line and three action buttons. createItemViewHolder inflates the row layout, and
 * MyViewHolder binds its views through ButterKnife. bindViewHolder then fills those views from the
 * Clazz at that position. Taps on any of the three buttons go to the same listener, and the tapped
 * view tells them apart.
 */
package com.example.tjtthepeople.teacher.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.BaseRecyclerViewHolder;
import com.ralrobex.tjt.module.common.data.Clazz;
import com.ralrobex.tjt.module.common.data.enums.ClazzType;

public class TiyuzuoyeListAdapter extends AFinalRecyclerViewAdapter {


    public TiyuzuoyeListAdapter(Activity context) {
        super(context);
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new TiyuzuoyeListAdapter.MyViewHolder(inflater.inflate(R.layout.item_teacher_task_class, parent, false));
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder viewHolder, final int position) {
        TiyuzuoyeListAdapter.MyViewHolder holder = (TiyuzuoyeListAdapter.MyViewHolder) viewHolder;
        ((MyViewHolder) viewHolder).zuoyeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getItem is called at click time with the position captured at bind time. All
                // three buttons call the listener the same way, so the view argument is the only
                // thing that separates them.
                listener.onItemClick(view, position, getItem(position));
            }
        });
        ((MyViewHolder) viewHolder).xiangceTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, position, getItem(position));
            }
        });
        ((MyViewHolder) viewHolder).chakanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(view, position, getItem(position));
            }
        });
        Clazz data = (Clazz) getItem(position);
        StringBuilder title=new StringBuilder();
        title.append(data.gradeName).append(data.name);
        holder.titleTv.setText(title);
        String type = data.type;
        ClazzType enumType;
        // valueOf throws for a null type or for a name matching no constant, and either case falls
        // back to NONE. For example, type "XYZ" gives NONE, and NONE's description is shown.
        try {
            enumType = ClazzType.valueOf(type);
        } catch (Exception exception) {
            enumType = ClazzType.NONE;
        }
        holder.jishubanTv.setText(enumType.getDesc());
        // Both branches set visibility because holders are reused. A row that showed a campus
        // earlier must be hidden again when it is rebound to a class without one.
        if (data.district != null) {
            holder.banjiTv.setText(new StringBuilder("校区：").append(data.district).toString());
            holder.banjiTv.setVisibility(View.VISIBLE);
        } else {
            holder.banjiTv.setVisibility(View.GONE);
        }
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.titleTv)
        public TextView titleTv;
        @BindView(R.id.jishubanTv)
        public TextView jishubanTv;
        @BindView(R.id.banjiTv)
        public TextView banjiTv;

        @BindView(R.id.zuoyeTv)
        public TextView zuoyeTv;
        @BindView(R.id.xiangceTv)
        public TextView xiangceTv;
        @BindView(R.id.chakanTv)
        public TextView chakanTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
