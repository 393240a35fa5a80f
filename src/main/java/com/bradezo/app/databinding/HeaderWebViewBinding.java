/*
 * Binds a LinearLayout root that includes two child layouts, include_header and include_webview,
 * held as includedFirst and includedSecond. No values are bound to views here. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner all pass through to both children, so
 * the pair is refreshed, checked and scoped as one. setVariable accepts a GeneralWebViewModel
 * under variable id 1 and hands it to setActivityViewModel.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.bradezo.app.R;
import com.bradezo.app.viewmodel.general.activity.GeneralWebViewModel;

public class HeaderWebViewBinding extends TwoIncludeBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray sparseIntArray;

    static {
        // Three binding slots: slot 0 is the root, and its two include tags land in slots 1 and 2
        // with the matching layout resources.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(0, new String[] {"include_header", "include_webview"},
                new int[] {1, 2},
                new int[] {R.layout.include_header,
                        R.layout.include_webview
        });
        sparseIntArray = null;
    }
    // views
    private final LinearLayout rootLayout;
    // variables
    private long mDirtyFlags = -1;

    public HeaderWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // After mapBindings, bindings[1] and bindings[2] hold the child bindings, which the
        // private constructor casts and passes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }
    private HeaderWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (io.galvafen.viewmodel.databinding.IncludeHeaderBinding) bindings[1], (io.galvafen.viewmodel.databinding.IncludeWebviewBinding) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, because their own passes are what update the included
        // views.
        includedFirst.invalidateAll();
        includedSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or either child has any, so a caller waiting on
        // hasPendingBindings also waits for the included views.
        if (includedFirst.hasPendingBindings()) {
            return true;
        }
        if (includedSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bit map: slot 0 sets 0x1, slot 1 sets 0x2, slot 2 sets 0x4, and only for fieldId 0.
     */
    private boolean onChangeFooterModel(io.galvafen.viewmodel.databinding.IncludeWebviewBinding FooterModel, int fieldId) {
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
    private boolean onChangeActivityModel(GeneralWebViewModel ActivityModel, int fieldId) {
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
    private boolean onChangeWebModel(io.galvafen.viewmodel.databinding.IncludeHeaderBinding WebModel, int fieldId) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterModel((io.galvafen.viewmodel.databinding.IncludeWebviewBinding) object, fieldId);
            case 1 :
                return onChangeActivityModel((GeneralWebViewModel) object, fieldId);
            case 2 :
                return onChangeWebModel((io.galvafen.viewmodel.databinding.IncludeHeaderBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared without being read, since no view values are bound at this level.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings within this pass, the header first and then the web
        // view.
        executeBindingsOn(includedFirst);
        executeBindingsOn(includedSecond);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same lifecycle owner, so their own LiveData observation follows the
        // same lifecycle.
        includedFirst.setLifecycleOwner(lifecycleOwner);
        includedSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 1 :
                setActivityViewModel((GeneralWebViewModel) variable);
                return true;
        }
        return false;
    }

    public void setActivityViewModel(GeneralWebViewModel ActivityModel) {
    }
}
