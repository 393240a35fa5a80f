package io.galvafen.viewmodel.base.viewmodel;

import androidx.databinding.ViewDataBinding;

import io.galvafen.library.ui.view.ActivityInterface;

/**
 * View model of a whole screen whose layout has binding B; its view interface gives the activity.
 */
public abstract class BaseViewModel<B extends ViewDataBinding> extends io.galvafen.vmodel.BaseViewModel<ActivityInterface<B>> {
}
