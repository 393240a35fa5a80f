/*
 * Abstract ViewDataBinding base that exposes seven views as non-null public final fields and holds
 * a bindable ArticleActivityViewModel for a concrete subclass to bind.
 */
package com.bradezo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.bradezo.app.viewmodel.learn.activity.ArticleActivityViewModel;

public abstract class ArticleActivityBinding extends androidx.databinding.ViewDataBinding{

    @NonNull
    public final android.widget.FrameLayout leftFrame;
    @NonNull
    public final android.widget.FrameLayout rightFrame;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView shareButton;
    @NonNull
    public final android.widget.ImageView favoriteButton;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @Bindable
    protected ArticleActivityViewModel mViewModel;

    /**
     * The superclass is set up first with the component, root and local-field count, then each
     * view argument is copied into the field of the same name.
     */
    protected ArticleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , android.widget.FrameLayout leftFrame
        , android.widget.FrameLayout rightFrame
        , android.widget.ImageView backButton
        , android.widget.ImageView shareButton
        , android.widget.ImageView favoriteButton
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }
}
