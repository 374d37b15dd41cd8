/*
 * Binds the device info layout, which has no includes and observes no fields. The public
 * constructor has mapBindings match view ids against sViewsWithIds to fill sixteen slots. The
 * private constructor then casts each slot to the base class parameter in the same position, so
 * the table and the cast list must agree. After that, only the one-bit dirty mask changes:
 * invalidateAll sets 0x1 and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.example.tjtthepeople.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityV2DeviceInfoBindingImpl extends ActivityV2DeviceInfoBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362789, 1);
    sViewsWithIds.put(2131361959, 2);
    sViewsWithIds.put(2131362318, 3);
    sViewsWithIds.put(2131362843, 4);
    sViewsWithIds.put(2131362837, 5);
    sViewsWithIds.put(2131362858, 6);
    sViewsWithIds.put(2131361960, 7);
    sViewsWithIds.put(2131362313, 8);
    sViewsWithIds.put(2131362314, 9);
    sViewsWithIds.put(2131362312, 10);
    // Slots 11 to 15 are keyed by R.id constants instead of literal ids; mapBindings matches both
    // kinds against view ids in the same way.
    sViewsWithIds.put(com.example.tjtthepeople.R.id.first_text, 11);
    sViewsWithIds.put(com.example.tjtthepeople.R.id.info_card, 12);
    sViewsWithIds.put(com.example.tjtthepeople.R.id.info_layout, 13);
    sViewsWithIds.put(com.example.tjtthepeople.R.id.second_text, 14);
    sViewsWithIds.put(com.example.tjtthepeople.R.id.third_text, 15);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityV2DeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
    // Sixteen slots: the root at 0, plus the fifteen ids above at 1 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private ActivityV2DeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
    // For example, the view with id 2131362318 lands in slot 3 and is passed as headImg, the sixth
    // parameter, and slot 8, with id 2131362313, becomes cardCompleted; both go to the base class,
    // which keeps neither.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        );
    // The root is not among the base class fields, so it is kept here and its layout tag is
    // cleared before setRootTag links the root to this binding.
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
