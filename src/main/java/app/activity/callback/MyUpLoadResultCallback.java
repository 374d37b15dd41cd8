/*
 * Reacts to the reply for a request about the upload screen's selected video. When the server
 * confirms with true, that item is dropped from the list.
 */
package app.activity.callback;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import com.example.tjtthepeople.custrom.activity.MyUpLoadActivity;
import com.ralrobex.tjt.http.data.HttpResult;

public class MyUpLoadResultCallback implements ResultCallback<Boolean> {
    public final MyUpLoadActivity activity;

    public MyUpLoadResultCallback(MyUpLoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable HttpResult<Boolean> result) {
        // Removal needs a successful result with data that is true. The selection is then reset to
        // -1 and null, so the screen keeps no index or video pointing at the removed row.
        if (result.isSuccessfullyNotNull() && result.getData()) {
            activity.adapter.removeItem(activity.selectedPosition);
            activity.selectedPosition = -1;
            activity.selectedVideo = null;
        }
    }

    @Override
    public void onError(int code, @Nullable String msg) {
        // 忽略
    }
}
