/*
 * Runs on the VideoActivity's handler to report watching with a fixed time value of 60 through
 * CommonRepository.videoLook. It then posts the activity's autoCloseTask 60,000 ms later.
 */
package login.callback;

import com.example.tjtthepeople.VideoActivity;
import com.ralrobex.tjt.module.common.repository.CommonRepository;

/**
 * 每 60 秒上报一次视频观看
 */
public class VideoLookTask implements Runnable {
    public final VideoActivity activity;

    public VideoLookTask(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Once the activity is finishing, nothing is reported and nothing further is posted.
        if (!this.activity.isFinishing()) {
            String dataId = this.activity.dataId;
            String videoId = this.activity.videoId;
            String videoType = this.activity.videoType;
            // If any of the three ids is null, the report is skipped, but the delayed post below
            // still happens.
            if (dataId != null && videoId != null && videoType != null) {
                Long tm = 60L;
                VideoLookCallback callback = new VideoLookCallback(this.activity);
                CommonRepository.videoLook(callback, videoType, dataId, videoId, tm);
            }
            // The delay is 60,000 ms, the same 60 seconds as the reported time.
            this.activity.handler.postDelayed(this.activity.autoCloseTask, 60_000L);
        }
    }
}
