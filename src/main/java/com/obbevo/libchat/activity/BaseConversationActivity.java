/*
 * Builds a chat screen with a fixed title bar and a ViewFlipper container that holds each
 * subclass's content layout. onCreate sets the base layout, wires the title bar through initViews,
 * and only then looks up the flipper, so the overridden setContentView works only after
 * super.onCreate has run. The title-bar setters switch between a group header (title plus member
 * count) and a single-user header (name, online and live icons, follow action). Back and more
 * clicks go to optional listeners kept in fields and read at click time, so they can be set at any
 * point after creation.
 */
package com.obbevo.libchat.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obbevo.libchat.R;
import com.obbevo.libuikit.LanguageActivity;

import lib.base.core.tool.message.ToastUtils;
import lib.base.core.util.PermissionUtils;
import lib.base.core.util.StatusBarUtils;

public class BaseConversationActivity extends LanguageActivity {
    private ConstraintLayout titleBar;
    public ViewFlipper flipper;
    private String conversationId;
    private String conversationName;
    private TextView userNameText;
    private TextView userCountText;
    private ImageView userStatusIcon;
    private TextView followButton;
    private ImageView liveIcon;
    private BackListener backListener;

    /**
     * The click handlers in initViews call these static accessors on each tap, so a listener set
     * after initViews still takes effect; each returns null while no listener is set.
     */
    public static BaseConversationActivity.BackListener getBackListener(BaseConversationActivity activity) {
        return activity.backListener;
    }

    public static BaseConversationActivity.MoreListener getMoreListener(BaseConversationActivity activity) {
        return activity.moreListener;
    }

    private MoreListener moreListener;

    /**
     * Must run after the base layout is in place, because every findViewById here searches that
     * layout.
     */
    private void initViews() {
        titleBar = findViewById(R.id.conversation_title_bar);
        titleBar.setBackgroundColor(getResources().getColor(R.color.c_chat_background_main_color));
        AppCompatImageView moreMenu = findViewById(R.id.iv_back);
        userNameText = findViewById(R.id.tv_user_name);
        userCountText = findViewById(R.id.tv_group_user_count);
        userStatusIcon = findViewById(R.id.iv_user_status);
        liveIcon = findViewById(R.id.onLiveIcon);
        followButton = findViewById(R.id.btn_follow);
        TextView toProfileBtn = findViewById(R.id.btn_go_more);
        // With a BackListener set, that listener fully replaces the default back handling; without
        // one, the tap behaves like the system back action.
        moreMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBackListener(BaseConversationActivity.this) != null) {
                    getBackListener(BaseConversationActivity.this).onBackClick();
                } else {
                    BaseConversationActivity.this.onBackPressed();
                }
            }
        });
        // With no MoreListener set, a tap on this button does nothing.
        toProfileBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(getMoreListener(BaseConversationActivity.this)!=null){
                    getMoreListener(BaseConversationActivity.this).onClick3(view);
                }
            }
        });
    }

    public ConstraintLayout getTitleBar(){
        return titleBar;
    }
    public void setStatusBarColor(int resId){
        StatusBarUtils.setTransparent(this, true);
        StatusBarUtils.setDarkFont(this, true);
        // A resId of 0 selects the default rc_background_main_color; any other value must be a
        // colour resource id.
        if(resId==0){
            StatusBarUtils.setColor(BaseConversationActivity.this, getResources().getColor(R.color.rc_background_main_color));
        }else{
            StatusBarUtils.setColor(BaseConversationActivity.this, getResources().getColor(resId));
        }

    }
    public void setFollowButtonVisible(boolean value){
        followButton.setVisibility(value?View.VISIBLE:View.GONE);
    }
    public void setTitleName(String title){
        userNameText.setText(title);
    }
    /**
     * Makes the count visible again, undoing the GONE state that setUserInfo leaves behind.
     */
    public void setTitleAndUserCount(String title,String userCount){
        userNameText.setText(title);
        userCountText.setVisibility(View.VISIBLE);
        userCountText.setText(userCount);
    }
    public void setBackListener(BackListener listener){
        this.backListener=listener;
    }
    public void setMoreListener(MoreListener listener){
        this.moreListener=listener;
    }
    /**
     * Each call replaces the follow button's click handler, which captures the given listener; a
     * null listener makes the tap a no-op. The member count is hidden because this header shows
     * one user.
     */
    public void setUserInfo(String name,boolean online,boolean inLive,BaseConversationActivity.FollowListener listener){
        userNameText.setText(name);
        userCountText.setVisibility(View.GONE);
        userStatusIcon.setVisibility(online?View.VISIBLE:View.GONE);
        liveIcon.setVisibility(inLive?View.VISIBLE:View.GONE);
        followButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if(listener!=null){
                    listener.onClick2(view);
                };
            }
        });
    }
    /**
     * Changes only the text, not the visibility, so after setUserInfo the count stays hidden until
     * setTitleAndUserCount is called.
     */
    public void setUserCount(String value){
        userCountText.setText(value);
    }
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Theme_AppCompat_Light_NoActionBar);
        // Calls the superclass version directly because this class's override needs flipper, which
        // is still null at this point.
        super.setContentView(R.layout.chat_base_conversation_activity_layout);
        this.initViews();
        // The flipper is assigned last, so subclasses may call setContentView only after
        // super.onCreate returns.
        flipper = findViewById(R.id.rc_base_container);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Shows one toast when any requested permission was denied; the superclass is still called
        // either way.
        if (PermissionUtils.hasDeniedPermission(permissions, grantResults)) {
            ToastUtils.showToast(this, getString(R.string.rc_permission_request_failed));
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    // Subclass layouts are added into the flipper container instead of replacing the base layout.
    @Override
    public void setContentView(int layoutResID) {
        // Inflating with a null parent drops the root layout parameters from the XML, so the
        // full-size parameters below set how the content fills the container. Each call adds
        // another child instead of replacing earlier ones.
        View contentView = LayoutInflater.from(this).inflate(layoutResID, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        flipper.addView(contentView, layoutParams);
    }

    public interface MoreListener{
        void onClick3(View view);
    }
    public interface BackListener {
        void onBackClick();
    }

    public interface FollowListener {
        void onClick2(View view);
    }
}
