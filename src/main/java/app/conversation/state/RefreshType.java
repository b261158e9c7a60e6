/*
 * What a finished conversation-list load was: a load of more rows or a pull-to-refresh.
 */
package app.conversation.state;

public enum RefreshType {
    LoadFinish,
    RefreshFinish
}
