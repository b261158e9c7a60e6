/*
 * Game gateway calls (ServerUrls.gameUrl): the list of games offered on the stream preview.
 */
package com.obbevo.chatlive.biz2.game;

import com.obbevo.chatlive.biz2.model.game.GameSelectListBean;

import retrofit2.Call;
import retrofit2.http.GET;

public interface GameServer {
    @GET("/game/stream_preview_list")
    Call<GameSelectListBean> getStreamPreviewGameList();
}
