/*
 * Runs one chat screen for either a private or a group conversation. It reads the target id and
 * conversation type from its arguments, builds the input panel and message list, and reloads the
 * list through MessageListViewModel whenever a message arrives, a send succeeds or a history page
 * is requested. Incoming IM messages update the header, the announcement banner and the mute
 * state, while group info from ConversationViewModel sets the owner and the input state. The
 * loadEvent field is set next to each loadMessages call, and it tells the message-list observer
 * whether to put an older page in front of the list or to replace the whole list. initViews must
 * run before initData, because every observer registered there uses the views and view models it
 * creates.
 */
package com.obbevo.libchat.conversation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.obbevo.chatlive.biz2.model.gift.GiftEntity;
import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.AnnounceMsg;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.UsersBean;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.BannedMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.GroupInfoMsg;
import com.obbevo.chatlive.biz2.model.im.msg.ntfmsg.GroupUserMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GiftMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.ImgMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.TxtMsg;
import com.obbevo.chatlive.biz2.model.im.response.AnnouncementModel;
import com.obbevo.chatlive.biz2.model.im.response.GroupInfoModel;
import com.obbevo.chatlive.biz2.model.list.LoadEvent;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.chatlive.biz2.model.stream.LiveUserData;
import com.obbevo.chatlive.biz2.model.stream.ProfileUserData;
import com.obbevo.libchat.R;
import com.obbevo.libchat.conversation.adapter.MessageListAdapter;
import com.obbevo.libchat.conversation.viewmodel.ConversationViewModel;
import com.obbevo.libchat.conversation.viewmodel.MessageListViewModel;
import com.obbevo.libchat.widget.AnnouceView;
import com.obbevo.libgift.widget.GiftSidebarLinearLayout;
import com.obbevo.libuikit.SimpleFragment;
import com.obbevo.lorrerix.dialog.UserCardDialog;
import com.obbevo.lorrerix.player.GiftLargerAnimPlayView;
import com.obbevo.lorrerix.viewmodel.CommonViewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.CollectionUtils;

import app.databus.UserSession;
import app.databus.event.EventBus;
import app.logging.file.LogUtils;
import com.obbevo.chatlive.net2.BaseModel;
import app.router.Navigator;
import app.chat.message.convert.RcMessageConverter;
import app.chat.model.MessageList;
import chat.gift.ui.GiftPanelCallback;
import chat.gift.ui.GiftPanelLogic;
import app.chat.menu.ImageSizeUtil;
import app.chat.menu.PermissionBits;
import app.module.gift.config.GiftConfig;
import app.module.social.im.ImManager;
import app.module.social.member.MemberSelectDialog;
import app.permission2.PermissionCallback;
import app.permission2.PermissionRequester;
import app.module.social.profile.ProfileManager;

import io.rong.imlib.model.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The overridden onDismiss and onRefresh do not dismiss or refresh anything here. onDismiss opens
 * the bottom extension panel and onRefresh closes it, and both are called from many places inside
 * the fragment.
 */
public class ConversationFragment1 extends SimpleFragment implements GiftPanelCallback
{
    private static final String TAG = "ConversationFragment";
    /**
     * The album picker is launched with this request code, and onActivityResult only handles
     * results that carry this code together with RESULT_OK.
     */
    private static final int REQUEST_IMAGE = 1001;

    private AppCompatImageView backButton;
    private TextView userNameText;
    private TextView groupUserCountText;
    private ImageView userStatusImage;
    private Button followButton;
    private Button goMoreButton;
    private AnnouceView announcementView;  // 群公告
    private TextView disableInputTip;      // 禁言提示
    private SmartRefreshLayout refreshLayout;
    private RecyclerView messageRecyclerView;
    private MessageListAdapter messageListAdapter;
    private ConstraintLayout inputContainer;
    private EditText messageInput;
    private ImageView gifButton;
    private ImageView giftButton;
    private ImageView addButton;
    private LinearLayout albumLayout;
    private ConstraintLayout bottomExtLayout;  // 输入框扩展布局
    private GiftSidebarLinearLayout giftSideBar;
    private GiftLargerAnimPlayView giftPlayView;

