/*
 * Connects this module's layouts to their generated binding classes for the data-binding library.
 * A static table maps each R.layout id to a local id from 1 to 8. getDataBinder uses that id to
 * pick a case, checks the root view's tag and constructs the matching Impl class. getLayoutId goes
 * the other way, from tag string to R.layout id, and convertBrIdToString names the ids in BR.
 * collectDependencies lists the mappers of other modules so the library can consult them for
 * layouts outside this one.
 */
package com.example.dynamic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.dynamic.databinding.ActivityDynamicDetailBindingImpl;
import com.example.dynamic.databinding.FragmentDynamicBindingImpl;
import com.example.dynamic.databinding.ItemCommentBindingImpl;
import com.example.dynamic.databinding.ItemDynamicBindingImpl;
import com.example.dynamic.databinding.ItemDynamicImageBindingImpl;
import com.example.dynamic.databinding.ItemSelectorBindingImpl;
import com.example.dynamic.databinding.ViewPopupDynamicReleaseBindingImpl;
import com.example.dynamic.databinding.ViewPopupInputBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 1;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 2;

  private static final int LAYOUT_ITEMCOMMENT = 3;

  private static final int LAYOUT_ITEMDYNAMIC = 4;

  private static final int LAYOUT_ITEMDYNAMICIMAGE = 5;

  private static final int LAYOUT_ITEMSELECTOR = 6;

  private static final int LAYOUT_VIEWPOPUPDYNAMICRELEASE = 7;

  private static final int LAYOUT_VIEWPOPUPINPUT = 8;

  /**
   * The capacity of 8 matches the eight layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, LAYOUT_ITEMDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_image, LAYOUT_ITEMDYNAMICIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selector, LAYOUT_ITEMSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popup_dynamic_release, LAYOUT_VIEWPOPUPDYNAMICRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_popup_input, LAYOUT_VIEWPOPUPINPUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 and the method falls through to return null, leaving the layout
    // to another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Data binding needs the tag on the root to identify the layout variant; without it there is
      // no way to choose a binding, so this throws.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
          // The tag must equal "layout/<name>_0" exactly. A known layout with any other tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/activity_dynamic_detail_0".equals(tag)) {
            return new ActivityDynamicDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMIC: {
          if ("layout/fragment_dynamic_0".equals(tag)) {
            return new FragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMIC: {
          if ("layout/item_dynamic_0".equals(tag)) {
            return new ItemDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICIMAGE: {
          if ("layout/item_dynamic_image_0".equals(tag)) {
            return new ItemDynamicImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTOR: {
          if ("layout/item_selector_0".equals(tag)) {
            return new ItemSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOPUPDYNAMICRELEASE: {
          if ("layout/view_popup_dynamic_release_0".equals(tag)) {
            return new ViewPopupDynamicReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_popup_dynamic_release is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPOPUPINPUT: {
          if ("layout/view_popup_input_0".equals(tag)) {
            return new ViewPopupInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_popup_input is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The variant for several root views returns null in every case; for a known layout it first
    // requires views[0] to carry a tag.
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
    // Both a null tag and an unregistered tag give 0, the library's value for no layout.
    if (tag == null) {
      return 0;
    }
    // The lookup result is checked before unboxing, because an unknown tag makes HashMap.get
    // return null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 11 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new alirezat775.lib.downloader.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvolix.core.DataBinderMapperImpl());
    result.add(new com.belvolix.net.DataBinderMapperImpl());
    result.add(new com.belvolix.picselector.DataBinderMapperImpl());
    result.add(new com.example.common.DataBinderMapperImpl());
    result.add(new com.example.framework.DataBinderMapperImpl());
    result.add(new com.example.glide.DataBinderMapperImpl());
    result.add(new com.example.thirdparty.DataBinderMapperImpl());
    result.add(new com.example.topsheet.DataBinderMapperImpl());
    result.add(new com.opensource.svgaplayer.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, this table is built only when the class is first used, which is the first
   * call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // The keys and names mirror the constants in BR, so the two must change together.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  /**
   * The keys are the same tag strings that getDataBinder checks, and the values are the R.layout
   * ids. A layout added to one table needs matching entries in INTERNAL_LAYOUT_ID_LOOKUP and the
   * switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_dynamic_detail_0", com.example.dynamic.R.layout.activity_dynamic_detail);
      sKeys.put("layout/fragment_dynamic_0", com.example.dynamic.R.layout.fragment_dynamic);
      sKeys.put("layout/item_comment_0", com.example.dynamic.R.layout.item_comment);
      sKeys.put("layout/item_dynamic_0", com.example.dynamic.R.layout.item_dynamic);
      sKeys.put("layout/item_dynamic_image_0", com.example.dynamic.R.layout.item_dynamic_image);
      sKeys.put("layout/item_selector_0", com.example.dynamic.R.layout.item_selector);
      sKeys.put("layout/view_popup_dynamic_release_0", com.example.dynamic.R.layout.view_popup_dynamic_release);
      sKeys.put("layout/view_popup_input_0", com.example.dynamic.R.layout.view_popup_input);
    }
  }
}
