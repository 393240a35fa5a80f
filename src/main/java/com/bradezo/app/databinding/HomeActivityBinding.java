/*
 * Binds a screen whose root ConstraintLayout holds three included layouts: a header, a reusable
 * view pager and a horizontal tab layout. Its own work is only to drive those children. The public
 * constructor lets mapBindings fill a four-slot array, and the private one passes slots 1 to 3 to
 * ThreeContainedBinding, which registers them as contained bindings. invalidateAll,
 * setLifecycleOwner and executeBindings each forward to all three children, and hasPendingBindings
 * asks them in turn, so a rebind of this binding also runs the children's pending work.
 * mDirtyFlags is shared by the change handlers and executeBindings under this object's lock.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class HomeActivityBinding extends com.bradezo.app.databinding.ThreeContainedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. Slot 0 is the root, which is also the parent index given to setIncludes(0,
        // ...). The three included layouts land in slots 1, 2 and 3, in the same order as the
        // names and layout ids listed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_header", "include_reuse_view_pager", "include_tab_horizontal_layout_view_model"},
            new int[] {1, 2, 3},
            new int[] {com.bradezo.app.R.layout.include_header, com.bradezo.app.R.layout.include_reuse_view_pager,
                com.bradezo.app.R.layout.include_tab_horizontal_layout_view_model});
        // No views are looked up by id; every bound view comes from the root or from an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HomeActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and returns the four-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order (containedTwo, containedOne,
        // containedThree), not slot order. So the header from slot 1 becomes containedTwo, the tab
        // layout from slot 3 becomes containedOne, and the pager from slot 2 becomes
        // containedThree. The 4 is the count of local observable slots, matching the four cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (io.galvafen.viewmodel.databinding.IncludeHeaderBinding) bindings[1]
            , (io.galvafen.viewmodel.databinding.IncludeTabHorizontalLayoutViewModelBinding) bindings[3]
            , (io.galvafen.viewmodel.binding.ScrollViewPagerBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root; setRootTag then tags the
        // root with this binding instead.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, so the fields and all three includes are set before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // invalidate-all bit 0x10.
                mDirtyFlags = 0x10L;
        }
        // Each child is invalidated before requestRebind, so the one scheduled pass also finds the
        // children's work pending.
        containedTwo.invalidateAll();
        containedThree.invalidateAll();
        containedOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first under the lock; the children are asked only when this
            // binding has nothing pending, and the first true ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containedTwo.hasPendingBindings()) {
            return true;
        }
        if (containedThree.hasPendingBindings()) {
            return true;
        }
        if (containedOne.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setHomeViewModel((com.bradezo.app.viewmodel.general.activity.HomeViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setHomeViewModel(@Nullable com.bradezo.app.viewmodel.general.activity.HomeViewModel homeViewModel) {
        // Not read by any binding, so it is not stored.
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to each include so their observables follow the same lifecycle as this
        // binding.
        containedTwo.setLifecycleOwner(lifecycleOwner);
        containedThree.setLifecycleOwner(lifecycleOwner);
        containedOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used with updateRegistration. Slots 0 to 3 follow the flag
        // mapping at the end of the class, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onContainedOneChanged((io.galvafen.viewmodel.databinding.IncludeTabHorizontalLayoutViewModelBinding) object, fieldId);
            case 1 :
                return onHomeViewModelChanged((com.bradezo.app.viewmodel.general.activity.HomeViewModel) object, fieldId);
            case 2 :
                return onContainedTwoChanged((io.galvafen.viewmodel.databinding.IncludeHeaderBinding) object, fieldId);
            case 3 :
                return onContainedThreeChanged((io.galvafen.viewmodel.binding.ScrollViewPagerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHomeViewModelChanged(com.bradezo.app.viewmodel.general.activity.HomeViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty. A single-property
        // change returns false and sets nothing. Example: a BR._all change here ORs 0x2 into the
        // flags and returns true.
        if (fieldId == com.bradezo.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onContainedTwoChanged(io.galvafen.viewmodel.databinding.IncludeHeaderBinding containedTwo, int fieldId) {
        // Same rule for the header include: a BR._all change sets bit 0x4; any other fieldId is
        // ignored.
        if (fieldId == com.bradezo.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onContainedThreeChanged(io.galvafen.viewmodel.binding.ScrollViewPagerBinding containedThree, int fieldId) {
        if (fieldId == com.bradezo.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onContainedOneChanged(io.galvafen.viewmodel.databinding.IncludeTabHorizontalLayoutViewModelBinding containedOne, int fieldId) {
        if (fieldId == com.bradezo.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every flag at once without reading it, because all the remaining work is in the
        // children.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now, within this pass, instead of
        // waiting for the child's own scheduled rebind.
        executeBindingsOn(containedTwo);
        executeBindingsOn(containedThree);
        executeBindingsOn(containedOne);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containedOne
        flag 1 (0x2L): homeViewModel
        flag 2 (0x4L): containedTwo
        flag 3 (0x8L): containedThree
        flag 4 (0x10L): null
    flag mapping end*/
}
