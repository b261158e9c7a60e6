/*
 * Shows the conversation list by wiring a RecyclerView and a SmartRefreshLayout to a
 * ConversationListViewModel. onViewCreated binds the views, then calls setupRefresh and
 * observeViewModel. observeViewModel starts the first load and pushes conversation lists into the
 * adapter, notices into the notice bar and finish events into the refresh layout. A click opens
 * the matching chat screen, and a long click offers pin toggling and deletion; both are first
 * offered to an app interceptor. User and group details shown in rows are refetched through
 * ChatInfoManager whenever the ViewModel signals userInfoUpdated, and once more after five
 * minutes.
 */
package com.obbevo.libchat.conversationlist;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.biz2.model.login.response.BatchUserInfo;
import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.obbevo.libchat.R;
import com.obbevo.libchat.conversationlist.viewmodel.ConversationListViewModel;
import com.obbevo.libchat.widget.adapter.BaseAdapter;
import com.obbevo.libchat.widget.adapter.ViewHolder;
import com.obbevo.libuikit.layout.refreshheader.CustomRefreshHeader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.blankj.utilcode.util.GsonUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.logging.file.LogUtils;
import app.conversation.config.ConversationInterceptor;
import app.conversation.config.ConversationUiManager;
import app.conversation.state.RefreshType;
import app.conversation.model.BaseUiConversation;
import app.widget.dialog.OptionsDialog;
import app.live.stream.ViewModelHelper;
import app.conversation.event.RefreshEvent;
import app.conversation.notice.NoticeContent;
import app.im.rong.IMClient;
import app.chat.cache.ChatInfoManager;
import app.chat.message.convert.ConversationConverter;
import app.router.Navigator;
import app.databus.UserSession;

