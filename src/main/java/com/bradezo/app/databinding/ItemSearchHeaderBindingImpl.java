/*
 * Binds a search header to an ItemSearchHeaderVModel in both directions. The query ObservableField
 * fills the EditText. Each edit is written back into that field by mTextWatcher, and the view
 * model also receives the after-text callback. Clicks on the clear icon and the title are turned
 * by source id into onClear and onCancel. Bits: 0x1 for the query field, 0x2 for the view model,
 * 0x4 for a full rebind. executeBindings clears them under the lock and updates only what they
 * select.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.BR;
import com.bradezo.app.generated.callback.ClickCallbackListener;

public class ItemSearchHeaderBindingImpl extends ItemSearchHeaderBinding implements ClickCallbackListener.ClickCallbackHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;
    /**
     * This is the reverse direction of the binding. It reads the current EditText text and sets it
     * into the view model's query field. That set marks bit 0x1, and the next pass writes the same
     * text back, which the library's setText leaves alone when it is unchanged.
     */
    private InverseBindingListener mTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.Query.get()
            //         is viewModel.Query.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.Query != null
            boolean viewModelQueryJavaLangObjectNull = false;
            // viewModel.Query
            androidx.databinding.ObservableField<String> viewModelQuery = null;
            // viewModel
            com.bradezo.app.viewmodel.general.item.ItemSearchHeaderVModel viewModel = ItemSearchHeaderBindingImpl.this.viewModel;


            // If there is no view model, or it has no query field, the edit is simply not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQuery = viewModel.getQuery();

                viewModelQueryJavaLangObjectNull = (viewModelQuery) != (null);
                if (viewModelQueryJavaLangObjectNull) {




                    viewModelQuery.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    @Nullable
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1;
    @NonNull
    private final android.widget.TextView titleView;


    public ItemSearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: root 0, search input 1, clear icon 2, title 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemSearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 2 is the number of local observable ids: 0 for the query field and 1 for the view
        // model.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        this.searchInput.setTag(null);
        this.clearIcon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 let one handler method tell the clear icon and the title apart.
        firstClickListener = new ClickCallbackListener(this, 1);
        secondClickListener = new ClickCallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit. It also enables the watcher install and the click-listener
            // install, which are gated by 0x6 and 0x4.
            mDirtyFlags = 4;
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
        // Only variable id 1 is accepted. Other ids return false.
        if (1 == variableId) {
            setViewModel((com.bradezo.app.viewmodel.general.item.ItemSearchHeaderVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.bradezo.app.viewmodel.general.item.ItemSearchHeaderVModel viewModel) {
        // The view model is registered under local id 1. Null unregisters the old one.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    // listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Id 1 comes from the clear icon and calls onClear, and id 2 comes from the title and
        // calls onCancel. The view model is reread on each click, and a null one makes the click a
        // no-op.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bradezo.app.viewmodel.general.item.ItemSearchHeaderVModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClear();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.bradezo.app.viewmodel.general.item.ItemSearchHeaderVModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onCancel();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTextChanged((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onViewModelChanged((com.bradezo.app.viewmodel.general.item.ItemSearchHeaderVModel) object, fieldId);
        }
        return false;
    }

    private boolean onTextChanged(androidx.databinding.ObservableField<String> TextObservableField, int fieldId) {
        // Only whole-object notifications from the query field count. Any other property id
        // returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(com.bradezo.app.viewmodel.general.item.ItemSearchHeaderVModel ViewModel, int fieldId) {
        // Uses the same 0x2 bit as setViewModel, so a view model change rereads the query and
        // reinstalls the watcher.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are snapshotted and cleared under the lock, so changes made during the pass
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQueryGet = null;
        androidx.databinding.ObservableField<String> viewModelQuery = null;
        com.bradezo.app.viewmodel.general.item.ItemSearchHeaderVModel viewModel = this.viewModel;

        // 0x7 covers every bit. A query change alone, with flags 0x1, rereads the query and
        // rewrites the input text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.Query
                viewModelQuery = viewModel.getQuery();
            }
            // Keeps listener 0 on the query field the view model returns now, or drops it when
            // that field is null.
            updateRegistration(0, viewModelQuery);


            if (viewModelQuery != null) {
                // read viewModel.Query.get()
                viewModelQueryGet = viewModelQuery.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelQueryGet);
        }
        // 0x6 leaves out the query bit, so typing does not reinstall the watcher on every
        // keystroke.
        if ((dirtyFlags & 0x6L) != 0) {
            // the view model itself receives the after-text-changed callback
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, viewModel, mTextWatcher);
        }
        // Both listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clearIcon.setOnClickListener(firstClickListener);
            this.titleView.setOnClickListener(secondClickListener);
        }
    }
}
