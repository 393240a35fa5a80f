/*
 * Binds a two-text row to a LabelSummaryViewModel: the model's description field is shown in
 * nameText and its name field in valueText. setViewModel registers the model in slot 2, and
 * executeBindings registers its two ObservableField<String> values in slots 0 and 1. Each slot's
 * handler sets one bit of mDirtyFlags, so the next pass reads and pushes only the affected text.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MineTextBinding extends MineItemDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 name field, 0x2 description field, 0x4 model and 0x8 full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MineTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Three tagged views: the root at bindings[0] and two TextViews at [1] and [2], which are
        // handed to MineItemDetailBinding.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private MineTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, ids 0 to 2.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tags that mapBindings used to locate these views.
        this.nameText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Sets 0x8, which is in both masks, so the first pass fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and other ids return false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.bradezo.app.viewmodel.mine.item.learn.LabelSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the field from getName, slot 1 the field from getDescription and slot 2 the
        // model. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onViewModelChange((com.bradezo.app.viewmodel.mine.item.learn.LabelSummaryViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the field returned by getName. Property id 0 sets 0x1, which only affects
     * valueText.
     */
    private boolean onTitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
     * Slot 1 holds the field returned by getDescription. Property id 0 sets 0x2, which only
     * affects nameText.
     */
    private boolean onSubtitleChange(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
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
    /**
     * Property id 0 on the model sets 0x4, which is in both masks.
     */
    private boolean onViewModelChange(com.bradezo.app.viewmodel.mine.item.learn.LabelSummaryViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelTitleGet = null;
        com.bradezo.app.viewmodel.mine.item.learn.LabelSummaryViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines the name, model and invalidate bits. A description-only change (0x2)
            // gives 0x2 & 0xd = 0 and skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelTitle = viewModel.getName();
                    }
                // Re-registers slot 0 on the current name field. A null model passes null and the
                // slot stops listening.
                updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.name.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xe combines the description, model and invalidate bits.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelSubtitle = viewModel.getDescription();
                    }
                // Keeps slot 1 listening to the description field the current model returns.
                updateRegistration(1, viewModelSubtitle);

                    if (viewModelSubtitle != null) {
                        // read viewModel.description.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // nameText receives the description string, not the name. It is null when the model or
            // field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // valueText receives the name string. It is null when the model or field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelTitleGet);
        }
    }

    /**
     * Registers the model in slot 2 before storing it, then sets 0x4 and requests a rebind. The
     * two string fields are registered in the next pass.
     */
    public void setViewModel(@Nullable com.bradezo.app.viewmodel.mine.item.learn.LabelSummaryViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
