/*
 * Defines the home tab with tag "home" and Fragment1 as its content; its title id is the same one
 * TeacherHomeTab uses.
 */
package app.main.tab;

import app.tab.TabConfig2;

import com.example.tjtthepeople.custrom.fragment.Fragment1;

public class HomeTab extends TabConfig2 {

    public HomeTab() {
        super();

        this.layoutResId = 2131558547;
        this.tag = "home";
        this.titleResId = 2131886200;
        this.iconResId = 2131230996;
        this.fragmentClass = Fragment1.class;
    }
}
