/*
 * Reports how a login ends: success, failure with a reason string, or cancellation.
 */
package app.room.sytato;

public interface LoginListener {
    /**
     * 成功
     */
    void onSuccess();

    /**
     * 失败
     */
    void onFailure(String failure);

    /**
     * 取消
     */
    void onCancel();
}
