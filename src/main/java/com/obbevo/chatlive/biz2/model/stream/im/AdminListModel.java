/*
 * Gson-mapped admin list in which data carries a total and the admin items, each with a role
 * record and a user profile. Nested objects and the items list are created up front, so absent
 * sections give empty defaults, but data itself stays null when missing.
 */
package com.obbevo.chatlive.biz2.model.stream.im;

import com.obbevo.chatlive.net2.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理员列表
 */
public class AdminListModel extends BaseModel {

    public DataBean data ;

    public static class DataBean {
        /**
         * total is read from the payload as sent and is never checked against items.size().
         */
        public int total = 0;
        public List<ItemsBean> items = new ArrayList<>();

        public static class ItemsBean {
            public String addtime = "";
            /**
             * The item-level uid is an int, while UinfoBean.uid is a String, so comparing the two
             * needs a conversion.
             */
            public int uid = 0;
            public RoleinfoBean roleinfo = new RoleinfoBean();
            public UinfoBean uinfo = new UinfoBean();

            public static class RoleinfoBean {
                public int lv = 0;
                public String role = "";
                public String name = "";
                public String power = "";
            }

            public static class UinfoBean {
                public String uid = "";
                public String nick = "";
                public String avatar = "";
                public int gender = 0;
                public int age = 0;
                public String sign = "";
                public int online = 0;
                public int vip = 0;
                public int svip = 0;
                public int level = 0;
                public int roomlevel = 0;
                public String country = "";
                public String language = "";
            }
        }
    }
}
