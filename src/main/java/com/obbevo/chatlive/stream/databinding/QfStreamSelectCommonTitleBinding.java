/*
 * Wraps the shared title bar layout so callers get typed references to its views without repeated
 * lookups. inflate builds the view tree from the layout resource and passes it to bind. bind finds
 * each required child by id and stores it in a final field. The root must itself be a
 * RelativeLayout, and it is exposed both by getRoot and as titleLayout. If a child is missing,
 * binding stops with a NullPointerException naming that id, so a layout edit that drops or renames
 * a view fails on the first inflate.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

public final class QfStreamSelectCommonTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View searchLine;

  @NonNull
  public final ImageView backButton;

  /**
   * Same object as rootView. bind casts the root instead of looking it up, so no id check guards
   * this field.
   */
  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  private QfStreamSelectCommonTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull View electContactsSearchLine, @NonNull ImageView ivTopBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTopRighttitle,
      @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.searchLine = electContactsSearchLine;
    this.backButton = ivTopBack;
    this.titleLayout = rlTitle;
    this.rightTitle = tvTopRighttitle;
    this.title = tvTopTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamSelectCommonTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamSelectCommonTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.qf_stream_select_common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamSelectCommonTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A failed lookup breaks out of this labelled block with
    // id still holding the id that failed, so the single throw below can name it.
    missingId: {
      id = R.id.electContactsSearchLine;
      View electContactsSearchLine = rootView.findViewById(id);
      if (electContactsSearchLine == null) {
        break missingId;
      }

      id = R.id.iv_top_back;
      ImageView ivTopBack = (ImageView) rootView.findViewById(id);
      if (ivTopBack == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, not the missing-id error.
      RelativeLayout rlTitle = (RelativeLayout) rootView;

      id = R.id.tv_top_righttitle;
      TextView tvTopRighttitle = (TextView) rootView.findViewById(id);
      if (tvTopRighttitle == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = (TextView) rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new QfStreamSelectCommonTitleBinding((RelativeLayout) rootView,
          electContactsSearchLine, ivTopBack, rlTitle, tvTopRighttitle, tvTopTitle);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message shows a
    // readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
