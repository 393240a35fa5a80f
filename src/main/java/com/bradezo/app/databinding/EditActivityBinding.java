/*
 * Binds a six-view layout to a RegisterViewModel. The two EditTexts edit the view model's email
 * and code fields in both directions, cancelButton shows its countdown text, and three views
 * forward taps to close, submit and onSendCodeClick. Setting the view model, or a change in one of
 * its three observed string fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Typing in either box runs an inverse listener that writes the text back into the matching
 * field, which in turn marks that field dirty.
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

import com.bradezo.app.BR;
import com.bradezo.app.generated.callback.ClickCallbackListener;

public class EditActivityBinding extends ActivityBinding implements ClickCallbackListener.ClickCallbackHandler {

    /**
     * With no included layouts and no id-only views, mapBindings finds all six views through their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Each bit is one source of change: 0x1 is the countdown-text field (local slot 0), 0x2 the
     * code field (1), 0x4 the email field (2), 0x8 the view model (3) and 0x10 a full rebind. The
     * value starts at -1, but the constructor's invalidateAll overwrites it with 0x10.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView labelView;
    @NonNull
    private final EditText titleEdit;
    @NonNull
    private final EditText descriptionEdit;
    @NonNull
    private final TextView cancelButton;
    @NonNull
    private final TextView confirmButton;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListenerOne;
    @Nullable
    private final android.view.View.OnClickListener clickListenerTwo;
    @Nullable
    private final android.view.View.OnClickListener clickListenerThree;

    /**
     * mapBindings walks root and returns a six-entry array indexed by each view's binding number,
     * which the private constructor unpacks.
     */
    public EditActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private EditActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four local observable slots, 0 to 3, matching the cases in onFieldChange and
        // the updateRegistration calls.
        super(bindingComponent, root, 4);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; each bound view below gets the
        // same treatment.
        this.rootLayout.setTag(null);
        this.labelView = (android.widget.TextView) bindings[1];
        this.labelView.setTag(null);
        this.titleEdit = (android.widget.EditText) bindings[2];
        this.titleEdit.setTag(null);
        this.descriptionEdit = (android.widget.EditText) bindings[3];
        this.descriptionEdit.setTag(null);
        this.cancelButton = (android.widget.TextView) bindings[4];
        this.cancelButton.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[5];
        this.confirmButton.setTag(null);

        setRootTag(root);
        // listeners
        clickListenerOne = new ClickCallbackListener(this, 1);
        clickListenerTwo = new ClickCallbackListener(this, 3);
        clickListenerThree = new ClickCallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x10 is part of every mask tested in
            // executeBindings, so any bits already set are covered anyway.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit, including the full-rebind bit, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast.
        if (1 == variableId) {
            setViewModel((com.bradezo.app.viewmodel.mine.activity.RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.bradezo.app.viewmodel.mine.activity.RegisterViewModel ViewModel) {
        // Observing the new view model under local slot 3, in place of the old one, routes its
        // whole-object change notifications to onChangeViewModel.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in all three field masks, so a new view model re-reads email, code and
            // countdown text and re-registers those fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration: 0 countdown text, 1 code, 2 email,
        // 3 view model. An unknown slot returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeDescription((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModel((com.bradezo.app.viewmodel.mine.activity.RegisterViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSubtitle(androidx.databinding.ObservableField<String> subtitle, int fieldId) {
        // Only a whole-object change (BR._all) counts; a notification for one specific property id
        // returns false and sets no bit. ObservableField.set reports BR._all, so each new
        // countdown value lands here, and the same rule holds in the three handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(androidx.databinding.ObservableField<String> description, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.databinding.ObservableField<String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(com.bradezo.app.viewmodel.mine.activity.RegisterViewModel ViewModel, int fieldId) {
        // This sets the same bit as setViewModel, so all three fields are re-read on the next
        // pass.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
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
        com.bradezo.app.viewmodel.mine.activity.RegisterViewModel viewModel = this.mViewModel;


        // The view model was read once into a local so every case sees the same reference, and a
        // null view model makes any tap a no-op. Example: a tap on the confirm button arrives with
        // sourceId 3 and calls submit().
        switch (sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.close()
                    viewModel.close();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.submit()
                    viewModel.submit();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSendCodeClick()
                    viewModel.onSendCodeClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock, so a change arriving while the views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.bradezo.app.viewmodel.mine.activity.RegisterViewModel viewModel = this.mViewModel;
        // viewModel.getCode().get()
        String viewModelCode = null;
        // viewModel.getCountdownText().get()
        String viewModelCountdownText = null;
        // viewModel.getEmail().get()
        String viewModelEmail = null;
        // viewModel != null ? viewModel.getEmail() : null
        androidx.databinding.ObservableField<String> viewModelEmail1 = null;
        // viewModel != null ? viewModel.getCountdownText() : null
        androidx.databinding.ObservableField<String> viewModelCountdownText1 = null;
        // viewModel != null ? viewModel.getCode() : null
        androidx.databinding.ObservableField<String> viewModelCode1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full rebind, view model or countdown field. Example: a countdown tick sets
            // only 0x1, so this block runs while the code and email blocks (0x1a, 0x1c) are
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                // read viewModel != null ? viewModel.getCountdownText() : null
                viewModelCountdownText1 = viewModel != null ? viewModel.getCountdownText() : null;

                // Registers the current field, or null, under slot 0, replacing any earlier one,
                // so the field's later changes reach onChangeSubtitle.
                updateRegistration(0, viewModelCountdownText1);


                if (viewModelCountdownText1 != null) {
                    // read viewModel.getCountdownText().get()
                    viewModelCountdownText = viewModelCountdownText1.get();
                }
            }
            // 0x1a is full rebind, view model or code field.
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel != null ? viewModel.getCode() : null
                viewModelCode1 = viewModel != null ? viewModel.getCode() : null;

                updateRegistration(1, viewModelCode1);


                if (viewModelCode1 != null) {
                    // read viewModel.getCode().get()
                    viewModelCode = viewModelCode1.get();
                }
            }
            // 0x1c is full rebind, view model or email field.
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel != null ? viewModel.getEmail() : null
                viewModelEmail1 = viewModel != null ? viewModel.getEmail() : null;

                updateRegistration(2, viewModelEmail1);


                if (viewModelEmail1 != null) {
                    // read viewModel.getEmail().get()
                    viewModelEmail = viewModelEmail1.get();
                }
            }
        }
        // Listeners and text watchers are installed only on a full rebind. They look up the view
        // model at click or edit time, so a new view model does not need them reinstalled.
        if ((dirtyFlags & 0x10L) != 0) {

            this.labelView.setOnClickListener(clickListenerOne);
            // The watcher's after-change hook calls titleEditandroidTextAttrChanged; the next line
            // does the same for descriptionEdit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, titleEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, descriptionEditandroidTextAttrChanged);
            this.cancelButton.setOnClickListener(clickListenerThree);
            this.confirmButton.setOnClickListener(clickListenerTwo);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // titleEdit shows the email, descriptionEdit the code and cancelButton the countdown
            // text, each written only when its own mask matched above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewModelEmail);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEdit, viewModelCode);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, viewModelCountdownText);
        }
    }

    /**
     * Reads the current text of titleEdit and stores it into viewModel.getEmail(). Setting the
     * field notifies slot 2, sets 0x4 and schedules a rebind that writes the text back.
     * TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so typing
     * does not loop.
     */
    private InverseBindingListener titleEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            com.bradezo.app.viewmodel.mine.activity.RegisterViewModel viewModel = EditActivityBinding.this.mViewModel;

            // If the view model or its email field is null, the typed text is not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<String> viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same round trip for descriptionEdit and viewModel.getCode(), through slot 1 and bit
     * 0x2.
     */
    private InverseBindingListener descriptionEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.bradezo.app.viewmodel.mine.activity.RegisterViewModel viewModel = EditActivityBinding.this.mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.databinding.ObservableField<String> viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
