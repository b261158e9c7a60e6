/*
 * Keeps one process-wide store that publishes an integer room status and a clear signal through
 * LiveData. Observers of getStatus and getClearEvent react to setStatus, resetStatus and clearAll.
 */
package app.room.sytato;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.databus.UserSession;

public class RoomStateStore {
    public static int DEFAULT_STATE = 1;
    private MutableLiveData<Integer> statusData = new MutableLiveData<>();
    private MutableLiveData<Void> clearEvent = new MutableLiveData<>();

    private static RoomStateStore instance;

    public static RoomStateStore getInstance() {
        if (instance == null) {
            // Double-checked creation: the lock is taken only while instance is null, and the
            // inner check stops two threads that both passed the outer one from building separate
            // stores.
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new RoomStateStore();
                }
            }
        }
        return instance;
    }

    public LiveData<Integer> getStatus() {
        return statusData;
    }

    public LiveData<Void> getClearEvent() {
        return clearEvent;
    }


    public void resetStatus() {
        // Resets to 0, which is not DEFAULT_STATE (1).
        statusData.setValue(0);
    }

    public void setStatus(@NonNull Integer status) {
        // LiveData.setValue must be called on the main thread.
        statusData.setValue(status);
    }

    public void clearAll() {
        dispatchLogin(null);
        // Because the type is Void, null is the only value to send, so each call acts as a bare
        // signal to observers.
        clearEvent.setValue(null);
    }

    private void dispatchLogin(final LoginListener loginListener) {
    }
}
