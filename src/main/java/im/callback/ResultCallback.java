/*
 * Failure reports both a code and a message as strings, neither annotated for null.
 */
package im.callback;

/**
 * 通用操作回調，主要用來通知調用函數的操作是否成功。
 */
public interface ResultCallback {
    void onSuccess();

    void onFail(String errorCode, String errorMsg);
}
