/*
 * The live room's message bar: the room's ChatInputView (layout qf_stream_layout_sendmessage, the
 * text input with its send button and the gift / fly-message entries). While the input is being typed in (it has focus),
 * the back key first closes the keyboard and leaves typing: handleBackPressed (also reachable as
 * handleBack) returns true when it did so and false when there was nothing to close, so the room
 * handles the key itself.
 */
package com.obbevo.chatlive.live.view.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obbevo.chatlive.stream.R;

import app.live.stream.ViewModelHelper;
import app.live.view.ChatInputView;
import com.obbevo.chatlive.live.viewmodel.LiveControllerViewModel;

public class LiveSendMessageLayout extends ChatInputView {

    @Nullable
    private EditText messageInput;

    public LiveSendMessageLayout(Context context) {
        this(context, null);
    }

    public LiveSendMessageLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        messageInput = findViewById(R.id.room_message_input);
    }

    /** Runs first in ChatInputView's set-up: the room's controller view model the bar talks to. */
    @Override
    public void initLayout(Context context) {
        controllerModel = ViewModelHelper.getFragmentViewModel(LiveControllerViewModel.class);
    }

    public boolean handleBackPressed() {
        if (messageInput != null && messageInput.hasFocus()) {
            KeyboardUtils.hideSoftInput(messageInput);
            messageInput.clearFocus();
            return true;
        }
        return false;
    }

    public boolean handleBack() {
        return handleBackPressed();
    }
}
