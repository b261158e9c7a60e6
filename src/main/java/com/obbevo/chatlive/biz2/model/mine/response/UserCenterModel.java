/*
 * Answer of the Me page's user-center request: data carries the user's current profile summary
 * and the menus the page shows (top grid and bottom list).
 */
package com.obbevo.chatlive.biz2.model.mine.response;

import androidx.annotation.Keep;

import com.obbevo.chatlive.biz2.model.mine.MineBaseBottomModel;
import com.obbevo.chatlive.biz2.model.mine.MineBaseContentModel;
import com.obbevo.chatlive.net2.BaseModel;

import java.util.List;

@Keep
public class UserCenterModel extends BaseModel {
    public DataModel data;

    @Keep
    public static class DataModel {
        public UserInfoModel user_info;
        public MenuListModel menu_list;

        /**
         * The Me page's menus: top is the icon grid, bottom the list under it. Each entry names
         * an action (type: h5, h5_share, pack, shop, toast, user_feedback, contribute_rank,
         * group_fans, develop) and its argument (type_val: URL or toast text).
         */
        @Keep
        public static class MenuListModel {
            public List<TopModel> top;
            public List<BottomModel> bottom;

            public List<TopModel> getTop() {
                return top;
            }

            public List<BottomModel> getBottom() {
                return bottom;
            }

            /** An entry of the top grid (row type 1 of MineContentAdapter). */
            @Keep
            public static class TopModel extends MineBaseContentModel {
                private String desc;
                private String icon;
                private String type;
                private String type_val;

                @Override
                public int getItemType() {
                    return 1;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getType_val() {
                    return type_val;
                }

                public void setType_val(String type_val) {
                    this.type_val = type_val;
                }
            }

            /** An entry of the bottom list (row type 1 of MineBottomAdapter). */
            @Keep
            public static class BottomModel extends MineBaseBottomModel {
                private String desc;
                private String icon;
                private String type;
                private String type_val;

                @Override
                public int getItemType() {
                    return 1;
                }

                public String getDesc() {
                    return desc;
                }

                public String getIcon() {
                    return icon;
                }

                public String getType() {
                    return type;
                }

                public String getType_val() {
                    return type_val;
                }
            }
        }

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
