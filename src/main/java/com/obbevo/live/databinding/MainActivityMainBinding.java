/*
 * Binds the main_activity_main layout, whose MainRootContainer root holds a background view, a
 * FrameLayout container and a MainCustomTabContainer. Both inflate overloads create the view tree
 * unattached and pass it to bind. bind checks the three children in a fixed order and fails on the
 * first one missing.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.main.view.layout.MainCustomTabContainer;
import com.obbevo.chatlive.main.view.layout.MainRootContainer;
import com.obbevo.live.R;

public final class MainActivityMainBinding implements ViewBinding {
  @NonNull
  private final MainRootContainer rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final FrameLayout flMainContainer;

  @NonNull
  public final MainCustomTabContainer tabBottomContainer;

  private MainActivityMainBinding(@NonNull MainRootContainer rootView, @NonNull View bg,
      @NonNull FrameLayout flMainContainer,
      @NonNull MainCustomTabContainer tabBottomContainer) {
    this.rootView = rootView;
    this.bg = bg;
    this.flMainContainer = flMainContainer;
    this.tabBottomContainer = tabBottomContainer;
  }

  @Override
  @NonNull
  public MainRootContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout params from the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because the manual addView below
    // attaches the root instead. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.fl_main_container;
      FrameLayout flMainContainer = rootView.findViewById(id);
      if (flMainContainer == null) {
        break missingId;
      }

      id = R.id.tab_bottom_container;
      // The assignment casts findViewById's generic result. A view of another type under this id
      // throws ClassCastException rather than giving null.
      MainCustomTabContainer tabBottomContainer = rootView.findViewById(id);
      if (tabBottomContainer == null) {
        break missingId;
      }

      // rootView is cast to MainRootContainer, so bind only accepts a root of that class.
      return new MainActivityMainBinding((MainRootContainer) rootView, bg, flMainContainer,
          tabBottomContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
