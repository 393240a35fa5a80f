/*
 * Binds a ConstraintLayout panel to a PayReminderItem: durationText shows its validLengthText
 * field and subtitleText its expiryDateText field. A tap on titleText calls openWantPay() and a
 * tap on thumbnail calls closeDialog(). setPlayer, or a change in either observed field, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits,
 * re-registers the affected fields and writes only the texts whose bits are set.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.BR;
import com.bradezo.app.R;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.item.option.PayReminderItem;

public class PlayerControlBindingImpl extends PlayerControlBinding implements ClickCallbackListener.ClickCallbackHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four views carry no binding tag and are located by id into entries 5 to 8 of the nine-entry
    // bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.durationGradient, 5);
    sViewsWithIds.put(R.id.closeIcon, 6);
    sViewsWithIds.put(R.id.titleBackground, 7);
    sViewsWithIds.put(R.id.getButton, 8);
  }

  /**
   * 0x1 is the validLengthText field (local slot 0), 0x2 the expiryDateText field (slot 1), 0x4
   * the item (slot 2) and 0x8 a full rebind.
   */
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout containerLayout;

  // listeners
  @Nullable
  private final View.OnClickListener clickListenerOne;
  @Nullable
  private final View.OnClickListener clickListenerTwo;

  public PlayerControlBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(
        bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PlayerControlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reserves three local observable slots. Array entries feed the base constructor in its
    // parameter order, so thumbnail is bindings[4], titleText bindings[3], subtitleText
    // bindings[2] and durationText bindings[1]; entries 5 to 8, found by id, go to parameters the
    // base class does not keep.
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.view.View) bindings[5]
    );
    // Clears the tags mapBindings used to find the tagged views; the views found by id are not
    // touched.
    this.thumbnail.setTag(null);
    this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.durationText.setTag(null);

    setRootTag(root);
    // listeners
    clickListenerOne = new ClickCallbackListener(this, 1);
    clickListenerTwo = new ClickCallbackListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 lies in every mask tested in executeBindings, so overwriting the flags loses nothing.
      mDirtyFlags = 0x8L;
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
    // Only variable id 1 is accepted, and it must be a PayReminderItem or the cast fails; other
    // ids return false.
    if (1 == variableId) {
      setPlayer((PayReminderItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPlayer(@Nullable PayReminderItem Player) {
    // Observes the new item under slot 2, so its whole-object changes reach onChangePlayer and set
    // 0x4.
    updateRegistration(2, Player);
    this.viewModel = Player;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Slot 0 holds the validLengthText field and slot 1 the expiryDateText field, as
        // registered in executeBindings.
        return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object,
            fieldId);
      case 1:
        return onChangeTime((androidx.databinding.ObservableField<java.lang.String>) object,
            fieldId);
      case 2:
        return onChangePlayer((PayReminderItem) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> Title,
      int fieldId) {
    // As in the other handlers, only BR._all sets a bit; a single-property notification returns
    // false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTime(androidx.databinding.ObservableField<java.lang.String> time,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePlayer(PayReminderItem Player, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    PayReminderItem viewModel = this.viewModel;

    // The item was read once; when it is null, a tap on either view does nothing.
    switch (sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // viewModel.openWantPay()
          viewModel.openWantPay();
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          // viewModel.closeDialog()
          viewModel.closeDialog();
        }
        break;
      }
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen under the lock, so a change during the pass is kept for the next
    // one.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.expiryDateText
    androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
    // viewModel.validLengthText != null ? viewModel.validLengthText.get() : null
    java.lang.String viewModelTitleGet = null;
    // viewModel.validLengthText
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    // viewModel.expiryDateText != null ? viewModel.expiryDateText.get() : null
    java.lang.String viewModelTimeGet = null;
    // viewModel
    PayReminderItem viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {


      // 0xd is full rebind, item or validLengthText. Example: setPlayer sets 0x4, which matches
      // both 0xd and 0xe, so both fields are re-registered and both texts rewritten; a change in
      // expiryDateText alone (0x2) matches only 0xe.
      if ((dirtyFlags & 0xdL) != 0) {
        // read viewModel.validLengthText
        viewModelTitle = viewModel != null ? viewModel.getValidLengthText() : null;

        updateRegistration(0, viewModelTitle);


        // A null item or a null field leaves the text null.
        if (viewModelTitle != null) {
          // read viewModel.validLengthText.get()
          viewModelTitleGet = viewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        // read viewModel.expiryDateText
        viewModelTime = viewModel != null ? viewModel.getExpiryDateText() : null;

        updateRegistration(1, viewModelTime);


        if (viewModelTime != null) {
          // read viewModel.expiryDateText.get()
          viewModelTimeGet = viewModelTime.get();
        }
      }
    }
    // Click listeners are installed only during a full rebind; each looks up the current item when
    // tapped.
    if ((dirtyFlags & 0x8L) != 0) {

      this.thumbnail.setOnClickListener(clickListenerTwo);
      this.titleText.setOnClickListener(clickListenerOne);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTimeGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, viewModelTitleGet);
    }
  }
}
