/*
 * Wraps an included reusable view-pager layout inside a LinearLayout container and keeps the two
 * bindings in step. Invalidation, pending-work checks, binding execution and the lifecycle owner
 * are each passed on to the included pager binding. The outer flags only record that a pass is
 * due, and executeBindings clears them and runs the child's bindings.
 */
package com.bradezo.app.databinding;

import com.bradezo.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MinePagerBinding extends SingleContainedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two binding slots place the include under the root at index 0, using the
        // include_reuse_view_pager layout, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
                , new String[]{"include_reuse_view_pager"}
                , new int[]{1}
                , new int[]{R.layout.include_reuse_view_pager});
        sViewsWithIds = null;
    }

    public MinePagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private MinePagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the child binding created for the include and slot 0 the root container;
        // the 2 is the count of observable slots, pager and item.
        super(bindingComponent, root, 2
                , (io.galvafen.viewmodel.binding.ScrollViewPagerBinding) bindings[1]
                , (LinearLayout) bindings[0]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so both layouts rebind on the next pass instead of the
        // pager keeping stale values.
        this.containedPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included pager counts as pending for this binding as well.
        if (containedPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is accepted and passed to setItem; other ids return false.
        if (1 == variableId) {
            setItem((com.bradezo.app.viewmodel.mine.item.BannerPagerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.bradezo.app.viewmodel.mine.item.BannerPagerViewModel Item) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the pager binding and slot 1 the item; each sets its bit only on property id
        // 0.
        switch (localFieldId) {
            case 0:
                return onPagerChanged((io.galvafen.viewmodel.binding.ScrollViewPagerBinding) object, fieldId);
            case 1:
                return onItemChanged((com.bradezo.app.viewmodel.mine.item.BannerPagerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onPagerChanged(io.galvafen.viewmodel.binding.ScrollViewPagerBinding Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged(com.bradezo.app.viewmodel.mine.item.BannerPagerViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The outer binding updates no views of its own and only drives the included binding's
        // pending work.
        executeBindingsOn(containedPager);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so that anything lifecycle-aware it observes follows this
        // binding's lifecycle.
        this.containedPager.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): pager
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
