/*
 * Lets the app take over taps on conversation list rows: returning true from a method consumes
 * the tap, and the list then does nothing itself.
 */
package app.conversation.config;

import android.content.Context;
import android.view.View;

import app.conversation.model.BaseUiConversation;

public interface ConversationInterceptor {

    boolean interceptClick(Context context, View view, BaseUiConversation conversation);

    boolean interceptLongClick(Context context, View view, BaseUiConversation conversation);
}
