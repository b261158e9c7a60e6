/*
 * Binds the dialog_live_sticker layout: a LiveStickTabLayout and a ViewPager2 under a
 * ConstraintLayout root. Inflation goes through bind. If a view is missing, bind throws a
 * NullPointerException naming the first id it can't find, instead of returning a partly filled
 * binding.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obbevo.chatlive.stream.R;
import com.obbevo.libuikit.widget.LiveStickTabLayout;

public final class DialogLiveStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LiveStickTabLayout tabLayout;

  /**
   * Bound from the id vpLayout, not viewPager.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to get an instance is bind, after both lookups succeed.
   */
  private DialogLiveStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveStickTabLayout tabLayout, @NonNull ViewPager2 vpLayout) {
    this.root = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = vpLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLiveStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_sticker, parent, false);
    // attachToParent only controls this manual addView. The inflater call never attaches, so true
    // and false give the same bound views.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      // findViewById searches rootView and all its descendants, so these views may be nested at
      // any depth.
      LiveStickTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpLayout;
      ViewPager2 vpLayout = rootView.findViewById(id);
      if (vpLayout == null) {
        break missingId;
      }

      return new DialogLiveStickerBinding((ConstraintLayout) rootView, tabLayout, vpLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
