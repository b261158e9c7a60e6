/*
 * Binds a layout with a LinearLayout root holding a BannerViewPager and a LinearLayout, and both
 * are required. inflate builds the tree and hands it to bind. bind looks up the pager first and
 * then the second LinearLayout. It throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.libuikit.widget.banner.view.BannerViewPager;

public final class QfStreamViewBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cast in bind needs the layout to declare this BannerViewPager class or a subclass of it.
   * Otherwise ClassCastException is raised, not the missing-id error.
   */
  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final LinearLayout pointLayout;

  private QfStreamViewBannerBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull LinearLayout llPoint) {
    this.rootView = rootView;
    this.bannerPager = bannerViewPager;
    this.pointLayout = llPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is done afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.qf_stream_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamViewBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the failed one. For example, if
    // bannerViewPager is present but ll_point is absent, id equals R.id.ll_point and the message
    // names it.
    missingId: {
      id = R.id.bannerViewPager;
      BannerViewPager bannerViewPager = (BannerViewPager) rootView.findViewById(id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = (LinearLayout) rootView.findViewById(id);
      if (llPoint == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a LinearLayout
      // fails here.
      return new QfStreamViewBannerBinding((LinearLayout) rootView, bannerViewPager, llPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
