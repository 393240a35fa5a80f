/*
 * Binds a layout with one TextView to the observable text of an OpenQuestionViewModel. The item is
 * local field 1 and its text field is local field 0, and each change handler sets one dirty bit.
 * executeBindings then re-reads the text and sets tvText. With no sViewsWithIds, both views come
 * from binding tags into a 2-slot array.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MineTextItemBinding extends MineDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so mapBindings fills both slots from binding tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final TextView tvText;
    /**
     * The root (bindings[0]) and the text view (bindings[1]) are kept here because the base
     * constructor receives no views.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    // dirty bits: 0x1 text, 0x2 item, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public MineTextItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MineTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvText = (TextView) bindings[1];
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit, and it makes the first pass set the text.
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
            if (1 == variableId) {
                setItem((com.bradezo.app.viewmodel.mine.item.learn.OpenQuestionViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Registers the item as local field 1, sets 0x2, notifies property 1 and schedules a rebind.
     */
    public void setItem(@Nullable com.bradezo.app.viewmodel.mine.item.learn.OpenQuestionViewModel Item) {
        updateRegistration(1, Item);
        this.mViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Field 0 is the text field and field 1 is the item; only fieldId 0 changes are counted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onItemStateChanged((com.bradezo.app.viewmodel.mine.item.learn.OpenQuestionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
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
    private boolean onItemStateChanged(com.bradezo.app.viewmodel.mine.item.learn.OpenQuestionViewModel item, int fieldId) {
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
        // 0x7 covers every bit, so any change re-reads getText(), re-registers it as field 0 and
        // sets tvText. This holds whether the text, the item or a full rebind set the bit, and
        // with a null item the text becomes null.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemStateText = null;
        com.bradezo.app.viewmodel.mine.item.learn.OpenQuestionViewModel item = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> itemStateText = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (item != null) {
                    itemStateText = item.getText();
                }


                // Re-registering keeps the observed field in step with whatever the current item
                // returns.
                updateRegistration(0, itemStateText);

                if (itemStateText != null) {
                    androidxDatabindingViewDataBindingSafeUnboxItemStateText = itemStateText.get();
                }
        }
        // This uses the same mask as the read block, so the value is always read before use.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvText, androidxDatabindingViewDataBindingSafeUnboxItemStateText);
        }
    }
}
