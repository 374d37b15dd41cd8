// Stand-in for liji imagezoom's ImagePagerActivity (com.liji.imagezoom, not served by Maven Central):
// instead of a zoomable pager it lists the image URLs it is given, the one at image_index first.
package com.liji.imagezoom.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

public class ImagePagerActivity extends Activity {
    private static final String EXTRA_IMAGE_URLS = "image_urls";
    private static final String EXTRA_IMAGE_INDEX = "image_index";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
        if (index > 0 && index < urls.size()) {
            Collections.rotate(urls, -index);
        }
        TextView list = new TextView(this);
        list.setText(TextUtils.join("\n", urls));
        setContentView(list);
    }
}
