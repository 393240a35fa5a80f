/*
 * Concrete binding for the view pager layout. It captures the single pager view and stores the
 * ViewPagerViewModel passed to setVariable or setViewModel. It keeps the usual dirty-flag
 * bookkeeping but pushes no model values onto the pager. ViewPagerViewModel configures the pager
 * itself, reaching it through this binding's viewPager field.
 */
package io.galvafen.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvafen.tab.view.ControlScrollViewPager;

import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.common.ViewPagerViewModel;

public class ViewPagerBindingImpl extends ScrollViewPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseViewIds = null;
    /**
     * All bits are set until the constructor's invalidateAll sets 0x2; after any executeBindings
     * the value is 0.
     */
    private long dirtyFlags = -1;

    public ViewPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sparseViewIds));
    }

    private ViewPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pager is bound view 0, and one local field slot is reserved for observing the view
        // model.
        super(bindingComponent, root, 1
                , (ControlScrollViewPager) bindings[0]);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work between invalidateAll and the next executeBindings, even though
            // that pass changes no views.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ViewPagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ViewPagerViewModel ViewModel) {
        // Only stores the reference for getViewModel. No observer is registered, no dirty bit is
        // set and no rebind is requested.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((ViewPagerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(@Nullable ViewPagerViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // nothing is bound here, only the dirty flags are cleared
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
