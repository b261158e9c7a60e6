/*
 * Binds the qf_stream_live_layout_intercation_common layout. inflate adds its content straight
 * into a required parent, then searches that parent for the LivePublicChatAreaListLayout
 * danmaku_list and the LinearLayout ll_danmuku. bind returns a binding only when both are found,
 * so getRoot is the caller's parent rather than a view created here.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.obbevo.chatlive.stream.view.layout.LivePublicChatAreaListLayout;

import java.util.Objects;

public final class QfStreamLiveLayoutIntercationCommonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LivePublicChatAreaListLayout danmakuList;

  @NonNull
  public final LinearLayout danmukuLayout;

  private QfStreamLiveLayoutIntercationCommonBinding(@NonNull View rootView,
      @NonNull LivePublicChatAreaListLayout danmakuList, @NonNull LinearLayout danmukuLayout) {
    this.rootView = rootView;
    this.danmakuList = danmakuList;
    this.danmukuLayout = danmukuLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLiveLayoutIntercationCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the content to parent, which is why
    // there is no attach flag and why bind searches parent instead of the inflated result.
    inflater.inflate(R.layout.qf_stream_live_layout_intercation_common, parent);
    return bind(parent);
  }

  @NonNull
  public static QfStreamLiveLayoutIntercationCommonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.danmaku_list;
      LivePublicChatAreaListLayout danmakuList = rootView.findViewById(id);
      if (danmakuList == null) {
        break missingId;
      }

      // Checked only after danmaku_list is found, so if both views are missing the error names
      // danmaku_list.
      id = R.id.ll_danmuku;
      LinearLayout danmukuLayout = rootView.findViewById(id);
      if (danmukuLayout == null) {
        break missingId;
      }

      return new QfStreamLiveLayoutIntercationCommonBinding(rootView, danmakuList, danmukuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
