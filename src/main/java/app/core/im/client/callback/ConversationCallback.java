/*
 * Result of a conversation operation of the IM connection (such as deleting a conversation):
 * onSuccess when it was done, onFail with the IM error code otherwise.
 */
package app.core.im.client.callback;

public interface ConversationCallback {
    void onSuccess();

    void onFail(int errorCode);
}
