/*
 * Adds the contents of qf_stream_layout_network_speed_view to an existing parent and binds three
 * TextViews found under it, by the net speed, publish state and socket state ids. inflateInto is
 * the only entry point. It attaches the layout to parent and then binds parent, so getRoot returns
 * the caller's parent, which is why the root is typed as a plain View.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

/** A view binding over {@link R.layout#qf_stream_layout_network_speed_view}. */
@SuppressWarnings("WeakerAccess")
public final class QfStreamLayoutNetworkSpeedViewBinding implements ViewBinding {
  @NonNull
  private final View root;

  /**
   * Comes from R.id.tv_host_room_net_speed; the snake_case ids differ from the field names, so
   * search by id when editing the layout.
   */
  @NonNull
  public final TextView netSpeedText;

  @NonNull
  public final TextView publishStateText;

  @NonNull
  public final TextView socketStateText;

  private QfStreamLayoutNetworkSpeedViewBinding(@NonNull View rootView,
      @NonNull TextView tvHostRoomNetSpeed, @NonNull TextView tvHostRoomPublishState,
      @NonNull TextView tvHostRoomSocketState) {
    this.root = rootView;
    this.netSpeedText = tvHostRoomNetSpeed;
    this.publishStateText = tvHostRoomPublishState;
    this.socketStateText = tvHostRoomSocketState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamLayoutNetworkSpeedViewBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order net speed, publish state, socket state; the first view that is absent
    // is the one named in the exception.
    missingId: {
      id = R.id.tv_host_room_net_speed;
      TextView netSpeedText = rootView.findViewById(id);
      if (netSpeedText == null) {
        break missingId;
      }

      id = R.id.tv_host_room_publish_state;
      TextView publishStateText = rootView.findViewById(id);
      if (publishStateText == null) {
        break missingId;
      }

      id = R.id.tv_host_room_socket_state;
      TextView socketStateText = rootView.findViewById(id);
      if (socketStateText == null) {
        break missingId;
      }

      return new QfStreamLayoutNetworkSpeedViewBinding(rootView, netSpeedText, publishStateText,
          socketStateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QfStreamLayoutNetworkSpeedViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is annotated NonNull, but this explicit check makes a null parent fail with the
    // message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Attaches the inflated views to parent, which is why the return value is ignored and parent
    // is what gets bound.
    inflater.inflate(R.layout.qf_stream_layout_network_speed_view, parent);
    return bind(parent);
  }
}
