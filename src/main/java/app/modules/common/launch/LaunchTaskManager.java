/*
 * Tasks the main screen starts once it opens: the check of the latest app version (whose result
 * analytics read later) with the update prompt when a newer one is out, forced when this version
 * is at or below the one the server no longer lets users ignore; the device report; and the
 * refresh of the country-code lists; and the launch game: the launch switch
 * (/setting/switch) names the game the app starts with, its info (/hall/app/gameinfo) gives the
 * package, and GameDownloader fetches and unpacks it ahead (scene 0, no loading screen), so the
 * game opens at once when it is picked; and the pre-download of gift effect files (PreResourceDownWorker).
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
import com.obbevo.chatlive.biz2.main.MainTabService;
import com.obbevo.chatlive.biz2.model.main.GameCommonLaunch;
import com.obbevo.chatlive.biz2.model.main.GameCommonLaunchData;
import com.obbevo.chatlive.biz2.model.main.GameGameHotRes;
import com.obbevo.chatlive.biz2.model.main.GameGameInfoData;
import com.obbevo.chatlive.biz2.model.main.GameGameInfoReq;

import app.main.tab.MainTabRepo;
import app.modules.common.game.GameDownloader;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
            loadLaunchGame(scope);
            WorkManager.getInstance(activity).enqueue(OneTimeWorkRequest.from(PreResourceDownWorker.class));
        }

        private void showUpdate(FragmentActivity activity, VersionInfoModel model, LatestAppResult update) {
            if (update.getResultModel() == null || activity.isFinishing()) {
                return;
            }
            String version = model.getData().getAndroidSetting().getVersion();
            new UpdateAppDialog(activity, version, !Boolean.TRUE.equals(update.getLatestAppFlag())).show();
        }

        private void loadLaunchGame(LifecycleCoroutineScope scope) {
            MainTabService service = MainTabRepo.INSTANCE.getGameService();
            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> {
                try {
                    GameCommonLaunchData launch = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (s, c) -> service.commonLaunch(c));
                    GameCommonLaunch game = launch == null ? null : launch.getData();
                    if (game == null || game.getGameId() == null || game.getGameId() <= 0) {
                        return Unit.INSTANCE;
                    }
                    GameGameInfoData info = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                            (s, c) -> service.gameGameInfo(new GameGameInfoReq(game.getGameId()), c));
                    if (info != null && info.getData() != null && !info.getData().isEmpty()) {
                        GameGameHotRes res = info.getData().get(0);
                        GameDownloader.downloadGame(scope, game.getGameId(), res.getGameVersion(), res.getDownloadUrl(), 0,
                                path -> Unit.INSTANCE);
                    }
                } catch (Exception e) {
                    // No launch game this time (network or server error); the tab downloads on demand.
                }
                return Unit.INSTANCE;
            });
        }
    }
}
