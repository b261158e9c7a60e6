/*
 * The update prompt over the main screen (layout dialog_update_app): the new version's number and
 * a button to the app's store page. A forced update can't be closed: the close button is gone,
 * back does nothing and the session remembers it (UserSession.isForceUpdate).
 */
package app.modules.common.launch;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import com.obbevo.live.R;
import com.obbevo.live.databinding.DialogUpdateAppBinding;

import app.databus.UserSession;
import app.logic.LogicUtil;

public final class UpdateAppDialog extends Dialog {

    public UpdateAppDialog(Activity activity, String version, boolean force) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogUpdateAppBinding binding = DialogUpdateAppBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText(R.string.update_app_title);
        binding.content.setText(activity.getString(force ? R.string.update_app_force_content : R.string.update_app_content, version));
        binding.close.setVisibility(force ? View.GONE : View.VISIBLE);
        binding.close.setOnClickListener(v -> dismiss());
        binding.button.setOnClickListener(v -> {
            LogicUtil.INSTANCE.launchGooglePlay();
            if (!force) {
                dismiss();
            }
        });
        setCancelable(!force);
        UserSession.getInstance().setForceUpdate(force);
    }
}
