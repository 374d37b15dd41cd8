/*
 * Defines the watch tab with tag "watch" and Fragment3; its title and icon ids match those of
 * TeacherWatchTab.
 */
package app.main.tab;

import app.tab.TabConfig2;

import com.example.tjtthepeople.custrom.fragment.Fragment3;

public class WatchTab extends TabConfig2 {

    public WatchTab() {
        super();

        this.layoutResId = 2131558547;
        this.tag = "watch";
        this.titleResId = 2131886202;
        this.iconResId = 2131231001;
        this.fragmentClass = Fragment3.class;
    }
}
