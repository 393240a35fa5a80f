/*
 * Abstract base for an image item layout. It holds six views (cover, checked and icon images, plus
 * title, subtitle and note texts) and a ClickableCardItem view model for a subclass to bind. The
 * constructor only stores the views, in the order given.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.home.item.ClickableCardItem;

public abstract class HomeItemImageBinding extends ViewDataBinding {

    @Bindable
    protected ClickableCardItem mViewModel;

    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView checkedImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView noteText;

    // creation method.
    protected HomeItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , ImageView _coverImage
                    , ImageView _checkedImage
                    , ImageView _iconImage
                    , TextView _titleText
                    , TextView _subtitleText
                    , TextView _noteText
            ) {
        // The local field count tells ViewDataBinding how many observables the subclass can
        // register.
        super(_bindingComponent, _root, _localFieldCount);

        // init each variable.
        this.coverImage = _coverImage;
        this.checkedImage = _checkedImage;
        this.iconImage = _iconImage;
        this.titleText = _titleText;
        this.subtitleText = _subtitleText;
        this.noteText = _noteText;
    }

}
