/*
 * Holds typed references to the views of dialog_follow_fans, whose root is a RelativeLayout.
 * inflate builds the view tree and passes the root to bind. bind looks up btn_im, btn_tv,
 * container, content, im and username in that order and stops at the first one not found.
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
import com.lihang.ShadowLayout;

public final class DialogFollowFansBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnIm;

    @NonNull
    public final TextView btnTv;

    @NonNull
    public final ShadowLayout container;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView im;

    /**
     * The same object as rootView: bind fills it from the root, not from an id lookup.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView username;

    /**
     * Three TextView and two ImageView arguments share types, so an order swapped against the call
     * in bind would still compile but give each field the wrong view.
     */
    private DialogFollowFansBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnIm,
            @NonNull TextView btnTv, @NonNull ShadowLayout container,
            @NonNull TextView content, @NonNull ImageView im,
            @NonNull RelativeLayout rlRoot, @NonNull TextView username) {
        this.rootView = rootView;
        this.btnIm = btnIm;
        this.btnTv = btnTv;
        this.container = container;
        this.content = content;
        this.im = im;
        this.rlRoot = rlRoot;
        this.username = username;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFollowFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent still supplies layout params. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_follow_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFollowFansBinding bind(@NonNull View rootView) {
        // Each view found unlocks the next lookup. id is updated before every search so the
        // exception below reports the first id that was missing.
        int id = R.id.btn_im;
        ImageView imageView = (ImageView) rootView.findViewById(id);
        if (imageView != null) {
            id = R.id.btn_tv;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView != null) {
                id = R.id.container;
                ShadowLayout shadowLayout = (ShadowLayout) rootView.findViewById(id);
                if (shadowLayout != null) {
                    id = R.id.content;
                    TextView textView2 = (TextView) rootView.findViewById(id);
                    if (textView2 != null) {
                        id = R.id.im;
                        ImageView imageView2 = (ImageView) rootView.findViewById(id);
                        if (imageView2 != null) {
                            // Taken from the root by a cast rather than a search, so it can never
                            // be reported missing. A root that is not a RelativeLayout throws
                            // ClassCastException instead.
                            RelativeLayout rootView2 = (RelativeLayout) rootView;
                            id = R.id.username;
                            TextView textView3 = (TextView) rootView.findViewById(id);
                            if (textView3 != null) {
                                return new DialogFollowFansBinding((RelativeLayout) rootView, imageView, textView, shadowLayout, textView2, imageView2, rootView2, textView3);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
