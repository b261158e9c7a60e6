/*
 * Shows or hides one game entry view based on a server-side switch. The constructor fixes which
 * switch to read through the source key. loadGameSwitch() requests the switch model and, on
 * success, sets the view VISIBLE only when the matching flag is Boolean.TRUE, and GONE otherwise.
 */
package app.game.panel;

import android.view.View;

import com.obbevo.chatlive.biz2.model.im.response.game.GameSwitchModel;

import app.biz.api.ChatApi;
import app.logging.file.LogUtils;
import app.drawable.ToastUtils2;
import com.obbevo.chatlive.net2.RequestListener;
import com.blankj.utilcode.util.GsonUtils;

public class GameIconController {

    private static final String TAG = "GameConfigLogic";


    /**
     * Accepted source values; each one selects a single flag getter in onSuccess.
     */
    public final static String KEY_GAME = "android_game";
    public final static String KEY_LIVE_GAME = "android_live_game"; // 直播
    public final static String KEY_SHOW_GAME = "android_show_game";  //Show
    public final static String KEY_IM_GAME = "android_im_game";  //IM
    public final static String KEY_PAY_LIVE = "android_pay_live";


    private String source;
    private View gameIconView;


    public GameIconController(String source, View gameIconView) {
        super();
        this.source = source;
        this.gameIconView = gameIconView;
    }


    /**
     * 加载游戏开关
     */
    public void loadGameSwitch() {
        ChatApi.instance.getGameSwitch(new RequestListener<GameSwitchModel>() {

            @Override
            public void onSuccess(String reqId , GameSwitchModel result) {
                LogUtils.logDebug(TAG ,"result ---> " + GsonUtils.toJson(result));
                // A null result leaves the view's visibility as it was.
                if(result == null) {
                    return;
                }

                // A source matching none of the keys leaves the view untouched.
                // Boolean.TRUE.equals treats a null flag as off: for KEY_SHOW_GAME with
                // getAndroidShowGame() returning null, the view becomes GONE.
                if (source.equals(KEY_GAME)) {
                    gameIconView.setVisibility(Boolean.TRUE.equals(result.getData().getAndroidGame()) ? View.VISIBLE : View.GONE);
                } else if (source.equals(KEY_LIVE_GAME)) {
                    gameIconView.setVisibility(Boolean.TRUE.equals(result.getData().getAndroidLiveGame()) ? View.VISIBLE : View.GONE);
                } else if (source.equals(KEY_SHOW_GAME)) {
                    gameIconView.setVisibility(Boolean.TRUE.equals(result.getData().getAndroidShowGame()) ? View.VISIBLE : View.GONE);
                } else if (source.equals(KEY_IM_GAME)) {
                    gameIconView.setVisibility(Boolean.TRUE.equals(result.getData().getAndroidImGame()) ? View.VISIBLE : View.GONE);
                } else if(source.equals(KEY_PAY_LIVE)) {
                    gameIconView.setVisibility(Boolean.TRUE.equals(result.getData().getAndroidPayLive()) ? View.VISIBLE : View.GONE);
                }

            }

            @Override
            public void onFailure(String reqId , String errCode , String msg) {
                // Failure only shows the message; visibility is not changed.
                ToastUtils2.showToast(msg);
            }
        });
    }
}
