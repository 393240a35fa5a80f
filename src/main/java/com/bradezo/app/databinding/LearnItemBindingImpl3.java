/*
 * Binds a RecommendItemVModel to a layout of two nested LinearLayouts and a TextView. The item's
 * title observable string is shown in the TextView, and a click on the inner LinearLayout calls
 * openPath() on the item. Local observer 0 watches the title field and observer 1 watches the
 * item; each sets its own bit in mDirtyFlags, with 0x4 reserved for a full invalidation.
 * executeBindings takes and clears the bits under the lock, then re-reads and sets the text for
 * any bit in 0x7, but attaches the listener only for 0x4.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.learn.item.RecommendItemVModel;

public class LearnItemBindingImpl3 extends LearnItemBinding9  implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    private final View.OnClickListener mCallback3;

    public LearnItemBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: slot 0 is the outer LinearLayout, slot 1 the inner one that gets the
        // click listener, and slot 2 the TextView passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LearnItemBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickCallbackListener(this, 1);
        // Sets only 0x4; the 0x7 mask includes it, so the first pass binds the text and attaches
        // the listener.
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
        // Only variable id 1 is handled; any other id returns false.
        if (1 == variableId) {
            setItem((RecommendItemVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RecommendItemVModel Item) {
        // Moves observer slot 1 to the new item, so that item's whole-object notifications arrive
        // at onItemChanged.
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
                return onTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onItemChanged((RecommendItemVModel) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(ObservableField<String> Item, int fieldId) {
        // Field id 0 is the whole-object signal; other property ids return false and request no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(RecommendItemVModel Item, int fieldId) {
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
        ObservableField<String> textGet = null;
        RecommendItemVModel item = viewModel;
        String textTextGet = null;

        // Any of the three bits rebinds the text. For example, a title-field change (0x1) gives
        // 0x1 & 0x7 = 0x1, so the text is read again, and 0x1 & 0x4 = 0 below leaves the listener
        // as it is.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.title
                    textGet = item.getTitle();
                }
                // Re-points observer 0 at the current title field; when the item is null this
                // passes null and the old field is no longer watched.
                updateRegistration(0, textGet);


                if (textGet != null) {
                    // read item.title.get()
                    textTextGet = textGet.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null item or field gives a null string, which is still passed to setText.
            TextViewBindingAdapter.setText(this.contentText, textTextGet);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        RecommendItemVModel item = viewModel;


        // With no item bound the click is ignored; sourceId goes unchecked because this is the
        // only callback.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.openPath();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
