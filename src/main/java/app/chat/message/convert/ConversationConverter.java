/*
 * Maps the chat SDK's conversation types to lowercase strings and back, covering only private,
 * group and chatroom.
 */
package app.chat.message.convert;

import io.rong.imlib.model.Conversation;

public class ConversationConverter
{
    private static final String TAG = "RcConversationConverter";

    public static String toMyType(Conversation.ConversationType rcType)
    {
        if (rcType == Conversation.ConversationType.PRIVATE)
        {
            return "private";
        }
        else if (rcType == Conversation.ConversationType.GROUP)
        {
            return "group";
        }
        else if (rcType == Conversation.ConversationType.CHATROOM)
        {
            return "chatroom";
        }

        // Any other type, including null, falls back to "private", so the two methods round-trip
        // only for these three values.
        return "private";
    }

    public static Conversation.ConversationType toRcType(String myType)
    {
        // myType must be non-null since equals is called on it; matching is case-sensitive, so
        // "Group" falls through to PRIVATE.
        if (myType.equals("private"))
        {
            return Conversation.ConversationType.PRIVATE;
        }
        else if (myType.equals("group"))
        {
            return Conversation.ConversationType.GROUP;
        }
        else if (myType.equals("chatroom"))
        {
            return Conversation.ConversationType.CHATROOM;
        }

        return Conversation.ConversationType.PRIVATE;
    }
}
