/*
 * Binds game entries into grid cells through the base quick adapter, which inflates the row layout
 * and calls convert for each item. convert switches on the item's download status. A status of 2
 * shows a progress overlay and loading text, and any other status shows the game name and preview
 * image.
 */
package com.obbevo.lorrerix.dialog.game;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbevo.chatlive.biz2.model.im.response.game.GameSettingInfo;
import com.obbevo.lorrerix.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.image.ImageLoader;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class GameSettingAdapter extends BaseQuickAdapter<GameSettingInfo, BaseViewHolder> {

    private static final String TAG="GameSettingAdapter";
    public GameSettingAdapter(@Nullable List<GameSettingInfo> gameSettingInfoList) {
        super(R.layout.item_dialog_game_panel, gameSettingInfoList);
    }
    /**
     * Takes a caller-chosen layout, which must still contain the textView, imageView, bgView and
     * progressBar ids that convert looks up.
     */
    public GameSettingAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert
            (@androidx.annotation.NonNull BaseViewHolder helper, GameSettingInfo item) {
        TextView textView=helper.findView(R.id.textView);
        ImageView iv=helper.findView(R.id.imageView);
        View bgView=helper.findView(R.id.bgView);
        ProgressBar progressBar=helper.findView(R.id.progressBar);

        // Status 2 leaves the image untouched, so the cell keeps whatever image the view last had
        // while the overlay covers it.
        if (item.getDownloadStatus()==2){
            progressBar.setVisibility(View.VISIBLE);
            bgView.setVisibility(View.VISIBLE);
            progressBar.setProgress(item.getDownloadProgress());
            textView.setText(getContext().getString(R.string.dialog_game_panel_loading));
        }else {
            // Hiding both overlay views here is needed because holders are reused, and a cell that
            // was downloading would otherwise keep its progress bar.
            progressBar.setVisibility(View.GONE);
            bgView.setVisibility(View.GONE);
            textView.setText(item.getName());
            // Items without a preview URL, such as a placeholder entry, get a fixed drawable
            // instead of a loaded image.
            if (TextUtils.isEmpty(item.getPreviewUrl())) {
                iv.setImageResource(R.drawable.icon_looking_forward);
            } else {
                ImageLoader.loadRounded(getContext(), item.getPreviewUrl(), iv, SizeUtils.dp2px(6), R.drawable.shape_placeholder_image, 0, 0);
            }
        }
    }
}
