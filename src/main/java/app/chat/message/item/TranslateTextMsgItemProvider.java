/*
 * Renders a text message as a bubble, placed on the left for received and on the right for sent
 * messages, with an optional quoted message above it. The quote comes from the body's citeContent
 * JSON. Its action picks either a single text line or an image/GIF row, and its "body" object is
 * parsed into the matching message type. Clicks and long clicks on the text and on the row are
 * passed up to the parent view. onItemLongClick opens a menu whose callback posts the message on
 * an event bus. The constructor records in ChatConfig that such a provider was created.
 */
package app.chat.message.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.TextUtilsCompat;
import androidx.fragment.app.FragmentActivity;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GifMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.ImgMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.TxtMsg;
import com.obbevo.libchat.R;
import com.obbevo.libchat.conversation.extension.RongExtension;
import com.obbevo.libchat.conversation.messgelist.provider.BaseMessageItemProvider;
import com.obbevo.libchat.widget.ReferenceDialog;
import com.obbevo.libchat.widget.adapter.ViewHolder;

import app.eventbus.LiveEventBusUtil;
import app.main.chat.constant.ChatConstants;
import app.chat.menu.MessageLongClickHelper;
import app.image.ImageLoader;
import app.util.JsonUtils;
import app.lib.common.util.JsonObjectUtils;
import app.router.Navigator;
import app.widget.adapter.ItemActionListener;

import app.chat.model.ChatMessage;

