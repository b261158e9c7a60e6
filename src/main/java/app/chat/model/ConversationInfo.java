/*
 * Identifies a conversation by its type and id.
 */
package app.chat.model;

import io.rong.imlib.model.Conversation;

public class ConversationInfo {
  public Conversation.ConversationType conversationType;
  public String id;
}
