/*
 * Binds a row made of an icon and a text to a GeneralTextViewModel. The view model is observed
 * under local id 0. A change to it sets bit 0x1, and invalidateAll sets bit 0x2. Either bit makes
 * executeBindings read the content string and the code integer, then show them as text and as an
 * image resource.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.BR;

public class IconTextBindingImpl extends GeneralItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 means the view model changed and 0x2 means a full rebind. The -1 start value is replaced
     * in the constructor.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView textView;


    public IconTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IconTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable ids used, here only the view model at id 0.
        super(bindingComponent, root, 1
        );
        // Slots 0 to 2 hold the root, the icon and the text. Each tag is cleared after mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit, which the 0x3 mask in executeBindings accepts.
            mDirtyFlags = 2;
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
        // Only variable id 1 is taken. Other ids return false.
        if (1 == variableId) {
            setItemViewModel((com.bradezo.app.viewmodel.general.item.GeneralTextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable com.bradezo.app.viewmodel.general.item.GeneralTextViewModel ItemViewModel) {
        // Passing null unregisters the old view model, so it no longer marks this binding dirty.
        updateRegistration(0, ItemViewModel);
        this.viewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((com.bradezo.app.viewmodel.general.item.GeneralTextViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(com.bradezo.app.viewmodel.general.item.GeneralTextViewModel ItemViewModel, int fieldId) {
        // Only whole-object notifications mark the row dirty. Any other property id returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so changes made during the
            // pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCode = 0;
        java.lang.String viewModelContent = null;
        com.bradezo.app.viewmodel.general.item.GeneralTextViewModel itemViewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model, the code stays 0 and the content stays null. The icon and
            // text are then set from those defaults.
            if (itemViewModel != null) {
                // read itemViewModel.Content
                viewModelContent = itemViewModel.getContent();
                // read itemViewModel.Code
                viewModelCode = itemViewModel.getCode();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are updated together, because they share the same 0x3 mask.
            io.galvafen.library.ui.binding.image.ImageBindingAdapter.setImageResource(this.iconView, viewModelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelContent);
        }
    }
}
