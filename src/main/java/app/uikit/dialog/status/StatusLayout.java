/*
 * What a page's status view offers its fragment: a loading state, an error state with a message
 * and a tap-to-retry listener, an empty state with the default or a given message, and a reset
 * back to the normal content. BaseStatusFragment drives one of these through its show and hide
 * helpers.
 */
package app.uikit.dialog.status;

import android.view.View;

/**
 * 页面状态视图: 加载中 / 错误 / 空数据 / 恢复正常
 */
public interface StatusLayout {

    void showLoading();

    void hideLoading();

    /** Shows the error state with errorMsg. */
    void showError(String errorMsg);

    /** Shows the empty state with its default message. */
    void showEmpty();

    /** Shows the empty state with msg instead of the default message. */
    void showEmptyMessage(String msg);

    /** Leaves every state and shows the page content again. */
    void reset();

    /** Called when the user taps the error view, e.g. to load again. */
    void setOnErrorClickListener(View.OnClickListener listener);
}
