/*
 * Resolves the nine data-binding layouts listed here to binding objects, and resolves tags back to
 * layouts. getDataBinder turns an R.layout id into a local id from 1 to 9 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is that layout's
 * "layout/<name>_0" string and constructs the matching BindingImpl. getLayoutId runs the reverse
 * path, from tag to R.layout id, through InnerLayoutIdLookup. Both tables and the switch must name
 * the same nine layouts. A layout not found here yields null or 0, which leaves it to the mappers
 * returned by collectDependencies.
 */
package com.belvolix.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvolix.message.databinding.ActivityActiveMsgBindingImpl;
import com.belvolix.message.databinding.ActivityMessageBindingImpl;
import com.belvolix.message.databinding.ActivitySystemMsgBindingImpl;
import com.belvolix.message.databinding.FragmentActiveMessageBindingImpl;
import com.belvolix.message.databinding.FragmentChatBindingImpl;
import com.belvolix.message.databinding.ItemActiveListBindingImpl;
import com.belvolix.message.databinding.ItemSystemListBindingImpl;
import com.belvolix.message.databinding.LayoutViewStubCoinsPriceBindingImpl;
import com.belvolix.message.databinding.LayoutViewStubTranslateCoinBindingImpl;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the message module's data-binding layouts (the inbox, fragment_contact_list, uses view binding) to their binding classes. Layouts of other
 * modules go through the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 9 and 0 is never used. SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads 0 as "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYACTIVEMSG = 1;

  private static final int LAYOUT_ACTIVITYMESSAGE = 2;

  private static final int LAYOUT_ACTIVITYSYSTEMMSG = 3;

  private static final int LAYOUT_FRAGMENTACTIVEMESSAGE = 4;

  private static final int LAYOUT_FRAGMENTCHAT = 5;

  private static final int LAYOUT_ITEMACTIVELIST = 6;

  private static final int LAYOUT_ITEMSYSTEMLIST = 7;

  private static final int LAYOUT_LAYOUTVIEWSTUBCOINSPRICE = 8;

  private static final int LAYOUT_LAYOUTVIEWSTUBTRANSLATECOIN = 9;

  /**
   * Turns R.layout ids, which are large resource ints, into the small local ids the switch in
   * getDataBinder branches on. The capacity of 9 matches the nine puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Each put pairs one layout with its local id. A layout added here also needs its own
    // constant, a case in getDataBinder and a tag entry in InnerLayoutIdLookup; otherwise lookups
    // in one of the two directions miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_msg, LAYOUT_ACTIVITYACTIVEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_msg, LAYOUT_ACTIVITYSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_active_message, LAYOUT_FRAGMENTACTIVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_list, LAYOUT_ITEMACTIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_list, LAYOUT_ITEMSYSTEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_stub_coins_price, LAYOUT_LAYOUTVIEWSTUBCOINSPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_view_stub_translate_coin, LAYOUT_LAYOUTVIEWSTUBTRANSLATECOIN);
  }

  /**
   * Example trace: R.layout.fragment_chat maps to 5, case LAYOUT_FRAGMENTCHAT matches, and if the
   * root tag equals "layout/fragment_chat_0" a new FragmentChatBindingImpl is returned. That
   * constructor maps the views and schedules its first bind.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 and skips the whole block, so the method returns null and
    // another mapper can answer.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to a layout variant, so the method fails with
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single "_0" tag of its layout. Any other tag, for example the
      // root tag of a different layout, throws IllegalArgumentException that quotes the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVEMSG: {
          if ("layout/activity_active_msg_0".equals(tag)) {
            return new ActivityActiveMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMSG: {
          if ("layout/activity_system_msg_0".equals(tag)) {
            return new ActivitySystemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVEMESSAGE: {
          if ("layout/fragment_active_message_0".equals(tag)) {
            return new FragmentActiveMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_active_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMACTIVELIST: {
          if ("layout/item_active_list_0".equals(tag)) {
            return new ItemActiveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_active_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMLIST: {
          if ("layout/item_system_list_0".equals(tag)) {
            return new ItemSystemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWSTUBCOINSPRICE: {
          if ("layout/layout_view_stub_coins_price_0".equals(tag)) {
            return new LayoutViewStubCoinsPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_stub_coins_price is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIEWSTUBTRANSLATECOIN: {
          if ("layout/layout_view_stub_translate_coin_0".equals(tag)) {
            return new LayoutViewStubTranslateCoinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_view_stub_translate_coin is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because each of the nine
    // cases either returns or throws.
    return null;
  }

  /**
   * Returns null on every path. For a known layout it still requires the first view to carry a tag
   * and throws if it has none. A null or empty array returns null before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Reverse of the switch: a tag such as "layout/fragment_chat_0" yields R.layout.fragment_chat. A
   * null or unknown tag yields 0, the same "no layout" value used above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is checked before it is unboxed, because HashMap.get returns null for an unknown key
    // and unboxing null would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is registered, and it maps to "_all". SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list of ten mappers from the modules and libraries this one builds on, so a
   * layout this mapper answers with null or 0 can be resolved by one of them. The capacity of 10
   * matches the ten adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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
   * A static holder class is initialised only on first use, so this table is built when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table, built on the first getLayoutId call. Its keys are the same strings the
   * switch in getDataBinder compares against, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_active_msg_0", R.layout.activity_active_msg);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_system_msg_0", R.layout.activity_system_msg);
      sKeys.put("layout/fragment_active_message_0", R.layout.fragment_active_message);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/item_active_list_0", R.layout.item_active_list);
      sKeys.put("layout/item_system_list_0", R.layout.item_system_list);
      sKeys.put("layout/layout_view_stub_coins_price_0", R.layout.layout_view_stub_coins_price);
      sKeys.put("layout/layout_view_stub_translate_coin_0", R.layout.layout_view_stub_translate_coin);
    }
  }
}