import io.rong.imlib.model.Message;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class TranslateTextMsgItemProvider extends BaseMessageItemProvider<TxtMsg> {
    /**
     * Held weakly, so this provider does not keep the extension alive; clearAttachedInfo does
     * nothing when it is null or already collected.
     */
    private WeakReference<RongExtension> extensionRef;

    public TranslateTextMsgItemProvider() {
        // Set on every construction and never reset here, so it stays true once any instance
        // exists.
        ChatConfig.textProviderCreated = true;
    }

    @Override
    public boolean isShowAvatar() {
        return false;
    }

    private void hideSoftInput(View targetView) {
        InputMethodManager inputMethodManager = (InputMethodManager) (targetView.getContext())
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard unconditionally for the window that holds targetView.
        inputMethodManager.hideSoftInputFromWindow(targetView.getWindowToken(), 0);
    }


    /**
     * 对与自己发送的消息和别人发送的消息进行位置区分
     */
    private void alignMessageView(View view, boolean isLeftMessage) {
        // The cast needs the view to sit directly in a ConstraintLayout; any other parent makes it
        // throw ClassCastException. Exactly one side is anchored to the parent, and the other is
        // cleared with UNSET. Without clearing it, a recycled view that was once aligned the other
        // way would end up pinned to both sides.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (isLeftMessage) {
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        } else {
            params.startToStart = ConstraintLayout.LayoutParams.UNSET;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        }
        view.setLayoutParams(params);
    }

    private void showReferenceDialog(Context context, String content) {
        // ReferenceDialog needs a FragmentManager, so a context that is not a FragmentActivity
        // shows nothing.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            ReferenceDialog dialog = new ReferenceDialog(content);
            dialog.show(activity.getSupportFragmentManager());
        }
    }

    private void bindReferenceClick(View itemView, TextView textView, String content) {
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReferenceDialog(itemView.getContext(), content);
                // The keyboard is hidden right after the dialog is opened.
                hideSoftInput(itemView);
            }
        });
    }

    @Override
    public void bindViewHolder(ViewHolder holder, ViewHolder textContentHolder, TxtMsg msgBody, ChatMessage message, int position, List<ChatMessage> list, ItemActionListener<ChatMessage> itemActionListener) {
        TextView mContentView;
        TextView translatedView;
        TextView mContentReference;
        LinearLayout mReferenceLayout;
        TextView mReferenceName;
        ImageView mReferenceImage;
        ProgressBar mPbTranslating;
        mContentView = (TextView) holder.getView(R.id.rc_text);
        translatedView = (TextView) holder.getView(R.id.rc_translated_text);
        mContentReference = (TextView) holder.getView(R.id.rc_msg_tv_reference_send_content);
        mReferenceLayout = (LinearLayout) holder.getView(R.id.rc_msg_layout_reference);
        mReferenceName = (TextView) holder.getView(R.id.rc_msg_iv_reference_name);
        mReferenceImage = (ImageView) holder.getView(R.id.rc_msg_iv_reference);
        mPbTranslating = (ProgressBar) holder.getView(R.id.rc_pb_translating);
        // In right-to-left locales the text is aligned to the view's end.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            mContentView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }

        mContentView.setTag(message.getMessageId());
        TxtMsg txtMsg = msgBody;
        mContentView.setText(txtMsg.content);
        if (!TextUtils.isEmpty(msgBody.citeContent)) {
            String citeContent = msgBody.citeContent;
            // citeContent is read twice: once as a BaseMsg to learn its action, then for its
            // "body" object. When "body" is missing, the empty JSONObject default makes the typed
            // parse receive "{}".
            BaseMsg check = JsonUtils.fromJson(citeContent, BaseMsg.class);
            String jsonItem = JsonObjectUtils.getJSONObject(citeContent, "body", new JSONObject()).toString();
            // Example: citeContent {"action":"img_msg","body":{...}} skips the text branch and
            // parses body as an ImgMsg.
            if (check.action.equals("txt_msg")) {
                mContentReference.setVisibility(View.VISIBLE);
                mReferenceLayout.setVisibility(View.GONE);

                TxtMsg conv = JsonUtils.fromJson(jsonItem, TxtMsg.class);
                // Shown as "nickname: content" on a single quote line. Tapping it opens the full
                // quoted content in ReferenceDialog.
                mContentReference.setText(conv.from.nickname + ": " + conv.content);
                bindReferenceClick(holder.getItemView(), mContentReference, conv.content);
            } else if (check.action.equals("img_msg")) {
                mContentReference.setVisibility(View.GONE);
                mReferenceLayout.setVisibility(View.VISIBLE);

                ImgMsg imgMsg = JsonUtils.fromJson(jsonItem, ImgMsg.class);
                mReferenceName.setText(imgMsg.from.nickname + ": ");
                ImageLoader.INSTANCE.loadImage(holder.getContext(), imgMsg.imageUrl, mReferenceImage);
                // Tapping an image quote opens that same imageUrl in the large picture view.
                mReferenceLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Navigator.openPictureBig(holder.getContext(), imgMsg.imageUrl);
                    }
                });
            } else if (check.action.equals("gif_msg")) {
                mContentReference.setVisibility(View.GONE);
                mReferenceLayout.setVisibility(View.VISIBLE);

                GifMsg gifMsg = JsonUtils.fromJson(jsonItem, GifMsg.class);
                mReferenceName.setText(gifMsg.from.nickname + ": ");
                ImageLoader.INSTANCE.loadGif(holder.getContext(), gifMsg.gifUrl, mReferenceImage, null);
                mReferenceLayout.setOnClickListener(null);
            } else {
                mContentReference.setVisibility(View.GONE);
                mReferenceLayout.setVisibility(View.GONE);
            }
        } else {
            // With no quote, both quote containers are hidden, so a recycled row does not keep
            // showing a quote from an earlier message.
            mContentReference.setVisibility(View.GONE);
            mReferenceLayout.setVisibility(View.GONE);
        }

        // Long-pressing the quoted text fires a long click on rc_content in textContentHolder, so
        // the quote raises the same menu as the bubble itself.
        holder.setOnLongClickListener3(R.id.rc_msg_tv_reference_send_content, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return textContentHolder.getView(R.id.rc_content).performLongClick();
            }
        });
        // The tap is passed to the parent, so tapping the text acts like tapping its container.
        // Nothing happens if the parent is not a View.
        mContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewParent parent = v.getParent();
                if (parent instanceof View) {
                    ((View) parent).performClick();
                }
            }
        });
        mContentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ViewParent parent = v.getParent();
                if (parent instanceof View) {
                    // Returns the parent's result, or false when there is no parent View, meaning
                    // the long press is not consumed.
                    return ((View) parent).performLongClick();
                }
                return false;
            }
        });

        // Only SEND counts as right-aligned; received or any other direction stays on the left.
        boolean isLeftMessage = true;
        if (message.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND)) {
            isLeftMessage = false;
        }

        if (ChatConfig.useBubbleBackground) {

            holder.setBackgroundRes(R.id.rc_text, isLeftMessage
                    ? R.drawable.rc_ic_bubble_left : R.drawable.rc_ic_bubble_right);
        } else {
            holder.setBackgroundRes(R.id.rc_text, isLeftMessage
                    ? R.drawable.chat_bg_item_message_text_left : R.drawable.chat_bg_item_message_text_right);
        }
        // Received bubbles get dark text and sent bubbles get white text, each on its own side's
        // background.
        holder.setTextColorRes(R.id.rc_text, isLeftMessage
                ? R.color.c_chat_222222 : R.color.white);

        // Quote styling is the same for both directions; only the alignment below depends on the
        // side.
        holder.setBackgroundRes(R.id.rc_msg_tv_reference_send_content, R.drawable.chat_bg_item_message_reference_text);
        holder.setTextColorRes(R.id.rc_msg_tv_reference_send_content, R.color.c_666666);

        holder.setBackgroundRes(R.id.rc_msg_layout_reference, R.drawable.chat_bg_item_message_reference_text);
        holder.setTextColorRes(R.id.rc_msg_iv_reference_name, R.color.c_666666);

        // All five views are anchored to the same side, so the quote, the text, its translation
        // and the progress bar line up in one column.
        alignMessageView(mContentView, isLeftMessage);
        alignMessageView(mContentReference, isLeftMessage);
        alignMessageView(mReferenceLayout, isLeftMessage);

        alignMessageView(translatedView, isLeftMessage);
        alignMessageView(mPbTranslating, isLeftMessage);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewParent parent = v.getParent();
                if (parent instanceof View) {
                    ((View) parent).performClick();
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ViewParent parent = v.getParent();
                if (parent instanceof View) {
                    return ((View) parent).performLongClick();
                }
                return false;
            }
        });
    }

    @Override
    public boolean onItemClick(ViewHolder holder, TxtMsg msgBody, ChatMessage chatMessage, int position, List<ChatMessage> list, ItemActionListener<ChatMessage> itemActionListener) {
        // Returns false, reporting the tap as not handled by this provider.
        return false;
    }

    public void clearAttachedInfo() {
        // The reference may be null or already cleared, so both cases are checked before the
        // attached info is reset.
        RongExtension extension = extensionRef != null ? extensionRef.get() : null;
        if (extension != null) {
            extension.setAttachedInfo(null);
        }
    }

    @Override
    public boolean onItemLongClick(ViewHolder holder, TxtMsg txtMsg, ChatMessage chatMessage, int position, List<ChatMessage> list, ItemActionListener<ChatMessage> itemActionListener) {
        // The menu is anchored to the row's item view. Its callback posts chatMessage on
        // ON_MESSAGE_REFERENCE_CLICK, so subscribers of that channel receive the message to quote.
        // The method itself returns false.
        MessageLongClickHelper.Companion.showLongClickMenu(holder.getItemView(), holder.getContext(), chatMessage, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                LiveEventBusUtil.getObservable(ChatConstants.ON_MESSAGE_REFERENCE_CLICK).post(chatMessage);
                return Unit.INSTANCE;
            }
        });
        return false;
    }

    @Override
    public boolean isMessageType(BaseMsg.MsgBody msgBody) {
        // Subclasses of TxtMsg also match, and a null body never does.
        return msgBody instanceof TxtMsg;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_translate_text_message_item, parent, false);
        // The holder is built with the parent's context, and the row is inflated without being
        // attached, as the list attaches it.
        ViewHolder holder = new ViewHolder(parent.getContext(), view);
        return holder;
    }

}
