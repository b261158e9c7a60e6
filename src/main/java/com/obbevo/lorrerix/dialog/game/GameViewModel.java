/*
 * Fetches the game list for a given type through the chat API and publishes it as a single-use
 * event. loadGames starts the request, and the success callback sets the games event that a
 * fragment observes. Failures only show the server message as a toast.
 */
package com.obbevo.lorrerix.dialog.game;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.obbevo.chatlive.biz2.model.im.response.game.GameSettingInfo;
import com.obbevo.chatlive.biz2.model.im.response.game.GameSettingModel;

import app.biz.api.ChatApi;
import app.drawable.ToastUtils2;
import app.event.SingleLiveEvent2;
import app.logging.file.LogUtils;
import com.obbevo.chatlive.net2.RequestListener;
import com.blankj.utilcode.util.GsonUtils;

import java.util.List;

public class GameViewModel extends AndroidViewModel {

    private static final String TAG = "GameViewModel";
    /**
     * 游戏列表成功，有数据
     */
    public SingleLiveEvent2<List<GameSettingInfo>> games = new SingleLiveEvent2<>();

    public GameViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call sends a new request, and every successful reply sets the event again.
     */
    public void loadGames(String type) {
        ChatApi.instance.getGameSettings(type, new RequestListener<GameSettingModel>() {
            @Override
            public void onFailure(String reqId, String errCode, String msg) {
                ToastUtils2.showToast(msg);
            }

            @Override
            public void onSuccess(String reqId, GameSettingModel gameSettingModel) {
                LogUtils.logDebug(TAG, "result ---> " + GsonUtils.toJson(gameSettingModel));
                // The response's own list object is published, so an observer that changes it, as
                // by appending an entry, changes that list directly.
                List<GameSettingInfo> gameSettingInfos = gameSettingModel.getData().getList();
                games.setNewValue(gameSettingInfos);
            }
        });

    }
}
