/*
 * Binds item_recharge_bob_content, a ShadowLayout root with a count text, a price text and a
 * LinearLayout inside. inflate builds the layout and passes it to bind. bind treats the root as
 * container and then requires each child by ID in the order count, ll, price. Only a complete set
 * reaches the private constructor; the first missing child throws a NullPointerException carrying
 * that ID's resource name.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;
import com.lihang.ShadowLayout;

public final class ItemRechargeBobContentBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * The same reference as rootView, so anything applied to container is applied to the root
   * itself.
   */
  @NonNull
  public final ShadowLayout container;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView price;

  private ItemRechargeBobContentBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout container, @NonNull TextView count, @NonNull LinearLayout ll,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.container = container;
    this.count = count;
    this.ll = ll;
    this.price = price;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBobContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeBobContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_bob_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBobContentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the throw after the block can name it.
    int id;
    missingId: {
      // Unlike bind in the RecyclerView bindings, there is no explicit null check. A null root
      // survives this cast and fails at the first findViewById instead.
      ShadowLayout container = (ShadowLayout) rootView;

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // Both rootView and container receive the root. The second cast always succeeds because the
      // first one already did.
      return new ItemRechargeBobContentBinding((ShadowLayout) rootView, container, count, ll,
          price);
    }
    // If price is absent, id still holds R.id.price and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
