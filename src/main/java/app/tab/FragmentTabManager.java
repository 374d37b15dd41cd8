/*
 * Switches fragments inside one container in response to TabHost tab changes. Each tab's fragment
 * is created lazily on its first selection and afterwards is only hidden and shown. Callers put
 * TabInfo entries into the entries map keyed by tab tag. The constructor registers the manager as
 * the TabHost listener, and onTabChanged looks up the selected tag, updates currentEntry and
 * forwards the event to externalListener.
 */
package app.tab;

import android.os.Bundle;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.ActivityUtils;

import com.ralrobex.tjt.module.common.BaseFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * FragmentTab管理器
 * <p>
 * 不同于FragmentPagerAdapter，FragmentTabManager会缓存创建的每一个fragment。当切换到某个fragment时，其他fragment会被hide
 * <p>
 * 该类一般结合{@link TabHost}使用
 */
public class FragmentTabManager implements TabHost.OnTabChangeListener {

    public FragmentActivity activity;
    public FragmentManager fragmentManager;
    /**
     * Maps each tab tag to its TabInfo; selecting a tag missing here hides the current fragment
     * and shows nothing.
     */
    public Map<String, TabInfo> entries;
    public int containerId;
    /**
     * Entry whose fragment is visible; null before the first switch.
     */
    public TabInfo currentEntry;
    public TabHost tabHost;
    public TabHost.OnTabChangeListener externalListener;

    /**
     * 构造函数
     *
     * @param activity    activity
     * @param tabHost     {@link TabHost}实例
     * @param containerId 容器id
     */
    public FragmentTabManager(FragmentActivity activity, TabHost tabHost, int containerId) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        entries = new HashMap<>();
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.tabHost = tabHost;
        // TabHost keeps a single change listener, so a later setOnTabChangedListener call would
        // replace this manager; set externalListener instead.
        this.tabHost.setOnTabChangedListener(this);
        this.containerId = containerId;
    }

    /**
     * 获取当前显示的fragment
     * <p>
     * 当前该函数会强制转换成{@link BaseFragment}，如果需要返回基类，可以修改该函数
     *
     * @return 当前显示的fragment
     */
    public BaseFragment getCurrentFragment() {
        String tag = tabHost.getCurrentTabTag();
        TabInfo info = entries.get(tag);
        return info != null ? ((BaseFragment) info.fragment) : null;
    }

    @Override
    public void onTabChanged(String tabId) {
        // When ActivityUtils reports the activity invalid, nothing runs, not even the external
        // listener.
        if (ActivityUtils.isInvalid(activity)) return;
        TabInfo entry = entries.get(tabId);
        // Reselecting the current tab skips the transaction but still notifies externalListener.
        if (currentEntry != entry) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (currentEntry != null && currentEntry.fragment != null) {
                ft.hide(currentEntry.fragment);
            }
            if (entry != null) {
                if (entry.fragment == null) {
                    // The class is built by name with the stored arguments, and the tab tag
                    // becomes the fragment tag.
                    entry.fragment = Fragment.instantiate(activity, entry.clazz.getName(), entry.arguments);
                    ft.add(containerId, entry.fragment, entry.tag);
                } else {
                    ft.show(entry.fragment);
                }
            }
            currentEntry = entry;
            // Allowing state loss keeps a switch after onSaveInstanceState from throwing;
            // executePendingTransactions then applies it before the external listener runs.
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        if (externalListener != null) externalListener.onTabChanged(tabId);
    }

    /**
     * Fragment信息结构体
     */
    public static class TabInfo {

        public final String tag;
        public final Class<?> clazz;
        public final Bundle arguments;
        public Fragment fragment;

        public TabInfo(String tag, Class<?> clazz, Bundle args) {
            this.tag = tag;
            this.clazz = clazz;
            this.arguments = args;
        }
    }
}
