/*
 * Binds the contribution tab layout: three TextViews for day, month and total, plus a FrameLayout
 * for content, under a FrameLayout root. inflate and bind work in sequence. inflate produces the
 * root, and bind checks all four ids before building the binding.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;

public final class FragmentContributionTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A FrameLayout child that is distinct from rootView; content placed into it stays inside the
   * root.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTotal;

  private FragmentContributionTabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TextView tvDay, @NonNull TextView tvMonth,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentContributionTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContributionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root in every case, because the inflater is never told to attach.
    View root = inflater.inflate(R.layout.fragment_contribution_tab, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so the parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContributionTabBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The four ids are checked in the order flContainer, tvDay, tvMonth, tvTotal. A missing tvDay
    // ends the checks there and names tvDay in the exception, even if tvTotal is missing too.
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

      // The FrameLayout cast fixes the root type; other root types throw ClassCastException.
      return new FragmentContributionTabBinding((FrameLayout) rootView, flContainer, tvDay, tvMonth,
          tvTotal);
    }
    // Resolves the failed id to its resource name so the message can name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
