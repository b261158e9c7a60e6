/*
 * Builds a dialog with a grid of GiftBagModel items, a gradient title, a close button and a bottom
 * action area. Callers chain the builder's setters and then call build(). build() inflates the
 * layout and wires the close button. Only when the list is non-empty does it pick a column count
 * and side spacing from the list size, fill the grid through GiftBagAdapter and style the bottom
 * area by type. Clicks go to the caller's listeners, which decide whether to dismiss.
 */
package app.firstbuy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.biz2.model.mine.response.GiftBagModel;
import com.obbevo.libuikit.widget.GradientTextView;
import com.obbevo.lorrerix.R;
import com.obbevo.lorrerix.dialog.firstbuy.GiftBagAdapter;
import com.obbevo.lorrerix.dialog.firstbuy.GridSpaceDecoration1;

import app.drawable.ToastUtils2;
import app.image.ImageLoader;
import common.util.AppUtils;
import app.util.DimenUtils;

import java.util.List;

/**
 * 首次购买礼包弹窗
 */
public class FirstBuyDialog extends Dialog {

    private  static final String TAG = "FirstBuyDialog";

    public FirstBuyDialog(@NonNull Context context) {
        super(context);
    }

    public FirstBuyDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }


    /**
     * Holds settings from chained setters; nothing is created until build(), and each build() call
     * inflates a new dialog from the current settings.
     */
    public static class FirstBuyDialogBuilder {

        private Context context;
        private String title;
        private String bottomText1;
        private String bottomText2;
        /**
         * Background for the bottom area, used only when type is not TYPE_ONE; stays 0 unless
         * setBottomButton is called.
         */
        private int bottomBgResId;
        private List<GiftBagModel> dataList;
        private DialogInterface.OnClickListener closeClickListener;//设置关闭视图的点击事件
        private DialogInterface.OnClickListener bottomClickListener;//设置底部按钮视图的点击事件

        /**
         * Starts true; build() uses it only for cancel-on-touch-outside, so back-key cancelling
         * keeps the Dialog default.
         */
        private boolean cancelable;
        public  final  int TYPE_ONE = 1; //显示划线的第二行文字
        public  final  int TYPE_TWO = 2; //隐藏第二行文字并使用自定义背景
        /**
         * Chooses the bottom style in build(): TYPE_ONE shows bottomText2 struck through, and any
         * other value hides it and applies bottomBgResId.
         */
        private  int type = TYPE_ONE; //类型

        public FirstBuyDialogBuilder(Context context) {
            this.context = context;
            cancelable = true;
        }

        /**
         * Single-text form for the non-TYPE_ONE style; it replaces any listener given to
         * setBottomButtons, since both write the same field.
         */
        public FirstBuyDialogBuilder setBottomButton(String bottomText,  int bottomBgResId, DialogInterface.OnClickListener bottomClickListener) {
            this.bottomText1 = bottomText;
            this.bottomBgResId = bottomBgResId;
            this.bottomClickListener = bottomClickListener;
            return this;
        }

        /**
         * Two-text form; bottomText2 is shown only when type is TYPE_ONE.
         */
        public FirstBuyDialogBuilder setBottomButtons(String bottomText1,String bottomText2 ,DialogInterface.OnClickListener bottomClickListener) {
            this.bottomText1 = bottomText1;
            this.bottomText2 = bottomText2;
            this.bottomClickListener = bottomClickListener;
            return this;
        }

        /**
         * 设置关闭视图的点击事件
         */
        public FirstBuyDialogBuilder setCloseClickListener(DialogInterface.OnClickListener closeClickListener) {
            this.closeClickListener = closeClickListener;
            return this;
        }

        public FirstBuyDialogBuilder setDataList(List<GiftBagModel> dataList) {
            this.dataList = dataList;
            return this;
        }

        /**
         * 设置对话框是否可取消
         */
        public FirstBuyDialogBuilder setCancelable(boolean isCancel) {
            cancelable = isCancel;
            return this;
        }

        public FirstBuyDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public FirstBuyDialogBuilder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Requires closeClickListener and bottomClickListener to be set before the buttons are
         * clicked, because the click handlers call them without null checks.
         */
        public FirstBuyDialog build() {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            FirstBuyDialog dialog = new FirstBuyDialog(context, R.style.DiyDialog);

            View layout = layoutInflater.inflate(R.layout.dialog_first_buy, null);
            AppUtils.getCtx();
            AppUtils.getCtx();
            // Content is set before the empty-data check, so a dialog returned early still shows
            // the layout with a working close button.
            dialog.setContentView(layout);
            dialog.setCanceledOnTouchOutside(cancelable);

            GradientTextView titleTv = layout.findViewById(R.id.titleTv);
            titleTv.setGradientColors(R.color.c_stream_FF0095, R.color.c_stream_FF6600);
            ImageView bgIv =  layout.findViewById(R.id.bgIv);
            ImageLoader.loadResource(bgIv, R.drawable.bg_dialog_first_buy);
            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);
            LinearLayout bottomLayout = layout.findViewById(R.id.bottomLayout);
            TextView bottomTv = layout.findViewById(R.id.bottomTv1);
            TextView bottomTv2 =  layout.findViewById(R.id.bottomTv2);
            TextView bottomTv3 = layout.findViewById(R.id.bottomTv);
            //设置关闭事件
            Button closeBtn =  layout.findViewById(R.id.closeBtn);
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });

            // With a null or empty list, a toast is shown and the dialog is returned with its
            // title, bottom texts and grid left unfilled.
            if (dataList == null || dataList.size() < 1) {
                ToastUtils2.showToast("数据不能为空");
                return dialog;
            }

            // Picks 3 columns for at least 3 items whose count leaves remainder 0 or 2 by 3,
            // otherwise 2 for even counts and 1 for odd counts. For example, 1 gives 1, 2 gives 2,
            // 4 gives 2 (4 % 3 is 1), 5 gives 3 and 7 gives 1; only 1, 2 or 3 can result.
            int spanCount = (dataList.size() / 3 > 0) && ((dataList.size() % 3 == 0) || (dataList.size() % 3 == 2)) ? 3 : (dataList.size() % 2 == 0 ? 2: 1);
            //列
            int spaceH = DimenUtils.dp2px(8f);
            // These defaults equal the 3-column values, so the switch only changes them for 2 or 1
            // columns.
            int spaceStart = DimenUtils.dp2px(26.5f);
            int spaceEnd = DimenUtils.dp2px(69f);
            // Start spacing grows 26.5, 69, 111.5 dp as columns drop from 3 to 1. Each 42.5 dp
            // step is half of one 77 dp item plus the 8 dp spaceH.
            switch (spanCount) {
                case 3:
                    spaceStart =  DimenUtils.dp2px(26.5f);
                    spaceEnd =  DimenUtils.dp2px(69f);
                    break;
                case 2:
                    spaceStart =  DimenUtils.dp2px(69f);
                    spaceEnd = 0;
                    break;
                case 1:
                    spaceStart =  DimenUtils.dp2px(111.5f);
                    spaceEnd = 0;
                    break;
            }
            int itemWidth = DimenUtils.dp2px(77f);
            GridSpaceDecoration1 gridSpaceDecoration = new GridSpaceDecoration1(layout.getWidth(), itemWidth, spaceH, spaceStart, spaceEnd);
            recyclerView.addItemDecoration(gridSpaceDecoration);
            // The cast requires the RecyclerView's parent in dialog_first_buy to be a
            // ConstraintLayout; both margins take spaceStart, while spaceEnd goes only to the
            // decoration.
            ConstraintLayout.LayoutParams layoutParams =  (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = spaceStart;
            layoutParams.rightMargin = spaceStart;

            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false));
            GiftBagAdapter adapter = new GiftBagAdapter(context);
            recyclerView.setAdapter(adapter);
            adapter.setGiftBags(dataList);
            titleTv.setText(title);
            bottomTv.setText(bottomText1);
            if (type == TYPE_ONE) {
                bottomTv2.setVisibility(View.VISIBLE);
                // setFlags replaces every paint flag with strike-through alone, which clears
                // anti-aliasing, so the next line turns it back on.
                bottomTv2.getPaint().setFlags (Paint. STRIKE_THRU_TEXT_FLAG );
                bottomTv2.getPaint().setAntiAlias(true);//抗锯齿
                bottomTv2.setText(bottomText2);
            }else {
                // If setBottomButton was never called, bottomBgResId is 0 and
                // setBackgroundResource(0) removes the background.
                bottomTv2.setVisibility(View.GONE);
                bottomLayout.setBackgroundResource(bottomBgResId);
            }
            bottomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports BUTTON_POSITIVE just as the close button does, so a listener shared
                    // by both cannot tell them apart by that argument.
                    bottomClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
