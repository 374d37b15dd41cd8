/*
 * Gives videoLook a ResultCallback<Boolean> whose constructor ignores the activity it receives and
 * whose error and success methods both do nothing.
 */
package login.callback;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import com.example.tjtthepeople.VideoActivity;
import com.ralrobex.tjt.http.data.HttpResult;

/**
 * 视频观看上报回调，不处理结果
 */
public class VideoLookCallback implements ResultCallback<Boolean> {


    public VideoLookCallback(VideoActivity activity) {

    }

    @Override
    public void onError(int code, @Nullable String msg) {

    }

    @Override
    public void onSuccess(@Nullable HttpResult<Boolean> result) {

    }

}
