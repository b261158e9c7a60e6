/*
 * Public chat area of a live room: a fading message list that the room fragments feed with
 * room events. A user joining the room is shown as a line "<nickname> joined the room"; the
 * room's chat lines ("<nickname>: <text>") come from the room's IM channel and, for the viewer's
 * own, from IMLiveViewModel once sent. Long-pressing a chat line asks the room to translate it
 * (translateEvent); the controller's translateResults then show as a translation line, pending
 * until the result or the failure arrives. The list keeps following the newest line unless the
 * user has scrolled up, in which case the "new chat" hint is shown and tapping it jumps back to
 * the bottom.
 */
package com.obbevo.chatlive.stream.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevo.chatlive.arch.LiveCallback;
import com.obbevo.chatlive.base.view.layout.FadingRecyclerView;
import com.obbevo.chatlive.base.viewmodel.ControllerViewModel;
import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.LiveJoinRoomMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.TxtMsg;
import com.obbevo.chatlive.biz2.model.translate.RoomTranslateResponse;
import com.obbevo.chatlive.live.viewmodel.LiveControllerViewModel;
import com.obbevo.chatlive.stream.R;
import com.obbevo.chatlive.stream.databinding.QfStreamLayoutTranslateBinding;
import com.obbevo.chatlive.stream.view.activity.StreamActivity;
import com.obbevo.chatlive.stream.viewmodel.StreamControllerViewModel;

import app.live.stream.ViewModelHelper;
import chat.socket.IMSocketImpl;

import java.util.ArrayList;
import java.util.List;

public class LivePublicChatAreaListLayout extends RelativeLayout {
    /** Oldest lines are dropped beyond this count. */
    private static final int MAX_LINES = 200;

    private final List<Line> lines = new ArrayList<>();
    private final LineAdapter adapter = new LineAdapter();
    private FadingRecyclerView messageList;
    private LinearLayoutManager layoutManager;
    private TextView newChatText;
    private boolean followBottom = true;
    private IMLiveViewModel imViewModel;
    private LiveCallback<TxtMsg> roomText;
    private final Observer<TxtMsg> roomTextObserver = msg -> addChatLine(msg.from == null ? "" : msg.from.nickname, msg.content);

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
        bindRoom((FragmentActivity) context);
    }

    /** The host's StreamActivity has its own view models; a room fragment's come from ViewModelHelper. */
    private void bindRoom(FragmentActivity owner) {
        ControllerViewModel controller;
        if (owner instanceof StreamActivity) {
            imViewModel = ViewModelHelper.getViewModel(owner, IMLiveViewModel.class);
            controller = ViewModelHelper.getViewModel(owner, StreamControllerViewModel.class);
        } else {
            imViewModel = ViewModelHelper.getFragmentViewModel(IMLiveViewModel.class);
            controller = ViewModelHelper.getFragmentViewModel(LiveControllerViewModel.class);
        }
        imViewModel.streamIdData.observe(owner, streamId -> {
            LiveCallback<TxtMsg> txt = IMSocketImpl.getInstance().roomCallbacks(streamId).txt;
            if (roomText != null && roomText != txt) {
                roomText.removeObserver(roomTextObserver);
            }
            roomText = txt;
            txt.observe(owner, roomTextObserver);
        });
        imViewModel.liveChatMessageEvent().observe(owner, msg -> addChatLine(msg.getNickname(), msg.getContent()));
        controller.translateResults.observe(owner, this::onTranslateResult);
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
        addLine(new Line(name + " " + getContext().getString(R.string.live_public_chat_area_join), null));
    }

    private void addChatLine(@Nullable String nickname, String content) {
        addLine(new Line((nickname == null ? "" : nickname) + ": " + content, content));
    }

    /** Event 1 adds the pending translation line, event 2 fills the latest pending one of that text. */
    private void onTranslateResult(RoomTranslateResponse response) {
        RoomTranslateResponse.DataBean data = response.data;
        if (data.event == RoomTranslateResponse.ROOM_TYPE_START) {
            Line line = new Line(data.original, null);
            line.translation = true;
            addLine(line);
            return;
        }
        for (int i = lines.size() - 1; i >= 0; i--) {
            Line line = lines.get(i);
            if (line.translation && line.result == null && line.text.equals(data.original)) {
                line.result = response.errCode == 0 ? data.trans
                        : getContext().getString(R.string.live_public_chat_area_translate_failed);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    private void addLine(Line line) {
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

    /** A join or chat line, or a translation of a chat text (result null while pending). */
    private static final class Line {
        final CharSequence text;
        /** The chat text a long press asks to translate; null for a join line. */
        final String content;
        boolean translation;
        String result;

        Line(CharSequence text, String content) {
            this.text = text;
            this.content = content;
        }
    }

    private class LineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            return lines.get(position).translation ? 1 : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item;
            if (viewType == 1) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.VERTICAL);
                QfStreamLayoutTranslateBinding.inflateInto(LayoutInflater.from(parent.getContext()), row);
                item = row;
            } else {
                item = new TextView(parent.getContext());
            }
            item.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Line line = lines.get(position);
            if (line.translation) {
                QfStreamLayoutTranslateBinding binding = QfStreamLayoutTranslateBinding.bind(holder.itemView);
                binding.tvTargetText.setText(line.text);
                binding.tvTranResult.setText(line.result != null ? line.result
                        : getContext().getString(R.string.live_public_chat_area_translating));
                return;
            }
            ((TextView) holder.itemView).setText(line.text);
            holder.itemView.setOnLongClickListener(line.content == null ? null : v -> {
                imViewModel.translateEvent().setNewValue(line.content);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }
    }
}
