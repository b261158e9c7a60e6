/*
 * Hand-written counterpart of what Room's annotation processor would generate for DbManager
 * (Room.databaseBuilder looks it up by the name DbManager_Impl). It creates the group_info and
 * user_info tables with the columns the DAO implementations read and write, keeps the
 * invalidation tracker on both tables so the LiveData queries re-run after writes, and creates
 * each DAO once on first use.
 */
package com.obbevo.libsocket.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.chat.cache.dao.BatchUserDao;
import app.chat.cache.dao.GroupInfoDao;
import app.chat.cache.dao.GroupInfoDaoImpl;
import app.chat.cache.dao.UserInfoDaoImpl;

public final class DbManager_Impl extends DbManager {

    static final String CREATE_GROUP_INFO = "CREATE TABLE IF NOT EXISTS `group_info` (`id` INTEGER NOT NULL, `name` TEXT, `ownerUserId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `total` INTEGER NOT NULL, `avatars` TEXT, `flags` INTEGER NOT NULL, `userPermissions` INTEGER NOT NULL, `status` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `logo` TEXT, `targetId` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    static final String CREATE_USER_INFO = "CREATE TABLE IF NOT EXISTS `user_info` (`uid` INTEGER NOT NULL, `nickname` TEXT, `gender` INTEGER NOT NULL, `avatar` TEXT, `signature` TEXT, `userLevel` INTEGER NOT NULL, `anchorLevel` INTEGER NOT NULL, `isOnLine` INTEGER NOT NULL, `followedAt` TEXT, `isOnLive` INTEGER NOT NULL, `liveId` INTEGER NOT NULL, `realcertStatus` INTEGER NOT NULL, `loginCountry` TEXT, `role` TEXT, PRIMARY KEY(`uid`))";

    static final String CREATE_MASTER = "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)";

    /**
     * Stored in room_master_table; a file written with another schema fails the check and, with
     * destructive migration, is rebuilt.
     */
    private static final String IDENTITY_HASH = "chat_info_group_info_user_info_v1";

    private volatile GroupInfoDao groupInfoDao;

    private volatile BatchUserDao batchUserDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_GROUP_INFO);
                db.execSQL(CREATE_USER_INFO);
                db.execSQL(CREATE_MASTER);
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `group_info`");
                db.execSQL("DROP TABLE IF EXISTS `user_info`");
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback cb : mCallbacks) {
                        cb.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback cb : mCallbacks) {
                        cb.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback cb : mCallbacks) {
                        cb.onOpen(db);
                    }
                }
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "group_info", "user_info");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `group_info`");
            db.execSQL("DELETE FROM `user_info`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public GroupInfoDao getUserDao() {
        if (groupInfoDao == null) {
            synchronized (this) {
                if (groupInfoDao == null) {
                    groupInfoDao = new GroupInfoDaoImpl(this);
                }
            }
        }
        return groupInfoDao;
    }

    @Override
    public BatchUserDao getGroupInfoDao() {
        if (batchUserDao == null) {
            synchronized (this) {
                if (batchUserDao == null) {
                    batchUserDao = new UserInfoDaoImpl(this);
                }
            }
        }
        return batchUserDao;
    }
}
