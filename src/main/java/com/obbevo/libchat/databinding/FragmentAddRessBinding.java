/*
 * Binds a layout with a RelativeLayout root holding a RecyclerView and a CommonViewPager. bind
 * finds both by id, in that order, and throws naming the first id it cannot find; the inflate
 * methods create the view and pass it to bind.
 */
package com.obbevo.libchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.libchat.R;
import com.obbevo.lorrerix.widget.CommonViewPager;

/**
 * A view binding class for the layout file <code>R.layout.fragment_add_ress</code>
 */
public final class FragmentAddRessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RecyclerView topRecy;

  @NonNull
  public final CommonViewPager vp;

  private FragmentAddRessBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView topRecy,
      @NonNull CommonViewPager vp) {
    this.root = rootView;
    this.topRecy = topRecy;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAddRessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddRessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned root is the inflated layout
    // rather than parent; parent.addView then throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_add_ress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddRessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_recy;
      RecyclerView topRecy = (RecyclerView) rootView.findViewById(id);
      if (topRecy == null) {
        break missingId;
      }

      id = R.id.vp;
      // If top_recy was found but vp is missing, id is still R.id.vp on break, so the error names
      // vp.
      CommonViewPager vp = (CommonViewPager) rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentAddRessBinding((RelativeLayout) rootView, topRecy, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
