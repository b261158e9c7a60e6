/*
 * Maps this module's data-binding layouts to their binding classes and back. A static table turns
 * each layout resource ID into a local code from 1 to 12. getDataBinder switches on that code,
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. getLayoutId goes the other way, from tag to resource ID, through LayoutTags, and
 * BrNames turns binding-variable IDs into names. collectDependencies lists the mappers whose
 * layouts and IDs this one does not hold. The three tables and the switch must be kept in step
 * whenever a layout is added or removed.
 */
package com.obbevo.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbevo.live.databinding.ItemPlatformListBindingImpl;
import com.obbevo.live.databinding.ItemPlatformRankTop0BindingImpl;
import com.obbevo.live.databinding.MainGameLiveItemContentBindingImpl;
import com.obbevo.live.databinding.MainItemAreaBindingImpl;
import com.obbevo.live.databinding.MainItemBannerBindingImpl;
import com.obbevo.live.databinding.MainItemContentBindingImpl;
import com.obbevo.live.databinding.MainItemEndBindingImpl;
import com.obbevo.live.databinding.MainPkItemContentBindingImpl;
import com.obbevo.live.databinding.MainTabFragmentFocusEmpty1BindingImpl;
import com.obbevo.live.databinding.SearchHistoryGameRecommendItemBindingImpl;
import com.obbevo.live.databinding.SearchHistoryRecommendItemBindingImpl;
import com.obbevo.live.databinding.SearchResultItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes for the twelve layouts. They start at 1 because a SparseIntArray lookup of an
   * absent key yields 0, which getDataBinder reads as an unknown layout.
   */
  private static final int LAYOUT_ITEMPLATFORMLIST = 1;

  private static final int LAYOUT_ITEMPLATFORMRANKTOP0 = 2;

  private static final int LAYOUT_MAINGAMELIVEITEMCONTENT = 3;

  private static final int LAYOUT_MAINITEMAREA = 4;

  private static final int LAYOUT_MAINITEMBANNER = 5;

  private static final int LAYOUT_MAINITEMCONTENT = 6;

  private static final int LAYOUT_MAINITEMEND = 7;

  private static final int LAYOUT_MAINPKITEMCONTENT = 8;

  private static final int LAYOUT_MAINTABFRAGMENTFOCUSEMPTY1 = 9;

  private static final int LAYOUT_SEARCHHISTORYGAMERECOMMENDITEM = 10;

  private static final int LAYOUT_SEARCHHISTORYRECOMMENDITEM = 11;

  private static final int LAYOUT_SEARCHRESULTITEM = 12;

  /**
   * Maps a layout resource ID to its local code. The capacity of 12 is only the initial size, one
   * slot per layout registered below.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(12);

  static {
    // Each layout registered here needs a matching case in getDataBinder and a matching tag in
    // LayoutTags, or its binding can't be built or found from its tag.
    layoutCodes.put(R.layout.item_platform_list, LAYOUT_ITEMPLATFORMLIST);
    layoutCodes.put(R.layout.item_platform_rank_top_0, LAYOUT_ITEMPLATFORMRANKTOP0);
    layoutCodes.put(R.layout.main_game_live_item_content, LAYOUT_MAINGAMELIVEITEMCONTENT);
    layoutCodes.put(R.layout.main_item_area, LAYOUT_MAINITEMAREA);
    layoutCodes.put(R.layout.main_item_banner, LAYOUT_MAINITEMBANNER);
    layoutCodes.put(R.layout.main_item_content, LAYOUT_MAINITEMCONTENT);
    layoutCodes.put(R.layout.main_item_end, LAYOUT_MAINITEMEND);
    layoutCodes.put(R.layout.main_pk_item_content, LAYOUT_MAINPKITEMCONTENT);
    layoutCodes.put(R.layout.main_tab_fragment_focus_empty_1, LAYOUT_MAINTABFRAGMENTFOCUSEMPTY1);
    layoutCodes.put(R.layout.search_history_game_recommend_item, LAYOUT_SEARCHHISTORYGAMERECOMMENDITEM);
    layoutCodes.put(R.layout.search_history_recommend_item, LAYOUT_SEARCHHISTORYRECOMMENDITEM);
    layoutCodes.put(R.layout.search_result_item, LAYOUT_SEARCHRESULTITEM);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Other mappers that this one depends on: the library's base adapters, another app module and
    // a third library. A new list is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbevo.chatlive.stream.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the name up in BrNames. Only ID 0 is registered, so every other ID yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrNames.names.get(localId);
  }

  /**
   * Builds the binding for a single root view. For example, a view inflated from
   * R.layout.main_item_banner maps to code 5, its tag must equal "layout/main_item_banner_0", and
   * the result is a new MainItemBannerBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A layout ID absent from layoutCodes yields 0 here, so the method skips to the end and
    // returns null without reading the tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag can't be matched, so it fails here instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: an exact string match on the tag picks the binding class,
      // and any other tag value throws with the received tag in the message. The "_0" suffix is
      // part of the expected literal, so a tag holding only the layout name does not match.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMPLATFORMLIST: {
          if ("layout/item_platform_list_0".equals(tag)) {
            return new ItemPlatformListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPLATFORMRANKTOP0: {
          if ("layout/item_platform_rank_top_0_0".equals(tag)) {
            return new ItemPlatformRankTop0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_platform_rank_top_0 is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINGAMELIVEITEMCONTENT: {
          if ("layout/main_game_live_item_content_0".equals(tag)) {
            return new MainGameLiveItemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_game_live_item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMAREA: {
          if ("layout/main_item_area_0".equals(tag)) {
            return new MainItemAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_area is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMBANNER: {
          if ("layout/main_item_banner_0".equals(tag)) {
            return new MainItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMCONTENT: {
          if ("layout/main_item_content_0".equals(tag)) {
            return new MainItemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINITEMEND: {
          if ("layout/main_item_end_0".equals(tag)) {
            return new MainItemEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_item_end is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPKITEMCONTENT: {
          if ("layout/main_pk_item_content_0".equals(tag)) {
            return new MainPkItemContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_pk_item_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINTABFRAGMENTFOCUSEMPTY1: {
          if ("layout/main_tab_fragment_focus_empty_1_0".equals(tag)) {
            return new MainTabFragmentFocusEmpty1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_tab_fragment_focus_empty_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHISTORYGAMERECOMMENDITEM: {
          if ("layout/search_history_game_recommend_item_0".equals(tag)) {
            return new SearchHistoryGameRecommendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_history_game_recommend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHISTORYRECOMMENDITEM: {
          if ("layout/search_history_recommend_item_0".equals(tag)) {
            return new SearchHistoryRecommendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_history_recommend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTITEM: {
          if ("layout/search_result_item_0".equals(tag)) {
            return new SearchResultItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs that this mapper does not list.
    return null;
  }

  /**
   * Turns a root view's tag back into its layout resource ID. A null tag and an unknown tag both
   * give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map returns null for a missing key, and this check turns that into 0 instead of a
    // NullPointerException from unboxing.
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a root made of several views. For a known layout it only requires a tag on the
   * first view and then returns null, because this method builds none of these layouts from a view
   * array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so there is no out-of-bounds
    // access.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of layoutCodes, keyed by tag text. As a holder class, its map is filled once, when the
   * class is first used.
   */
  public static class LayoutTags {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(12);

    static {
      // Each key must match, character for character, the literal tested in getDataBinder, so that
      // a tag accepted there also resolves here.
      tagToLayoutId.put("layout/item_platform_list_0", R.layout.item_platform_list);
      tagToLayoutId.put("layout/item_platform_rank_top_0_0", R.layout.item_platform_rank_top_0);
      tagToLayoutId.put("layout/main_game_live_item_content_0", R.layout.main_game_live_item_content);
      tagToLayoutId.put("layout/main_item_area_0", R.layout.main_item_area);
      tagToLayoutId.put("layout/main_item_banner_0", R.layout.main_item_banner);
      tagToLayoutId.put("layout/main_item_content_0", R.layout.main_item_content);
      tagToLayoutId.put("layout/main_item_end_0", R.layout.main_item_end);
      tagToLayoutId.put("layout/main_pk_item_content_0", R.layout.main_pk_item_content);
      tagToLayoutId.put("layout/main_tab_fragment_focus_empty_1_0", R.layout.main_tab_fragment_focus_empty_1);
      tagToLayoutId.put("layout/search_history_game_recommend_item_0", R.layout.search_history_game_recommend_item);
      tagToLayoutId.put("layout/search_history_recommend_item_0", R.layout.search_history_recommend_item);
      tagToLayoutId.put("layout/search_result_item_0", R.layout.search_result_item);
    }

    /**
     * Private, so the holder is used only through its static map.
     */
    private LayoutTags() {}
  }

  /**
   * Binding-variable ID to name table read by convertBrIdToString.
   */
  public static class BrNames {
    public static final SparseArray<String> names = new SparseArray<String>(1);

    static {
      // The only entry, at 0. No other variable name is registered in this module.
      names.put(0, "_all");
    }

    private BrNames() {}
  }
}
