/*
 * Binds the two required views of qf_stream_layout_game_loading, an UnClickFrameLayout and a
 * TextView, to a holder whose root is whatever view bind received. There is no standalone inflate:
 * the layout is always inflated directly into a parent supplied by the caller.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.lorrerix.widget.UnClickFrameLayout;

public final class QfStreamLayoutGameLoadingBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final UnClickFrameLayout flLoading;

  @NonNull
  public final TextView tvProgress;

  private QfStreamLayoutGameLoadingBinding(@NonNull View rootView,
      @NonNull UnClickFrameLayout flLoading, @NonNull TextView tvProgress) {
    this.root = rootView;
    this.flLoading = flLoading;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamLayoutGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check makes a null parent fail
    // with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.qf_stream_layout_game_loading, parent);
    // The two-argument inflate attaches the new views to parent, and bind then searches parent
    // itself. The holder's root is therefore parent, not a view from the layout.
    return bind(parent);
  }

  @NonNull
  public static QfStreamLayoutGameLoadingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.flLoading;
      UnClickFrameLayout flLoading = rootView.findViewById(id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new QfStreamLayoutGameLoadingBinding(rootView, flLoading, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
