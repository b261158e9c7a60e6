/*
 * Stand-in for the RongCloud IM SDK command content: its data string (the command name is dropped).
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class CommandMessage extends MessageContent {
    private String data;

    public static CommandMessage obtain(String name, String data) {
        CommandMessage message = new CommandMessage();
        message.data = data;
        return message;
    }

    public String getData() {
        return data;
    }
}
