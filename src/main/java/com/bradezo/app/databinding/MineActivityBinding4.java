/*
 * Binds a reset-password screen to a ResetPasswordViewModel with two-way text fields: titleInput
 * mirrors the email field and subtitleInput mirrors the code field, while mboundView4 shows
 * countdownText. Model to view runs through dirty bits: 0x1 countdownText (slot 0), 0x2 code (slot
 * 1), 0x4 email (slot 2), 0x8 view model (slot 3), 0x10 full rebind. View to model runs through
 * the two InverseBindingListener fields, which the full-rebind pass installs as text watchers and
 * which write typed text back into the matching field. Three click listeners route by source id to
 * close, onSendCodeClick and submit.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.generated.callback.ClickCallbackListener;

public class MineActivityBinding4 extends ActivityMineBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final EditText titleInput;
    @NonNull
    private final EditText subtitleInput;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // OnClickListener callbacks
    @Nullable
    private final View.OnClickListener mCustomCallback2;
    @Nullable
    private final View.OnClickListener mCustomCallback1;
    @Nullable
    private final View.OnClickListener mCustomCallback3;
    // InverseBindingAdapter, InverseBindingListener and data binding callbacks
    @NonNull
    private final InverseBindingListener titleInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(titleInput);
            // localize variables for thread safety
            // viewModel
            com.bradezo.app.viewmodel.mine.activity.ResetPasswordViewModel viewModel = MineActivityBinding4.this.viewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;


            // If the view model or its email field is null, the typed text is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Same write-back as above for subtitleInput, feeding the code field and so bit 0x2 through
     * slot 1.
     */
    private InverseBindingListener subtitleInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(subtitleInput);
            // localize variables for thread safety
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            com.bradezo.app.viewmodel.mine.activity.ResetPasswordViewModel viewModel = MineActivityBinding4.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model or a null code field the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set((callbackArg_0));
                }
            }
        }
    };

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x10; guarded by
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public MineActivityBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots for the six tagged views: root, close view, two inputs,
        // countdown text and submit view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MineActivityBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: countdownText, code, email and the view model.
        super(bindingComponent, root, 4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.titleInput = (android.widget.EditText) bindings[2];
        this.titleInput.setTag(null);
        this.subtitleInput = (android.widget.EditText) bindings[3];
        this.subtitleInput.setTag(null);
        setRootTag(root);
        // listeners
        mCustomCallback2 = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 2);
        mCustomCallback1 = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 1);
        mCustomCallback3 = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is inside every mask in executeBindings, so this one bit refreshes all three
            // texts and installs listeners and watchers.
            mDirtyFlags = 0x10L;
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
        // Only variable id 1 is handled; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((com.bradezo.app.viewmodel.mine.activity.ResetPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.bradezo.app.viewmodel.mine.activity.ResetPasswordViewModel ViewModel) {
        // The view model goes in slot 3, so a whole-object change sets 0x8, which every per-field
        // mask includes.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the fields registered during executeBindings and slot 3 is the view
        // model; the handler names do not match the fields, so go by the bit each sets.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onInputChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onViewModelChanged((com.bradezo.app.viewmodel.mine.activity.ResetPasswordViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 on slot 0, the countdownText field, sets 0x1; other field ids are
            // ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        switch (fieldId) {
            // Slot 1 holds the code field, so its change sets 0x2.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onInputChanged(androidx.databinding.ObservableField<java.lang.String> Input, int fieldId) {
        switch (fieldId) {
            // Slot 2 holds the email field, so its change sets 0x4.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(com.bradezo.app.viewmodel.mine.activity.ResetPasswordViewModel ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits in one locked step keeps changes that arrive during
            // this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.countdownText.get()
        java.lang.String viewModelGetCountdownText = null;
        // viewModel.email
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // viewModel.code
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        // viewModel
        com.bradezo.app.viewmodel.mine.activity.ResetPasswordViewModel viewModel = this.viewModel;
        // viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // viewModel.countdownText
        androidx.databinding.ObservableField<java.lang.String> viewModelCountdownText = null;
        // viewModel.code.get()
        java.lang.String viewModelCodeGet = null;


        // 0x1f is the union of all five bits; each nested test then picks only the fields that
        // need re-reading.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10, 0x8 and 0x1: a full rebind, a new view model or a countdownText
            // change. Example: only the code changed, bits 0x2, so 0x2 & 0x19 is zero and the
            // countdown is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countdownText
                    viewModelCountdownText = viewModel.getCountdownText();
                }
                updateRegistration(0, viewModelCountdownText);


                if (viewModelCountdownText != null) {
                    // read viewModel.countdownText.get()
                    viewModelGetCountdownText = viewModelCountdownText.get();
                }
            }
            // 0x1a is 0x10, 0x8 and 0x2, the cases where the code field or its value may differ.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                updateRegistration(1, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            // 0x1c is 0x10, 0x8 and 0x4, the cases where the email field or its value may differ.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(2, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
        }
        // Listeners and text watchers are installed only on the full rebind; they are the fixed
        // objects created with this binding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCustomCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitleInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subtitleInputandroidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCustomCallback2);
            this.mboundView5.setOnClickListener(mCustomCallback3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Writing back text the user just typed keeps the field and the input in step, since
            // the watcher's set call marks this same bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleInput, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView4 both shows the countdown and, through callback 2, triggers
            // onSendCodeClick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGetCountdownText);
        }
    }

    /**
     * Called by the ClickCallbackListener instances; each branch re-reads viewModel and ignores
     * the click when it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.bradezo.app.viewmodel.mine.activity.ResetPasswordViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submit();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.bradezo.app.viewmodel.mine.activity.ResetPasswordViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.close();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.bradezo.app.viewmodel.mine.activity.ResetPasswordViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSendCodeClick();
                }
                break;
            }
        }
    }

}
