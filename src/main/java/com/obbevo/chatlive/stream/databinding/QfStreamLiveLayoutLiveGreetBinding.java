/*
 * Binds the greet panel. inflate attaches the layout's views to the given parent, and bind finds
 * the close image and the greet RecyclerView by id. If either is missing, bind throws a
 * NullPointerException naming the first missing id. getRoot returns the parent, not a new view.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

import java.util.Objects;

public final class QfStreamLiveLayoutLiveGreetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView greetListView;

  private QfStreamLiveLayoutLiveGreetBinding(@NonNull View rootView, @NonNull ImageView closeImage,
      @NonNull RecyclerView greetListView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.greetListView = greetListView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLiveLayoutLiveGreetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, because the views are always attached to
    // it and it becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.qf_stream_live_layout_live_greet, parent);
    return bind(parent);
  }

  @NonNull
  public static QfStreamLiveLayoutLiveGreetBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks R.id.iv_close before R.id.rv_greet_list, so if both are missing the error names
    // iv_close.
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rv_greet_list;
      RecyclerView greetListView = rootView.findViewById(id);
      if (greetListView == null) {
        break missingId;
      }

      return new QfStreamLiveLayoutLiveGreetBinding(rootView, closeImage, greetListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
