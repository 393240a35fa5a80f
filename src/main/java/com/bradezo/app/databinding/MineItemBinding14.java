/*
 * Binds an ExpandableViewModel to a swipeable list row: title, subtitle and badge texts, an action
 * label, background resources for the row and its action area, divider visibility, and a click on
 * the action area. Seven observable fields of the view model each get their own slot, and a change
 * in slot N sets bit 1 << N of mDirtyFlags. Replacing the view model sets 0x80, and a full
 * invalidation sets 0x100. executeBindings snapshots the flags, re-reads and re-registers only the
 * fields whose masks match, and then pushes each value to its view. Clicks on the action container
 * reach the view model's onClick through _internalCallbackOnClick.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.R;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.view.custom.CustomizedSwipeMenuLayout;
import com.bradezo.app.viewmodel.mine.item.task.ExpandableViewModel;

public class MineItemBinding14 extends MineSwipeItemBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The swipe menu layout has an id but no binding expression; listing it here makes
        // mapBindings place it at index 8 of the nine-entry array.
        sViewsWithIds.put(R.id.sv_menu, 8);
    }

    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final android.view.View mDivider;
    /**
     * Created once in the constructor and attached in executeBindings on the rebind-everything
     * bit. It carries id 1, so clicks land in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mItemClickCallback;

    // bits 0x1..0x40: observed fields of the item, 0x80: the item itself, 0x100: rebind everything
    private long mDirtyFlags = -1L;

    public MineItemBinding14(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MineItemBinding14(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed slots: 0 to 6 for fields read from the view model and 7 for
        // the view model itself.
        super(bindingComponent, root, 8
                , (ConstraintLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (CustomizedSwipeMenuLayout) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.rootLayout.setTag(null);
        this.actionContainer.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // The divider at index 7 has no field in the base class, so it is kept here for the
        // binding on the enabled field.
        this.mDivider = (android.view.View) bindings[7];
        this.mDivider.setTag(null);
        this.actionText.setTag(null);
        this.subtitleText.setTag(null);
        this.badgeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the first executeBindings attaches it to
        // actionContainer.
        mItemClickCallback = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, the rebind-everything bit. It is assigned rather than ORed because
            // every mask in executeBindings includes it.
            mDirtyFlags = 256;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItemViewModel((ExpandableViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable ExpandableViewModel ItemViewModel) {
        // Slot 7 routes whole-object changes of the view model to onItemChange; the seven field
        // slots are refreshed on the next executeBindings.
        updateRegistration(7, ItemViewModel);
        this.mViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow executeBindings: 0 title, 1 actionText, 2 action icon, 3 actionColor, 4
        // enabled, 5 index, 6 subtitle, 7 the view model. Each handler only sets bit 1 << slot,
        // whatever its name, so trace by slot number.
        switch (localFieldId) {
            case 0: {
                return onTitleChange((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onValueChange((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onCountChange((ObservableInt) object, fieldId);
            }
            case 3: {
                return onBadgeCountChange((ObservableInt) object, fieldId);
            }
            case 4: {
                return onCheckedChange((ObservableBoolean) object, fieldId);
            }
            case 5: {
                return onSubtitleChange((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return onHintChange((ObservableField<String>) object, fieldId);
            }
            case 7: {
                return onItemChange((ExpandableViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onTitleChange(ObservableField<String> Title, int fieldId) {
        // fieldId 0 is the whole-object notification that set() on these single-value observables
        // sends; any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onValueChange(ObservableField<String> Value, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCountChange(ObservableInt Count, int fieldId) {
        // Slot 2 holds the ObservableInt from getActionIcon, so bit 0x4 drives the actionContainer
        // background.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onBadgeCountChange(ObservableInt BadgeCount, int fieldId) {
        // Slot 3 holds actionColor; bit 0x8 drives the rootLayout background.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCheckedChange(ObservableBoolean Checked, int fieldId) {
        // Slot 4 holds enabled; bit 0x10 drives divider visibility.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSubtitleChange(ObservableField<String> Subtitle, int fieldId) {
        // Slot 5 holds index; bit 0x20 drives badgeText.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onHintChange(ObservableField<String> Hint, int fieldId) {
        // Slot 6 holds subtitle; bit 0x40 drives subtitleText.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onItemChange(ExpandableViewModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while binding runs stays
        // flagged for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bradezo.app.viewmodel.mine.item.task.ExpandableViewModel viewModel = this.mViewModel;
        java.lang.String itemViewModelActionTextGet = null;
        // These defaults are pushed when the view model or a field is null: 0 for the resource
        // ints, false for enabled, null for texts.
        int itemViewModelActionDrawableGet = 0;
        int itemViewModelActionColorGet = 0;
        java.lang.String itemViewModelIndexGet = null;
        java.lang.String itemViewModelTitleGet = null;
        java.lang.String itemViewModelSubtitleGet = null;
        boolean itemViewModelEnabledGet = false;
        // 0x1ff is all nine bits, so any pending flag enters this block.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Each mask joins one field bit with 0x80 and 0x100, so replacing the view model or
            // invalidating everything re-reads every field. For example, a title-only change gives
            // flags 0x1; 0x1 & 0x181 is nonzero while 0x1 & 0x182 is zero, so only titleText is
            // rewritten.
            if ((dirtyFlags & 0x181L) != 0) {
                // read itemViewModel.title
                ObservableField<java.lang.String> itemViewModelTitle = null;
                if (viewModel != null) {
                    itemViewModelTitle = viewModel.getTitle();
                }
                // Registering, even with null, unregisters whatever field the slot watched before,
                // so a replaced view model's fields stop triggering rebinds.
                updateRegistration(0, itemViewModelTitle);
                if (itemViewModelTitle != null) {
                    itemViewModelTitleGet = itemViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read itemViewModel.actionText
                ObservableField<java.lang.String> itemViewModelActionText = null;
                if (viewModel != null) {
                    itemViewModelActionText = viewModel.getActionText();
                }
                updateRegistration(1, itemViewModelActionText);
                if (itemViewModelActionText != null) {
                    itemViewModelActionTextGet = itemViewModelActionText.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read itemViewModel.actionDrawable
                ObservableInt itemViewModelActionDrawable = null;
                if (viewModel != null) {
                    itemViewModelActionDrawable = viewModel.getActionIcon();
                }
                updateRegistration(2, itemViewModelActionDrawable);
                if (itemViewModelActionDrawable != null) {
                    itemViewModelActionDrawableGet = itemViewModelActionDrawable.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read itemViewModel.actionColor
                ObservableInt itemViewModelActionColor = null;
                if (viewModel != null) {
                    itemViewModelActionColor = viewModel.getActionColor();
                }
                updateRegistration(3, itemViewModelActionColor);
                if (itemViewModelActionColor != null) {
                    itemViewModelActionColorGet = itemViewModelActionColor.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read itemViewModel.enabled
                ObservableBoolean itemViewModelEnabledField = null;
                if (viewModel != null) {
                    itemViewModelEnabledField = viewModel.getEnabled();
                }
                updateRegistration(4, itemViewModelEnabledField);
                if (itemViewModelEnabledField != null) {
                    itemViewModelEnabledGet = itemViewModelEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read itemViewModel.index
                ObservableField<java.lang.String> itemViewModelIndex = null;
                if (viewModel != null) {
                    itemViewModelIndex = viewModel.getIndex();
                }
                updateRegistration(5, itemViewModelIndex);
                if (itemViewModelIndex != null) {
                    itemViewModelIndexGet = itemViewModelIndex.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read itemViewModel.subtitle
                ObservableField<java.lang.String> itemViewModelSubtitle = null;
                if (viewModel != null) {
                    itemViewModelSubtitle = viewModel.getSubtitle();
                }
                updateRegistration(6, itemViewModelSubtitle);
                if (itemViewModelSubtitle != null) {
                    itemViewModelSubtitleGet = itemViewModelSubtitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The rootLayout background takes the actionColor value as a resource id; with no view
            // model, 0 is passed.
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setBackgroundRes(this.rootLayout, itemViewModelActionColorGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setBackgroundRes(this.actionContainer, itemViewModelActionDrawableGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on full invalidation. The callback reads mViewModel at click time, so
            // swapping the view model needs no reattaching.
            this.actionContainer.setOnClickListener(mItemClickCallback);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setVisible(this.mDivider, itemViewModelEnabledGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.actionText, itemViewModelActionTextGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, itemViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // badgeText shows the index field.
            TextViewBindingAdapter.setText(this.badgeText, itemViewModelIndexGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemViewModelTitleGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean itemJavaLangObjectNull = false;
        com.bradezo.app.viewmodel.mine.item.task.ExpandableViewModel item = this.mViewModel;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.onClick();
        }
    }

}
