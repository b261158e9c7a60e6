/*
 * The chat cache database (chat_info.db): table group_info holds GroupInfo rows and table
 * user_info holds BatchUserInfo rows. One instance per process, opened on first use with the
 * application context. Room finds the hand-written DbManager_Impl next to this class, which opens
 * the tables and hands out the DAO implementations. The getter names follow their callers:
 * getUserDao() gives the group DAO and getGroupInfoDao() gives the user DAO (ChatInfoManager keeps
 * the two paired this way). Queries are allowed on the main thread because the group settings
 * page saves a group straight from its LiveData observer.
 */
package com.obbevo.libsocket.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.blankj.utilcode.util.Utils;
import com.obbevo.chatlive.biz2.model.im.response.GroupInfo;
import com.obbevo.chatlive.biz2.model.login.response.BatchUserInfo;

import app.chat.cache.dao.BatchUserDao;
import app.chat.cache.dao.GroupInfoDao;

@Database(entities = {GroupInfo.class, BatchUserInfo.class}, version = 1, exportSchema = false)
public abstract class DbManager extends RoomDatabase {

    public static final String DB_NAME = "chat_info.db";

    private static volatile DbManager instance;

    public static DbManager getInstance() {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(Utils.getApp(), DbManager.class, DB_NAME)
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    /**
     * Group rows (group_info).
     */
    public abstract GroupInfoDao getUserDao();

    /**
     * User rows (user_info).
     */
    public abstract BatchUserDao getGroupInfoDao();
}
