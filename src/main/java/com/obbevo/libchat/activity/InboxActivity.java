/*
 * The official account's and the system's inboxes (routes /obbevo_message/official_activity and
 * /obbevo_message/system_activity, extras targetId "official" or "system" and source): that
 * conversation's messages from the IM history through OfficialListViewModel, oldest first as the
 * list adapters show them. Opening loads the newest page and marks the conversation read; pulling
 * down puts the page older than the first row in front.
 */
package com.obbevo.libchat.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obbevo.libchat.conversation.adapter.OfficialListAdapter;
import com.obbevo.libchat.conversation.adapter.SystemListAdapter;
import com.obbevo.libchat.databinding.ChatActivityOfficialBinding;
import com.obbevo.libchat.databinding.ChatActivitySystemBinding;
import com.obbevo.libchat.groupmanger.viewmodel.OfficialListViewModel;
import com.obbevo.libuikit.LanguageActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Collections;
import java.util.List;

import app.chat.model.MessageList;
import app.modules.im.rong.ConversationManager;
import androidx.recyclerview.widget.RecyclerView;

public class InboxActivity extends LanguageActivity {
    private String targetId;
    private boolean olderPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        targetId = getIntent().getStringExtra("targetId");
        SmartRefreshLayout refreshLayout;
        RecyclerView recyclerView;
        BaseQuickAdapter<MessageList.MessageItem, BaseViewHolder> adapter;
        if ("system".equals(targetId)) {
            ChatActivitySystemBinding binding = ChatActivitySystemBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            refreshLayout = binding.refreshLayout;
            recyclerView = binding.recyclerView;
            adapter = new SystemListAdapter();
        } else {
            ChatActivityOfficialBinding binding = ChatActivityOfficialBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());
            refreshLayout = binding.refreshLayout;
            recyclerView = binding.recyclerView;
            adapter = new OfficialListAdapter();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        OfficialListViewModel viewModel = new ViewModelProvider(this).get(OfficialListViewModel.class);
        // A page kept from before the screen was recreated was already reversed and shown; skip it.
        Object shownPage = viewModel.messagesLiveData.getValue();
        viewModel.messagesLiveData.observe(this, page -> {
            if (page == shownPage) {
                return;
            }
            refreshLayout.finishRefresh();
            List<MessageList.MessageItem> items = page.getMessages();
            Collections.reverse(items);
            if (olderPage) {
                adapter.addData(0, items);
            } else {
                adapter.setList(items);
                recyclerView.scrollToPosition(adapter.getData().size() - 1);
            }
        });
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> {
            olderPage = !adapter.getData().isEmpty();
            viewModel.loadMessages(targetId, olderPage ? adapter.getData().get(0).message.getMessageId() : -1);
        });
        viewModel.loadMessages(targetId, -1);
        ConversationManager.getInstance().clearConversation(targetId);
    }
}
