/*
 * Binds a single TextView, which is the layout root, to a HintSizedViewModel. The hint field sets
 * its text, and three ints, width, cornerRadius and height, go together to
 * ViewBindingAdapters.bindShape. The model sits in observable slot 3 and its four observables in
 * slots 0, 1, 2 and 4, each with a handler that sets one bit of mDirtyFlags. executeBindings
 * splits the work by mask: a hint change only resets the text, while a change to any of the three
 * ints rereads all three and calls bindShape once.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MineStatBinding extends MineItemVBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 hint, 0x2 width, 0x4 cornerRadius, 0x8 view model, 0x10 height and 0x20 full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public MineStatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // One tagged view, the root TextView at bindings[0].
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private MineStatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, ids 0 to 4. Slot 3 is the model and slot 4 is height, which is
        // why height's bit is 0x10 rather than 0x8.
        super(bindingComponent, root, 5);
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x20, which is in both masks, so the first pass applies both text and shape.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (1 == variableId) {
            // Only variable id 1 is accepted, and other ids return false. A value of the wrong
            // type throws ClassCastException at the cast.
            setViewModel((com.bradezo.app.viewmodel.mine.item.HintSizedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow registration in executeBindings and setViewModel: 0 is hint, 1
        // width, 2 cornerRadius, 3 the model and 4 height.
        switch (localFieldId) {
            case 0 :
                return onTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onValueChange((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onSecondValueChange((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onViewModelChange((com.bradezo.app.viewmodel.mine.item.HintSizedViewModel) object, fieldId);
            case 4 :
                return onThirdValueChange((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 on the hint field sets 0x1, which is only in the text mask 0x29.
     */
    private boolean onTextChange(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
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
     * Slot 1 holds the field from getWidth. Property id 0 sets 0x2, which triggers bindShape.
     */
    private boolean onValueChange(androidx.databinding.ObservableInt ViewModelWidth, int fieldId) {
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
     * Slot 2 holds the field from getCornerRadius. Property id 0 sets 0x4.
     */
    private boolean onSecondValueChange(androidx.databinding.ObservableInt ViewModelCornerRadius, int fieldId) {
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
    /**
     * Property id 0 on the model sets 0x8, which is in both masks, so text and shape are both
     * rebuilt.
     */
    private boolean onViewModelChange(com.bradezo.app.viewmodel.mine.item.HintSizedViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 holds the field from getHeight. Property id 0 sets 0x10.
     */
    private boolean onThirdValueChange(androidx.databinding.ObservableInt ViewModelHeight, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during the pass land in fresh
            // bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        int viewModelCornerRadiusGet = 0;
        androidx.databinding.ObservableInt viewModelCornerRadius = null;
        androidx.databinding.ObservableInt viewModelWidth = null;
        int viewModelHeightGet = 0;
        com.bradezo.app.viewmodel.mine.item.HintSizedViewModel viewModel = this.viewModel;
        int viewModelWidthGet = 0;

        // 0x3f is every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x3e combines the width, cornerRadius, model, height and invalidate bits. Example: a
            // height change sets 0x10. Since 0x10 & 0x3e = 0x10, all three ints are reread, while
            // 0x10 & 0x29 = 0 leaves the hint untouched.
            if ((dirtyFlags & 0x3eL) != 0) {


                androidx.databinding.ObservableInt viewModelHeightReference = null;
                    if (viewModel != null) {
                        // read viewModel.width
                        viewModelWidth = viewModel.getWidth();
                        // read viewModel.cornerRadius
                        viewModelCornerRadius = viewModel.getCornerRadius();
                        // read viewModel.height
                        viewModelHeightReference = viewModel.getHeight();
                    }
                // All three slots are re-registered together whenever this branch runs, so each
                // follows the field the current model returns. A null model passes null to each.
                updateRegistration(1, viewModelWidth);
                updateRegistration(2, viewModelCornerRadius);
                updateRegistration(4, viewModelHeightReference);


                if ((dirtyFlags & 0x3eL) != 0) {

                        // Each int stays 0 when the model or its field is null.
                        if (viewModelWidth != null) {
                            // read viewModel.width.get()
                            viewModelWidthGet = viewModelWidth.get();
                        }
                }
                if ((dirtyFlags & 0x3eL) != 0) {

                        if (viewModelCornerRadius != null) {
                            // read viewModel.cornerRadius.get()
                            viewModelCornerRadiusGet = viewModelCornerRadius.get();
                        }
                }


                if ((dirtyFlags & 0x3eL) != 0) {

                        if (viewModelHeightReference != null) {
                            // read viewModel.height.get()
                            viewModelHeightGet = viewModelHeightReference.get();
                        }
                }
            }

            // 0x29 combines the hint, model and invalidate bits.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hint
                        viewModelText = viewModel.getHint();
                    }
                // Keeps slot 0 listening to the hint field the current model returns.
                updateRegistration(0, viewModelText);


                if ((dirtyFlags & 0x29L) != 0) {

                        if (viewModelText != null) {
                            // read viewModel.hint.get()
                            viewModelTextGet = viewModelText.get();
                        }
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // A null model or hint field passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTextGet);
        }
        if ((dirtyFlags & 0x3eL) != 0) {
            // bindShape receives all three ints in one call, so a change to any one of them
            // reapplies the whole shape. The last argument is always 0.
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.bindShape(this.mboundView0, viewModelWidthGet, viewModelCornerRadiusGet, viewModelHeightGet, 0);
        }
    }

    /**
     * Registers the model in slot 3 before storing it, then sets 0x8 and requests a rebind. The
     * inner observables are registered in the next pass.
     */
    public void setViewModel(@Nullable com.bradezo.app.viewmodel.mine.item.HintSizedViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
