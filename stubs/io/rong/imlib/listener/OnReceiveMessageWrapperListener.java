/*
 * Stand-in for the RongCloud IM SDK receive listener, registered through
 * RongCoreClient.addOnReceiveMessageListener and called on the main thread for each message.
 */
package io.rong.imlib.listener;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.ReceivedProfile;

public abstract class OnReceiveMessageWrapperListener {
    public abstract void onReceivedMessage(Message message, ReceivedProfile profile);
}
