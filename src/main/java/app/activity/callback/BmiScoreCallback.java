/*
 * Handles a reply that carries a score computed from the entered BMI value. On success with
 * non-null data it opens CPResActivity with the entered value as text and the returned score, then
 * finishes the BMI screen. A failed reply only hides the loading dialog.
 */
package app.activity.callback;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.custrom.activity.BMIActivity;
import com.example.tjtthepeople.custrom.activity.CPResActivity;
import com.ralrobex.tjt.http.data.HttpResult;

import common.util.AppUtils;
import app.http.api.ResultCallback;
import support.widget.loading.LoadingHelper;

/**
 * @description: BMI score calculate
 */
public class BmiScoreCallback implements ResultCallback<Integer> {

    public final BMIActivity activity;

    public BmiScoreCallback(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable HttpResult<Integer> result) {
        LoadingHelper.hideLoading(); // 关闭加载框
        if (result == null || !result.isSuccessfullyNotNull()) return;
        Intent intent = new Intent(activity.activity, CPResActivity.class);
        intent.putExtra("res", "" + activity.currentValue);
        // The integer score is stored as a double extra, so 23 becomes 23.0 and the extra's type
        // is double.
        intent.putExtra("score", AppUtils.toInt(result.getData()) * 1.0);
        intent.putExtra("unit", "bmi");
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onError(int errorCode, @Nullable String errorMessage) {
        LoadingHelper.hideLoading();
        if (errorMessage != null) {
            AppUtils.showToast(activity, errorMessage);
        }
    }
}
