/*
 * Builds the main screen after login: onCreate fills a tab bar whose tabs depend on whether the
 * account is a teacher and on a stored showWatch flag, with each tab's fragment run by a
 * MainTabController and its FragmentTabManager. The TabHolder in tabController is the shared
 * handle that later callbacks use to reach the current fragment, which gets pull-to-refresh
 * reloads and forwarded activity results. onResume sets or clears a tab intercept listener
 * according to login state, and back needs two quick presses to exit.
 */
package com.ralrobex.tjt.module.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import common.util.AppUtils;
import app.shared.core.analytics.AnalyticsTracker;
import app.storage.AccountSession;
import app.storage.KvStore;
import app.main.tab.CourseTab;
import app.main.tab.HomeTab;
import app.main.tab.MainTabController;
import app.main.tab.MineTab;
import app.main.tab.TeacherClassTab;
import app.main.tab.TeacherHomeTab;
import app.main.tab.TeacherMineTab;
import app.main.tab.TeacherWatchTab;
import app.main.tab.TabConfigCallback;
import app.main.tab.UserInfoCallback;
import app.main.tab.WatchTab;
import app.tab.FragmentTabManager;
import app.tab.TabCallback;
import app.tab.TabConfig2;
import app.tab.TabHolder;
import app.tab.TabItem;
import app.tab.TabRegistry;
import app.update.VersionChecker;

import butterknife.R;

import com.example.tjtthepeople.databinding.ActivityNewMainBinding;
import com.ralrobex.tjt.base.BaseBindingActivity;
import com.ralrobex.tjt.module.common.repository.CommonRepository;
import com.ralrobex.tjt.module.common.BaseFragment;
import com.ralrobex.tjt.module.main.tab.TabHost;
import com.ralrobex.tjt.module.user.repository.UserRepository;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;

