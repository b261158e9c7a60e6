/*
 * Stand-in for the RongCloud IM SDK base of message contents (TextMessage, CommandMessage,
 * GroupNotificationMessage).
 */
package io.rong.imlib.model;

public abstract class MessageContent {
}
