/*
 * Binds the title bar layout, which has no includes and observes no fields. mapBindings fills
 * eight slots, with the root at 0 and seven id-keyed views at 1 to 7, and the private constructor
 * casts them to the base class parameters by position. A one-bit dirty mask is set by
 * invalidateAll, which also requests a rebind, and is cleared by executeBindings. Nothing is
 * written to the views during execution; it only clears the flag, after which hasPendingBindings
 * reports false.
 */
package com.example.tjtthepeople.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CommonNewTitleBarBindingImpl extends CommonNewTitleBarBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // For example, id 2131362601 maps to slot 2, which the private constructor passes as
    // backContainer, the fifth parameter.
    sViewsWithIds.put(2131362797, 1);
    sViewsWithIds.put(2131362601, 2);
    sViewsWithIds.put(2131362263, 3);
    sViewsWithIds.put(2131361937, 4);
    sViewsWithIds.put(2131362597, 5);
    sViewsWithIds.put(2131362603, 6);
    sViewsWithIds.put(2131362264, 7);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CommonNewTitleBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private CommonNewTitleBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // titleText comes from bindings[4] and titleLayout from bindings[1]. Keep these indices in step
    // with sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    // Slot 0, the root ConstraintLayout, is held apart from the seven base class views, and its
    // layout tag is cleared before setRootTag tags the root with this binding.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
