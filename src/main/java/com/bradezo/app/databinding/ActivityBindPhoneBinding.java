/*
 * Keeps a phone-binding screen's two text fields and two buttons in step with an
 * ActivityBindPhoneViewModel. Data flows both ways: changes in the observed ObservableFields set
 * bits in mDirtyFlags and request a rebind, and executeBindings then re-reads only the flagged
 * fields and pushes their text to the views. In the other direction, the two
 * InverseBindingListeners copy typed text back into the phone and code fields, and button clicks
 * return through _internalCallbackOnClick by source id. Flag bits are 0x1 for the button text, 0x2
 * for phone, 0x4 for code, 0x8 for the view model and 0x10 for a full refresh, and every access to
 * mDirtyFlags holds the instance lock.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.R;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.activity.ActivityBindPhoneViewModel;

public class ActivityBindPhoneBinding extends BindPhoneBinding implements ClickCallbackListener.ClickCallbackHandler {

    /**
     * Null because no included layouts are mapped, so mapBindings finds only the views in this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the container id to binding index 5, which is where the constructor reads the
     * FrameLayout it hands to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViews = new SparseIntArray();

    static {
        sViews.put(R.id.base_giant_container, 5);
    }

    // views
    @NonNull
    private final EditText phoneEdit;
    @NonNull
    private final EditText codeEdit;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Copies phoneEdit's text into the view model's phone field; if the view model or its phone
     * field is null, the typed text is dropped. It is attached only during a full refresh.
     */
    private InverseBindingListener phoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityBindPhoneBinding.this.phoneEdit);
            ActivityBindPhoneViewModel abpVM = ActivityBindPhoneBinding.this.mViewModel;
            if (abpVM != null) {
                ObservableField<String> mineConstFieldNot = abpVM.getPhone();
                if (mineConstFieldNot != null) {
                    mineConstFieldNot.set(textString);
                }
            }
        }
    };

    /**
     * Same as phoneWatcher but for codeEdit and the view model's code field.
     */
    private InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityBindPhoneBinding.this.codeEdit);
            ActivityBindPhoneViewModel abpVM = ActivityBindPhoneBinding.this.mViewModel;
            if (abpVM != null) {
                ObservableField<String> mineConstFieldNot = abpVM.getCode();
                if (mineConstFieldNot != null) {
                    mineConstFieldNot.set(textString);
                }
            }
        }
    };

    /**
     * Shows the code button text, and its click goes through clickListener1 to sendCode.
     */
    @NonNull
    private final TextView firstButton;
    /**
     * Its click goes through clickListener2 to submit.
     */
    @NonNull
    private final TextView secondButton;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;

    /**
     * Receives the button clicks, with the source id telling which button it was.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ActivityBindPhoneViewModel viewModel = this.mViewModel;
        boolean observableField0 = false;

        // Id 1 is the first button and id 2 the second. Any other id does nothing, and with no
        // view model set a click is ignored.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                observableField0 = (viewModel != null);
                if (observableField0) {
                    viewModel.sendCode();
                }
                break;
            }
            case 2: {
                // viewModel != null
                observableField0 = (viewModel != null);
                if (observableField0) {
                    viewModel.submit();
                }
                break;
            }
        }

    }

    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings scans the root for six views, indices 0 to 5, and returns them as the array the
     * private constructor unpacks.
     */
    public ActivityBindPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViews));
    }

    private ActivityBindPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, ids 0 to 3, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 4,
                (FrameLayout) bindings[5]
        );
        // initialize components
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the view was located by, now that it is held in a field.
        this.rootLayout.setTag(null);
        this.phoneEdit = (EditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.codeEdit = (EditText) bindings[2];
        this.codeEdit.setTag(null);
        this.firstButton = (TextView) bindings[3];
        this.firstButton.setTag(null);
        this.secondButton = (TextView) bindings[4];
        this.secondButton.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        this.clickListener1 = new ClickCallbackListener(this, 1);
        this.clickListener2 = new ClickCallbackListener(this, 2);
        // Schedules the first full bind so the views get their initial values and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting the other bits loses nothing, because 0x10 is in every mask
            // executeBindings tests.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x10 left by the constructor, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted, and any other id returns false. An object of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.bradezo.app.viewmodel.mine.activity.ActivityBindPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ActivityBindPhoneViewModel viewModel) {
        // Moves observation from the previous view model to this one as local field 3; passing
        // null stops observing.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in the masks 0x19, 0x1a and 0x1c, so a new view model causes all three fields
            // to be re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Local ids match the updateRegistration calls: 0 for the button text, 1 for phone, 2 for code
     * and 3 for the view model. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCodeButtonTextChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onPhoneChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onCodeChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onViewModelChanged((ActivityBindPhoneViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onCodeButtonTextChanged(ObservableField<String> viewModelCodeButtonText, int fieldId) {
        // Only fieldId 0, the id that ObservableField.set notifies with, marks the flag; other ids
        // return false and cause no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPhoneChanged(ObservableField<String> viewModelPhone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCodeChanged(ObservableField<String> viewModelCode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * A change notified by the view model with fieldId 0 sets 0x8, so every field is re-read just
     * as after setViewModel.
     */
    private boolean onViewModelChanged(ActivityBindPhoneViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a snapshot of the flags so that the rest of the pass runs outside the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before the reads means a change that arrives mid-pass sets fresh bits for
            // the next pass rather than being wiped.
            mDirtyFlags = 0;
        }
        // field declarations
        ObservableField<String> viewModelCodeButtonText = null;
        ObservableField<String> viewModelPhone = null;
        ObservableField<String> viewModelCode = null;
        com.bradezo.app.viewmodel.mine.activity.ActivityBindPhoneViewModel viewModel = this.mViewModel;
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelCodeButtonTextGet = null;
        java.lang.String viewModelPhoneGet = null;

        // 0x1f covers all five bits, so with no flags set nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is button text, view model or full refresh. For example, flags 0x1 give 0x1 &
            // 0x19 = 0x1, so only this block and the button's setText run.
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel.codeButtonText
                if (viewModel != null) {
                    viewModelCodeButtonText = viewModel.getCodeButtonText();
                }
                // Registers whatever field was read, even null, so a replaced or removed field
                // stops being observed.
                updateRegistration(0, viewModelCodeButtonText);

                // read viewModel.codeButtonText.get()
                if (viewModelCodeButtonText != null) {
                    viewModelCodeButtonTextGet = viewModelCodeButtonText.get();
                }

            }
            // A phone change sets 0x2, and 0x2 & 0x1a = 0x2 re-reads phone, while 0x2 & 0x19 = 0
            // leaves the button text untouched.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.phone
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(1, viewModelPhone);

                // read viewModel.phone.get()
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }

            }
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.code
                if (viewModel != null) {
                    viewModelCode = viewModel.getCode();
                }
                updateRegistration(2, viewModelCode);

                // read viewModel.code.get()
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }

            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The setText adapter does nothing when the contents are unchanged, so text that
            // phoneWatcher just copied into the field does not loop back as another edit.
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneGet);
        }
        // Only invalidateAll sets 0x10, so the watchers and click listeners are attached on a full
        // refresh and not on ordinary field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeWatcher);
            this.firstButton.setOnClickListener(clickListener1);
            this.secondButton.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for code changes (0x4), a new view model or a full refresh.
            TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs for button-text changes (0x1), a new view model or a full refresh.
            TextViewBindingAdapter.setText(this.firstButton, viewModelCodeButtonTextGet);
        }
    }

}
