/*
 * Tells the grid layout of the student device list how many columns each item spans.
 */
package app.teacher.listener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tjtthepeople.teacher.adapter.StudentDeviceInfoAdapter;

/**
 * 设置学生设备管理列表的列跨度类监听类
 */
public class StudentGridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final StudentDeviceInfoAdapter adapter;
    public final RecyclerView.LayoutManager layoutManager;

    public StudentGridSpanSizeLookup(StudentDeviceInfoAdapter adapter, RecyclerView.LayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Every position spans exactly one column, so each item gets a cell of the same width
        // whatever its type.
        return 1;
    }
}
