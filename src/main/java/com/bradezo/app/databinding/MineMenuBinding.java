/*
 * Binds a menu row to a SelectItemViewModel. The item's subtitle goes to titleView, its dateText
 * to detailView and its title to actionView, and its selected value decides the divider's
 * visibility. Each source has a dirty bit and a local field id (subtitle 0, dateText 1, selected
 * 2, title 3, item 4). setItem or a change notification sets the bit and requests a rebind, and
 * executeBindings refreshes only the views whose masks match. Click listeners on the root, the
 * content layout, the second divider and the icon all route to _internalCallbackOnClick, which
 * calls notifyFirst or notifySecond on the current item.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bradezo.app.generated.callback.ClickCallbackListener;

public class MineMenuBinding extends MineItemBinding2 implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray SPARSE_VIEW_IDS = null;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    private final android.widget.ImageView icon;
    @NonNull
    private final android.view.View divider2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener thirdClickListener;
    @Nullable
    private final android.view.View.OnClickListener fourthClickListener;
    // dirty flags: 0x1 item.subtitle, 0x2 item.dateText, 0x4 item.selected, 0x8 item.title, 0x10 item, 0x20 rebind all
    private long mDirtyFlags = -1L;

    public MineMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the superclass takes slots 4, 5, 3 and 2, and this class keeps 0, 1, 6 and
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, SPARSE_VIEW_IDS));
    }

    private MineMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one for each local field id from 0 to 4.
        super(bindingComponent, root, 5
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[2]
        );
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.divider2 = (android.view.View) bindings[6];
        this.divider2.setTag(null);
        this.icon = (android.widget.ImageView) bindings[7];
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionView.setTag(null);
        this.detailView.setTag(null);
        this.divider.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        // listeners
        this.firstClickListener = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 1);
        this.secondClickListener = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 2);
        this.thirdClickListener = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 3);
        this.fourthClickListener = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 alone is enough because every mask tested in executeBindings includes it.
                mDirtyFlags = 0x20L;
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
                // Only id 1 is accepted; any other id returns false and changes nothing.
                setItem((com.bradezo.app.viewmodel.mine.item.SelectItemViewModel) variable);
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
                // Local ids follow the updateRegistration calls in executeBindings and setItem, so
                // each cast matches the object registered under that id.
                return onPrimaryChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onSecondaryChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onEnabledChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onLabelChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4 :
                return onViewModelChanged((com.bradezo.app.viewmodel.mine.item.SelectItemViewModel) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onPrimaryChanged(androidx.databinding.ObservableField<String> PrimaryObj, int fieldId) {
        // Only a whole-object change (id 0) marks the bit; a notification for another property id
        // returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondaryChanged(androidx.databinding.ObservableField<String> SecondaryObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableField<java.lang.Boolean> EnabledObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<String> LabelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.bradezo.app.viewmodel.mine.item.SelectItemViewModel ViewModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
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
            // Snapshot and clear under the lock, so changes made during the pass set fresh bits
            // for the next one.
            mDirtyFlags = 0;
        }
        boolean enabledGetJavaLangObjectNullViewDatabindingSafeUnboxEnabledGet = false;
        java.lang.String labelGet = null;
        java.lang.String primaryGet = null;
        java.lang.String secondaryGet = null;
        java.lang.Boolean enabledGet = null;
        androidx.databinding.ObservableField<java.lang.String> label = null;
        androidx.databinding.ObservableField<java.lang.String> primary = null;
        androidx.databinding.ObservableField<java.lang.Boolean> enabled = null;
        com.bradezo.app.viewmodel.mine.item.SelectItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableField<java.lang.String> secondary = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is rebind-all, item and subtitle. A dateText change alone (0x2) skips this
            // block, leaving the subtitle registration and titleView untouched.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (itemViewModel != null) {
                        // read item.subtitle
                        primary = itemViewModel.getSubtitle();
                    }
                    // Passing null when there is no item unregisters the old field, and primaryGet
                    // stays null, so titleView is cleared.
                    updateRegistration(0, primary);

                    if (primary != null) {
                        // read item.subtitle.get()
                        primaryGet = primary.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (itemViewModel != null) {
                        // read item.dateText
                        secondary = itemViewModel.getDateText();
                    }
                    updateRegistration(1, secondary);

                    if (secondary != null) {
                        // read item.dateText.get()
                        secondaryGet = secondary.get();
                    }
            }
            // Mask 0x34 is rebind-all, item and selected.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (itemViewModel != null) {
                        // read item.selected
                        enabled = itemViewModel.getSelected();
                    }
                    updateRegistration(2, enabled);



                if (enabled != null) {
                    // read item.selected.get()
                    enabledGet = enabled.get();
                }

                    // safeUnbox turns a null Boolean into false, so the flag passed to setVisible
                    // is true when selected is null or false, and false only when it holds true.
                    enabledGetJavaLangObjectNullViewDatabindingSafeUnboxEnabledGet = !androidx.databinding.ViewDataBinding.safeUnbox(enabledGet);
            }
            // Mask 0x38 is rebind-all, item and title; the title ends up in actionView.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (itemViewModel != null) {
                        // read item.title
                        label = itemViewModel.getTitle();
                    }
                    updateRegistration(3, label);

                    if (label != null) {
                        // read item.title.get()
                        labelGet = label.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // The listeners are fixed objects, so they are attached only on a full rebind (0x20).
            this.contentLayout.setOnClickListener(secondClickListener);
            this.divider2.setOnClickListener(thirdClickListener);
            this.icon.setOnClickListener(fourthClickListener);
            this.rootLayout.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionView, labelGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, secondaryGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, primaryGet);
        }
        // This uses the same 0x34 mask as the block that computed the flag, so the flag is always
        // taken from the current selected value.
        if ((dirtyFlags & 0x34L) != 0) {

            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setVisible(this.divider, enabledGetJavaLangObjectNullViewDatabindingSafeUnboxEnabledGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        // Root (1) and content layout (2) both call notifyFirst, and the second divider (3) and
        // icon (4) both call notifySecond; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // itemViewModel
                com.bradezo.app.viewmodel.mine.item.SelectItemViewModel itemViewModel = mItemViewModel;


                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                if (itemViewModelJavaLangObjectNull) {



                    itemViewModel.notifyFirst();
                }
                break;
            }
            case 2: {
                // itemViewModel
                com.bradezo.app.viewmodel.mine.item.SelectItemViewModel itemViewModel = mItemViewModel;


                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                if (itemViewModelJavaLangObjectNull) {



                    itemViewModel.notifyFirst();
                }
                break;
            }
            case 3: {
                // itemViewModel
                com.bradezo.app.viewmodel.mine.item.SelectItemViewModel itemViewModel = mItemViewModel;


                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                if (itemViewModelJavaLangObjectNull) {



                    itemViewModel.notifySecond();
                }
                break;
            }
            case 4: {
                // itemViewModel
                com.bradezo.app.viewmodel.mine.item.SelectItemViewModel itemViewModel = mItemViewModel;


                itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
                if (itemViewModelJavaLangObjectNull) {



                    itemViewModel.notifySecond();
                }
                break;
            }
        }
    }
    // setters
    public void setItem(@Nullable com.bradezo.app.viewmodel.mine.item.SelectItemViewModel Item) {
        // Registers under id 4, so changes to the item itself set bit 0x10; a null item only drops
        // the previous registration.
        updateRegistration(4, Item);
        this.mItemViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 1 changed before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

}
