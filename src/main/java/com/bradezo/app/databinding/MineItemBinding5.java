/*
 * Binds a layout to an InviteCardViewModel: four observable fields and one plain URL string feed
 * two image views and three TextViews. The local field ids are 0 avatar, 1 display name, 2 user
 * name, 3 tip, 4 the item itself and 5 background drawable, and each change handler sets one dirty
 * bit. executeBindings snapshots and clears the bits and re-reads only values whose own bit, the
 * item bit 0x10 or the rebind-all bit 0x40 is set. It then updates only those views. No click
 * handling is wired here.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.galvafen.scanner.R;

public class MineItemBinding5 extends MineOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 6 to 8 for views found by id; the constructor passes bindings[7] as a
        // plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 6);
        sViewsWithIds.put(R.id.tv_value, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
    }
    // views
    @NonNull
    private final TextView tvTitle;

    // dirty bits: 0x1 name, 0x2 displayName, 0x4 label, 0x8 tip, 0x10 item, 0x20 icon, 0x40 rebind all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 9-slot array, indexes 0 to 8.
     */
    public MineItemBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MineItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 6 local field ids, 0 to 5; here the item itself is id 4, not 0.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[7]
            );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        // bindings[3] is not passed to the base constructor, so it is kept here; it shows the
        // display name.
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x40 so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 and drops other pending bits; this is enough because every update
                // mask includes 0x40.
                mDirtyFlags = 0x40L;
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

    /**
     * Only id 1 is accepted, and it is routed to setItem; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (1 == variableId) {
                setItem((com.bradezo.app.viewmodel.mine.item.InviteCardViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Registers the item as local field 4 and sets 0x10. Every read block in executeBindings
     * checks that bit, so replacing the item refreshes all five views.
     */
    public void setItem(@Nullable com.bradezo.app.viewmodel.mine.item.InviteCardViewModel Item) {
        updateRegistration(4, Item);
        this.mViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Dispatches by local field id. Each handler reacts only to fieldId 0, the whole-object change
     * an ObservableField reports when set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onNoteChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onItemStateChanged((com.bradezo.app.viewmodel.mine.item.InviteCardViewModel) object, fieldId);
            case 5 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is the getAvatar() field; it sets 0x1 so the circle image reloads.
     */
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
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
    /**
     * Local field 1 is getDisplayName(); it sets 0x2 for tvTitle.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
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
    /**
     * Local field 2 is getUserName(); it sets 0x4 for valueText.
     */
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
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
    /**
     * Local field 3 is getTip(); it sets 0x8 for titleText.
     */
    private boolean onNoteChanged(androidx.databinding.ObservableField<java.lang.String> item, int fieldId) {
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
    /**
     * Local field 4 is the item itself; only a whole-object change counts.
     */
    private boolean onItemStateChanged(com.bradezo.app.viewmodel.mine.item.InviteCardViewModel item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local field 5 is getBackgroundImage(); it sets 0x20, which shares the avatar block because
     * loadCircleImage takes both values.
     */
    private boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock, so changes made during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemStateTip = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemStateName = null;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxItemStateIcon = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxItemStateLabel = null;
        com.bradezo.app.viewmodel.mine.item.InviteCardViewModel item = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> itemStateName = null;
        java.lang.String itemStateBgUrl = null;
        androidx.databinding.ObservableField<java.lang.String> itemStateDisplayName = null;
        java.lang.String itemStateDisplayNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemStateTip = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemStateIcon = null;
        androidx.databinding.ObservableField<java.lang.String> itemStateLabel = null;

        // 0x7f covers every bit.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x71 is rebind all, icon, item and avatar. Both fields are read and re-registered
            // together, so a change to either reloads the image with both values.
            if ((dirtyFlags & 0x71L) != 0) {

                if (item != null) {
                    itemStateName = item.getAvatar();
                    itemStateIcon = item.getBackgroundImage();
                }

                updateRegistration(0, itemStateName);
                updateRegistration(5, itemStateIcon);

                if (itemStateName != null) {
                    androidxDatabindingViewDataBindingSafeUnboxItemStateName = itemStateName.get();
                }
                if (itemStateIcon != null) {
                    androidxDatabindingViewDataBindingSafeUnboxItemStateIcon = itemStateIcon.get();
                }
            }
            // 0x50 is rebind all and item. getBgUrl() returns a plain String that is never
            // registered, so a new value shows only after setItem or invalidateAll.
            if ((dirtyFlags & 0x50L) != 0) {
                if (item != null) {
                    itemStateBgUrl = item.getBgUrl();
                }
            }
            // 0x52 is rebind all, item and display name.
            if ((dirtyFlags & 0x52L) != 0) {

                    if (item != null) {
                        itemStateDisplayName = item.getDisplayName();
                    }
                    updateRegistration(1, itemStateDisplayName);


                    if (itemStateDisplayName != null) {
                        itemStateDisplayNameGet = itemStateDisplayName.get();
                    }
            }
            // 0x54 is rebind all, item and user name.
            if ((dirtyFlags & 0x54L) != 0) {

                    if (item != null) {
                        itemStateLabel = item.getUserName();
                    }
                    updateRegistration(2, itemStateLabel);


                    if (itemStateLabel != null) {
                        androidxDatabindingViewDataBindingSafeUnboxItemStateLabel = itemStateLabel.get();
                    }
            }
            // 0x58 is rebind all, item and tip. For example, if only the tip changed, dirtyFlags
            // is 0x8, and 0x8 & 0x71, 0x50, 0x52 and 0x54 are all 0, so only titleText is set
            // below.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (item != null) {
                        itemStateTip = item.getTip();
                    }
                    updateRegistration(3, itemStateTip);


                    if (itemStateTip != null) {
                        androidxDatabindingViewDataBindingSafeUnboxItemStateTip = itemStateTip.get();
                    }
            }
        }
        // The getAvatar() string is the image source, null fills the second slot and the
        // background drawable the third.
        if ((dirtyFlags & 0x71L) != 0) {

            io.galvafen.library.ui.binding.image.ImageBindingAdapter.loadCircleImage(this.iconView, androidxDatabindingViewDataBindingSafeUnboxItemStateName, null, androidxDatabindingViewDataBindingSafeUnboxItemStateIcon);
        }
        // arrowView gets the background URL, and getDimension converts dp_8 to pixels before it is
        // passed.
        if ((dirtyFlags & 0x50L) != 0) {

            io.galvafen.library.ui.binding.image.ImageBindingAdapter.loadRoundedImage(this.arrowView, itemStateBgUrl, this.arrowView.getResources().getDimension(R.dimen.dp_8), null, null, null);
        }
        // tvTitle shows the display name.
        if ((dirtyFlags & 0x52L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, itemStateDisplayNameGet);
        }
        // titleText shows the tip, and valueText below shows the user name.
        if ((dirtyFlags & 0x58L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, androidxDatabindingViewDataBindingSafeUnboxItemStateTip);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            TextViewBindingAdapter.setText(this.valueText, androidxDatabindingViewDataBindingSafeUnboxItemStateLabel);
        }
    }
}
