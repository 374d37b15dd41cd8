/*
 * Fills the grade column of the upload list activity's picker dialog from a grade list response.
 * Each grade becomes an entry that uses the grade name as its name and its key as text for the
 * short name. A 全部 entry with a null short name goes first, so grades G1 and G2 yield [全部, G1,
 * G2]. Any failure clears the column, and a message toast appears only on error.
 */
package app.teacher;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;
import common.util.AppUtils;
import com.example.tjtthepeople.bean.AreaBean;
import com.example.tjtthepeople.teacher.activity.UpLoadListActivity;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.common.data.Grade;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取年级列表
 */
public class UploadGradeCallback implements ResultCallback<List<Grade>> {

    public final UpLoadListActivity activity;

    @Override
    public void onSuccess(@Nullable HttpResult<List<Grade>> result) {
        if (result != null && result.isSuccessfullyNotNull()) {
            ArrayList<AreaBean> list = new ArrayList<>();
            for (int i = 0; i < result.getData().size(); i++) {
                AreaBean bean = new AreaBean();
                bean.setName(result.getData().get(i).getName());
                // String concatenation stores the key as text, so key 2 becomes "2".
                bean.setShort_name(result.getData().get(i).getKey() + "");
                list.add(bean);
            }
            AreaBean bean = new AreaBean();
            bean.setName("全部");
            bean.setShort_name(null);
            list.add(0, bean);
            activity.pickerDialog.provinceAdapter.setData(list);
        } else {
            // A null or failed result empties the grade column without showing a toast.
            activity.pickerDialog.provinceAdapter.clearData();
        }
    }

    @Override
    public void onError(int errorCode, @Nullable String errorMessage) {
        // The grade column is emptied before the toast, even when the message is null.
        activity.pickerDialog.provinceAdapter.clearData();
        if (errorMessage != null) {
            AppUtils.showToast(activity, errorMessage);
        }
    }

    public UploadGradeCallback(UpLoadListActivity activity) {
        this.activity = activity;
    }

}
