/*
 * Chat entry bar for a live room that sends typed text through IMLiveViewModel according to
 * inputMode. Construction runs initLayout, picks the view model, inflates the layout, finds views
 * and only then binds observers, so the observers see initialized views. Opening is driven from
 * outside: a translateMessages event sets the mode, may prefill text, and shows the message
 * container and keyboard. Hiding comes from touches outside the input, hideInputEvent,
 * isScrollingAllowed or the gift button. Delayed work runs on a main-thread Handler that is
 * cleared on detach.
 */
package app.live.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.obbevo.chatlive.base.viewmodel.ControllerViewModel;
import com.obbevo.chatlive.base.viewmodel.IMLiveViewModel;
import com.obbevo.chatlive.stream.R;
import com.obbevo.chatlive.stream.view.activity.StreamActivity;

import app.databus.event.EventBus;
import app.drawable.KeyboardUtils2;
import com.blankj.utilcode.util.StringUtils;
import app.tab.ChatEvent;
import app.live.stream.ViewModelHelper;
import app.router.Navigator;
import app.stream.view.layout.ScrollingGate;
import base.android.ui.util.SoftInputUtils;

/**
 * 聊天输入框，按输入模式发送消息
 */
public abstract class ChatInputView extends RelativeLayout implements View.OnClickListener, ScrollingGate {

    public final static int MODE_CHAT = 1;

    public final static int MODE_COMMAND = 3;

    public final static int MODE_PRIVATE = 4;

    /**
     * Set by the translateMessages observer; onClick dispatches on it, and afterTextChanged
     * records pendingText only in MODE_CHAT or MODE_PRIVATE.
     */
    public int inputMode = MODE_CHAT;

    private EditText messageInput;
    private Button sendButton;
    private LinearLayout messageContainer;
    private ImageView giftImage;
    private View internalLayout; // 输入框以外的区域，点击时收起输入框
    private TextView textCountView;

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    /**
     * Mirrors the current text while in chat or private mode; clearInput resets it together with
     * draftText.
     */
    private String pendingText = "";
    private String draftText = "";
    private String cachedText = "";

    public IMLiveViewModel liveViewModel;

    public ControllerViewModel controllerModel;

