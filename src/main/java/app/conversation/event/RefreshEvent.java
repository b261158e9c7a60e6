/*
 * Tells the conversation list that a manual load has finished, so the refresh layout stops.
 */
package app.conversation.event;

import app.conversation.state.RefreshType;

public class RefreshEvent {
    public final RefreshType type;

    public RefreshEvent(RefreshType type) {
        this.type = type;
    }
}
