/*
 * Abstract binding base that stores five row containers, a frame container, the avatar ImageView
 * and four value TextViews as public final fields, so code can reach them from the binding. It
 * also holds a bindable PersonalInfoActivityViewModel, which this class never assigns. Of the
 * TextViews passed in, only tvNickname, tvGender, tvBirthday and tvAddress are kept.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.activity.PersonalInfoActivityViewModel;

public abstract class PersonalInfoActivityBinding extends ViewDataBinding {

@Bindable
    protected PersonalInfoActivityViewModel mViewModel;

    public final ConstraintLayout layoutAvatar;
    public final ConstraintLayout layoutNickname;
    public final ConstraintLayout layoutGender;
    public final ConstraintLayout layoutBirthday;
    public final ConstraintLayout layoutAddress;
    public final FrameLayout flContainer;
    public final ImageView ivAvatar;
    public final TextView tvNickname;
    public final TextView tvGender;
    public final TextView tvBirthday;
    public final TextView tvAddress;

    protected PersonalInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutAvatar, ConstraintLayout layoutNickname, ConstraintLayout layoutGender
        , ConstraintLayout layoutBirthday, ConstraintLayout layoutAddress, FrameLayout flContainer
        , ImageView ivAvatar, TextView tvHint1, TextView tvNickname, TextView tvHint2, TextView tvGender
        , TextView tvHint3, TextView tvBirthday, TextView tvHint4, TextView tvAddress
        , TextView tvHint5) {
        // _localFieldCount is the number of observable local fields that the concrete binding
        // registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAvatar = layoutAvatar;
        this.layoutNickname = layoutNickname;
        this.layoutGender = layoutGender;
        this.layoutBirthday = layoutBirthday;
        this.layoutAddress = layoutAddress;
        this.flContainer = flContainer;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvGender = tvGender;
        this.tvBirthday = tvBirthday;
        this.tvAddress = tvAddress;
    }
}
