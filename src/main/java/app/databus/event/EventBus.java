/*
 * App-wide bus of named LiveData channels. with(key) returns the channel for that key, creating it
 * on first use, so any screen can post a value (setValue on the main thread, postValue elsewhere)
 * and any lifecycle owner can observe it without holding a reference to the sender. Channels live
 * as long as the process. getInstance() and get() return the same bus.
 */
package app.databus.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

public final class EventBus {
    private static final EventBus INSTANCE = new EventBus();

    private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static EventBus get() {
        return INSTANCE;
    }

    /** The channel named key; the same object for every call with that key. */
    @SuppressWarnings("unchecked")
    @NonNull
    public synchronized <T> MutableLiveData<T> with(@NonNull String key) {
        MutableLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new MutableLiveData<>();
            channels.put(key, channel);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) channel;
    }

    /** Same as with(key). */
    @NonNull
    public <T> MutableLiveData<T> getChannel(@NonNull String key) {
        return with(key);
    }
}
