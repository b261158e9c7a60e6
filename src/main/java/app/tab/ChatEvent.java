/*
 * Request to open the live room's chat input: type 1 opens plain chat, 4 opens it prefilled with
 * data (an "@name " mention), any other type is taken as the input mode itself.
 */
package app.tab;

import androidx.annotation.Nullable;

public class ChatEvent {
    public final int type;
    @Nullable
    public final Object data;

    public ChatEvent(int type, @Nullable Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    @Nullable
    public Object getData() {
        return data;
    }
}
