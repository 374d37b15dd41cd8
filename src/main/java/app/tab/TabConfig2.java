package app.tab;

import com.ralrobex.tjt.module.common.BaseFragment;

/**
 * Mutable holder for one tab's fragment class, id, title, position and icon.
 */
public class TabConfig2 {
    public Class<? extends BaseFragment> fragmentClass;
    public int tabId;
    public String title;
    public int position;
    public int iconRes;
}
