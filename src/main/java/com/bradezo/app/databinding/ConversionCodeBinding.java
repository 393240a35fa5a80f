/*
 * Binds the conversion-code layout so the code EditText and the view model's code ObservableField
 * stay in sync in both directions, and so a tap on the countdown text calls the view model's
 * actionSubmit. mapBindings fills a five-slot view array, and the constructor then tags the views,
 * builds the click callback and calls invalidateAll. Each change sets a bit in mDirtyFlags: 0x1
 * for the code field, 0x2 for the view model and 0x4 for a full rebind. executeBindings copies and
 * clears those bits under the lock before it touches any view.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.R;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.activity.ConversionCodeVModel;

public class ConversionCodeBinding extends ConversionCodeBaseBinding implements ClickCallbackListener.ClickCallbackHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with an id but no expression get fixed indexes in the bindings array: the clear frame
    // at 3 and the divider at 4. Indexes 0 to 2 are the root, the input and the countdown text.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.code_clear, 3);
    sViewsWithIds.put(R.id.text_divider, 4);
  }
  private final ConstraintLayout rootLayout;
  private final TextView countdownText;
  private final View.OnClickListener clickCallback;
  // writes the edited text back into the view model's code field
  private InverseBindingListener codeChangedListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      java.lang.String codeGet = TextViewBindingAdapter.getTextString(codeInput);
      boolean viewModelCodeJavaLangObjectNull = false;
      ConversionCodeVModel viewModel = mViewModel;
      ObservableField<java.lang.String> viewModelCode = null;
      boolean viewModelJavaLangObjectNull = false;



      // If there is no view model or no code field, the edited text is dropped and no write-back
      // happens.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelCode = viewModel.getCode();

        viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
        if (viewModelCodeJavaLangObjectNull) {




          viewModelCode.set(((java.lang.String) (codeGet)));
        }
      }
    }
  };
  /**
   * All bits start set, so the binding counts as pending from creation. The constructor's
   * invalidateAll then narrows this to 0x4.
   */
  private long mDirtyFlags = -1L;
  public ConversionCodeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ConversionCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 2 gives slot 0 to the code field and slot 1 to the view model.
    super(bindingComponent, root, 2
        , (EditText) bindings[1]
        , (FrameLayout) bindings[3]
        , (View) bindings[4]
        );
    this.codeInput.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.countdownText = (TextView) bindings[2];
    this.countdownText.setTag(null);
    setRootTag(root);
    // Source id 1 comes back to _internalCallbackOnClick, which ignores it because there is only
    // one click callback.
    clickCallback = new ClickCallbackListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View view) {
    ConversionCodeVModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      viewModel.actionSubmit();
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 marks the setup pass. The 0x7 mask in executeBindings includes it, so that pass also
      // pushes the code text.
      mDirtyFlags = 0x4L;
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
      setViewModel((ConversionCodeVModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ConversionCodeVModel ViewModel) {
    // Slot 1 now tracks the new model, so its whole-object changes reach onChangeViewModel.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModel((ConversionCodeVModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
    // Only fieldId 0, a change to the whole object, marks the binding dirty. Any other id returns
    // false and requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(ConversionCodeVModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock, so a change that arrives while views
      // update sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelCodeGet = null;
    ConversionCodeVModel viewModel = mViewModel;
    boolean viewModelCodeJavaLangObjectNull = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // Any of the three bits re-reads the code. For example, 0x1 (the model edited the code) and
    // 0x2 (a new model) both land here, and slot 0 re-registers on the current field or is cleared
    // when that field is null.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModelJavaLangObjectNull) {
          viewModelCode = viewModel.getCode();
        }
        updateRegistration(0, viewModelCode);

        viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
        if (viewModelCodeJavaLangObjectNull) {
          viewModelCodeGet = viewModelCode.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // The watcher and the click listener are attached only on the 0x4 setup pass, so later
      // rebinds don't attach them again.
      TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeChangedListener);
      this.countdownText.setOnClickListener(clickCallback);
    }
  }
}
