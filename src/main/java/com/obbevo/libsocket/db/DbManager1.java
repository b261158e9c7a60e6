/*
 * The user-card cache database (chat_card.db): table user holds UserCardInfo rows, user_info
 * BatchUserInfo rows and group_info GroupInfo rows. One instance per process, opened on first use
 * with the application context; Room finds the hand-written DbManager1_Impl next to this class.
 * The getter names follow ChatInfoManager2: getBatchUserDao() gives the user/user-card DAO and
 * getUserCardDao() gives the group DAO.
 */
package com.obbevo.libsocket.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.Utils;
import com.obbevo.chatlive.biz2.model.im.response.GroupInfo;
import com.obbevo.chatlive.biz2.model.im.response.UserCardInfo;
import com.obbevo.chatlive.biz2.model.login.response.BatchUserInfo;

import app.chat.cache.dao.GroupInfoUpdateDao;
import app.chat.cache.dao.UserDao;

@Database(entities = {UserCardInfo.class, BatchUserInfo.class, GroupInfo.class}, version = 1, exportSchema = false)
public abstract class DbManager1 extends RoomDatabase {

    public static final String DB_NAME = "chat_card.db";

    private static volatile DbManager1 instance;

    public static DbManager1 getInstance() {
        if (instance == null) {
            synchronized (DbManager1.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(Utils.getApp(), DbManager1.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * User cards (user) and users (user_info).
     */
    public abstract UserDao getBatchUserDao();

    /**
     * Group rows (group_info).
     */
    public abstract GroupInfoUpdateDao getUserCardDao();
}
