/*
 * Shows three string fields of an ExchangeRecordItemViewModel in three text views, with no click
 * listeners and no write-back. getQuantity fills titleText, getCodeText fills titleView and
 * getDateText fills subtitleView. Each field and the view model is observed under its own local
 * id. onFieldChange turns a change into a dirty bit, and executeBindings uses that bit to refresh
 * only the matching view. The bits are 0x1 quantity, 0x2 code, 0x4 view model, 0x8 date and 0x10
 * setup.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.BR;
import com.bradezo.app.viewmodel.mine.item.ExchangeRecordItemViewModel;

public class ItemBinding extends MineItemBinding12 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Every bit is set until the constructor's invalidateAll() replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;

    public ItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all filled from binding tags; because sViewsWithIds is null, no view is
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 0x2 belongs to the getCodeText field registered as local id 1, and only BR._all
     * notifications set it.
     */
    private boolean onSubtitleChanged(ObservableField<String> vModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTitleChanged(ObservableField<String> vModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ExchangeRecordItemViewModel viewModel) {
        // Local id 2 follows the view model, and bit 0x4 makes the next pass read all three fields
        // again.
        updateRegistration(2, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExchangeRecordItemViewModel vModel = this.mViewModel;
        ObservableField<String> vModelTitle = null;
        String vModelTitleGet = null;
        ObservableField<String> vModelSubtitle = null;
        String vModelSubtitleGet = null;
        ObservableField<String> vModelLabel = null;
        String vModelLabelGet = null;
        // The masks are 0x15 for quantity, view model or setup; 0x16 for code, view model or
        // setup; and 0x1c for date, view model or setup. Example: a new date sets 0x8, which
        // matches only 0x1c, so subtitleView is the only view rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // With no view model the field is null, updateRegistration drops its listener, and
                // the text view gets null.
                vModelTitle = vModel == null ? null : vModel.getQuantity();
                updateRegistration(0, vModelTitle);
                if (vModelTitle != null) {
                    vModelTitleGet = vModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                vModelSubtitle = vModel == null ? null : vModel.getCodeText();
                updateRegistration(1, vModelSubtitle);
                if (vModelSubtitle != null) {
                    vModelSubtitleGet = vModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                vModelLabel = vModel == null ? null : vModel.getDateText();
                updateRegistration(3, vModelLabel);
                if (vModelLabel != null) {
                    vModelLabelGet = vModelLabel.get();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, vModelTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, vModelLabelGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, vModelSubtitleGet);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Only the setup bit remains. Because 0x10 is in all three masks, the next pass
            // refreshes every view.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 quantity, 1 code, 2 view model, 3 date.
        // Returning true tells the base class to rebind.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onViewModelChanged((ExchangeRecordItemViewModel) object, fieldId);
            case 3:
                return onLabelChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ExchangeRecordItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private ItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 4 is the number of local field ids. Bindings 2 and 1 go to the superclass, which holds
        // the subtitleView and titleView fields used below.
        super(bindingComponent, root, 4, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onViewModelChanged(ExchangeRecordItemViewModel vModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLabelChanged(ObservableField<String> vModelLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

}
