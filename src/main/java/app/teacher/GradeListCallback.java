/*
 * Fills the grade column of the activity's area picker from a grade list response, placing a 全部
 * entry with a null short name ahead of the grades. Each grade's key is turned into text for the
 * short name. Errors only show their message as a toast. Neither a failed result nor an error
 * changes the grade column, which keeps its earlier entries.
 */
package app.teacher;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import common.util.AppUtils;
import com.example.tjtthepeople.bean.AreaBean;
import com.example.tjtthepeople.teacher.activity.GeRenBangActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.common.data.Grade;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取年级列表
 */
public class GradeListCallback implements ResultCallback<List<Grade>> {

    public final GeRenBangActivity activity;

    @Override
    public void onSuccess(@Nullable HttpResult<List<Grade>> result) {
        if (result != null && result.isSuccessfullyNotNull()) {
            ArrayList<AreaBean> sexList = new ArrayList<>();
            for (int i = 0; i < result.getData().size(); i++) {
                AreaBean bean = new AreaBean();
                bean.setName(result.getData().get(i).getName());
                // String concatenation converts the key to text, so key 3 is stored as "3".
                bean.setShort_name(result.getData().get(i).getKey() + "");
                sexList.add(bean);
            }
            AreaBean areaBean = new AreaBean();
            areaBean.setName("全部");
            areaBean.setShort_name(null);
            // Inserting at index 0 keeps 全部 first, so grades G1 and G2 give [全部, G1, G2].
            sexList.add(0, areaBean);
            activity.areaPicker.provinceAdapter.setData(sexList);
        }
    }

    @Override
    public void onError(int errorCode, @Nullable String errorMessage) {
        if (errorMessage != null) {
            AppUtils.showToast(activity, errorMessage);
        }
    }

    public GradeListCallback(GeRenBangActivity activity) {
        this.activity = activity;
    }

}
