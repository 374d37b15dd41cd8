/*
 * Shared holder type that AFinalRecyclerViewAdapter casts every created holder to; it adds nothing
 * to RecyclerView.ViewHolder.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Class Name: BaseRecyclerViewHolder
 * Description: 适配器共用的ViewHolder基类
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder{

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
