/*
 * Hosts one chat screen: initViews reads the targetId and conversationType extras, shows the
 * conversation fragment in R.id.conversation_content and registers this activity for unread-count
 * changes until onDestroy. dispatchTouchEvent hides the soft keyboard when a press lands outside
 * the focused EditText, then always passes the event on. Activity results are forwarded to the
 * fragment. A new intent restarts the screen instead of reusing the current fields.
 */
package com.obbevo.libchat.conversation;

import android.content.Intent;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbevo.libchat.R;
import com.obbevo.libuikit.SimpleActivity;

import app.logging.file.LogUtils;
import app.drawable.ToastUtils2;
import app.modules.im.rong.ConversationManager;
import app.modules.im.rong.unread.UnreadManager;
import com.blankj.utilcode.util.BarUtils;

/**
 * 聊天页面
 */
@Route(path = "/obbevo_chat/conversation")
public class ConversationActivity extends SimpleActivity implements UnreadManager.Listener {
    private static final String TAG = ConversationActivity.class.getCanonicalName();
    private String targetId;
    private String conversationType;
    private com.obbevo.libchat.conversation.viewmodel.ConversationViewModel viewModel;
    /**
     * Assigned in showConversationFragment, either to the restored fragment or to a new one, and
     * used by onActivityResult to forward results.
     */
    private ConversationFragment1 conversationFragment;

    // 隐藏键盘
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 展示聊天
     */
    private void showConversationFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The same canonical-name tag is used when adding, so after recreation the fragment the
        // FragmentManager restored is shown again instead of a second copy being stacked in the
        // container.
        Fragment fragment = fragmentManager.findFragmentByTag(ConversationFragment1.class.getCanonicalName());
        if (fragment != null) {
            conversationFragment = (ConversationFragment1) fragment;
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.show(conversationFragment);
            // commitAllowingStateLoss lets the transaction commit even after the activity's state
            // has been saved, rather than throwing.
            transaction.commitAllowingStateLoss();
        } else {
            conversationFragment = ConversationFragment1.newInstance(targetId, conversationType);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.conversation_content, conversationFragment, ConversationFragment1.class.getCanonicalName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 触摸是否在输入框之外
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        // A null focus or any non-EditText view returns false, so dispatchTouchEvent never calls
        // getWindowToken on a null view.
        if (v instanceof EditText) {
            //获取输入框当前的location位置
            int[] leftTop = {0, 0};
            v.getLocationInWindow(leftTop);
            int bottom = leftTop[1] + v.getHeight();
            int right = leftTop[0] + v.getWidth();
            // The bounds are exclusive. Example: an EditText at (0, 1800) sized 1080x120 gives
            // right 1080 and bottom 1920; a press at y 1700 is outside and returns true, and a
            // press exactly on y 1800 also counts as outside.
            if (event.getX() > leftTop[0] && event.getX() < right && event.getY() > leftTop[1] && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.chat_activity_conversation;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        targetId = intent.getStringExtra("targetId");
        conversationType = intent.getStringExtra("conversationType");
        showConversationFragment();

        // Paired with removeListener in onDestroy, so callbacks stop once the screen is gone.
        UnreadManager.getInstance().addListener(null, this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initImmersion() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.c_chat_background_main_color));
    }

    /**
     * 点击输入框之外的区域，收起键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so each gesture decides about the keyboard once, and moves
        // or ups never hide it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View，一般情况下就是EditText
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                LogUtils.logDebug(TAG, "ev --> " + ev);
                hideKeyboard(v.getWindowToken());
            }
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onUnreadCountChanged(int count) {
        ToastUtils2.showToast("unReadCount " + count);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        conversationFragment.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is set whatever the request or result code was.
        setResult(RESULT_OK);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ConversationManager.getInstance().clearConversation(targetId);
        UnreadManager.getInstance().removeListener(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Finishing and restarting with the new intent makes initViews read the new extras,
        // because targetId and the fragment are only set up there.
        finish();
        startActivity(intent);
    }
}
