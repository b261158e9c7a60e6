/*
 * Wraps a list of messages, each held in its own MessageItem.
 */
package app.chat.model;

import io.rong.imlib.model.Message;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageList implements Serializable {
  public List<MessageItem> messages;

  /**
   * Returns a new empty list when messages is null, and that list is not stored back.
   */
  public List<MessageItem> getMessages() {
    if (messages != null) {
      return messages;
    } else {
      return new ArrayList<>();
    }
  }

  public static class MessageItem implements Serializable {
    public Message message;
  }
}
