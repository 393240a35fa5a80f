/*
 * Two-way binds an AppCompatEditText to an InputViewModel's input observable. executeBindings
 * pushes the observable's text into the field, and textWatcher pushes edits back into the
 * observable. Dirty bits record what changed: 0x1 when the input observable changes, 0x2 when the
 * item view model is set or changes, and 0x4 after invalidateAll. executeBindings reads and clears
 * these bits under the instance lock.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.learn.InputViewModel;

@SuppressWarnings({"unchecked", "deprecation"})
public class EditTextBindingImpl extends MineInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // No ids are mapped; the root container and the edit text are reached through binding slots 0
    // and 1.
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final androidx.appcompat.widget.AppCompatEditText editText;

    private long mDirtyFlags = -1L;

    public EditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the input observable and 1 for the item view model.
        super(bindingComponent, root, 2
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.editText = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 refreshes the text, since it falls inside the 0x7 mask. It is also the only bit
            // that installs textWatcher.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other returns false.
        if (1 == variableId) {
            setItemViewModel((InputViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(InputViewModel ItemViewModel) {
        // Watching the view model at slot 1 routes its change events to onViewModelFieldChanged.
        updateRegistration(1, ItemViewModel);
        this.mItem = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the input observable registered during the last executeBindings; slot 1 is the
        // item view model.
        switch (localFieldId) {
            case 0:
                return onTextFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onViewModelFieldChanged((InputViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onTextFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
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

    private boolean onViewModelFieldChanged(InputViewModel InputViewModel, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so changes made during binding schedule a
        // new pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> input = null;
        InputViewModel itemViewModel = mItem;
        java.lang.String component1ViewModelInput = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (itemViewModel != null) {
                input = itemViewModel.getInput();
            }

            // Re-registering slot 0 on each pass follows the view model's current observable. If
            // the view model or its input is null, the edit text is given null text.
            updateRegistration(0, input);

            if (input != null) {
                component1ViewModelInput = input.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, component1ViewModelInput);
        }
        // The watcher is installed only on a full invalidation. It reads mItem whenever the text
        // changes, so swapping the view model needs no reinstall.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, textWatcher);
        }
    }

    // Writes the edited text back into the view model's input field
    private androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change reported by the edit text.
        @Override
        public void onChange() {
            java.lang.String textComponentViewModelInputGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);

            InputViewModel viewModel = mItem;

            // Edits made while no view model is set, or while its input observable is null, are
            // dropped.
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                androidx.databinding.ObservableField<java.lang.String> viewModelInput = viewModel.getInput();

                boolean viewModelInputNotNull = (viewModelInput != null);
                if (viewModelInputNotNull) {
                    // Setting the observable fires slot 0's change, marks 0x1 and rebinds.
                    // TextViewBindingAdapter.setText leaves the view unchanged when the text
                    // already matches, so the round trip does not loop.
                    viewModelInput.set(((java.lang.String) (textComponentViewModelInputGet)));
                }
            }
        }
    };
}
