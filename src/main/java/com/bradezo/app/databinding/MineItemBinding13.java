/*
 * Binds a favourites list row to a FavoriteItemVModel: its title field is shown in mboundView2, a
 * click on the card (mboundView1) calls openArticle and a click on imageView calls performDelete.
 * Dirty bits record what changed, 0x1 for the title field in slot 0, 0x2 for the view model in
 * slot 1 and 0x4 for a full rebind. They are set under the lock by setViewModel and the change
 * handlers and consumed by executeBindings, which re-reads the title on any bit and attaches the
 * two click listeners only on the full rebind.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.generated.callback.ClickCallbackListener;

public class MineItemBinding13 extends ItemMineImageBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // OnClickListener callbacks
    @Nullable
    private final View.OnClickListener mCustomCallback2;
    @Nullable
    private final View.OnClickListener mCustomCallback1;
    /**
     * All bits set until invalidateAll in the constructor replaces them with 0x4; accessed only
     * under synchronized (this).
     */
    private long dirtyFlags = -1L;

    public MineItemBinding13(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots for four tagged views: root, card, title text and the image handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MineItemBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots; bindings[3] becomes the superclass's imageView,
        // used below for the delete click.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[3]
        );
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        rootLayout.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCustomCallback2 = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 2);
        mCustomCallback1 = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 1);
        // Starts a full-rebind pass so the listeners exist before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting is enough because 0x4 is covered by both masks in executeBindings.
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
        // Only variable id 1 is handled; other ids return false and the binding is unchanged.
        if (1 == variableId) {
            setViewModel((com.bradezo.app.viewmodel.mine.item.FavoriteItemVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.bradezo.app.viewmodel.mine.item.FavoriteItemVModel ViewModel) {
        // Observing the view model in slot 1 makes a whole-object change set 0x2 and refresh the
        // title.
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
                return onViewModelChanged((com.bradezo.app.viewmodel.mine.item.FavoriteItemVModel) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the title dirty; other ids return false.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(com.bradezo.app.viewmodel.mine.item.FavoriteItemVModel ViewModel, int fieldId) {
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
            // Clearing in the same locked step as the copy means a change made during this pass
            // schedules a new one.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.title
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;
        // viewModel
        com.bradezo.app.viewmodel.mine.item.FavoriteItemVModel viewModel = this.viewModel;


        // Example: after setViewModel the bits are 0x2, and 0x2 & 0x7 is nonzero, so the title
        // field of the new model is fetched and slot 0 re-registered to it.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                    // Registering even a null field keeps slot 0 tied to the current model's
                    // title, not an older one.
                    updateRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // Only the full-rebind bit attaches listeners, so a title change does not reassign them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView.setOnClickListener(mCustomCallback2);
            this.mboundView1.setOnClickListener(mCustomCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
    }

    /**
     * Each branch reads viewModel when clicked and does nothing if it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.bradezo.app.viewmodel.mine.item.FavoriteItemVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.performDelete();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.bradezo.app.viewmodel.mine.item.FavoriteItemVModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openArticle();
                }
                break;
            }
        }
    }

}
