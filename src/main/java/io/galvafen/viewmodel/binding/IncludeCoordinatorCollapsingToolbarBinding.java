/*
 * Finds nine views of the collapsing-toolbar layout by id and exposes them as public fields.
 * mapBindings fills a ten-slot array, slot 0 the root and slots 1 to 9 the views in sViewsWithIds,
 * and the private constructor casts each slot to its field. Setting the view model marks the
 * binding dirty, but a rebind only clears the flags. No observable is registered, so nothing in
 * the view model triggers a rebind by itself.
 */
package io.galvafen.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.CollapsingToolbarViewModel;

/**
 * Binding of layout include_coordinator_collapsing_toolbar: as include_coordinator_layout_app_bar, the header sitting in a CollapsingToolbarLayout with a Toolbar. Its views are found by id;
 * it binds no values. Dirty bits: 0x2 view model, 0x4 full rebind.
 */
public class IncludeCoordinatorCollapsingToolbarBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; the numbers must match the casts in the
     * private constructor, or a view lands in the wrong field and the cast fails.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.top_container, 2);
        sViewsWithIds.put(R.id.header_container, 3);
        sViewsWithIds.put(R.id.content_container, 4);
        sViewsWithIds.put(R.id.bottom_container, 5);
        sViewsWithIds.put(R.id.footer_container, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
    }

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final LinearLayout topContainer;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @Nullable
    private CollapsingToolbarViewModel viewModel;
    /**
     * Starts with every bit set so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then narrows it to the full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;

    public IncludeCoordinatorCollapsingToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, the root in slot 0 plus the nine mapped views; an id added to
        // sViewsWithIds needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private IncludeCoordinatorCollapsingToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means this binding observes nothing, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.topContainer = (LinearLayout) bindings[2];
        this.headerContainer = (LinearLayout) bindings[3];
        this.contentContainer = (FrameLayout) bindings[4];
        this.bottomContainer = (LinearLayout) bindings[5];
        this.footerContainer = (LinearLayout) bindings[6];
        this.refreshLayout = (SmartRefreshLayout) bindings[7];
        this.toolbar = (Toolbar) bindings[8];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[9];
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was just cleared; setRootTag then stores this binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((CollapsingToolbarViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Even the same or a null view model sets bit 0x2 and requests a rebind.
     */
    public void setViewModel(@Nullable CollapsingToolbarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A rebind only resets the flags, so hasPendingBindings stays false until the next
        // setViewModel or invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
