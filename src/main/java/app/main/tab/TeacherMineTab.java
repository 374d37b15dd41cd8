/*
 * Defines the teacher mine tab with tag "tmine" and TeacherFragment4; it shares MineTab's layout
 * and title ids but has its own icon id.
 */
package app.main.tab;

import app.tab.TabConfig2;

import com.example.tjtthepeople.teacher.fragment.TeacherFragment4;

public class TeacherMineTab extends TabConfig2 {

    public TeacherMineTab() {
        super();

        this.layoutResId = 2131558548;
        this.tag = "tmine";
        this.titleResId = 2131886201;
        this.iconResId = 2131231000;
        this.fragmentClass = TeacherFragment4.class;
    }
}
