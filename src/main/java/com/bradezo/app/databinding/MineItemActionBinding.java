/*
 * Binds a clickable text row to a StrikeTextItem. titleText shows the item's text field, clicking
 * the title runs the primary action and clicking secondActionFrame runs the secondary one. In
 * mDirtyFlags, bit 1 marks a text change, bit 2 a new or changed item and bit 4 a full refresh.
 * executeBindings reads and clears these bits and acts only on the views they cover.
 */
package com.bradezo.app.databinding;

import com.bradezo.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.item.strike.StrikeTextItem;

public class MineItemActionBinding extends FollowNotifyBinding implements ClickCallbackListener.ClickCallbackHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private long mDirtyFlags;

    // Views that have an id but no binding expression, mapped to their binding index
    static {
        sViewsWithIds.put(R.id.notify_layout, 3);
        sViewsWithIds.put(R.id.notify_action_text, 4);
    }

    public MineItemActionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The ids are crossed relative to the field names: mCallback2 carries id 1 and sits on
     * secondActionFrame, and mCallback1 carries id 2 and sits on titleText. A null item ignores
     * the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                StrikeTextItem strikeTextItem = this.viewModel;
                if (strikeTextItem != null) {
                    strikeTextItem.runPrimaryAction();
                }
            }
        } else {
            StrikeTextItem strikeTextItem = this.viewModel;
            if (strikeTextItem != null) {
                strikeTextItem.runSecondaryAction();
            }
        }
    }

    public void setViewModel(StrikeTextItem viewModel) {
        // The slot-1 observer moves to the new item, and bit 2 makes the next pass re-read and
        // re-register its text field.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String title;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StrikeTextItem viewModel = this.viewModel;
        // Mask 7 covers all three bits, so a text change, a new item or a full refresh each
        // re-read the text. A null item or field sets null text.
        if ((dirtyFlags & 7) != 0) {
            ObservableField<String> title2 = viewModel != null ? viewModel.getText() : null;
            updateRegistration(0, title2);
            if (title2 != null) {
                title = title2.get();
            } else {
                title = null;
            }
        } else {
            title = null;
        }
        // Listeners are attached only on a full refresh, because they read this.viewModel when
        // clicked.
        if ((dirtyFlags & 4) != 0) {
            this.secondActionFrame.setOnClickListener(this.mCallback2);
            this.titleText.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the item's text field, handled inline by setting bit 1, and slot 1 is the item
     * itself. Only fieldId 0 counts.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onViewModelChanged((StrikeTextItem) object, fieldId);
        } else if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        setViewModel((StrikeTextItem) variable);
        return true;
    }

    private MineItemActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots. Bindings 3 and 4 are the id-only views from
        // sViewsWithIds.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[3], (FrameLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        // -1 is replaced by 4 when invalidateAll runs at the end.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag((Object) null);
        this.secondActionFrame.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(root);
        this.mCallback1 = new ClickCallbackListener(this, 2);
        this.mCallback2 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    private boolean onViewModelChanged(StrikeTextItem viewModel2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }
}
