/*
 * Maps the rank module's layout ids and view tags to binding classes. getDataBinder turns an
 * app-wide R.layout id into a small local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the expected layout tag, and then builds the matching BindingImpl.
 * getLayoutId goes the other way, from tag to R.layout id, through InnerLayoutIdLookup. Both
 * tables list the same five layouts, so adding a layout means updating both of them, the constants
 * and the switch together.
 */
package com.belvolix.rank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolix.rank.databinding.ActivityRankBindingImpl;
import com.belvolix.rank.databinding.FragmentRankDataBindingImpl;
import com.belvolix.rank.databinding.FragmentRankListBindingImpl;
import com.belvolix.rank.databinding.ItemRankListBindingImpl;
import com.belvolix.rank.databinding.LayoutRankHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the rank module's data-binding layouts to their binding classes. Layouts of other
 * modules go through the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYRANK = 1;

  private static final int LAYOUT_FRAGMENTRANKDATA = 2;

  private static final int LAYOUT_FRAGMENTRANKLIST = 3;

  private static final int LAYOUT_ITEMRANKLIST = 4;

  private static final int LAYOUT_LAYOUTRANKHEAD = 5;

  /**
   * Keyed by R.layout id; each value is the local index the switch in getDataBinder works on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank, LAYOUT_ACTIVITYRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_data, LAYOUT_FRAGMENTRANKDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_list, LAYOUT_FRAGMENTRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_list, LAYOUT_ITEMRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rank_head, LAYOUT_LAYOUTRANKHEAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table gives 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For one of this module's layouts, a root view without any tag throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRANK: {
          // The tag must equal this exact string; for example, a root tagged
          // layout/item_rank_list_0 but passed with R.layout.activity_rank throws
          // IllegalArgumentException, and the message shows the tag received.
          if ("layout/activity_rank_0".equals(tag)) {
            return new ActivityRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKDATA: {
          if ("layout/fragment_rank_data_0".equals(tag)) {
            return new FragmentRankDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKLIST: {
          if ("layout/fragment_rank_list_0".equals(tag)) {
            return new FragmentRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKLIST: {
          if ("layout/item_rank_list_0".equals(tag)) {
            return new ItemRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRANKHEAD: {
          if ("layout/layout_rank_head_0".equals(tag)) {
            return new LayoutRankHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rank_head is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module, since the switch covers indexes 1 to 5.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view must still carry a tag, but no case builds a binding from
    // several views, so null is returned even when the tag is present.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unknown tags miss the HashMap and come back as 0 rather than null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 has a name, _all; SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Ten mappers are added below, matching the initial capacity.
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
    /**
     * Holds the same five layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of by
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_rank_0", R.layout.activity_rank);
      sKeys.put("layout/fragment_rank_data_0", R.layout.fragment_rank_data);
      sKeys.put("layout/fragment_rank_list_0", R.layout.fragment_rank_list);
      sKeys.put("layout/item_rank_list_0", R.layout.item_rank_list);
      sKeys.put("layout/layout_rank_head_0", R.layout.layout_rank_head);
    }
  }
}
