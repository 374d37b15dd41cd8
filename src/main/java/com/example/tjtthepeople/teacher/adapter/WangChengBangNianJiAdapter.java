/*
 * Lists grade rows in a RecyclerView, with an optional header view at adapter position 0 that
 * shifts every data row down by one. getItemCount, getItemViewType and bindViewHolder all use
 * hasHeader and isHeaderPosition to convert between adapter positions and data indices. When the
 * adapter is attached to a RecyclerView that uses a GridLayoutManager, it installs a span lookup
 * that stretches the header across the whole row. Taps on each row's zanTv go to the shared
 * listener with the data index and item.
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
import com.ralrobex.tjt.module.stat.data.RanksGrade;

public class WangChengBangNianJiAdapter extends AFinalRecyclerViewAdapter {

    public WangChengBangNianJiAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // The header row shows headerView as it is, so nothing is bound into it.
        if (isHeaderPosition(position)) {
            return;
        }
        // Converts an adapter position to a data index: with a header, adapter position 3 reads
        // item 2.
        if (hasHeader()) {
            position -= 1;
        }

        // The click listener captures the shifted index, so it receives the same data index that
        // getItem uses below.
        final int itemPosition = position;
        myViewHolder.zanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, itemPosition, getItem(itemPosition));
            }
        });
        RanksGrade ranksGrade = (RanksGrade) getItem(position);
        myViewHolder.paihangItemPaiTv.setText(ranksGrade.getGradeName());
        myViewHolder.userName.setText(ranksGrade.getFinishCnt());
        myViewHolder.stepTv.setText(ranksGrade.getStudentCnt());
        myViewHolder.zanTv.setText(ranksGrade.getFinishPer());
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == footerType) {
            MyViewHolder viewHolder = new MyViewHolder(null);
            return viewHolder;
        } else if (viewType == headerType) {
            MyViewHolder viewHolder = new MyViewHolder(headerView);
            return viewHolder;
        }

        MyViewHolder viewHolder = new MyViewHolder(inflater.inflate(R.layout.paihang_item, parent, false));
        return viewHolder;
    }


    public static class MyViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.paihang_item_paiTv)
        public TextView paihangItemPaiTv;
        @BindView(R.id.userName)
        public TextView userName;
        @BindView(R.id.stepTv)
        public TextView stepTv;
        @BindView(R.id.zanTv)
        public TextView zanTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binding is skipped for a view that already carries a tag. A header view given a tag
            // therefore keeps its own layout and does not need the row ids.
            if (itemView.getTag() == null) {
                ButterKnife.bind(this, itemView);
            }
        }
    }


    public View headerView;
    /**
     * These view type codes are compared in createItemViewHolder. getItemViewType reports
     * headerType for the header and normalType0 for every other row.
     */
    public int normalType0 = 1000;
    public int headerType = 1001;
    public int footerType = 1002;
    public RecyclerView recyclerView;

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return headerType;
        }
        return normalType0;
    }

    /**
     * 调整 GridLayoutManager 布局
     */
    public final void setupSpanSizeLookup() {
        if (recyclerView == null)
            return;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            manager.getSpanSizeLookup();

            // Example: with a span count of 3, the header at position 0 fills all 3 columns while
            // every data row takes 1.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (!isHeaderPosition(position)) {
                        return 1;
                    }
                    // 头部占满一整行
                    return manager.getSpanCount();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null data list counts as empty, and a header adds one, so 5 items plus a header give a
        // count of 6.
        int count = data == null ? 0 : data.size();
        if (hasHeader()) {
            count += 1;
        }
        return count;
    }

    public final boolean hasHeader() {
        return headerView != null;
    }

    public final boolean isHeaderPosition(int position) {
        return hasHeader() && position == 0;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        try {
            // Keeps the first RecyclerView the adapter is attached to. setupSpanSizeLookup then
            // reads that stored view's layout manager.
            if (this.recyclerView == null && this.recyclerView != recyclerView) {
                this.recyclerView = recyclerView;
            }
            setupSpanSizeLookup();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
