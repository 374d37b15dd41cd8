/*
 * Binds the main layout, which has no includes and observes no fields. The public constructor has
 * mapBindings fill seven slots from sViewsWithIds, with the root in slot 0, and the private
 * constructor casts each slot to the matching base class parameter in order. Marking dirty,
 * checking and executing only move the single 0x1 flag, because nothing is written to the views.
 */
package com.example.tjtthepeople.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.transition.R;

public class ActivityNewMainBindingImpl extends ActivityNewMainBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362374, 1);
    sViewsWithIds.put(2131362730, 2);
    // The tab widget and tab content slots use the platform's android.R.id tab ids, and slot 5
    // uses an R.id constant; mapBindings matches these against view ids in the same way as the
    // literal ids.
    sViewsWithIds.put(android.R.id.tabs, 3);
    sViewsWithIds.put(android.R.id.tabcontent, 4);
    sViewsWithIds.put(R.id.content, 5);
    sViewsWithIds.put(2131362728, 6);
  }

  public ActivityNewMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityNewMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[6]
        , (com.ralrobex.tjt.module.main.tab.TabHost) bindings[2]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.TabWidget) bindings[3]
        );
    // Slot 0 is the root, and here the root is rootRelativeLayout itself, so its layout tag is
    // cleared through that field.
    this.rootRelativeLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
