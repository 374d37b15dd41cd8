/*
 * Handles the outcome of a device unbind request for DeviceInfoActivity. Both paths call
 * refreshLocked first and show a toast, but only onSuccess finishes the activity, even when the
 * unbind was refused.
 */
package app.device.ui;

import app.http.api.ResultCallback;
import com.ralrobex.tjt.widget.toast.ToastHelper;
import common.util.AppUtils;

import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.device.activity.DeviceInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UnbindCallback implements ResultCallback<Boolean> {

    public final DeviceInfoActivity activity;

    public UnbindCallback(final DeviceInfoActivity activity_) {
        super();
        this.activity = activity_;
    }

    @Override
    public void onError(final int i, final String s) {
        DeviceInfoActivity.refreshLocked(activity);
        ToastHelper.show(s);
    }

    @Override
    public void onSuccess(final HttpResult<Boolean> result) {
        DeviceInfoActivity.refreshLocked(activity);

        String content;
        // Only a successful non-null result whose data equals TRUE counts; it then posts UNBIND on
        // the DEVICE_BIND_NOTIFY event and picks the success toast.
        if (result.isSuccessfullyNotNull() && Intrinsics.areEqual(Boolean.TRUE, result.getData())) {
            AppUtils.getEvent("DEVICE_BIND_NOTIFY", String.class).post("UNBIND");
            content = "手表解绑成功~";
        } else {
            content = "解绑失败，请重试~";
        }

        ToastHelper.show(content);
        activity.finish();
    }

}
