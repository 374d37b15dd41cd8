/*
 * Changes only the row layout and cover id passed up; binding, loading and clicks come unchanged
 * from MyUpLoadImageListAdapter2.
 */
package com.example.tjtthepeople.custrom.adapter;

import android.app.Activity;

import com.example.tjtthepeople.R;

/**
 * Video covers of a student's homework post (StudentZoomActivity). A tap on a cover (cover_iv) reports its HomeworkVideo.
 */
public class MyZoomUpLoadImageListAdapter extends MyUpLoadImageListAdapter2 {
    public MyZoomUpLoadImageListAdapter(Activity activity) {
        super(activity, R.layout.item_zoom_upload_video, R.id.cover_iv);
    }
}
