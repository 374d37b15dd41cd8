/*
 * Base adapter for letter-grouped lists; subclasses bind rows while AZTitleDecoration reads
 * dataList by adapter position, so list positions must match rows.
 */
package com.example.tjtthepeople.azlist;

import androidx.recyclerview.widget.RecyclerView;

import app.sort.SortableEntry;

import java.util.List;

/**
 * Adapter over letter-sorted entries. The list is used as given, so callers that change it
 * notify the adapter themselves.
 */
public abstract class AZBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<SortableEntry<String>> dataList;

    public AZBaseAdapter(List<SortableEntry<String>> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }
}
