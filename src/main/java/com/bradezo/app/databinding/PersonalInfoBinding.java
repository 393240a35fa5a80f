/*
 * Binds a personal info screen to a PersonalInfoActivityViewModel. It shows the avatar, name,
 * phone, company and position fields, uses a loggedIn flag to make one row clickable and to set an
 * arrow, and sends five row clicks to the view model. The view model and its six observable fields
 * each own a registration slot from 0 to 6 and a dirty bit, which the onChange methods raise on
 * BR._all. executeBindings takes and clears the bits, re-reads only the fields whose mask matches
 * and updates only the views that depend on them. Click listeners read mViewModel at click time.
 */
package com.bradezo.app.databinding;

import com.bradezo.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bradezo.app.BR;
import com.bradezo.app.generated.callback.ClickCallbackListener;
import com.bradezo.app.viewmodel.mine.activity.PersonalInfoActivityViewModel;

public class PersonalInfoBinding extends PersonalInfoActivityBinding implements ClickCallbackListener.ClickCallbackHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 12 to 17 of the bindings array receive the header container and five hint text views
     * by id.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.header_container, 12);
        VIEWS_WITH_IDS.put(R.id.tv_hint_1, 13);
        VIEWS_WITH_IDS.put(R.id.tv_hint_3, 14);
        VIEWS_WITH_IDS.put(R.id.tv_hint_5, 15);
        VIEWS_WITH_IDS.put(R.id.tv_hint_2, 16);
        VIEWS_WITH_IDS.put(R.id.tv_hint_4, 17);
    }

    private final LinearLayout rootLayout;
    private final ImageView arrowImage;
    /**
     * Source ids: 1 is the avatar row, 2 the nickname row, 3 the gender row, 4 the address row and
     * 5 the birthday row. Each id picks a view model method in _internalCallbackOnClick.
     */
    private final View.OnClickListener callback5;
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback2;
    private final View.OnClickListener callback4;
    private final View.OnClickListener callback1;
    // one bit per observed field; 0x80 forces a full rebind
    private long mDirtyFlags = -1L;

    public PersonalInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Of the 18 slots, 0 is the root layout and 9 is the arrow image, both kept here; every
        // other slot is passed to PersonalInfoActivityBinding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * The company field uses slot 4 and owns bit 0x10. Example: a set call on the field notifies
     * with BR._all, the bit is raised, true is returned and the library requests a rebind.
     */
    private boolean onChangeViewModelCompany(ObservableField<String> ViewModelCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The name field uses slot 6 and owns bit 0x40.
     */
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The phone field uses slot 3 and owns bit 0x8.
     */
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The position field uses slot 0 and owns bit 0x1. Across the class, slot n owns bit 1 << n,
     * and the masks in executeBindings depend on that pairing.
     */
    private boolean onChangeViewModelPosition(ObservableField<String> ViewModelPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        // Reading the field here lets listeners that were attached only once, on 0x80, still reach
        // a view model set later.
        PersonalInfoActivityViewModel viewModel = mViewModel;


        switch (sourceId) {
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPhoneScreen();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.editPosition();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.editName();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.editCompany();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showAvatarDialog();
                }
                break;
            }
        }
    }

    public void setViewModel(PersonalInfoActivityViewModel viewModel) {
        // Slot 1 holds the view model itself. Its bit 0x2 is part of every field mask, so a new
        // view model makes executeBindings re-read and re-register all six fields.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is also the only id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and zeroing the flags under the lock keeps flags raised during this
            // pass for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonalInfoActivityViewModel viewModel = mViewModel;
        String viewModelAvatarGet = null;
        String viewModelCompanyGet = null;
        String viewModelPhoneGet = null;
        String viewModelPositionGet = null;
        String viewModelNameGet = null;
        boolean viewModelLoggedInGet = false;

        // 0xff covers all seven slot bits plus 0x80; when none is set, every read below is
        // skipped.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is the field's own bit plus 0x2 for a new view model and 0x80 for
            // invalidateAll, so 0x83 = 0x80 | 0x2 | 0x1 for position.
            if ((dirtyFlags & 0x83L) != 0) {
                ObservableField<String> viewModelPosition = null;
                if (viewModel != null) {
                    viewModelPosition = viewModel.getPosition();
                }
                // Re-registering ties slot 0 to the field object the current view model returns,
                // so later changes to that object reach onChangeViewModelPosition.
                updateRegistration(0, viewModelPosition);
                if (viewModelPosition != null) {
                    viewModelPositionGet = viewModelPosition.get();
                }
            }
            // 0x86 = 0x80 | 0x2 | 0x4, the avatar bit.
            if ((dirtyFlags & 0x86L) != 0) {
                ObservableField<String> viewModelAvatar = null;
                if (viewModel != null) {
                    viewModelAvatar = viewModel.getAvatar();
                }
                updateRegistration(2, viewModelAvatar);
                if (viewModelAvatar != null) {
                    viewModelAvatarGet = viewModelAvatar.get();
                }
            }
            // 0x8a = 0x80 | 0x2 | 0x8, the phone bit.
            if ((dirtyFlags & 0x8aL) != 0) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(3, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // 0x92 = 0x80 | 0x2 | 0x10, the company bit.
            if ((dirtyFlags & 0x92L) != 0) {
                ObservableField<String> viewModelCompany = null;
                if (viewModel != null) {
                    viewModelCompany = viewModel.getCompany();
                }
                updateRegistration(4, viewModelCompany);
                if (viewModelCompany != null) {
                    viewModelCompanyGet = viewModelCompany.get();
                }
            }
            // 0xa2 = 0x80 | 0x2 | 0x20, the loggedIn bit. A null view model or null field leaves
            // viewModelLoggedInGet false.
            if ((dirtyFlags & 0xa2L) != 0) {
                ObservableBoolean viewModelLoggedIn = null;
                if (viewModel != null) {
                    viewModelLoggedIn = viewModel.getLoggedIn();
                }
                updateRegistration(5, viewModelLoggedIn);
                if (viewModelLoggedIn != null) {
                    viewModelLoggedInGet = viewModelLoggedIn.get();
                }
            }
            // 0xc2 = 0x80 | 0x2 | 0x40, the name bit. Example: a name change sets only 0x40; 0x40
            // & 0xc2 is nonzero, so the name is read and tvNickname is updated, while 0x40 & 0x83
            // is 0 and the position is left alone.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                updateRegistration(6, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        // These four listeners depend on no field, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            this.layoutAvatar.setOnClickListener(callback1);
            this.layoutNickname.setOnClickListener(callback2);
            this.layoutBirthday.setOnClickListener(callback5);
            this.layoutGender.setOnClickListener(callback3);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // ViewBindingAdapter.setOnClick attaches callback4 and sets the address row's
            // clickable state to loggedIn, so the row is clickable only while the flag is true.
            // The arrow is given the same flag.
            ViewBindingAdapter.setOnClick(this.layoutAddress, callback4, viewModelLoggedInGet);
            io.galvafen.library.ui.bindingadapter.view.ViewBindingAdapters.setVisible(this.arrowImage, viewModelLoggedInGet);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            ImageView avatarImage = this.ivAvatar;
            // Both drawable arguments are the default avatar resource. A null avatar string, from
            // a null view model or field, is passed through to loadCircleImage unchanged.
            io.galvafen.library.ui.binding.image.ImageBindingAdapter.loadCircleImage(avatarImage, viewModelAvatarGet,
                    ViewDataBinding.getDrawableFromResource(avatarImage, R.drawable.ic_avatar_default),
                    ViewDataBinding.getDrawableFromResource(this.ivAvatar, R.drawable.ic_avatar_default));
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // tvAddress shows the company field; below, tvNickname shows the name, tvBirthday the
            // phone and tvGender the position.
            TextViewBindingAdapter.setText(this.tvAddress, viewModelCompanyGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.tvNickname, viewModelNameGet);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            TextViewBindingAdapter.setText(this.tvBirthday, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.tvGender, viewModelPositionGet);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x80 drops other pending bits, but 0x80 is in every mask, so the pass it
            // triggers redoes every read and every view update.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPosition((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModel((PersonalInfoActivityViewModel) object, fieldId);
            case 2:
                return onChangeViewModelAvatar((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelCompany((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelLoggedIn((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((PersonalInfoActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private PersonalInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches registration slots 0 to 6.
        super(bindingComponent, root, 7
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[10]
                , (ConstraintLayout) bindings[5]
                , (FrameLayout) bindings[12]
                , (ImageView) bindings[2]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[16]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[17]
                , (TextView) bindings[6]
                , (TextView) bindings[15]
                );
        // Clears the tags that mapBindings used to find each bound view.
        this.layoutAvatar.setTag(null);
        this.layoutAddress.setTag(null);
        this.layoutNickname.setTag(null);
        this.layoutBirthday.setTag(null);
        this.layoutGender.setTag(null);
        this.ivAvatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.arrowImage = (ImageView) bindings[9];
        this.arrowImage.setTag(null);
        this.tvAddress.setTag(null);
        this.tvNickname.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvGender.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll so that the first pass has them to
        // attach.
        callback5 = new ClickCallbackListener(this, 5);
        callback3 = new ClickCallbackListener(this, 3);
        callback2 = new ClickCallbackListener(this, 2);
        callback4 = new ClickCallbackListener(this, 4);
        callback1 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeViewModel(PersonalInfoActivityViewModel ViewModel, int fieldId) {
        // On BR._all from the view model, bit 0x2 makes the next pass re-read every field.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAvatar(ObservableField<String> ViewModelAvatar, int fieldId) {
        // The avatar field uses slot 2 and owns bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoggedIn(ObservableBoolean ViewModelLoggedIn, int fieldId) {
        // The loggedIn field uses slot 5 and owns bit 0x20. A change reattaches the address
        // listener with the new clickable state and updates the arrow.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

}
