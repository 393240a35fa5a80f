/*
 * Binds a LinearLayout holding titleView to a PlaceholderItemVModel and keeps the shown title in
 * step with the model's text field. setViewModel registers the model in observable slot 1, and
 * executeBindings registers its ObservableField<String> text in slot 0. A change to either one
 * therefore sets a bit in mDirtyFlags through onFieldChange and schedules another pass. Each pass
 * reads the text again and pushes it to titleView.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LearnItemBinding11 extends LearnItemBinding10 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so mapBindings finds both views by their binding tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 means the text field changed, 0x2 the view model changed, and 0x4 a full
     * invalidation. The starting value of -1 is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView titleView;

    public LearnItemBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: bindings[0] is the root LinearLayout and bindings[1] is the title TextView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private LearnItemBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 for the text field and slot 1 for the view model.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass reads the text even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and other ids return false. A value that is not a
        // PlaceholderItemVModel throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.bradezo.app.viewmodel.learn.item.PlaceholderItemVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the text field registered in executeBindings, slot 1 is the model from
        // setViewModel, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onViewModelChange((com.bradezo.app.viewmodel.learn.item.PlaceholderItemVModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds whichever text field executeBindings last registered. Property id 0 marks it
     * dirty with 0x1, and other ids are ignored.
     */
    private boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Property id 0 on the model sets 0x2, so the next pass calls getText again and picks up a
     * different field if the model now returns one.
     */
    private boolean onViewModelChange(com.bradezo.app.viewmodel.learn.item.PlaceholderItemVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // The snapshot and clear happen under the lock, so changes made during the pass land in
        // fresh bits and trigger a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        com.bradezo.app.viewmodel.learn.item.PlaceholderItemVModel viewModel = this.viewModel;

        // 0x7 covers all three bits, so any change rereads the whole chain. For example, a new
        // string in the field sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
            // Re-registers slot 0 on the current field each pass, so after a model swap the
            // listener follows the new model's field. A null model passes null, and the slot stops
            // listening.
            updateRegistration(0, viewModelText);


            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or null field leaves viewModelTextGet null, and that null is what
            // setText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTextGet);
        }
    }

    /**
     * Registers the model in slot 1 before storing it, then sets 0x2 and notifies. The text field
     * is registered later, in executeBindings, not here.
     */
    public void setViewModel(@Nullable com.bradezo.app.viewmodel.learn.item.PlaceholderItemVModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
