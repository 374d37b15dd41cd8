/*
 * Lists SortableEntry<String> items in an alphabetised user list built on AZBaseAdapter. Every row
 * is inflated from one fixed layout. On bind, the icon loader receives the entry's initial field
 * and the two text views show its pinyin and display fields. Two listeners are attached per row:
 * ZuoyeItemClickListener on the edit image and ZuoyeItemTapListener on the whole row, each built
 * from this adapter, the row position and the entry.
 */
package com.example.tjtthepeople.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.azlist.AZBaseAdapter;
import com.ralrobex.tjt.image.ImageLoaderHelper;

import app.sort.SortableEntry;
import app.teacher.listener.ZuoyeItemClickListener;
import app.teacher.listener.ZuoyeItemTapListener;

import java.util.List;

public class ItemAdapter extends AZBaseAdapter{
    public ItemClickListener itemListener;

    /**
     * mDatas is passed to AZBaseAdapter, and onBindViewHolder reads it back as dataList.
     */
    public ItemAdapter(List<SortableEntry<String>> mDatas, Context context) {
        super(mDatas);
    }

    public ItemHolder createItemHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_seleced,parent,false);
        return new ItemHolder(itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, so the list has one kind of row.
        return createItemHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // position indexes dataList directly because this adapter adds no header offset.
        SortableEntry<String> entity = dataList.get(position);



        ImageLoaderHelper.loadIcon(itemHolder.userIconIv,entity.initial);

        itemHolder.userNameTv.setText(entity.pinyin);
        itemHolder.userNumberTv.setText(entity.display);

        // New listeners are made on each bind so they carry the current position and entry. A
        // recycled row therefore never keeps an earlier row's listener.
        itemHolder.userEdit.setOnClickListener(new ZuoyeItemClickListener(this, position, entity));
        itemHolder.userCl.setOnClickListener(new ZuoyeItemTapListener(this, position, entity));

    }

    public interface ItemClickListener {
        /**
         * Reports the clicked child view together with its row position and entry.
         */
        void onItemChildClick(View view, int position, SortableEntry<String> entry);
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_cl)
        public ConstraintLayout userCl;
        @BindView(R.id.user_iconIv)
        public ImageView userIconIv;
        @BindView(R.id.user_edit)
        public ImageView userEdit;
        @BindView(R.id.user_nameTv)
        public TextView userNameTv;
        @BindView(R.id.user_numberTv)
        public TextView userNumberTv;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

}
