/*
 * Resolves this module's include layouts two ways: by tag through a static name-to-id table, and
 * by layout id plus the view's tag to the matching binding class. Property ids come from BR and
 * are named by a second static table.
 */
package io.galvafen.viewmodel;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

import io.galvafen.viewmodel.binding.IncludeCoordinatorCollapsingToolbarBinding;
import io.galvafen.viewmodel.binding.IncludeCoordinatorLayoutAppBarBinding;
import io.galvafen.viewmodel.binding.RecyclerBinding;
import io.galvafen.viewmodel.binding.ViewPagerBindingImpl;
import io.galvafen.viewmodel.databinding.IncludeHeaderBinding;
import io.galvafen.viewmodel.databinding.IncludeTabHorizontalLayoutViewModelBinding;
import io.galvafen.viewmodel.databinding.IncludeViewModelContainerBinding;
import io.galvafen.viewmodel.databinding.IncludeWebviewBinding;

/**
 * Data-binding mapper of the view-model module: its include layouts (coordinator app bars, header, tab bar,
 * reusable view pager, recycler, view-model container, web view) and their bindings. A layout of another module gives null, so other mappers are tried.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are the same tag strings getDataBinder expects on a root view, "layout/<name>_0";
     * getLayoutId reads this table, filled once when the class loads.
     */
    private static final HashMap<String, Integer> layoutIds = new HashMap<>();

    static {
        // Each tag pairs with the layout of the same name; getDataBinder repeats these strings, so
        // a renamed layout needs both places changed.
        layoutIds.put("layout/include_coordinator_collapsing_toolbar_0", R.layout.include_coordinator_collapsing_toolbar);
        layoutIds.put("layout/include_coordinator_layout_app_bar_0", R.layout.include_coordinator_layout_app_bar);
        layoutIds.put("layout/include_header_0", R.layout.include_header);
        layoutIds.put("layout/include_recycler_0", R.layout.include_recycler);
        layoutIds.put("layout/include_reuse_view_pager_0", R.layout.include_reuse_view_pager);
        layoutIds.put("layout/include_tab_horizontal_layout_view_model_0", R.layout.include_tab_horizontal_layout_view_model);
        layoutIds.put("layout/include_view_model_container_0", R.layout.include_view_model_container);
        layoutIds.put("layout/include_webview_0", R.layout.include_webview);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A binding is built only when both the layout id and the root's tag agree; a tag that is
        // null or not a String fails every check and yields null.
        Object tag = view.getTag();
        if (layoutId == R.layout.include_coordinator_collapsing_toolbar
                && "layout/include_coordinator_collapsing_toolbar_0".equals(tag)) {
            return new IncludeCoordinatorCollapsingToolbarBinding(component, view);
        } else if (layoutId == R.layout.include_coordinator_layout_app_bar && "layout/include_coordinator_layout_app_bar_0".equals(tag)) {
            return new IncludeCoordinatorLayoutAppBarBinding(component, view);
        } else if (layoutId == R.layout.include_header && "layout/include_header_0".equals(tag)) {
            return new IncludeHeaderBinding(component, view);
        } else if (layoutId == R.layout.include_recycler && "layout/include_recycler_0".equals(tag)) {
            return new RecyclerBinding(component, view);
        } else if (layoutId == R.layout.include_reuse_view_pager && "layout/include_reuse_view_pager_0".equals(tag)) {
            return new ViewPagerBindingImpl(component, view);
        } else if (layoutId == R.layout.include_tab_horizontal_layout_view_model
                && "layout/include_tab_horizontal_layout_view_model_0".equals(tag)) {
            return new IncludeTabHorizontalLayoutViewModelBinding(component, view);
        } else if (layoutId == R.layout.include_view_model_container && "layout/include_view_model_container_0".equals(tag)) {
            return new IncludeViewModelContainerBinding(component, view);
        } else if (layoutId == R.layout.include_webview && "layout/include_webview_0".equals(tag)) {
            return new IncludeWebviewBinding(component, view);
        }
        return null;
    }

    /**
     * Layouts whose root is several views have no binding here, so this overload returns null for
     * any id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0; e.g. "layout/include_header_0" gives
        // R.layout.include_header.
        Integer id = tag == null ? null : layoutIds.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id not put below, so only 0 and 1 have names.
        return brIds.get(localId);
    }

    /**
     * Declared before the static block that fills it: Java forbids that block reading the field by
     * name above its declaration.
     */
    private static final SparseArray<String> brIds = new SparseArray<>();

    static {
        brIds.put(BR._all, "_all");
        // BR.viewModel is 1, so convertBrIdToString(1) gives "viewModel".
        brIds.put(BR.viewModel, "viewModel");
    }
}
