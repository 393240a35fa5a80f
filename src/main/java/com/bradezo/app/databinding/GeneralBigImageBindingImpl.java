/*
 * Connects a full-screen image layout to a GeneralBigImageVModel: the root, image and title views
 * are pulled from the inflated view tree, and one included pager layout gets its own child
 * binding. setViewModel, invalidateAll and the onChange handlers record changes as bits in
 * mDirtyFlags, and executeBindings later consumes those bits to decide which views to refresh. The
 * title follows the view model's observable pageText, and a tap on the image reaches onBackClick
 * through _internalCallbackOnClick.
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
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.general.activity.GeneralBigImageVModel;

public class GeneralBigImageBindingImpl extends GeneralBigImageBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four tagged slots are mapped, and slot 3 under the root (index 0) is filled by inflating
        // include_reuse_view_pager as a child binding, which is why bindings[3] is cast to the
        // pager binding type below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"include_reuse_view_pager"}
            , new int[] {3}
            , new int[] {com.bradezo.app.R.layout.include_reuse_view_pager});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public GeneralBigImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns 4 bound objects indexed by tag: 0 root
        // layout, 1 image, 2 title text, 3 included pager binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GeneralBigImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves observable slots 0 to 2, the same ids onFieldChange handles:
        // included binding, pageText and view model.
        super(bindingComponent, root, 3
            , (io.galvafen.viewmodel.binding.ScrollViewPagerBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Tags are cleared once the views are mapped; setRootTag then links the root view to this
        // binding.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickCallbackListener(this, 1);
        // Called last so that every field, mCallback included, is set before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Only bit 0x8 is set, but it also lies inside
                // mask 0xe, so a full pass rereads pageText, rewrites the title and reattaches the
                // click listener.
                mDirtyFlags = 0x8L;
        }
        // The included pager binding is invalidated too, so both layouts rebind from scratch.
        includedBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or if the included binding still has its
     * own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        if (1 == variableId) {
            setViewModel((GeneralBigImageVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GeneralBigImageVModel ViewModel) {
        // Listens on slot 2 so later notifications from the new view model reach onFieldChange;
        // passing null drops the listener on the previous one.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 1, the viewModel variable, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is registered for pageText and slot 2 for the view model; slot 0 maps to the
        // included binding. Any other slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((io.galvafen.viewmodel.binding.ScrollViewPagerBinding) object, fieldId);
            case 1 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((GeneralBigImageVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(io.galvafen.viewmodel.binding.ScrollViewPagerBinding Included, int fieldId) {
        // Only a change reported as BR._all marks the included binding dirty with bit 0x1, and
        // that bit only causes executeBindingsOn to run.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        // ObservableField reports its changes as BR._all, so every set on pageText lands here and
        // sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(GeneralBigImageVModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GeneralBigImageVModel viewModel = this.viewModel;
        java.lang.String titleFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPageText = null;

        // Mask 0xe covers pageText (0x2), viewModel (0x4) and invalidate-all (0x8). For example,
        // setViewModel sets 0x4: 0x4 & 0xe is nonzero, so the title is reread, while 0x4 & 0x8 is
        // 0, so the click listener is left alone.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pageText
                    viewModelPageText = viewModel.getPageText();
                }
                // Re-registering slot 1 on every pass moves the listener to the pageText field of
                // the current view model, or removes it when that field is null.
                updateRegistration(1, viewModelPageText);

                if (viewModelPageText != null) {
                    // read viewModel.pageText.get()
                    titleFieldGet = viewModelPageText.get();
                }
        }
        // Bit 0x8 comes only from invalidateAll, so the click listener is attached on the first
        // pass and after each full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView.setOnClickListener(mCallback);
        }
        // titleFieldGet stays null when the view model or its pageText is null, and that null is
        // still written to the title.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleFieldGet);
        }
        // Runs any pending bindings of the included pager layout after this layout's own views are
        // written.
        executeBindingsOn(includedBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        GeneralBigImageVModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy is used for both the check and the call; a tap while no view model is set
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBackClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): included
        flag 1 (0x2L): viewModel.pageText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
