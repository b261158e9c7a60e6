/*
 * Chat strip shown over a game page: once init has built it, joinRoom enters the game's chat room
 * through IMSocketImpl and lists the room's text messages ("nickname: content", newest at the
 * bottom, at most MAX_LINES kept); leaveRoom quits the room and stops listening.
 */
package com.obbevo.chatlive.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.obbevo.chatlive.biz2.model.im.msg.textmsg.TxtMsg;

import chat.socket.IMSocketImpl;
import im.callback.ResultCallback;

/**
 * The message list is not built in the constructors: init builds it on first use, and roomId holds
 * the room last joined so leaveRoom can tell whether it is leaving that room.
 */
public class ChatGroupLayout extends FrameLayout {

    /**
     * When the 51st line is added, the oldest line (index 0) is removed, so the list never holds
     * more than 50 TextViews.
     */
    private static final int MAX_LINES = 50;

    private ScrollView scrollView;
    private LinearLayout lines;
    private String roomId;

    /**
     * Every room shares this one observer instance, so leaveRoom can remove the exact object that
     * joinRoom registered.
     */
    private final Observer<TxtMsg> txtObserver = new Observer<TxtMsg>() {
        @Override
        public void onChanged(TxtMsg msg) {
            addLine(msg);
        }
    };

    public ChatGroupLayout(@NonNull Context context) {
        super(context);
    }

    public ChatGroupLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatGroupLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Builds the message list once; later calls do nothing. */
    public void init(FragmentActivity activity) {
        // joinRoom calls init on every join, so this check keeps the ScrollView and the list from
        // being added a second time.
        if (lines != null) {
            return;
        }
        scrollView = new ScrollView(activity);
        lines = new LinearLayout(activity);
        lines.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(lines, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Enters roomId's chat room; its text messages are listed while the activity lives. */
    public void joinRoom(FragmentActivity activity, String roomId) {
        // A null or empty id returns before init runs, so neither the views nor roomId change.
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        init(activity);
        this.roomId = roomId;
        // The activity is the lifecycle owner here, so LiveData removes this observer by itself
        // when the activity is destroyed.
        IMSocketImpl.getInstance().roomCallbacks(roomId).txt.observe(activity, txtObserver);
        // Both result callbacks are empty, so a failed join still leaves the observer registered
        // and roomId set.
        IMSocketImpl.getInstance().joinChatRoom(false, roomId, new ResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
            }
        });
    }

    public void leaveRoom(String roomId) {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        // The observer is removed before the quit call, so no more lines are listed, whatever the
        // quit result.
        IMSocketImpl.getInstance().roomCallbacks(roomId).txt.removeObserver(txtObserver);
        IMSocketImpl.getInstance().quitChatRoom(roomId, new ResultCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
            }
        });
        // The parameter shadows the field, so the field is cleared only when the room left is the
        // one last joined.
        if (roomId.equals(this.roomId)) {
            this.roomId = null;
        }
    }

    private void addLine(TxtMsg msg) {
        // Messages that arrive before init or that have empty content are dropped.
        if (msg == null || lines == null || TextUtils.isEmpty(msg.content)) {
            return;
        }
        // If the sender or nickname is missing, the name is "". For example, "Ann" with "hi" shows
        // "Ann: hi", while no nickname shows just "hi".
        String name = msg.from == null || msg.from.nickname == null ? "" : msg.from.nickname;
        TextView line = new TextView(getContext());
        line.setTextColor(Color.WHITE);
        line.setText(TextUtils.isEmpty(name) ? msg.content : name + ": " + msg.content);
        lines.addView(line);
        while (lines.getChildCount() > MAX_LINES) {
            lines.removeViewAt(0);
        }
        // Posting waits until the new line has been laid out; scrolling right away would use the
        // old height and stop short of the bottom.
        scrollView.post(() -> scrollView.fullScroll(FOCUS_DOWN));
    }
}
