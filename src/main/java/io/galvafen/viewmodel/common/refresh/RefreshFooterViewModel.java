/*
 * Turns SmartRefreshLayout's footer callbacks into two observable flags that the bound layout
 * reads. Loading turns on when a load-more animation starts, unless noMoreData is set. It turns
 * off again on onFinish, on a return to the None state, or when no more data is reported. The
 * drag, move and colour callbacks stay empty, so only these flags change what the footer shows.
 */
package io.galvafen.viewmodel.common.refresh;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.vmodel.BaseViewModel;

/**
 * Load-more footer of SmartRefreshLayout drawn by a bound layout: {@link #getLoading()} is true
 * while more items load, {@link #getNoMoreData()} once the list has no more.
 */
public class RefreshFooterViewModel extends BaseViewModel<ViewInterface<ViewDataBinding>> implements RefreshFooter {
    private final ObservableBoolean loading = new ObservableBoolean(false);
    private final ObservableBoolean noMoreData = new ObservableBoolean(false);

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    /** The footer's view for SmartRefreshLayout: the root of the bound layout. */
    @NonNull
    @Override
    public View getView() {
        // This is null until ViewModelHelper has bound this view model, so bind it before handing
        // the footer to the refresh layout.
        return getRootView();
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public ObservableBoolean getNoMoreData() {
        return noMoreData;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // With Translate, the footer moves up with the content as it is pulled, rather than
        // staying fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // After setNoMoreData(true), a further pull leaves loading false, so the no-more-data
        // state stays on screen.
        if (!noMoreData.get()) loading.set(true);
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        loading.set(false);
        // Returning 0 asks the layout for no extra delay before it finishes.
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData.set(noMoreData);
        // Clearing loading here stops a spinner that started before the end of data was known.
        if (noMoreData) loading.set(false);
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None is the idle state, so any way out of a load, finished or cancelled, clears loading.
        if (newState == RefreshState.None) loading.set(false);
    }
}
