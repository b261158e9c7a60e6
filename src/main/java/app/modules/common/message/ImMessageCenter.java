/*
 * App-wide feed of received IM messages: ImReceiveListener puts every message it gets into
 * messageCallback (on the main thread), and screens such as MainActivity observe it.
 */
package app.modules.common.message;

import androidx.lifecycle.MutableLiveData;

import io.rong.imlib.model.Message;

public final class ImMessageCenter {
    private static volatile ImMessageCenter instance;

    public final MutableLiveData<Message> messageCallback = new MutableLiveData<>();

    private ImMessageCenter() {
    }

    public static ImMessageCenter getInstance() {
        if (instance == null) {
            synchronized (ImMessageCenter.class) {
                if (instance == null) {
                    instance = new ImMessageCenter();
                }
            }
        }
        return instance;
    }
}
