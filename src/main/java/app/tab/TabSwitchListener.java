/*
 * Shared singleton implementing the TabHost intercept listener interface, with no members of its
 * own.
 */
package app.tab;

import com.ralrobex.tjt.module.main.tab.TabHost;

public final class TabSwitchListener implements TabHost.OnTabInterceptEventListener {

    public static final TabSwitchListener INSTANCE = new TabSwitchListener();
}
