/*
 * Binds the game-selection list item layout, a RelativeLayout that holds a CheckBox and an
 * ImageView, to typed fields. inflate creates the root view and always passes it to bind. bind
 * looks up both children in order and throws, naming the first missing ID, if either one is
 * absent.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

/**
 * 游戏比赛 -> 选择项目
 */
public final class QfStreamAdapterGameSelectGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field and ID share the name gameSelectCheckBox; the image below is looked up through
   * gameSelectImg.
   */
  @NonNull
  public final CheckBox gameSelectCheckBox;

  @NonNull
  public final ImageView gameSelectImage;

  private QfStreamAdapterGameSelectGameBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox gameSelectCheckBox, @NonNull ImageView gameSelectImage) {
    this.rootView = rootView;
    this.gameSelectCheckBox = gameSelectCheckBox;
    this.gameSelectImage = gameSelectImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamAdapterGameSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamAdapterGameSelectGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_adapter_game_select_game, parent, false);
    // With attachToParent true and a null parent, this call throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamAdapterGameSelectGameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.gameSelectCheckBox;
      CheckBox gameSelectCheckBox = rootView.findViewById(id);
      if (gameSelectCheckBox == null) {
        break missingId;
      }

      // Looked up only after the CheckBox is found, so when both are missing the error names
      // gameSelectCheckBox.
      id = R.id.gameSelectImg;
      ImageView gameSelectImage = rootView.findViewById(id);
      if (gameSelectImage == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout with a different root type throws
      // ClassCastException here.
      return new QfStreamAdapterGameSelectGameBinding((RelativeLayout) rootView,
          gameSelectCheckBox, gameSelectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
