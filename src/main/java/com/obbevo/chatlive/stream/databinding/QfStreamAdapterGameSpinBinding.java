/*
 * Binds the game spin item layout, a LinearLayout root with a single TextView, to a typed
 * reference. Both inflate overloads end in bind. bind finds the TextView under the gameSpinTxt ID
 * and throws a NullPointerException naming that ID if it is absent.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

/**
 * 转动 跳转游戏比赛
 */
public final class QfStreamAdapterGameSpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as contentText but looked up through the gameSpinTxt ID.
   */
  @NonNull
  public final TextView contentText;

  private QfStreamAdapterGameSpinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamAdapterGameSpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamAdapterGameSpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given. The parent only supplies
    // layout params, and the view is attached below only if the caller asks.
    View root = inflater.inflate(R.layout.qf_stream_adapter_game_spin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamAdapterGameSpinBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.gameSpinTxt;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      // Requires a LinearLayout root, which matches the return type of getRoot.
      return new QfStreamAdapterGameSpinBinding((LinearLayout) rootView, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
