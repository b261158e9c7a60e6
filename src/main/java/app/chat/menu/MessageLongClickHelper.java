/*
 * Shows the long-press menu for one chat message and carries out the option the user picks.
 * showLongClickMenu reads the message body, opens MessageLongClickDialog and gets the picked
 * option id back through a Function1 callback. Option 3 either deletes at once or first shows a
 * confirm dialog, and both paths end in deleteMessage, which removes the message locally and
 * remotely.
 */
package app.chat.menu;

import android.content.Context;
import android.view.View;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GifMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.ImgMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.TxtMsg;
import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.dialog.MessageLongClickDialog;

import app.chat.model.ChatMessage;
import app.drawable.ToastUtils2;
import app.chat.message.convert.RcMessageConverter;
import app.im.rong.IMClient;
import app.ui.dialog.ConfirmDialogHelper;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SPUtils;

import io.rong.imlib.model.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageLongClickHelper
{

    @org.jetbrains.annotations.NotNull
    private static final String TAG = "MessageItemClickUtil";
    @org.jetbrains.annotations.NotNull
    public static final MessageLongClickHelper INSTANCE = new MessageLongClickHelper();

    private MessageLongClickHelper() {
    }

    public final void showLongClickMenu(@org.jetbrains.annotations.Nullable View view, @org.jetbrains.annotations.NotNull final Context context, @org.jetbrains.annotations.NotNull final ChatMessage uiMessage, @org.jetbrains.annotations.Nullable final Function0<Unit> reference) {
        BaseMsg.MsgBody body = RcMessageConverter.getMsgBody(uiMessage.getMessage());
        // The boolean argument is false only for ImgMsg and GifMsg bodies and true for every other
        // body type.
        MessageLongClickDialog.launcher.showDialog(context, view, !(body instanceof ImgMsg) && !(body instanceof GifMsg), new Function1() {
            public java.lang.Object invoke(java.lang.Object p) {
                // The dialog passes the option id back as a Number, so it is unboxed before the
                // switch.
                playMusic(((java.lang.Number) p).intValue());
                return kotlin.Unit.INSTANCE;
            }

            // 1: 复制, 2: 引用, 3: 删除
            private final void playMusic(int activityId) {
                switch (activityId) {
                    case 1:
                        // Only TxtMsg bodies take this path. For any other body type, option 1
                        // does nothing and shows no toast.
                        if ((body) instanceof TxtMsg) {
                            ClipboardUtils.copyText(((TxtMsg) (body)).content);
                            ToastUtils2.showToast(StringUtils.getString(R.string.mine_copy_success));
                        }
                        break;
                    case 2:
                        // reference is nullable, so option 2 does nothing when no callback was
                        // passed in.
                        if (reference != null) {
                            reference.invoke();
                        }
                        break;
                    case 3:
                        // 已勾选不再提示时直接删除
                        if (SPUtils.getInstance("sp_user").getBoolean(TAG, false)) {
                            deleteMessage(uiMessage);
                            return;
                        }
                        // The Function0 callback does nothing. Only the Function1 callback leads
                        // to deletion.
                        ConfirmDialogHelper.INSTANCE.showConfirmDialog(context, StringUtils.getString(R.string.live_room_dialog_title), null, null, StringUtils.getString(R.string.live_room_delete), new Function0() {
                            public java.lang.Object invoke() {
                                return kotlin.Unit.INSTANCE;
                            }

                        }, new Function1() {
                            public java.lang.Object invoke(java.lang.Object p) {
                                confirmDelete(((java.lang.Boolean) (p)).booleanValue());
                                return kotlin.Unit.INSTANCE;
                            }

                            private final void confirmDelete(boolean isCheck) {
                                // isCheck is passed under TAG whether it is true or false, and
                                // deletion follows in both cases.
                                SPUtils.getInstance("sp_user").put(TAG, isCheck);
                                deleteMessage(uiMessage);
                            }

                        });
                        break;
                }
            }
        });
    }

    private final void deleteMessage(ChatMessage uiMessage){
        // deleteLocalMessages gets the message id and deleteRemoteMessages gets the Message
        // itself, each passed through e_2. Both callbacks are null, so no result or failure comes
        // back to the caller.
        IMClient.getInstance().deleteLocalMessages(uiMessage.getConversationType(), uiMessage.getTargetId(), ArrayUtils.newIntArray(uiMessage.getMessageId()), null);
        IMClient.getInstance().deleteRemoteMessages(uiMessage.getConversationType(), uiMessage.getTargetId(), ArrayUtils.newArray(new Message[]{uiMessage.getMessage()}), null);
    }

}
