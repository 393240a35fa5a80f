/*
 * Shows page dots inside a container layout: the builder passed in is kept, and each attach builds
 * a fresh IndicatorView from it and makes that the container's only child, centred at its own
 * size. getIndicatorView returns whichever view the latest attach made.
 */
package io.galvafen.viewmodel.common;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.galvafen.banner.view.IndicatorView;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.vmodel.BaseViewModel;

/**
 * Page dots made from an {@link IndicatorView.Builder}; the view exists once attached.
 */
public class IndicatorViewModel extends BaseViewModel<ViewInterface<ViewDataBinding>> {
    private final IndicatorView.Builder builder;
    private IndicatorView indicatorView;

    public IndicatorViewModel(IndicatorView.Builder builder) {
        this.builder = builder;
    }

    /** Null before the view model is attached. */
    public IndicatorView getIndicatorView() {
        return indicatorView;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_view_model_container;
    }

    @Override
    public void onViewAttached(View view) {
        // A root that is not a group cannot hold the dots, so nothing is built and any indicator
        // from an earlier attach stays the one returned.
        if (!(view instanceof ViewGroup)) return;
        indicatorView = builder.build(view.getContext());
        ((ViewGroup) view).removeAllViews();
        ((ViewGroup) view).addView(indicatorView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
