/*
 * Binds a phone-login form to PhoneLoginViewModel. Two EditTexts show the phone and code fields
 * and write edits back to them. subtitleText shows the countdown text. Three clickable TextViews
 * call send-code, close and submit. Observed objects set bits in mDirtyFlags under a lock, and
 * executeBindings reads and clears them, updating only the views those bits cover: 1 for
 * countdown, 2 for phone, 4 for code, 8 for a new or changed view model and 16 for a full refresh.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.activity.PhoneLoginViewModel;

public class MineActivityBinding2 extends MineActivityBinding implements ClickCallbackListener.ClickCallbackHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no id-only views are mapped and mapBindings fills just the six bound views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private long mDirtyFlags;
    private InverseBindingListener titleWatcher;
    private final TextView subtitleText;
    private InverseBindingListener detailWatcher;
    private final TextView actionText;
    private final EditText detailEdit;
    private final EditText titleEdit;
    private final LinearLayout rootLayout;

    public MineActivityBinding2(DataBindingComponent bindingComponent, View view) {
        // The slots are 0 the root layout, 1 the phone EditText, 2 the code EditText, 3 the
        // countdown TextView, 4 mTitleText in the base class and 5 actionText.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    /**
     * sourceId is the id given to each ClickCallbackListener: 1 (subtitleText) calls
     * onSendCodeClick, 2 (mTitleText) calls close and 3 (actionText) calls submit. Other ids or a
     * null view model do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    PhoneLoginViewModel viewModel2 = this.mViewModel;
                    if ((viewModel2 != null ? 1 : 0) != 0) {
                        viewModel2.submit();
                    }
                }
            } else {
                PhoneLoginViewModel viewModel3 = this.mViewModel;
                if ((viewModel3 != null ? 1 : 0) != 0) {
                    viewModel3.close();
                }
            }
        } else {
            PhoneLoginViewModel viewModel4 = this.mViewModel;
            if ((viewModel4 != null ? 1 : 0) != 0) {
                viewModel4.onSendCodeClick();
            }
        }
    }

    @Override
    protected void executeBindings() {
        String subtitle;
        String title;
        String detail;
        long dirtyFlags;
        // Zeroing the flags under the lock lets a field that changes mid-pass set a fresh bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PhoneLoginViewModel viewModel = this.mViewModel;
        // Mask 25 is bits 1, 8 and 16 (countdown), mask 26 is bits 2, 8 and 16 (phone) and mask 28
        // is bits 4, 8 and 16 (code). Example: a countdown tick alone leaves dirty at 1, so 1 & 25
        // updates subtitleText while 1 & 26 and 1 & 28 are 0 and both EditTexts keep what the user
        // typed.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                ObservableField<String> subtitle2 = viewModel != null ? viewModel.getCountdownText() : null;
                updateRegistration(0, subtitle2);
                if (subtitle2 != null) {
                    subtitle = subtitle2.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> title2 = viewModel != null ? viewModel.getPhone() : null;
                updateRegistration(1, title2);
                if (title2 != null) {
                    title = title2.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> detail2 = viewModel != null ? viewModel.getCode() : null;
                updateRegistration(2, detail2);
                if (detail2 != null) {
                    detail = detail2.get();
                } else {
                    detail = null;
                }
            } else {
                detail = null;
            }
        } else {
            detail = null;
            subtitle = null;
            title = null;
        }
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.titleEdit, title);
        }
        // Watchers and click listeners are attached only on a full refresh (bit 16). They read
        // mViewModel when they fire, so a view model swap needs no re-attach.
        if ((dirtyFlags & 16) != 0) {
            // Only the inverse listener is passed and the other three slots are null, so edits are
            // just copied back into the phone and code fields.
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, this.titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.detailEdit, null, null, null, this.detailWatcher);
            this.subtitleText.setOnClickListener(this.mCallback1);
            this.actionText.setOnClickListener(this.mCallback3);
            this.mTitleText.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.detailEdit, detail);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone is enough, since masks 25, 26, 28 and 16 all include it.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onSubtitleChanged((ObservableField) object, fieldId);
        }
        if (localFieldId == 1) {
            return onTitleChanged((ObservableField) object, fieldId);
        }
        if (localFieldId == 2) {
            return onDetailChanged((ObservableField) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onViewModelChanged((PhoneLoginViewModel) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        setViewModel((PhoneLoginViewModel) variable);
        return true;
    }

    public void setViewModel(PhoneLoginViewModel viewModel) {
        // The slot-3 observer is moved to the new model before it is stored, so the old model
        // stops marking this binding dirty.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 makes the next pass re-read all three fields and re-register their slots
            // without re-attaching listeners.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    private MineActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3), and bindings 4 becomes mTitleText in
        // the base class.
        super(bindingComponent, root, 4, (TextView) bindings[4]);
        // Write the edited texts back into the view model's fields
        this.titleWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String titleText = TextViewBindingAdapter.getTextString(MineActivityBinding2.this.titleEdit);
                PhoneLoginViewModel viewModel = MineActivityBinding2.this.mViewModel;
                if (viewModel != null) {
                    ObservableField<String> title = viewModel.getPhone();
                    if (title != null) {
                        title.set(titleText);
                    }
                }
            }
        };
        this.detailWatcher = new InverseBindingListener() {
            @Override
            public void onChange() {
                String detailText = TextViewBindingAdapter.getTextString(MineActivityBinding2.this.detailEdit);
                PhoneLoginViewModel viewModel = MineActivityBinding2.this.mViewModel;
                if (viewModel != null) {
                    ObservableField<String> detail = viewModel.getCode();
                    if (detail != null) {
                        detail.set(detailText);
                    }
                }
            }
        };
        // -1 is replaced by 16 when invalidateAll runs at the end.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleEdit = (EditText) bindings[1];
        this.titleEdit.setTag((Object) null);
        this.detailEdit = (EditText) bindings[2];
        this.detailEdit.setTag((Object) null);
        this.subtitleText = (TextView) bindings[3];
        this.subtitleText.setTag((Object) null);
        this.actionText = (TextView) bindings[5];
        this.actionText.setTag((Object) null);
        this.mTitleText.setTag((Object) null);
        setRootTag(root);
        this.mCallback1 = new ClickCallbackListener(this, 1);
        this.mCallback2 = new ClickCallbackListener(this, 2);
        this.mCallback3 = new ClickCallbackListener(this, 3);
        invalidateAll();
    }

    private boolean onSubtitleChanged(ObservableField<String> observableField, int fieldId) {
        // Only fieldId 0, the whole-object notification that ObservableField.set sends, marks the
        // field dirty, and other ids return false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onTitleChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onDetailChanged(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onViewModelChanged(PhoneLoginViewModel viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }
}
