/*
 * Describes a list for binding. The adapter is made once and told this model is its parent, and
 * the layout manager comes from the constructor or one of the two factories. Manager, span lookup
 * and decoration can be swapped later, and each of those setters calls notifyChange. Size and
 * inset are only stored by their setters and are applied to the root view in onViewAttached, so
 * they take effect on the next attach. Every setter returns this for chaining.
 */
package io.galvafen.viewmodel.common;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.galvafen.library.ui.view.ViewInterface;
import io.galvafen.viewmodel.R;
import io.galvafen.viewmodel.binding.ItemRecyclerViewModel;
import io.galvafen.vmodel.BaseViewModel;
import io.galvafen.vmodel.adapter.ViewModelAdapter;

/**
 * A list (include_recycler) whose adapter holds item view models. The layout manager, decoration
 * and spacing set here reach the RecyclerView through the binding; size and inset are applied to
 * the view when it is attached.
 *
 * @param <T> item view model type
 * @param <B> item binding type
 */
public class RecyclerViewModel<T extends BaseViewModel, B extends ViewDataBinding>
        extends BaseViewModel<ViewInterface<ItemRecyclerViewModel>> {

    /**
     * The same adapter instance is returned by getAdapter for the whole life of the model,
     * whatever manager or decoration is set.
     */
    private final ViewModelAdapter adapter = new ViewModelAdapter();
    private RecyclerView.LayoutManager layoutManager;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;
    private RecyclerView.ItemDecoration itemDecoration;
    private int headerSpace, footerSpace, rowSpacing, columnSpacing;
    private int scrollOffset;
    private int rowDirection;
    private boolean scrollEnable = true;
    /** 0 keeps the layout's own size. */
    private int layoutWidth, layoutHeight;
    private final Rect inset = new Rect();

    public RecyclerViewModel(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        adapter.setParent(this);
    }

    public static <T extends BaseViewModel, B extends ViewDataBinding> RecyclerViewModel<T, B> gridLayout(
            Context context, int spanCount, int orientation) {
        // The final false keeps items in normal, not reversed, order; spanCount is cells per row
        // for VERTICAL or per column for HORIZONTAL.
        return new RecyclerViewModel<>(new GridLayoutManager(context, spanCount, orientation, false));
    }

    /**
     * Like gridLayout but with a LinearLayoutManager, which gives one item per row or column, not
     * reversed.
     */
    public static <T extends BaseViewModel> RecyclerViewModel<T, ViewDataBinding> linerLayout(Context context, int orientation) {
        return new RecyclerViewModel<>(new LinearLayoutManager(context, orientation, false));
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.include_recycler;
    }

    @Override
    public void onViewAttached(View view) {
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Params are rewritten only when a size was set and the view has params, so with neither
        // set the layout's sizes stay; layoutHeight 400 with layoutWidth 0 changes only the
        // height, to 400 px.
        if (lp != null && (layoutWidth != 0 || layoutHeight != 0)) {
            if (layoutWidth != 0) lp.width = layoutWidth;
            if (layoutHeight != 0) lp.height = layoutHeight;
            // Setting the params again makes the view request a new layout with the changed size.
            view.setLayoutParams(lp);
        }
        // Padding is applied on every attach, so an inset of all zeros clears any padding the
        // layout had.
        view.setPadding(inset.left, inset.top, inset.right, inset.bottom);
        // With clipping off, items scroll through the padded area instead of being cut at the
        // inset edge.
        if (view instanceof ViewGroup) ((ViewGroup) view).setClipToPadding(false);
    }

    /** Adds left/top/right/bottom px around every item. */
    public RecyclerViewModel<T, B> setSpaceDecoration(int left, int top, int right, int bottom) {
        // Every item gets the same offsets, so neighbours are separated by the sum of the facing
        // sides: top 8 and bottom 8 give 16 px between rows.
        return setItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(left, top, right, bottom);
            }
        });
    }

    /** Padding of the list inside its layout, in px. */
    public RecyclerViewModel<T, B> setInset(int left, int top, int right, int bottom) {
        inset.set(left, top, right, bottom);
        return this;
    }

    public RecyclerViewModel<T, B> setLayoutHeight(int height) {
        layoutHeight = height;
        return this;
    }

    public RecyclerViewModel<T, B> layoutWidth(int width) {
        layoutWidth = width;
        return this;
    }

    public RecyclerViewModel<T, B> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        notifyChange();
        return this;
    }

    public RecyclerViewModel<T, B> setSpanSizeLookup(GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
        notifyChange();
        return this;
    }

    public RecyclerViewModel<T, B> setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        notifyChange();
        return this;
    }

    public ViewModelAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }

    public int getHeaderSpace() {
        return headerSpace;
    }

    public int getFooterSpace() {
        return footerSpace;
    }

    public int getRowSpacing() {
        return rowSpacing;
    }

    public int getColumnSpacing() {
        return columnSpacing;
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    public int getRowDirection() {
        return rowDirection;
    }

    public boolean getScrollEnable() {
        return scrollEnable;
    }
}
