/*
 * Binds a search layout whose root LinearLayout hosts a frame container, a linear container and an
 * included view-pager layout. It binds no values of its own. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the included reuseViewPager binding, so
 * the child is refreshed and observed along with this one. The view model setter accepts a
 * LearnSearchVModel but keeps nothing, so the flags here only decide whether a pass is pending.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradezo.app.R;
import com.bradezo.app.viewmodel.learn.activity.LearnSearchVModel;

public class LearnSearchBinding extends PagerLayoutBinding {

    /**
     * Room for the four binding slots that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(4);

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0, the root, includes include_reuse_view_pager, whose binding goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"include_reuse_view_pager"},
                new int[]{1},
                new int[]{R.layout.include_reuse_view_pager});
        // The two containers have no binding expressions and are found by id in slots 2 and 3.
        sViewsWithIds.put(R.id.frame_container, 2);
        sViewsWithIds.put(R.id.linear_container, 3);
    }

    private final android.widget.LinearLayout container;

    private long mDirtyFlags = -1L;

    public LearnSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LearnSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 for the included binding and slot 1 for the view model make the local field count
        // 2.
        super(bindingComponent, root, 2, (android.widget.FrameLayout) bindings[2], (android.widget.LinearLayout) bindings[3], (io.galvafen.viewmodel.binding.ScrollViewPagerBinding) bindings[1]);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the included binding as well makes its views refresh on the next pass, not
        // just this layout's.
        reuseViewPager.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here, since this binding's
        // executeBindings runs it.
        if (reuseViewPager.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for id 1 even though setViewModel stores nothing.
        if (1 == variableId) {
            setViewModel((LearnSearchVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(LearnSearchVModel ViewModel) {
        // the layout binds no view model values
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so LiveData observed by the included layout follows the same
        // lifecycle.
        reuseViewPager.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludedViewModelChanged((io.galvafen.viewmodel.binding.ScrollViewPagerBinding) object, fieldId);
            case 1:
                return onViewModelChanged((LearnSearchVModel) object, fieldId);
        }
        return false;
    }

    private boolean onIncludedViewModelChanged(io.galvafen.viewmodel.binding.ScrollViewPagerBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(LearnSearchVModel LearnSearchVModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // All dirty bits are dropped without inspection; the only work is running the included
        // binding's pending bindings.
        executeBindingsOn(reuseViewPager);
    }
}
