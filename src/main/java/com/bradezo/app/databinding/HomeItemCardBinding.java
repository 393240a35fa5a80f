/*
 * Binds a card item layout whose root CardView forwards clicks to the item's view model.
 * mapBindings fills four slots: the CardView at 0, and the icon, title and content views found by
 * id at 1 to 3, which are passed on to HomeCardItemBinding. The click listener is attached only on
 * an invalidate-all pass. Each click calls onClick on whatever view model is current at that
 * moment, so replacing the view model needs no rebind. mDirtyFlags tracks the two flags under this
 * object's lock.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.galvafen.scanner.R;

@SuppressWarnings("unchecked")
public class HomeItemCardBinding extends com.bradezo.app.databinding.HomeCardItemBinding implements com.bradezo.app.generated.callback.ClickCallbackListener.ClickCallbackHandler{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids map to binding slots 1 to 3. R.id.tv_content resolves through
        // io.galvafen.scanner.R, not com.bradezo.app.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bradezo.app.R.id.iv_icon, 1);
        sViewsWithIds.put(com.bradezo.app.R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public HomeItemCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomeItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable slots, matching the single view-model case in
        // onFieldChange. bindings[3] (content) is passed before bindings[2] (title) to follow the
        // order the parent constructor takes them in.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that makes executeBindings attach the click listener.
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
        if (1 == variableId) {
            setViewModel((com.bradezo.app.viewmodel.home.item.HighlightedTextItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.bradezo.app.viewmodel.home.item.HighlightedTextItem ViewModel) {
        // Registers the new view model in slot 0, replacing any earlier registration, so its
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 1 changed, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.bradezo.app.viewmodel.home.item.HighlightedTextItem) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.bradezo.app.viewmodel.home.item.HighlightedTextItem ViewModel, int fieldId) {
        if (fieldId == com.bradezo.app.BR._all) {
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
        // Copies the flags and clears them under the lock, so a flag set while views are being
        // updated is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 causes view work. A view-model change sets 0x1, which is cleared here
        // without touching any view, because the listener reads the view model at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cardView.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Read when the click happens, not at bind time; if no view model is set, the click does
        // nothing.
        com.bradezo.app.viewmodel.home.item.HighlightedTextItem viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
