/*
 * Contract for drawing a chat message into a TextView, optionally alongside an ImageView, and for
 * registering a callback that receives item clicks.
 */
package app.stream.view.msgspan;

import android.widget.ImageView;
import android.widget.TextView;

import com.obbevo.chatlive.biz2.model.im.msg.BaseMsg;

import org.jetbrains.annotations.NotNull;

public interface MessageSpanMatcher {
    void loadSpan(@NotNull TextView textView, @NotNull BaseMsg msg);

    void loadSpanWithImage(@NotNull TextView textView, @NotNull ImageView img, @NotNull BaseMsg msg);

    void setItemClickCallBack(@NotNull MessageCallback callback);
}
