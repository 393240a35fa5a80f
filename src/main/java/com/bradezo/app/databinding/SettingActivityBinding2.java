/*
 * Binds SettingActivityViewModel to the settings screen: the version and cache-size texts come
 * from two observable fields, and five click targets call the view model's handlers. The view
 * model is watched in slot 0 and its two fields in slots 1 and 2; each change sets a bit in
 * mDirtyFlags, with 0x8 meaning rebind everything. executeBindings takes and clears the bits,
 * re-reads only the fields whose masks match, and attaches every click listener once on a full
 * rebind. Each listener carries an id that _internalCallbackOnClick maps to one view model method,
 * looked up at click time.
 */
package com.bradezo.app.databinding;

import com.bradezo.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.activity.SettingActivityViewModel;

public class SettingActivityBinding2 extends SettingActivityBinding implements ClickCallbackListener.ClickCallbackHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views 8 to 16 have ids but no binding expressions; listing them lets mapBindings fill
        // those indexes of the 17-entry array so the base class can expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 8);
        sViewsWithIds.put(R.id.artist_text, 9);
        sViewsWithIds.put(R.id.setting_layout, 10);
        sViewsWithIds.put(R.id.cache_text, 11);
        sViewsWithIds.put(R.id.version_label, 12);
        sViewsWithIds.put(R.id.setting_title_text, 13);
        sViewsWithIds.put(R.id.background_play_switch, 14);
        sViewsWithIds.put(R.id.artist_name_text, 15);
        sViewsWithIds.put(R.id.count_text, 16);
    }

    @NonNull
    private final LinearLayout mLinearRoot;
    @NonNull
    private final ConstraintLayout mConstraintRoot;
    /**
     * Callback ids: 1 clear cache, 2 version item, 3 logout, 4 user agreement, 5 privacy policy.
     * The number in each field name matches its id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // 0x1: viewModel, 0x2: version text, 0x4: cache size text, 0x8: rebind everything
    private long mDirtyFlags = -1L;

    public SettingActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private SettingActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed slots: the view model and its version and cache-size fields.
        super(bindingComponent, root, 3
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (FrameLayout) bindings[8]
                , (SwitchMaterial) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[16]
                , (TextView) bindings[3]
                , (TextView) bindings[11]
        );
        // Clearing the tag on each bound view removes the layout tag that mapping used to locate
        // it.
        this.cacheLayout.setTag(null);
        this.logoutLayout.setTag(null);
        this.mLinearRoot = (LinearLayout) bindings[0];
        this.mLinearRoot.setTag(null);
        // The ConstraintLayout at index 4 has no field in the base class; it is kept here as the
        // click target for callback 2.
        this.mConstraintRoot = (ConstraintLayout) bindings[4];
        this.mConstraintRoot.setTag(null);
        this.cacheText.setTag(null);
        this.privacyPolicyText.setTag(null);
        this.userAgreementText.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // All five listeners must exist before invalidateAll, since the first executeBindings
        // attaches them.
        mCallback5 = new ClickCallbackListener(this, 5);
        mCallback3 = new ClickCallbackListener(this, 3);
        mCallback1 = new ClickCallbackListener(this, 1);
        mCallback4 = new ClickCallbackListener(this, 4);
        mCallback2 = new ClickCallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the rebind-everything bit, and it is part of every mask used in
            // executeBindings.
            mDirtyFlags = 8;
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
            setViewModel((SettingActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SettingActivityViewModel ViewModel) {
        // Slot 0 makes a whole-object change on the view model set bit 0x1 through
        // onViewModelChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered: 0 the view model (bit 0x1), 1 versionText (bit 0x2), 2
        // cacheSizeText (bit 0x4); trace by slot, not by handler name.
        switch (localFieldId) {
            case 0: {
                return onViewModelChange((SettingActivityViewModel) object, fieldId);
            }
            case 1: {
                return onTitleFieldChange((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onTextFieldChange((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onViewModelChange(SettingActivityViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-object notification, counts; other property ids return
            // false and leave the flags unchanged.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTitleFieldChange(ObservableField<String> TitleField, int fieldId) {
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

    private boolean onTextFieldChange(ObservableField<String> TextField, int fieldId) {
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
        com.bradezo.app.viewmodel.mine.activity.SettingActivityViewModel viewModel = this.mViewModel;
        java.lang.String viewModelCacheSizeTextGet = null;
        java.lang.String viewModelVersionTextGet = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is 0x8 | 0x2 | 0x1: a full rebind, a new view model or a version change. For
            // example, a cache-size change alone sets 0x4, which misses 0xb but hits 0xd, so only
            // cacheText is rewritten.
            if ((dirtyFlags & 0xbL) != 0) {
                // read viewModel.versionText
                ObservableField<java.lang.String> viewModelVersionText = null;
                if (viewModel != null) {
                    viewModelVersionText = viewModel.getVersionText();
                }
                // Registering, even with null, replaces the field slot 1 watched before, so the
                // old view model's version field no longer triggers rebinds.
                updateRegistration(1, viewModelVersionText);
                if (viewModelVersionText != null) {
                    // read viewModel.versionText.get()
                    viewModelVersionTextGet = viewModelVersionText.get();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.cacheSizeText
                ObservableField<java.lang.String> viewModelCacheSizeText = null;
                if (viewModel != null) {
                    viewModelCacheSizeText = viewModel.getCacheSizeText();
                }
                updateRegistration(2, viewModelCacheSizeText);
                if (viewModelCacheSizeText != null) {
                    // read viewModel.cacheSizeText.get()
                    viewModelCacheSizeTextGet = viewModelCacheSizeText.get();
                }
            }
        }
        // Listeners are set only on full invalidation. Each handler reads mViewModel when clicked,
        // so a new view model needs no new listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cacheLayout.setOnClickListener(mCallback1);
            this.logoutLayout.setOnClickListener(mCallback3);
            this.mConstraintRoot.setOnClickListener(mCallback2);
            this.privacyPolicyText.setOnClickListener(mCallback5);
            this.userAgreementText.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.cacheText, viewModelCacheSizeTextGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.versionText, viewModelVersionTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            // Each branch reads mViewModel afresh and does nothing if it is null, so clicks before
            // setViewModel are ignored.
            case 1: {
                com.bradezo.app.viewmodel.mine.activity.SettingActivityViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onClearCacheClick();
                }
                break;
            }
            case 2: {
                com.bradezo.app.viewmodel.mine.activity.SettingActivityViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onVersionItemClick();
                }
                break;
            }
            case 3: {
                com.bradezo.app.viewmodel.mine.activity.SettingActivityViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onLogoutClick();
                }
                break;
            }
            case 4: {
                com.bradezo.app.viewmodel.mine.activity.SettingActivityViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.openUserAgreement();
                }
                break;
            }
            case 5: {
                com.bradezo.app.viewmodel.mine.activity.SettingActivityViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.openPrivacyPolicy();
                }
                break;
            }
        }
    }

}
