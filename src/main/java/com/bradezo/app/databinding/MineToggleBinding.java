/*
 * Binds a toggle row to a SingleOptionViewModel: its title ObservableField fills titleText, its
 * selected ObservableBoolean picks the ImageView drawable, and a click on the container calls
 * onClick on the item. Bits 0x1 selected, 0x2 title and 0x4 item are set by the matching change
 * handlers or by setItem, each followed by a rebind request. executeBindings takes and clears
 * those bits under the lock and updates only what they cover. Local field ids 0, 1 and 2 register
 * selected, title and the item, so onFieldChange can find the right bit.
 */
package com.bradezo.app.databinding;

import com.bradezo.app.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradezo.app.generated.callback.ClickCallbackListener;

public class MineToggleBinding extends ImageItemBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray SPARSE_VIEW_IDS = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.TextView titleText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flags: 0x1 item.selected, 0x2 item.title, 0x4 item, 0x8 rebind all
    private long mDirtyFlags = -1L;

    public MineToggleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: container 0, image 1, title text 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, SPARSE_VIEW_IDS));
    }

    private MineToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, for local field ids 0 to 2.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[1]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.imageView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.setRootTag(root);
        // listeners
        this.clickListener = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // the item variable
            case 1 :
                // Only variable id 1 is known; any other id returns false.
                setItem((com.bradezo.app.viewmodel.mine.item.learn.SingleOptionViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is registered with the ObservableBoolean selected, so this cast matches
                // what executeBindings registered.
                return onCheckedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onItemChanged((com.bradezo.app.viewmodel.mine.item.learn.SingleOptionViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onCheckedChanged(androidx.databinding.ObservableBoolean CheckedObj, int fieldId) {
        // Only a whole-object change marks the bit; other property ids return false and request no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<String> TitleObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(com.bradezo.app.viewmodel.mine.item.learn.SingleOptionViewModel ItemObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps changes made during the pass for the next
            // one.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable iconIconGetJavaLangObjectNullUserMineCheckedOnAvatarImageviewExpandvalchangedCallbacksInvokeIconGetIconGetboolean0x10L = null;
        boolean checkedGet = false;
        androidx.databinding.ObservableField<java.lang.String> title = null;
        com.bradezo.app.viewmodel.mine.item.learn.SingleOptionViewModel itemViewModel = mItemViewModel;
        java.lang.String titleGet = null;
        androidx.databinding.ObservableBoolean checked = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is rebind-all, item or selected. A title change alone (0x2) skips this
            // block, so the drawable is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemViewModel != null) {
                        // read item.selected
                        checked = itemViewModel.getSelected();
                    }
                    // With no item, null is registered, which drops the old listener; checkedGet
                    // keeps its false default, so the ic_item_off drawable is chosen.
                    updateRegistration(0, checked);

                if (checked != null) {
                    // read item.selected.get()
                    checkedGet = checked.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                        if(checkedGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }

                    // pick the indicator drawable for the selected state
                    iconIconGetJavaLangObjectNullUserMineCheckedOnAvatarImageviewExpandvalchangedCallbacksInvokeIconGetIconGetboolean0x10L = androidx.databinding.ViewDataBinding.getDrawableFromResource(this.imageView, checkedGet ? R.drawable.ic_item_expanded : R.drawable.ic_item_off);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (itemViewModel != null) {
                        // read item.title
                        title = itemViewModel.getTitle();
                    }
                    // Passing null when there is no item unregisters the old title field and
                    // leaves titleGet null.
                    updateRegistration(1, title);

                    if (title != null) {
                        // read item.title.get()
                        titleGet = title.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // This uses the same 0xd mask as the block that loaded the drawable, so the drawable
            // is only set after it has been computed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, iconIconGetJavaLangObjectNullUserMineCheckedOnAvatarImageviewExpandvalchangedCallbacksInvokeIconGetIconGetboolean0x10L);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        // itemViewModel
        com.bradezo.app.viewmodel.mine.item.learn.SingleOptionViewModel itemViewModel = mItemViewModel;


        // The view model is read once into a local variable; a click with no item set does
        // nothing.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {



            itemViewModel.onClick();
        }
    }
    // setters
    public void setItem(@Nullable com.bradezo.app.viewmodel.mine.item.learn.SingleOptionViewModel Item) {
        // Registers the item under id 2, replacing any earlier one; a null item only removes the
        // old registration.
        updateRegistration(2, Item);
        this.mItemViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 1 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
