/*
 * Binds the fragment_live_room_2 layout, whose only required child is a TextView under tvPosition,
 * inside a FrameLayout root.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class FragmentLiveRoom2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Set from tvPosition; non-null whenever bind has returned.
   */
  @NonNull
  public final TextView positionText;

  private FragmentLiveRoom2Binding(@NonNull FrameLayout rootView, @NonNull TextView tvPosition) {
    this.root = rootView;
    this.positionText = tvPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentLiveRoom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveRoom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with the one-argument inflate it is null, and the
    // root's layout_* attributes are dropped.
    View root = inflater.inflate(R.layout.fragment_live_room_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveRoom2Binding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit, so any missing-view exception names
    // tvPosition.
    missingId: {
      id = R.id.tvPosition;
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this throws ClassCastException instead of the
      // missing-view message.
      return new FragmentLiveRoom2Binding((FrameLayout) rootView, tvPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
