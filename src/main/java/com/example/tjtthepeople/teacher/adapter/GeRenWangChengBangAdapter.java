/*
 * Shows RanksStudent rows in a ranking list, with an optional header view that takes adapter
 * position 0 and shifts every data index down by one. getItemCount, getItemViewType and
 * bindViewHolder all use hasHeader and isHeaderPosition, which keeps adapter positions and data
 * indices aligned. The first three data rows get medal images and coloured backgrounds, and later
 * rows get a numeric rank on white. When attached to a RecyclerView with a GridLayoutManager, the
 * adapter installs a span lookup so the header fills a whole row while each data row takes one
 * span.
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
import com.ralrobex.tjt.module.stat.data.RanksStudent;

public class GeRenWangChengBangAdapter extends AFinalRecyclerViewAdapter {

    /**
     * A non-null value means a header exists: it is counted in getItemCount and takes position 0.
     */
    public View headerView;

    /**
     * These view-type codes are shared by getItemViewType and createItemViewHolder.
     */
    public int TYPE_ITEM = 1000;
    public int TYPE_HEADER = 1001;
    public int TYPE_FOOTER = 1002;

    public GeRenWangChengBangAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, final int position) {
        MyViewHolder holder1 = (MyViewHolder) holder;
        // The header row carries no data, so binding stops here.
        if (isHeaderPosition(position)) {
            return;
        }
        // Converts the adapter position to a data index. With a header, position 3 maps to data
        // index 2.
        int pos = hasHeader() ? position - 1 : position;

        //他要调用这个方法，那么逻辑肯定会传到那个匿名内部类的OnItemClickListener的接口方法体内
        holder1.zanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, pos, getItem(pos));
            }
        });

        // Data indices 0, 1 and 2 show the first, second and third place image and background and
        // hide the number text. From index 3 on, the image is hidden and the number text shows.
        if (pos == 0) {
            holder1.paihangItemPaiIv.setVisibility(View.VISIBLE);
            holder1.paihangItemPaiTv.setVisibility(View.INVISIBLE);
            holder1.paihangItemPaiIv.setImageDrawable(activity.getDrawable(R.mipmap.icon_di_yi));
            holder1.paihangItemLayout.setBackground(activity.getDrawable(R.drawable.paihang_frist_bg));
        } else if (pos == 1) {
            holder1.paihangItemPaiIv.setVisibility(View.VISIBLE);
            holder1.paihangItemPaiTv.setVisibility(View.INVISIBLE);
            holder1.paihangItemPaiIv.setImageDrawable(activity.getDrawable(R.mipmap.icon_di_er));
            holder1.paihangItemLayout.setBackground(activity.getDrawable(R.drawable.paihang_tow_bg));
        } else if (pos == 2) {
            holder1.paihangItemPaiIv.setVisibility(View.VISIBLE);
            holder1.paihangItemPaiTv.setVisibility(View.INVISIBLE);
            holder1.paihangItemPaiIv.setImageDrawable(activity.getDrawable(R.mipmap.icon_di_san));
            holder1.paihangItemLayout.setBackground(activity.getDrawable(R.drawable.paihang_three_bg));
        } else {
            holder1.paihangItemPaiIv.setVisibility(View.INVISIBLE);
            holder1.paihangItemPaiTv.setVisibility(View.VISIBLE);
            // The white background resets a recycled holder that last showed a top-three row's
            // background.
            holder1.paihangItemLayout.setBackgroundColor(activity.getColor(R.color.white));
        }
        // The rank text is the index plus one, so data index 3 shows "4". It is set on every row
        // but is visible only from the fourth.
        holder1.paihangItemPaiTv.setText(pos + 1 + "");
        // getItem takes the data index. Each element must be a RanksStudent or this cast throws.
        RanksStudent item = (RanksStudent) getItem(pos);
        holder1.userName.setText(item.getUserName());
        holder1.stepTv.setText(item.getGradeName());
        holder1.zanTv.setText(item.getFinishCnt());

    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new MyViewHolder(null);
        }

        // The header holder wraps the caller's headerView instead of inflating a row.
        if (viewType == TYPE_HEADER) {
            return new MyViewHolder(headerView);
        }

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.paihang_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    public final boolean hasHeader() {
        return headerView != null;
    }

    @Override
    public int getItemCount() {
        // Null data counts as zero rows, so a list with only a header reports one item.
        int itemCount = data == null ? 0 : data.size();
        if (hasHeader()) {
            ++itemCount;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    public final boolean isHeaderPosition(int position) {
        return hasHeader() && position == 0;
    }

    /**
     * Holds the first RecyclerView this adapter is attached to; later attachments do not replace
     * it.
     */
    public RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any exception during setup is printed and swallowed, so attaching the adapter never
        // throws from here.
        try {
            if (this.recyclerView == null && this.recyclerView != recyclerView) {
                this.recyclerView = recyclerView;
            }
            // setupSpanSizeLookup does nothing until a RecyclerView has been stored.
            setupSpanSizeLookup();
        } catch (Exception el) {
            el.printStackTrace();
        }
    }

    public final void setupSpanSizeLookup() {
        if (recyclerView == null) {
            return;
        }
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager needs span sizes; any other layout manager is left as it is.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            // Replaces the grid's span lookup. With 3 columns, the header position spans all 3 and
            // every other position takes 1.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeaderPosition(position)) {
                        return gridLayoutManager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

    /**
     * Holder for both the header and the data rows. ButterKnife binding runs only when the view
     * has no tag, so a tagged view is wrapped without its fields being bound.
     */
    public static class MyViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.paihang_item_pai_iv)
        public ImageView paihangItemPaiIv;
        @BindView(R.id.paihang_item_pai_tv)
        public TextView paihangItemPaiTv;
        @BindView(R.id.user_name)
        public TextView userName;
        @BindView(R.id.step_tv)
        public TextView stepTv;
        @BindView(R.id.zan_tv)
        public TextView zanTv;
        @BindView(R.id.paihang_item_layout)
        public ConstraintLayout paihangItemLayout;

        public MyViewHolder(View view) {
            super(view);
            if (view.getTag() == null) {
                ButterKnife.bind(this, view);
            }
        }

    }

}