import io.rong.common.RLog;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment implements BaseAdapter.OnItemClickListener {
    public ConversationListViewModel viewModel;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    private ImageView markReadIcon;
    public View noticeContainer;
    public TextView noticeText;
    public ImageView noticeIcon;

    /**
     * Delay in milliseconds, 4 × 1000 = 4000, before a notice that arrives while the bar is hidden
     * is shown.
     */
    public final long refreshDelay = 4 * 1000;
    private final String tag = ConversationListFragment.class.getSimpleName();
    /**
     * Main-looper handler, so delayed notice updates touch views on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    private final Handler userInfoRefreshHandler = new Handler(Looper.getMainLooper());

    /**
     * createAdapter also assigns this field itself. It runs during construction, before any view
     * exists.
     */
    public ConversationListAdapter adapter = createAdapter();

    public ConversationListFragment() {
    }

    /**
     * Static entry point used by the userInfoUpdated observer and the delayed task; it re-fetches
     * row details for the adapter's current list.
     */
    public static void refreshConversations(final ConversationListFragment fragment) {
        fragment.updateUserInfo();
    }

    /**
     * Walks the adapter's current items and asks ChatInfoManager to fetch details for each private
     * user and each group. The id lists grow as the loop goes, and each fetch call receives the
     * ids collected up to that row.
     */
    private void updateUserInfo() {
        List<Long> userIds = new ArrayList<>();
        List<String> groupIds = new ArrayList<>();
        LogUtils.logDebug(tag, "mAdapter.getData().size() ---> " + adapter.getData().size());
        for (int i = 0; i < adapter.getData().size(); i++) {
            Conversation conversation = adapter.getItem(i).conversation;
            LogUtils.logDebug(tag, "updateUserInfo ---> " + GsonUtils.toJson(conversation));
            String targetId = conversation.getTargetId();
            Conversation.ConversationType conversationType = conversation.getConversationType();
            // "system" and "official" targets are skipped here; onItemClick routes them to their
            // own screens, and they are never parsed as ids.
            if (targetId.equalsIgnoreCase("system") || targetId.equalsIgnoreCase("official")) {
                continue;
            }
            if (conversationType == Conversation.ConversationType.PRIVATE) {
                // Private target ids must be numeric, or Long.parseLong throws.
                userIds.add(Long.parseLong(targetId));
                ChatInfoManager.getInstance().fetchUserInfoFromNet(userIds);
            } else if (conversationType == Conversation.ConversationType.GROUP) {
                groupIds.add(targetId);
                ChatInfoManager.getInstance().fetchGroupInfoFromNet(groupIds);
            }
        }
    }

    @Override
    public boolean onItemLongClick(final View v, ViewHolder holder, int position) {
        // Negative positions are rejected. An interceptor that returns true consumes the long
        // click, and no dialog appears.
        if (position < 0) {
            return false;
        }
        final BaseUiConversation uiConversation = adapter.getItem(position);
        ConversationInterceptor mInterceptor = ConversationUiManager.getInstance().getInterceptor();
        if (mInterceptor != null && mInterceptor.interceptLongClick(v.getContext(), v, uiConversation)) {
            RLog.d(tag, "ConversationList item click event has been intercepted by App.");
            return true;
        }
        // The options are two entries: first the pin toggle, whose label depends on the current
        // pin state, then delete. For a pinned conversation the list is [cancel top, delete], so
        // which = 0 unpins and which = 1 deletes.
        final ArrayList<String> options = new ArrayList<>();
        String delete = v.getContext().getResources().getString(R.string.chat_conversation_delete);
        String setTop = v.getContext().getResources().getString(R.string.rc_conversation_list_dialog_set_top);
        String mRemoveTop = v.getContext().getResources().getString(R.string.rc_conversation_list_dialog_cancel_top);

        if (uiConversation.conversation.isTop()) {
            options.add(mRemoveTop);
        } else {
            options.add(setTop);
        }
        options.add(delete);
        int size = options.size();
        OptionsDialog.create(v.getContext(), options.toArray(new String[size]))
                .setListener(new OptionsDialog.OptionSelectListener() {
                    @Override
                    public void onOptionSelected(final int which) {
                        // The chosen option is identified by its label text rather than its index,
                        // so the three labels must stay distinct strings.
                        if (options.get(which).equals(setTop) || options.get(which).equals(mRemoveTop)) {
                            // The ViewModel is told about the change before the IM call. The new
                            // state passed to setConversationToTop is the negation of isTop() as
                            // read at this point.
                            viewModel.onTopChanged(uiConversation.conversation);
                            IMClient.getInstance().setConversationToTop(uiConversation.conversation.getConversationType(), uiConversation.conversation.getTargetId(), !uiConversation.conversation.isTop(), false, new RongIMClient.ResultCallback<Boolean>() {

                                @Override
                                public void onSuccess(Boolean aBoolean) {
                                    // On success the toast repeats the label of the chosen option.
                                    Toast.makeText(v.getContext(), options.get(which), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode e) {
                                    Toast.makeText(v.getContext(), e.msg, Toast.LENGTH_SHORT).show();
                                    viewModel.loadConversations(false, true);
                                }
                            });
                        } else if (options.get(which).equals(delete)) {
                            // Deletion passes no callback, so its outcome is not reported here.
                            IMClient.getInstance().removeConversation(true, uiConversation.conversation.getConversationType(), uiConversation.conversation.getTargetId(), null);
                        }
                    }
                }).show();
        return true;
    }

    /**
     * onRefresh calls refresh and onLoadMore calls loadMore. Both do nothing until
     * observeViewModel has set viewModel.
     */
    public void setupRefresh() {
        refreshLayout.setNestedScrollingEnabled(false);
        refreshLayout.setRefreshHeader(new CustomRefreshHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(refreshLayout);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout loadMore) {
                loadMore();
            }
        });
    }

    /**
     * loadConversations gets (true, true) here, (false, true) on pull refresh and (false, false)
     * for the initial load in observeViewModel.
     */
    public void loadMore() {
        if (viewModel != null) {
            viewModel.loadConversations(true, true);
        }
    }

    public void refresh(RefreshLayout refresh) {
        if (viewModel != null) {
            viewModel.loadConversations(false, true);
        }
    }

    /**
     * Sets the layout shown when the list has no rows.
     */
    public ConversationListAdapter createAdapter() {
        adapter = new ConversationListAdapter();
        adapter.setEmptyLayoutId(R.layout.rc_conversationlist_empty_view);
        return adapter;
    }

    /**
     * Must run after the views are bound, because the observers write to noticeContainer and
     * refreshLayout. It also reads the logged-in user from the session, which must be present.
     */
    public void observeViewModel() {
        // 获取会话列表数据
        viewModel = ViewModelHelper.getViewModel(((FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getTopActivity()), ConversationListViewModel.class);
        // Observers registered after this call still receive the result, because LiveData delivers
        // the latest value once they become active.
        viewModel.loadConversations(false, false);
        viewModel.getConversations().observe(getViewLifecycleOwner(), new Observer<List<BaseUiConversation>>() {
            @Override
            public void onChanged(List<BaseUiConversation> uiConversations) {
                RLog.d(tag, "conversation list onChanged.");
                adapter.setData(uiConversations);
            }
        });

        viewModel.getNoticeLiveData().observe(getViewLifecycleOwner(), new Observer<NoticeContent>() {
            @Override
            public void onChanged(NoticeContent content) {
                // When the bar is hidden, the notice appears only after refreshDelay. The runnable
                // reads the LiveData's value at that moment, so a newer notice replaces the one
                // that triggered it. A visible bar updates immediately.
                if (noticeContainer.getVisibility() == View.GONE) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showNotice(viewModel.getNoticeLiveData().getValue());
                        }
                    }, refreshDelay);
                } else {
                    showNotice(content);
                }
            }
        });

        viewModel.getRefreshLiveData().observe(getViewLifecycleOwner(), new Observer<RefreshEvent>() {
            @Override
            public void onChanged(RefreshEvent event) {
                // Only LoadFinish and RefreshFinish are handled, each with its own refreshLayout
                // call; other event types are ignored.
                if (event.type.equals(RefreshType.LoadFinish)) {
                    refreshLayout.finishLoadMore();
                } else if (event.type.equals(RefreshType.RefreshFinish)) {
                    refreshLayout.finishRefresh();
                }
            }
        });

        // Copies the logged-in user's profile into a BatchUserInfo and stores it in
        // ChatInfoManager; both levels are cast to int.
        UserInfo info = UserSession.getInstance().getUserInfoLive().getValue();
        UserInfo.UserInfoBean userInfo = info.getUser_info();
        BatchUserInfo batchUserInfo = new BatchUserInfo();
        batchUserInfo.setUid(userInfo.getUserId());
        batchUserInfo.setNickname(userInfo.getNickname());
        batchUserInfo.setAvatar(userInfo.getAvatar());
        batchUserInfo.setUserLevel((int) userInfo.getUser_level());
        batchUserInfo.setAnchorLevel((int) userInfo.getAnchor_level());
        batchUserInfo.setGender(userInfo.getGender());
        batchUserInfo.setRealcertStatus(userInfo.realcert_status);
        ChatInfoManager.getInstance().updateUserInfo(batchUserInfo);
        // Each userInfoUpdated signal re-fetches details for every listed conversation.
        viewModel.userInfoUpdated.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // 更新会话列表里人员用户信息
                refreshConversations(ConversationListFragment.this);
            }
        });

        // 5分钟后刷新一次用户信息
        userInfoRefreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Fires once, 1000 × 60 × 5 = 300000 ms after setup. It is not rescheduled and
                // uses its own Handler rather than the handler field.
                ConversationListFragment.refreshConversations(ConversationListFragment.this);
            }
        }, 1000 * 60 * 5);
    }

    /**
     * Null content is ignored. A shown notice sets its text and replaces the icon only for a
     * non-zero resource id, so an icon of 0 keeps the previous image.
     */
    public void showNotice(NoticeContent content) {
        if (content == null) {
            return;
        }
        if (content.isShow()) {
            noticeContainer.setVisibility(View.VISIBLE);
            noticeText.setText(content.getText());
            if (content.getIconRes() != 0) {
                noticeIcon.setImageResource(content.getIconRes());
            }
        } else {
            noticeContainer.setVisibility(View.GONE);
        }
    }

    /**
     * An interceptor that returns true consumes the click. Targets "system" and "official",
     * compared case-insensitively, open their own screens. Every other conversation opens a chat,
     * with its type converted by ConversationConverter.toMyType.
     */
    @Override
    public void onItemClick(View v, ViewHolder holder, int position) {
        RLog.d(tag, "onItemClick");
        if (position < 0) {
            return;
        }
        BaseUiConversation uiConversation = adapter.getItem(position);
        ConversationInterceptor mInterceptor = ConversationUiManager.getInstance().getInterceptor();
        if (mInterceptor != null && mInterceptor.interceptClick(v.getContext(), v, uiConversation)) {
            RLog.d(tag, "ConversationList item click event has been intercepted by App.");
            return;
        }
        if (uiConversation == null || uiConversation.conversation == null) {
            RLog.e(tag, "invalid conversation.");
            return;
        }
        if ("system".equalsIgnoreCase(uiConversation.conversation.getTargetId())) {
            Navigator.openSystemMessage(getContext(), "system", "");
            return;
        } else if ("official".equalsIgnoreCase(uiConversation.conversation.getTargetId())) {
            Navigator.openOfficialActivity(getContext(), "official", "");
            return;
        } else {
            Navigator.openConversation(getContext(), ConversationConverter.toMyType(uiConversation.conversation.getConversationType()), uiConversation.conversation.getTargetId(), null, false, false, null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rc_conversationlist_fragment, null, false);
    }

    /**
     * viewModel stays null when onViewCreated returned early, so the forward is guarded.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (viewModel != null) {
            viewModel.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        userInfoRefreshHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If the IM SDK is not initialized, the fragment stops here. The views stay unbound and
        // viewModel stays null, which is why loadMore, refresh and onResume check it.
        if (!IMClient.getInstance().isInitialized()) {
            RLog.e(tag, "Please init SDK first!");
            return;
        }

        recyclerView = view.findViewById(R.id.rc_conversation_list);
        refreshLayout = view.findViewById(R.id.rc_refresh);
        // The fragment itself handles item clicks and long clicks.
        adapter.setOnItemClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        noticeContainer = view.findViewById(R.id.rc_conversationlist_notice_container);
        noticeText = view.findViewById(R.id.rc_conversationlist_notice_tv);
        noticeIcon = view.findViewById(R.id.rc_conversationlist_notice_icon_iv);
        markReadIcon = view.findViewById(R.id.iv_conversationlist_markread);

        // Both calls use the views found above, so they run last.
        setupRefresh();
        observeViewModel();
    }
}
