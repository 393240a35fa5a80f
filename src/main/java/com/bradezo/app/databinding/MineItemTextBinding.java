package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.mine.item.PosterItemViewModel;

/**
 * Base class for a poster item. Of the twelve views it receives, only the poster image, actionText and
 * titleText are stored. The labels, divider and other texts are dropped after the call.
 */
public abstract class MineItemTextBinding extends ViewDataBinding {

    @Bindable
    protected PosterItemViewModel mViewModel;

    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView titleText;

    // creation method.
    protected MineItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
                    , ImageView posterImage
                    , TextView _actionText
                    , TextView moneyLabel
                    , TextView _titleText
                    , TextView dateText
                    , TextView codeText
                    , TextView codeLabel
                    , TextView visitText
                    , TextView subtitleText
                    , TextView actionLabel
                    , TextView visitLabel
                    , View dividerThree
            ) {
        super(_bindingComponent, _root, _localFieldCount);

        // init each variable.
        this.posterImage = posterImage;
        this.actionText = _actionText;
        this.titleText = _titleText;
    }

}
