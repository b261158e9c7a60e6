/*
 * Tasks the main screen starts once it opens: the check of the latest app version (whose result
 * analytics read later) with the update prompt when a newer one is out, forced when this version
 * is at or below the one the server no longer lets users ignore; the device report; and the
 * refresh of the country-code lists; and the pre-download of gift effect files (PreResourceDownWorker).
 */
package app.modules.common.launch;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.obbevo.chatlive.biz2.model.mine.response.VersionInfoModel;
import com.obbevo.lorrerix.player.PreResourceDownWorker;

import app.lorrerix.adjust.ConfigUtil;
import app.lorrerix.adjust.LatestAppResult;
import app.push.DeviceInfoReporter;
import app.region.AreaCodes;

public final class LaunchTaskManager {
    public static final Companion Companion = new Companion();

    private LaunchTaskManager() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void start(FragmentActivity activity, LifecycleCoroutineScope scope) {
            ConfigUtil.instance.isLatestApp(latest -> {
                if (Boolean.FALSE.equals(latest.getLatestAppFlag()) && latest.getResultModel() != null) {
                    ConfigUtil.instance.isUpdateApp(update -> showUpdate(activity, latest.getResultModel(), update));
                }
            });
            DeviceInfoReporter.getInstance().reportDeviceInfo(activity);
            AreaCodes.Companion.refresh();
            WorkManager.getInstance(activity).enqueue(OneTimeWorkRequest.from(PreResourceDownWorker.class));
        }

        private void showUpdate(FragmentActivity activity, VersionInfoModel model, LatestAppResult update) {
            if (update.getResultModel() == null || activity.isFinishing()) {
                return;
            }
            String version = model.getData().getAndroidSetting().getVersion();
            new UpdateAppDialog(activity, version, !Boolean.TRUE.equals(update.getLatestAppFlag())).show();
        }
    }
}
