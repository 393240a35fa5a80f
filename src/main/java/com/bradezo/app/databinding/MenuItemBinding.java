/*
 * Binds an option row built on SectionItemBinding to an OptionItem. Three ClickCallbackListener
 * instances with source ids 1, 2 and 3 route clicks to _internalCallbackOnClick, which calls
 * onOption1Clicked, onOption2Clicked or onOption3Clicked on the current view model.
 * executeBindings attaches the listeners only for the full-rebind bit 0x2, so setViewModel flags
 * 0x1 without touching any view. Clicks still reach a newly set view model because it is read at
 * click time.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.BR;
import com.bradezo.app.R;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.item.option.OptionItem;

public class MenuItemBinding extends SectionItemBinding implements ClickCallbackListener.ClickCallbackHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 4, 5 and 6 of the bindings array receive the title, option and description text views
     * by id.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.text_title, 4);
        VIEWS_WITH_IDS.put(R.id.text_option, 5);
        VIEWS_WITH_IDS.put(R.id.text_description, 6);
    }

    private final LinearLayout rootLayout;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback1;
    private long mDirtyFlags = -1L;

    public MenuItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: 0 is the root layout, 1 to 3 are the ConstraintLayouts and 4 to 6 are the
        // text views handed to SectionItemBinding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        OptionItem viewModel = mViewModel;


        switch (sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOption3Clicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOption2Clicked();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onOption1Clicked();
                }
                break;
            }
        }
    }

    public void setViewModel(OptionItem viewModel) {
        // Slot 0 is the only registration, so this object's change events reach onFieldChange as
        // local field 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x2 is 0, so no listener is
        // reassigned. Only invalidateAll, including the call in the constructor, sets 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            // The body gets source id 2, the footer 3 and the header 1.
            this.layoutBody.setOnClickListener(callback2);
            this.layoutFooter.setOnClickListener(callback3);
            this.layoutHeader.setOnClickListener(callback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A leftover 0x1 from setViewModel also counts as pending, even though the pass it
            // triggers changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 replaces any other pending bit; during construction this overwrites the
            // starting -1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((OptionItem) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((OptionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private MenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                );
        this.layoutBody.setTag(null);
        this.layoutFooter.setTag(null);
        this.layoutHeader.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listeners are built after super so that this can be passed as their handler, and
        // before invalidateAll so that the first pass has them to attach.
        callback2 = new ClickCallbackListener(this, 2);
        callback3 = new ClickCallbackListener(this, 3);
        callback1 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModel(OptionItem ViewModel, int fieldId) {
        // Only BR._all sets 0x1 and returns true; single-property notices return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
