/*
 * Maps this library's three data-bound layouts to their binding classes for the data binding
 * framework. getDataBinder turns a resource id into a local case number through layoutIds, then
 * checks the root view's tag against the expected "layout/<name>_0" string before building the
 * binding. getLayoutId goes the other way, from tag to resource id. Layouts not listed here return
 * null, and collectDependencies names six other mappers.
 */
package io.galvafen.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvafen.library.databinding.IncludeLoadingContainerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LibraryDataBinderMapper extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the local case numbers 1 to 3 used by the switch in
   * getDataBinder. SparseIntArray.get returns 0 for an unknown id, which skips straight to
   * returning null.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.fragment_list, 1);
    layoutIds.put(R.layout.include_loading, 2);
    layoutIds.put(R.layout.include_loading_container, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.galvafen.ggcache.GGCacheDataBinderMapper());
    result.add(new io.galvafen.image.ImageDataBinderMapper());
    result.add(new io.galvafen.log.DataBinderMapperImpl());
    result.add(new io.galvafen.res.core.ResCoreDataBinderMapper());
    result.add(new io.galvafen.utils.UtilsDataBinderMapper());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        // Each case accepts only its exact tag, so a root tagged "layout/fragment_list_1", for
        // example, raises IllegalArgumentException instead of binding.
        switch(localizedLayoutId) {
          case  1: {
            if("layout/fragment_list_0".equals(tag)) {
              return new io.galvafen.library.databinding.FragmentListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
          }
          case  2: {
            if("layout/include_loading_0".equals(tag)) {
              return new io.galvafen.library.databinding.IncludeLoadingBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_loading is invalid. Received: " + tag);
          }
          case  3: {
            if("layout/include_loading_container_0".equals(tag)) {
              return new IncludeLoadingContainerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_loading_container is invalid. Received: " + tag);
          }
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LibraryLayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class LibraryLayoutIdMap {

    /**
     * Reverse of layoutIds, from root tag to R.layout id; the three tags must stay equal to the
     * strings checked in getDataBinder.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(3);

    static {
      layoutIds.put("layout/fragment_list_0", R.layout.fragment_list);
      layoutIds.put("layout/include_loading_0", R.layout.include_loading);
      layoutIds.put("layout/include_loading_container_0", R.layout.include_loading_container);
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    return LibraryBrIdMap.brIds.get(localId);
  }

  private static class LibraryBrIdMap {
    /**
     * Ids 0 to 3 give "_all", "vh", "adapter" and "data"; any other id, including 4, returns null.
     */
    static final SparseArray<String> brIds = new SparseArray<String>(5);
    static {
      brIds.put(0, "_all");
      brIds.put(1, "vh");
      brIds.put(2, "adapter");
      brIds.put(3, "data");
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and this overload returns null for known and unknown
      // layouts alike.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
