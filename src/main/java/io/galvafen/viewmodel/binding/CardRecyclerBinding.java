/*
 * Binds a card wrapper layout to a CardViewModel. The layout is a FrameLayout root holding a
 * CardView, and inside the card an included recycler layout has its own ItemRecyclerViewModel
 * binding. Setting the view model, or an all-properties change on it, sets a dirty bit and
 * requests a rebind. executeBindings then reads each card property once, applies them all to the
 * CardView, and finally runs the included binding so both refresh in one pass.
 */
package io.galvafen.viewmodel.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CardViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters;
import io.galvafen.viewmodel.BR;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.common.card.CardViewModel;

public class CardRecyclerBinding extends ContainerBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;

    static {
        // There are three bound views: the root (index 0), the CardView (1) and the included
        // recycler binding (2). setIncludes declares that view 1 holds the include_recycler
        // layout, whose binding lands at index 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(1,
                new String[]{"include_recycler"},
                new int[]{2},
                new int[]{R.layout.include_recycler});
        viewIds = null;
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final CardView cardView;
    /**
     * Every bit is set at construction, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1;

    public CardRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private CardRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the included recycler binding and 1 is the view model
        // registered in setViewModel.
        super(bindingComponent, root, 2
                , (ItemRecyclerViewModel) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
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
        // The included binding's pending work counts as pending here too, because executeBindings
        // runs it.
        if (recyclerContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than ORed. 0x4 alone is enough because
            // executeBindings tests 0x6, which includes the full-invalidation bit.
            dirtyFlags = 4;
        }
        recyclerContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CardViewModel ViewModel) {
        // Registers the new model as local field 1 so its change callbacks reach onFieldChange.
        // Passing null leaves nothing observed in that slot.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onRecyclerContentChanged((ItemRecyclerViewModel) object, fieldId);
            case 1:
                return onViewModelChanged((CardViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onRecyclerContentChanged(ItemRecyclerViewModel recyclerContent, int fieldId) {
        // Only a whole-object change (BR._all) marks the included binding dirty. A single-property
        // notification returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(@Nullable CardViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes arriving while binding
            // runs set fresh bits and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // viewModel getBorderColor()
        int viewModelGetBorderColor = 0;
        // viewModel getCardBackgroundColor()
        int viewModelGetCardBackgroundColor = 0;
        // viewModel getContentPadding()
        int viewModelGetContentPadding = 0;
        // viewModel getRadius()
        int viewModelGetRadius = 0;
        CardViewModel viewModel = this.viewModel;
        // viewModel getCardElevation()
        int viewModelGetCardElevation = 0;
        // viewModel getMaxCardElevation()
        int viewModelGetMaxCardElevation = 0;

        // 0x6 means the view model changed (0x2) or everything was invalidated (0x4). A change
        // flagged only by the included binding (0x1) skips the card reads and setters.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model every value stays 0. The card is then set to zero radius,
            // elevation and padding and color 0, rather than left as it was.
            if (viewModel != null) {
                // read viewModel.getBorderColor()
                viewModelGetBorderColor = viewModel.getBorderColor();
                // read viewModel.getMaxCardElevation()
                viewModelGetMaxCardElevation = viewModel.getMaxCardElevation();
                // read viewModel.getCardBackgroundColor()
                viewModelGetCardBackgroundColor = viewModel.getCardBackgroundColor();
                // read viewModel.getContentPadding()
                viewModelGetContentPadding = viewModel.getContentPadding();
                // read viewModel.getRadius()
                viewModelGetRadius = viewModel.getRadius();
                // read viewModel.getCardElevation()
                viewModelGetCardElevation = viewModel.getCardElevation();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapters.setBorderColor(this.cardView, viewModelGetBorderColor);
            this.cardView.setCardBackgroundColor(viewModelGetCardBackgroundColor);
            this.cardView.setRadius(viewModelGetRadius);
            this.cardView.setCardElevation(viewModelGetCardElevation);
            this.cardView.setMaxCardElevation(viewModelGetMaxCardElevation);
            CardViewBindingAdapter.setContentPadding(this.cardView, viewModelGetContentPadding);
        }
        // Runs unconditionally and last, so the recycler inside the card is brought up to date in
        // the same pass whatever bits were set.
        ViewDataBinding.executeBindingsOn(recyclerContent);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included recycler binding observes with the same lifecycle as the card.
        recyclerContent.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): recyclerContent
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
