/*
 * Result of an IM login or connect: onSuccess, or a failure with code and description. onError is
 * the name ImConnectCallback reports through and by default forwards to onFail, so a caller may
 * override either one.
 */
package app.im;

public interface RoomCallback {
    void onSuccess();

    default void onFail(String code, String desc) {
    }

    default void onError(String code, String desc) {
        onFail(code, desc);
    }
}
