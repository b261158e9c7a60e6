/*
 * The notice bar above the conversation list: whether it shows, its text and its icon (0 keeps the
 * icon it has).
 */
package app.conversation.notice;

public class NoticeContent {
    private final boolean show;
    private final String text;
    private final int iconRes;

    public NoticeContent(boolean show, String text, int iconRes) {
        this.show = show;
        this.text = text;
        this.iconRes = iconRes;
    }

    public boolean isShow() {
        return show;
    }

    public String getText() {
        return text;
    }

    public int getIconRes() {
        return iconRes;
    }
}
