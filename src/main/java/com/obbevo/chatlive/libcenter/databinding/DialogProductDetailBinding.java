/*
 * Binds the product detail dialog layout, exposing an avatar, a GiftLargerAnimPlayView, a
 * RecyclerView, a button with its text and several text, image and container views as typed fields
 * over a ShadowLayout root. Both inflate overloads end in bind. Bind looks up the thirteen
 * required ids in a fixed order and throws a NullPointerException naming the first absent one.
 * Only after every lookup succeeds does it cast the root and call the private constructor. The
 * resulting object just holds references.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;
import com.obbevo.lorrerix.player.GiftLargerAnimPlayView;
import com.obbevo.lorrerix.widget.CustomAvatarView;
import com.lihang.ShadowLayout;

public final class DialogProductDetailBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final CustomAvatarView avatar;

  @NonNull
  public final RelativeLayout bottom;

  /**
   * This ShadowLayout is a child found by R.id.btn and is distinct from rootView, even though both
   * have the same type.
   */
  @NonNull
  public final ShadowLayout btn;

  @NonNull
  public final TextView btnTv;

  @NonNull
  public final RelativeLayout containerContent;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView im;

  @NonNull
  public final TextView name;

  @NonNull
  public final GiftLargerAnimPlayView player;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RelativeLayout rl;

  /**
   * This RelativeLayout is found by R.id.root. Despite its name, it is not what getRoot returns;
   * that is rootView, the ShadowLayout the layout was inflated into.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tv;

  private DialogProductDetailBinding(@NonNull ShadowLayout rootView,
      @NonNull CustomAvatarView avatar, @NonNull RelativeLayout bottom, @NonNull ShadowLayout btn,
      @NonNull TextView btnTv, @NonNull RelativeLayout containerContent, @NonNull TextView count,
      @NonNull ImageView im, @NonNull TextView name, @NonNull GiftLargerAnimPlayView player,
      @NonNull RecyclerView recy, @NonNull RelativeLayout rl, @NonNull RelativeLayout root,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottom = bottom;
    this.btn = btn;
    this.btnTv = btnTv;
    this.containerContent = containerContent;
    this.count = count;
    this.im = im;
    this.name = name;
    this.player = player;
    this.recy = recy;
    this.rl = rl;
    this.root = root;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only; attaching happens by hand below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any addView, so a missing-id failure leaves the root already inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogProductDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, and a null result breaks out of this block with that id
    // still set. The error message therefore names exactly the lookup that failed.
    missingId: {
      id = R.id.avatar;
      CustomAvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn;
      ShadowLayout btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_tv;
      TextView btnTv = rootView.findViewById(id);
      if (btnTv == null) {
        break missingId;
      }

      id = R.id.container_content;
      RelativeLayout containerContent = rootView.findViewById(id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.im;
      ImageView im = rootView.findViewById(id);
      if (im == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.player;
      // The lookup's generic result is cast to the declared type at assignment. A view of a
      // different class under this id throws ClassCastException rather than reaching the
      // missing-id path.
      GiftLargerAnimPlayView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.root;
      RelativeLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // This line runs only after all thirteen lookups returned views. The argument order must
      // match the constructor's parameters, and several share a type, such as the RelativeLayouts
      // bottom, containerContent, rl and root.
      return new DialogProductDetailBinding((ShadowLayout) rootView, avatar, bottom, btn, btnTv,
          containerContent, count, im, name, player, recy, rl, root, tv);
    }
    // getResourceName converts the numeric id into its package:type/entry name so the message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
