/*
 * Binds a RecyclerView to a RecyclerViewModel. When the model is set, changes as a whole, or
 * everything is invalidated, executeBindings reads eleven values from it and hands them to the
 * binding adapters for decoration, scrolling, direction, spacing and adapter. The adapter, layout
 * manager and span size lookup given in one pass are kept in fields. The next pass passes them as
 * the old values next to the new ones.
 */
package io.galvafen.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.galvafen.library.ui.bindingadapter.recycler.RecyclerViewBindingAdapters;
import io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters;
import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.common.RecyclerViewModel;
import io.galvafen.vmodel.adapter.ViewModelAdapter;

public class RecyclerBinding extends ItemRecyclerViewModel {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseViewIds = null;
    // values last handed to the adapter binding
    private ViewModelAdapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;
    /**
     * All bits are set at construction until invalidateAll narrows the value to 0x2.
     */
    private long dirtyFlags = -1;

    public RecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, sparseViewIds));
    }

    private RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (0, the view model). The single bound view at index 0 is the
        // RecyclerView, passed up as recyclerContent.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]);
        this.recyclerContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 alone. Because executeBindings tests 0x3, this
            // re-applies every value.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RecyclerViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RecyclerViewModel ViewModel) {
        // Local field 0 ties the new model's change callbacks to onFieldChange, so the previous
        // model is no longer observed there.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((RecyclerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelChanged(@Nullable RecyclerViewModel ViewModel, int fieldId) {
        // Only BR._all marks the binding dirty; single-property notifications are ignored and
        // return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock, so flags set during binding trigger a later pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ViewModelAdapter viewModelGetAdapter = null;
        RecyclerView.ItemDecoration viewModelGetItemDecoration = null;
        RecyclerViewModel viewModel = this.viewModel;
        int viewModelGetScrollOffset = 0;
        int viewModelGetRowDirection = 0;
        RecyclerView.LayoutManager viewModelGetLayoutManager = null;
        int viewModelGetHeaderSpace = 0;
        boolean viewModelGetScrollEnable = false;
        GridLayoutManager.SpanSizeLookup viewModelGetSpanSizeLookup = null;
        int viewModelGetRowSpacing = 0;
        int viewModelGetFooterSpace = 0;
        int viewModelGetColumnSpacing = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all values keep their defaults: null adapter, layout manager,
            // lookup and decoration, scrolling disabled, and 0 for offset, direction and each
            // spacing.
            if (viewModel != null) {
                // read viewModel.getHeaderSpace()
                viewModelGetHeaderSpace = viewModel.getHeaderSpace();
                // read viewModel.getSpanSizeLookup()
                viewModelGetSpanSizeLookup = viewModel.getSpanSizeLookup();
                // read viewModel.getScrollEnable()
                viewModelGetScrollEnable = viewModel.getScrollEnable();
                // read viewModel.getScrollOffset()
                viewModelGetScrollOffset = viewModel.getScrollOffset();
                // read viewModel.getAdapter()
                viewModelGetAdapter = viewModel.getAdapter();
                // read viewModel.getColumnSpacing()
                viewModelGetColumnSpacing = viewModel.getColumnSpacing();
                // read viewModel.getRowSpacing()
                viewModelGetRowSpacing = viewModel.getRowSpacing();
                // read viewModel.getFooterSpace()
                viewModelGetFooterSpace = viewModel.getFooterSpace();
                // read viewModel.getItemDecoration()
                viewModelGetItemDecoration = viewModel.getItemDecoration();
                // read viewModel.getRowDirection()
                viewModelGetRowDirection = viewModel.getRowDirection();
                // read viewModel.getLayoutManager()
                viewModelGetLayoutManager = viewModel.getLayoutManager();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            RecyclerViewBindingAdapters.setItemDecoration(this.recyclerContent, viewModelGetItemDecoration);
            RecyclerViewBindingAdapters.setScrollEnable(this.recyclerContent, viewModelGetScrollEnable);
            ViewBindingAdapters.setScrollOffset(this.recyclerContent, viewModelGetScrollOffset);
            ViewBindingAdapters.setRowDirection(this.recyclerContent, viewModelGetRowDirection);
            // The argument order is header space, footer space, row spacing, column spacing.
            // Swapping two of them silently swaps those gaps.
            ViewBindingAdapters.setSpacing(this.recyclerContent, viewModelGetHeaderSpace, viewModelGetFooterSpace, viewModelGetRowSpacing, viewModelGetColumnSpacing);
            // the previous adapter, layout manager and span size lookup are passed along with the new ones
            RecyclerViewBindingAdapters.setAdapter(this.recyclerContent, this.adapter, this.layoutManager, this.spanSizeLookup, null, viewModelGetAdapter, viewModelGetLayoutManager, viewModelGetSpanSizeLookup, null);
        }
        // The stored values are replaced only after setAdapter has seen the old ones. For example,
        // if the last pass handed adapter A and the model now returns B, setAdapter receives A
        // then B, and here A is replaced by B for the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.adapter = viewModelGetAdapter;
            this.layoutManager = viewModelGetLayoutManager;
            this.spanSizeLookup = viewModelGetSpanSizeLookup;
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
