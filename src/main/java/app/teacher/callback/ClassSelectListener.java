/*
 * Handles a pick from the class picker by showing the chosen class name, storing it as the
 * fragment's selected class and then reloading health info.
 */
package app.teacher.callback;

import com.example.tjtthepeople.teacher.fragment.TeacherFragment3;
import com.ralrobex.tjt.module.common.data.Clazz;

import com.airsaid.pickerviewlibrary.OptionsPickerView;

/**
 * 老师端批改作业首页中，班级选择监听类
 */
public class ClassSelectListener implements OptionsPickerView.OnOptionsSelectListener {
    public final TeacherFragment3 fragment;

    public ClassSelectListener(TeacherFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int firstP, int secondP, int thirdP) {
        // Only the first column index is used, and it must be a valid index into
        // fragment.clazzList.
        Clazz selectClazz = fragment.clazzList.get(firstP);
        String className = selectClazz.name;
        fragment.f3_cp_tv.setText(className);
        fragment.selectedClazz = selectClazz;
        fragment.loadHealthInfo();
    }
}