    /**
     * In private chats this is the peer's id: follow parses it as a long and the gift observer
     * uses it as the recipient. In every chat it is the key prefix for the announcement-closed
     * flag.
     */
    private String targetId;
    /**
     * This is compared against "private" and "group" throughout. It must be non-null by the time
     * bindViews runs, since equals is called on it. Any other value registers no header observer
     * and keeps the gift button visible.
     */
    private String conversationType;
    /**
     * Recomputed on every group-info update. The announcement click handler reads it to choose
     * owner mode or member mode.
     */
    private boolean isOwner;
    /**
     * onDismiss sets this to true and onRefresh sets it to false. The add button reads it to
     * decide which of the two to call.
     */
    private boolean isPanelOpen = false;
    /**
     * Stays 0 until group info arrives, so in private chats the owner exemption in showMuteState
     * compares the current user against 0.
     */
    private long ownerUserId; // 群主的 userId，群组私用
    /**
     * The messageList observer reads this to decide between prepending (EVENT_PULL_TO_REFRESH) and
     * replacing the list (any other value).
     */
    private LoadEvent loadEvent;
    private MessageListViewModel messageListViewModel;
    private ConversationViewModel conversationViewModel;
    private CommonViewModel commonViewModel;
    private GiftPanelLogic giftManager;
    /**
     * Holds the first path picked from the album. It is read later, when the upload URLs arrive,
     * to measure the image, so it must be set before the upload returns.
     */
    private String selectedImagePath;
    /**
     * Holds the sender of the last received-message portrait that was tapped. It is the gift
     * recipient in group chats and the preselected member in the member dialogs, and it stays 0
     * until a portrait is tapped.
     */
    private long targetUserId;
    private String draftSessionId;
    /**
     * This value is read once, when the fragment is constructed, so it does not follow later
     * changes to the session LiveData. The isOwner check reads the live value instead.
     */
    public UserInfo currentUser = UserSession.getInstance().getUserInfoLive().getValue();

