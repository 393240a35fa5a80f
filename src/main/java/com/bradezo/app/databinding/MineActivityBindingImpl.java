/*
 * Keeps the password and confirmPassword fields of a RegisterPasswordViewModel in step with two
 * EditTexts, and routes taps on two text views to the view model. Updates from model to view go
 * through mDirtyFlags: observable callbacks and setViewModel set bits, and executeBindings clears
 * them and pushes only the affected strings. Updates from view to model go through the inverse
 * listeners, which text watchers call on each edit and which write the text back into the matching
 * field.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.BR;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.activity.RegisterPasswordViewModel;

/**
 * Binds a RegisterPasswordViewModel to two EditTexts with two-way binding and to two clickable texts.
 */
public class MineActivityBindingImpl extends MineActivityBinding5 implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView labelText;
    @NonNull
    private final android.widget.EditText nameEdit;
    @NonNull
    private final android.widget.EditText valueEdit;
    @NonNull
    private final android.widget.TextView submitText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MineActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged slots are mapped: 0 root, 1 label text, 2 first edit text (password), 3
        // second edit text (confirmPassword), 4 submit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MineActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are used: 0 confirmPassword, 1 password, 2 the view model.
        super(bindingComponent, root, 3
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[2];
        this.nameEdit.setTag(null);
        this.valueEdit = (android.widget.EditText) bindings[3];
        this.valueEdit.setTag(null);
        this.submitText = (android.widget.TextView) bindings[4];
        this.submitText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallbackListener(this, 2);
        mCallback1 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but it lies in both masks 0xd and 0xe, so the next pass
                // reads and writes both fields and installs all click listeners and text watchers.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((RegisterPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RegisterPasswordViewModel ViewModel) {
        // Listening on slot 2 sends the view model's BR._all changes to onChangeViewModel, which
        // sets 0x4 and so refreshes both edit texts.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 hold whichever ObservableFields executeBindings registered last, so a set
        // on either field arrives here with that slot id.
        switch (localFieldId) {
            case 0 :
                return onChangeValueField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((RegisterPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameField(androidx.databinding.ObservableField<java.lang.String> NameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueField(androidx.databinding.ObservableField<java.lang.String> ValueField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(RegisterPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; bits set while the views are being written
        // start a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> nameField = null;
        androidx.databinding.ObservableField<java.lang.String> valueField = null;
        java.lang.String valueFieldGet = null;
        java.lang.String nameFieldGet = null;
        RegisterPasswordViewModel viewModel = this.viewModel;

        // Mask 0xf covers every bit, so this outer test skips the reads only when nothing is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {


                // Mask 0xd is confirmPassword (0x1), viewModel (0x4) and invalidate-all (0x8). For
                // example, a set on confirmPassword sets 0x1: 0x1 & 0xd is nonzero but 0x1 & 0xe
                // is 0, so only the second edit text is rewritten.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.confirmPassword
                            valueField = viewModel.getConfirmPassword();
                        }
                        // Re-registering on every pass moves the slot 0 listener to the field
                        // object the current view model returns, or drops it when that is null.
                        updateRegistration(0, valueField);


                        if (valueField != null) {
                            // read viewModel.confirmPassword.get()
                            valueFieldGet = valueField.get();
                        }
                }
                // Mask 0xe is the password counterpart: password (0x2), viewModel (0x4) and
                // invalidate-all (0x8).
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.password
                            nameField = viewModel.getPassword();
                        }
                        updateRegistration(1, nameField);


                        if (nameField != null) {
                            // read viewModel.password.get()
                            nameFieldGet = nameField.get();
                        }
                }
        }
        // Click listeners and text watchers are installed only on a pass that carries bit 0x8;
        // setting a new view model later does not reinstall them.
        if ((dirtyFlags & 0x8L) != 0) {

            this.labelText.setOnClickListener(mCallback1);
            // The three nulls leave the before, on and after text hooks empty; the inverse
            // listener is called whenever the text of this edit text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, null, null, null, inverseNameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueEdit, null, null, null, inverseValueListener);
            this.submitText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so a value that came from this same edit text does not reset it or loop back
            // through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, nameFieldGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueEdit, valueFieldGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        RegisterPasswordViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;






        // The view model is read once for the whole switch; if it is null, both clicks do nothing.
        switch(sourceId) {
            // Source 2 is submitText.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {



                    viewModel.submit();
                }
                break;
            }
            // Source 1 is labelText.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    viewModel.closeActivity();
                }
                break;
            }
        }
    }
    /**
     * Copies the first edit text into viewModel.password. The edit is dropped when the view model
     * or its password field is null.
     */
    private InverseBindingListener inverseNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            RegisterPasswordViewModel viewModel = MineActivityBindingImpl.this.viewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Setting the field notifies slot 1, which schedules a rebind of this same
                    // edit text; the equal-text check in setText keeps that from echoing back.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same as inverseNameListener for the second edit text and confirmPassword, whose set
     * reaches slot 0 and sets bit 0x1.
     */
    private InverseBindingListener inverseValueListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valueEdit);
            // localize variables for thread safety
            // viewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel
            RegisterPasswordViewModel viewModel = MineActivityBindingImpl.this.viewModel;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPassword
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
