/*
 * Shows one banner page: it loads an image from the page's subtitle text into the root ImageView,
 * uses the page's title as the content description and sends taps on the banner to openWorkScene.
 * The view model is watched as local field 0, so its whole-object change notices set bit 0x1 and
 * schedule a rebind. executeBindings does not look at which bits were set. Each pass reads both
 * observables afresh and redoes the image load and the description.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bradezo.app.BR;
import com.bradezo.app.viewmodel.home.item.BannerPageItemVModel;
import io.galvafen.library.ui.binding.image.ImageBindingAdapter;

/**
 * Binding of layout item_home_banner_content (BannerPageItemVModel): its root ImageView shows the banner's image (the
 * subtitle field), described by its title, and a tap opens its course. Dirty bits: 0x1 view model, 0x2 full rebind.
 */
public class HomeItemBinding8 extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id; the root itself is the only bound view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private BannerPageItemVModel mViewModel;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public HomeItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: only the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private HomeItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        // The listener reads mViewModel when tapped, so a later setViewModel needs no new
        // listener; a tap with no view model does nothing.
        root.setOnClickListener(v -> {
            if (mViewModel != null) mViewModel.openWorkScene();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((BannerPageItemVModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable BannerPageItemVModel value) {
        // Moves the slot-0 watch to the new view model before storing it.
        updateRegistration(0, value);
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under variable id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes of the view model count; property-specific notices return
        // false and cause no rebind.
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
        if (mViewModel != null) {
            // The root must be an ImageView for this cast to succeed.
            ImageBindingAdapter.loadImage((ImageView) getRoot(), mViewModel.getSubtitle().get(), null, null);
            // The subtitle and title observables are read but not registered, so their own changes
            // show only after another rebind.
            getRoot().setContentDescription(mViewModel.getTitle().get());
        }
    }
}
