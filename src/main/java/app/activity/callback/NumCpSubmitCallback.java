/*
 * Finishes a score submission on the NumCp screen. Both paths hide the loading indicator first. On
 * success it opens the result screen with the key, the submitted resource, the returned score and
 * the unit, then closes the submit screen.
 */
package app.activity.callback;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import com.example.tjtthepeople.custrom.activity.CPResActivity;
import com.example.tjtthepeople.custrom.activity.NumCpActivity;
import com.ralrobex.tjt.http.data.HttpResult;

import support.widget.loading.LoadingHelper;
import common.util.AppUtils;

public class NumCpSubmitCallback implements ResultCallback<Integer> {
    public final NumCpActivity activity;
    public final String resource;

    public NumCpSubmitCallback(NumCpActivity activity, String resource) {
        this.activity = activity;
        this.resource = resource;
    }

    @Override
    public void onSuccess(@NonNull HttpResult<Integer> result) {
        LoadingHelper.hideLoading();
        // A result with no data counts as a failure. The toast shows the server's error text, or
        // the fixed fallback when the result has none.
        if (result.getData() == null) {
            AppUtils.showToast(activity, result.errorMsg("提交失败"));
            return;
        }
        Intent intent = new Intent(activity.activity, CPResActivity.class);
        intent.putExtra("key", activity.key);
        intent.putExtra("res", resource);
        // The integer score is stored as a double extra, so a returned 85 is put in as 85.0.
        intent.putExtra("score", AppUtils.toInt(result.getData()) * 1.0);
        intent.putExtra("unit", activity.unit);
        activity.startActivity(intent);
        // Finishing after startActivity removes the submit screen from the back stack, so pressing
        // back on the result screen does not return to it.
        activity.finish();
    }

    @Override
    public void onError(int code, @Nullable String msg) {
        LoadingHelper.hideLoading();
        if (msg != null) {
            AppUtils.showToast(activity, msg);
        }
    }
}
