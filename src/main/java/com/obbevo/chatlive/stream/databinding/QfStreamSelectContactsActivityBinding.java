/*
 * Holds typed references to every view of a screen layout. The views are a search row with an edit
 * field and a clear icon, a horizontal scroll strip with a LinearLayout inside, a RecyclerView
 * inside a SmartRefreshLayout, an empty-state block with an image and text, and the shared title
 * bar. inflate builds the tree, and bind finds each child by id in a fixed order, stopping at the
 * first absent one. The title bar is not kept as a plain view. Its include root is passed to
 * QfStreamSelectCommonTitleBinding.bind, which checks that layout's own children and exposes them
 * through titleBinding. The root must be a RelativeLayout.
 */
package com.obbevo.chatlive.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.stream.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class QfStreamSelectContactsActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View searchLine;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final HorizontalScrollView avatarScroll;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView editSearchClear;

  @NonNull
  public final ImageView noDataImg;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The cast in bind requires the layout to declare this SmartRefreshLayout class or a subclass of
   * it. Otherwise ClassCastException is raised instead of the missing-id error.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * A nested binding, not a view. Its getRoot returns the view found under
   * R.id.selectContactsTitle, and that view must be a RelativeLayout because the nested bind casts
   * it.
   */
  @NonNull
  public final QfStreamSelectCommonTitleBinding titleBinding;

  private QfStreamSelectContactsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull View electContactsSearchLine,
      @NonNull LinearLayout selectContactsAvatarLayout,
      @NonNull HorizontalScrollView selectContactsAvatarScroll,
      @NonNull EditText selectContactsEditSearch,
      @NonNull ImageView selectContactsEditSearchClear, @NonNull ImageView selectContactsNoDataImg,
      @NonNull LinearLayout selectContactsNoDataLayout, @NonNull TextView selectContactsNoDataTxt,
      @NonNull RecyclerView selectContactsRecyclerView,
      @NonNull SmartRefreshLayout selectContactsRefreshLayout,
      @NonNull LinearLayout selectContactsSearchLayout,
      @NonNull QfStreamSelectCommonTitleBinding selectContactsTitle) {
    this.rootView = rootView;
    this.searchLine = electContactsSearchLine;
    this.avatarLayout = selectContactsAvatarLayout;
    this.avatarScroll = selectContactsAvatarScroll;
    this.editSearch = selectContactsEditSearch;
    this.editSearchClear = selectContactsEditSearchClear;
    this.noDataImg = selectContactsNoDataImg;
    this.noDataLayout = selectContactsNoDataLayout;
    this.noDataText = selectContactsNoDataTxt;
    this.recyclerView = selectContactsRecyclerView;
    this.refreshLayout = selectContactsRefreshLayout;
    this.searchLayout = selectContactsSearchLayout;
    this.titleBinding = selectContactsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QfStreamSelectContactsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QfStreamSelectContactsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens after inflation,
    // so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qf_stream_select_contacts_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QfStreamSelectContactsActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. When a lookup returns null, the break leaves id on the
    // failed id. For example, if selectContactsEditSearch is absent, the message names that id
    // even though the two earlier lookups succeeded.
    missingId: {
      id = R.id.electContactsSearchLine;
      View electContactsSearchLine = rootView.findViewById(id);
      if (electContactsSearchLine == null) {
        break missingId;
      }

      id = R.id.selectContactsAvatarLayout;
      // Each cast assumes the layout declares that exact widget type. A mismatch throws
      // ClassCastException on this line, which the missing-id path does not report.
      LinearLayout selectContactsAvatarLayout = (LinearLayout) rootView.findViewById(id);
      if (selectContactsAvatarLayout == null) {
        break missingId;
      }

      id = R.id.selectContactsAvatarScroll;
      HorizontalScrollView selectContactsAvatarScroll = (HorizontalScrollView) rootView.findViewById(id);
      if (selectContactsAvatarScroll == null) {
        break missingId;
      }

      id = R.id.selectContactsEditSearch;
      EditText selectContactsEditSearch = (EditText) rootView.findViewById(id);
      if (selectContactsEditSearch == null) {
        break missingId;
      }

      id = R.id.selectContactsEditSearchClear;
      ImageView selectContactsEditSearchClear = (ImageView) rootView.findViewById(id);
      if (selectContactsEditSearchClear == null) {
        break missingId;
      }

      id = R.id.selectContactsNoDataImg;
      ImageView selectContactsNoDataImg = (ImageView) rootView.findViewById(id);
      if (selectContactsNoDataImg == null) {
        break missingId;
      }

      id = R.id.selectContactsNoDataLayout;
      LinearLayout selectContactsNoDataLayout = (LinearLayout) rootView.findViewById(id);
      if (selectContactsNoDataLayout == null) {
        break missingId;
      }

      id = R.id.selectContactsNoDataTxt;
      TextView selectContactsNoDataTxt = (TextView) rootView.findViewById(id);
      if (selectContactsNoDataTxt == null) {
        break missingId;
      }

      id = R.id.selectContactsRecyclerView;
      RecyclerView selectContactsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (selectContactsRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectContactsRefreshLayout;
      SmartRefreshLayout selectContactsRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (selectContactsRefreshLayout == null) {
        break missingId;
      }

      id = R.id.selectContactsSearchLayout;
      LinearLayout selectContactsSearchLayout = (LinearLayout) rootView.findViewById(id);
      if (selectContactsSearchLayout == null) {
        break missingId;
      }

      id = R.id.selectContactsTitle;
      // Kept as a plain View here. The nested bind below casts it to RelativeLayout and checks the
      // children it needs.
      View selectContactsTitle = rootView.findViewById(id);
      if (selectContactsTitle == null) {
        break missingId;
      }
      // If a title child is missing, this call throws its own NullPointerException naming the
      // inner id, such as R.id.iv_top_back, and not R.id.selectContactsTitle. The outer throw
      // below is never reached in that case.
      QfStreamSelectCommonTitleBinding binding_selectContactsTitle = QfStreamSelectCommonTitleBinding.bind(selectContactsTitle);

      // The root is cast only after every lookup succeeds, so a wrong root type surfaces here,
      // after all ids were found.
      return new QfStreamSelectContactsActivityBinding((RelativeLayout) rootView,
          electContactsSearchLine, selectContactsAvatarLayout, selectContactsAvatarScroll,
          selectContactsEditSearch, selectContactsEditSearchClear, selectContactsNoDataImg,
          selectContactsNoDataLayout, selectContactsNoDataTxt, selectContactsRecyclerView,
          selectContactsRefreshLayout, selectContactsSearchLayout, binding_selectContactsTitle);
    }
    // Reached only through a break. id then holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
