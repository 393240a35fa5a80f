/*
 * Binds a LearnClockItem to a card layout. The item's title and subtitle observable strings fill
 * two TextViews, and a click on the inner ConstraintLayout calls onClick() on the item. A ViewStub
 * is wrapped in a ViewStubProxy, and its inflated binding, if there is one, is executed after this
 * one. Three local observers are used: 0 for the title field, 1 for the subtitle field and 2 for
 * the item. Each source sets its own bit in mDirtyFlags, and executeBindings re-reads and sets
 * only the text whose mask meets the snapshot, so a title change leaves the subtitle view
 * untouched.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.home.item.LearnClockItem;

public class HomeItemBindingImpl2 extends HomeItemBinding9  implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ViewStub has no binding tag, so it is registered by id and mapBindings places it in
        // slot 4 of the 5-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bradezo.app.R.id.sub_view_stub, 4);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    private final View.OnClickListener mCallback7;

    public HomeItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three observer slots used by updateRegistration.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[4])
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Lets the layout the stub inflates later be bound as a child of this binding.
        stubView.setContainingBinding(this);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallbackListener(this, 1);
        // Starts with only 0x8, which every mask below includes, so the first pass reads both
        // texts and attaches the click listener.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setItem((LearnClockItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable LearnClockItem Item) {
        // The item is observed in slot 2; a whole-object change sets 0x4, which lies in both the
        // 0xd and 0xe masks and so refreshes both texts.
        updateRegistration(2, Item);
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onItemChanged((LearnClockItem) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> Item, int fieldId) {
        // Field id 0 means the whole observable changed; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChanged(LearnClockItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        ObservableField<String> titleGet = null;
        LearnClockItem item = viewModel;
        String titleTextGet = null;
        ObservableField<String> subtitleGet = null;
        String subtitleTextGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1 | 0x4 | 0x8, so the title is re-read when the title field, the item or
            // everything changed. For example, dirtyFlags 0x1 gives 0x1 & 0xd = 0x1 here but 0x1 &
            // 0xe = 0 below.
            if ((dirtyFlags & 0xdL) != 0) {

                if (item != null) {
                    // read item.title
                    titleGet = item.getTitle();
                }
                // Re-points observer 0 at the current title field; a null field drops the old
                // registration.
                updateRegistration(0, titleGet);

                if (titleGet != null) {
                    // read item.title.get()
                    titleTextGet = titleGet.get();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the subtitle counterpart of the title mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                if (item != null) {
                    // read item.subtitle
                    subtitleGet = item.getSubtitle();
                }
                // Re-points observer 1 at the current subtitle field in the same way.
                updateRegistration(1, subtitleGet);

                if (subtitleGet != null) {
                    // read item.subtitle.get()
                    subtitleTextGet = subtitleGet.get();
                }
            }
        }
        // The listener does not depend on the item, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null item or field leaves the string null, and setText receives that null.
            TextViewBindingAdapter.setText(this.subtitleText, subtitleTextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextGet);
        }
        // Runs only after the stub has been inflated and produced a binding; before that there is
        // nothing to execute.
        if (stubView.getBinding() != null) {
            executeBindingsOn(stubView.getBinding());
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        LearnClockItem item = viewModel;


        // With no item bound the click does nothing; sourceId goes unchecked because only callback
        // 1 exists.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {


            item.onClick();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.title
        flag 1 (0x2L): item.subtitle
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
