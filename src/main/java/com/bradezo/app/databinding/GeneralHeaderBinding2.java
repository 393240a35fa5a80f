/*
 * Binds a header layout (a ConstraintLayout root, an icon ImageView and two TextViews) to a
 * GeneralHeaderViewModel that exposes six observable fields plus left and right click actions.
 * Each field has its own dirty bit and registration slot. The view-model bit 0x40 and the
 * full-invalidate bit 0x80 are folded into every per-field mask, so a new model or invalidateAll
 * refreshes every view. executeBindings first reads and re-registers only the fields whose mask
 * matches, then writes views in a second pass that uses the same masks. Clicks on the icon and on
 * the primary text reach onLeftClick and onRightClick through listener ids 1 and 2.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.generated.callback.ClickCallbackListener.ClickCallbackHandler;
import com.bradezo.app.viewmodel.general.item.GeneralHeaderViewModel;

/**
 * Implements ClickCallbackHandler so both listeners report back into _internalCallbackOnClick,
 * where their source ids tell them apart.
 */
public class GeneralHeaderBinding2 extends GeneralHeaderBinding implements ClickCallbackHandler {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray = null;
    // variables
    private long mDirtyFlags = -1;
    // listeners
    private final View.OnClickListener backListener;
    /**
     * Attached to primaryText, not to a separate button; its id 2 selects onRightClick.
     */
    private final View.OnClickListener rightListener;

