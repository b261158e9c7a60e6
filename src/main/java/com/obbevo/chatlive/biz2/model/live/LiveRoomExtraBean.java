/*
 * Extra state of a live room, asked once the room is entered: the banner ads, the anchor's fans
 * club (its group chat), the like total, the room convention text, the share link, the number of
 * pending mic-link applications and the diamonds of the top contributors.
 */
package com.obbevo.chatlive.biz2.model.live;

import androidx.annotation.Keep;

import com.obbevo.chatlive.biz2.model.stream.AdsBean;
import com.obbevo.chatlive.net2.BaseModel;

import java.util.List;

@Keep
public class LiveRoomExtraBean extends BaseModel {
    public DataBean data = new DataBean();

    public DataBean getData() {
        return data;
    }

    @Keep
    public static class DataBean {
        public List<AdsBean> ads;
        public FansClub fans_club = new FansClub();
        public long like_total;
        public String live_convention;
        public String share_url;
        public int apply_total;
        public long contribution_top_diamond_total;

        public FansClub getFans_club() {
            return fans_club;
        }
    }

    @Keep
    public static class FansClub {
        public long id;
        public String name;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
