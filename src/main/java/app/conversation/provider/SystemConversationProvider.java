/*
 * Binds the rows for the two built-in private conversations whose target id is "system" or
 * "official", in any letter case. After the base binding, it hides the online dot and both level
 * cells. It then sets a fixed localized title and a bundled icon for the target, and only the
 * official row shows the official tag. Rows are inflated from rc_conversationlist_item, and
 * isForViewType accepts only these two targets among private conversations.
 */
package app.conversation.provider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.adapter.ViewHolder;

import app.conversation.model.BaseUiConversation;
import app.image.ImageLoader;

import app.widget.adapter.ItemActionListener;

import io.rong.imlib.model.Conversation;

import java.util.List;

public class SystemConversationProvider  extends BaseConversationProvider {
    private static final String TAG = "PrivateConversationProvider";

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation t, int position, List<BaseUiConversation> items, ItemActionListener<BaseUiConversation> listener) {
        super.bindViewHolder(holder, t, position, items, listener);
        Conversation conversation = t.conversation;

        // These views get no profile data for the built-in conversations, so they are hidden on
        // every bind.
        holder.getView(R.id.userStatusIv).setVisibility(View.GONE);
        holder.getView(R.id.cell_user_level).setVisibility(View.GONE);
        holder.getView(R.id.cell_anchor_level).setVisibility(View.GONE);

        // A target that matches neither name would keep the base title and portrait, but
        // isForViewType lets only these two through.
        if (conversation.getTargetId().equalsIgnoreCase("system")) {
            holder.setText3(R.id.rc_conversation_title, holder.getContext().getString(R.string.chat_system_title));
            // The tag is hidden explicitly on the system row and shown on the official row, so it
            // appears only for the official conversation.
            holder.getView(R.id.tv_conversation_official_tag).setVisibility(View.GONE);
            ImageView avatarView = holder.getView(R.id.rc_conversation_portrait);
            ImageLoader.loadImage(holder.getContext(), R.mipmap.chat_ic_system, (ImageView) holder.getView(R.id.rc_conversation_portrait));
        } else if (conversation.getTargetId().equalsIgnoreCase("official")) {
            holder.setText3(R.id.rc_conversation_title, holder.getContext().getString(R.string.chat_official_title));
            holder.getView(R.id.tv_conversation_official_tag).setVisibility(View.VISIBLE);
            ImageLoader.loadImage(holder.getContext(), R.mipmap.chat_ic_official, (ImageView) holder.getView(R.id.rc_conversation_portrait));
        }
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversationlist_item, parent, false);
        return ViewHolder.create(parent.getContext(), view);
    }

    @Override
    public boolean isForViewType(BaseUiConversation item) {
        String targetId = item.conversation.getTargetId();
        return (targetId.equalsIgnoreCase("system") || targetId.equalsIgnoreCase("official"))
                && Conversation.ConversationType.PRIVATE.equals(item.conversation.getConversationType());
    }
}
