/*
 * Holds the views of R.layout.dialog_update_app: two ShadowLayout containers, a close ImageView,
 * and title and content TextViews, all under a RelativeLayout root. bind checks each ID in turn
 * and throws on the first one not found, so a returned binding has every field set. inflate builds
 * the layout and routes it through bind.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.live.R;
import com.lihang.ShadowLayout;

/**
 * @noinspection NullableProblems
 */
public final class DialogUpdateAppBinding implements ViewBinding {
    /**
     * Found under R.id.btn, so the field name and the ID it is read from differ.
     */
    @NonNull
    public final ShadowLayout button;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView content;

    /**
     * Found under R.id.sh, a second ShadowLayout distinct from button.
     */
    @NonNull
    public final ShadowLayout shadowLayout;

    @NonNull
    public final TextView title;

    @NonNull
    private final RelativeLayout rootView;

    private DialogUpdateAppBinding(@NonNull RelativeLayout rootView, @NonNull ShadowLayout button,
            @NonNull ImageView close, @NonNull TextView content, @NonNull ShadowLayout shadowLayout,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.close = close;
        this.content = content;
        this.shadowLayout = shadowLayout;
        this.title = title;
    }

    @NonNull
    public static DialogUpdateAppBinding bind(@NonNull View rootView) {
        // IDs are checked in the order btn, close, content, sh, title, and i is set before each
        // lookup. The thrown message therefore names the first missing view, for example R.id.sh
        // when only that container is absent.
        int i = R.id.btn;
        ShadowLayout shadowLayout = (ShadowLayout) rootView.findViewById(i);
        if (shadowLayout != null) {
            i = R.id.close;
            ImageView imageView = (ImageView) rootView.findViewById(i);
            if (imageView != null) {
                i = R.id.content;
                TextView textView = (TextView) rootView.findViewById(i);
                if (textView != null) {
                    i = R.id.sh;
                    ShadowLayout shadowLayout2 = (ShadowLayout) rootView.findViewById(i);
                    if (shadowLayout2 != null) {
                        i = R.id.title;
                        TextView textView2 = (TextView) rootView.findViewById(i);
                        if (textView2 != null) {
                            // The root is cast to RelativeLayout, so a root of any other type
                            // throws ClassCastException.
                            return new DialogUpdateAppBinding((RelativeLayout) rootView, shadowLayout, imageView,
                                    textView, shadowLayout2, textView2);
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. getResourceName turns i into the full resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached. When attachToParent is true, the parent must be non-null because
        // the view is added to it directly.
        View inflate = layoutInflater.inflate(R.layout.dialog_update_app, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {

        return this.rootView;
    }
}
