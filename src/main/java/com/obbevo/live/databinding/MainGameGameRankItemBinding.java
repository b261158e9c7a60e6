/*
 * Binds main_game_game_rank_item, a FrameLayout root with two ImageViews ivBg and ivImage, a
 * TextView tvTitle and a plain View viewFirst. The inflate overloads build the tree and hand it to
 * bind, which finds all four children once and keeps them in final public fields.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.live.R;

public final class MainGameGameRankItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewFirst;

  private MainGameGameRankItemBinding(@NonNull FrameLayout root, @NonNull ImageView ivBg,
      @NonNull ImageView ivImage, @NonNull TextView tvTitle, @NonNull View viewFirst) {
    this.root = root;
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.viewFirst = viewFirst;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainGameGameRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainGameGameRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws NullPointerException at addView, after
    // the inflation has already run.
    View root = inflater.inflate(R.layout.main_game_game_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainGameGameRankItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFirst;
      // viewFirst is typed as plain View, so any view class under that id is accepted. The other
      // three lookups throw ClassCastException when the view found is of another class.
      View viewFirst = rootView.findViewById(id);
      if (viewFirst == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a missing child is reported before a
      // wrong root type would be.
      return new MainGameGameRankItemBinding((FrameLayout) rootView, ivBg, ivImage, tvTitle,
          viewFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
