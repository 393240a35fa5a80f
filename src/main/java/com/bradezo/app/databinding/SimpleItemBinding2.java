/*
 * Binds an item layout whose only view is a root ConstraintLayout. No view is updated from a
 * variable, so a pass only resets pending state. Bit 0x2 marks a full rebind and bit 0x1 a view
 * model change. executeBindings clears both, so hasPendingBindings turns false after one pass.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleItemBinding2 extends ItemBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private final ConstraintLayout rootLayout;

  /**
   * All bits start set, so the item counts as pending until its first pass. The constructor's
   * invalidateAll then narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;

  public SimpleItemBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private SimpleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, is set aside for the view model and routed to onChangeViewModel.
    super(bindingComponent, root, 1
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      // Id 1 returns true even though setViewModel stores nothing, so callers see the variable as
      // accepted.
      setViewModel((io.galvafen.vmodel.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  // the layout binds nothing from the view model
  public void setViewModel(io.galvafen.vmodel.BaseViewModel ViewModel) {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((io.galvafen.vmodel.BaseViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(io.galvafen.vmodel.BaseViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no views to update, so clearing the flags is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
