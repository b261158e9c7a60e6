/*
 * Process-wide holder of an update's state (one of the STATE_ constants) and message, shared
 * through a lazily created singleton.
 */
package app.drawable;

public class UpdateStatus {
    public static final int STATE_NONE = 0;
    public static final int STATE_RUNNING = 1;
    public static final int STATE_FINISHED = 2;

    /**
     * Starts as STATE_NONE with an empty message. The setters accept any int or string without
     * checks.
     */
    private int state = STATE_NONE;
    private String message = "";

    private static volatile UpdateStatus instance;

    private UpdateStatus() {

    }

    public static UpdateStatus getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating separate instances.
            synchronized (UpdateStatus.class) {
                if (instance == null) {
                    instance = new UpdateStatus();
                }
            }
        }
        return instance;
    }

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
