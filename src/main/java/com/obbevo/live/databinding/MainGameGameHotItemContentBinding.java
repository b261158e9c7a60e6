/*
 * Binds main_game_game_hot_item_content, a FrameLayout root holding an ImageView found by id
 * ivImage. The root is exposed twice, as getRoot and as the public field clLayout, and both refer
 * to the same object. The inflate overloads build the tree and pass it to bind, which resolves the
 * single child once.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.live.R;

public final class MainGameGameHotItemContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout clLayout;

  @NonNull
  public final ImageView ivImage;

  private MainGameGameHotItemContentBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout clLayout, @NonNull ImageView ivImage) {
    this.root = root;
    this.clLayout = clLayout;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainGameGameHotItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGameGameHotItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_game_game_hot_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGameGameHotItemContentBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the ImageView, clLayout needs no lookup and cannot be missing, so only ivImage can
    // send control to the error path below. id is assigned before that check, so the message
    // always names a real id.
    missingId: {
      // The root view itself is the clLayout container
      FrameLayout clLayout = (FrameLayout) rootView;

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      return new MainGameGameHotItemContentBinding((FrameLayout) rootView, clLayout, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
