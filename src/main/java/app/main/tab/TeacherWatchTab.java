/*
 * Defines the teacher watch tab with tag "twatch" and TeacherFragment3; it uses the same title and
 * icon ids as WatchTab.
 */
package app.main.tab;

import app.tab.TabConfig2;

import com.example.tjtthepeople.teacher.fragment.TeacherFragment3;

public class TeacherWatchTab extends TabConfig2 {

    public TeacherWatchTab() {
        super();

        this.layoutResId = 2131558547;
        this.tag = "twatch";
        this.titleResId = 2131886202;
        this.iconResId = 2131231001;
        this.fragmentClass = TeacherFragment3.class;
    }
}
