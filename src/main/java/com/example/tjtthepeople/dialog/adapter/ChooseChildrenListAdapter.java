/*
 * Shows a list of UserInfo children in a RecyclerView, each row filled with avatar, name, school,
 * class and a selected state, and turns a row tap into a single selection. Rows come from the
 * public children list, which callers fill, and getItemCount reports its size. On a tap,
 * ChildViewHolder treats the listener as a ChildSelectCallback and updates the SwitchChildView it
 * carries. It sets that view's selectedChild and the select flags in that view's adapter's list,
 * then does a full refresh that rebinds every row from those flags.
 */
package com.example.tjtthepeople.dialog.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.callback.DialogCallback;
import com.example.tjtthepeople.R;
import com.example.tjtthepeople.dialog.switchchild.SwitchChildView;
import com.example.tjtthepeople.dialog.switchchild.SwitchChildView.ChildSelectCallback;
import com.ralrobex.tjt.image.ImageLoaderHelper;
import com.ralrobex.tjt.module.common.data.Clazz;
import com.ralrobex.tjt.module.user.data.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ChooseChildrenListAdapter extends RecyclerView.Adapter {
    /**
     * Backing list read by position in onBindViewHolder; after changing it, a notify call is
     * needed for rows to redraw.
     */
    public List<UserInfo> children = new ArrayList<>();
    /**
     * Must be a ChildSelectCallback when non-null, since the click handler casts it; when null,
     * taps do nothing.
     */
    public DialogCallback listener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent);
    }

    @NonNull
    public ChildViewHolder createItemHolder(@NonNull ViewGroup parent) {
        return new ChildViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_farm_children_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChildViewHolder childViewHolder = (ChildViewHolder) holder;
        UserInfo farmChildren = children.get(position);
        ImageLoaderHelper.loadIcon(childViewHolder.avatar, farmChildren.getAvatar());
        childViewHolder.nameView.setText(farmChildren.getName());
        // A missing school shows "-", while a missing class below shows an empty string.
        if (farmChildren.getSchool() != null) {
            childViewHolder.schoolView.setText(farmChildren.getSchool().name);
        } else {
            childViewHolder.schoolView.setText("-");
        }
        Clazz clazz = farmChildren.getClazz();
        if (clazz != null) {
            // Grade name and class name are joined with no separator between them.
            childViewHolder.gradeView.setText(clazz.gradeName + clazz.name);
        } else {
            childViewHolder.gradeView.setText("");
        }
        // Boolean.TRUE.equals treats a null select flag as not selected; both branches set the
        // state so a recycled row does not keep the previous item's highlight.
        if (Boolean.TRUE.equals(farmChildren.getSelect())) {
            childViewHolder.itemLayout.setSelected(true);
        } else {
            childViewHolder.itemLayout.setSelected(false);
        }

    }

    @Override
    public int getItemCount() {
        return children.size();
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ImageView avatar;
        public TextView nameView;
        public TextView schoolView;
        public TextView gradeView;
        public LinearLayout itemLayout;

        public ChildViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) itemView.findViewById(R.id.iv_icon);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_layout);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            schoolView = (TextView) itemView.findViewById(R.id.tv_school);
            gradeView = (TextView) itemView.findViewById(R.id.tv_grade);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Position as currently laid out, used to index the SwitchChildView adapter's list
                // rather than this adapter's own children field.
                int layoutPosition = getLayoutPosition();
                // Mark the clicked child as selected in the owning view and deselect all others
                ChildSelectCallback callback = (ChildSelectCallback) listener;
                SwitchChildView switchChildView = callback.switchChildView;
                switchChildView.selectedChild = switchChildView.adapter.children.get(layoutPosition);
                // Rows are matched by id, so every entry sharing the selected child's id keeps its
                // flag; the selected one is then set to TRUE after the loop.
                for (UserInfo info : switchChildView.adapter.children) {
                    if (!switchChildView.selectedChild.getId().equals(info.getId())) {
                        info.setSelect(Boolean.FALSE);
                    }
                }
                switchChildView.selectedChild.setSelect(Boolean.TRUE);
                // Full refresh because at least two rows can change: the previous selection and
                // the new one.
                switchChildView.adapter.notifyDataSetChanged();
            }
        }
    }
}
