/*
 * Resolves this module's data-binding layouts to their binding classes. layoutIdTypes first turns
 * a layout resource id into a small local code. getDataBinder then checks the root view's tag
 * against the expected string before building the binding. getLayoutId works the other way, from
 * tag to layout id. collectDependencies lists the mappers of other binding libraries, and
 * convertBrIdToString answers BR id lookups from InnerBrLookup.
 */
package com.obbevo.chatlive.stream;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obbevo.chatlive.stream.databinding.ItemDialogContributionBindingImpl;
import com.obbevo.chatlive.stream.databinding.ItemDialogContributionTop0BindingImpl;
import com.obbevo.chatlive.stream.databinding.ItemPlatformRankBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int ITEM_DIALOG_CONTRIBUTION = 1;

  private static final int ITEM_DIALOG_CONTRIBUTION_TOP = 2;

  private static final int ITEM_PLATFORM_RANK = 3;

  private static final SparseIntArray layoutIdTypes = new SparseIntArray(3);

  static {
    layoutIdTypes.put(R.layout.item_dialog_contribution, ITEM_DIALOG_CONTRIBUTION);
    layoutIdTypes.put(R.layout.item_dialog_contribution_top_0, ITEM_DIALOG_CONTRIBUTION_TOP);
    layoutIdTypes.put(R.layout.item_platform_rank, ITEM_PLATFORM_RANK);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String localizedName = InnerBrLookup.sKeys.get(localId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.item_platform_rank yields 3 and leads to ItemPlatformRankBindingImpl,
    // while an unknown layout yields 0 and falls through to return null.
    int localizedLayoutId = layoutIdTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  ITEM_DIALOG_CONTRIBUTION: {
          // A known layout whose tag differs, even only in its suffix, throws instead of returning
          // null.
          if ("layout/item_dialog_contribution_0".equals(tag)) {
            return new ItemDialogContributionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_contribution is invalid. Received: " + tag);
        }
        case  ITEM_DIALOG_CONTRIBUTION_TOP: {
          if ("layout/item_dialog_contribution_top_0_0".equals(tag)) {
            return new ItemDialogContributionTop0BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_contribution_top_0 is invalid. Received: " + tag);
        }
        case  ITEM_PLATFORM_RANK: {
          if ("layout/item_platform_rank_0".equals(tag)) {
            return new ItemPlatformRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_platform_rank is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // For a known layout this overload only checks that the first view has a tag; it returns null
    // in every case.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerBrLookup {
    /**
     * Holds a single entry: id 0 maps to "_all".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so the two must
     * change together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_dialog_contribution_0", com.obbevo.chatlive.stream.R.layout.item_dialog_contribution);
      sKeys.put("layout/item_dialog_contribution_top_0_0", com.obbevo.chatlive.stream.R.layout.item_dialog_contribution_top_0);
      sKeys.put("layout/item_platform_rank_0", com.obbevo.chatlive.stream.R.layout.item_platform_rank);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
