/*
 * Binds item_home_banner, whose root holds two include_view_model_container layouts; their
 * bindings become contentContainer and footerContainer in the base. The banner view model is
 * observed in slot 0 but sets no view here. Invalidation, pending checks, the lifecycle owner and
 * binding passes are all forwarded to both includes, so the card and its containers rebind
 * together.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bradezo.app.BR;
import com.bradezo.app.R;
import com.bradezo.app.viewmodel.home.item.BannerItemVModel;

import io.galvafen.viewmodel.databinding.IncludeViewModelContainerBinding;

/**
 * Binding of layout item_home_banner: two included containers inside the root, slot 1 takes the banner pager
 * (contentContainer) and slot 2 its indicator (footerContainer). It binds nothing itself and runs the includes'
 * pending bindings with its own. Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public class BannerCardBinding extends IncludedContainersBinding {

    /**
     * Sized 3 like the bindings array: the root at 0 and the two includes at 1 and 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    static {
        // Both includes sit under the view at index 0, the root, and are stored at bindings
        // indexes 1 and 2, with the same layout for each.
        sIncludes.setIncludes(0, new String[]{"include_view_model_container", "include_view_model_container"},
                new int[]{1, 2},
                new int[]{R.layout.include_view_model_container, R.layout.include_view_model_container});
    }

    @Nullable
    private BannerItemVModel mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public BannerCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BannerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (IncludeViewModelContainerBinding) bindings[1],
                (IncludeViewModelContainerBinding) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Without these calls, a full invalidation of the card would leave the containers'
        // bindings untouched.
        contentContainer.invalidateAll();
        footerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending while either include is, even when its own flags are clear.
        return contentContainer.hasPendingBindings() || footerContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((BannerItemVModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BannerItemVModel value) {
        updateRegistration(0, value);
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bindings use the same lifecycle owner as the card.
        contentContainer.setLifecycleOwner(lifecycleOwner);
        footerContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change from the view model in slot 0 marks the card dirty.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings within this pass; the card's own flags are cleared
        // without binding anything.
        executeBindingsOn(contentContainer);
        executeBindingsOn(footerContainer);
    }
}
