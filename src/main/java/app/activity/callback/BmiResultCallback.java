/*
 * Handles the reply to saving a BMI value from the BMI screen. Only a successful reply with
 * non-null data opens CPResActivity, passing the mode flag, the unit "bmi" and the current value
 * as score, and then closes the BMI screen. Other replies only hide the loading dialog, and
 * transport errors also show their message when one is present.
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
 * @description: BMI result calculate
 */
public class BmiResultCallback implements ResultCallback<Boolean> {

    public final BMIActivity activity;

    public BmiResultCallback(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(@Nullable HttpResult<Boolean> result) {
        LoadingHelper.hideLoading(); // 关闭加载框
        if (result != null && result.isSuccessfullyNotNull()) {
            Intent intent = new Intent(activity.activity, CPResActivity.class);
            intent.putExtra("isCeping", activity.isCepingMode);
            intent.putExtra("unit", "bmi");
            intent.putExtra("score", activity.currentValue);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    @Override
    public void onError(int errorCode, @Nullable String errorMessage) {
        LoadingHelper.hideLoading();
        if (errorMessage != null) {
            AppUtils.showToast(activity, errorMessage);
        }
    }
}
