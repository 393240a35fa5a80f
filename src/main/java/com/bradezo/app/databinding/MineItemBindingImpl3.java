/*
 * Binds a row with an image and a label to a ClickTextVModel: the label shows the view model's
 * text field, and a tap on the image calls performClick(). Setting the view model, or a change in
 * its text field, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the bits, re-registers the text field and writes its value. The click handler reads the
 * viewModel field at tap time, not when the listener is installed.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.BR;
import com.bradezo.app.generated.callback.ClickCallbackListener;

public class MineItemBindingImpl3 extends MineItemBinding11 implements ClickCallbackListener.ClickCallbackHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * 0x1 is the text field (local slot 0), 0x2 the view model (slot 1) and 0x4 a full rebind set by
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final ImageView uNamedImageView;
  @NonNull
  private final TextView labelText;

  // listeners
  @Nullable
  private final View.OnClickListener clickListener;

  public MineItemBindingImpl3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private MineItemBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves two local observable slots, matching the two cases in onFieldChange.
    super(bindingComponent, root, 2);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.uNamedImageView = (android.widget.ImageView) bindings[1];
    this.uNamedImageView.setTag(null);
    this.labelText = (android.widget.TextView) bindings[2];
    this.labelText.setTag(null);

    setRootTag(root);
    // listeners
    clickListener = new ClickCallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This overwrites rather than ORs, because 0x4 lies within mask 0x7, so any earlier bits are
      // covered.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((com.bradezo.app.viewmodel.mine.item.ClickTextVModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.bradezo.app.viewmodel.mine.item.ClickTextVModel ViewModel) {
    // Observes the new view model under slot 1, so its whole-object changes set 0x2 through
    // onChangeViewModel.
    updateRegistration(1, ViewModel);
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeLabel((androidx.databinding.ObservableField<java.lang.String>) object,
            fieldId);
      case 1:
        return onChangeViewModel((com.bradezo.app.viewmodel.mine.item.ClickTextVModel) object,
            fieldId);
    }
    return false;
  }

  private boolean onChangeLabel(androidx.databinding.ObservableField<java.lang.String> label,
      int fieldId) {
    // Only BR._all sets the bit; a notification for a single property id returns false and causes
    // no rebind.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(com.bradezo.app.viewmodel.mine.item.ClickTextVModel ViewModel,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.bradezo.app.viewmodel.mine.item.ClickTextVModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // With sourceId 1 and a non-null view model, the tap calls performClick(); a null view model
    // makes the tap a no-op.
    switch (sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // viewModel.performClick()
          viewModel.performClick();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under the lock, so changes that arrive during the pass set fresh
    // bits for the next one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.bradezo.app.viewmodel.mine.item.ClickTextVModel viewModel = this.viewModel;
    // viewModel.text.get()
    java.lang.String viewModelText = null;
    // viewModel.text
    androidx.databinding.ObservableField<java.lang.String> viewModelText1 = null;

    // 0x7 covers every bit, so any change re-reads the text. For example, a new view model (0x2)
    // has its text field registered under slot 0 and its value shown, or null if either is null.
    if ((dirtyFlags & 0x7L) != 0) {


      // read viewModel != null ? viewModel.text : null
      viewModelText1 = viewModel != null ? viewModel.getText() : null;

      updateRegistration(0, viewModelText1);


      if (viewModelText1 != null) {
        // read viewModel.text.get()
        viewModelText = viewModelText1.get();
      }
    }
    // The listener is set only on a full rebind; it looks up the current view model when tapped.
    if ((dirtyFlags & 0x4L) != 0) {

      this.uNamedImageView.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelText);
    }
  }
}
