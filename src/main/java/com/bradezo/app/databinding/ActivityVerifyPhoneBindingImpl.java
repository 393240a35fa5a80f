/*
 * Binds a phone-verification screen's view model to its views. Two edit texts mirror the view
 * model's phone and code fields in both directions, a text view shows its sendCodeText field, and
 * two text views pass clicks to sendCode and confirmCode. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those
 * bits, then touches only the views whose bits are set. Edits flow back through the inverse
 * listeners into the same observable fields, whose change callbacks mark the matching bit again.
 * The constructor must run invalidateAll so the first pass attaches the watchers and click
 * listeners.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradezo.app.generated.callback.ClickCallbackListener;

import io.galvafen.scanner.R;

public class ActivityVerifyPhoneBindingImpl extends VerifyPhoneBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // formLayout carries no binding tag, so it is found by id and stored at index 5, the slot
        // after the five tagged views at indices 0 to 4.
        sViewsWithIds.put(R.id.formLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText phoneEdit;
    @NonNull
    private final android.widget.EditText codeEdit;
    @NonNull
    private final android.widget.TextView sendCodeView;
    @NonNull
    private final android.widget.TextView submitView;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    // two-way binding listeners
    private androidx.databinding.InverseBindingListener phoneInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs when phoneEdit's text changes and copies that text into viewModel.phone. When the
        // view model or its phone field is null, the typed text is not stored anywhere. Setting
        // the field fires its change callback, which marks bit 0x2 and rebinds phoneEdit with the
        // same text.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneGetViewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.bradezo.app.viewmodel.mine.activity.ActivityVerifyPhoneViewModel viewModel = mViewModel;



            viewModelPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneJavaLangObjectNull) {




                viewModelPhone = viewModel.getPhone();

                viewModelPhoneGetViewModelJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneGetViewModelJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same round trip as phoneInverseListener, but for codeEdit and viewModel.code,
     * whose change marks bit 0x4.
     */
    private androidx.databinding.InverseBindingListener codeInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // viewModel != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeGetViewModelJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel
            com.bradezo.app.viewmodel.mine.activity.ActivityVerifyPhoneViewModel viewModel = mViewModel;



            viewModelCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCodeJavaLangObjectNull) {




                viewModelCode = viewModel.getCode();

                viewModelCodeGetViewModelJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeGetViewModelJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits are 0x1 for the sendCodeText field, 0x2 for the phone field, 0x4 for the code field,
     * 0x8 for the view model and 0x10 for full invalidation. The all-ones start value is replaced
     * by 0x10 when the constructor calls invalidateAll. Every read and write holds the lock on
     * this binding, because setters and field callbacks can change it while executeBindings takes
     * its snapshot.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps 6 views from the inflated root, with indices 0 to 4 taken from binding tags and index 5
     * from the id table, then hands the array to the private constructor.
     */
    public ActivityVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed to the superclass is the number of observable slots this binding registers:
        // 0 for sendCodeText, 1 for phone, 2 for code and 3 for the view model.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEdit = (android.widget.EditText) bindings[1];
        this.phoneEdit.setTag(null);
        this.codeEdit = (android.widget.EditText) bindings[2];
        this.codeEdit.setTag(null);
        this.sendCodeView = (android.widget.TextView) bindings[3];
        this.sendCodeView.setTag(null);
        this.submitView = (android.widget.TextView) bindings[4];
        this.submitView.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallbackListener(this, 2);
        // The ids 1 and 2 given to these listeners are the sourceId values that
        // _internalCallbackOnClick switches on. executeBindings attaches listener 1 to
        // sendCodeView and listener 2 to submitView.
        mCallback1 = new ClickCallbackListener(this, 1);
        // Sets bit 0x10 so the first executeBindings reads every field and attaches the watchers
        // and click listeners, which happens only when that bit is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of OR-ing into them, because 0x10 is part of every mask
     * that executeBindings tests. A full pass therefore rebinds all views and reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a change and the executeBindings
     * call that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is handled, as the view model; any other id returns false and leaves this
     * binding unchanged. The cast throws ClassCastException if a non-null object of another type
     * is passed for id 1.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((com.bradezo.app.viewmodel.mine.activity.ActivityVerifyPhoneViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Dispatches a change callback by the slot it was registered under with updateRegistration.
     * Returning true makes the base class request a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSendCodeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPhoneTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onCodeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelChanged((com.bradezo.app.viewmodel.mine.activity.ActivityVerifyPhoneViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id an ObservableField reports when set is called, and marks
     * bit 0x1. Any other fieldId returns false, so no rebind is requested. The phone, code and
     * view model handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
     */
    private boolean onSendCodeTextChanged(androidx.databinding.ObservableField<java.lang.String> sendCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneTextChanged(androidx.databinding.ObservableField<java.lang.String> phoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onCodeTextChanged(androidx.databinding.ObservableField<java.lang.String> codeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object notification from the view model marks 0x8, which makes executeBindings
     * re-read all three fields.
     */
    private boolean onViewModelChanged(com.bradezo.app.viewmodel.mine.activity.ActivityVerifyPhoneViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers the new view model at slot 3, replacing any previous one, and stores it. It then
     * marks 0x8 so all three fields are fetched and registered again. Passing null unregisters the
     * slot, and the next pass clears the text of all three bound views.
     */
    public void setViewModel(@Nullable com.bradezo.app.viewmodel.mine.activity.ActivityVerifyPhoneViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on this binding that variable 1 changed, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Copies and zeroes the flags under the lock first. A change that arrives while the views are
     * being updated then sets new bits and triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sendCodeTextGet = null;
        java.lang.String phoneTextGet = null;
        java.lang.String codeTextGet = null;
        com.bradezo.app.viewmodel.mine.activity.ActivityVerifyPhoneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendCodeText = null;

        // Each field is re-read when its own bit, the view model bit 0x8 or the full bit 0x10 is
        // set. For example, after viewModel.phone.set the flags are 0x2. Then 0x19 & 0x2 and 0x1c
        // & 0x2 are both 0, so only the phone block runs, followed only by setText on phoneEdit.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendCodeText
                        viewModelSendCodeText = viewModel.getSendCodeText();
                    }
                    // Moves slot 0 to whatever field the view model now returns, or unregisters it
                    // when that is null, so later set calls on the current field keep marking 0x1.
                    updateRegistration(0, viewModelSendCodeText);


                    if (viewModelSendCodeText != null) {
                        // read viewModel.sendCodeText.get()
                        sendCodeTextGet = viewModelSendCodeText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        phoneTextGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateRegistration(2, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        codeTextGet = viewModelCode.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The binding adapter's setText leaves the view alone when its text already has the
            // same content. Echoing a value that came from phoneInverseListener therefore does not
            // rewrite the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, phoneTextGet);
        }
        // Watchers and click listeners are attached only on a full invalidation, normally once
        // after construction. This is enough because they read mViewModel at the time of the event
        // rather than capturing it.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInverseListener);
            this.sendCodeView.setOnClickListener(mCallback1);
            this.submitView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, codeTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeView, sendCodeTextGet);
        }
    }
    /**
     * A sourceId of 1 calls sendCode and 2 calls confirmCode. A null view model or any other id
     * does nothing, and the clicked view argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bradezo.app.viewmodel.mine.activity.ActivityVerifyPhoneViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCode();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirmCode();
                }
                break;
            }
        }
    }
}
