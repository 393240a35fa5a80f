/*
 * Finds seven views of the app-bar layout by id and keeps the refresh layout's pull-to-refresh in
 * step with the view model's refreshEnabled flag. Setting the view model or invalidating sets a
 * dirty bit and requests a rebind, and executeBindings then reads the flag and applies it. Local
 * field 0 holds a registration on the ObservableBoolean itself, so changing its value calls
 * onFieldChange, which sets bit 0x1 and causes another rebind. For example, a view model whose
 * flag is true turns refresh on, and a later set(false) turns it off through that path.
 */
package io.galvafen.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.AppBarViewModel;

/**
 * Binding of layout include_coordinator_layout_app_bar: a CoordinatorLayout whose app bar holds the header, with top, content (in a SmartRefreshLayout), bottom and footer containers. Its views are found by id; the view model's refreshEnabled switches pull-to-refresh.
 * Dirty bits: 0x1 refreshEnabled, 0x2 view model, 0x4 full rebind.
 */
public class IncludeCoordinatorLayoutAppBarBinding extends ViewDataBinding {

    /**
     * Slots 1 to 7 of the bindings array; mapBindings is sized 8 for these plus the root in slot
     * 0.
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
    @Nullable
    private AppBarViewModel viewModel;
    private long mDirtyFlags = -1L;

    public IncludeCoordinatorLayoutAppBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private IncludeCoordinatorLayoutAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the refreshEnabled observable that executeBindings registers.
        super(bindingComponent, root, 2);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.topContainer = (LinearLayout) bindings[2];
        this.headerContainer = (LinearLayout) bindings[3];
        this.contentContainer = (FrameLayout) bindings[4];
        this.bottomContainer = (LinearLayout) bindings[5];
        this.footerContainer = (LinearLayout) bindings[6];
        this.refreshLayout = (SmartRefreshLayout) bindings[7];
        ((View) bindings[0]).setTag(null);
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
            setViewModel((AppBarViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable AppBarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableBoolean reports a value change with field id BR._all, so this catches each set
        // on the registered flag; returning true asks for a rebind.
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
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a bit set by a setter afterwards
            // survives for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppBarViewModel vm = this.viewModel;
        ObservableBoolean refreshEnabled = null;
        boolean refreshEnabledGet = false;
        // 0x7 covers all three bits, so any change re-reads the flag and re-registers.
        if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
                refreshEnabled = vm.getRefreshEnabled();
            }
            // updateRegistration moves the listener onto the current observable, dropping the one
            // on a previous view model's flag; with no view model it gets null and only
            // unregisters.
            updateRegistration(0, refreshEnabled);
            if (refreshEnabled != null) {
                refreshEnabledGet = refreshEnabled.get();
            }
            // A missing view model or flag leaves refreshEnabledGet false, so refresh is turned
            // off rather than left as it was.
            this.refreshLayout.setEnableRefresh(refreshEnabledGet);
        }
    }
}
