/*
 * One page of the room's online audience: the avatars shown in the host's exit dialog.
 */
package com.obbevo.chatlive.biz2.model.live;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

import java.util.List;

@Keep
public class StreamOnlineModel extends BaseModel {
    public Data data;

    public Data getData() {
        return data;
    }

    @Keep
    public static class Data {
        public List<OnlineInfo> list;

        public List<OnlineInfo> getList() {
            return list;
        }

        /** Number of viewers online; may exceed the entries in list, which is one page. */
        public int total;

        public int getTotal() {
            return total;
        }
    }

    @Keep
    public static class OnlineInfo {
        public long user_id;
        public String nickname;
        public String avatar;
    }
}
