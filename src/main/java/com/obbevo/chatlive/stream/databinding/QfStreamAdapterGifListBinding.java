/*
 * Binds the GIF list item layout, a LinearLayout root with one ImageView, to a typed field. Both
 * inflate overloads pass the new root to bind. bind finds the image through the gifItemImg ID and
 * throws, naming the ID, if the image is missing.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamAdapterGifListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up through the gifItemImg ID, not through a name matching the field.
   */
  @NonNull
  public final ImageView gifItemImage;

  private QfStreamAdapterGifListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gifItemImage) {
    this.rootView = rootView;
    this.gifItemImage = gifItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamAdapterGifListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamAdapterGifListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params; attachment waits for the check
    // below.
    View root = inflater.inflate(R.layout.qf_stream_adapter_gif_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout without gifItemImg fails here at inflation rather than later in an adapter.
    return bind(root);
  }

  @NonNull
  public static QfStreamAdapterGifListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.gifItemImg;
      ImageView gifItemImage = rootView.findViewById(id);
      if (gifItemImage == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new QfStreamAdapterGifListBinding((LinearLayout) rootView, gifItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
