/*
 * Gson-mapped start-stream response whose data bundles the room record, two push SDK
 * configurations, anchor info, ads, a share link, a convention text, a contribution total and
 * payment data. Nested beans are created by their initializers, so a section missing from the JSON
 * keeps its default object. The outer data and pay have no initializer, so they are null when
 * missing.
 */
package com.obbevo.chatlive.biz2.model.stream;

import com.obbevo.chatlive.biz2.model.live.LiveRoomBean;
import com.google.gson.annotations.SerializedName;

import com.obbevo.chatlive.net2.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class StartStreamBean extends BaseModel {
    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        public LiveDataBean live = new LiveDataBean();//直播间数据
        /**
         * The JSON key "cdn_sdk" maps to cdnSdk, while stream_sdk relies on its field name
         * matching the key.
         */
        @SerializedName("cdn_sdk")
        public SdkDataBean cdnSdk = new SdkDataBean();//PC直播数据
        public SdkDataBean stream_sdk= new SdkDataBean();//移动端直播数据
        public AnchorInfo anchor = new AnchorInfo();//主播信息
        public List<AdsBean> ads=new ArrayList<>();//广告
        public String share_url="";
        public String live_convention="";
        public int contribution_top_diamond_total=0;//贡献榜十钻总数
        /**
         * This is null unless the payload sends a pay section, so check it before use.
         */
        public LiveRoomBean.PayLive pay;//付费直播支付数据
    }


    public static class LiveDataBean {
        public long id = 0;
        public long anchor_id = 0;
        public String cdn_type = "";
        public String created_at = "";
        public int latitude = 0;
        public int longitude = 0;
        public String pic = "";
        public String service_type = "";
        public String status = "";
        public String title = "";
    }

    public static class SdkDataBean {
        public String encode_type = "";
        public String sdk = "";
        public String token = "";
        public long user_id = 0;
        public String push_url = "";
        public String stream_id = "";
        public String cdn = "";//拼接好的rtmp
    }

}
