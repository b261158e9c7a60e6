/*
 * Binds one row layout: a LinearLayout root holding a rounded avatar image, a CheckBox and two
 * TextViews. inflate builds the row and bind finds the four children in a fixed order. The first
 * missing child stops binding with a NullPointerException naming its id. The three-argument
 * inflate with attachToParent false fits RecyclerView rows: the list attaches the view itself,
 * while the parent still supplies layout params.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class QfStreamSelectContactsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView avatarImage;

  /**
   * The checked state lives in the view itself. A reused row keeps its previous state until the
   * caller sets it again.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView recentText;

  private QfStreamSelectContactsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView selectContactItemAvatar,
      @NonNull CheckBox selectContactItemCheck, @NonNull TextView selectContactItemName,
      @NonNull TextView selectContactsiItemTxtRecent) {
    this.rootView = rootView;
    this.avatarImage = selectContactItemAvatar;
    this.checkBox = selectContactItemCheck;
    this.nameText = selectContactItemName;
    this.recentText = selectContactsiItemTxtRecent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamSelectContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamSelectContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate passes false so the root is never attached during inflation. With attachToParent
    // true it is added once, by addView, and parent must not be null.
    View root = inflater.inflate(R.layout.qf_stream_select_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamSelectContactsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the failed view. For
    // example, if the CheckBox is absent, id equals R.id.selectContactItemCheck and the message
    // names it, even though the avatar lookup succeeded.
    missingId: {
      id = R.id.selectContactItemAvatar;
      RoundedImageView selectContactItemAvatar = (RoundedImageView) rootView.findViewById(id);
      if (selectContactItemAvatar == null) {
        break missingId;
      }

      id = R.id.selectContactItemCheck;
      CheckBox selectContactItemCheck = (CheckBox) rootView.findViewById(id);
      if (selectContactItemCheck == null) {
        break missingId;
      }

      id = R.id.selectContactItemName;
      TextView selectContactItemName = (TextView) rootView.findViewById(id);
      if (selectContactItemName == null) {
        break missingId;
      }

      id = R.id.selectContactsiItemTxtRecent;
      TextView selectContactsiItemTxtRecent = (TextView) rootView.findViewById(id);
      if (selectContactsiItemTxtRecent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed. A wrong root type
      // therefore appears as ClassCastException, not as the missing-id error.
      return new QfStreamSelectContactsItemBinding((LinearLayout) rootView, selectContactItemAvatar,
          selectContactItemCheck, selectContactItemName, selectContactsiItemTxtRecent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
