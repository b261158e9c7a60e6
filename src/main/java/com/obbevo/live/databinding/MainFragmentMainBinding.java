/*
 * Holds typed references to the six views of the main_fragment_main layout, so callers reach them
 * as fields instead of searching the tree. Both inflate overloads create the view tree and pass
 * its root to bind, which looks up each id once and builds the instance. The fields are final, so
 * they always point at the views found at bind time. A layout without one of the ids fails at bind
 * rather than later at use.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obbevo.libuikit.widget.MainCustomTabLayout;
import com.obbevo.live.R;

public final class MainFragmentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View circle;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSign;

  @NonNull
  public final MainCustomTabLayout tabLayout;

  @NonNull
  public final TextView tvEnvironment;

  @NonNull
  public final ViewPager2 vpLayout;

  private MainFragmentMainBinding(@NonNull ConstraintLayout root, @NonNull View circle,
      @NonNull ImageView ivSearch, @NonNull ImageView ivSign, @NonNull MainCustomTabLayout tabLayout,
      @NonNull TextView tvEnvironment, @NonNull ViewPager2 vpLayout) {
    this.root = root;
    this.circle = circle;
    this.ivSearch = ivSearch;
    this.ivSign = ivSign;
    this.tabLayout = tabLayout;
    this.tvEnvironment = tvEnvironment;
    this.vpLayout = vpLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout params for that parent
    // type. Attaching is done by hand below, so passing true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.main_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMainBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so when the block breaks out it still names the view that
    // was not found. Lookups run in field order, so if both ivSign and vpLayout are absent the
    // message names ivSign.
    int id;
    missingId: {
      id = R.id.circle;
      View circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSign;
      ImageView ivSign = rootView.findViewById(id);
      if (ivSign == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MainCustomTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvEnvironment;
      TextView tvEnvironment = rootView.findViewById(id);
      if (tvEnvironment == null) {
        break missingId;
      }

      id = R.id.vpLayout;
      ViewPager2 vpLayout = rootView.findViewById(id);
      if (vpLayout == null) {
        break missingId;
      }

      return new MainFragmentMainBinding((ConstraintLayout) rootView, circle, ivSearch, ivSign,
          tabLayout, tvEnvironment, vpLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
