/*
 * Binds the main_fragment_game layout, a ConstraintLayout root with eight required children: a
 * loading container, a guideline, a search icon, a tab layout, a progress text, two background
 * views and a ViewPager2. inflate creates the tree without attaching and hands it to bind. bind
 * resolves the children in a fixed order and stops at the first one not found. The field names
 * differ from the layout ids, so the lookups in bind are the only mapping between them.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.obbevo.libuikit.widget.MainCustomTabLayout;
import com.obbevo.live.R;
import com.obbevo.lorrerix.widget.UnClickFrameLayout;

public final class MainFragmentGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnClickFrameLayout loadingContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final MainCustomTabLayout tabLayout;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final View gameBackground;

  @NonNull
  public final View gameBackgroundSecond;

  @NonNull
  public final ViewPager2 viewPager;

  private MainFragmentGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull UnClickFrameLayout loadingContainer, @NonNull Guideline guideline,
      @NonNull ImageView searchIcon, @NonNull MainCustomTabLayout tabLayout,
      @NonNull TextView progressText, @NonNull View gameBackground,
      @NonNull View gameBackgroundSecond, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.loadingContainer = loadingContainer;
    this.guideline = guideline;
    this.searchIcon = searchIcon;
    this.tabLayout = tabLayout;
    this.progressText = progressText;
    this.gameBackground = gameBackground;
    this.gameBackgroundSecond = gameBackgroundSecond;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentGameBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Field loadingContainer comes from id flLoading. The later lookups pair fields with ids the
      // same way, for example guideline from glView and viewPager from vpLayout.
      id = R.id.flLoading;
      UnClickFrameLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.glView;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MainCustomTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      // Both background views, viewGameBg and viewGameBg1, are required; if either is missing, the
      // binding is not built.
      id = R.id.viewGameBg;
      View gameBackground = rootView.findViewById(id);
      if (gameBackground == null) {
        break missingId;
      }

      id = R.id.viewGameBg1;
      View gameBackgroundSecond = rootView.findViewById(id);
      if (gameBackgroundSecond == null) {
        break missingId;
      }

      id = R.id.vpLayout;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new MainFragmentGameBinding((ConstraintLayout) rootView, loadingContainer, guideline,
          searchIcon, tabLayout, progressText, gameBackground, gameBackgroundSecond, viewPager);
    }
    // Worked case: suppose flLoading, glView, ivSearch and tabLayout resolve but tvProgress does
    // not. Then id still equals R.id.tvProgress, so the message ends with a resource name ending
    // in id/tvProgress, and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
