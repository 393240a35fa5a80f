/*
 * Binds one ClearableTextItemViewModel to a layout holding a single EditText, in both directions.
 * Setting the view model, or a change reported through onFieldChange, sets bits in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the lock, re-reads
 * viewModel.text into the edit field and re-registers for its changes. Typed text flows back
 * through mTextChangeListener, which is attached only on a full rebind, so edits reach the model
 * only after the first full executeBindings has run.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.viewmodel.mine.item.ClearableTextItemViewModel;

/**
 * Two-way binding of an EditText to ClearableTextItemViewModel.text. The field's value is shown in edit,
 * and typed text is written back through mTextChangeListener.
 */
public class EditTextItemBinding extends MineEditItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // writes text typed into the edit field back to viewModel.text
    private InverseBindingListener mTextChangeListener = new InverseBindingListener() {

        @Override
        public void onChange() {
            // The view's current text is read first; if either the view model or its text field is
            // null, the typed value is dropped without error.
            String callbackArg0 = TextViewBindingAdapter.getTextString(textInput);
            boolean viewModelJavaLangObjectNull = false;
            boolean textJavaLangObjectNull = false;
            ClearableTextItemViewModel viewModel = EditTextItemBinding.this.mViewModel;
            ObservableField<java.lang.String> text = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                text = viewModel.getText();

                textJavaLangObjectNull = (text) != (null);
                if (textJavaLangObjectNull) {
                    text.set((java.lang.String) callbackArg0);
                }
            }
        }
    };
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    // 0x1: viewModel.text, 0x2: viewModel, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    public EditTextItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: the ConstraintLayout root at index 0 and the EditText at index 1;
        // no included layouts or id-only views are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EditTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the number of observed slots: slot 0 for the text field and slot 1
        // for the view model.
        super(bindingComponent, root, 2
                , (EditText) bindings[1]
        );
        this.textInput.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with only the rebind-everything bit, so the first
        // executeBindings both sets the text and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x4 alone already selects every update in
            // executeBindings.
            mDirtyFlags = 4;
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
            setItemViewModel((ClearableTextItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable ClearableTextItemViewModel ItemViewModel) {
        // Registering in slot 1 routes whole-object changes of the view model to onItemChange; the
        // text field itself is re-registered in slot 0 during the next executeBindings.
        updateRegistration(1, ItemViewModel);
        this.mViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the same variable id that setVariable dispatches on.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onTextFieldChange((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onItemChange((ClearableTextItemViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onTextFieldChange(ObservableField<String> TextField, int fieldId) {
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

    private boolean onItemChange(ClearableTextItemViewModel Item, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the text for re-reading; changes to
        // single properties are reported as not handled.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock that the change handlers use means a flag set while
            // binding runs is kept for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        ClearableTextItemViewModel viewModel = this.mViewModel;
        java.lang.String itemViewModelTextGet = null;
        // Mask 0x7 covers all three bits, so setItemViewModel (0x2) and a text change (0x1) both
        // re-read the text and re-register slot 0; re-registering also drops the listener on a
        // field owned by the previous view model.
        if ((dirtyFlags & 0x7L) != 0) {
            // read itemViewModel.text
            ObservableField<java.lang.String> itemViewModelText = null;
            if (viewModel != null) {
                itemViewModelText = viewModel.getText();
            }
            updateRegistration(0, itemViewModelText);

            if (itemViewModelText != null) {
                itemViewModelTextGet = itemViewModelText.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textInput, itemViewModelTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on bit 0x4, so the watcher is installed once per full invalidation
            // rather than on every text update.
            TextViewBindingAdapter.setTextWatcher(this.textInput, null, null, null, mTextChangeListener);
        }
    }

}
