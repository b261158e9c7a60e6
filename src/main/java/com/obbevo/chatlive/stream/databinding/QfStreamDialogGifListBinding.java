/*
 * Binds the GIF list dialog, a LinearLayout root that contains one FrameLayout. The inflate
 * overloads build the tree and delegate to bind, which requires that FrameLayout. Without it, bind
 * throws an error naming its id.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamDialogGifListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the gifListFragment id; typed as FrameLayout, so the view with that id must be
   * one.
   */
  @NonNull
  public final FrameLayout gifListFragment;

  private QfStreamDialogGifListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout gifListFragment) {
    this.rootView = rootView;
    this.gifListFragment = gifListFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamDialogGifListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamDialogGifListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the dialog root; attaching, if requested, happens only
    // afterwards.
    View root = inflater.inflate(R.layout.qf_stream_dialog_gif_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamDialogGifListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id names it in the error.
    int id;
    missingId: {
      id = R.id.gifListFragment;
      FrameLayout gifListFragment = rootView.findViewById(id);
      if (gifListFragment == null) {
        break missingId;
      }

      // Only one lookup guards this; the root is still cast to LinearLayout and throws if it is
      // another type.
      return new QfStreamDialogGifListBinding((LinearLayout) rootView, gifListFragment);
    }
    // Only gifListFragment can reach this throw, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
