/*
 * Data binding mapper of the center module. The module's bindings are plain view bindings, so it
 * maps no layouts: getDataBinder always gives null, getLayoutId 0, and only BR id 0 ("_all") has a
 * name. It depends on no other mapper.
 */
package com.obbevo.chatlive.libcenter;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return BrNames.brNameById.get(localId);
  }

  public static class BrNames {
    public static final SparseArray<String> brNameById = new SparseArray<String>(1);

    static {
      brNameById.put(0, "_all");
    }

    private BrNames() {}
  }
}
