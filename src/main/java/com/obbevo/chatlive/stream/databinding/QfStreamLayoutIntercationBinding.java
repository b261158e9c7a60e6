/*
 * Binds the FixInteractionLayout and StreamSendMessageLayout of qf_stream_layout_intercation to a
 * holder rooted at the view given to bind. The layout is inflated only into an existing parent,
 * and that parent becomes the root, so getRoot returns the caller's own container.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.chatlive.stream.view.layout.FixInteractionLayout;
import com.obbevo.chatlive.stream.view.layout.StreamSendMessageLayout;

public final class QfStreamLayoutIntercationBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final FixInteractionLayout lcFixinteraction;

  @NonNull
  public final StreamSendMessageLayout roomMessageLayout;

  private QfStreamLayoutIntercationBinding(@NonNull View rootView,
      @NonNull FixInteractionLayout lcFixinteraction,
      @NonNull StreamSendMessageLayout roomMessageLayout) {
    this.root = rootView;
    this.lcFixinteraction = lcFixinteraction;
    this.roomMessageLayout = roomMessageLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamLayoutIntercationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this test makes a null parent fail
    // with the message parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent as children, and bind(parent)
    // then finds them among parent's descendants.
    inflater.inflate(R.layout.qf_stream_layout_intercation, parent);
    return bind(parent);
  }

  @NonNull
  public static QfStreamLayoutIntercationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // The resource ids use underscores, lc_fixinteraction and room_message_layout, while the
      // fields use camel case. The missing-view message reports the underscore form.
      id = R.id.lc_fixinteraction;
      FixInteractionLayout lcFixinteraction = rootView.findViewById(id);
      if (lcFixinteraction == null) {
        break missingId;
      }

      id = R.id.room_message_layout;
      StreamSendMessageLayout roomMessageLayout = rootView.findViewById(id);
      if (roomMessageLayout == null) {
        break missingId;
      }

      return new QfStreamLayoutIntercationBinding(rootView, lcFixinteraction, roomMessageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
