package app.tab;

import com.ralrobex.tjt.module.common.BaseFragment;

/**
 * Mutable holder for one tab's fragment class, item layout, tag, title and icon.
 */
public class TabConfig2 {
    public Class<? extends BaseFragment> fragmentClass;
    public int layoutResId;
    public String tag;
    public int titleResId;
    public int iconResId;
}
