/*
 * Loads the homework-action list into ZuoYekuActivity's adapter when the request succeeds with
 * data. On error it shows the server message as a toast if one is given.
 */
package app.teacher;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.teacher.activity.ZuoYekuActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.homework.data.HomeworkAction;

import app.http.api.ResultCallback;
import common.util.AppUtils;

import java.util.List;

/**
 * 作业列表的回调
 */
public class HomeworkActionCallback implements ResultCallback<List<HomeworkAction>> {
    public final ZuoYekuActivity activity;

    public HomeworkActionCallback(ZuoYekuActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(int i, @Nullable String s) {
        if (s != null) {
            AppUtils.showToast(activity, s);
        }
    }

    @Override
    public void onSuccess(@Nullable HttpResult<List<HomeworkAction>> httpResult) {
        if (httpResult != null && httpResult.isSuccessfullyNotNull()) {
            // setData replaces the adapter's contents with the whole list at once. A null or
            // failed result leaves the current rows showing.
            activity.adapter.setData(httpResult.getData());
        }
    }
}
