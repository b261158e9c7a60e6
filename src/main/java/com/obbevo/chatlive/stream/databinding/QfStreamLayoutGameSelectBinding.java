/*
 * Gathers the LinearLayout root of qf_stream_layout_game_select and seven required descendants: a
 * TextView named as a button, three FlowLayouts and three title TextViews. The two inflate
 * overloads produce the root and pass it to bind. Callers that already hold an inflated view can
 * call bind directly. Every lookup must succeed before the holder is built, so any instance can
 * have each public field used without a null check.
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
import com.obbevo.libuikit.widget.FlowLayout;

public final class QfStreamLayoutGameSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView gameSelectBtn;

  @NonNull
  public final FlowLayout gameSelectFlowLayout;

  @NonNull
  public final FlowLayout gameSelectFlowLayout1;

  /**
   * This field is typed FlowLayout, like the two before it, and bind looks it up as one.
   */
  @NonNull
  public final FlowLayout gameSelectRecyclerView1;

  @NonNull
  public final TextView gameSelectTitle1;

  @NonNull
  public final TextView gameSelectTitle2;

  @NonNull
  public final TextView gameSelectTitle3;

  private QfStreamLayoutGameSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameSelectBtn, @NonNull FlowLayout gameSelectFlowLayout,
      @NonNull FlowLayout gameSelectFlowLayout1, @NonNull FlowLayout gameSelectRecyclerView1,
      @NonNull TextView gameSelectTitle1, @NonNull TextView gameSelectTitle2,
      @NonNull TextView gameSelectTitle3) {
    this.root = rootView;
    this.gameSelectBtn = gameSelectBtn;
    this.gameSelectFlowLayout = gameSelectFlowLayout;
    this.gameSelectFlowLayout1 = gameSelectFlowLayout1;
    this.gameSelectRecyclerView1 = gameSelectRecyclerView1;
    this.gameSelectTitle1 = gameSelectTitle1;
    this.gameSelectTitle2 = gameSelectTitle2;
    this.gameSelectTitle3 = gameSelectTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamLayoutGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLayoutGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only when attachToParent is true. In
    // that case parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.qf_stream_layout_game_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLayoutGameSelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Seven lookups in declaration order share id. For example, with gameSelectTitle2 absent, five
    // lookups pass, id stays at R.id.gameSelectTitle2, and gameSelectTitle3 is never searched.
    // Supplying one missing view can therefore reveal the next missing one on the following run.
    missingId: {
      id = R.id.gameSelectBtn;
      TextView gameSelectBtn = rootView.findViewById(id);
      if (gameSelectBtn == null) {
        break missingId;
      }

      id = R.id.gameSelectFlowLayout;
      FlowLayout gameSelectFlowLayout = rootView.findViewById(id);
      if (gameSelectFlowLayout == null) {
        break missingId;
      }

      id = R.id.gameSelectFlowLayout1;
      FlowLayout gameSelectFlowLayout1 = rootView.findViewById(id);
      if (gameSelectFlowLayout1 == null) {
        break missingId;
      }

      id = R.id.gameSelectRecyclerView1;
      FlowLayout gameSelectRecyclerView1 = rootView.findViewById(id);
      if (gameSelectRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.gameSelectTitle1;
      TextView gameSelectTitle1 = rootView.findViewById(id);
      if (gameSelectTitle1 == null) {
        break missingId;
      }

      id = R.id.gameSelectTitle2;
      TextView gameSelectTitle2 = rootView.findViewById(id);
      if (gameSelectTitle2 == null) {
        break missingId;
      }

      id = R.id.gameSelectTitle3;
      TextView gameSelectTitle3 = rootView.findViewById(id);
      if (gameSelectTitle3 == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. A view of another type throws
      // ClassCastException only after all seven lookups have succeeded.
      return new QfStreamLayoutGameSelectBinding((LinearLayout) rootView, gameSelectBtn,
          gameSelectFlowLayout, gameSelectFlowLayout1, gameSelectRecyclerView1, gameSelectTitle1,
          gameSelectTitle2, gameSelectTitle3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
