/*
 * Stand-in for the RongCloud IM SDK group notification content: operator, operation, data and a
 * message text; the app keeps its JSON envelope in data.
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class GroupNotificationMessage extends MessageContent {
    private String operatorUserId;
    private String operation;
    private String data;
    private String message;

    public static GroupNotificationMessage obtain(String operatorUserId, String operation, String data, String message) {
        GroupNotificationMessage content = new GroupNotificationMessage();
        content.operatorUserId = operatorUserId;
        content.operation = operation;
        content.data = data;
        content.message = message;
        return content;
    }

    public String getData() {
        return data;
    }
}
