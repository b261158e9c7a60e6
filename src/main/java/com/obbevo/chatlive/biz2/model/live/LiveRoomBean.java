/*
 * Answer of the live room info request a viewer makes on entering a room: the play urls of the
 * stream, the anchor, the live record (cover, type), the follow state, the link-mic seats, the
 * game shown beside the stream, the viewer's speaking permissions and, for paid rooms, the pay
 * settings and whether this viewer has paid. An error answer is built with only errCode and errMsg,
 * so data is null then.
 */
package com.obbevo.chatlive.biz2.model.live;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.obbevo.chatlive.biz2.model.im.msg.cmdMsg.GameSwitchMsg;
import com.obbevo.chatlive.biz2.model.stream.AnchorInfo;
import com.obbevo.chatlive.net2.BaseModel;

import java.util.List;

@Keep
public class LiveRoomBean extends BaseModel {
    @SerializedName("data")
    public DataBean data = new DataBean();

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public CdnSdk cdn_sdk;
        public AnchorInfo anchor = new AnchorInfo();
        public Live live = new Live();
        public boolean followstatus;
        public List<LiveLinks> live_links;
        public GameSwitchMsg.GameBean game = new GameSwitchMsg.GameBean();
        public Permissions permissions = new Permissions();
        /**
         * Only rooms whose live_type is "pay" carry it; null otherwise.
         */
        public PayLive pay;
        public boolean is_payed;

        public AnchorInfo getAnchor() {
            return anchor;
        }

        public boolean getFollowstatus() {
            return followstatus;
        }

        /** Whether the viewer has already paid for this paid room. */
        public Boolean is_payed() {
            return is_payed;
        }
    }

    /** Pull side of the stream: its id and the urls the player opens. */
    public static class CdnSdk {
        public String stream_id;
        public PlayUrls play_urls;
    }

    public static class PlayUrls {
        public Flv flv = new Flv();
    }

    /** The FLV url is base_url plus the authorisation query. */
    public static class Flv {
        public String base_url = "";
        public String query = "";
    }

    public static class Live {
        public String pic = "";
        /** "pay" for a paid room. */
        public String live_type = "";
    }

    /** One link-mic seat of the room, handed to the link-mic manager as it comes. */
    public static class LiveLinks {
    }

    /** Chat is disabled when the whole room or this viewer is banned from speaking. */
    public static class Permissions {
        public boolean room_forbidden_speaking;
        public boolean forbidden_speaking;
    }

    /**
     * Pay settings of a paid room: the bobi amount, "once" (pay once) or "minute" (pay by the
     * minute), and the free preview in seconds. payedOnce and anchorCoverImg are filled on the
     * client before the pay dialog is shown.
     */
    public static class PayLive {
        public long payment_amount;
        public String pay_type = "";
        public int preview_time;
        public transient Boolean payedOnce;
        public transient String anchorCoverImg;

        public Boolean isPayedOnce() {
            return payedOnce;
        }
    }
}
