/*
 * Gson-mapped response model: "data" holds per-host entries, each with hostid, a score and a
 * ranklist of users. Each ranklist entry carries uid, score, rank and an embedded UserInfo.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

import com.obbevo.chatlive.biz2.model.login.response.UserInfo;
import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class PkRankListTop3Bean extends BaseModel {
    @SerializedName("data")
    public List<DataBean> data = new ArrayList<>(2);

    public static class DataBean {
        @SerializedName("hostid")
        public String hostid = "";
        @SerializedName("score")
        public int score = 0;
        @SerializedName("ranklist")
        public List<RanklistBean> ranklist = new ArrayList<>(3);

        public static class RanklistBean {
            @SerializedName("uid")
            public String uid = "";
            @SerializedName("score")
            public int score = 0;
            @SerializedName("rank")
            public int rank = 0;
            @SerializedName("uinfo")
            public UserInfo uinfo = new UserInfo();
        }
    }
}
