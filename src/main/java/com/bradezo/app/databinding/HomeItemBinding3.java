/*
 * Binds a card list item to a LabelItem. The item has a CardView root, an inner ConstraintLayout,
 * a thumbnail ImageView, two TextViews and a ViewStub. Three observable strings fill the image and
 * the two texts, and a click on the inner container calls the item's onClick. Each field has one
 * dirty bit, a new item sets 0x8 and a full invalidation sets 0x10. The per-view masks combine
 * these, so executeBindings reads and writes only what changed. The ViewStub is wrapped in a
 * ViewStubProxy, and once it is inflated its binding runs at the end of each pass here.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.R;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.generated.callback.ClickCallbackListener.ClickCallbackHandler;
import com.bradezo.app.viewmodel.home.item.LabelItem;

/**
 * Implements ClickCallbackHandler so the container's listener, id 1, calls back into
 * _internalCallbackOnClick.
 */
public class HomeItemBinding3 extends HomeItemBinding2 implements ClickCallbackHandler {

    private static final IncludedLayouts includedLayouts = null;

    private static final SparseIntArray sparseIntArray;

    static {
        sparseIntArray = new SparseIntArray();
        // Maps the view id content_stub to binding slot 5, so mapBindings puts the ViewStub there.
        sparseIntArray.put(R.id.content_stub, 5);
    }
    // views
    private final CardView cardView;
    private final ConstraintLayout container;
    private final View.OnClickListener clickListener;
    // variables
    private long mDirtyFlags = -1;

    public HomeItemBinding3(DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 card, 1 container, 2 thumbnail, 3 and 4 the text views, 5 the stub.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));
    }
    private HomeItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , new ViewStubProxy((ViewStub) bindings[5])
        );
        this.thumbnailView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Links the stub proxy to this binding so the binding created when the stub inflates is
        // tied to it.
        contentStub.setContainingBinding(this);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallbackListener(this, 1);
        // Sets 0x10, which lies inside every read mask, so the first pass reads all three fields
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    private boolean onChangeItemViewModel(LabelItem ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> Name, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePrice(ObservableField<String> Price, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDescription(ObservableField<String> Description, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePrice((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemViewModel((LabelItem) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 1 :
                setItemViewModel((LabelItem) variable);
                return true;
        }
        return false;
    }

    public void setItemViewModel(LabelItem ViewModel) {
        // Slot 3 lets the item's own notifications set 0x8, which re-reads all three fields.
        updateRegistration(3, ViewModel);
        this.mItemViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<String> imageField = null, descriptionField = null, priceField = null;
        java.lang.String textImageGetImage = null, textDescriptionGetDescription = null, textPriceGetPrice = null;

        synchronized(this) {
            // The mask is copied and cleared under the lock, so updates made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LabelItem viewModel = this.mItemViewModel;

        // 0x1f covers all five bits; the read block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 plus 0x8 plus the image bit 0x1. For example, a description-only change
            // (0x2) gives 0x2 & 0x19 = 0, so the image is not reloaded.
            if ((dirtyFlags & 0x19L) != 0) {
                // read LabelItem.imageUrl
                imageField = (viewModel != null) ? viewModel.getLabelImage() : null;

                // Re-registration moves the slot to whatever field object the current item
                // returns; a null field clears the slot.
                updateRegistration(0, imageField);
                if (imageField != null) {
                    // read LabelItem.imageUrl.get()
                    textImageGetImage = imageField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read LabelItem.description
                descriptionField = (viewModel != null) ? viewModel.getLabelSubtitle() : null;

                updateRegistration(1, descriptionField);
                if (descriptionField != null) {
                    // read LabelItem.description.get()
                    textDescriptionGetDescription = descriptionField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // read LabelItem.price
                priceField = (viewModel != null) ? viewModel.getLabelName() : null;

                updateRegistration(2, priceField);
                if (priceField != null) {
                    // read LabelItem.price.get()
                    textPriceGetPrice = priceField.get();
                }
            }
        }
        // The write pass reuses the read masks so that unread null locals never overwrite views
        // whose fields did not change.
        if ((dirtyFlags & 0x19L) != 0) {
            // LabelItem.imageUrl.get()
            io.galvafen.library.ui.binding.image.ImageBindingAdapter.loadImage(this.thumbnailView, textImageGetImage, null, null);
        }
        // The listener goes on the inner container, not on the card, and is attached only on full
        // invalidation; it reads mItemViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            // LabelItem.onClick()
            this.container.setOnClickListener(clickListener);
        }
        // The value read from getLabelName goes to titleView, and the one from getLabelSubtitle
        // goes to subtitleView.
        if ((dirtyFlags & 0x1cL) != 0) {
            // LabelItem.price.get()
            TextViewBindingAdapter.setText(this.titleView, textPriceGetPrice);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // LabelItem.description.get()
            TextViewBindingAdapter.setText(this.subtitleView, textDescriptionGetDescription);
        }

        // getBinding stays null until the stub is inflated, so an uninflated stub is skipped; once
        // inflated, its pending bindings run after this item's views are set.
        if (contentStub.getBinding() != null) {
            executeBindingsOn(contentStub.getBinding());
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackSrc) {
        boolean viewModelJavaLangObjectNull = false;

        // A click before any item is set does nothing.
        LabelItem viewModel = this.mItemViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick();
        }
    }
}
