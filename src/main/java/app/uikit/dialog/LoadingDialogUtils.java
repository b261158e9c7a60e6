/*
 * Shows and closes a full-screen loading dialog for a FragmentActivity. The current shared dialog
 * is tracked in one static field, so only one can be open at a time. Both entry points do nothing
 * for a null context, a context that isn't a FragmentActivity, or an activity that is finishing or
 * destroyed. showLoading always asks for the shared dialog. createLoadingDialog with singleton
 * false returns a dialog that isn't tracked, so dismissLoading never closes it.
 */
package app.uikit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.obbevo.libuikit.R;

public class LoadingDialogUtils {
    /**
     * Shared across all activities, and null whenever no tracked dialog is open.
     */
    private static Dialog mLoadingDialog;

    /**
     * Closes the dialog only if the activity is alive and the dialog is showing. The finally block
     * clears the field whenever the context passes the two type checks, so a later show can create
     * a new dialog even if this one wasn't closed.
     */
    public static void dismissLoading(final Context mContext) {
        if (mContext == null) {
            return;
        }
        if (!(mContext instanceof FragmentActivity)) {
            return;
        }
        try {
            if (!((FragmentActivity)mContext).isFinishing() && !((FragmentActivity)mContext).isDestroyed()) {
                if ((mLoadingDialog != null) && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                    mLoadingDialog = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != mLoadingDialog) {
                mLoadingDialog = null;
            }
        }

    }

    @Nullable
    public static Dialog showLoading(final Context mContext, String message) {
        Dialog dialog = createLoadingDialog(mContext, message, true);
        return dialog;
    }

    @Nullable
    public static Dialog createLoadingDialog(final Context mContext, String message, boolean singleton) {
        if (mContext == null) {
            return null;
        }
        if (!(mContext instanceof FragmentActivity)) {
            return null;
        }
        try {
            if (!((FragmentActivity)mContext).isFinishing() && !((FragmentActivity)mContext).isDestroyed()) {
                // While a tracked dialog of a live activity exists, every request returns null, even
                // one with singleton false, so repeated calls don't stack dialogs.
                if (null != mLoadingDialog && !isOwnerDestroyed(mLoadingDialog)) {
                    return null;
                }
                dismissLoading(mContext);
                final View v = LayoutInflater.from(mContext).inflate(R.layout.pl_libutil_dialog_loading, null);// 得到加载view
                final LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);// 加载布layout
                final TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);// 提示文字
                // A null or empty message falls back to the library's loading string.
                if (TextUtils.isEmpty(message)) {
                    message = mContext.getString(R.string.loading);
                }
                tipTextView.setText(message);// 设置加载信
                final Dialog dialog = new Dialog(mContext, R.style.pl_libutil_loading_dialog);// 创建自定义样式dialog
                // The transparent window background leaves only the inflated layout visible.
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setContentView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));// 设置布局

                dialog.show();
                // Only a tracked dialog can be closed through dismissLoading, so callers of a
                // dialog that isn't tracked must dismiss the returned instance themselves.
                if (singleton) {
                    mLoadingDialog = dialog;
                }
                return dialog;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static boolean isOwnerDestroyed(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    /**
     * The empty message selects the default loading text.
     */
    public static void showDefaultLoading(final Context mContext) {
        showLoading(mContext, "");
    }

    /**
     * Short forms used by the base activities and fragments: the shared dialog with the default
     * text, and closing it.
     */
    public static void show(final Context mContext) {
        showDefaultLoading(mContext);
    }

    public static void dismiss(final Context mContext) {
        dismissLoading(mContext);
    }
}
