/*
 * Shows a fixed sequence of remote images in a vertical scrolling list. initViews sets the title
 * from a string resource, replaces imageUrls with a built-in list of 36 addresses and passes it to
 * ImageListAdapter. The activity is registered as the adapter's item listener, but its handler is
 * empty, so tapping an image does nothing. The close button is wired by the generated binding, not
 * here.
 */
package com.example.tjtthepeople.custrom.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.tjtthepeople.R;
import com.example.tjtthepeople.base.BaseActivity;
import com.example.tjtthepeople.custrom.adapter.AFinalRecyclerViewAdapter;
import com.example.tjtthepeople.custrom.adapter.ImageListAdapter;

import common.util.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageListActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener{


    @BindView(R.id.center_title)
    public TextView centerTitle;
    @BindView(R.id.image_rv)
    public RecyclerView imageRv;

    /**
     * Starts empty and is replaced in initViews by a list from Arrays.asList. That list has a
     * fixed size, so add or remove on it would throw UnsupportedOperationException.
     */
    public List<String> imageUrls = new ArrayList<>();
    public ImageListAdapter adapter;
    /**
     * Required by the adapter's listener interface; taps on images have no effect.
     */
    @Override
    public void onItemClick(View v, int position, Object data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qt_image_list;
    }

    @Override
    public void initViews() {
        AppUtils.setStatusBarColor(activity, R.color.colorPrimary);
        // The title always comes from this resource. The "title" extra sent by the opening screen
        // is not read.
        centerTitle.setText(R.string.national_health_standard);

        // The images appear in the order of this array, one row each.
        imageUrls = Arrays.asList(new String[]{"http://file.assets.example/assets/nationStandard/2020-09-28/160127488512528.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127488955441.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/16012748944014.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/1601274898346146.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127490248048.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127490687046.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127491306698.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/1601274917078145.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127506030164.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127506596194.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127507089853.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/1601275075820113.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/1601275080796136.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/1601275085298136.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/1601275089821119.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/1601275096195123.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127510172893.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127510816784.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/1601275113936103.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127511985499.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127512570573.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127513173665.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/1601275137405127.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127514315964.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/1601275666675101.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127567473443.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/1601275679281110.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/1601275683612125.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127568803527.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127569188989.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127569595638.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127569992494.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/1601275704076124.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127570830675.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/1601275712463125.png",
                "http://file.assets.example/assets/nationStandard/2020-09-28/160127571679848.png"});
        // A LinearLayoutManager defaults to a vertical list, so the images stack top to bottom.
        imageRv.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ImageListAdapter(activity);
        // The listener is attached before the data is set, so every row is created with it.
        adapter.listener = this;
        imageRv.setAdapter(adapter);
        adapter.setData(imageUrls);
    }
}
