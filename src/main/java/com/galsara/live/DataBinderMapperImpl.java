/*
 * Turns a layout resource id and its inflated view into the matching binding of the app module.
 * getDataBinder maps the resource id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * the root view's tag against the expected "layout/<name>_0" string, then builds the binding.
 * getLayoutId does the reverse lookup from tag to resource id, and convertBrIdToString names the
 * variable ids declared in BR. Ids it does not know give null or 0, leaving them to the mappers
 * from collectDependencies.
 */
package com.galsara.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsara.live.databinding.ActivityMainBindingImpl;
import com.galsara.live.databinding.ActivitySplashBindingImpl;
import com.galsara.live.databinding.ActivityStartBindingImpl;
import com.galsara.live.databinding.DialogActiveWebBindingImpl;
import com.galsara.live.databinding.DialogInputLinkAddrBindingImpl;
import com.galsara.live.databinding.DialogSexChooseBindingImpl;
import com.galsara.live.databinding.ItemHomeTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's layout ids to binding classes. Layouts from other modules are resolved
 * through the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for an unknown key, so 0
   * can only mean that the layout is not from this module.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ACTIVITYSTART = 3;

  private static final int LAYOUT_DIALOGACTIVEWEB = 4;

  private static final int LAYOUT_DIALOGINPUTLINKADDR = 5;

  private static final int LAYOUT_DIALOGSEXCHOOSE = 6;

  private static final int LAYOUT_ITEMHOMETAB = 7;

  /**
   * The key is the resource id and the value is the local constant above, one entry for each of
   * the seven layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsara.live.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsara.live.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsara.live.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsara.live.R.layout.dialog_active_web, LAYOUT_DIALOGACTIVEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsara.live.R.layout.dialog_input_link_addr, LAYOUT_DIALOGINPUTLINKADDR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsara.live.R.layout.dialog_sex_choose, LAYOUT_DIALOGSEXCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galsara.live.R.layout.item_home_tab, LAYOUT_ITEMHOMETAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_sex_choose gives 6, and a view tagged
    // "layout/dialog_sex_choose_0" then yields a new DialogSexChooseBindingImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this case throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The tag must match exactly; a view with the right layout id but another tag throws
          // IllegalArgumentException showing the tag it received.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVEWEB: {
          if ("layout/dialog_active_web_0".equals(tag)) {
            return new DialogActiveWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_active_web is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTLINKADDR: {
          if ("layout/dialog_input_link_addr_0".equals(tag)) {
            return new DialogInputLinkAddrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_link_addr is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEXCHOOSE: {
          if ("layout/dialog_sex_choose_0".equals(tag)) {
            return new DialogSexChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sex_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETAB: {
          if ("layout/item_home_tab_0".equals(tag)) {
            return new ItemHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_tab is invalid. Received: " + tag);
        }
      }
    }
    // Reached for resource ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form binds none of this module's layouts: after the empty-array and
    // missing-tag checks it returns null for every id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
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
    // Unknown tags give 0, the same "not this module" value used by INTERNAL_LAYOUT_ID_LOOKUP; for
    // example "layout/item_home_tab_0" gives R.layout.item_home_tab.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 and 1 give "_all" and "item", matching BR; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Eleven dependency mappers, with the list sized to hold them exactly; one of them is the
    // topsheet mapper, which binds no layouts itself.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new alirezat775.lib.downloader.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.belvolix.core.DataBinderMapperImpl());
    result.add(new com.belvolix.net.DataBinderMapperImpl());
    result.add(new com.belvolix.picselector.DataBinderMapperImpl());
    result.add(new com.example.common.DataBinderMapperImpl());
    result.add(new com.example.dynamic.DataBinderMapperImpl());
    result.add(new com.example.framework.DataBinderMapperImpl());
    result.add(new com.example.glide.DataBinderMapperImpl());
    result.add(new com.example.topsheet.DataBinderMapperImpl());
    result.add(new com.opensource.svgaplayer.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Sized for the two ids declared in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact root tags checked in getDataBinder, so both tables have to list the same
     * seven layouts, or the two lookups will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_main_0", com.galsara.live.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.galsara.live.R.layout.activity_splash);
      sKeys.put("layout/activity_start_0", com.galsara.live.R.layout.activity_start);
      sKeys.put("layout/dialog_active_web_0", com.galsara.live.R.layout.dialog_active_web);
      sKeys.put("layout/dialog_input_link_addr_0", com.galsara.live.R.layout.dialog_input_link_addr);
      sKeys.put("layout/dialog_sex_choose_0", com.galsara.live.R.layout.dialog_sex_choose);
      sKeys.put("layout/item_home_tab_0", com.galsara.live.R.layout.item_home_tab);
    }
  }
}
