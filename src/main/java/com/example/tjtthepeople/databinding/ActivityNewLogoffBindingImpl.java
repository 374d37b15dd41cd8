/*
 * Binds the logoff layout, which includes the title bar layout. The public constructor has
 * mapBindings fill six slots, with the title bar's binding placed in slot 1 through sIncludes, and
 * then hands the slots to the base class by position. Work is tracked in a two-bit dirty mask:
 * invalidateAll sets 0x2 and a title bar change sets 0x1. executeBindings clears both bits and
 * runs the title bar's pending bindings, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach the title bar.
 */
package com.example.tjtthepeople.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNewLogoffBindingImpl extends ActivityNewLogoffBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  // view ids mapped to their index in the bindings array
  static {
    // The include table has the same six slots as mapBindings; setIncludes at index 0 says that
    // the root view holds one include, and its binding goes to slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"common_new_title_bar"},
            new int[] {1},
            new int[] {2131558484});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362796, 2);
    sViewsWithIds.put(2131362791, 3);
    sViewsWithIds.put(2131362792, 4);
    sViewsWithIds.put(2131361977, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityNewLogoffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityNewLogoffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // The 1 is the local field count, and it matches the single case in onFieldChange; slot 5,
    // which is keyed by id 2131361977 above, becomes logoffButton.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (com.example.tjtthepeople.databinding.CommonNewTitleBarBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTitleBar(fieldId);
    }
    return false;
  }
  /**
   * A title bar field id other than 0 is ignored, returns false and leaves the mask as it was; id
   * 0 sets bit 0x1, so a mask left at 0x2 after construction reads 0x3 until executeBindings
   * clears it.
   */
  public final boolean onChangeTitleBar(int fieldId) {
    // field id 0 stands for a change of all fields
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    androidx.databinding.ViewDataBinding.executeBindingsOn(titleBar);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
