/*
 * Defines the teacher class tab with tag "tclass" and TeacherFragment2; it reuses CourseTab's icon
 * id but has its own title id.
 */
package app.main.tab;

import app.tab.TabConfig2;

import com.example.tjtthepeople.teacher.fragment.TeacherFragment2;

public class TeacherClassTab extends TabConfig2 {

    public TeacherClassTab() {
        super();

        this.layoutResId = 2131558547;
        this.tag = "tclass";
        this.titleResId = 2131886198;
        this.iconResId = 2131230995;
        this.fragmentClass = TeacherFragment2.class;
    }
}
