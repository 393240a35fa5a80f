/*
 * Binds a poster card of thirteen views to a PosterItemViewModel, wiring two click targets but no
 * data. A click on the poster image calls invokeAction, and a click on the action text calls
 * openPosterActivity. Both listeners go through _internalCallbackOnClick and are told apart by
 * source id. mDirtyFlags uses bit 0x1 for item changes and bit 0x2 for a full refresh; only the
 * latter attaches listeners, so the item is read at click time rather than copied into the views.
 */
package com.bradezo.app.databinding;

import com.bradezo.app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.generated.callback.ClickCallbackListener;

public class MineItemBinding15 extends MineItemTextBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created with source id 1, this listener is attached to the poster image.
     */
    private final View.OnClickListener firstClickListener;
    /**
     * Created with source id 2, this listener is attached to the action text.
     */
    private final View.OnClickListener secondClickListener;

    static {
        sIncludes = null;
        // Ten views are located by view id and placed at indices 3 to 12, while indices 1 and 2
        // come from binding tags and 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poster_image, 3);
        sViewsWithIds.put(R.id.visit_label, 4);
        sViewsWithIds.put(R.id.date_text, 5);
        sViewsWithIds.put(R.id.code_text, 6);
        sViewsWithIds.put(R.id.code_label, 7);
        sViewsWithIds.put(R.id.visit_text, 8);
        sViewsWithIds.put(R.id.poster_subtitle_text, 9);
        sViewsWithIds.put(R.id.action_label, 10);
        sViewsWithIds.put(R.id.divider_three, 11);
        sViewsWithIds.put(R.id.money_label, 12);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    public MineItemBinding15(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The thirteen slots are one for each view passed to the superclass plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MineItemBinding15(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable slot is needed: the item at slot 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[11]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.posterImage.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        firstClickListener = new ClickCallbackListener(this, 1);
        secondClickListener = new ClickCallbackListener(this, 2);
        // The flags start at 0x2, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setItem((com.bradezo.app.viewmodel.mine.item.PosterItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.bradezo.app.viewmodel.mine.item.PosterItemViewModel Item) {
        // Slot 0 listens on the item, and its notifications set 0x1, which no view update reads.
        updateRegistration(0, Item);
        this.mViewModel = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((com.bradezo.app.viewmodel.mine.item.PosterItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onItemChanged(com.bradezo.app.viewmodel.mine.item.PosterItemViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot and the clear happen under one lock, so a change made during the pass
            // is kept for the next one.
            this.mDirtyFlags = 0;
        }
        // Listeners are set only on a full refresh; a new item changes nothing here because the
        // callbacks fetch mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.posterImage.setOnClickListener(firstClickListener);
            this.actionText.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.bradezo.app.viewmodel.mine.item.PosterItemViewModel item = this.mViewModel;

        // The source id picks the action: 1 for the poster image and 2 for the action text. Any
        // other id does nothing, and each case skips its call when no item is set.
        switch(sourceId) {
            case 1:
            {
                // item != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (item) != (null);
                if (viewModelJavaLangObjectNull) {
                    item.invokeAction();
                }
                break;
            }
            case 2:
            {
                // item != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (item) != (null);
                if (viewModelJavaLangObjectNull) {
                    item.openPosterActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
