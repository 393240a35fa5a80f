/*
 * Keeps an edit-company text box and its clear icon in step with EditCompanyActivityViewModel.
 * Three observer slots (view model, companyName, completeEnabled) map to dirty bits 0x1, 0x4 and
 * 0x8. executeBindings reapplies only the views whose mask matches the bits it takes. Typed text
 * flows back through companyWatcher into companyName, and a tap on the clear icon goes through the
 * ClickCallbackListener to clearCompanyName. Both paths read mViewModel at event time.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bradezo.app.BR;
import com.bradezo.app.R;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.activity.EditCompanyActivityViewModel;

/**
 * Binding of layout activity_edit_company: the header container the view model fills, the company
 * EditText (two-way with companyName, after-text-changed to the view model) and its clear icon
 * (shown while completeEnabled, a click calls clearCompanyName). Dirty bits: 0x1 view model, 0x2 full
 * rebind, 0x4 company name, 0x8 complete enabled.
 */
public class EditCompanyActivityBindingImpl extends EditCompanyActivityBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 3);
    }

    @NonNull
    private final EditText companyEdit;
    @NonNull
    private final ImageView clearView;
    /**
     * Click listener for the clear icon. Source id 1 is the only one, so _internalCallbackOnClick
     * does not check the id.
     */
    private final View.OnClickListener mCallback1;
    // Writes the edited text back into the view model's companyName
    private final InverseBindingListener companyWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(companyEdit);
            EditCompanyActivityViewModel viewModel = mViewModel;
            // With no view model or no companyName field, the typed text is not stored.
            if (viewModel != null && viewModel.getCompanyName() != null) {
                viewModel.getCompanyName().set(text);
            }
        }
    };
    private long mDirtyFlags = -1L;

    public EditCompanyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the edit text, 2 the clear icon and 3 the container found
        // by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EditCompanyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observer slots: 0 view model, 1 companyName, 2 completeEnabled.
        super(bindingComponent, root, 3, (FrameLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.companyEdit = (EditText) bindings[1];
        this.companyEdit.setTag(null);
        this.clearView = (ImageView) bindings[2];
        this.clearView.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, but every mask in executeBindings includes it, so a full pass
            // rebinds the text, watcher, icon and listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((EditCompanyActivityViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable EditCompanyActivityViewModel value) {
        updateRegistration(0, value);
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        long bit;
        switch (localFieldId) {
            // Slot 1 (companyName) maps to 0x4 and slot 2 (completeEnabled) to 0x8, so a flip of
            // the enabled flag rebinds only the clear icon.
            case 0: bit = 0x1L; break;
            case 1: bit = 0x4L; break;
            case 2: bit = 0x8L; break;
            default: return false;
        }
        synchronized (this) {
            mDirtyFlags |= bit;
        }
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        EditCompanyActivityViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.clearCompanyName();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditCompanyActivityViewModel viewModel = mViewModel;
        String company = null;
        boolean enabled = false;
        // 0x7 is view model | full rebind | company name; re-registering slot 1 moves the observer
        // to the current field object.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> companyName = viewModel != null ? viewModel.getCompanyName() : null;
            updateRegistration(1, companyName);
            company = companyName != null ? companyName.get() : null;
        }
        // 0xb is view model | full rebind | complete enabled; a null field counts as false and
        // hides the icon.
        if ((dirtyFlags & 0xbL) != 0) {
            ObservableBoolean completeEnabled = viewModel != null ? viewModel.getCompleteEnabled() : null;
            updateRegistration(2, completeEnabled);
            enabled = completeEnabled != null && completeEnabled.get();
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches,
            // so text just typed and written back through companyWatcher is not reset.
            TextViewBindingAdapter.setText(this.companyEdit, company);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Rebound whenever the view-model or full-rebind bit is set, because the view model
            // itself is passed as the after-text-changed callback.
            TextViewBindingAdapter.setTextWatcher(this.companyEdit, null, null, viewModel, this.companyWatcher);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setVisible(this.clearView, enabled);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.clearView.setOnClickListener(mCallback1);
        }
    }
}
