/*
 * Defines the course tab with tag "course" and Fragment2 as its content; its icon id is the same
 * one TeacherClassTab uses.
 */
package app.main.tab;

import app.tab.TabConfig2;

import com.example.tjtthepeople.custrom.fragment.Fragment2;

public class CourseTab extends TabConfig2 {

    public CourseTab() {
        super();

        this.layoutResId = 2131558547;
        this.tag = "course";
        this.titleResId = 2131886199;
        this.iconResId = 2131230995;
        this.fragmentClass = Fragment2.class;
    }
}
