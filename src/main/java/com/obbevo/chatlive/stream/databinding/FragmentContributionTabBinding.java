/*
 * Binds the fragment_contribution_tab layout: a FrameLayout container plus day, month and total
 * TextViews under a FrameLayout root. inflate hands the tree to bind, which resolves the four ids
 * in that order and throws on the first one that is absent.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class FragmentContributionTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * From the id flContainer, held separately from the root field even though both are
   * FrameLayouts.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView totalText;

  /**
   * The three TextView parameters share a type. Their order, matched against the call in bind, is
   * the only thing that keeps day, month and total from being mixed up.
   */
  private FragmentContributionTabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TextView tvDay, @NonNull TextView tvMonth,
      @NonNull TextView tvTotal) {
    this.root = rootView;
    this.container = flContainer;
    this.dayText = tvDay;
    this.monthText = tvMonth;
    this.totalText = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentContributionTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContributionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the addView below decides whether the view
    // ends up attached.
    View root = inflater.inflate(R.layout.fragment_contribution_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContributionTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      return new FragmentContributionTabBinding((FrameLayout) rootView, flContainer, tvDay, tvMonth,
          tvTotal);
    }
    // getResourceName maps the last assigned id to its name. For example, a missing tvMonth gives
    // a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
