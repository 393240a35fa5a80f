/*
 * Binds an article screen's layout to an ArticleActivityViewModel: it shows the view model's title
 * observable in a text view and forwards clicks on three buttons to the view model. Changes are
 * tracked as bits in mDirtyFlags: 0x1 when the title observable changes, 0x2 when the view model
 * is set or changes, and 0x4 after invalidateAll. Setters and change callbacks only mark bits and
 * request a rebind. executeBindings then reads and clears the bits under the instance lock and
 * does the view work they call for.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradezo.app.R;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.learn.activity.ArticleActivityViewModel;

/**
 * 文章
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ArticleBindingImpl extends ArticleActivityBinding implements ClickCallbackListener.ClickCallbackHandler {

    // No included layouts, so mapBindings receives null for them.
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Maps view ids to slots in the nine-entry array filled by mapBindings, so views without
    // binding expressions can still be handed to the superclass.
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.share_button, 6);
        sViewsWithIds.put(R.id.title_view, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;

    // -1 sets every bit until the constructor's invalidateAll narrows it to 0x4.
    private long mDirtyFlags = -1L;

    public ArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the layout's nine views into an array indexed as in sViewsWithIds, with slot 0
        // the root container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: 0 for the title observable and 1 for the
        // view model.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.favoriteButton.setTag(null);
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 match the cases of _internalCallbackOnClick; which button gets which
        // listener is decided in executeBindings.
        mCallback1 = new ClickCallbackListener(this, 1);
        mCallback3 = new ClickCallbackListener(this, 3);
        mCallback2 = new ClickCallbackListener(this, 2);
        // Marks everything dirty so the first pass attaches the listeners and shows the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags. 0x4 alone makes executeBindings refresh the title
        // (0x4 & 0x7 != 0) and attach the click listeners.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false, so the caller knows the variable
        // does not belong to this layout.
        if (1 == variableId) {
            setViewModel((ArticleActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ArticleActivityViewModel ViewModel) {
        // Observes the new view model at local slot 1 so its own change events reach
        // onViewModelChanged.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read the title observable from the new view model.
            // The listeners (bit 0x4) stay as they are because they read mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local slot: 0 is the title observable registered in the last executeBindings,
        // 1 is the view model.
        switch (localFieldId) {
            case 0:
                return onTitleFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onViewModelChanged((ArticleActivityViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onTitleFieldChanged(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the title dirty and returns true; any other field id is
            // reported as not handled.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChanged(ArticleActivityViewModel ArticleActivityViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> titleText = null;
        java.lang.String component1ViewModelTitleText = null;
        ArticleActivityViewModel component1 = mViewModel;

        // Example: a title change sets only 0x1. Because 0x1 & 0x7 is nonzero, the title is
        // re-read, while the listeners, guarded by 0x4, are left alone.
        if ((dirtyFlags & 0x7L) != 0) {

            if (component1 != null) {
                titleText = component1.getTitleText();
            }

            // Re-registers slot 0 on every pass so that an observable newly returned by the view
            // model is tracked. With no view model, null is registered and the text view receives
            // null.
            updateRegistration(0, titleText);

            if (titleText != null) {
                component1ViewModelTitleText = titleText.get();
            }
        }
        // Listeners are set only on a full invalidation, since they look up mViewModel when
        // clicked and need no refresh when it changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.favoriteButton.setOnClickListener(mCallback2);
            this.shareButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, component1ViewModelTitleText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A click while no view model is set does nothing.
        switch (sourceId) {
            // 1 is the back button's listener, 2 the favorite button's and 3 the share button's,
            // as wired in executeBindings.
            case 1: {
                ArticleActivityViewModel viewModel = mViewModel;

                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.finishActivity();
                }
                return;
            }
            case 2: {
                ArticleActivityViewModel viewModel = mViewModel;

                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.toggleFavorite();
                }
                return;
            }
            case 3: {
                ArticleActivityViewModel viewModel = mViewModel;

                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.showShareDialog();
                }
                return;
            }
            default: {
            }
        }
    }
}
