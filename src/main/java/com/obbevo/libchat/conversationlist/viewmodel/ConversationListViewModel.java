/*
 * The conversation list's data: this user's private and group conversations (ChatManager's types)
 * as the IM client reports them, pinned first and then the newest first, each wrapped in its UI
 * model (system and official notices are private conversations with those target ids). It loads
 * again whenever a chat message arrives, a conversation is removed or pinned, and when the screen
 * comes back. The notice bar shows while the IM connection is not up. markAllRead clears the
 * unread count of every conversation that has one.
 */
package com.obbevo.libchat.conversationlist.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.obbevo.chat.im.ChatManager;
import com.obbevo.libchat.R;

import java.util.ArrayList;
import java.util.List;

import app.conversation.event.RefreshEvent;
import app.conversation.model.BaseUiConversation;
import app.conversation.model.GroupUiConversation;
import app.conversation.model.PrivateUiConversation;
import app.conversation.notice.NoticeContent;
import app.conversation.state.RefreshType;
import app.im.rong.IMClient;
import chat.socket.IMSocketImpl;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class ConversationListViewModel extends ViewModel {
    private final MutableLiveData<List<BaseUiConversation>> conversations = new MutableLiveData<>();
    private final MutableLiveData<NoticeContent> notice = new MutableLiveData<>();
    private final MutableLiveData<RefreshEvent> refresh = new MutableLiveData<>();
    /** Set after each load, so the list fetches the profiles and groups its rows show. */
    public final MutableLiveData<Boolean> userInfoUpdated = new MutableLiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Observer<Message> messageObserver = message -> loadConversations(false, false);
    private final Observer<Boolean> changeObserver = changed -> loadConversations(false, false);
    private final IRongCoreListener.ConnectionStatusListener statusListener = status -> notice.setValue(
            new NoticeContent(status != IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED,
                    StringUtils.getString(R.string.chat_notice_disconnected), 0));

    public ConversationListViewModel() {
        IMSocketImpl.getInstance().messageCallback.observeForever(messageObserver);
        IMClient.getInstance().conversationsChanged.observeForever(changeObserver);
        RongCoreClient.addConnectionStatusListener(statusListener);
    }

    public LiveData<List<BaseUiConversation>> getConversations() {
        return conversations;
    }

    public LiveData<NoticeContent> getNoticeLiveData() {
        return notice;
    }

    public LiveData<RefreshEvent> getRefreshLiveData() {
        return refresh;
    }

    /**
     * Loads the whole list again. isEventManual: the user pulled (loadMore: pulled up), so a
     * RefreshEvent ends the pull when the list is in.
     */
    public void loadConversations(final boolean loadMore, final boolean isEventManual) {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                List<BaseUiConversation> ui = new ArrayList<>();
                for (Conversation c : list) {
                    ui.add(c.getConversationType() == Conversation.ConversationType.GROUP
                            ? new GroupUiConversation(Utils.getApp(), c) : new PrivateUiConversation(Utils.getApp(), c));
                }
                conversations.setValue(ui);
                userInfoUpdated.setValue(true);
                finish();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                finish();
            }

            private void finish() {
                if (isEventManual) {
                    refresh.setValue(new RefreshEvent(loadMore ? RefreshType.LoadFinish : RefreshType.RefreshFinish));
                }
            }
        }, ChatManager.getInstance().getConversationConfig().getConversationTypes());
    }

    /** A conversation is being pinned or unpinned: load again once that change is made. */
    public void onTopChanged(Conversation conversation) {
        handler.post(() -> loadConversations(false, false));
    }

    public void onResume() {
        loadConversations(false, false);
    }

    /** Marks every listed conversation with unread messages read, then loads the list again. */
    public void markAllRead() {
        List<BaseUiConversation> list = conversations.getValue();
        if (list == null) {
            return;
        }
        for (BaseUiConversation ui : list) {
            if (ui.conversation.getUnreadMessageCount() > 0) {
                RongIMClient.getInstance().clearMessagesUnreadStatus(ui.conversation.getConversationType(),
                        ui.conversation.getTargetId(), null);
            }
        }
        loadConversations(false, false);
    }

    @Override
    protected void onCleared() {
        IMSocketImpl.getInstance().messageCallback.removeObserver(messageObserver);
        IMClient.getInstance().conversationsChanged.removeObserver(changeObserver);
        RongCoreClient.removeConnectionStatusListener(statusListener);
    }
}
