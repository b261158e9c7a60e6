/*
 * Holds one process-wide on/off flag. It starts inactive when the holder class first loads its
 * instance, activate and deactivate flip it, and isActive reads it.
 */
package app.billing.state;

public class BillingState {

    private static final int STATE_ACTIVE = 1;
    private static final int STATE_INACTIVE = 0;

    /**
     * Only STATE_ACTIVE or STATE_INACTIVE is ever stored.
     */
    private int state;

    private BillingState() {
        super();
        state = STATE_INACTIVE;
    }

    public static class SingletonHolder {

        public static BillingState INSTANCE = new BillingState();

        private SingletonHolder() {
        }
    }

    public static BillingState getInstance() {

        return SingletonHolder.INSTANCE;
    }

    /** A live room opening makes billing active again (the game room deactivates it on leaving). */
    public void refresh() {
        activate();
    }

    public boolean isActive() {

        return state == STATE_ACTIVE;
    }

    public void deactivate() {

        state = STATE_INACTIVE;
    }

    public void activate() {

        state = STATE_ACTIVE;
    }
}
