/*
 * The chat screens' view of the IM socket: messageEvent hands every message IMSocketImpl dispatches
 * to a screen's observer while the screen lives; getTargetCallbacks(targetId).listener.onMessage
 * feeds a message sent from this device into that conversation's channels, as if it had arrived, so
 * the screen's gift animation plays it too.
 */
package app.module.social.im;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;
import com.obbevo.chatlive.biz2.model.im.msg.textmsg.GiftMsg;

import chat.socket.IMSocketImpl;
import io.rong.imlib.model.Message;

public class ImManager {
    private static final ImManager INSTANCE = new ImManager();

    public final MessageEvent messageEvent = new MessageEvent();

    public static ImManager getInstance() {
        return INSTANCE;
    }

    public Target getTargetCallbacks(final String targetId) {
        return new Target(body -> {
            if (body instanceof GiftMsg) {
                IMSocketImpl.getInstance().targetCallbacks(targetId).gift.setValue((GiftMsg) body);
            }
        });
    }

    public static class MessageEvent {
        public void observeMessage(LifecycleOwner owner, Observer<Message> observer) {
            IMSocketImpl.getInstance().messageCallback.observe(owner, observer);
        }

        public void removeMessageObserver(Observer<Message> observer) {
            IMSocketImpl.getInstance().messageCallback.removeObserver(observer);
        }
    }

    public static class Target {
        public final MessageListener listener;

        Target(MessageListener listener) {
            this.listener = listener;
        }
    }

    public interface MessageListener {
        void onMessage(BaseMsg.MsgBody body);
    }
}
