/*
 * Binds group conversation rows. The shared base binding runs first, and then the logo and name
 * from the cached group profile replace what it set, when they are present. Rows are inflated from
 * rc_conversationlist_item2, and only items whose conversation type is GROUP are claimed.
 */
package app.conversation.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obbevo.libchat.R;
import com.obbevo.libchat.widget.adapter.ViewHolder;

import app.conversation.model.BaseUiConversation;
import app.image.ImageLoader;
import app.logging.file.LogUtils;

import com.blankj.utilcode.util.GsonUtils;

import app.widget.adapter.ItemActionListener;

import io.rong.imlib.model.Conversation;

import java.util.List;

public class GroupConversationProvider extends BaseConversationProvider {
    private static final String TAG = "GroupConversationProvider";
    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation t, int position, List<BaseUiConversation> items, ItemActionListener<BaseUiConversation> listener) {
        super.bindViewHolder(holder, t, position, items, listener);
        ImageView view = holder.getView(R.id.rc_conversation_portrait);
        String groupId = t.conversation.getTargetId();
        LogUtils.logDebug(TAG, "GroupConversationProvider groupInfo1 ---> 111");

        LogUtils.logDebug(TAG, "GroupConversationProvider groupInfo2 ---> " + groupId);
        LogUtils.logDebug(TAG, "GroupConversationProvider groupInfo ---> " + GsonUtils.toJson(t.groupInfo));

        // Without a group profile, the row keeps only what the base binding set, because the logo
        // and name steps are skipped.
        if (t.groupInfo == null) {
            return;
        }

        // The logo is loaded only when it is non-empty, with the default group portrait as the
        // placeholder; an empty logo leaves the portrait as the base binding left it.
        if (t.groupInfo.logo != null && !TextUtils.isEmpty(t.groupInfo.logo)) {
            ImageLoader.loadImage(holder.getContext(), t.groupInfo.logo, (ImageView) holder.getView(R.id.rc_conversation_portrait), R.drawable.rc_default_group_portrait);
        }

        if (!TextUtils.isEmpty(t.groupInfo.name)) {
            holder.setText3(R.id.rc_conversation_title, t.groupInfo.name);
        }
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_conversationlist_item2, parent, false);
        return ViewHolder.create(parent.getContext(), view);
    }

    @Override
    public boolean isForViewType(BaseUiConversation item) {
        // GROUP is the receiver, so a null conversation type gives false instead of throwing.
        return Conversation.ConversationType.GROUP.equals(item.conversation.getConversationType());
    }
}
