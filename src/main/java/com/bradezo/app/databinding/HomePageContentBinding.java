/*
 * Abstract binding base for a user-center page with nine clickable item rows, a title and
 * subtitle, a count, and a badge image with text. It holds a bindable UserCenterViewModel for a
 * concrete subclass to bind. The constructor takes many views by position and keeps a subset of
 * them as public fields, so callers can reach rows and labels directly.
 */
package com.bradezo.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bradezo.app.viewmodel.home.page.UserCenterViewModel;

public abstract class HomePageContentBinding extends ViewDataBinding {
    public final ImageView badgeView;

    public final TextView badgeText;

    public final TextView countText;

    /**
     * The nine item rows are declared alphabetically here. The constructor receives them in a
     * different order (home, category, search, history, favorite, download, offline, setting,
     * feedback).
     */
    public final ConstraintLayout itemCategory;

    public final ConstraintLayout itemDownload;

    public final ConstraintLayout itemFavorite;

    public final ConstraintLayout itemFeedback;

    public final ConstraintLayout itemHistory;

    public final ConstraintLayout itemHome;

    public final ConstraintLayout itemOffline;

    public final ConstraintLayout itemSearch;

    public final ConstraintLayout itemSetting;

    public final ConstraintLayout rootLayout;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Holds the view model that a concrete subclass binds against.
     */
    @Bindable
    protected UserCenterViewModel mViewModel;

    /**
     * Arguments are positional, and many share a type. Swapping two ConstraintLayout or TextView
     * arguments still compiles but wires the wrong view to a field, so a subclass must pass them
     * in exactly this order.
     */
    protected HomePageContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ConstraintLayout itemHome, ConstraintLayout itemCategory,
            ConstraintLayout itemSearch, ConstraintLayout itemHistory,
            ConstraintLayout itemFavorite, ConstraintLayout itemDownload,
            ConstraintLayout itemOffline, ConstraintLayout itemSetting,
            ConstraintLayout itemFeedback, ImageView badgeView, ImageView avatarView,
            ImageView levelView, ImageView reportView, ImageView vipBadgeView,
            ImageView reportBadgeView, ImageView historyBadgeView, ImageView downloadBadgeView,
            ImageView offlineBadgeView, ImageView settingBadgeView, ImageView favoriteBadgeView,
            ImageView feedbackBadgeView,
            TextView titleText, TextView subtitleText, TextView levelText, TextView reportText,
            TextView vipBadgeText, TextView reportBadgeText, TextView historyBadgeText,
            TextView countText, TextView downloadBadgeText, TextView badgeText,
            TextView offlineBadgeText, TextView settingBadgeText, TextView favoriteBadgeText,
            TextView feedbackBadgeText) {
        // Each field takes the parameter of the same name. Its meaning comes from the argument
        // slot, not from the field's declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeView = badgeView;
        this.badgeText = badgeText;
        this.countText = countText;
        this.itemCategory = itemCategory;
        this.itemDownload = itemDownload;
        this.itemFavorite = itemFavorite;
        this.itemFeedback = itemFeedback;
        this.itemHistory = itemHistory;
        this.itemHome = itemHome;
        this.itemOffline = itemOffline;
        this.itemSearch = itemSearch;
        this.itemSetting = itemSetting;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
