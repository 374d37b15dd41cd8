/*
 * Binds the video capture layout, which has no includes and observes no fields. mapBindings fills
 * seven slots, with the root in slot 0 and six id-keyed views in slots 1 to 6, and the private
 * constructor casts them to the base class parameters by position. The dirty mask holds only 0x1:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it without touching any
 * view, and hasPendingBindings reports whether it is still set.
 */
package com.example.tjtthepeople.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityV2CaptureVideoBindingImpl extends ActivityV2CaptureVideoBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362789, 1);
    sViewsWithIds.put(2131362558, 2);
    sViewsWithIds.put(2131362981, 3);
    sViewsWithIds.put(2131362975, 4);
    sViewsWithIds.put(2131362783, 5);
    sViewsWithIds.put(2131362698, 6);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityV2CaptureVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActivityV2CaptureVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // Entries are passed in superclass parameter order, e.g. previewView is bindings[2] and
    // divider is bindings[1]. Any change to the id table must be mirrored here.
    super(bindingComponent, root, 0
        , (androidx.camera.view.PreviewView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Chronometer) bindings[5]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        );
    // The root ConstraintLayout is not one of the base class fields, so it is kept here as
    // mboundView0 and its layout tag is cleared.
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

  /**
   * Zero local fields are passed to super, so no observed field can report a change here, and
   * every change is declined.
   */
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
