/*
 * Concrete binding that shows a TitleViewModel's observable title in a text view. The model is
 * observed in slot 1 and its title ObservableField in slot 0. setItem or a model notification sets
 * 0x2, a title change sets 0x1, and invalidateAll sets 0x4. executeBindings rereads and
 * re-registers the title whenever any of these bits is set, so a new model's title field takes
 * over the registration from the old one.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.bradezo.app.R;
import com.bradezo.app.viewmodel.mine.item.learn.TitleViewModel;

public class TextItemBinding extends ItemMineDividerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 2);
    }

    private final ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root, title text and divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local-field count 2: slot 0 for the title field and slot 1 for the model.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x4 so that the first executeBindings writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so any pending bits collapse into the full-rebind bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((TitleViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable TitleViewModel Item) {
        // The slot-1 registration follows the new model; null drops the registration on the
        // previous one.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized (this) {
            // 0x2 passes the 0x7 mask, so the new model's title field is read and registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the title field and slot 1 the model; an unknown slot returns false and no
        // rebind is requested.
        switch (localFieldId) {
            case 0:
                return markTextDirty((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return markViewModelDirty((TitleViewModel) object, fieldId);
        }
        return false;
    }

    private boolean markTextDirty(androidx.databinding.ObservableField<String> object, int fieldId) {
        // Only field id 0 sets the bit; other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean markViewModelDirty(TitleViewModel object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear atomically, so a change arriving during binding is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleViewModel viewModel = mItem;
        androidx.databinding.ObservableField<String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;

        // 0x7 covers every bit; for example, a title change alone (0x1) still rereads the model's
        // title field before getting its value.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // Called even when viewModelTitle is null, so the previous title field is
            // unregistered.
            updateRegistration(0, viewModelTitle);


            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no title field, null is written to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
