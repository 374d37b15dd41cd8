/*
 * Defines the teacher home tab with tag "thome" and TeacherFragment1; it reuses HomeTab's title id
 * with a different icon id.
 */
package app.main.tab;

import app.tab.TabConfig2;

import com.example.tjtthepeople.teacher.fragment.TeacherFragment1;

public class TeacherHomeTab extends TabConfig2 {

    public TeacherHomeTab() {
        super();

        this.layoutResId = 2131558547;
        this.tag = "thome";
        this.titleResId = 2131886200;
        this.iconResId = 2131230999;
        this.fragmentClass = TeacherFragment1.class;
    }
}
