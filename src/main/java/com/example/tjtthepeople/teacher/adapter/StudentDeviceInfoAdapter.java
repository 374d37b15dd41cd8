/*
 * Lists DeviceinfoBean entries, each showing the student's name, the device status, walk steps and
 * temperature. When attached to a RecyclerView whose layout manager is a GridLayoutManager, it
 * installs a StudentGridSpanSizeLookup built from this adapter and that manager. bindViewHolder
 * fills each row with a placeholder for a missing user or status.
 */
package com.example.tjtthepeople.teacher.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.BaseRecyclerViewHolder;
import com.ralrobex.tjt.module.device.data.DeviceinfoBean;
import com.ralrobex.tjt.module.user.data.UserInfo;

import app.teacher.listener.StudentGridSpanSizeLookup;

public class StudentDeviceInfoAdapter extends AFinalRecyclerViewAdapter {
    /**
     * getItemViewType in this class only returns normalViewType, so the header and footer branches
     * of createItemViewHolder are not reached from here.
     */
    public int normalViewType = 1000;
    public int headerViewType = 1001;
    public int footerViewType = 1002;
    /**
     * The RecyclerView this adapter is attached to; it is set only while the field is still null,
     * so the first attachment is the one kept.
     */
    public RecyclerView recyclerView;

    @Override
    public int getItemCount() {
        // A null data list counts as zero items, so an adapter with no data yet shows an empty
        // list.
        return data == null ? 0 : data.size();
    }


    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            if (this.recyclerView == null && this.recyclerView != recyclerView) {
                this.recyclerView = recyclerView;
            }

            // The span lookup is installed only for a GridLayoutManager; any other layout manager
            // is left unchanged. The layout manager must already be on the RecyclerView when the
            // adapter attaches, or lm is null and nothing is installed.
            if (this.recyclerView != null) {
                RecyclerView.LayoutManager lm = this.recyclerView.getLayoutManager();
                if (lm instanceof GridLayoutManager) {
                    GridLayoutManager gm = (GridLayoutManager) lm;
                    gm.getSpanSizeLookup();
                    gm.setSpanSizeLookup(new StudentGridSpanSizeLookup(this, lm));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public StudentDeviceInfoAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;

        DeviceinfoBean item = (DeviceinfoBean) getItem(position);

        UserInfo userInfo = item.getUserInfo();
        // A missing UserInfo shows "-" in place of the name.
        if (userInfo != null) {
            holder1.tv_device_user_name.setText(userInfo.getName());
        } else {
            holder1.tv_device_user_name.setText("-");
        }

        // A null status shows 未知 instead of a description.
        if (item.getStatus() != null) {
            holder1.tv_device_status.setText(item.getStatus().getDesc());
        } else {
            holder1.tv_device_status.setText("未知");
        }

        // Prepending "" turns the step count and the temperature into strings, whatever types the
        // getters return, before they reach setText.
        holder1.tv_device_step.setText("" + item.getWalkStep());
        holder1.tv_device_temp.setText("" + item.getTemperature());

    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        if (viewType == footerViewType) {
            return new MyViewHolder(null);
        } else if (viewType == headerViewType) {
            return new MyViewHolder(null);
        } else {
            return new MyViewHolder(inflater.inflate(R.layout.item_student_deviceinfo_list, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return normalViewType;
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_device_user_name)
        public TextView tv_device_user_name;


        @BindView(R.id.tv_device_status)
        public TextView tv_device_status;

        @BindView(R.id.tv_device_step)
        public TextView tv_device_step;

        @BindView(R.id.tv_device_temp)
        public TextView tv_device_temp;

        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind runs only when the item view has no tag. A view that already
            // carries a tag keeps its @BindView fields unset.
            if (itemView.getTag() == null) {
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
