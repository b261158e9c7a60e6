/*
 * Binds the translation layout's two text views under one root: the text to translate (target) and
 * the translation result. inflateInto adds the layout's views straight into a parent and hands
 * that parent to bind. bind looks up each view by id and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

import java.util.Objects;

/**
 * 翻译
 */
public final class QfStreamLayoutTranslateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvTargetText;

  @NonNull
  public final TextView tvTranResult;

  /**
   * Only bind calls this, and only after both lookups have returned non-null, so neither field is
   * ever null.
   */
  private QfStreamLayoutTranslateBinding(@NonNull View rootView, @NonNull TextView tvTargetText,
      @NonNull TextView tvTranResult) {
    this.rootView = rootView;
    this.tvTargetText = tvTargetText;
    this.tvTranResult = tvTranResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamLayoutTranslateBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was missing,
    // and the message names it.
    int id;
    missingId: {
      id = R.id.tv_target_text;
      TextView tvTargetText = rootView.findViewById(id);
      if (tvTargetText == null) {
        break missingId;
      }

      id = R.id.tv_tran_result;
      TextView tvTranResult = rootView.findViewById(id);
      if (tvTranResult == null) {
        break missingId;
      }

      return new QfStreamLayoutTranslateBinding(rootView, tvTargetText, tvTranResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QfStreamLayoutTranslateBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no attach flag, inflate attaches the layout to parent. bind below
    // then searches parent's whole subtree, and getRoot returns parent itself.
    inflater.inflate(R.layout.qf_stream_layout_translate, parent);
    return bind(parent);
  }
}
