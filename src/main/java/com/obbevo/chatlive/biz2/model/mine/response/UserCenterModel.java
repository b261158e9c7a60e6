/*
 * Answer of the Me page's user-center request: data carries the user's current profile summary.
 */
package com.obbevo.chatlive.biz2.model.mine.response;

import androidx.annotation.Keep;

import com.obbevo.chatlive.net2.BaseModel;

@Keep
public class UserCenterModel extends BaseModel {
    public DataModel data;

    @Keep
    public static class DataModel {
        public UserInfoModel user_info;

        @Keep
        public static class UserInfoModel {
            private long user_level;
            private long anchor_level;
            public int realcert_status;
            private String avatar;

            public long getUser_level() {
                return user_level;
            }

            public long getAnchor_level() {
                return anchor_level;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
