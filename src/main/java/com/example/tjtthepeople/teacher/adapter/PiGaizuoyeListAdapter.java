/*
 * Lists Grade entries as expandable rows, each with a title, a select checkbox, an expand/collapse
 * label and a nested PiGaiChardListAdapter of the grade's Clazz entries. Each holder gets its own
 * nested adapter once, at creation. bindViewHolder reuses that adapter, gives it the current
 * grade's class list and installs a listener that toggles a class's select flag. The grade's show
 * flag decides whether the nested list is visible. Its select flag decides which checkbox image is
 * drawn.
 */
package com.example.tjtthepeople.teacher.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.BaseRecyclerViewHolder;
import com.ralrobex.tjt.module.common.data.Clazz;
import com.ralrobex.tjt.module.common.data.Grade;

import java.util.ArrayList;
import java.util.List;

public class PiGaizuoyeListAdapter extends AFinalRecyclerViewAdapter {
    public PiGaizuoyeListAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BaseRecyclerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The nested adapter is made here, not on every bind, so one adapter serves every grade
        // this holder shows. bindViewHolder casts getAdapter back to PiGaiChardListAdapter and
        // relies on this.
        PiGaizuoyeListAdapter.MyViewHolder holder = new PiGaizuoyeListAdapter.MyViewHolder(inflater.inflate(R.layout.item_check_list_next, parent, false));
        PiGaiChardListAdapter adapter = new PiGaiChardListAdapter(activity);
        holder.chardRv.setAdapter(adapter);
        return holder;
    }


    public static class MyViewHolder extends BaseRecyclerViewHolder {


        @BindView(R.id.title_tv)
        public TextView titleTv;

        public View itemView;
        @BindView(R.id.zhangkai_tv)
        public TextView zhangkaiTv;

        @BindView(R.id.chard_rv)
        public RecyclerView chardRv;

        @BindView(R.id.quanxuan_tv)
        public ImageView quanxuanTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemView = itemView;
        }
    }

    @Override
    public void bindViewHolder(BaseRecyclerViewHolder holder, int position) {
        PiGaizuoyeListAdapter.MyViewHolder holder1 = (PiGaizuoyeListAdapter.MyViewHolder) holder;
        // The row, checkbox and expand-label handlers all pass the same position and Grade, so the
        // caller tells them apart by the clicked view v.
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onItemClick(v, position, getItem(position));
            }
        });


        holder1.quanxuanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position, getItem(position));
            }
        });


        holder1.zhangkaiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position, getItem(position));
            }
        });


        final Grade item = (Grade) getItem(position);

        // A null show flag counts as collapsed: the label reads 展开更多 and the nested list is GONE.
        // TRUE shows 收起 and the list.
        if (Boolean.TRUE.equals(item.getShow())) {
            holder1.zhangkaiTv.setText("收起");
            holder1.chardRv.setVisibility(View.VISIBLE);
        } else {
            holder1.zhangkaiTv.setText("展开更多");
            holder1.chardRv.setVisibility(View.GONE);
        }


        if (Boolean.TRUE.equals(item.getSelect())) {
            holder1.quanxuanTv.setImageDrawable(activity.getDrawable(R.mipmap.pigai_yes));
        } else {
            holder1.quanxuanTv.setImageDrawable(activity.getDrawable(R.mipmap.icon_checkbox_sq));

        }

        holder1.titleTv.setText(item.getName());
        // A new vertical layout manager is set on every bind. Its canScrollVertically returns
        // false, so the nested list does not scroll vertically by itself.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滑动
                return false;
            }
        };
        holder1.chardRv.setLayoutManager(linearLayoutManager);

        PiGaiChardListAdapter adapter = (PiGaiChardListAdapter) holder1.chardRv.getAdapter();
        // The nested listener is replaced on each bind so it refers to this bind's Grade and
        // position. A class click first flips that class's select flag, and null counts as
        // unselected.
        adapter.listener = new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position1, final Object o) {

                Clazz clazz = (Clazz) o;
                if (Boolean.TRUE.equals(clazz.select)) {
                    clazz.select = false;
                } else {
                    clazz.select = true;
                }

                // After the toggle, the grade's class list is scanned for any class still
                // selected. If none is, the grade's select flag is cleared and the grade row is
                // redrawn. Example: with two classes and one selected, clicking that one leaves
                // none, so the grade checkbox returns to empty. If a class is still selected, the
                // grade flag is left as it is. The nested adapter redraws the clicked class row
                // itself after this listener returns.
                boolean select = false;
                for (Clazz clazzItem : item.getClazzList()) {
                    if (clazzItem.select) {
                        select = true;
                    }
                }
                if (!select) {
                    item.setSelect(false);
                    notifyItemChanged(position);

                }
            }
        };


        List<Clazz> list = item.getClazzList();

        // A null list is shown as an empty one, so the nested adapter never keeps an earlier row's
        // data.
        if (list == null) {
            list = new ArrayList<Clazz>();
        }
        adapter.setData(list);
    }

}
