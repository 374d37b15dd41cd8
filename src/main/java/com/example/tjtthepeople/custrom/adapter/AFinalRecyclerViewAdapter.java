/*
 * Base RecyclerView adapter that holds a list of items, an inflater built from the activity and an
 * item click listener for subclasses. RecyclerView's create and bind calls are passed on to the
 * abstract createItemViewHolder and bindViewHolder, so subclass holders must be
 * BaseRecyclerViewHolder instances. setData swaps in the caller's list, while addData, removeItem
 * and clearData change the held list in place; each then refreshes the whole list.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

public abstract class AFinalRecyclerViewAdapter<T>  extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    public Activity activity;
    /**
     * Set by the owning screen; subclasses call it from their row click handlers.
     */
    public OnItemClickListener<T> listener;
    /**
     * Starts as an empty LinkedList; after setData it is the caller's own list object, so later
     * addData, removeItem or clearData calls change that caller's list.
     */
    public List<T> data = new LinkedList<>();

    public AFinalRecyclerViewAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);

    }

    /**
     * 设置数据源
     * @param data 新的数据源
     */
    public void setData(List<T> data){
        // A null list is ignored, so the current rows stay instead of being cleared.
        if(data == null){
            return;
        }
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     * @param data 新的数据源
     */
    public void addData(List<T> data){
        if(data == null){
            return;
        }
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 删除指定位置的数据，
     * @param position 指定的位置
     */
    public void removeItem(int position){
        if (data == null)   return;
        // Positions at or past the end are ignored; with 3 items, removeItem(3) does nothing while
        // removeItem(2) removes the last one.
        if (data.size() <= position)    return;
        data.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 将原先的数据清空
     */
    public void clearData(){
        if (data != null){
            data.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * 获取适配器中指定位置的数据
     * @param position 位置
     * @return 返回的Bean类型，越界时为null
     */
    public T getItem(int position){
        // Only the upper bound is checked: with 3 items, position 3 or more returns null.
        if(position > (data.size() - 1)){
            return null;
        }
        return data.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder returns BaseRecyclerViewHolder instances.
        bindViewHolder((BaseRecyclerViewHolder) holder, position);
    }

    public abstract void bindViewHolder(BaseRecyclerViewHolder holder, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public abstract BaseRecyclerViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public int getItemCount() {
        // Returns 0 for null or empty data, otherwise the list size.
        return (data != null && !data.isEmpty() && data.size() > 0) ? data.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * 给Adapter中的资源设置点击监听，方便当前页面使用
     */
    public interface OnItemClickListener<T>{
        void onItemClick(View view, int position, T data);
    }

    public static abstract class ViewHolder extends RecyclerView.ViewHolder{

        protected ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
