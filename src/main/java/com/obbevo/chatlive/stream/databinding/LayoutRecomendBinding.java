/*
 * Binds the layout_recomend layout, exposing a title TextView, a RecyclerView named recy and a
 * CustomSmartRefreshLayout named refresh. Both inflate paths end in bind, which resolves recy,
 * refresh and title in that order and throws a NullPointerException naming the first absent id.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.lorrerix.widget.CustomSmartRefreshLayout;

public final class LayoutRecomendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final CustomSmartRefreshLayout refresh;

  @NonNull
  public final TextView title;

  private LayoutRecomendBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recy,
      @NonNull CustomSmartRefreshLayout refresh, @NonNull TextView title) {
    this.root = rootView;
    this.recy = recy;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_recomend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecomendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.refresh;
      // findViewById is generic, so the result is assigned as CustomSmartRefreshLayout; a view of
      // another type under this id fails that cast.
      CustomSmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; the three children need only be descendants, since
      // findViewById searches the whole subtree.
      return new LayoutRecomendBinding((RelativeLayout) rootView, recy, refresh, title);
    }
    // Example: if recy and refresh resolve but title does not, id still holds R.id.title and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
