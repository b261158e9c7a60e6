/*
 * Public chat area of a live room: a fading message list that the room fragments feed with
 * room events. A user joining the room is shown as a line "<nickname> joined the room"; the list
 * keeps following the newest line unless the user has scrolled up, in which case the "new chat"
 * hint is shown and tapping it jumps back to the bottom.
 */
package com.obbevo.chatlive.stream.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.base.view.layout.FadingRecyclerView;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveJoinRoomMsg;
import com.obbevo.chatlive.stream.R;

import java.util.ArrayList;
import java.util.List;

public class LivePublicChatAreaListLayout extends RelativeLayout {
    /** Oldest lines are dropped beyond this count. */
    private static final int MAX_LINES = 200;

    private final List<CharSequence> lines = new ArrayList<>();
    private final LineAdapter adapter = new LineAdapter();
    private FadingRecyclerView messageList;
    private LinearLayoutManager layoutManager;
    private TextView newChatText;
    private boolean followBottom = true;

    public LivePublicChatAreaListLayout(Context context) {
        this(context, null);
    }

    public LivePublicChatAreaListLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.qf_stream_layout_chatlist, this);
        messageList = findViewById(R.id.room_message_list);
        newChatText = findViewById(R.id.tv_new_chat);
        layoutManager = new LinearLayoutManager(context);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
        newChatText.setVisibility(GONE);
        newChatText.setOnClickListener(v -> scrollToBottom());
        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Following resumes once the user scrolls back to the last line.
                followBottom = layoutManager.findLastVisibleItemPosition() >= lines.size() - 1;
                if (followBottom) {
                    newChatText.setVisibility(GONE);
                }
            }
        });
    }

    /** Adds a line for a user joining the room; a message without sender is ignored. */
    public void addMessage(@Nullable LiveJoinRoomMsg msg) {
        addJoinMsg(msg);
    }

    /** Adds a line for a user joining the room; a message without sender is ignored. */
    public void addJoinMsg(@Nullable LiveJoinRoomMsg msg) {
        if (msg == null || msg.from == null) {
            return;
        }
        String name = msg.from.nickname == null ? "" : msg.from.nickname;
        addLine(name + " " + getContext().getString(R.string.live_public_chat_area_join));
    }

    private void addLine(CharSequence line) {
        lines.add(line);
        if (lines.size() > MAX_LINES) {
            lines.remove(0);
            adapter.notifyItemRemoved(0);
        }
        adapter.notifyItemInserted(lines.size() - 1);
        if (followBottom) {
            messageList.scrollToPosition(lines.size() - 1);
        } else {
            newChatText.setVisibility(VISIBLE);
        }
    }

    private void scrollToBottom() {
        followBottom = true;
        newChatText.setVisibility(GONE);
        if (!lines.isEmpty()) {
            messageList.scrollToPosition(lines.size() - 1);
        }
    }

    private class LineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(lines.get(position));
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }
    }
}
