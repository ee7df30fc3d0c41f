/*
 * Turns a layout id and a root view into the matching binding for the gift module's two layouts. A
 * layout id is first reduced to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then the
 * view's tag must equal the expected string before the binding is built; an unknown id returns
 * null. getLayoutId runs the other way, from tag string to layout id, over the same two strings.
 */
package com.belvolix.gift;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolix.gift.databinding.ItemPaodaoLuxuryBindingImpl;
import com.belvolix.gift.databinding.ItemPaodaoUserBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the gift module's data-binding layouts to their binding classes. Layouts of other
 * modules go through the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because 0 is what SparseIntArray.get returns for a missing key.
   */
  private static final int LAYOUT_ITEMPAODAOLUXURY = 1;

  private static final int LAYOUT_ITEMPAODAOUSER = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paodao_luxury, LAYOUT_ITEMPAODAOLUXURY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_paodao_user, LAYOUT_ITEMPAODAOUSER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module maps to 0, skips all checks and yields null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tagless view cannot be matched to a layout, so it is refused with an exception rather
      // than a null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPAODAOLUXURY: {
          // Only the exact tag is accepted; a view of this layout id with any other tag throws
          // instead of returning null.
          if ("layout/item_paodao_luxury_0".equals(tag)) {
            return new ItemPaodaoLuxuryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paodao_luxury is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAODAOUSER: {
          if ("layout/item_paodao_user_0".equals(tag)) {
            return new ItemPaodaoUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paodao_user is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null at once; for a known layout id only the first view's tag
    // is checked, and the method still returns null, since neither layout has a binding for
    // several root views.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for every id except 0, which gives "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 equals the number of mappers added.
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
      // The same two tag strings that getDataBinder checks, so both lookups agree on which tag
      // belongs to which layout.
      sKeys.put("layout/item_paodao_luxury_0", R.layout.item_paodao_luxury);
      sKeys.put("layout/item_paodao_user_0", R.layout.item_paodao_user);
    }
  }
}
