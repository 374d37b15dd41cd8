/*
 * Fills the class column of the activity's area picker from a class list response. On success,
 * each class becomes an entry that uses the class name as its name and the class id as its short
 * name. An entry named 全部 with a null short name is placed ahead of all classes. On error, the
 * message is shown as a toast when present.
 */
package app.teacher;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import common.util.AppUtils;
import com.example.tjtthepeople.bean.AreaBean;
import com.example.tjtthepeople.teacher.activity.GeRenBangActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.common.data.Clazz;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取班级列表
 */
public class ClazzListCallback implements ResultCallback<List<Clazz>> {

    public final GeRenBangActivity activity;

    @Override
    public void onSuccess(@Nullable HttpResult<List<Clazz>> result) {
        // A null or failed result leaves the picker as it was; only onError empties the class
        // column.
        if (result != null && result.isSuccessfullyNotNull()) {
            ArrayList<AreaBean> sexList = new ArrayList<>();
            for (int i = 0; i < result.getData().size(); i++) {
                AreaBean bean = new AreaBean();
                bean.setName(result.getData().get(i).name);
                bean.setShort_name(result.getData().get(i).id);
                sexList.add(bean);
            }
            AreaBean areaBean = new AreaBean();
            areaBean.setName("全部");
            areaBean.setShort_name(null);
            // Inserting at index 0 puts the 全部 entry above the classes, so classes A and B give
            // [全部, A, B].
            sexList.add(0, areaBean);
            activity.areaPicker.cityAdapter.setData(sexList);
        }
    }

    @Override
    public void onError(int errorCode, @Nullable String errorMessage) {
        // The class column is emptied before any toast, even when the message is null.
        activity.areaPicker.cityAdapter.clearData();
        if (errorMessage != null) {
            AppUtils.showToast(activity, errorMessage);
        }
    }

    public ClazzListCallback(GeRenBangActivity activity) {
        this.activity = activity;
    }

}
