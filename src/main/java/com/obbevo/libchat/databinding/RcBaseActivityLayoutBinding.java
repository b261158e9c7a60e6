/*
 * Binds a LinearLayout-rooted layout holding a ViewFlipper and a TitleBar. bind finds the two by
 * id in that order and throws naming the first absent id; inflate creates the view and passes it
 * to bind.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.TitleBar;

/**
 * A view binding class for the layout file <code>R.layout.rc_base_activity_layout</code>
 */
public final class RcBaseActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ViewFlipper rcBaseContainer;

  @NonNull
  public final TitleBar rcTitleBar;

  private RcBaseActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper rcBaseContainer, @NonNull TitleBar rcTitleBar) {
    this.root = rootView;
    this.rcBaseContainer = rcBaseContainer;
    this.rcTitleBar = rcTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RcBaseActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached layout; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcBaseActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_base_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcBaseActivityLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rc_base_container;
      // A view with this id of another type throws ClassCastException here rather than the
      // missing-id exception.
      ViewFlipper rcBaseContainer = (ViewFlipper) rootView.findViewById(id);
      if (rcBaseContainer == null) {
        break missingId;
      }

      id = R.id.rc_title_bar;
      TitleBar rcTitleBar = (TitleBar) rootView.findViewById(id);
      if (rcTitleBar == null) {
        break missingId;
      }

      // Example: if rc_base_container exists but rc_title_bar does not, id is R.id.rc_title_bar at
      // the break and the message names it; the root cast happens only after both lookups succeed.
      return new RcBaseActivityLayoutBinding((LinearLayout) rootView, rcBaseContainer, rcTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
