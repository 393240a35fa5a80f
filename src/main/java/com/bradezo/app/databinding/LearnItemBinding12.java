/*
 * Abstract base for a teacher item layout. It holds an avatar image, name and detail texts, and a
 * LearnTeacherItem view model that a subclass binds to them.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.learn.item.LearnTeacherItem;

public abstract class LearnItemBinding12 extends ViewDataBinding {

    @Bindable
    protected LearnTeacherItem mViewModel;

    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView detailText;

    // creation method.
    protected LearnItemBinding12(Object _bindingComponent, View _root, int _localFieldCount
                    , ImageView _avatarImage
                    , TextView _nameText
                    , TextView _detailText
            ) {
        // The views are only stored here; no tags are cleared and no listeners are set at this
        // level.
        super(_bindingComponent, _root, _localFieldCount);

        // init each variable.
        this.avatarImage = _avatarImage;
        this.nameText = _nameText;
        this.detailText = _detailText;
    }

}
