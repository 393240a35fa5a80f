/*
 * Moves title text from a LabelTitleItemVModel into titleText through the usual cycle:
 * setViewModel observes the view model, executeBindings re-registers and reads its title field,
 * and changes on either observable set a bit under the lock and request another pass. The icon and
 * arrow views are located by id and handed to the superclass but never updated here.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a LabelTitleItemVModel's title into titleText. There is no click handling here. The dirty
 * bits are: 0x1 for title (slot 0), 0x2 for the view model (slot 1), and 0x4 for a full rebind.
 */
public class MineItemNestedBinding extends ItemMineNBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // icon_view and arrow_right carry no binding tag, so they are placed by id in slots 2 and
        // 3 after the root and titleText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradezo.app.R.id.icon_view, 2);
        sViewsWithIds.put(com.bradezo.app.R.id.arrow_right, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits set until invalidateAll replaces them with 0x4; guarded by synchronized (this).
     */
    private long dirtyFlags = -1L;

    public MineItemNestedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MineItemNestedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 is the number of observable slots; the superclass receives bindings[2] as the
        // icon, bindings[1] as titleText and bindings[3] as the arrow.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the tagged views, root and titleText, have their tags cleared; the id-mapped views
        // keep theirs.
        rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false with no change.
        if (1 == variableId) {
            setViewModel((com.bradezo.app.viewmodel.mine.item.learn.LabelTitleItemVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.bradezo.app.viewmodel.mine.item.learn.LabelTitleItemVModel ViewModel) {
        // Slot 1 watches the view model itself so a whole-object change sets 0x2.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onViewModelChanged((com.bradezo.app.viewmodel.mine.item.learn.LabelTitleItemVModel) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the title dirty; other field ids return false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(com.bradezo.app.viewmodel.mine.item.learn.LabelTitleItemVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copy and clear in one locked step so a change arriving mid-pass is not lost.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;
        // viewModel.title
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel
        com.bradezo.app.viewmodel.mine.item.learn.LabelTitleItemVModel viewModel = this.viewModel;


        // Any of the three bits makes the title field be fetched again; with a null view model the
        // field and its value stay null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                    // Registering even a null field keeps slot 0 on the field of the current view
                    // model.
                    updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // Same mask as above, so the text is set whenever the title was re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }

}
