/*
 * Coordinates the main screen's tabs for a FragmentActivity. It picks the starting tab from saved
 * state or from the launch intent. On each tab change it activates only the current tab's icon,
 * then passes the tab id to a TabSwitchListener. tabEntries and tabHost are read without null
 * checks, so they must be set first.
 */
package app.main.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TabHost;

import androidx.fragment.app.FragmentActivity;

import app.tab.FragmentTabManager;
import app.tab.TabCallback;
import app.tab.TabConfig2;

import butterknife.R;

import java.util.List;

public class MainTabController implements TabCallback, TabHost.OnTabChangeListener, com.ralrobex.tjt.module.main.tab.TabHost.OnSameTabSelectedListener {

    public final FragmentActivity activity;
    public com.ralrobex.tjt.module.main.tab.TabHost tabHost;
    public int currentTabIndex;
    public List<TabConfig2> tabEntries;
    public FragmentTabManager tabManager;
    /**
     * May be null; onTabChanged then does nothing, not even the icon update.
     */
    public TabSwitchListener listener;

    public MainTabController(final FragmentActivity activity_, final TabSwitchListener listener_) {
        super();
        this.activity = activity_;
        this.listener = listener_;
    }

    public interface TabSwitchListener {
        void onReselect();
        void onTabChanged(final String str);
    }

    // Saved tab index if restoring, else the index of the tab named in the launch intent.
    public final int resolveInitialTab(final Bundle bundle) {
        int tabIndex;
        if (bundle != null) {
            tabIndex = bundle.getInt("main_activity_tab_index", 0);
        } else {
            String tabName = activity.getIntent().getStringExtra("key_main_tab_name");
            if (!TextUtils.isEmpty(tabName)) {
                tabIndex = 0;
                // The index is the position of the tab with that tag in tabEntries.
                for (TabConfig2 entry : tabEntries) {
                    if (entry.tag.equals(tabName)) {
                        // Example: with entries home, course, watch, mine and the name "watch",
                        // this returns 2 at the third entry.
                        return tabIndex < tabEntries.size() && tabIndex >= 0 ? tabIndex : 0;
                    }
                    tabIndex++;
                }
            }
            // An empty name, or one matching no tag, falls back to the first tab.
            tabIndex = 0;
        }

        // Clamps an out-of-range saved index, such as 5 with four entries or any negative value,
        // to 0.
        return tabIndex < tabEntries.size() && tabIndex >= 0 ? tabIndex : 0;
    }

    @Override
    public void onTabChanged(final String tabId) {
        TabSwitchListener tabSwitchListener = this.listener;
        if (tabSwitchListener != null) {
            TabHost tabHost = this.tabHost;

            int i = 0;

            while (i < tabHost.getTabWidget().getTabCount()) {
                View childTabViewAt = tabHost.getTabWidget().getChildTabViewAt(i);
                View findViewById = childTabViewAt.findViewById(R.id.icon);

                // Only the icon whose position equals the current tab is activated; every other
                // icon is cleared.
                findViewById.setActivated(this.tabHost.getCurrentTab() == i);

                i++;
            }
            tabSwitchListener.onTabChanged(tabId);
        }
    }
}
