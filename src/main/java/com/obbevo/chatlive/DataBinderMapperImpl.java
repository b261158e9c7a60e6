/*
 * Supplies this module's data binding mapper, whose own tables are empty, together with the
 * mappers of four dependent modules returned by collectDependencies. Because the tables are empty,
 * its own lookups always give null or 0. The tag check in both getDataBinder overloads can only
 * throw for a layout listed in tagRequiredLayouts, and that table holds no entries. The BrNames
 * and LayoutIds holders are static lookup tables read by convertBrIdToString and getLayoutId.
 */
package com.obbevo.chatlive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so with this empty table localizedLayoutId is
   * always 0 and the tag checks below are skipped.
   */
  private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obbevo.chatlive.libcenter.DataBinderMapperImpl());
    result.add(new com.obbevo.live.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns early, so views[0] is only read when at least one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new java.lang.RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same result an unknown tag gets below, so 0 means "no layout" to
    // callers.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdByTag.get(tag);
    // The null check avoids unboxing a missing entry, which would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids not stored; only id 0 is present, mapping to "_all".
    String tmpVal = BrNames.brNameById.get(localId);
    return tmpVal;
  }

  public static class BrNames {
    public static final SparseArray<String> brNameById = new SparseArray<String>(1);

    static {
      brNameById.put(0, "_all");
    }

    private BrNames() {}
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(0);

    private LayoutIds() {}
  }
}
