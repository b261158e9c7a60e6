/*
 * Binds the qf_stream_fragment_beauty_setting layout, a LinearLayout root holding three
 * DiscreteSeekBar controls. inflate builds the view tree and passes it to bind. bind finds each
 * seek bar by id and builds the binding through the private constructor.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public final class QfStreamFragmentBeautySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DiscreteSeekBar redSeekBar;

  /**
   * The same object as the root; bind assigns it from the cast root view.
   */
  @NonNull
  public final LinearLayout selectBlock;

  @NonNull
  public final DiscreteSeekBar smoothSeekBar;

  @NonNull
  public final DiscreteSeekBar whiteSeekBar;

  private QfStreamFragmentBeautySettingBinding(@NonNull LinearLayout rootView,
      @NonNull DiscreteSeekBar redSeekbar, @NonNull LinearLayout skinBeautySelectBlock,
      @NonNull DiscreteSeekBar smoothSeekbar, @NonNull DiscreteSeekBar whiteSeekbar) {
    this.rootView = rootView;
    this.redSeekBar = redSeekbar;
    this.selectBlock = skinBeautySelectBlock;
    this.smoothSeekBar = smoothSeekbar;
    this.whiteSeekBar = whiteSeekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamFragmentBeautySettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here, so parent, if given, only supplies layout parameters.
   * addView attaches the root afterwards when attachToParent is true, so parent must then be
   * non-null.
   */
  @NonNull
  public static QfStreamFragmentBeautySettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qf_stream_fragment_beauty_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamFragmentBeautySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.red_seekbar;
      DiscreteSeekBar redSeekbar = rootView.findViewById(id);
      if (redSeekbar == null) {
        break missingId;
      }

      // Cast rather than looked up, and placed between the seek-bar lookups. A root that is not a
      // LinearLayout throws ClassCastException after red_seekbar is found but before the other two
      // are checked.
      LinearLayout skinBeautySelectBlock = (LinearLayout) rootView;

      id = R.id.smooth_seekbar;
      DiscreteSeekBar smoothSeekbar = rootView.findViewById(id);
      if (smoothSeekbar == null) {
        break missingId;
      }

      // The last lookup. If both smooth_seekbar and white_seekbar were missing, only
      // smooth_seekbar would be named, because it breaks out first.
      id = R.id.white_seekbar;
      DiscreteSeekBar whiteSeekbar = rootView.findViewById(id);
      if (whiteSeekbar == null) {
        break missingId;
      }

      return new QfStreamFragmentBeautySettingBinding((LinearLayout) rootView, redSeekbar,
          skinBeautySelectBlock, smoothSeekbar, whiteSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
