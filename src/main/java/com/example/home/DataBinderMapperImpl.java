/*
 * Resolves bindings for this module's two layouts, activity_scale and activity_web. A layout id
 * maps to a local index, the root view's tag is checked against the expected tag, and the matching
 * Impl class is built; tags also map back to layout ids.
 */
package com.example.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.home.databinding.ActivityScaleBindingImpl;
import com.example.home.databinding.ActivityWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids to binding classes. Layouts from other modules are resolved
 * through the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 means the
   * layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYSCALE = 1;

  private static final int LAYOUT_ACTIVITYWEB = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scale, LAYOUT_ACTIVITYSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layout ids skip straight to returning null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched, so the call fails.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSCALE: {
          // The tag must equal "layout/activity_scale_0" exactly; any other tag throws instead of
          // returning null.
          if ("layout/activity_scale_0".equals(tag)) {
            return new ActivityScaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For either known layout, this only checks the first view's tag; every path then returns
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, "_all", is known; other ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new alirezat775.lib.downloader.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvolix.core.DataBinderMapperImpl());
    result.add(new com.belvolix.net.DataBinderMapperImpl());
    result.add(new com.belvolix.picselector.DataBinderMapperImpl());
    result.add(new com.example.common.DataBinderMapperImpl());
    result.add(new com.example.framework.DataBinderMapperImpl());
    result.add(new com.example.glide.DataBinderMapperImpl());
    result.add(new com.example.topsheet.DataBinderMapperImpl());
    result.add(new com.opensource.svgaplayer.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // The inverse of getDataBinder's tag check: each expected root tag maps to its layout id.
      sKeys.put("layout/activity_scale_0", com.example.home.R.layout.activity_scale);
      sKeys.put("layout/activity_web_0", com.example.home.R.layout.activity_web);
    }
  }
}
