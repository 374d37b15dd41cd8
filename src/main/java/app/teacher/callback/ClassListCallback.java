/*
 * Receives the class list fetched for one grade, stores it on that Grade and refreshes the
 * matching row of the fragment's adapter; on error it shows the message as a toast. The grade, the
 * row position and whether every class starts selected are fixed when the callback is built.
 */
package app.teacher.callback;

import androidx.annotation.Nullable;

import app.http.api.ResultCallback;

import com.example.tjtthepeople.teacher.fragment.TeacherFragment2;
import com.ralrobex.tjt.http.data.HttpResult;
import com.ralrobex.tjt.module.common.data.Clazz;
import com.ralrobex.tjt.module.common.data.Grade;

import common.util.AppUtils;

import java.util.List;

/**
 * 班级列表 回调类
 */
public class ClassListCallback implements ResultCallback<List<Clazz>> {
    public final TeacherFragment2 fragment;
    public final boolean selectAll;
    public final Grade grade;
    public final int position;

    public ClassListCallback(TeacherFragment2 fragment, boolean selectAll, Grade grade, int position) {
        this.fragment = fragment;
        this.selectAll = selectAll;
        this.grade = grade;
        this.position = position;
    }

    @Override
    public void onSuccess(@Nullable HttpResult<List<Clazz>> result) {
        // A null or unsuccessful result changes nothing, so the row keeps the classes it showed
        // before.
        if (result != null && result.isSuccessfullyNotNull()) {
            List<Clazz> responseClassList = result.getData();
            if (selectAll) {
                for (int i = 0; i < responseClassList.size(); i++) {
                    responseClassList.get(i).select = true;
                }
            }
            grade.setClazzList(responseClassList);
            fragment.piGaizuoyeAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onError(int code, @Nullable String msg) {
        AppUtils.showToast(fragment.activity, msg);
    }
}
