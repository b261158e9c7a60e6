/*
 * Gson response model for game configuration: a data object with a per-group limit and a list of
 * games, each carrying player bounds, timing and screen settings, asset URLs and stake options.
 * Gson fills the public fields by the annotated JSON keys, so a field may be renamed but its key
 * must match the server. Absent numeric keys stay 0; absent strings and lists stay null.
 */
package com.obbevo.chatlive.biz2.model.im.response.game;

import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

import java.util.List;

public class GameConfigModel extends BaseModel {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        @SerializedName("max_per_group")
        public int maxPerGroup;
        @SerializedName("list")
        public List<GameBean> list;

        public static class GameBean {
            @SerializedName("game_id")
            public int gameId;
            @SerializedName("game_type")
            public String gameType;
            @SerializedName("game_version")
            public String gameVersion;
            @SerializedName("min_player")
            public int minPlayer;
            @SerializedName("max_player")
            public int maxPlayer;
            @SerializedName("space")
            public int space;
            /**
             * The key keeps the payload's spelling; changing it here would leave this field
             * unfilled.
             */
            @SerializedName("waite_time")
            public int waiteTime;
            @SerializedName("wide_rate")
            public int wideRate;
            @SerializedName("screen_type")
            public int screenType;
            @SerializedName("game_name")
            public String gameName;
            @SerializedName("source")
            public String source;
            @SerializedName("download_url")
            public String downloadUrl;
            @SerializedName("preview_url")
            public String previewUrl;
            @SerializedName("spins")
            public List<SpinsBean> spins;

            public static class SpinsBean {
                @SerializedName("icon")
                public String icon;
                /**
                 * Stake amounts arrive as strings and must be parsed before any arithmetic.
                 */
                @SerializedName("coin")
                public String coin;
                @SerializedName("coin_type")
                public int coinType;
                @SerializedName("big_blind")
                public String bigBlind;
                @SerializedName("small_blind")
                public String smallBlind;
            }
        }

    }
}
