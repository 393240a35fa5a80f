/*
 * Binds a TabPagerViewModel to a single TabHorizontalLayout that is also the root view. The
 * model's text colour, indicator colour and TabModel are pushed into the layout together. Only the
 * model itself is observed, in local slot 0, so a bound change has to come from setItem or a
 * whole-object notification. A change reported for a single property id is ignored.
 * executeBindings reads the three values through plain getters rather than observable fields and
 * applies all three whenever either dirty bit is set.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galvafen.tab.model.TabModel;
import com.galvafen.tab.view.TabHorizontalLayout;

public class TabBindingImpl extends TabLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts or id-only views; the one tagged root view fills the single slot of
        // the array.
        sViewsWithIds = null;
    }

    public TabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TabHorizontalLayout) bindings[0]
            );
        this.tabLayout.setTag(null);
        setRootTag(root);
        // 0x2 is the full-invalidation bit, and the 0x3 mask includes it, so the first pass
        // applies all three values.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false.
        if (1 == variableId) {
            setItem((io.galvafen.viewmodel.common.TabPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable io.galvafen.viewmodel.common.TabPagerViewModel Item) {
        // Moves observer slot 0 to the new model, so its whole-object notifications come back
        // through onItemChanged.
        updateRegistration(0, Item);
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((io.galvafen.viewmodel.common.TabPagerViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(io.galvafen.viewmodel.common.TabPagerViewModel Item, int fieldId) {
        // Only field id 0, the whole-object signal, marks the model dirty; notifications for
        // individual properties return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemTextAttrColor = 0;
        int itemUlColor = 0;
        TabModel itemTabModel = null;
        io.galvafen.viewmodel.common.TabPagerViewModel item = viewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, both colours stay 0 and the tab model stays null, and these
                // defaults are still applied below.
                if (item != null) {
                    // read item.getTextColor()
                    itemTextAttrColor = item.getTextColor();
                    // read item.getIndicatorColor()
                    itemUlColor = item.getIndicatorColor();
                    // read item.getTabModel()
                    itemTabModel = item.getTabModel();
                }
        }
        // There is no listener bit here, so applying the values uses the same 0x3 mask as reading
        // them.
        if ((dirtyFlags & 0x3L) != 0) {
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setTabTextColor(this.tabLayout, itemTextAttrColor);
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setTabUnderlineColor(this.tabLayout, itemUlColor);
            this.tabLayout.setTabModel(itemTabModel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
