/*
 * Binds a list row to a ClickableTextItem: the item's label field is shown in titleView, and a
 * click anywhere on the container calls the item's onClick. setViewModel and the change handlers
 * record what changed as dirty bits (0x1 for the label field in slot 0, 0x2 for the item in slot
 * 1, 0x4 for a full rebind) and request a rebind. executeBindings then takes and clears those
 * bits, re-reads the label where any bit is set and attaches the click listener only on the
 * full-rebind pass.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.generated.callback.ClickCallbackListener;

public class HomeItemBinding12 extends ItemHomeBinding2 implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root row view, held so the click listener can be attached to the whole row.
     */
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleView;
    // OnClickListener callbacks
    @Nullable
    private final View.OnClickListener mCustomCallback;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x4; read and written
     * only under synchronized (this).
     */
    private long dirtyFlags = -1L;

    public HomeItemBinding12(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are mapped by id here, so the array holds just the two tagged views: container
        // in slot 0 and titleView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HomeItemBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: the label field and the item itself.
        super(bindingComponent, root, 2
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCustomCallback = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 1);
        // Forces a first pass that attaches the listener and sets the text, even before any item
        // is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment is enough because 0x4 is covered by both masks in executeBindings and so
            // triggers all the work.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false and leaves the
        // binding unchanged.
        if (1 == variableId) {
            setViewModel((com.bradezo.app.viewmodel.home.item.ClickableTextItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.bradezo.app.viewmodel.home.item.ClickableTextItem ViewModel) {
        // Observing the item in slot 1 lets a whole-item change (field id 0) mark bit 0x2 and
        // refresh the label.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the label field registered during executeBindings, slot 1 is the item
        // registered in setViewModel.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onViewModelChanged((com.bradezo.app.viewmodel.home.item.ClickableTextItem) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts as a change; other field ids return false without setting a
            // bit.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(com.bradezo.app.viewmodel.home.item.ClickableTextItem ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock lets changes that land during this pass
            // schedule a new one instead of being dropped.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.label.get()
        java.lang.String viewModelTitleGet = null;
        // viewModel.label
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel
        com.bradezo.app.viewmodel.home.item.ClickableTextItem viewModel = this.viewModel;


        // Example: a new item sets 0x2, and 0x2 & 0x7 is nonzero, so the label is fetched from the
        // new item and slot 0 re-registered to its field.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.label
                    viewModelTitle = viewModel.getLabel();
                }
                    // Re-registration happens even with a null field, so slot 0 always tracks the
                    // field of the current item.
                    updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.label.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCustomCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null item or a null label field leaves the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGet);
        }
    }

    /**
     * The source id is not checked because only one listener, id 1, routes here; with no item set
     * the click does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.bradezo.app.viewmodel.home.item.ClickableTextItem viewModel = this.viewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onClick();
        }
    }

}
