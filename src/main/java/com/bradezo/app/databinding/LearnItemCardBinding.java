/*
 * Binds a card row to a LabelItemVModel: its title and subtitle ObservableFields fill two
 * TextViews, and a click on the inner ConstraintLayout calls openPath on the item. setItem or a
 * field change sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose bits are set. Each
 * ObservableField it reads is registered under a local field id (0 title, 1 subtitle, 2 item), so
 * onFieldChange can map a change back to the right bit.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradezo.app.generated.callback.ClickCallbackListener;

public class LearnItemCardBinding extends LearnItemBinding2 implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray SPARSE_VIEW_IDS;

    static {
        SPARSE_VIEW_IDS = new android.util.SparseIntArray();
        // The divider has no binding expression, so it is found by id and placed in slot 4 of the
        // bindings array, after the tagged views in slots 0 to 3.
        SPARSE_VIEW_IDS.put(com.bradezo.app.R.id.v_divider, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    // dirty flags: 0x1 item.title, 0x2 item.subtitle, 0x4 item, 0x8 rebind all
    private long mDirtyFlags = -1L;

    public LearnItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: card 0, root layout 1, subtitle 2, title 3, divider 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, SPARSE_VIEW_IDS));
    }

    private LearnItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding may register, matching local field
        // ids 0 to 2.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        // listeners
        this.clickListener = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x8 alone is enough because every mask tested in executeBindings
                // includes that bit.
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
        // Only variable id 1 (item) is known; any other id changes nothing and returns false.
        switch (variableId) {
            // the item variable
            case 1 :
                setItem((com.bradezo.app.viewmodel.learn.item.LabelItemVModel) variable);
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
                return onTitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onItemChanged((com.bradezo.app.viewmodel.learn.item.LabelItemVModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onTitleChanged(androidx.databinding.ObservableField<String> TitleObj, int fieldId) {
        // Notifications for any other property id return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<String> SubtitleObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(com.bradezo.app.viewmodel.learn.item.LabelItemVModel ItemObj, int fieldId) {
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
            // Reading and clearing the flags in one locked step means a change that arrives while
            // views are being set marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        com.bradezo.app.viewmodel.learn.item.LabelItemVModel itemViewModel = mItemViewModel;
        java.lang.String subtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        androidx.databinding.ObservableField<java.lang.String> itemSubtitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is rebind-all, item and title. A title change alone gives 0x1, which
            // matches here but not 0xe, so only the title is re-read and only titleView is set.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemViewModel != null) {
                        // read item.title
                        itemTitle = itemViewModel.getTitle();
                    }
                    // This runs even when itemTitle is null, so a null item drops the listener on
                    // the old title field, and titleView gets null text.
                    updateRegistration(0, itemTitle);

                    if (itemTitle != null) {
                        // read item.title.get()
                        titleGet = itemTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (itemViewModel != null) {
                        // read item.subtitle
                        itemSubtitle = itemViewModel.getSubtitle();
                    }
                    updateRegistration(1, itemSubtitle);

                    if (itemSubtitle != null) {
                        // read item.subtitle.get()
                        subtitleGet = itemSubtitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        // itemViewModel
        com.bradezo.app.viewmodel.learn.item.LabelItemVModel itemViewModel = mItemViewModel;


        // The view model is read once into a local variable; with no item set, the click does
        // nothing.
        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {



            itemViewModel.openPath();
        }
    }
    // setters
    public void setItem(@Nullable com.bradezo.app.viewmodel.learn.item.LabelItemVModel Item) {
        // Registers for the item's own change notifications under id 2, replacing any earlier
        // item's registration.
        updateRegistration(2, Item);
        this.mItemViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property 1, the item variable, changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
