/*
 * Builds a dialog with a grid of GiftBagModel items under a gradient title and subtitle, two
 * bottom actions and a close button. Callers chain the setters and then call build(). build()
 * inflates and attaches the layout, and with a non-empty list picks a column count and side
 * spacing from the list size before filling the grid through GiftBagAdapter. Texts and click
 * listeners are applied only after that. Each click goes to the matching caller listener, which
 * decides whether to dismiss.
 */
package app.firstbuy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.biz2.model.mine.response.GiftBagModel;
import com.obbevo.libuikit.widget.GradientTextView;
import com.obbevo.lorrerix.R;
import com.obbevo.lorrerix.dialog.firstbuy.GiftBagAdapter;
import com.obbevo.lorrerix.dialog.firstbuy.GridSpaceDecoration1;

import app.drawable.ToastUtils2;
import app.util.DimenUtils;

import java.util.List;

/**
 * 首次购买成功礼包弹窗
 */
public class FirstBuySuccessDialog extends Dialog {

    private  static final String TAG = "FirstBuyDialog";

    public FirstBuySuccessDialog(@NonNull Context context) {
        super(context);
    }

    public FirstBuySuccessDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }


    /**
     * Holds settings until build(); each build() call inflates a new dialog from them.
     */
    public static class FirstBuySuccessBuilder {

        private Context context;
        private String title;
        private String subTitle;
        private String bottomText1;
        private String bottomText2;
        private List<GiftBagModel> dataList;
        private DialogInterface.OnClickListener closeClickListener;//设置关闭视图的点击事件
        private DialogInterface.OnClickListener bottom1ClickListener;//设置底部按钮1点击事件
        private DialogInterface.OnClickListener bottom2ClickListener;//设置底部按钮2点击事件
        /**
         * Affects only cancel-on-touch-outside in build(); back-key cancelling keeps the Dialog
         * default.
         */
        private boolean cancelable = true;

        private int type;

        public FirstBuySuccessBuilder(Context context) {
            this.context = context;
        }


        /**
         * Text and listener for the view with id oneKeyEquipmentTv.
         */
        public FirstBuySuccessBuilder setBottom1(String bottomText,  DialogInterface.OnClickListener bottom1ClickListener) {
            this.bottomText1 = bottomText;
            this.bottom1ClickListener = bottom1ClickListener;
            return this;
        }

        /**
         * Text and listener for the view with id sureTv.
         */
        public FirstBuySuccessBuilder setBottom2(String bottomText2 ,DialogInterface.OnClickListener bottom2ClickListener) {
            this.bottomText2 = bottomText2;
            this.bottom2ClickListener = bottom2ClickListener;
            return this;
        }

        /**
         * 设置关闭视图的点击事件
         */
        public FirstBuySuccessBuilder setCloseClickListener(DialogInterface.OnClickListener closeClickListener) {
            this.closeClickListener = closeClickListener;
            return this;
        }

        public FirstBuySuccessBuilder setDataList(List<GiftBagModel> dataList) {
            this.dataList = dataList;
            return this;
        }

        /**
         * 设置对话框是否可取消
         */
        public FirstBuySuccessBuilder setCancelable(boolean isCancel) {
            cancelable = isCancel;
            return this;
        }

        /**
         * Leaves subTitle unchanged, so a subtitle from an earlier setTitleAndSubTitle call is
         * kept; if none was given, the subtitle view gets null text.
         */
        public FirstBuySuccessBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public FirstBuySuccessBuilder setTitleAndSubTitle(String title,String subTitle) {
            this.title = title;
            this.subTitle = subTitle;
            return this;
        }

        /**
         * Requires all three listeners to be set before their views are clicked, since the
         * handlers call them without null checks.
         */
        public FirstBuySuccessDialog build() {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            FirstBuySuccessDialog dialog = new FirstBuySuccessDialog(context, R.style.DiyDialog);

            View layout = layoutInflater.inflate(R.layout.dialog_first_buy_success, null);
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.80);

            // The layout is attached before the empty-data check, so a dialog returned early still
            // shows it.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT));
            dialog.setCanceledOnTouchOutside(cancelable);

            GradientTextView titleTv = layout.findViewById(R.id.titleTv);
            titleTv.setGradientColors(R.color.c_stream_FF0095, R.color.c_stream_FF6600);
            TextView subTitleTv =  layout.findViewById(R.id.subTitleTv);

            TextView bottomTv1 = layout.findViewById(R.id.oneKeyEquipmentTv);
            TextView bottomTv2 = layout.findViewById(R.id.sureTv);

            RecyclerView recyclerView = layout.findViewById(R.id.recyclerView);

            // A null or empty list returns here before any text or listener is applied, so unlike
            // FirstBuyDialog even the close button has no handler.
            if (dataList == null || dataList.size() < 1) {
                ToastUtils2.showToast("数据不能为空");
                return dialog;
            }
            // Same rule as FirstBuyDialog: 3 columns for 3 or more items with remainder 0 or 2 by
            // 3, else 2 for even and 1 for odd counts. For example, 6 and 8 give 3, 4 gives 2 and
            // 7 gives 1.
            int spanCount = (dataList.size() / 3 > 0) && ((dataList.size() % 3 == 0) || (dataList.size() % 3 == 2)) ? 3 : (dataList.size() % 2 == 0 ? 2: 1);
            //列
            int spaceH = DimenUtils.dp2px(8f);

            // The zero starts are always overwritten, because the column rule only yields 1, 2 or
            // 3.
            int spaceStart = 0;
            int spaceEnd =  0;

            if (spanCount == 1) {
                spaceStart =  DimenUtils.dp2px(111.5f);
                spaceEnd =  0;
            } else if (spanCount == 2) {

                spaceStart =  DimenUtils.dp2px(69f);
                spaceEnd =  0;
            } else if (spanCount == 3) {

                // Spacing matches FirstBuyDialog: 111.5, 69 and 26.5 dp for 1 to 3 columns. Each
                // 42.5 dp step is half of a 77 dp item plus the 8 dp spaceH.
                spaceStart =   DimenUtils.dp2px(26.5f);
                spaceEnd =  DimenUtils.dp2px(69f);
            }

            int itemWidth = DimenUtils.dp2px(77f);
            GridSpaceDecoration1 gridSpaceDecoration = new GridSpaceDecoration1(layout.getWidth(), itemWidth, spaceH, spaceStart, spaceEnd);
            recyclerView.addItemDecoration(gridSpaceDecoration);
            // The cast requires the RecyclerView's parent in dialog_first_buy_success to be a
            // LinearLayout; both margins take spaceStart.
            LinearLayout.LayoutParams layoutParams =  (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            layoutParams.leftMargin = spaceStart;
            layoutParams.rightMargin = spaceStart;

            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false));
            GiftBagAdapter adapter = new GiftBagAdapter(context);
            recyclerView.setAdapter(adapter);
            adapter.setGiftBags(dataList);
            Button closeBtn =  layout.findViewById(R.id.closeBtn);
            titleTv.setText(title);
            subTitleTv.setText(subTitle);
            bottomTv1.setText(bottomText1);
            bottomTv2.setText(bottomText2);
            //设置按钮点击事件
            bottomTv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottom1ClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            bottomTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottom2ClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
