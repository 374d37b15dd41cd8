/*
 * Fills the picker dialog's class column from a class-list request. On success each Clazz becomes
 * an AreaBean and a "全部" entry is placed first. On failure the column is cleared and any message
 * is shown as a toast.
 */
package app.teacher;

import androidx.annotation.Nullable;

import com.example.tjtthepeople.bean.AreaBean;
import com.example.tjtthepeople.teacher.activity.UpLoadListActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.common.data.Clazz;

import app.http.api.ResultCallback;
import common.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ClazzListCallback2 implements ResultCallback<List<Clazz>> {
    public final UpLoadListActivity activity;

    public ClazzListCallback2(UpLoadListActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(int i, @Nullable String s) {
        // The class column is emptied on every error, whether or not a message is shown.
        activity.pickerDialog.cityAdapter.clearData();
        UpLoadListActivity activity1 = activity;
        if (s != null) {
            AppUtils.showToast(activity1, s);
        }
    }

    @Override
    public void onSuccess(@Nullable HttpResult<List<Clazz>> httpResult) {
        if (httpResult != null && httpResult.isSuccessfullyNotNull()) {
            // Each Clazz gives its name to the AreaBean name and its id to short_name. For classes
            // A (id 3) and B (id 7) the finished list is [全部/null, A/3, B/7].
            List<AreaBean> cityList = new ArrayList<>();
            for (int i = 0; i < httpResult.getData().size(); i++) {
                AreaBean areaBean = new AreaBean();
                areaBean.setName(httpResult.getData().get(i).name);
                areaBean.setShort_name(httpResult.getData().get(i).id);
                cityList.add(areaBean);
            }
            AreaBean areaBean = new AreaBean();
            areaBean.setName("全部");
            // A null short_name marks the leading entry as having no class id, which sets it apart
            // from every real class row.
            areaBean.setShort_name(null);
            cityList.add(0,areaBean);
            activity.pickerDialog.cityAdapter.setData(cityList);
        }
    }
}
