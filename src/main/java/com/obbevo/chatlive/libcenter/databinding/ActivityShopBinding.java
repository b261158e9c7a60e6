/*
 * Binds the activity_shop layout, a RelativeLayout holding two RecyclerViews, a SmartRefreshLayout
 * with a ClassicsFooter, and a toolbar view. inflate builds the layout unattached, optionally adds
 * it to parent, and passes it to bind, which resolves the five views by id and throws on the first
 * one that is absent.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bottomRecy;

  @NonNull
  public final ClassicsFooter foot;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final View toolbar;

  @NonNull
  public final RecyclerView topRecy;

  /**
   * Argument order matches the call in bind; bottomRecy and topRecy share a type, so swapping them
   * would compile unnoticed.
   */
  private ActivityShopBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView bottomRecy,
      @NonNull ClassicsFooter foot, @NonNull SmartRefreshLayout refresh, @NonNull View toolbar,
      @NonNull RecyclerView topRecy) {
    this.rootView = rootView;
    this.bottomRecy = bottomRecy;
    this.foot = foot;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.topRecy = topRecy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value, which bind needs; adding to parent
    // happens just below instead.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here and falls through to the throw below, with id set to that view's
    // id.
    missingId: {
      id = R.id.bottom_recy;
      RecyclerView bottomRecy = (RecyclerView) rootView.findViewById(id);
      if (bottomRecy == null) {
        break missingId;
      }

      id = R.id.foot;
      ClassicsFooter foot = (ClassicsFooter) rootView.findViewById(id);
      if (foot == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_recy;
      RecyclerView topRecy = (RecyclerView) rootView.findViewById(id);
      if (topRecy == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a RelativeLayout.
      return new ActivityShopBinding((RelativeLayout) rootView, bottomRecy, foot, refresh, toolbar,
          topRecy);
    }
    // If refresh were absent, id would be R.id.refresh here and topRecy would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
