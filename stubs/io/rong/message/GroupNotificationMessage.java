/*
 * Stand-in for the RongCloud IM SDK group notification content: the app keeps its JSON envelope in
 * data (operator, operation and message text are dropped).
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class GroupNotificationMessage extends MessageContent {
    private String data;

    public static GroupNotificationMessage obtain(String operatorUserId, String operation, String data, String message) {
        GroupNotificationMessage content = new GroupNotificationMessage();
        content.data = data;
        return content;
    }

    public String getData() {
        return data;
    }
}
