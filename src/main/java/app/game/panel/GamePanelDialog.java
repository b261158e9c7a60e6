/*
 * Builds a bottom-anchored, full-width panel dialog whose body is a ViewPager2 of game fragments
 * under a tab strip. Callers chain the nested builder's setters and then call build(). build()
 * inflates the layout, applies the cancel and back-key rules, sizes the window, and creates one
 * SingleGameFragment per TabItem.
 */
package app.game.panel;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.obbevo.lorrerix.R;
import com.obbevo.lorrerix.dialog.game.SingleGameFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

public class GamePanelDialog extends Dialog {

    public GamePanelDialog(Context context) {
        super(context);
    }

    public GamePanelDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class GamePanelBuilder {
        // 单游戏模式 im_single_player
        public final static String SINGLE_PLAYER_TYPE = "im_single_player";
        // 多游戏模式 im_multiplayer
        public final static String MULTIPLAYER_TYPE = "im_multiplayer";
        public final static String SHOW_TYPE = "show";


        // 单游戏模式
        public final int SINGLE_MODE = 1;
        // 双游戏模式
        public final int MULTI_MODE = 2;
        // 默认是单游戏模式
        private int type = SINGLE_MODE;
        // 弹框以外能否被取消
        private boolean cancelable = true;
        // 为true时拦截返回键，默认不拦截
        private boolean cancelOnKey = false;
        /**
         * Kept by reference, and build() dereferences it, so setTabs must be called first; the
         * adapter and mediator read it lazily by position.
         */
        private List<TabItem> tabs;
        private String bottomText;
        private FragmentActivity activity;

        public GamePanelBuilder(FragmentActivity activity) {
            this.activity = activity;
        }


        public GamePanelBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Stored inverted: true leaves cancelOnKey false, so onKey lets BACK through and the
         * dialog may cancel; false makes onKey consume BACK.
         */
        public GamePanelBuilder setOnKeyCancel(boolean isOnKeyCancel) {
            // 返回键取消 则设置为false
            this.cancelOnKey = !isOnKeyCancel;
            return this;
        }


        public GamePanelBuilder setTabs(List<TabItem> tabs) {
            this.tabs = tabs;


            return this;
        }

        public GamePanelBuilder setType(int value) {
            this.type = value;
            return this;
        }

        public GamePanelBuilder setBottomText(String bottomText) {
            this.bottomText = bottomText;
            return this;
        }

        public GamePanelDialog build() {

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);


            final GamePanelDialog dialog = new GamePanelDialog(activity, R.style.FullScreenDialogStyle);
            // Inflated with a null parent, so the root's XML layout params are dropped; the sizes
            // below are supplied in setContentView instead.
            View layout = inflater.inflate(R.layout.dialog_game_common_panel, null);

            int width = ScreenUtils.getScreenWidth();
            int height = SizeUtils.dp2px(284.0F);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width,height);


            //设置点击外部区域是否可以销毁


            dialog.setCanceledOnTouchOutside(cancelable);
            // With cancelable false, BACK does not cancel the dialog either, whatever cancelOnKey
            // holds.
            dialog.setCancelable(cancelable);


//            设置dialog返回键
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                // Returning true consumes BACK before Dialog's own handling. The same value is
                // returned for key-down and key-up, and other keys return false.
                public boolean onKey(DialogInterface arg0,int keyCode,KeyEvent arg2) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // 返回true时拦截返回键
                        return cancelOnKey;
                    }
                    return false;
                }
            });

            // 去掉Dialog的title
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            // Must follow requestWindowFeature, which Android rejects once content has been set.
            dialog.setContentView(layout, layoutParams);


            Window window = dialog.getWindow();
            // 底部居中显示
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // The window spans the full width and wraps its height, while the content keeps the
            // layoutParams size; with BOTTOM gravity the panel sits on the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置window背景为透明
            window.setBackgroundDrawableResource(android.R.color.transparent);


            TabLayout tabLayout = layout.findViewById(R.id.tabLayout);
            ViewPager2 viewPager2 = layout.findViewById(R.id.viewPager);
            // An empty list hides the tab strip and leaves the pager without an adapter.
            if(tabs.size() > 0) {
                viewPager2.setAdapter(new FragmentStateAdapter(activity) {
                    @NonNull
                    @Override
                    public Fragment createFragment(int position) {

                        // Page n uses tabs.get(n).type, so page 0 gets the first item's type;
                        // fragments live in the activity's FragmentManager.
                        return SingleGameFragment.newInstance(position, tabs.get(position).type);
                    }

                    @Override
                    public int getItemCount() {
                        return tabs.size();
                    }
                });

                // Attached after setAdapter because the mediator needs the adapter at attach time;
                // each tab takes its TabItem title.
                new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(tabs.get(position).title);
                    }
                }).attach();
                // A single tab with a custom view hides its ivImage as INVISIBLE, so the icon keeps its space.
                if (tabs.size() == 1 && tabLayout.getTabAt(0).getCustomView() != null) {
                    tabLayout.getTabAt(0).getCustomView().findViewById(R.id.ivImage).setVisibility(View.INVISIBLE);
                }
            } else {
                // 隐藏tab
                layout.findViewById(R.id.tabLayout).setVisibility(View.GONE);
            }


            return dialog;
        }
    }


    /**
     * Pairs a tab label with the type string given to SingleGameFragment.newInstance.
     */
    public static class TabItem {
        public String title;
        public String type;

        public TabItem(String title, String type) {
            this.title = title;
            this.type = type;

        }
    }

}
