/*
 * Plain holder pairing a Context with a TabHost; the constructor leaves callback unset.
 */
package app.tab;

import android.content.Context;

import com.ralrobex.tjt.module.main.tab.TabHost;

public final class TabHolder {
    public TabCallback callback;
    public TabHost tabHost;
    public Context context;


    public TabHolder(Context context, TabHost tabHost) {
        this.tabHost = tabHost;
        this.context = context;
    }

}