public final class MainActivity extends BaseBindingActivity<ActivityNewMainBinding> implements MainTabController.TabSwitchListener,
        OnRefreshLoadMoreListener {
    /**
     * Set only in onCreate when the user is logged in, so it stays null otherwise; every callback
     * that uses it checks for null first.
     */
    public TabHolder tabController;

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    public long lastBackPressTime;


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        ((SmartRefreshLayout) refreshLayout).finishRefresh(1000);
        // The refresh indicator is told to finish after 1000 ms before any reload starts. Then the
        // current tab's fragment, reached through the holder's MainTabController, reloads through
        // onLazyLoad, and any missing link leaves nothing to reload.
        TabHolder holder = tabController;
        BaseFragment fragment;
        if (holder == null) {
            fragment = null;
        } else {
            TabCallback callback = holder.callback;
            if (callback == null) {
                fragment = null;
            } else {
                fragment = ((MainTabController) callback).tabManager.getCurrentFragment();
            }
        }

        if (fragment != null) {
            fragment.onLazyLoad();
        }

    }

    @Override
    public void initView() {
        // Each step re-reads the binding and skips the layout if it is absent: load-more is turned
        // off, this activity becomes the refresh listener, and pull-to-refresh is enabled.
        ActivityNewMainBinding binding = this.binding;
        SmartRefreshLayout refreshLayout;
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.refreshLayout;
        }

        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
        }

        binding = this.binding;
        if (binding == null) {
            refreshLayout = null;
        } else {
            refreshLayout = binding.refreshLayout;
        }

        if (refreshLayout != null) {
            refreshLayout.setOnRefreshLoadMoreListener(this);
        }

        binding = this.binding;
        if (binding != null) {
            refreshLayout = binding.refreshLayout;
            if (refreshLayout != null) {
                refreshLayout.setEnableRefresh(true);
            }
        }

        // Passes this activity to a UserInfoCallback, which receives the outcome of
        // UserRepository.flush.
        UserRepository.flush(new UserInfoCallback(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The current tab's fragment gets the result first and the superclass second; the cast
        // assumes the holder's callback is the MainTabController set in onCreate.
        TabHolder holder = tabController;
        Fragment fragment;
        if (holder == null) {
            fragment = null;
        } else {
            FragmentTabManager tabManager = ((MainTabController) holder.callback).tabManager;
            if (tabManager == null) {
                fragment = null;
            } else {
                fragment = tabManager.getCurrentFragment();
            }
        }

        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms stores that time and shows the toast. A second press at
        // 10500 ms is 500 ms later and exits, while one at 10900 ms is 900 ms later, so it shows
        // the toast again and becomes the new reference time.
        long now = System.currentTimeMillis();
        // 两次返回间隔小于 800ms 时退出
        if (now - lastBackPressTime < 800L) {
            super.onBackPressed();
        } else {
            lastBackPressTime = now;
            AppUtils.showToast(this, "再点一次退出应用");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tabs are built only for a logged-in account; the version check at the end runs either
        // way.
        if (AccountSession.isLoggedIn()) {
            ActivityNewMainBinding binding = this.binding;
            TabHost host;
            if (binding == null) {
                host = null;
            } else {
                host = binding.tabHost;
            }

            // The holder and controller are created first, and host.setup runs before the tab
            // widget is set to horizontal with a divider, because the base TabHost only finds its
            // TabWidget during setup.
            TabHolder holder = new TabHolder(this, host);
            this.tabController = holder;
            MainTabController controller = new MainTabController(this, this);
            host.setup();
            holder.tabHost.getTabWidget().setOrientation(0);
            holder.tabHost.getTabWidget().setDividerDrawable(holder.context.getResources().getDrawable(2131231002));
            holder.callback = controller;
            TabHost tabHost = holder.tabHost;
            // showWatch defaults to false when nothing is stored. When it is true, the watch tab
            // is inserted third, before the mine tab, which gives four tabs instead of three.
            boolean showWatch = KvStore.getBoolean("config", "showWatch", false);
            ArrayList<TabConfig2> entries = new ArrayList<>();
            // Teachers and other accounts get parallel tab classes in the same order: home, class
            // or course, the optional watch tab, then mine.
            if (AccountSession.isTeacher()) {
                entries.add(new TeacherHomeTab());
                entries.add(new TeacherClassTab());
                if (showWatch) {
                    entries.add(new TeacherWatchTab());
                }

                entries.add(new TeacherMineTab());
            } else {
                entries.add(new HomeTab());
                entries.add(new CourseTab());
                if (showWatch) {
                    entries.add(new WatchTab());
                }

                entries.add(new MineTab());
            }

            controller.tabEntries = entries;
            controller.tabHost = tabHost;
            tabHost.setOnSameTabSelectedListener(controller);
            controller.tabManager = new FragmentTabManager(controller.activity, controller.tabHost, 2131362728);
            controller.tabManager.externalListener = controller;
            int initialTab = controller.resolveInitialTab(savedInstanceState);

            // 取第一个不等于初始 Tab 的下标，没有则为 3
            int index = 0;
            // Example: an initialTab of 0 gives 1, and any other initialTab gives 0. The fallback
            // of 3 needs at most one entry, which the lists above never produce.
            while (true) {
                if (index >= controller.tabEntries.size()) {
                    index = 3;
                    break;
                }
                if (index != initialTab) {
                    break;
                }
                index++;
            }

            // 通过反射直接设置 TabHost 的 mCurrentTab
            try {
                // Since mCurrentTab now differs from initialTab, the getCurrentTab check after the
                // tabs are added sees a change and setCurrentTab runs, as long as
                // resolveInitialTab returns the same index both times. Reflection failures are
                // only printed.
                TabHost targetHost = controller.tabHost;
                Integer currentTab = index;
                Field field = targetHost.getClass().getSuperclass().getDeclaredField("mCurrentTab");
                field.setAccessible(true);
                field.set(targetHost, currentTab);
            } catch (Exception e) {
                e.printStackTrace();
            }

            for (int position = 0; position < controller.tabEntries.size(); ++position) {
                TabConfig2 entry = controller.tabEntries.get(position);
                // Each tab's indicator view is inflated from the entry's layout without being
                // attached, then tagged and given the entry's title, colour list and icon.
                View tabView = LayoutInflater.from(controller.activity).inflate(entry.layoutResId, controller.tabManager.tabHost.getTabWidget(), false);
                tabView.setTag(entry.tag);
                TextView titleView = (TextView) tabView.findViewById(R.id.title);
                titleView.setText(entry.titleResId);
                titleView.setTextColor(controller.activity.getResources().getColorStateList(2131099765));
                ((ImageView) tabView.findViewById(R.id.icon)).setImageResource(entry.iconResId);
                FragmentTabManager tabManager = controller.tabManager;
                android.widget.TabHost.TabSpec tabSpec = tabManager.tabHost.newTabSpec(entry.tag)
                        .setIndicator(tabView)
                        .setContent(androidx.transition.R.id.content);
                Class fragmentClass = entry.fragmentClass;
                String tag = tabSpec.getTag();
                FragmentTabManager.TabInfo tabInfo = new FragmentTabManager.TabInfo(tag, fragmentClass, null);
                // A fragment with this tag may already exist if the FragmentManager restored it.
                // It is hidden so that only the selected tab's fragment shows, and
                // commitAllowingStateLoss lets the hide go through even after state has been
                // saved.
                Fragment fragment = tabManager.fragmentManager.findFragmentByTag(tag);
                tabInfo.fragment = fragment;
                if (fragment != null && !fragment.isDetached()) {
                    FragmentTransaction transaction = tabManager.fragmentManager.beginTransaction();
                    transaction.hide(tabInfo.fragment);
                    transaction.commitAllowingStateLoss();
                }

                tabManager.entries.put(tag, tabInfo);
                tabManager.tabHost.addTab(tabSpec);
            }

            MainTabController tabCallback = (MainTabController) holder.callback;
            // The initial index is resolved a second time from the same bundle and stored as
            // currentTabIndex; setCurrentTab is skipped when the host already shows that tab.
            int currentTab = tabCallback.resolveInitialTab(savedInstanceState);
            tabCallback.currentTabIndex = currentTab;
            if (currentTab != tabCallback.tabHost.getCurrentTab()) {
                tabCallback.tabHost.setCurrentTab(currentTab);
            }
            // The server decides whether the watch tabs show; a change builds the screen again.
            CommonRepository.tabConfig(new TabConfigCallback(this));
        }

        VersionChecker.checkVersion(this, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged-out users get the shared intercept listener, and logged-in users have it cleared
        // with null, so a change in login state takes effect on the next resume.
        TabHolder holder = tabController;
        if (holder != null) {
            TabHost tabHost = holder.tabHost;
            TabHost.OnTabInterceptEventListener listener;
            if (AccountSession.isLoggedIn()) {
                listener = null;
            } else {
                listener = app.tab.TabSwitchListener.INSTANCE;
            }

            tabHost.setOnTabInterceptEventListener(listener);
        }

        AnalyticsTracker.track();
    }

    @Override
    public void onReselect() {
    }

    @Override
    public void onTabChanged(String tabId) {
        TabHolder holder = tabController;
        if (holder != null) {
            Map<String, TabItem> tabs = TabRegistry.tabs;
        }

    }

    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return 2131558448;
    }

    /**
     * Load-more is turned off in initView; if it still fires, the indicator is simply finished
     * after 1000 ms.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((SmartRefreshLayout) refreshLayout).finishLoadMore(1000);
    }
}
