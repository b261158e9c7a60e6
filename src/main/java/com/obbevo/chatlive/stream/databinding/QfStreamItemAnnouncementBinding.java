/*
 * Binds the announcement item layout: three TextViews found by id, plus llHostTools, which is not
 * looked up because it is the root LinearLayout itself. inflate creates the root, attaches it only
 * on request and passes it to bind. bind checks the three text views in order and throws, naming
 * the first missing one.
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

public final class QfStreamItemAnnouncementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView announcementItemContentTxt;

  @NonNull
  public final TextView announcementItemResendTxt;

  @NonNull
  public final TextView announcementItemTimeTxt;

  /**
   * This field and rootView refer to the same LinearLayout. Changing llHostTools, for example its
   * visibility or children, changes the whole item.
   */
  @NonNull
  public final LinearLayout llHostTools;

  private QfStreamItemAnnouncementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView announcementItemContentTxt,
      @NonNull TextView announcementItemResendTxt, @NonNull TextView announcementItemTimeTxt,
      @NonNull LinearLayout llHostTools) {
    this.rootView = rootView;
    this.announcementItemContentTxt = announcementItemContentTxt;
    this.announcementItemResendTxt = announcementItemResendTxt;
    this.announcementItemTimeTxt = announcementItemTimeTxt;
    this.llHostTools = llHostTools;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.qf_stream_item_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamItemAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    // Only the three TextView lookups can take the break. Since llHostTools needs no lookup, a
    // failure always names one of the text view ids, and the last possible one is
    // R.id.announcementItemTimeTxt.
    missingId: {
      id = R.id.announcementItemContentTxt;
      TextView announcementItemContentTxt = rootView.findViewById(id);
      if (announcementItemContentTxt == null) {
        break missingId;
      }

      id = R.id.announcementItemResendTxt;
      TextView announcementItemResendTxt = rootView.findViewById(id);
      if (announcementItemResendTxt == null) {
        break missingId;
      }

      id = R.id.announcementItemTimeTxt;
      TextView announcementItemTimeTxt = rootView.findViewById(id);
      if (announcementItemTimeTxt == null) {
        break missingId;
      }

      // The host tools layout is the root view itself.
      LinearLayout llHostTools = (LinearLayout) rootView;

      // The root is cast twice, here and for llHostTools. A root that is not a LinearLayout throws
      // ClassCastException before any binding exists.
      return new QfStreamItemAnnouncementBinding((LinearLayout) rootView,
          announcementItemContentTxt, announcementItemResendTxt, announcementItemTimeTxt,
          llHostTools);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
