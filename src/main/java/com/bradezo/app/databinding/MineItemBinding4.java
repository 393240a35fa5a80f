/*
 * Binds a MultiOptionViewModel to a selectable row. The selected ObservableBoolean chooses the
 * avatar drawable (ic_item_selected or ic_item_off), the title ObservableField fills the title
 * text, and a tap on the container calls onClick. The dirty bits are 1 for selected, 2 for title,
 * 4 for view model and 8 for the setup pass. Slot 0 observes selected, slot 1 the title and slot 2
 * the view model. executeBindings copies and clears the bits, then re-reads only the values those
 * bits cover.
 */
package com.bradezo.app.databinding;

import com.bradezo.app.R;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.item.learn.MultiOptionViewModel;

public class MineItemBinding4 extends MineItemBinding3 implements ClickCallbackListener.ClickCallbackHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout container;
    private final TextView titleText;

    /**
     * All bits start set, so the row counts as pending until its first pass. The constructor's
     * invalidateAll then narrows this to 8.
     */
    private long dirtyFlags = -1L;

    private final View.OnClickListener clickCallback;

    public MineItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        MultiOptionViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick();
        }
    }

    public void setViewModel(MultiOptionViewModel viewModel) {
        // Slot 2 tracks the model, so its whole-object changes reach onChangeViewModel.
        updateRegistration(2, viewModel);
        (this).viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        // Property id 1 matches the variable id that setVariable accepts for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelSelectedGet = false;
        MultiOptionViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGet = null;
        Drawable viewModelSelectedViewDrawableAvatarViewSelectedUnselected = null;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // 15 covers all four bits. With none set, the pass skips every read.
        if (((dirtyFlags & 15) != 0)) {

            // 13 is 1|4|8, so selected is re-read on a selected change, a new model or setup. A
            // title-only change gives 2 & 13 = 0, which keeps the current drawable.
            if (((dirtyFlags & 13) != 0)) {
                ObservableBoolean viewModelSelected;

                if (viewModelJavaLangObjectNull) {
                    viewModelSelected = viewModel.getSelected();
                } else {
                    viewModelSelected = null;
                }
                updateRegistration(0, viewModelSelected);

                // If the field or the model is null, viewModelSelectedGet stays false and the row
                // shows the off drawable.
                if (viewModelSelected != null) {
                    viewModelSelectedGet = viewModelSelected.get();
                }
                if ((dirtyFlags & 13) != 0) {
                    if (viewModelSelectedGet) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }

                // drawable for the selected or the unselected state
                viewModelSelectedViewDrawableAvatarViewSelectedUnselected = ViewDataBinding.getDrawableFromResource(this.avatarView, viewModelSelectedGet ? R.drawable.ic_item_selected : R.drawable.ic_item_off);
            }
            // 14 is 2|4|8, so the title is re-read on a title change, a new model or setup. A
            // selected-only change gives 1 & 14 = 0, which skips the title.
            if (((dirtyFlags & 14) != 0)) {
                ObservableField<java.lang.String> viewModelTitle;

                if (viewModelJavaLangObjectNull) {
                    viewModelTitle = viewModel.getTitle();
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(1, viewModelTitle);

                // A null field or model leaves the text null, and the title is then set to that
                // null value.
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // The drawable is applied only when the selected state was re-read, matching mask 13.
        if ((dirtyFlags & 13) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarView, viewModelSelectedViewDrawableAvatarViewSelectedUnselected);
        }
        if ((dirtyFlags & 8) != 0) {
            // The click listener is attached only on the setup pass (8), so later rebinds don't
            // attach it again.
            this.container.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 falls inside both mask 13 and mask 14, so a full rebind re-reads both the selected
            // state and the title.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 carries the selected ObservableBoolean, and any whole-object change to it
                // sets bit 1.
                return onChangeShowing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModel((MultiOptionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowing(androidx.databinding.ObservableBoolean Showing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MultiOptionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((MultiOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private MineItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields back slots 0 to 2. bindings[1] is the avatar image, which the base
        // class keeps.
        super(bindingComponent, root, 3
                , (ImageView) bindings[1]
                );
        (this).avatarView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        (this).container.setTag(null);
        this.titleText = (TextView) bindings[2];
        (this).titleText.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because there is
        // only one click callback.
        clickCallback = new ClickCallbackListener(this, 1);
        invalidateAll();
    }
}
