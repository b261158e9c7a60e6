/*
 * A confirmation dialog with an OK button and an optional cancel button. The caller reads result
 * after it closes: 1 for OK, and 0 for cancel or any other way of closing. The setters store their
 * values in fields and also update the views once onCreate has bound them. Values set before the
 * dialog is shown are therefore applied later by bindViews.
 */
package app.uikit.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.obbevo.libuikit.R;

public class ConfirmDialog extends Dialog {
    // 1 when the ok button was pressed, 0 otherwise
    public int result = 0;

    private String content;
    private String okText;
    private String cancelText;
    private TextView contentView;
    private TextView okButton;
    private TextView cancelButton;
    private View cancelWrapper;
    /**
     * Defaults to TYPE_WITH_CANCEL, so the cancel button shows unless setContent says otherwise.
     */
    private int type = 1;

    /**
     * These are mutable static ints, and bindViews and setContent compare type against their
     * current values.
     */
    public static int TYPE_NO_CANCEL = 0;
    public static int TYPE_WITH_CANCEL = 1;

    public ConfirmDialog(Context context) {
        super(context);
    }

    /**
     * Runs only after setContentView, because the findViewById lookups need the inflated layout.
     * Each button sets result before it dismisses, so a dismiss listener already sees the final
     * value.
     */
    private void bindViews() {
        contentView = (TextView) findViewById(R.id.content);
        contentView.setText(content);
        okButton = (android.widget.TextView)findViewById(R.id.button_ok);
        okButton.setText(okText);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                result = 1;
                dismiss();
            }
        });
        cancelButton = (android.widget.TextView)findViewById(R.id.button_cancel);
        cancelButton.setText(cancelText);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                result = 0;
                dismiss();
            }
        });
        cancelWrapper = findViewById(R.id.ll_cancel_wrapper);
        if (type == TYPE_NO_CANCEL) {
            cancelWrapper.setVisibility(View.GONE);
        }
    }


    public void setCancelText(String text) {
        cancelText = text;
        if (cancelButton != null)
            cancelButton.setText(text);
    }

    public void setOkText(String text) {
        okText = text;

        if (okButton != null)
            okButton.setText(text);
    }

    /**
     * Choosing TYPE_NO_CANCEL hides the cancel row at once if the views exist, or later in
     * bindViews if they don't. Choosing TYPE_WITH_CANCEL afterwards never makes the row visible
     * again.
     */
    public void setContent(String text, int type) {
        content = text;
        if (contentView != null) {
            contentView.setText(content);
        }
        this.type = type;
        if (type == TYPE_NO_CANCEL) {
            if (cancelWrapper != null) {
                cancelWrapper.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pl_libres_common_dlg);
        // Outside taps are ignored, but the dialog stays cancelable by Back, which leaves result
        // at 0.
        this.setCanceledOnTouchOutside(false);
        bindViews();
    }
}
