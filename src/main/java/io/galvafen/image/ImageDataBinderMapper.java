/*
 * Supplies the data binding framework with this module's layout and binding-variable lookups.
 * These hold nothing apart from the "_all" id, so every lookup here ends in null or 0, and
 * bindings can only come from the mappers returned by collectDependencies.
 */
package io.galvafen.image;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ImageDataBinderMapper extends DataBinderMapper {
  /**
   * Nothing is ever put into this map, so get returns 0 for every layout id and the tag checks in
   * both getDataBinder methods never throw.
   */
  private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call holding four mappers: the base adapter ids plus the mappers
    // of three other modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.galvafen.log.DataBinderMapperImpl());
    result.add(new io.galvafen.res.core.ResCoreDataBinderMapper());
    result.add(new io.galvafen.utils.UtilsDataBinderMapper());
    return result;
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int tagRequiredLayoutHit = tagRequiredLayouts.get(layoutId);
    if (tagRequiredLayoutHit > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map is empty, so any non-null tag also yields 0, the not-found value.
    Integer tmpVal = ImageLayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }


  private static class ImageLayoutIdMap {

    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }


  private static class ImageBrIdMap {
    static final SparseArray<String> brIds = new SparseArray<String>(2);
    static {
      brIds.put(0, "_all");
    }
  }

  @Override
  public String convertBrIdToString(int errorId) {
    // Only id 0 is registered, giving "_all"; SparseArray.get returns null for any other id.
    return ImageBrIdMap.brIds.get(errorId);
  }
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int tagRequiredLayoutHit = tagRequiredLayouts.get(layoutId);
    if(tagRequiredLayoutHit > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
