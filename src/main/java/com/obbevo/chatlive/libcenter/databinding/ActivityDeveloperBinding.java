/*
 * Holds direct references to the views of the activity_developer layout so callers can use them
 * without repeated lookups. A caller either inflates the layout through inflate, which then calls
 * bind, or passes an already inflated root to bind. bind looks up twenty-two buttons, a toolbar
 * and a CustomAvatarView under the root. If any of them is absent it throws; otherwise it hands
 * them to the private constructor. All fields are final and set once, so an instance is a fixed
 * snapshot of one view tree.
 */
package com.obbevo.chatlive.libcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.libcenter.R;
import com.obbevo.lorrerix.widget.CustomAvatarView;

public final class ActivityDeveloperBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. bind casts its argument to LinearLayout, so the layout's
   * top element must be one, or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button10;

  @NonNull
  public final Button button11;

  @NonNull
  public final Button button12;

  @NonNull
  public final Button button13;

  @NonNull
  public final Button button14;

  @NonNull
  public final Button button15;

  @NonNull
  public final Button button16;

  @NonNull
  public final Button button17;

  @NonNull
  public final Button button18;

  @NonNull
  public final Button button19;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button20;

  @NonNull
  public final Button button21;

  @NonNull
  public final Button button22;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final Button button7;

  @NonNull
  public final Button button8;

  @NonNull
  public final Button button9;

  /**
   * Typed as plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View toolbar;

  /**
   * Filled from the view with id webp_im, so the id to look for in the layout is webp_im, not a
   * name derived from this field.
   */
  @NonNull
  public final CustomAvatarView avatarView;

  /**
   * Parameters arrive in the order bind passes them, sorted by id name, so button10 comes before
   * button2. Swapping two Button arguments would still compile and quietly bind the wrong views.
   */
  private ActivityDeveloperBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull Button button10, @NonNull Button button11, @NonNull Button button12,
      @NonNull Button button13, @NonNull Button button14, @NonNull Button button15,
      @NonNull Button button16, @NonNull Button button17, @NonNull Button button18,
      @NonNull Button button19, @NonNull Button button2, @NonNull Button button20,
      @NonNull Button button21, @NonNull Button button22, @NonNull Button button3,
      @NonNull Button button4, @NonNull Button button5, @NonNull Button button6,
      @NonNull Button button7, @NonNull Button button8, @NonNull Button button9,
      @NonNull View toolbar, @NonNull CustomAvatarView webpIm) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button10 = button10;
    this.button11 = button11;
    this.button12 = button12;
    this.button13 = button13;
    this.button14 = button14;
    this.button15 = button15;
    this.button16 = button16;
    this.button17 = button17;
    this.button18 = button18;
    this.button19 = button19;
    this.button2 = button2;
    this.button20 = button20;
    this.button21 = button21;
    this.button22 = button22;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.toolbar = toolbar;
    this.avatarView = webpIm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found. The code after the block runs only on such a
    // break, because the success path returns from inside it.
    missingId: {
      id = R.id.btn1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      // Checks run in text order of the id names, not numeric order: if both btn2 and btn10 are
      // missing, btn10 is checked first and is the one reported.
      id = R.id.btn10;
      Button button10 = rootView.findViewById(id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.btn11;
      Button button11 = rootView.findViewById(id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.btn12;
      Button button12 = rootView.findViewById(id);
      if (button12 == null) {
        break missingId;
      }

      id = R.id.btn13;
      Button button13 = rootView.findViewById(id);
      if (button13 == null) {
        break missingId;
      }

      id = R.id.btn14;
      Button button14 = rootView.findViewById(id);
      if (button14 == null) {
        break missingId;
      }

      id = R.id.btn15;
      Button button15 = rootView.findViewById(id);
      if (button15 == null) {
        break missingId;
      }

      id = R.id.btn16;
      Button button16 = rootView.findViewById(id);
      if (button16 == null) {
        break missingId;
      }

      id = R.id.btn17;
      Button button17 = rootView.findViewById(id);
      if (button17 == null) {
        break missingId;
      }

      id = R.id.btn18;
      Button button18 = rootView.findViewById(id);
      if (button18 == null) {
        break missingId;
      }

      id = R.id.btn19;
      Button button19 = rootView.findViewById(id);
      if (button19 == null) {
        break missingId;
      }

      id = R.id.btn2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.btn20;
      Button button20 = rootView.findViewById(id);
      if (button20 == null) {
        break missingId;
      }

      id = R.id.btn21;
      Button button21 = rootView.findViewById(id);
      if (button21 == null) {
        break missingId;
      }

      id = R.id.btn22;
      Button button22 = rootView.findViewById(id);
      if (button22 == null) {
        break missingId;
      }

      id = R.id.btn3;
      Button button3 = rootView.findViewById(id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      Button button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      Button button5 = rootView.findViewById(id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      Button button6 = rootView.findViewById(id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      Button button7 = rootView.findViewById(id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      Button button8 = rootView.findViewById(id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      Button button9 = rootView.findViewById(id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webp_im;
      CustomAvatarView webpIm = rootView.findViewById(id);
      if (webpIm == null) {
        break missingId;
      }

      // All twenty-four views were found by this point, so the constructor receives no nulls,
      // which matches its NonNull annotations.
      return new ActivityDeveloperBinding((LinearLayout) rootView, button1, button10, button11,
          button12, button13, button14, button15, button16, button17, button18, button19, button2,
          button20, button21, button22, button3, button4, button5, button6, button7, button8,
          button9, toolbar, webpIm);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from the parent while still returning the inflated root itself. With true it would return
    // the parent, and bind would then cast the parent instead.
    View root = inflater.inflate(R.layout.activity_developer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
