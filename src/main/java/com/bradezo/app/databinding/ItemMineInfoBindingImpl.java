/*
 * Binds an icon-and-text row item to an image view and two text views, using five observables: the
 * item and its title, icon, subtitle and detail fields. The icon view is loaded with the title
 * text as the image source and the icon drawable as a further argument. titleView shows the
 * subtitle text and subtitleView shows the detail text. Each field callback and setItem sets one
 * bit in mDirtyFlags and requests a rebind, and executeBindings groups the bits so each view is
 * refreshed only when a value it uses has changed.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.galvafen.scanner.R;

public class ItemMineInfoBindingImpl extends MineListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // dividerLine has no binding tag, so it is located by id and placed at index 4, after the
        // tagged views.
        sViewsWithIds.put(R.id.dividerLine, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bits are 0x1 for title, 0x2 for detail, 0x4 for subtitle, 0x8 for the item, 0x10 for icon
     * and 0x20 for full invalidation; the constructor's invalidateAll replaces the all-ones start
     * value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemMineInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMineInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots. The views at indices 1 to 4 go to the superclass, and
        // dividerLine, found by id, gets no setTag call below.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.iconView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
     * Slot 0 is item.getTitle, 1 is item.getDetail, 2 is item.getSubtitle, 3 is the item and 4 is
     * item.getIcon, as registered in setItem and executeBindings. Each handler reacts only to
     * fieldId 0 and otherwise returns false without requesting a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onValueChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onItemChanged((com.bradezo.app.viewmodel.mine.item.IconTextItemViewModel) object, fieldId);
            case 4 :
                return onIconChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onValueChanged(androidx.databinding.ObservableField<java.lang.String> value, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(com.bradezo.app.viewmodel.mine.item.IconTextItemViewModel item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> icon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setItem((com.bradezo.app.viewmodel.mine.item.IconTextItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Registers the item at slot 3 and marks 0x8, which appears in all three masks of
     * executeBindings. A new item therefore refreshes every view and registers all four fields
     * again.
     */
    public void setItem(@Nullable com.bradezo.app.viewmodel.mine.item.IconTextItemViewModel Item) {
        updateRegistration(3, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemSubtitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemIcon = null;
        java.lang.String itemSubtitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        java.lang.String itemTitleGet = null;
        com.bradezo.app.viewmodel.mine.item.IconTextItemViewModel item = mItem;
        android.graphics.drawable.Drawable itemIconGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemDetail = null;
        java.lang.String itemDetailGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                // Title and icon are read together under 0x39, which is 0x20|0x10|0x8|0x1, because
                // both feed the single image call. For example, a new icon drawable gives flags
                // 0x10. Then 0x39 & 0x10 is nonzero, so title and icon are re-read and the image
                // is reloaded, while 0x2c & 0x10 and 0x2a & 0x10 are 0, so neither text view is
                // touched.
                if ((dirtyFlags & 0x39L) != 0) {

                        if (item != null) {
                            // read item.title
                            itemTitle = item.getTitle();
                            // read item.icon
                            itemIcon = item.getIcon();
                        }
                        updateRegistration(0, itemTitle);
                        updateRegistration(4, itemIcon);


                        if (itemTitle != null) {
                            // read item.title.get()
                            itemTitleGet = itemTitle.get();
                        }
                        if (itemIcon != null) {
                            // read item.icon.get()
                            itemIconGet = itemIcon.get();
                        }
                }
                // The subtitle mask 0x2c is 0x20|0x8|0x4: full invalidation, a new item, or a set
                // on the subtitle field.
                if ((dirtyFlags & 0x2cL) != 0) {

                        if (item != null) {
                            // read item.subtitle
                            itemSubtitle = item.getSubtitle();
                        }
                        updateRegistration(2, itemSubtitle);


                        if (itemSubtitle != null) {
                            // read item.subtitle.get()
                            itemSubtitleGet = itemSubtitle.get();
                        }
                }
                // The detail mask 0x2a is 0x20|0x8|0x2, and the result goes to subtitleView below.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (item != null) {
                            // read item.value
                            itemDetail = item.getDetail();
                        }
                        updateRegistration(1, itemDetail);


                        if (itemDetail != null) {
                            // read item.value.get()
                            itemDetailGet = itemDetail.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x39L) != 0) {

            // Either value may be null when the item or that field is missing; both are passed on
            // as they are.
            io.galvafen.library.ui.binding.image.ImageBindingAdapter.loadImage(this.iconView, itemTitleGet, null, itemIconGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemSubtitleGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemDetailGet);
        }
    }
}
