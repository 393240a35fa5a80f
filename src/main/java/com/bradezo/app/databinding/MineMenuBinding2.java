/*
 * Binds a menu row to a PositionItemViewModel. The title field drives tvTitle's text, the selected
 * flag drives vDot's visibility, the visible flag drives vDividerLine's visibility, and a click on
 * the row calls performClick on the current model. The model sits in observable slot 3 and its
 * three observables in slots 0 to 2, and each slot's handler sets its own bit in mDirtyFlags.
 * executeBindings uses masks so a pass rereads and reapplies only the views whose own bit, the
 * model bit or the full-invalidate bit is set. The click listener is created once and attached
 * only on a full invalidation.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.generated.callback.ClickCallbackListener;

public class MineMenuBinding2 extends MineItemPBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.ImageView vDot;
    @NonNull
    private final android.view.View vDividerLine;
    // listeners
    private final android.view.View.OnClickListener mCallback75;

    /**
     * Bits: 0x1 title, 0x2 selected, 0x4 visible, 0x8 view model and 0x10 full invalidation. Each
     * bit matches one handler below or invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public MineMenuBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four tagged views: bindings[0] is the root, [1] is tvTitle, [2] is vDot and [3] is
        // vDividerLine.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private MineMenuBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, ids 0 to 3, matching the cases routed in onFieldChange.
        super(bindingComponent, root, 4);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.vDot = (android.widget.ImageView) bindings[2];
        this.vDot.setTag(null);
        this.vDividerLine = (android.view.View) bindings[3];
        this.vDividerLine.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new ClickCallbackListener(this, 1);
        // Sets 0x10 so the first pass both attaches the listener and reads all three observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because 0x10 is included in every mask in
                // executeBindings.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.bradezo.app.viewmodel.mine.item.PositionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are filled in executeBindings from getTitle, getSelected and getVisible,
        // and slot 3 is filled by setViewModel. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onTitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIconVisibleChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onDividerVisibleChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onViewModelChange((com.bradezo.app.viewmodel.mine.item.PositionItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 on the registered title field sets 0x1, and other ids are ignored.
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
     * Slot 1 holds the field returned by getSelected, which controls vDot. Property id 0 sets 0x2.
     */
    private boolean onIconVisibleChange(androidx.databinding.ObservableBoolean ViewModelIconVisible, int fieldId) {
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
     * Slot 2 holds the field returned by getVisible, which controls vDividerLine. Property id 0
     * sets 0x4.
     */
    private boolean onDividerVisibleChange(androidx.databinding.ObservableBoolean ViewModelDividerVisible, int fieldId) {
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
     * Property id 0 on the model sets 0x8, which is in all three masks, so every observable is
     * fetched again from the model.
     */
    private boolean onViewModelChange(com.bradezo.app.viewmodel.mine.item.PositionItemViewModel ViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelIconVisibleGet = false;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelDividerVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelDividerVisible = null;
        androidx.databinding.ObservableBoolean viewModelIconVisible = null;
        com.bradezo.app.viewmodel.mine.item.PositionItemViewModel viewModel = this.viewModel;

        // 0x1f is every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 combines the title, model and invalidate bits. A change to selected alone (0x2)
            // gives 0x2 & 0x19 = 0, so the title is neither reread nor reset.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                // Re-registers slot 0 on the current title field, so the listener follows a
                // swapped model. A null model passes null and the slot stops listening.
                updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0x1a combines the selected, model and invalidate bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelIconVisible = viewModel.getSelected();
                    }
                // Keeps slot 1 listening to the field the current model returns.
                updateRegistration(1, viewModelIconVisible);

                    if (viewModelIconVisible != null) {
                        // read viewModel.selected.get()
                        viewModelIconVisibleGet = viewModelIconVisible.get();
                    }
            }
            // 0x1c combines the visible, model and invalidate bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelDividerVisible = viewModel.getVisible();
                    }
                // Keeps slot 2 listening to the field the current model returns.
                updateRegistration(2, viewModelDividerVisible);

                    if (viewModelDividerVisible != null) {
                        // read viewModel.visible.get()
                        viewModelDividerVisibleGet = viewModelDividerVisible.get();
                    }
            }
        }
        // Only a full invalidation attaches the listener. The listener reads the model at click
        // time, so swapping the model needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback75);
        }
        // The title is applied under the same mask that read it, so the value is null only when
        // the model or its title field really is null.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A missing model or selected field leaves the value false before
            // ViewBindingAdapters.setVisible receives it.
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setVisible(this.vDot, viewModelIconVisibleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Likewise, a missing model or visible field passes false for the divider.
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setVisible(this.vDividerLine, viewModelDividerVisibleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The model is copied to a local so the null check and the performClick call use the same
        // object. With no model, the click is dropped.
        com.bradezo.app.viewmodel.mine.item.PositionItemViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.performClick();
        }
    }

    /**
     * Registers the model in slot 3 before storing it, then sets 0x8 and requests a rebind. The
     * three inner observables are registered in the next executeBindings pass.
     */
    public void setViewModel(@Nullable com.bradezo.app.viewmodel.mine.item.PositionItemViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
