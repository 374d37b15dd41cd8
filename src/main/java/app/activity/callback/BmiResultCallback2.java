/*
 * Handles the BMI calculation response. On error it toasts the message if there is one. On a
 * successful non-null result it stores the returned score as a double in currentValue and shows
 * loading. It then submits that score either as a trial score for trialId, when isCepingMode is
 * set, or as a regular test score, each with its own follow-up callback.
 */
package app.activity.callback;

import androidx.annotation.Nullable;

import common.util.AppUtils;
import support.widget.loading.LoadingHelper;
import app.http.api.ResultCallback;

import com.example.tjtthepeople.custrom.activity.BMIActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.stat.data.BmiResult;
import com.ralrobex.tjt.module.stat.repository.StatRepository;

public class BmiResultCallback2 implements ResultCallback<BmiResult> {
    public final BMIActivity activity;

    public BmiResultCallback2(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, @Nullable String errorMessage) {
        if (errorMessage != null) {
            AppUtils.showToast(activity, errorMessage);
        }
    }

    @Override
    public void onSuccess(@Nullable HttpResult<BmiResult> t) {
        // A null or unsuccessful result does nothing here, so no loading is shown.
        if (t != null && t.isSuccessfullyNotNull()) {
            // Set before either submit call, since both pass currentValue as the score.
            activity.currentValue = AppUtils.toDouble(t.getData().getScore());

            if (activity.isCepingMode) {
                LoadingHelper.showLoading(activity, "");
                StatRepository.submitTrialsScore(activity.trialId, "BMI", activity.currentValue, new BmiScoreCallback(activity));
            } else {
                LoadingHelper.showLoading(activity, "");
                StatRepository.submitTestScore(activity.currentValue, "BMI", new BmiResultCallback(activity));
            }
        }
    }
}
