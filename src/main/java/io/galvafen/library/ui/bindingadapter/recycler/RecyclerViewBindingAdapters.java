package io.galvafen.library.ui.bindingadapter.recycler;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.galvafen.vmodel.adapter.ViewModelAdapter;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Binding adapters that hand a list its decoration, scrolling, adapter and layout manager.
 */
public class RecyclerViewBindingAdapters {

    /** Replaces the decoration set by the previous call; null only removes it. */
    public static void setItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        RecyclerView.ItemDecoration old = DECORATIONS.get(recyclerView);
        if (old == decoration) return;
        if (old != null) recyclerView.removeItemDecoration(old);
        if (decoration != null) recyclerView.addItemDecoration(decoration);
        DECORATIONS.put(recyclerView, decoration);
    }

    public static void setScrollEnable(RecyclerView recyclerView, boolean enable) {
        recyclerView.setNestedScrollingEnabled(enable);
    }

    /**
     * Applies the new layout manager, span lookup, animator and adapter when they differ from the
     * previous ones (the old values come from the binding's last pass).
     */
    public static void setAdapter(RecyclerView recyclerView,
                                  ViewModelAdapter oldAdapter, RecyclerView.LayoutManager oldLayoutManager,
                                  GridLayoutManager.SpanSizeLookup oldSpanSizeLookup, RecyclerView.ItemAnimator oldAnimator,
                                  ViewModelAdapter adapter, RecyclerView.LayoutManager layoutManager,
                                  GridLayoutManager.SpanSizeLookup spanSizeLookup, RecyclerView.ItemAnimator animator) {
        if (layoutManager != null && layoutManager != oldLayoutManager) {
            recyclerView.setLayoutManager(layoutManager);
        }
        if (spanSizeLookup != null && spanSizeLookup != oldSpanSizeLookup
                && recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanSizeLookup(spanSizeLookup);
        }
        if (animator != oldAnimator) {
            recyclerView.setItemAnimator(animator);
        }
        if (adapter != oldAdapter || recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    /** The decoration last set on each list through setItemDecoration. */
    private static final Map<RecyclerView, RecyclerView.ItemDecoration> DECORATIONS = new WeakHashMap<>();
}