    /**
     * 监听软键盘(隐藏/弹出)事件
     */
    private void setupKeyboardListener() {
        KeyboardUtils.registerSoftInputChangedListener(getActivity(), new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                LogUtils.logDebug(TAG, "onSoftInputChanged: " + height);
                if (height > 0) {
                    onRefresh();
                } else {
                    KeyboardUtils.hideSoftInput(messageInput);
                }
            }
        });
    }

    /**
     * 处理收到的消息
     */
    private Observer<Message> receiveMessageObserver = message -> {
        // The raw IM message is converted to a typed body, and the code branches on that body's
        // class. Whatever the branch, the newest page (-1) is reloaded and a read receipt is
        // requested on the data bus.
        LogUtils.logDebug(TAG, "receiveMessageObserver ---> " + message);
        BaseMsg.MsgBody msgBody = RcMessageConverter.getMsgBody(message);
        if (msgBody instanceof GroupInfoMsg) {
            // 群信息通知
            GroupInfoMsg groupInfoMsg = (GroupInfoMsg) msgBody;
            String groupName = groupInfoMsg.groupName;
            userNameText.setText(groupName);
        } else if (msgBody instanceof GroupUserMsg) {
            // 群成员变化通知，无需处理
        } else if (msgBody instanceof AnnounceMsg) {
            // 群公告通知
            announcementView.setVisibility(View.VISIBLE);
            // The banner is shown straight away, without checking the stored closed flag that
            // showAnnouncement consults.
            AnnounceMsg announceMsg = (AnnounceMsg) msgBody;
            announcementView.setAnnounce(announceMsg.content);
            // 重置关闭按钮状态，确保新公告能显示
            SPUtils.getInstance().put(targetId + UserSession.getInstance().getUserIdString(), false);
        } else if (msgBody instanceof BannedMsg) {
            // 禁言通知
            BannedMsg bannedMsg = (BannedMsg) msgBody;
            int bannedType = bannedMsg.bannedType;
            // Each banned user id is a string parsed with Long.valueOf, so a non-numeric id throws
            // NumberFormatException. A null list leaves userIds empty, and in that case types 3
            // and 4 change nothing.
            List<UsersBean> bannedUsers = bannedMsg.bannedUsers;
            List<Long> userIds = new ArrayList<>();
            if (bannedUsers != null) {
                for (int i = 0; i < bannedUsers.size(); i++) {
                    userIds.add(Long.valueOf(bannedUsers.get(i).userId));
                }
            }
            // Type 2 restores the input for everyone without looking at the list, and any
            // bannedType outside 1 to 4 leaves the input as it is. showMuteState still skips the
            // group owner.
            if(bannedType == 1){
                // 全员禁言
                showMuteState(true);
            } else if(bannedType == 2){
                // 解禁
                restoreInputState();
            } else if(bannedType == 3){
                // 成员禁言
                if(userIds.contains(currentUser.getUser_info().getUserId())){
                    // Passing false picks the personal mute text rather than the all-members text.
                    showMuteState(false);
                }
            }else if(bannedType == 4){
                // 成员解禁
                if(userIds.contains(currentUser.getUser_info().getUserId())){
                    restoreInputState();
                }
            }
        }
        // 刷新消息列表
        loadEvent = LoadEvent.EVENT_LOAD_MORE;
        messageListViewModel.loadMessages(conversationType, targetId, -1);
        // loadEvent is set to EVENT_LOAD_MORE here, so the reloaded page replaces the list.
        messageRecyclerView.scrollToPosition(messageListAdapter.getData().size() - 1);
        // 发送已读回执
        EventBus.getInstance().with("sendReadReceipt").setValue(true);
    };

    /**
     * 注册消息接收监听
     */
    private void observeReceiveMessage() {
        // The fragment is the lifecycle owner. The observer is held in a field so that
        // unobserveReceiveMessage can remove the same instance by reference.
        ImManager.getInstance().messageEvent.observeMessage(this, receiveMessageObserver);
    }

    /**
     * isPanelOpen flips to true at once, but the panel only becomes visible 100 ms after the
     * keyboard hide request. The album listener is installed again on every opening, replacing the
     * previous one.
     */
    @Override
    public void onDismiss() {
        isPanelOpen = true;
        //先隐藏软键盘
        KeyboardUtils.hideSoftInput(messageInput);
        //再显示扩展布局
        new Handler().postDelayed(new Runnable() {
            public void run() {
                bottomExtLayout.setVisibility(View.VISIBLE);
            }
        }, 100L);
        addButton.setImageResource(R.drawable.chat_ic_message_input_add_pressed);
        // 设置item监听
        setupAlbumClickListener();
        // Scrolls to the last adapter item so the newest message stays visible above the opened
        // panel.
        messageRecyclerView.scrollToPosition(messageListAdapter.getItemCount() - 1);
    }

    /**
     * 相册 & 从相册中选择照片
     */
    private void setupAlbumClickListener() {
        // 相册
        albumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If permission is denied nothing happens. If it is granted, the picker call
                // carries REQUEST_IMAGE and the panel is closed at once, without waiting for a
                // result.
                new PermissionRequester(getActivity()).requestStoragePermission(new PermissionCallback() {
                    @Override
                    public void onPermissionResult(boolean granted) {
                        if (granted) {
                            // 打开相册选择一张图片
                            com.zhihu.matisse.MatisseUtil.k(getActivity(), 1, REQUEST_IMAGE);
                            // 收起面板
                            onRefresh();
                        }
                    }
                });
            }
        });
    }

    /**
     * Must run after bindViews, because it attaches listeners to messageInput, messageListAdapter
     * and refreshLayout, which are created there.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupInputListeners() {
        // 监听 IME 回车键（收起键盘也会触发）
        messageInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 检查输入动作是否为“发送”或硬件回车键
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP)) {
                    // 获取输入文本并去除首尾空白
                    String messageText = v.getText().toString().trim();
                    // Whitespace-only text counts as empty. Returning false then hands the event
                    // to the editor's default handling and leaves the text in the box.
                    if (TextUtils.isEmpty(messageText)) {
                        return false;
                    }
                    // 创建文本消息对象
                    TxtMsg message = new TxtMsg();
                    message.content = messageText; // 设置消息内容
                    // 发送消息
                    messageListViewModel.sendMessageToTarget(targetId, conversationType, message, currentUser);
                    // 清空输入框
                    messageInput.setText("");
                    // 消费事件，阻止进一步传播
                    return true;
                }
                // 其他按键事件，继续默认处理
                return false;
            }
        });


        messageInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This runs on every touch event, including down, move and up. Each event closes
                // the extension panel and schedules its own delayed keyboard request.
                onRefresh();
                // 延迟 300ms 显示软键盘
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(messageInput);
                        messageInput.requestFocus();
                    }
                }, 300L);
                return false; // 返回 false 允许事件继续传递（如光标定位）
            }
        });

        // Only these two portrait views report child clicks, and clicks on every other view in a
        // row are ignored.
        messageListAdapter.addChildClickViewIds(R.id.receivePortraitImageView, R.id.sendPortraitImageView);
        messageListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.receivePortraitImageView) {
                    // The sender id is parsed as a long and becomes both targetUserId and the gift
                    // receiver's name source. In group chats a UserCardDialog is built with
                    // ownerUserId and the group id; in private chats the profile page opens.
                    BaseMsg.MsgBody msgBody = RcMessageConverter.getMsgBody(((MessageList.MessageItem) adapter.getData().get(position)).message);
                    targetUserId = Long.parseLong(msgBody.from.userId);
                    giftManager.setReceiverName(msgBody.from.nickname);
                    if (conversationType.equals("group")) {
                        new com.lxj.xpopup.XPopup.Builder(getContext()).hasStatusBarShadow(false).asCustom(new UserCardDialog(
                                getActivity(), ownerUserId, targetUserId, false, targetId, null
                        )).show();
                    } else {
                        Navigator.openUserInfo(getContext(), targetUserId);
                    }
                } else if (view.getId() == R.id.sendPortraitImageView) {
                    // Tapping your own portrait always opens your own profile, whatever the
                    // conversation type.
                    Navigator.openUserInfo(getContext(), currentUser.getUser_info().getUserId());
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                ThreadUtils.runOnUiThreadDelayed(() -> finishRefreshing(), 500L);

                // Older history is anchored on the message id of the first item in the adapter,
                // which is the oldest shown. With an empty list there is no anchor, so no request
                // is made and loadEvent keeps its previous value.
                List<MessageList.MessageItem> messages = messageListAdapter.getData();
                if (messages.size() < 1) {
                    return;
                }
                Message firstMessage = messages.get(0).message;
                LogUtils.logError(TAG, "messageId--->" + firstMessage.getMessageId());
                messageListViewModel.loadMessages(conversationType, targetId, firstMessage.getMessageId());
                // This is set after the request, so the observer prepends the page and scrolls to
                // the top only when the result is delivered later than this line.
                loadEvent = LoadEvent.EVENT_PULL_TO_REFRESH;
            }

            private void finishRefreshing() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                ThreadUtils.runOnUiThreadDelayed(() -> finishRefreshing(), 500L);

                // Load-more reloads the newest page rather than a page after an anchor.
                // EVENT_LOAD_MORE makes the observer replace the list and scroll to the end.
                messageListViewModel.loadMessages(conversationType, targetId, -1);
                loadEvent = LoadEvent.EVENT_LOAD_MORE;
            }

            private void finishRefreshing() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 观察 ViewModel 的 LiveData 并更新 UI
     */
    private void observeViewModels() {
        // 观察私聊用户数据
        if (conversationType.equals("private")) {
            // Boolean.TRUE.equals treats a null flag as false. Example: with isFollows null the
            // follow button is shown, and with isOnLine null the status icon is hidden.
            conversationViewModel.liveUserData.observeEvent(this, new Observer<LiveUserData>() {
                @Override
                public void onChanged(LiveUserData liveUserData) {
                    String nickname = liveUserData.getData().getNickname();
                    giftManager.setReceiverName(nickname);
                    userNameText.setText(nickname);
                    followButton.setVisibility(Boolean.TRUE.equals(liveUserData.getData().isFollows()) ? View.GONE : View.VISIBLE);
                    userStatusImage.setVisibility(Boolean.TRUE.equals(liveUserData.getData().isOnLine()) ? View.VISIBLE : View.GONE);
                }
            });
        }
        // 观察群组信息
        else if (conversationType.equals("group")) {
            // Mute on all members takes precedence over a personal mute, and only when neither
            // applies is the input restored. ownerUserId is assigned before showMuteState is
            // called, so the owner exemption uses the new owner.
            conversationViewModel.groupInfo.observeEvent(this, new Observer<GroupInfoModel>() {
                @Override
                public void onChanged(GroupInfoModel groupInfoModel) {
                    String name = groupInfoModel.data.name;
                    userNameText.setText(name);
                    groupUserCountText.setVisibility(View.VISIBLE);
                    groupUserCountText.setText("(" + groupInfoModel.data.total + ")");
                    // 更新群主 id
                    ownerUserId = groupInfoModel.data.ownerUserId;
                    boolean allMuted = PermissionBits.isDefaultSet(groupInfoModel.data.flags);
                    boolean selfMuted = PermissionBits.isDefaultSet(groupInfoModel.data.userPermissions);
                    if (allMuted) { // 全员禁言
                        showMuteState(true);
                    } else if (selfMuted) { // 单个成员禁言
                        showMuteState(false);
                    } else { // 解禁
                        restoreInputState();
                    }
                    conversationViewModel.loadPrivateUser(Long.parseLong(targetId));
                    // 判断自己是否为群主
                    isOwner = UserSession.getInstance().getUserInfoLive().getValue().getUser_info().getUserId() == ownerUserId;
                }
            });
            // 观察群公告
            conversationViewModel.announcement.observeEvent(this, new Observer<AnnouncementModel.DataBean>() {
                @Override
                public void onChanged(AnnouncementModel.DataBean data) {
                    // isOwner holds whatever the latest group info set. If the announcement is
                    // delivered before any group info, it is still false.
                    showAnnouncement(isOwner, data);
                }
            });
        }

        // 关注状态变化通知
        conversationViewModel.followResult.observeEvent(this, new Observer<BaseModel>() {
            @Override
            public void onChanged(BaseModel baseModel) {
                // Any follow result hides the button; the content of the BaseModel is not
                // inspected.
                followButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The banner shows only when the text is non-empty and the flag stored under targetId plus
     * your own user id string is not true. SPUtils returns false for a missing key, so a group
     * never closed before shows its banner. Both listeners are installed again on every call.
     */
    private void showAnnouncement(boolean isOwner, AnnouncementModel.DataBean data) {
        if (!TextUtils.isEmpty(data.announcement)) {
            if (SPUtils.getInstance().getBoolean(targetId + UserSession.getInstance().getUserIdString())) {
                announcementView.setVisibility(View.GONE);
            } else {
                announcementView.setVisibility(View.VISIBLE);
                announcementView.setAnnounce(data.announcement);
            }
        } else {
            announcementView.setVisibility(View.GONE);
        }

        // 公告点击事件
        announcementView.setOnAnnounceClickListener(new AnnouceView.AnnounceClickListener() {
            @Override
            public void onAnnounceClick(View view, String content) {
                // Owners open the page with mode 1 and members with mode 2. Only the group id and
                // the type are passed, not the clicked content.
                Navigator.openAnnouncement(isOwner ? 1 : 2, targetId, "", "group");
            }
        });
        // 关闭公告
        announcementView.setCloseListener(new AnnouceView.CloseListener() {
            @Override
            public void onClose(View view) {
                view.setVisibility(View.GONE);
                // The incoming-announcement branch of receiveMessageObserver resets this same key
                // to false.
                SPUtils.getInstance().put(targetId + UserSession.getInstance().getUserIdString(), true);
            }
        });
    }

    /**
     * 禁言
     */
    private void showMuteState(boolean isTotalBan) {
        // The exemption compares against ownerUserId, which is only set from group info.
        if (currentUser.getUser_info().getUserId() == ownerUserId) return; // 群主豁免禁言
        if (isTotalBan) {
            disableInputTip.setText(R.string.chat_group_all_banned);
        } else {
            disableInputTip.setText(R.string.stream_banned);
        }
        disableInputTip.setVisibility(View.VISIBLE);
        inputContainer.setVisibility(View.GONE);
        // The input container is hidden together with the keyboard, so a muted user cannot keep
        // typing into an open IME.
        KeyboardUtils.hideSoftInput(getActivity());
    }




    /**
     * 解禁
     */
    private void restoreInputState() {
        // Unlike showMuteState, this has no owner check and always brings the input back.
        disableInputTip.setVisibility(View.GONE);
        inputContainer.setVisibility(View.VISIBLE);
    }

    /**
     * 收起软键盘和面板
     */
    private void hideKeyboardAndPanel() {
        // Called from onStop. getActivity() is dereferenced, so the fragment must still be
        // attached when this runs.
        KeyboardUtils.hideSoftInput(getActivity().getWindow());
        onRefresh();
    }

    /**
     * 移除消息接收监听
     */
    private void unobserveReceiveMessage() {
        ImManager.getInstance().messageEvent.removeMessageObserver(receiveMessageObserver);
    }

    /**
     * Requires rootView, targetId and conversationType to be set already, which is why initViews
     * reads the arguments before calling it.
     */
    private void bindViews() {
        backButton = rootView.findViewById(R.id.iv_back);
        userNameText = rootView.findViewById(R.id.tv_user_name);
        groupUserCountText = rootView.findViewById(R.id.tv_group_user_count);
        userStatusImage = rootView.findViewById(R.id.iv_user_status);
        followButton = rootView.findViewById(R.id.btn_follow);
        goMoreButton = rootView.findViewById(R.id.btn_go_more);
        announcementView = rootView.findViewById(R.id.annouceView);
        messageRecyclerView = rootView.findViewById(R.id.rv_message_list);
        messageRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        messageListAdapter = new MessageListAdapter();
        messageRecyclerView.setAdapter(messageListAdapter);
        refreshLayout = rootView.findViewById(R.id.layout_refresh);
        LinearLayout inputPanelFrameLayout = rootView.findViewById(R.id.inputPanelFrameLayout);
        // The input panel layout is inflated into its frame before the lookups below, which find
        // the panel's children through rootView. Doing the lookups first would leave those fields
        // null.
        LayoutInflater.from(getContext()).inflate(R.layout.chat_layout_conversation_input_panel, inputPanelFrameLayout);
        inputContainer = rootView.findViewById(R.id.layout_inputContainer);
        messageInput = rootView.findViewById(R.id.edit_message_input_text);
        gifButton = rootView.findViewById(R.id.iv_message_input_gif);
        giftButton = rootView.findViewById(R.id.iv_message_input_gift);
        addButton = rootView.findViewById(R.id.iv_message_input_add);
        disableInputTip = rootView.findViewById(R.id.disableInputTipTextView);
        bottomExtLayout = rootView.findViewById(R.id.layout_bottom_ext);
        // The panel starts hidden, which matches the initial isPanelOpen value of false.
        bottomExtLayout.setVisibility(View.GONE);
        albumLayout = rootView.findViewById(R.id.layout_album);
        giftSideBar = rootView.findViewById(R.id.giftSide);
        giftPlayView = rootView.findViewById(R.id.giftPlayView);


        // All five buttons share onClick, which dispatches on the view id.
        gifButton.setOnClickListener(this::onClick);
        addButton.setOnClickListener(this::onClick);
        backButton.setOnClickListener(this::onClick);
        followButton.setOnClickListener(this::onClick);
        goMoreButton.setOnClickListener(this::onClick);

        if (conversationType.equals("group")) {
            giftButton.setVisibility(View.GONE);
        } else {
            giftButton.setVisibility(View.VISIBLE);
        }

        // 初始化礼物面板
        giftManager = new GiftPanelLogic(getActivity(), targetId, targetId, giftButton, giftSideBar, giftPlayView);
        giftManager.bindObservers();
    }

    // 静态工厂方法，用于创建 ConversationFragment 实例
    public static ConversationFragment1 newInstance(String targetId, String conversationType) {
        // The argument keys "targetId" and "conversationType" must match the keys initViews reads
        // back.
        ConversationFragment1 fragment = new ConversationFragment1();  // 创建 Fragment 实例
        Bundle args = new Bundle();  // 创建 Bundle 用于存储参数
        args.putString("targetId", targetId);  // 存储目标 ID
        args.putString("conversationType", conversationType);  // 存储会话类型
        fragment.setArguments(args);  // 将参数设置到 Fragment
        return fragment;  // 返回 Fragment 实例
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();

        // Without arguments both fields stay null, and the equals calls on conversationType in
        // bindViews then throw.
        if (args != null) {
            targetId = args.getString("targetId");
            conversationType = args.getString("conversationType");
        }
        LogUtils.logError(TAG, "targetId: " + targetId + " ---conversationType: " + conversationType);
        bindViews();
        setupInputListeners();
        // The first page is requested while loadEvent is still null and before initData registers
        // the messageList observer. LiveData hands its latest value to a new observer, so this
        // result still reaches the replace branch.
        messageListViewModel = getViewModel(MessageListViewModel.class);
        messageListViewModel.loadMessages(conversationType, targetId, -1);
        loadEvent = LoadEvent.EVENT_DEFAULT;
        // ViewModel 初始化
        commonViewModel = getViewModel(CommonViewModel.class);
        conversationViewModel = getViewModel(ConversationViewModel.class);
    }

    @Override
    public void initData() {
        // Header observers come first, followed by the IM message listener and then the list
        // observer.
        observeViewModels();
        observeReceiveMessage();
        messageListViewModel.messageList.observe(this, new Observer<MessageList>() {
            @Override
            public void onChanged(MessageList messageListBean) {
                // An empty result changes nothing, so an empty history page leaves the current
                // list as it is.
                List<MessageList.MessageItem> data = messageListBean.getMessages();
                if (data.size() > 0) {
                    // Only a pull-to-refresh prepends; EVENT_DEFAULT and EVENT_LOAD_MORE clear and
                    // refill the adapter list. Example: with 20 messages shown and an older page
                    // of 20, the list grows to 40 and the previous first message moves to index
                    // 20.
                    if (loadEvent == LoadEvent.EVENT_PULL_TO_REFRESH) {
                        messageListAdapter.addData(0, data);
                        messageRecyclerView.scrollToPosition(0);
                    } else {
                        messageListAdapter.getData().clear();
                        messageListAdapter.addData(data);
                        messageRecyclerView.scrollToPosition(messageListAdapter.getData().size() - 1);
                    }
                    messageListAdapter.notifyDataSetChanged();
                }
            }
        });

        // A GIF picked in the GIF list for this chat (sources 4 and 5 hand it over here) is sent
        // to it; the event is cleared so that the next chat opened does not send it again.
        EventBus.getInstance().<com.obbevo.chatlive.biz2.model.gif.GifListBean.GifItemBean>with("im_gif_click").observe(this, gif -> {
            if (gif == null || !targetId.equals(gif.targetId)) return;
            EventBus.getInstance().with("im_gif_click").setValue(null);
            com.obbevo.chatlive.biz2.model.im.msg.textmsg.GifMsg message = new com.obbevo.chatlive.biz2.model.im.msg.textmsg.GifMsg();
            message.gifId = gif.gif_id;
            message.gifUrl = gif.gif_url;
            messageListViewModel.sendMessage(targetId, conversationType, message, currentUser);
        });

        // After a successful send the newest page replaces the list and the view scrolls to the
        // end. A failed send (false) reloads nothing.
        messageListViewModel.sendResult.observeEvent(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    loadEvent = LoadEvent.EVENT_LOAD_MORE;
                    messageListViewModel.loadMessages(conversationType, targetId, -1);
                }
            }
        });
        EventBus.getInstance().with("im_gif_suc").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object content) {
                // Only Message payloads on "im_gif_suc" trigger a reload; any other object type is
                // ignored.
                if (content instanceof Message) {
                    loadEvent = LoadEvent.EVENT_LOAD_MORE;
                    messageListViewModel.loadMessages(conversationType, targetId, -1);
                }
            }
        });
        GiftConfig.INSTANCE.getGiftLiveData().observe(this, giftObserver);
        // Fills the input with "@" plus the name and puts the cursor just after it. Example: for
        // the name "Ann" the text is "@Ann", which has 4 characters, and the selection is set to
        // 4.
        ProfileManager.INSTANCE.getUserProfile().observe(this, new Observer<ProfileUserData>() {
            @Override
            public void onChanged(ProfileUserData profileUserData) {
                LogUtils.logDebug(TAG, "profileUserData --> " + GsonUtils.toJson(profileUserData));
                String name = profileUserData.getUserName();
                messageInput.setText("@" + name);
                messageInput.setSelection(name.length() + 1);
            }
        });
        // Registered with observeForever, so it is not tied to this lifecycle. It has to be
        // removed in onDestroy, and its own top-activity check keeps it quiet while the fragment
        // is in the background.
        ProfileManager.INSTANCE.getUpdateEvent().observeForever(profileObserver);
        commonViewModel.urlsLiveData.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> urls) {
                // Only the first URL is sent. Width and height come from indexes 0 and 1 of the
                // size measured on the local file at selectedImagePath.
                if (urls == null || urls.isEmpty()) return;
                ImgMsg message = new ImgMsg();
                message.imageUrl = urls.get(0);
                int[] inSampleSize = ImageSizeUtil.getImageSize(new File(selectedImagePath));
                message.imageWidth = inSampleSize[0];
                message.imageHeight = inSampleSize[1];
                messageListViewModel.sendMessageToTarget(targetId, conversationType, message, currentUser);
            }
        });
        ProfileManager.INSTANCE.getRefreshEvent().observe(this, new Observer<ProfileUserData>() {
            @Override
            public void onChanged(ProfileUserData profileUserData) {
                // The member dialog opens for the group with the last tapped sender preselected,
                // or with "0" if no portrait has been tapped yet.
                if (!conversationType.equals("group")) return;
                List<String> ids = new ArrayList<>();
                ids.add(String.valueOf(targetUserId));
                new MemberSelectDialog(getContext(), targetId, "0", ids).showWithType("group", true);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.chat_fragment_conversation;
    }

    /**
     * 关闭扩展面板
     */
    @Override
    public void onRefresh() {
        // Only the extension panel and the add icon are reset here; the keyboard is not touched.
        // It is called from the input touch listener, the album grant, the add-button toggle and
        // onStop.
        isPanelOpen = false;
        bottomExtLayout.setVisibility(View.GONE);
        addButton.setImageResource(R.drawable.chat_ic_message_input_add);
    }

    /**
     * 处理相册选择结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.logError(TAG, "onActivityResult()--> " + requestCode + "----" + resultCode + "----" + data);
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // 处理从相册选择的图片
            List<String> selectedImages = com.zhihu.matisse.Matisse.obtainPathResult(data);
            if (!CollectionUtils.isEmpty(selectedImages)) {
                // Only the first path is kept for sizing, but the whole selection is passed to the
                // upload. The URL observer in initData then sends one image message, built from
                // the first URL.
                selectedImagePath = selectedImages.get(0);
                commonViewModel.uploadFromFragment(ConversationFragment1.this, selectedImages);
            }
        }
    }

    public void onClick(@NonNull View v) {
        // Views not matched by any branch below are ignored.
        int viewId = v.getId();
        if (viewId == R.id.iv_back) {
            getActivity().onBackPressed();
        } else if (viewId == R.id.btn_follow) {
            // targetId is parsed as a long, so it must be numeric for the follow request to be
            // made.
            conversationViewModel.followUser(Long.parseLong(targetId));
        } else if (viewId == R.id.btn_go_more) {
            List<String> userIds = new ArrayList<>();
            userIds.clear();
            if (conversationType.equals("group")) { // 群聊
                // GroupInfoManageActivity's route, with the same two extras
                Navigator.openGroupManager(targetId, conversationType);
            } else if(conversationType.equals("private")){ // 私聊
                // In private chats the member dialog uses your own user id as its id argument and
                // preselects the peer.
                String matterId = UserSession.getInstance().getUserIdString();
                userIds.add(targetId);
                new MemberSelectDialog(context, matterId, "0", userIds).showWithMode(false);
            }
        } else if (viewId == R.id.iv_message_input_gif) {
            if (conversationType.equals("group")) {
                Navigator.openGiftList(getContext(), targetId, "5");
            } else {
                Navigator.openGiftList(getContext(), targetId, "4");
            }
            KeyboardUtils.hideSoftInput(messageInput);
        } else if (viewId == R.id.iv_message_input_add) {
            // The add button toggles the panel based on isPanelOpen rather than on the panel's
            // actual visibility.
            if (!isPanelOpen) {
                onDismiss();
            } else {
                onRefresh();
            }
        }
    }

    /**
     * 收到礼物数据后发送礼物消息
     */
    public Observer<GiftEntity> giftObserver = giftEntity -> {
        // Acts only when GiftConfig has a pending gift, and clears the flag before sending. One
        // pending request therefore produces at most one message, even if the LiveData delivers
        // its value again to this observer.
        if (!GiftConfig.INSTANCE.isPending()) return;
        GiftConfig.INSTANCE.setPending(false);

        GiftMsg.ToBean toBean = new GiftMsg.ToBean();
        // In group chats the recipient is the last tapped sender, which is "0" if none was tapped.
        // In private chats the recipient is the peer id.
        if (conversationType.equals("group")) {
            toBean.userId = String.valueOf(targetUserId);
        } else {
            toBean.userId = targetId;
        }
        toBean.nickname = giftEntity.getUserName();

        GiftMsg message = new GiftMsg();
        message.giftId = giftEntity.getGiftId();
        message.giftName = giftEntity.getGiftName();
        message.giftLevel = giftEntity.getLevel().toString();
        message.giftImgUrl = giftEntity.getThumbnail();
        ArrayList<String> list = new ArrayList<>();
        list.add(giftEntity.getGiftFileZip());
        message.giftResources = list;
        message.num = giftEntity.getGiftNum();
        message.to = toBean;
        messageListViewModel.sendMessage(targetId, conversationType, message, currentUser);

        // The same message object is also handed directly to the onMessage listener registered for
        // targetId.
        ImManager.getInstance().getTargetCallbacks(targetId).listener.onMessage(message);
    };

    /**
     * 个人资料更新事件
     */
    public Observer<com.obbevo.chatlive.biz2.model.stream.ProfileUserData> profileObserver = new Observer<ProfileUserData>() {
        @Override
        public void onChanged(ProfileUserData userData) {
            // Events are ignored unless this fragment's activity is on top. Only group chats open
            // the member dialog, with the last tapped sender preselected.
            if (ActivityUtils.getTopActivity() != activity) return;

            if (conversationType.equals("group")) {
                List<String> ids = new ArrayList<>();
                ids.add(String.valueOf(targetUserId));

                new MemberSelectDialog(context, targetId, "0", ids).show();

            }
        }
    };

    @Override
    public void onDestroy() {
        // Both observers are held in fields so they can be removed by reference. profileObserver
        // needs this explicit removal because it was registered with observeForever.
        GiftConfig.INSTANCE.getGiftLiveData().removeObserver(giftObserver);
        ProfileManager.INSTANCE.getUpdateEvent().removeObserver(profileObserver);
        super.onDestroy();
    }

    /**
     * onResume()方法，Fragment可见时加载会话信息
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just once. It relies on conversationViewModel having been
        // created in initViews.
        conversationViewModel.loadConversation(conversationType, targetId);
        if (conversationType.equals("group")) {
            conversationViewModel.queryAnnouncement(targetId);
        }
    }

    /**
     * onStop()方法，Fragment不可见时调用，收起键盘和面板
     */
    @Override
    public void onStop() {
        super.onStop();
        // Collapses both the keyboard and the extension panel whenever the fragment stops being
        // visible.
        hideKeyboardAndPanel();
    }
}
