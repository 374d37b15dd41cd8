/*
 * Defines the mine tab with tag "mine" and Fragment4; it uses the second layout id, which it
 * shares only with TeacherMineTab.
 */
package app.main.tab;

import app.tab.TabConfig2;

import com.example.tjtthepeople.custrom.fragment.Fragment4;

public class MineTab extends TabConfig2 {

    public MineTab() {
        super();

        this.layoutResId = 2131558548;
        this.tag = "mine";
        this.titleResId = 2131886201;
        this.iconResId = 2131230997;
        this.fragmentClass = Fragment4.class;
    }
}
