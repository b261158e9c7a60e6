/*
 * Binds the "mine" fragment layout: a background ImageView, a container, a RecyclerView and a
 * SmartRefreshLayout under a RelativeLayout root. Views come either from inflate, which creates
 * the layout and then binds it, or from bind on a root created elsewhere. In both cases all four
 * children must exist, or no binding is made.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The bg view is an ImageView from this layout; nothing in this class loads an image into it.
   */
  @NonNull
  public final ImageView bg;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull RelativeLayout container, @NonNull RecyclerView recy,
      @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.bg = bg;
    this.container = container;
    this.recy = recy;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value the layout root, which bind requires, whether or not a
    // parent is given.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup that returns null leaves this block at once, and the throw reports that id. The
    // order bg, container, recy, refresh decides which name appears when several are missing.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root given to bind is not a RelativeLayout.
      return new FragmentMineBinding((RelativeLayout) rootView, bg, container, recy, refresh);
    }
    // Turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
