/*
 * Holds the views of a settings screen and the SettingActivityViewModel that a subclass binds to
 * them. The constructor receives the views in a fixed order. It keeps the cache and logout
 * layouts, the header container, the background-play switch, and the feedback, privacy-policy,
 * user-agreement, version and cache texts as public final fields.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bradezo.app.viewmodel.mine.activity.SettingActivityViewModel;

/**
 * Base class for the setting screen. The constructor takes fifteen views but keeps eight. The root
 * layout and the title, artist, versionLabel, artistName and count texts are accepted only
 * for their position and then dropped.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {

    @Bindable
    protected SettingActivityViewModel mViewModel;

    @NonNull
    public final ConstraintLayout cacheLayout;
    @NonNull
    public final ConstraintLayout logoutLayout;
    @NonNull
    public final FrameLayout headerContainer;
    @NonNull
    public final SwitchMaterial backgroundPlaySwitch;
    @NonNull
    public final TextView feedbackText;
    @NonNull
    public final TextView privacyPolicyText;
    @NonNull
    public final TextView userAgreementText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TextView cacheText;

    // creation method.
    protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , ConstraintLayout rootLayout
                    , ConstraintLayout _cacheLayout
                    , ConstraintLayout _logoutLayout
                    , FrameLayout _headerContainer
                    , SwitchMaterial _backgroundPlaySwitch
                    , TextView titleText
                    , TextView _feedbackText
                    , TextView artistText
                    , TextView versionLabel
                    , TextView _privacyPolicyText
                    , TextView artistNameText
                    , TextView _userAgreementText
                    , TextView countText
                    , TextView _versionText
                    , TextView cacheText
            ) {
        // The local field count sets how many observable slots this binding has for
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);

        // init each variable.
        this.cacheLayout = _cacheLayout;
        this.logoutLayout = _logoutLayout;
        this.headerContainer = _headerContainer;
        this.backgroundPlaySwitch = _backgroundPlaySwitch;
        this.feedbackText = _feedbackText;
        this.privacyPolicyText = _privacyPolicyText;
        this.userAgreementText = _userAgreementText;
        this.versionText = _versionText;
        // The parameter has the same name as the field, so the explicit this is what makes this
        // line assign the field.
        this.cacheText = cacheText;
    }

}
