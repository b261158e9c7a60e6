/*
 * Hand-written counterpart of what Room's annotation processor would generate for DbManager1
 * (Room.databaseBuilder looks it up by the name DbManager1_Impl). It creates the user, user_info
 * and group_info tables with the columns the DAO implementations read and write, keeps the
 * invalidation tracker on all three so the LiveData queries re-run after writes, and creates each
 * DAO once on first use. The group_info and user_info tables are the same as DbManager's.
 */
package com.obbevo.libsocket.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.chat.cache.dao.GroupInfoDaoImpl2;
import app.chat.cache.dao.GroupInfoUpdateDao;
import app.chat.cache.dao.UserDao;
import app.chat.cache.dao.UserDaoImpl;

public final class DbManager1_Impl extends DbManager1 {

    static final String CREATE_USER = "CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `nickname` TEXT, `userLevel` INTEGER NOT NULL, `anchorLevel` INTEGER NOT NULL, `avatar` TEXT, `birthday` TEXT, `countryCode` TEXT, `fansTotal` INTEGER NOT NULL, `followTotal` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `isFansGroup` INTEGER NOT NULL, `isFollows` INTEGER NOT NULL, `isOnLine` INTEGER NOT NULL, `isOnLive` INTEGER NOT NULL, `liveId` INTEGER NOT NULL, `mobile` TEXT, `realcertStatus` INTEGER NOT NULL, `regionCode` TEXT, `role` TEXT, `sendBobi` INTEGER NOT NULL, `showId` TEXT, `signature` TEXT, `writeOffStatus` INTEGER NOT NULL, PRIMARY KEY(`id`))";

    /**
     * Stored in room_master_table; a file written with another schema fails the check and, with
     * destructive migration, is rebuilt.
     */
    private static final String IDENTITY_HASH = "chat_card_user_user_info_group_info_v1";

    private volatile UserDao userDao;

    private volatile GroupInfoUpdateDao groupInfoUpdateDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_USER);
                db.execSQL(DbManager_Impl.CREATE_USER_INFO);
                db.execSQL(DbManager_Impl.CREATE_GROUP_INFO);
                db.execSQL(DbManager_Impl.CREATE_MASTER);
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `user`");
                db.execSQL("DROP TABLE IF EXISTS `user_info`");
                db.execSQL("DROP TABLE IF EXISTS `group_info`");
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
        return new InvalidationTracker(this, "user", "user_info", "group_info");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `user`");
            db.execSQL("DELETE FROM `user_info`");
            db.execSQL("DELETE FROM `group_info`");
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
    public UserDao getBatchUserDao() {
        if (userDao == null) {
            synchronized (this) {
                if (userDao == null) {
                    userDao = new UserDaoImpl(this);
                }
            }
        }
        return userDao;
    }

    @Override
    public GroupInfoUpdateDao getUserCardDao() {
        if (groupInfoUpdateDao == null) {
            synchronized (this) {
                if (groupInfoUpdateDao == null) {
                    groupInfoUpdateDao = new GroupInfoDaoImpl2(this);
                }
            }
        }
        return groupInfoUpdateDao;
    }
}
