/*
 * Stand-in for the RongCloud IM SDK recall notice: the content that replaces a recalled message.
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class RecallNotificationMessage extends MessageContent {
}
