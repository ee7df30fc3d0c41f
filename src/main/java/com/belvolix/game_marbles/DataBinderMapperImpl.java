/*
 * Resolves this module's seven data-binding layouts to their binding classes and back again. A
 * layout resource id is first mapped through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to
 * 7. The root view's tag, which must equal "layout/<name>_0", then selects and checks the binding
 * class, and ids not in the table yield null. getLayoutId goes the other way, from tag to resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup.
 * collectDependencies supplies other libraries' mappers for layouts this one does not know.
 */
package com.belvolix.game_marbles;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolix.game_marbles.databinding.DialogMarblesGameBindingImpl;
import com.belvolix.game_marbles.databinding.DialogMarblesGameResultBindingImpl;
import com.belvolix.game_marbles.databinding.DialogMarblesGameTipsBindingImpl;
import com.belvolix.game_marbles.databinding.DialogMarblesGameWebPanBindingImpl;
import com.belvolix.game_marbles.databinding.DialogMarblesGameWinBindingImpl;
import com.belvolix.game_marbles.databinding.ItemMarblesResultWinnerInfoBindingImpl;
import com.belvolix.game_marbles.databinding.LayoutMarblesViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, which lets
   * getDataBinder treat 0 as "not this module's layout".
   */
  private static final int LAYOUT_DIALOGMARBLESGAME = 1;

  private static final int LAYOUT_DIALOGMARBLESGAMERESULT = 2;

  private static final int LAYOUT_DIALOGMARBLESGAMETIPS = 3;

  private static final int LAYOUT_DIALOGMARBLESGAMEWEBPAN = 4;

  private static final int LAYOUT_DIALOGMARBLESGAMEWIN = 5;

  private static final int LAYOUT_ITEMMARBLESRESULTWINNERINFO = 6;

  private static final int LAYOUT_LAYOUTMARBLESVIEW = 7;

  /**
   * Keyed by R.layout resource id and filled once in the static block below with exactly the seven
   * local numbers above; capacity 7 matches the entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marbles_game, LAYOUT_DIALOGMARBLESGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marbles_game_result, LAYOUT_DIALOGMARBLESGAMERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marbles_game_tips, LAYOUT_DIALOGMARBLESGAMETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marbles_game_web_pan, LAYOUT_DIALOGMARBLESGAMEWEBPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_marbles_game_win, LAYOUT_DIALOGMARBLESGAMEWIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marbles_result_winner_info, LAYOUT_ITEMMARBLESRESULTWINNERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_marbles_view, LAYOUT_LAYOUTMARBLESVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id from another module the lookup gives 0, the block is skipped and null is
    // returned, leaving that id to the mappers from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of this module whose root has no tag cannot be checked, so the call fails at once
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGMARBLESGAME: {
          // The tag must match exactly: a view inflated from dialog_marbles_game that carries
          // "layout/dialog_marbles_game_0" gets a DialogMarblesGameBindingImpl, and any other tag
          // throws; each case below follows the same pattern.
          if ("layout/dialog_marbles_game_0".equals(tag)) {
            return new DialogMarblesGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_marbles_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMARBLESGAMERESULT: {
          if ("layout/dialog_marbles_game_result_0".equals(tag)) {
            return new DialogMarblesGameResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_marbles_game_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMARBLESGAMETIPS: {
          if ("layout/dialog_marbles_game_tips_0".equals(tag)) {
            return new DialogMarblesGameTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_marbles_game_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMARBLESGAMEWEBPAN: {
          if ("layout/dialog_marbles_game_web_pan_0".equals(tag)) {
            return new DialogMarblesGameWebPanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_marbles_game_web_pan is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMARBLESGAMEWIN: {
          if ("layout/dialog_marbles_game_win_0".equals(tag)) {
            return new DialogMarblesGameWinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_marbles_game_win is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARBLESRESULTWINNERINFO: {
          if ("layout/item_marbles_result_winner_info_0".equals(tag)) {
            return new ItemMarblesResultWinnerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_marbles_result_winner_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMARBLESVIEW: {
          if ("layout/layout_marbles_view_0".equals(tag)) {
            return new LayoutMarblesViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_marbles_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is not in the table, since every known case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and this overload ends in null for known and unknown
      // layouts alike.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly; the map holds no null key, so a lookup would give the same
    // result.
    if (tag == null) {
      return 0;
    }
    // This access is what first builds InnerLayoutIdLookup's map, under Java's
    // class-initialisation rules; an unknown tag such as "layout/other_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so 0 gives "_all" and any other id, including BR.item's 1, returns
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 10 equals the number of mappers added below, and the list is
    // returned in this order.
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

  /**
   * Holder class whose map is built on first use of sKeys, not when DataBinderMapperImpl itself
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP: each tag string maps to the R.layout id that
   * getDataBinder expects for that tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/dialog_marbles_game_0", R.layout.dialog_marbles_game);
      sKeys.put("layout/dialog_marbles_game_result_0", R.layout.dialog_marbles_game_result);
      sKeys.put("layout/dialog_marbles_game_tips_0", R.layout.dialog_marbles_game_tips);
      sKeys.put("layout/dialog_marbles_game_web_pan_0", R.layout.dialog_marbles_game_web_pan);
      sKeys.put("layout/dialog_marbles_game_win_0", R.layout.dialog_marbles_game_win);
      sKeys.put("layout/item_marbles_result_winner_info_0", R.layout.item_marbles_result_winner_info);
      sKeys.put("layout/layout_marbles_view_0", R.layout.layout_marbles_view);
    }
  }
}
