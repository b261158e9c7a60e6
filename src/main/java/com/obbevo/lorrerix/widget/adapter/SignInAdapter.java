/*
 * Grid adapter of the sign-in wheel (3 x 3): the outer cells show a daily reward (icon and
 * amount) and light up while the wheel passes over them (isSelected); the centre cell is the
 * sign-in button, whose text says whether today's sign-in is still open (signin_state 0) or
 * already done (signin_state 1). Cells are built in code.
 */
package com.obbevo.lorrerix.widget.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbevo.chatlive.biz2.model.mine.SignInBaseModel;
import com.obbevo.chatlive.biz2.model.mine.response.SignInContentModel;
import com.obbevo.lorrerix.R;

import app.image.ImageLoader;

/**
 * Cells are built in code rather than inflated, and each one is a vertical LinearLayout holding a
 * tagged icon and a tagged text. convert finds those two views again by tag, because they have no
 * ids.
 */
public class SignInAdapter extends BaseQuickAdapter<SignInBaseModel, BaseViewHolder> {

    /** Grid position of the sign-in button. */
    public static final int CENTER_POSITION = 4;

    /**
     * The two tags must differ, since findViewWithTag in convert tells the icon from the text only
     * by these values.
     */
    private static final int TAG_ICON = 1;
    private static final int TAG_TEXT = 2;

    /**
     * This stays null until setSignInState is called; null, or any value other than 1, shows the
     * button as still open.
     */
    @Nullable
    private Integer signInState;

    public SignInAdapter() {
        // Layout id 0 is never inflated, because onCreateDefViewHolder builds every cell itself.
        super(0);
    }

    /** Sign-in state of today (1 = already signed in); refreshes the centre cell. */
    public void setSignInState(@Nullable Integer signInState) {
        this.signInState = signInState;
        // The notify only happens once a centre item exists. The header count is added back, so
        // with one header the button sits at adapter position 5.
        if (getData().size() > CENTER_POSITION) {
            notifyItemChanged(CENTER_POSITION + getHeaderLayoutCount());
        }
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Sizes are dp values scaled by density. At density 2, the margins come to 8 px, the cell
        // height to 160 px and the icon to 80 px square.
        float density = parent.getResources().getDisplayMetrics().density;
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        int margin = (int) (4 * density);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (80 * density));
        params.setMargins(margin, margin, margin, margin);
        cell.setLayoutParams(params);
        ImageView icon = new ImageView(parent.getContext());
        icon.setTag(TAG_ICON);
        int size = (int) (40 * density);
        cell.addView(icon, new LinearLayout.LayoutParams(size, size));
        TextView text = new TextView(parent.getContext());
        text.setTag(TAG_TEXT);
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        cell.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return createBaseViewHolder(cell);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SignInBaseModel item) {
        LinearLayout cell = (LinearLayout) holder.itemView;
        ImageView icon = cell.findViewWithTag(TAG_ICON);
        TextView text = cell.findViewWithTag(TAG_TEXT);
        float density = cell.getResources().getDisplayMetrics().density;
        // A fresh drawable is made on each bind, so a reused cell keeps no colour or stroke from
        // an earlier item.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(8 * density);
        // The button is chosen by data position, not by model type, so the item at index 4 is
        // drawn as the button whatever it holds.
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();
        if (position == CENTER_POSITION) {
            // The null check runs first, so a null Integer is never unboxed.
            boolean done = signInState != null && signInState == 1;
            icon.setVisibility(android.view.View.GONE);
            text.setText(done ? R.string.home_sign_in_get_already : R.string.home_sign_in_get);
            text.setTextColor(Color.WHITE);
            background.setColor(done ? 0xFFBBB5C0 : 0xFFFD8200);
            cell.setBackground(background);
            return;
        }
        // Visibility and text colour are restored because a recycled view may last have been the
        // centre cell, which hid the icon and set white text.
        icon.setVisibility(android.view.View.VISIBLE);
        text.setTextColor(0xFF333333);
        // Only reward models get an icon, an amount and the selection highlight: a light orange
        // fill with a 1 dp orange border, or a grey fill with a transparent stroke when
        // unselected.
        if (item instanceof SignInContentModel.DataBean.SignInRewardBean) {
            SignInContentModel.DataBean.SignInRewardBean reward = (SignInContentModel.DataBean.SignInRewardBean) item;
            ImageLoader.load(icon.getContext(), reward.getIcon(), icon, R.drawable.shape_placeholder_image);
            text.setText(reward.getAmount());
            background.setColor(reward.isSelected() ? 0xFFFFE2B8 : 0xFFF6F6F6);
            background.setStroke((int) density, reward.isSelected() ? 0xFFFD8200 : Color.TRANSPARENT);
        } else {
            // Clearing the image stops a recycled cell from still showing an earlier reward's
            // icon.
            icon.setImageDrawable(null);
            text.setText("");
            background.setColor(0xFFF6F6F6);
        }
        cell.setBackground(background);
    }
}
