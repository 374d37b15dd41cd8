/*
 * Lists Homework items, each showing its name, formatted start time, total and finished counts,
 * and the finished share as both text and a circular progress view. Tapping anywhere on a row
 * passes the adapter position and item to the shared listener. Items are cast to Homework, so the
 * data list must hold only Homework objects.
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
import com.example.tjtthepeople.view.MyZuoYeCriView;
import com.ralrobex.tjt.module.homework.data.Homework;

import common.util.AppUtils;

public class ZuoYeKuList02Adapter extends AFinalRecyclerViewAdapter {

    public ZuoYeKuList02Adapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        final int itemPosition = position;

        myViewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onItemClick(v, itemPosition, getItem(itemPosition));
            }
        });

        Homework homework = (Homework) getItem(position);

        myViewHolder.titleTv.setText(homework.getName());
        myViewHolder.dateTimeTv.setText(AppUtils.formatTime(homework.getStartTime()));
        // Null counts are treated as 0, so the unboxing below cannot fail.
        int userNum = homework.getTotalNum()==null ? 0 : homework.getTotalNum();
        int hasDoneNum = homework.getFinishNum() == null ? 0 : homework.getFinishNum();

        int baifenbi = 0;
        // Divides only when the total is positive, leaving 0% for a total of 0.
        if (userNum > 0) {
            // Uses float division, then floor. For example, 7 done of 9 gives 0.7777778, times 100
            // is 77.77778, floored to 77, so partial percentages round down.
            float lvG = (float) hasDoneNum/userNum;
            baifenbi = (int) Math.floor(lvG*100);
        }

        // Joining the int to an empty string turns it into text, rather than passing it to setText
        // as a resource id.
        myViewHolder.zonrenTv.setText(""+userNum);
        myViewHolder.dakaTv.setText(""+hasDoneNum);
        myViewHolder.baifenbiTv.setText(baifenbi+"%");
        myViewHolder.criView.setProgressNum(baifenbi, 1000);
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder viewHolder = new MyViewHolder(inflater.inflate(R.layout.kecheog_ku_item_02, parent, false));
        return viewHolder;
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.titleTv)
        public TextView titleTv;
        @BindView(R.id.dateTimeTv)
        public TextView dateTimeTv;
        @BindView(R.id.zonrenTv)
        public TextView zonrenTv;
        @BindView(R.id.dakaTv)
        public TextView dakaTv;
        @BindView(R.id.criView)
        public MyZuoYeCriView criView;
        @BindView(R.id.baifenbiTv)
        public TextView baifenbiTv;


        public View rootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // rootView keeps the inflated row so that bindViewHolder can make the whole row
            // clickable.
            rootView = itemView;
        }
    }

}
