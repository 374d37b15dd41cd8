/*
 * Slide-style address picker dialog. onCreate inflates three lists, gives the window full width
 * and a fixed 350dp height, and attaches the province, city and district adapters. The constructor
 * supplies one item-click listener, which all three adapters share, and one click listener, which
 * cancel and confirm share, so the caller must tell the sources apart itself. Views and adapters
 * exist only once onCreate has run, on the first show() or create(), so callers can fill them only
 * after that.
 */
package com.example.tjtthepeople.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.dialog.adapter.PickerCityItemAdapter;
import com.example.tjtthepeople.dialog.adapter.PickerItemAdapter;
import com.example.tjtthepeople.dialog.adapter.PickerQuItemAdapter;

import app.util.AppContextHolder;

/**
 * 省市区选择 滑动式
 */
public class AddPickerDialog<T> extends Dialog {

    @BindView(R.id.rv_01)
    public RecyclerView rv01;
    @BindView(R.id.rv_02)
    public RecyclerView rv02;
    @BindView(R.id.rv_03)
    public RecyclerView rv03;
    @BindView(R.id.cancel_tv)
    public TextView cancel_tv;
    @BindView(R.id.confrim_tv)
    public TextView confrim_tv;

    /**
     * Set in the constructor and read in onCreate. Each adapter constructor receives it cast to
     * Activity, so it must be an Activity or onCreate throws ClassCastException.
     */
    public Context context;
    public PickerItemAdapter provinceAdapter;
    public PickerCityItemAdapter cityAdapter;
    public PickerQuItemAdapter districtAdapter;
    public AFinalRecyclerViewAdapter.OnItemClickListener itemClickListener;
    public View.OnClickListener clickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(context, R.layout.area_picker_layout, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setCanceledOnTouchOutside(true);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics p = AppContextHolder.getContext().getResources().getDisplayMetrics();
        // Converts 350dp to pixels with rounding: at density 2.0, 350*2.0+0.5 = 700.5 truncates to
        // 700px; at density 3.0 it gives 1050px. Null metrics give a height of 0.
        lp.height = p == null ? 0 : (int) (350 * p.density + 0.5f);
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        provinceAdapter = new PickerItemAdapter((Activity) context);
        rv01.setLayoutManager(new LinearLayoutManager(context));
        rv01.setAdapter(provinceAdapter);
        provinceAdapter.listener = itemClickListener;

        cityAdapter = new PickerCityItemAdapter((Activity) context);
        rv02.setLayoutManager(new LinearLayoutManager(context));
        rv02.setAdapter(cityAdapter);
        cityAdapter.listener = itemClickListener;

        districtAdapter = new PickerQuItemAdapter((Activity) context);
        rv03.setLayoutManager(new LinearLayoutManager(context));
        rv03.setAdapter(districtAdapter);
        districtAdapter.listener = itemClickListener;

        // Both buttons forward to the same clickListener, which must be non-null by the time
        // either one is tapped; the caller can tell cancel from confirm by v.getId().
        cancel_tv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                clickListener.onClick(v);
            }
        });

        confrim_tv.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                clickListener.onClick(v);
            }
        });
    }


    /**
     * Only stores its arguments; nothing is inflated until onCreate.
     */
    public AddPickerDialog(Context context, int themeResId, AFinalRecyclerViewAdapter.OnItemClickListener listener, View.OnClickListener clickListener) {
        super(context, themeResId);
        this.context = context;
        this.itemClickListener = listener;
        this.clickListener = clickListener;
    }
}
