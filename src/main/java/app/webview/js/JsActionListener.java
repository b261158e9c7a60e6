/*
 * Actions the host screen implements for the JavaScript bridge: sharing, copying, reporting,
 * opening profiles, pages, links or rooms, changing the title, calling, logging out, and leaving
 * or closing the screen.
 */
package app.webview.js;

public interface JsActionListener {

    void onShowShare(boolean hasFriend, String title, String content, String img, String link);
    void onCopyText(String text);
    void onReport(String roomId, String programId, String sign, String image);
    void onOpenProfile(String userId);
    void onOpenWeb(String url);
    void onOpenLiveRoom(String roomId);
    void onOpenPage(String url);
    void onToggleTitle(String title, boolean isShowTitle);
    void onCallPhone(String phone); // 打电话
    void logout(); // 退出登录

    void onBack(); // 返回

    void onRefresh(); // 刷新

    void onNavigate(String type); // 跳转

    void onShowToast(String key); // 显示toast

    void close(); // 关闭

    void onFinish(); // 关闭页面
    void onHideKeyboard(); // 隐藏输入法键盘
}