    public GeneralHeaderBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views into slots 0 to 3, which the private constructor casts
        // and passes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sparseIntArray));
    }
    private GeneralHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, matching onFieldChange cases 0 to 6.
        super(bindingComponent, root, 7
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        backListener = new ClickCallbackListener(this, 1);
        rightListener = new ClickCallbackListener(this, 2);
        // The resulting 0x80 pass reads every field and attaches both listeners, because every
        // read mask includes 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because 0x80 alone already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x80L;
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

    /**
     * fieldId 0 means the model object itself changed; any other property id returns false, so no
     * rebind is triggered.
     */
    private boolean onChangeViewModel(GeneralHeaderViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIconColor(ObservableInt IconColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTextColor(ObservableInt TextColor, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVisible(ObservableBoolean Visible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot to bit: 0 title 0x1, 1 icon resource 0x2, 2 left visibility 0x4, 3 text color 0x8, 4
     * subtitle 0x10, 5 right visibility 0x20, 6 view model 0x40; 0x80 is set only by
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIconColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 4 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeVisible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModel((GeneralHeaderViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 1 :
                setViewModel((GeneralHeaderViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(GeneralHeaderViewModel ViewModel) {
        // Slot 6 lets the model's own notifications set 0x40, which re-reads all six fields.
        updateRegistration(6, ViewModel);
        this.mHeaderViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that variable 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<String> textTitleGet = null, textSubtitleGet = null;
        java.lang.String textSubtitleGetSubtitle = null, textTitleGetTitle = null;
        ObservableInt iconColor = null, textColor = null;
        ObservableBoolean visibleGet = null;
        boolean visibleGet1 = false, viewModelVisibleGet = false;
        int iconColorGet = 0;
        int textColorGet = 0;
        ObservableBoolean enabledGet = null;
        boolean enabledGet1 = false;

        synchronized(this) {
            // The mask is copied and cleared inside the lock, so changes during the pass set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GeneralHeaderViewModel viewModel = this.mHeaderViewModel;
        // 0xff covers all eight bits, so the read block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is the title bit 0x1 plus 0x40 and 0x80. For example, if only the text color
            // changed (0x8), then 0x8 & 0xc1 = 0 and the title is neither re-read nor rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read GeneralHeaderViewModel.title
                textTitleGet = (viewModel != null) ? viewModel.getTitleText() : null;

                updateRegistration(0, textTitleGet);
                // With no model or field, textTitleGetTitle stays null, and the setter pass then
                // writes null text.
                if (textTitleGet != null) {
                    // read GeneralHeaderViewModel.title.get()
                    textTitleGetTitle = textTitleGet.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // read GeneralHeaderViewModel.iconColor
                iconColor = (viewModel != null) ? viewModel.getLeftIcon() : null;

                updateRegistration(1, iconColor);
                // iconColorGet stays 0 when the field is missing, and 0 is what setImageResource
                // receives.
                if (iconColor != null) {
                    // read GeneralHeaderViewModel.iconColor.get()
                    iconColorGet = iconColor.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                // read GeneralHeaderViewModel.enabled
                enabledGet = (viewModel != null) ? viewModel.getLeftVisible() : null;

                updateRegistration(2, enabledGet);
                // A missing field leaves enabledGet1 false, which hides the icon through
                // setVisible.
                if (enabledGet != null) {
                    // read GeneralHeaderViewModel.enabled.get()
                    enabledGet1 = enabledGet.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // read GeneralHeaderViewModel.textColor
                textColor = (viewModel != null) ? viewModel.getTextColor() : null;

                updateRegistration(3, textColor);
                if (textColor != null) {
                    // read GeneralHeaderViewModel.textColor.get()
                    textColorGet = textColor.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                // read GeneralHeaderViewModel.subtitle
                textSubtitleGet = (viewModel != null) ? viewModel.getSubtitleText() : null;

                updateRegistration(4, textSubtitleGet);
                if (textSubtitleGet != null) {
                    // read GeneralHeaderViewModel.subtitle.get()
                    textSubtitleGetSubtitle = textSubtitleGet.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                // read GeneralHeaderViewModel.visible
                visibleGet = (viewModel != null) ? viewModel.getRightVisible() : null;

                updateRegistration(5, visibleGet);
                if (visibleGet != null) {
                    // read GeneralHeaderViewModel.visible.get()
                    visibleGet1 = visibleGet.get();
                }
                // read GeneralHeaderViewModel.visible != false
                viewModelVisibleGet = (visibleGet1) != (false);
            }
        }
        // The write pass reuses the read masks because unread locals keep their defaults (null, 0,
        // false); writing them would blank views whose fields did not change.
        if ((dirtyFlags & 0xc2L) != 0) {
            // GeneralHeaderViewModel.iconColor
            io.galvafen.library.ui.binding.image.ImageBindingAdapter.setImageResource(this.iconView, iconColorGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // GeneralHeaderViewModel.enabled
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setVisible(this.iconView, enabledGet1);
        }
        // Listeners are attached only on a full invalidation; they read mHeaderViewModel at click
        // time, so a later setViewModel needs no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {
            // GeneralHeaderViewModel.onBackClick()
            this.iconView.setOnClickListener(backListener);
            // GeneralHeaderViewModel.onRightClick()
            this.primaryText.setOnClickListener(rightListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // GeneralHeaderViewModel.visible
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setVisible(this.primaryText, viewModelVisibleGet);
        }
        // Subtitle text goes to primaryText, and title text and text color go to secondaryText.
        if ((dirtyFlags & 0xd0L) != 0) {
            // GeneralHeaderViewModel.subtitle.get()
            TextViewBindingAdapter.setText(this.primaryText, textSubtitleGetSubtitle);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // GeneralHeaderViewModel.title.get()
            TextViewBindingAdapter.setText(this.secondaryText, textTitleGetTitle);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // GeneralHeaderViewModel.textColor.get()
            io.galvafen.library.ui.bindingadapter.text.TextViewBindingAdapters.setTextColor(this.secondaryText, 0, textColorGet);
        }
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackSrc) {
        boolean viewModelJavaLangObjectNull = false;

        // Source ids other than 1 and 2 do nothing; either case does nothing while no model is
        // set.
        switch(sourceId) {
            case 1: {
                GeneralHeaderViewModel viewModel = this.mHeaderViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLeftClick();
                }
                break;
            }
            case 2: {
                GeneralHeaderViewModel viewModel = this.mHeaderViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRightClick();
                }
                break;
            }
        }
    }
}
