/*
 * Handles a like request for one uploaded video in the student zoom activity. Both callbacks hide
 * the loading indicator. A successful result shows a toast, raises that item's praise count
 * locally and redraws only that row. An error only shows the message as a toast.
 */
package app.teacher;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import common.util.AppUtils;
import com.example.tjtthepeople.teacher.activity.StudentZoomActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.homework.data.HomeworkResultVideo;
import support.widget.loading.LoadingHelper;

public class LikeCallback implements ResultCallback<Boolean> {

    public final StudentZoomActivity activity;
    public final int position;

    @Override
    public void onSuccess(@Nullable HttpResult<Boolean> result) {
        LoadingHelper.hideLoading();
        if (result != null && result.isSuccessfully()) {
            AppUtils.showToast(activity, "点赞成功");
            // position must still point at the liked item when the response arrives, and the cast
            // requires that item to be a HomeworkResultVideo.
            HomeworkResultVideo resultVideo = (HomeworkResultVideo) activity.uploadAdapter.getItem(position);
            // A null praise count becomes 1; otherwise the count grows by one, so 4 becomes 5.
            resultVideo.setPraiseNum(
                    resultVideo.getPraiseNum() == null
                            ?
                            1L
                            :
                            resultVideo.getPraiseNum() + 1L
            );
            activity.uploadAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onError(int errorCode, @Nullable String errorMessage) {
        LoadingHelper.hideLoading();
        if (errorMessage != null) {
            AppUtils.showToast(activity, errorMessage);
        }
    }

    public LikeCallback(StudentZoomActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

}