    /**
     * Bound to the main looper so delayed callbacks touch views on the UI thread; all of its
     * pending work is dropped on detach.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public ChatInputView(Context context) {
        this(context, null);
    }

    public ChatInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViewModels(context);
    }

    private void initViewModels(Context context) {
        initLayout(context);
        // The context must be a FragmentActivity, and the observers below also cast it to
        // LifecycleOwner. Inside StreamActivity the view model is scoped to that activity;
        // elsewhere ViewModelHelper's fragment-scoped instance is used.
        FragmentActivity fragmentActivity = (FragmentActivity) context;
        if (fragmentActivity instanceof StreamActivity) {
            liveViewModel = ViewModelHelper.getViewModel(fragmentActivity, IMLiveViewModel.class);
        } else {
            liveViewModel = ViewModelHelper.getFragmentViewModel(IMLiveViewModel.class);
        }
        // Inflation comes after initLayout and before initViews, which looks up the inflated ids.
        inflate(context, R.layout.qf_stream_layout_sendmessage, this);
        initViews(context);
        bindObservers(context);
    }

    private void bindObservers(Context context) {
        liveViewModel.openGoldEvent.observe((LifecycleOwner) context, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                Navigator.openGoldDialog("12");
            }
        });
        controllerModel.translateMessages.observeOnce((LifecycleOwner) context, new Observer<ChatEvent>() {
            @Override
            public void onChanged(@Nullable ChatEvent chatEvent) {
                // Types 1 and 4 both open chat mode; type 4 also prefills the text and puts the
                // cursor at its end, e.g. data "hi" gives selection 2. Any other type becomes
                // inputMode directly, such as 3 for MODE_COMMAND.
                if (chatEvent.type == 1) {
                    inputMode = MODE_CHAT;
                } else if (chatEvent.type == 4) {
                    inputMode = MODE_CHAT;
                    if (chatEvent.data != null) {
                        messageInput.setText((String)chatEvent.data);
                        messageInput.setSelection(((String)chatEvent.data).length());
                    }
                } else {
                    inputMode = chatEvent.type;
                }
                messageInput.setFocusable(true);
                messageInput.setFocusableInTouchMode(true);
                messageInput.requestFocus();
                messageContainer.setVisibility(VISIBLE);
                liveViewModel.inputShowingEvent.setNewValue(Boolean.TRUE);
                messageInput.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils2.showSoftInput(messageInput);
                    }
                }, 50);
            }
        });
        liveViewModel.streamIdEvent.observe(((LifecycleOwner) getContext()), new Observer<String>() {
            @Override
            public void onChanged(String streamId) {
                controllerModel.onUserSelected(streamId);
                // Game streams hide the gift button, show the character counter and cap input at
                // 40 characters; setFilters replaces any filters set before.
                if (liveViewModel.getStreamType().equals("live_game")) {
                    giftImage.setVisibility(View.GONE);
                    textCountView.setVisibility(View.VISIBLE);
                    int maxLength = 40;
                    messageInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                } else {
                    giftImage.setVisibility(View.VISIBLE);
                    textCountView.setVisibility(View.GONE);
                }
            }
        });

        // Selects the stream id held by controllerModel again 500 ms after binding; an empty or
        // null id is skipped.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(controllerModel.getStreamId())) {
                    controllerModel.onUserSelected(controllerModel.getStreamId());
                }
            }
        }, 500);

        liveViewModel.hideInputEvent.observe((LifecycleOwner) getContext(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                hideInput();
            }
        });

        // A global "adjust_public_chat" bus event resets the gift-panel and input-showing flags to
        // false without hiding the container or the keyboard.
        EventBus.getInstance().with("adjust_public_chat").observe(((LifecycleOwner) getContext()), new Observer<Object>() {
            @Override
            public void onChanged(Object s) {
                liveViewModel.giftPanelEvent.setNewValue(false);
                liveViewModel.inputShowingEvent.setNewValue(false);
            }
        });
    }

    public abstract void initLayout(Context context);

    private void initViews(Context context) {
        giftImage = findViewById(R.id.bottomInputGiftImg);
        internalLayout = findViewById(R.id.internal_layout);
        messageContainer = findViewById(R.id.ll_msg_container);
        messageInput = findViewById(R.id.room_message_input);
        sendButton = findViewById(R.id.room_message_sent);
        textCountView = findViewById(R.id.bottomInputTextNumTxt);

        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text typed in command mode is not recorded in pendingText.
                if (inputMode == MODE_CHAT || inputMode==MODE_PRIVATE) {
                    pendingText = messageInput.getText().toString();
                }
                if ("live_game".equals(liveViewModel.getStreamType())) {
                    // The counter shows the current length against the 40-character cap, e.g. 12
                    // typed characters give "12/40".
                    textCountView.setText(s.length() + "/40");
                }
            }
        });

        internalLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches outside the input are consumed only while the container is open, closing
                // it; otherwise returning false lets them reach the views below.
                if (messageContainer.getVisibility() == VISIBLE) {
                    hideInput();
                    return true;
                }
                return false;
            }
        });

        sendButton.setOnClickListener(this);
        giftImage.setOnClickListener(this);
    }

    /**
     * Hides the container, closes the keyboard and posts false to inputShowingEvent, reversing the
     * open sequence.
     */
    private void hideInput() {
        messageContainer.setVisibility(GONE);
        SoftInputUtils.hideSoftInput(messageInput);
        liveViewModel.inputShowingEvent.setNewValue(Boolean.FALSE);
    }

    @Override
    public boolean isScrollingAllowed() {
        // Returns true only when this call has just closed an open input, and false when nothing
        // was open; the check matches the outside-touch handler.
        if (messageContainer.getVisibility() == VISIBLE) {
            hideInput();
            return true;
        }
        return false;
    }

    /**
     * Clears both tracked strings and the field; cachedText is not touched.
     */
    public void clearInput() {
        pendingText = "";
        draftText = "";
        messageInput.setText("");
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.room_message_sent) {
            // 发消息
            String inputText = messageInput.getText().toString();
            if (StringUtils.isEmpty(inputText)) {
                Toast.makeText(getContext(),
                               R.string.message_room_chat_empty,
                               Toast.LENGTH_SHORT)
                     .show();
                return; // 立即返回，不清空输入框
            }
            // 根据不同的模式调用不同方法
            switch (inputMode) {
                case MODE_CHAT:
                    liveViewModel.sendChatMessage(inputText);
                    break;
                case MODE_COMMAND:
                    liveViewModel.sendCommandMessage(inputText);
                    break;
            }
            // 只有在成功发送后才清空输入框
            clearInput();
        } else if (id == R.id.bottomInputGiftImg) {
            // 打开礼物列表
            liveViewModel.giftPanelEvent.setNewValue(true);
            // The gift list is opened with the stream id and the literal "3"; the container and
            // keyboard are hidden, but inputShowingEvent is not updated here.
            Navigator.openGiftList(getContext(), liveViewModel.getStreamId(), "3");
            messageContainer.setVisibility(GONE);
            SoftInputUtils.hideSoftInput(messageInput);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops pending handler work, including the 500 ms re-selection, so it cannot run after
        // detach.
        handler.removeCallbacksAndMessages(null);
        SoftInputUtils.removeGlobalLayoutListener((Activity) getContext(), globalLayoutListener);
    }
}
