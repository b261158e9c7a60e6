/*
 * In-app notice shown at the top of the current screen (for example "a host you follow went
 * live"): a title and a line of content; tapping it reports the click and closes it. The image
 * address is not shown.
 */
package app.notification;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NotificationDialog extends Dialog {

    public interface OnNotificationClick {
        void onClick();
    }

    private OnNotificationClick onNotificationClick;

    public NotificationDialog(Activity activity, String title, String content, String imgUrl) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 24, 32, 24);
        root.setBackgroundColor(0xFFFFFFFF);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextColor(0xFF222222);
        TextView contentView = new TextView(activity);
        contentView.setText(content);
        contentView.setTextColor(0xFF666666);
        root.addView(titleView);
        root.addView(contentView);
        root.setOnClickListener(v -> {
            if (onNotificationClick != null) {
                onNotificationClick.onClick();
            }
            dismiss();
        });
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.TOP);
        }
    }

    public void setOnNotificationClick(OnNotificationClick listener) {
        this.onNotificationClick = listener;
    }

    public void showDialog() {
        show();
    }
}
