/*
 * Binds the qf_stream_live_layout_greet_item layout, a RelativeLayout root holding the TextView
 * tv_greet, which it exposes as greetText. inflate builds the hierarchy and adds it to parent only
 * when asked, and bind checks for the text view before building the binding.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamLiveLayoutGreetItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView greetText;

  private QfStreamLiveLayoutGreetItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView greetText) {
    this.rootView = rootView;
    this.greetText = greetText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLiveLayoutGreetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and must be
    // given them wherever it is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamLiveLayoutGreetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_live_layout_greet_item, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamLiveLayoutGreetItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.tv_greet;
      TextView greetText = rootView.findViewById(id);
      if (greetText == null) {
        break missingId;
      }

      return new QfStreamLiveLayoutGreetItemBinding((RelativeLayout) rootView, greetText);
    }
    // Reached only when tv_greet is absent; the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
