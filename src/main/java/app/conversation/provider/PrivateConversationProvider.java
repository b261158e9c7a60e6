/*
 * Binds one-to-one conversation rows with the peer's profile: avatar, nickname, online dot, user
 * level, anchor level and live badge. The base binding runs first. If the conversation has no
 * cached userInfo, the method stops there. isForViewType claims private chats except the "system"
 * and "official" targets, which SystemConversationProvider claims, so the two providers split
 * private conversations between them.
 */
package app.conversation.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obbevo.chatlive.biz2.model.login.response.BatchUserInfo;
import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.adapter.ViewHolder;
import com.obbevo.lorrerix.widget.CustomAvatarView;
import com.obbevo.lorrerix.widget.level.LeveUserCell;

import app.conversation.model.BaseUiConversation;
import app.logging.file.LogUtils;

import app.widget.adapter.ItemActionListener;

import io.rong.imlib.model.Conversation;

import java.util.List;

public class PrivateConversationProvider extends BaseConversationProvider {
    private static final String TAG = "PrivateConversationProvider1";


    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation t, int position, List<BaseUiConversation> items, ItemActionListener<BaseUiConversation> listener) {
        super.bindViewHolder(holder, t, position, items, listener);


        CustomAvatarView avatarView = holder.getView(R.id.rc_conversation_portrait);

        BatchUserInfo userInfo = t.userInfo;

        if (userInfo == null) {
            return;
        }

        // An empty avatar or nickname leaves that view as it was, instead of clearing it.
        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
            LogUtils.logDebug("CustomAvatarView", "url:  " + userInfo.getAvatar());
            avatarView.bindAvatarFrame(userInfo.getAvatar(), R.drawable.icon_default_avatar, true);
        }

        if (!TextUtils.isEmpty(userInfo.getNickname())) {
            holder.setText3(R.id.rc_conversation_title, userInfo.getNickname());
        }

        holder.getView(R.id.userStatusIv).setVisibility(userInfo.isOnLine() ? View.VISIBLE : View.GONE);

        LeveUserCell levelUserCell = holder.getView(R.id.cell_user_level);
        LeveUserCell levelAnchorCell = holder.getView(R.id.cell_anchor_level);
        levelUserCell.setVisibility(View.VISIBLE);
        levelUserCell.setUserLevel(userInfo.getUserLevel());

        // The anchor cell is shown for certified users (status 1) or for user level 30 and above;
        // for example, an uncertified user at level 29 hides it, and one at level 30 shows it.
        if (userInfo.getRealcertStatus() == 1 || userInfo.getUserLevel() >= 30) {
            levelAnchorCell.setVisibility(View.VISIBLE);
            levelAnchorCell.setAnchorLevel(userInfo.getAnchorLevel());
        } else {
            levelAnchorCell.setVisibility(View.GONE);
        }

        holder.getView(R.id.onLiveIcon).setVisibility(userInfo.isOnLive() ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversationlist_item1, parent, false);
        return ViewHolder.create(parent.getContext(), view);
    }

    @Override
    public boolean isForViewType(BaseUiConversation item) {
        String targetId = item.conversation.getTargetId();
        // This uses the same case-insensitive test as BaseUiConversation, so the rows bound here
        // are the private chats that had a user profile lookup.
        return !targetId.equalsIgnoreCase("system") && !targetId.equalsIgnoreCase("official")
                && Conversation.ConversationType.PRIVATE.equals(item.conversation.getConversationType());
    }
}
