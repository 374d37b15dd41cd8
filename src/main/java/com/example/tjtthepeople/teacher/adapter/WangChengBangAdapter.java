/*
 * Shows a ranked list of classes, with an optional header view in the list's first slot.
 * getItemCount, getItemViewType and isFooterPosition treat adapter position 0 as that slot
 * whenever headerView is set. bindViewHolder undoes the one-position shift before reading data.
 * When the adapter is attached to a RecyclerView that uses a GridLayoutManager,
 * setupSpanSizeLookup makes that slot span the full row. Counts and view types read headerView on
 * every call, so they follow its current value.
 */
package com.example.tjtthepeople.teacher.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.BaseRecyclerViewHolder;
import com.ralrobex.tjt.module.stat.data.RanksClazz;

/**
 * Class ranking list. The first three ranks get medal images and backgrounds, and the rest show a
 * rank number. When headerView is set, it sits at adapter position 0 and every data row moves down
 * one position.
 */
public class WangChengBangAdapter extends AFinalRecyclerViewAdapter {

    // 具体子项的类型
    public int normalViewType = 1000;
    /**
     * View type ids compared in createItemViewHolder. getItemViewType returns only normalViewType or
     * footerViewType.
     */
    public int footerViewType = 1001;
    public int blankViewType = 1002;

    /**
     * When non-null, this view occupies adapter position 0. hasHeader and every position check
     * depend on it.
     */
    public View headerView;
    /**
     * Set by onAttachedToRecyclerView and read by setupSpanSizeLookup to reach the layout manager.
     */
    public RecyclerView recyclerView;

    public WangChengBangAdapter(Activity context) {
        super(context);
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        if (viewType == blankViewType) {
            return new WangChengBangAdapter.MyViewHolder(null);
        }
        if (viewType == footerViewType) {
            // The footer holder wraps headerView as given. MyViewHolder skips ButterKnife binding
            // only when that view carries a tag.
            return new WangChengBangAdapter.MyViewHolder(headerView);
        }
        return new WangChengBangAdapter.MyViewHolder(inflater.inflate(R.layout.item_classrank, parent, false));
    }

    @Override
    public void bindViewHolder(final BaseRecyclerViewHolder viewHolder, int position) {
        final WangChengBangAdapter.MyViewHolder holder = (WangChengBangAdapter.MyViewHolder) viewHolder;
        if (!isFooterPosition(position)) {
            // Converts the adapter position to a data index. With a header, adapter position 3
            // becomes index 2, the third-place row.
            if (hasHeader()) position--;
            // A final copy for the click listener, which captures the data index rather than the
            // adapter position.
            final int dataPosition = position;
            holder.zanTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(view, dataPosition, getItem(dataPosition));
                }
            });

            // Every branch sets the visibility of both the medal image and the number, plus the
            // background, so a reused holder never keeps another rank's styling.
            if (position == 0) {
                holder.paihangItemPaiIv.setVisibility(View.VISIBLE);
                holder.paihangItemPaiTv.setVisibility(View.INVISIBLE);
                holder.paihangItemPaiIv.setImageDrawable(activity.getDrawable(R.drawable.first));
                holder.paihangItemLayout.setBackground(activity.getDrawable(R.drawable.first_bg));
            } else if (position == 1) {
                holder.paihangItemPaiIv.setVisibility(View.VISIBLE);
                holder.paihangItemPaiTv.setVisibility(View.INVISIBLE);
                holder.paihangItemPaiIv.setImageDrawable(activity.getDrawable(R.drawable.two));
                holder.paihangItemLayout.setBackground(activity.getDrawable(R.drawable.two_bg));
            } else if (position == 2) {
                holder.paihangItemPaiIv.setVisibility(View.VISIBLE);
                holder.paihangItemPaiTv.setVisibility(View.INVISIBLE);
                holder.paihangItemPaiIv.setImageDrawable(activity.getDrawable(R.drawable.three));
                holder.paihangItemLayout.setBackground(activity.getDrawable(R.drawable.third_bg));
            } else {
                holder.paihangItemPaiIv.setVisibility(View.INVISIBLE);
                holder.paihangItemPaiTv.setVisibility(View.VISIBLE);
                holder.paihangItemLayout.setBackgroundColor(activity.getColor(R.color.common_blue_deep));
            }
            RanksClazz data = (RanksClazz) getItem(position);
            // The number text is set for every rank, but only ranks from 4 on make it visible;
            // index 3 shows "4".
            holder.paihangItemPaiTv.setText(position + 1 + "");
            holder.userName.setText(data.getGradeName() + data.getClazzName());
            holder.stepTv.setText(data.getFinishCnt());
            holder.zanTv.setText(data.getStudentCnt());
        }

    }

    @Override
    public int getItemCount() {
        // data comes from the base class, and null counts as empty. For example, 5 classes plus a
        // header gives 6.
        int count = (data == null ? 0 : data.size());
        if (hasHeader()) {
            count++;
        }
        return count;
    }

    public final boolean hasHeader() {
        return headerView != null;
    }

    public final boolean isFooterPosition(int position) {
        // True only for adapter position 0, and only while headerView is set. Without a header, no
        // position is treated specially.
        return hasHeader() && position == 0;
    }

    @Override
    public int getItemViewType(int position) {

        if (isFooterPosition(position)) {
            return footerViewType;
        }
        return normalViewType;
    }

    public final void setupSpanSizeLookup() {
        // This does nothing until a RecyclerView is known, or when its layout manager is missing
        // or not a grid. So a grid gets the lookup only if its layout manager is set before the
        // adapter is attached. For example, with span count 3, the header slot spans 3 and every
        // other row spans 1.
        if (recyclerView == null) return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            manager.getSpanSizeLookup();

            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    boolean isWholeTag = isFooterPosition(position);
                    // The footer spans the whole row
                    return isWholeTag ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
                }

            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Only the first RecyclerView the adapter attaches to is kept, and later attachments
            // rerun the span setup against that first one. Exceptions are printed and swallowed,
            // so attachment never fails here.
            if (this.recyclerView == null && this.recyclerView != recyclerView) {
                this.recyclerView = recyclerView;
            }
            setupSpanSizeLookup();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class MyViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.paihangItemPaiIv)
        public ImageView paihangItemPaiIv;
        @BindView(R.id.paihangItemPaiTv)
        public TextView paihangItemPaiTv;
        @BindView(R.id.userName)
        public TextView userName;
        @BindView(R.id.stepTv)
        public TextView stepTv;
        @BindView(R.id.zanTv)
        public TextView zanTv;
        @BindView(R.id.paihangItemLayout)
        public ConstraintLayout paihangItemLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            // A tagged view leaves every @BindView field null. bindViewHolder avoids those fields
            // for the header slot through isFooterPosition.
            if (itemView.getTag() == null) {
                ButterKnife.bind(this, itemView);
            }

        }
    }
}
