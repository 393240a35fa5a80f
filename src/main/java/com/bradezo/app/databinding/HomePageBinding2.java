/*
 * Binds a layout to a UserCenterViewModel: four observable string fields feed one avatar image and
 * three TextViews, and eleven views forward clicks to view-model methods. Each observed object has
 * a local field id (0 presenter, 1 avatar, 2 valid length text, 3 account, 4 name), and its change
 * handler sets one dirty bit. executeBindings takes and clears those bits under the lock and
 * re-reads only the fields whose own bit, the presenter bit or the rebind-all bit is set. It then
 * updates just the matching views. Listeners are attached only on a full rebind, and each carries
 * an id that _internalCallbackOnClick maps to a view-model call.
 */
package com.bradezo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.galvafen.scanner.R;

public class HomePageBinding2 extends HomePageContentBinding implements com.bradezo.app.generated.callback.ClickCallbackListener.ClickCallbackHandler  {

    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 16 to 37 for views found by id rather than by binding
     * tag; the constructor casts the array entries at these indexes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 16);
        sViewsWithIds.put(R.id.iv_right, 17);
        sViewsWithIds.put(R.id.tv_content, 18);
        sViewsWithIds.put(R.id.iv_left_2, 19);
        sViewsWithIds.put(R.id.tv_title_2, 20);
        sViewsWithIds.put(R.id.icon_1, 21);
        sViewsWithIds.put(R.id.tv_content_1, 22);
        sViewsWithIds.put(R.id.icon_2, 23);
        sViewsWithIds.put(R.id.tv_content_2, 24);
        sViewsWithIds.put(R.id.icon_3, 25);
        sViewsWithIds.put(R.id.tv_content_3, 26);
        sViewsWithIds.put(R.id.icon_4, 27);
        sViewsWithIds.put(R.id.icon_home, 28);
        sViewsWithIds.put(R.id.tv_home, 29);
        sViewsWithIds.put(R.id.icon_setting, 30);
        sViewsWithIds.put(R.id.tv_setting, 31);
        sViewsWithIds.put(R.id.icon_feedback, 32);
        sViewsWithIds.put(R.id.tv_feedback, 33);
        sViewsWithIds.put(R.id.icon_invite, 34);
        sViewsWithIds.put(R.id.tv_invite, 35);
        sViewsWithIds.put(R.id.icon_convert_code, 36);
        sViewsWithIds.put(R.id.tv_convert_code, 37);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout3;
    /**
     * bindings[5] is not passed to the base constructor, so this binding keeps it; it gets the
     * listener with id 2.
     */
    @NonNull
    private final CardView cardView;
    // listeners
    private final android.view.View.OnClickListener mClickListener4;
    /**
     * There is one listener per click id from 1 to 11, and each field's number is its id. They are
     * built once in the constructor and reattached on every full rebind.
     */
    private final android.view.View.OnClickListener mClickListener8;
    private final android.view.View.OnClickListener mClickListener7;
    private final android.view.View.OnClickListener mClickListener1;
    private final android.view.View.OnClickListener mClickListener9;
    private final android.view.View.OnClickListener mClickListener2;
    private final android.view.View.OnClickListener mClickListener10;
    private final android.view.View.OnClickListener mClickListener5;
    private final android.view.View.OnClickListener mClickListener3;
    private final android.view.View.OnClickListener mClickListener11;
    private final android.view.View.OnClickListener mClickListener6;

    // dirty bits: 0x1 presenter, 0x2 avatar, 0x4 valid length text, 0x8 account, 0x10 name, 0x20 rebind all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root's view tree and fills a 38-slot array (indexes 0 to 37) from binding
     * tags and sViewsWithIds; the private constructor then casts those slots.
     */
    public HomePageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private HomePageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local field ids (0 to 4) used by updateRegistration and
        // onFieldChange. The views follow the base class's parameter order, so the array indexes
        // are not in sequence.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[28]
            , (ImageView) bindings[27]
            , (ImageView) bindings[32]
            , (ImageView) bindings[16]
            , (ImageView) bindings[21]
            , (ImageView) bindings[23]
            , (ImageView) bindings[19]
            , (ImageView) bindings[25]
            , (ImageView) bindings[34]
            , (ImageView) bindings[30]
            , (ImageView) bindings[36]
            , (TextView) bindings[4]
            , (TextView) bindings[18]
            , (TextView) bindings[29]
            , (TextView) bindings[33]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[20]
            , (TextView) bindings[3]
            , (TextView) bindings[26]
            , (TextView) bindings[10]
            , (TextView) bindings[35]
            , (TextView) bindings[31]
            , (TextView) bindings[37]
            , (TextView) bindings[17]
            );
        // Each bound view's tag is reset to null once mapBindings has used it to place the view in
        // the array.
        this.rootLayout.setTag(null);
        this.itemHome.setTag(null);
        this.itemCategory.setTag(null);
        this.itemSearch.setTag(null);
        this.itemHistory.setTag(null);
        this.itemFavorite.setTag(null);
        this.itemDownload.setTag(null);
        this.itemOffline.setTag(null);
        this.itemSetting.setTag(null);
        this.itemFeedback.setTag(null);
        this.badgeView.setTag(null);
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.cardView = (CardView) bindings[5];
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        this.badgeText.setTag(null);
        // setRootTag links root to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        mClickListener4 = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 4);
        // The second argument is the sourceId that later arrives in _internalCallbackOnClick. The
        // listeners exist before invalidateAll, so the first executeBindings can attach them.
        mClickListener8 = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 8);
        mClickListener7 = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 7);
        mClickListener1 = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 1);
        mClickListener9 = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 9);
        mClickListener2 = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 2);
        mClickListener10 = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 10);
        mClickListener5 = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 5);
        mClickListener3 = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 3);
        mClickListener11 = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 11);
        mClickListener6 = new com.bradezo.app.generated.callback.ClickCallbackListener(this, 6);
        // Replaces the initial -1 with the rebind-all bit 0x20, so the first pass sets every view
        // and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so other pending bits are dropped; 0x20 alone is enough because
        // every update mask in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including rebind-all, means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is routed to setPresenter. Any other id returns
     * false, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (1 == variableId) {
                setPresenter((com.bradezo.app.viewmodel.home.page.UserCenterViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Observes the new presenter as local field 0 in place of the old one. It sets 0x1, which
     * every field block checks, so all four fields are re-read from the new object, then notifies
     * property 1 and schedules a rebind. With null, each field read yields null, the texts are
     * cleared and loadCircleImage gets a null URL.
     */
    public void setPresenter(@Nullable com.bradezo.app.viewmodel.home.page.UserCenterViewModel Presenter) {
        updateRegistration(0, Presenter);
        this.mViewModel = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The library calls this when an observed object changes, and the local field id matches the
     * updateRegistration calls. Returning true requests a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPresenterChanged((com.bradezo.app.viewmodel.home.page.UserCenterViewModel) object, fieldId);
            case 1 :
                return onStatusChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-object change, is handled; a change notice for one named property of
     * the presenter returns false and causes no rebind.
     */
    private boolean onPresenterChanged(com.bradezo.app.viewmodel.home.page.UserCenterViewModel Presenter, int fieldId) {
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
    /**
     * Local field 1 is the avatar field registered in executeBindings, so an avatar change sets
     * 0x2 and only the badgeView block reruns.
     */
    private boolean onStatusChanged(androidx.databinding.ObservableField<java.lang.String> Status, int fieldId) {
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
    /**
     * Local field 2 is validLengthTextField; it sets 0x4 so only badgeText is refreshed.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> Title, int fieldId) {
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
     * Local field 3 is accountField; it sets 0x8 so only titleText is refreshed.
     */
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> Label, int fieldId) {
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
    /**
     * Local field 4 is nameField; it sets 0x10 so only countText is refreshed.
     */
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> Description, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock, so a change that arrives while
        // views are being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterGetAvatarFieldGet = null;
        java.lang.String presenterGetValidLengthTextFieldGet = null;
        java.lang.String presenterGetAccountFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterGetAvatarField = null;
        // The view model is read once, so every block in this pass uses the same object even if
        // setPresenter runs meanwhile.
        com.bradezo.app.viewmodel.home.page.UserCenterViewModel presenter = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> presenterGetValidLengthTextField = null;
        androidx.databinding.ObservableField<java.lang.String> presenterGetAccountField = null;
        java.lang.String presenterGetNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterGetNameField = null;

        // 0x3f covers every bit; this test only skips the reads when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x23 is rebind all, avatar and presenter. A new presenter may return a different
            // field object, so the presenter bit forces a re-read too.
            if ((dirtyFlags & 0x23L) != 0) {
                if (presenter != null) {
                    // read presenter.avatarField
                    presenterGetAvatarField = presenter.getAvatarField();
                }
                // Re-registers local field 1 on the current field object. With a null presenter
                // this registers null, which stops observing the old field.
                updateRegistration(1, presenterGetAvatarField);
                if (presenterGetAvatarField != null) {
                    // read presenter.avatarField.get()
                    presenterGetAvatarFieldGet = presenterGetAvatarField.get();
                }
            }
            // 0x25 is rebind all, valid length text (0x4) and presenter.
            if ((dirtyFlags & 0x25L) != 0) {
                if (presenter != null) {
                    // read presenter.validLengthTextField
                    presenterGetValidLengthTextField = presenter.getValidLengthTextField();
                }
                updateRegistration(2, presenterGetValidLengthTextField);
                if (presenterGetValidLengthTextField != null) {
                    // read presenter.validLengthTextField.get()
                    presenterGetValidLengthTextFieldGet = presenterGetValidLengthTextField.get();
                }
            }
            // 0x29 is rebind all, account (0x8) and presenter. For example, if only the account
            // field changed, dirtyFlags is 0x8, and 0x8 & 0x23, 0x25 and 0x31 are all 0. So only
            // this read and the titleText update below run.
            if ((dirtyFlags & 0x29L) != 0) {
                if (presenter != null) {
                    // read presenter.accountField
                    presenterGetAccountField = presenter.getAccountField();
                }
                updateRegistration(3, presenterGetAccountField);
                if (presenterGetAccountField != null) {
                    // read presenter.accountField.get()
                    presenterGetAccountFieldGet = presenterGetAccountField.get();
                }
            }
            // 0x31 is rebind all, name (0x10) and presenter.
            if ((dirtyFlags & 0x31L) != 0) {
                if (presenter != null) {
                    // read presenter.nameField
                    presenterGetNameField = presenter.getNameField();
                }
                updateRegistration(4, presenterGetNameField);
                if (presenterGetNameField != null) {
                    // read presenter.nameField.get()
                    presenterGetNameFieldGet = presenterGetNameField.get();
                }
            }
        }
        // The listeners do not depend on the presenter, because a click reads mViewModel when it
        // happens, so they are set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            // rootLayout uses id 7, itemHome 9, itemCategory 4, itemSearch 5, itemHistory 3,
            // itemFavorite 6, itemDownload 10, itemOffline 8, itemSetting 11, itemFeedback 1 and
            // cardView 2; _internalCallbackOnClick holds the call for each id.
            this.rootLayout.setOnClickListener(mClickListener7);
            this.itemHome.setOnClickListener(mClickListener9);
            this.itemCategory.setOnClickListener(mClickListener4);
            this.itemSearch.setOnClickListener(mClickListener5);
            this.itemHistory.setOnClickListener(mClickListener3);
            this.itemFavorite.setOnClickListener(mClickListener6);
            this.itemDownload.setOnClickListener(mClickListener10);
            this.itemOffline.setOnClickListener(mClickListener8);
            this.itemSetting.setOnClickListener(mClickListener11);
            this.itemFeedback.setOnClickListener(mClickListener1);
            this.cardView.setOnClickListener(mClickListener2);
        }
        // This uses the same mask as the avatar read block, so the value is always filled in
        // before use. The default_head3 drawable is passed in both drawable arguments.
        if ((dirtyFlags & 0x23L) != 0) {

            io.galvafen.library.ui.binding.image.ImageBindingAdapter.loadCircleImage(this.badgeView, presenterGetAvatarFieldGet, getDrawableFromResource(this.badgeView, R.drawable.default_head3), getDrawableFromResource(this.badgeView, R.drawable.default_head3));
        }
        // titleText shows the account field's value.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, presenterGetAccountFieldGet);
        }
        // countText shows the name field's value.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.countText, presenterGetNameFieldGet);
        }
        // badgeText shows the valid length text.
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.badgeText, presenterGetValidLengthTextFieldGet);
        }
    }

    /**
     * Receives the id each ClickCallbackListener was built with and calls the matching view-model
     * method. mViewModel is read at click time, so a click before setPresenter, or after it is set
     * to null, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from itemFeedback.
            case 1: {
                com.bradezo.app.viewmodel.home.page.UserCenterViewModel presenter = mViewModel;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.openPersonalInfo();
                }
                break;
            }
            // Id 2 comes from cardView.
            case 2: {
                com.bradezo.app.viewmodel.home.page.UserCenterViewModel presenter = mViewModel;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.openLearnCard();
                }
                break;
            }
            // Id 3 comes from itemHistory.
            case 3: {
                com.bradezo.app.viewmodel.home.page.UserCenterViewModel presenter = mViewModel;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.openFavorites();
                }
                break;
            }
            // Id 4 comes from itemCategory.
            case 4: {
                com.bradezo.app.viewmodel.home.page.UserCenterViewModel presenter = mViewModel;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.openLearningHistory();
                }
                break;
            }
            // Id 5 comes from itemSearch.
            case 5: {
                com.bradezo.app.viewmodel.home.page.UserCenterViewModel presenter = mViewModel;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.openLearnTime();
                }
                break;
            }
            // Id 6 comes from itemFavorite.
            case 6: {
                com.bradezo.app.viewmodel.home.page.UserCenterViewModel presenter = mViewModel;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onValidLengthClick();
                }
                break;
            }
            // Id 7 comes from rootLayout.
            case 7: {
                com.bradezo.app.viewmodel.home.page.UserCenterViewModel presenter = mViewModel;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.openConversionCode();
                }
                break;
            }
            // Id 8 comes from itemOffline.
            case 8: {
                com.bradezo.app.viewmodel.home.page.UserCenterViewModel presenter = mViewModel;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.openSelfTest();
                }
                break;
            }
            // Id 9 comes from itemHome.
            case 9: {
                com.bradezo.app.viewmodel.home.page.UserCenterViewModel presenter = mViewModel;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.openHomeWork();
                }
                break;
            }
            // Id 10 comes from itemDownload.
            case 10: {
                com.bradezo.app.viewmodel.home.page.UserCenterViewModel presenter = mViewModel;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.openInvite();
                }
                break;
            }
            // Id 11 comes from itemSetting.
            case 11: {
                com.bradezo.app.viewmodel.home.page.UserCenterViewModel presenter = mViewModel;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.openSettings();
                }
                break;
            }
            // No listener is built with any other id.
            default:
                break;
        }
    }
}
