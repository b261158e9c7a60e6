/*
 * Adds the contents of qf_stream_layout_load_status_view to a parent the caller supplies, then
 * binds the empty, error and loading views found there. Unlike the inflate-based bindings, there
 * is no standalone inflate. inflateInto attaches the layout to parent and then binds parent
 * itself, so getRoot returns that parent and not a view created by this layout.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;

/** A view binding over {@link R.layout#qf_stream_layout_load_status_view}. */
@SuppressWarnings("WeakerAccess")
public final class QfStreamLayoutLoadStatusViewBinding implements ViewBinding {
  @NonNull
  private final View root;

  /**
   * Held as ViewStub references. Inflating a stub replaces it in the hierarchy, so after that
   * these fields still point at the detached stub, not at the inflated content.
   */
  @NonNull
  public final ViewStub emptyStub;

  @NonNull
  public final ViewStub errorStub;

  @NonNull
  public final View loadingView;

  private QfStreamLayoutLoadStatusViewBinding(@NonNull View rootView, @NonNull ViewStub layoutEmpty,
      @NonNull ViewStub layoutError, @NonNull View layoutLoading) {
    this.root = rootView;
    this.emptyStub = layoutEmpty;
    this.errorStub = layoutError;
    this.loadingView = layoutLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static QfStreamLayoutLoadStatusViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search the whole parent, not only the views just inflated. The first id missing,
      // in the order layout_empty, layout_error, layout_loading, is the one reported.
      id = R.id.layout_empty;
      ViewStub layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_error;
      ViewStub layoutError = rootView.findViewById(id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      View layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      return new QfStreamLayoutLoadStatusViewBinding(rootView, layoutEmpty, layoutError,
          layoutLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QfStreamLayoutLoadStatusViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null parent, this two-argument inflate attaches the new views and returns parent,
    // so binding parent covers the children just added.
    inflater.inflate(R.layout.qf_stream_layout_load_status_view, parent);
    return bind(parent);
  }
}
