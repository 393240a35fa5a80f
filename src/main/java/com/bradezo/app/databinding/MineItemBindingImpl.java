/*
 * Binds a message list item to a MessageItemViewModel. The view model's hasUnread observable
 * drives the root container's visibility, its unreadVisible observable drives a second view's
 * visibility, and a click on the container opens the message screen through the view model. The
 * dirty bits are 0x1 for hasUnread, 0x2 for unreadVisible, 0x4 for the view model and 0x8 for a
 * full invalidation. executeBindings masks these bits so that each observable's change refreshes
 * only its own view.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradezo.app.R;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.item.MessageItemViewModel;

@SuppressWarnings({"unchecked", "deprecation"})
public class MineItemBindingImpl extends MineBannerItemBinding implements ClickCallbackListener.ClickCallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // check_view has no binding expression and goes to slot 2, which the superclass receives
        // as an ImageView.
        sViewsWithIds.put(R.id.check_view, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final android.view.View checkView;
    private final android.view.View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    public MineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three binding slots: the root container at 0, the view bound to unreadVisible at 1 and
        // the id-mapped view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 for hasUnread, 1 for unreadVisible and 2 for the view
        // model.
        super(bindingComponent, root, 3
                , (android.widget.ImageView) bindings[2]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.checkView = (android.view.View) bindings[1];
        this.checkView.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both 0xd and 0xe, so a full invalidation refreshes both
            // visibilities and also sets the click listener.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setItemViewModel((MessageItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(MessageItemViewModel ItemViewModel) {
        // Watches the view model at slot 2. Its changes, like this setter, set 0x4, which both
        // masks include.
        updateRegistration(2, ItemViewModel);
        this.mItem = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFirstFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onSecondFieldChanged((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onItemViewModelChanged((MessageItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onFirstFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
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

    private boolean onSecondFieldChanged(androidx.databinding.ObservableField<java.lang.Boolean> ObservableField, int fieldId) {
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

    private boolean onItemViewModelChanged(MessageItemViewModel MessageItemViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> hasUnread = null;
        androidx.databinding.ObservableField<java.lang.Boolean> unreadVisible = null;
        MessageItemViewModel itemViewModel = mItem;
        boolean component1ViewModelHasUnread = false;
        boolean component1ViewModelUnreadVisible = false;

        // 0xf tests for any change before either observable is read.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1 | 0x4 | 0x8. Example: if only hasUnread changes, the flags are 0x1. 0x1 &
            // 0xd is 1, so this block runs, while 0x1 & 0xe is 0, so unreadVisible is neither
            // re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                if (itemViewModel != null) {
                    hasUnread = itemViewModel.getHasUnread();
                }

                updateRegistration(0, hasUnread);

                // safeUnbox turns a null observable or a null value into false, so setVisible
                // receives false when nothing is set.
                component1ViewModelHasUnread = ViewDataBinding.safeUnbox(hasUnread != null ? hasUnread.get() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (itemViewModel != null) {
                    unreadVisible = itemViewModel.getUnreadVisible();
                }

                // Re-registering slot 1 each time it is read keeps the watch on the observable the
                // current view model returns.
                updateRegistration(1, unreadVisible);

                component1ViewModelUnreadVisible = ViewDataBinding.safeUnbox(unreadVisible != null ? unreadVisible.get() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setVisible(this.container, component1ViewModelHasUnread);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full invalidation. It reads mItem at click time,
            // so a new view model needs no re-attach.
            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setVisible(this.checkView, component1ViewModelUnreadVisible);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because only one listener exists; with no view model set the
        // click does nothing.
        MessageItemViewModel viewModel = mItem;

        boolean viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.openMessageActivity();
        }
    }
}
