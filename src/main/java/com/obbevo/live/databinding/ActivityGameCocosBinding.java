/*
 * Holds typed references to the views of R.layout.activity_game_cocos: a ChatGroupLayout, the
 * flGameH5 FrameLayout and the two background views viewBg and viewChatBg. bind looks each one up
 * by ID under the given root in a fixed order and fails on the first one missing. Both inflate
 * methods end in bind, so a returned binding never holds a null view.
 */
package com.obbevo.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevo.chatlive.base.ChatGroupLayout;
import com.obbevo.live.R;

/**
 * @noinspection NullableProblems
 */
public final class ActivityGameCocosBinding implements ViewBinding {
    @NonNull
    public final ChatGroupLayout chatLayout;

    @NonNull
    public final FrameLayout flGameH5;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final View viewBg;

    @NonNull
    public final View viewChatBg;

    private ActivityGameCocosBinding(@NonNull FrameLayout rootView, @NonNull ChatGroupLayout chatLayout,
            @NonNull FrameLayout flGameH5, @NonNull View viewBg, @NonNull View viewChatBg) {
        this.rootView = rootView;
        this.chatLayout = chatLayout;
        this.flGameH5 = flGameH5;
        this.viewBg = viewBg;
        this.viewChatBg = viewChatBg;
    }

    @NonNull
    public static ActivityGameCocosBinding bind(@NonNull View rootView) {
        // i holds the ID currently being looked up, so the exception below names the first view
        // that was missing. The else branches set it again to that same value.
        int i = R.id.chatLayout;
        ChatGroupLayout chatGroupLayout = (ChatGroupLayout) rootView.findViewById(i);
        if (chatGroupLayout != null) {
            i = R.id.flGameH5;
            FrameLayout frameLayout = (FrameLayout) rootView.findViewById(i);
            if (frameLayout != null) {
                i = R.id.viewBg;
                View bgView = rootView.findViewById(i);
                if (bgView != null) {
                    View viewById = rootView.findViewById(R.id.viewChatBg);
                    if (viewById != null) {
                        // The root is cast to FrameLayout, so bind also requires the root itself
                        // to be a FrameLayout.
                        return new ActivityGameCocosBinding((FrameLayout) rootView, chatGroupLayout, frameLayout,
                                bgView, viewById);
                    }
                    i = R.id.viewChatBg;
                }
            } else {
                i = R.id.flGameH5;
            }
        } else {
            i = R.id.chatLayout;
        }
        // getResourceName turns the ID into its full resource name for the message. For example, a
        // root without viewBg reports R.id.viewBg, and viewChatBg is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityGameCocosBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityGameCocosBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates unattached so that only the parent's layout parameters apply. Attaching happens
        // separately and requires a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_game_cocos, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {

        return this.rootView;
    }
}
