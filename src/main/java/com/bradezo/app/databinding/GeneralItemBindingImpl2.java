/*
 * Binds a GeneralImageViewModel to a layout with a ConstraintLayout root and a PhotoView. The
 * model's image URL is loaded into the PhotoView with a placeholder drawable, and a click on the
 * root calls reload() on the model. setItem and change notifications from the model or its URL
 * field set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and updates only what they cover. Local observer 0 watches the URL field and observer
 * 1 watches the model itself.
 */
package com.bradezo.app.databinding;

import com.bradezo.app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.general.item.GeneralImageViewModel;

public class GeneralItemBindingImpl2 extends GeneralItemBinding3  implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings fills the two-slot array from
        // tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback1;

    public GeneralItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private GeneralItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (PhotoView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, so the views no longer carry their binding
        // tags.
        this.mboundView0.setTag(null);
        photoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallbackListener(this, 1);
        // Sets only the 0x4 bit, which executeBindings treats as a full rebind because the 0x7
        // mask includes it; it is also the only bit that attaches the click listener.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            // Variable id 1 is the only one accepted; any other id returns false so the caller
            // knows nothing was set.
            setItem((GeneralImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GeneralImageViewModel Item) {
        // Moves observer slot 1 to the new model, so a later whole-object notification from it
        // comes back through onFieldChange with local id 1.
        updateRegistration(1, Item);
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onItemChanged((GeneralImageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> Item, int fieldId) {
        // Field id 0 means the whole observable changed; any other property id returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(GeneralImageViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> imageUrlField = null;
        String imageUrl = null;
        GeneralImageViewModel item = viewModel;

        // Example: after setItem alone, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the URL is
        // re-read and reloaded. Because 0x2 & 0x4 is zero, the listener is not set again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.imageUrlField
                    imageUrlField = item.getImageUrlField();
                }
                // Re-points observer 0 at the current URL field; with a null model this passes
                // null and the old field stops being watched.
                updateRegistration(0, imageUrlField);


                if (imageUrlField != null) {
                    // read item.imageUrlField.get()
                    imageUrl = imageUrlField.get();
                }
        }
        // The listener never depends on the model, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // With a null model or URL field, imageUrl stays null and is still passed to loadImage
        // along with the placeholder.
        if ((dirtyFlags & 0x7L) != 0) {
            // load the image url into the photo view, with a drawable from the resources
            io.galvafen.library.ui.binding.image.ImageBindingAdapter.loadImage(this.photoView, imageUrl, null, getDrawableFromResource(photoView, R.drawable.ic_image_placeholder));
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        GeneralImageViewModel item = viewModel;


        // With no model bound the click is ignored; sourceId goes unchecked because this is the
        // only callback.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.reload();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.imageUrlField
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
