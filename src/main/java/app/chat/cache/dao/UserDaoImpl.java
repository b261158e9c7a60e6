/*
 * Stores two kinds of user record in a local SQLite cache and reads them back. BatchUserInfo rows
 * go in the user_info table and UserCardInfo rows go in the user table. Writes go through two
 * insertion adapters that are built once in the constructor. Each adapter binds its object field
 * by field and runs inside a transaction with replace-on-conflict semantics. Reads either run once
 * on the caller's thread and return one object or null, or return LiveData whose query reruns
 * whenever user_info changes. Nothing here observes the user table, so card writes reach readers
 * only through findUserCard.
 */
package app.chat.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obbevo.chatlive.biz2.model.im.response.UserCardInfo;
import com.obbevo.chatlive.biz2.model.login.response.BatchUserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements UserDao by mapping each column to and from the entity getters and setters by hand.
 * Column names in the SQL, bind positions and cursor reads must stay in step. Only the name-based
 * reads check this, through getColumnIndexOrThrow.
 */
public final class UserDaoImpl implements UserDao {
    /**
     * Shared database handle; every query, transaction and insertion adapter in this class goes
     * through it, so all of them use the same connections and the same invalidation tracker.
     */
    private final RoomDatabase __db;

    /**
     * Writes BatchUserInfo into user_info; used by insertUser and insertUsers.
     */
    private final EntityInsertionAdapter<BatchUserInfo> __insertionAdapterOfBatchUserInfo;

    /**
     * Writes UserCardInfo into user; used only by insertUserCard.
     */
    private final EntityInsertionAdapter<UserCardInfo> __insertionAdapterOfUserCardInfo;

    /**
     * Builds both adapters up front and ties their statements to the given database, so the handle
     * must be the one that holds the user and user_info tables.
     */
    public UserDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfBatchUserInfo = new EntityInsertionAdapter<BatchUserInfo>(__db) {
            @Override
            public String createQuery() {
                // On a uniqueness conflict OR REPLACE drops the old row and writes the new one
                // whole, so null, zero or false fields on the incoming object overwrite stored
                // values instead of being merged.
                return "INSERT OR REPLACE INTO `user_info` (`uid`,`nickname`,`gender`,`avatar`,`signature`,`userLevel`,`anchorLevel`,`isOnLine`,`followedAt`,`isOnLive`,`liveId`,`realcertStatus`,`loginCountry`,`role`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Positions 1 to 14 follow the column list in createQuery exactly; reordering either
            // side without the other stores values in the wrong columns without any error.
            @Override
            public void bind(SupportSQLiteStatement stmt, BatchUserInfo value) {
                stmt.bindLong(1, value.getUid());
                // A null string is bound as SQL NULL rather than passed to bindString, and the
                // readers map it back to null through isNull.
                if (value.getNickname() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNickname());
                }
                stmt.bindLong(3, value.getGender());
                if (value.getAvatar() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAvatar());
                }
                if (value.getSignature() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSignature());
                }
                stmt.bindLong(6, value.getUserLevel());
                stmt.bindLong(7, value.getAnchorLevel());
                // SQLite has no boolean type, so flags are stored as 1 or 0; for example isOnLine
                // true binds 1 at position 8, and the readers below turn any non-zero value back
                // into true.
                final int _tmp;
                _tmp = value.isOnLine() ? 1 : 0;
                stmt.bindLong(8, _tmp);
                if (value.getFollowedAt() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getFollowedAt());
                }
                final int _tmp_1;
                _tmp_1 = value.isOnLive() ? 1 : 0;
                stmt.bindLong(10, _tmp_1);
                stmt.bindLong(11, value.getLiveId());
                stmt.bindLong(12, value.getRealcertStatus());
                if (value.getLoginCountry() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getLoginCountry());
                }
                if (value.getRole() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getRole());
                }
            }
        };
        // Second adapter, same shape as the first, for the 23 columns of the user table.
        this.__insertionAdapterOfUserCardInfo = new EntityInsertionAdapter<UserCardInfo>(__db) {
            @Override
            public String createQuery() {
                // Same whole-row replace on conflict as the user_info adapter; the id column here
                // is filled from the card's user id.
                return "INSERT OR REPLACE INTO `user` (`id`,`nickname`,`userLevel`,`anchorLevel`,`avatar`,`birthday`,`countryCode`,`fansTotal`,`followTotal`,`gender`,`isFansGroup`,`isFollows`,`isOnLine`,`isOnLive`,`liveId`,`mobile`,`realcertStatus`,`regionCode`,`role`,`sendBobi`,`showId`,`signature`,`writeOffStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Positions 1 to 23 mirror the createQuery column list; position 1 takes getUserId
            // because the table column is named id.
            @Override
            public void bind(SupportSQLiteStatement stmt, UserCardInfo value) {
                stmt.bindLong(1, value.getUserId());
                if (value.getNickname() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getNickname());
                }
                stmt.bindLong(3, value.getUserLevel());
                stmt.bindLong(4, value.getAnchorLevel());
                if (value.getAvatar() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAvatar());
                }
                if (value.getBirthday() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBirthday());
                }
                if (value.getCountryCode() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCountryCode());
                }
                stmt.bindLong(8, value.getFansTotal());
                stmt.bindLong(9, value.getFollowTotal());
                stmt.bindLong(10, value.getGender());
                final int _tmp;
                // Four flags in a row, positions 11 to 14, each stored as 1 or 0; for example
                // isFollows true and isOnLive false bind 1 at 12 and 0 at 14.
                _tmp = value.isFansGroup() ? 1 : 0;
                stmt.bindLong(11, _tmp);
                final int _tmp_1;
                _tmp_1 = value.isFollows() ? 1 : 0;
                stmt.bindLong(12, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.isOnLine() ? 1 : 0;
                stmt.bindLong(13, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.isOnLive() ? 1 : 0;
                stmt.bindLong(14, _tmp_3);
                stmt.bindLong(15, value.getLiveId());
                if (value.getMobile() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getMobile());
                }
                stmt.bindLong(17, value.getRealcertStatus());
                if (value.getRegionCode() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getRegionCode());
                }
                if (value.getRole() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getRole());
                }
                // sendBobi and writeOffStatus are bound as integers with no null branch, so a
                // value is always written for them.
                stmt.bindLong(20, value.getSendBobi());
                if (value.getShowId() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getShowId());
                }
                if (value.getSignature() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getSignature());
                }
                stmt.bindLong(23, value.getWriteOffStatus());
            }
        };
    }

    /**
     * One-shot lookup against the user table on the calling thread; returns the first matching
     * card, or null when no row matches.
     */
    @Override
    public UserCardInfo findUserCard(final String id) {
        final String _sql = "select * from user where id=?";
        // Borrows a pooled query object sized for one argument; the finally block below must
        // release it so the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL, and id=NULL is never true in SQL, so a null argument always
        // yields null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Fails fast when called from inside a suspending transaction, where a blocking query on
        // this thread is not allowed.
        __db.assertNotSuspendingTransaction();
        // Queries without copying the cursor and without a cancellation signal; the cursor stays
        // open until the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are located by name because the query selects *, so a missing column throws
            // here before any row is read, while reordered columns still map correctly.
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevel");
            final int _cursorIndexOfAnchorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorLevel");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfFansTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "fansTotal");
            final int _cursorIndexOfFollowTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "followTotal");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfIsFansGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isFansGroup");
            final int _cursorIndexOfIsFollows = CursorUtil.getColumnIndexOrThrow(_cursor, "isFollows");
            final int _cursorIndexOfIsOnLine = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnLine");
            final int _cursorIndexOfIsOnLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnLive");
            final int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveId");
            final int _cursorIndexOfMobile = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile");
            final int _cursorIndexOfRealcertStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realcertStatus");
            final int _cursorIndexOfRegionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "regionCode");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final int _cursorIndexOfSendBobi = CursorUtil.getColumnIndexOrThrow(_cursor, "sendBobi");
            final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfWriteOffStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "writeOffStatus");
            final UserCardInfo _result;
            // Only the first row is mapped; if several rows shared the id, the rest are ignored.
            if (_cursor.moveToFirst()) {
                _result = new UserCardInfo();
                _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
                // String columns go through isNull so that SQL NULL becomes Java null instead of
                // being read as text.
                _result.setNickname(_cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname));
                _result.setUserLevel(_cursor.getInt(_cursorIndexOfUserLevel));
                _result.setAnchorLevel(_cursor.getInt(_cursorIndexOfAnchorLevel));
                _result.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
                _result.setBirthday(_cursor.isNull(_cursorIndexOfBirthday) ? null : _cursor.getString(_cursorIndexOfBirthday));
                _result.setCountryCode(_cursor.isNull(_cursorIndexOfCountryCode) ? null : _cursor.getString(_cursorIndexOfCountryCode));
                _result.setFansTotal(_cursor.getInt(_cursorIndexOfFansTotal));
                _result.setFollowTotal(_cursor.getInt(_cursorIndexOfFollowTotal));
                _result.setGender(_cursor.getInt(_cursorIndexOfGender));
                // Flags are rebuilt from the stored value, and any non-zero value reads as true: a
                // stored 1 becomes true and 0 becomes false.
                _result.setFansGroup(_cursor.getInt(_cursorIndexOfIsFansGroup) != 0);
                _result.setFollows(_cursor.getInt(_cursorIndexOfIsFollows) != 0);
                _result.setOnLine(_cursor.getInt(_cursorIndexOfIsOnLine) != 0);
                _result.setOnLive(_cursor.getInt(_cursorIndexOfIsOnLive) != 0);
                _result.setLiveId(_cursor.getInt(_cursorIndexOfLiveId));
                _result.setMobile(_cursor.isNull(_cursorIndexOfMobile) ? null : _cursor.getString(_cursorIndexOfMobile));
                _result.setRealcertStatus(_cursor.getInt(_cursorIndexOfRealcertStatus));
                _result.setRegionCode(_cursor.isNull(_cursorIndexOfRegionCode) ? null : _cursor.getString(_cursorIndexOfRegionCode));
                _result.setRole(_cursor.isNull(_cursorIndexOfRole) ? null : _cursor.getString(_cursorIndexOfRole));
                _result.setSendBobi(_cursor.getInt(_cursorIndexOfSendBobi));
                _result.setShowId(_cursor.isNull(_cursorIndexOfShowId) ? null : _cursor.getString(_cursorIndexOfShowId));
                _result.setSignature(_cursor.isNull(_cursorIndexOfSignature) ? null : _cursor.getString(_cursorIndexOfSignature));
                _result.setWriteOffStatus(_cursor.getInt(_cursorIndexOfWriteOffStatus));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement run on every path, including when a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes one user_info row in its own transaction; if the insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls the write back.
     */
    @Override
    public void insertUser(final BatchUserInfo userBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfBatchUserInfo.insert(userBean);
            // Must follow the insert and come before endTransaction; without it endTransaction
            // discards the write.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Inserts the whole list in one transaction, so either every row is written or, on any
     * failure, none is. Returns one row id per input element in list order, and an empty list
     * gives an empty result. When two elements collide on a unique key, the later one replaces the
     * earlier.
     */
    @Override
    public List<Long> insertUsers(final List<BatchUserInfo> userBeanList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The id list is taken before the transaction is marked successful, and it is returned
            // only if no step in between throws.
            final List<Long> _result = __insertionAdapterOfBatchUserInfo.insertAndReturnIdsList(userBeanList);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Observable read for one uid: the query runs when the LiveData becomes active and again
     * whenever the tracker reports a change to user_info. It emits null while no row matches.
     */
    @Override
    public LiveData<BatchUserInfo> findUserLive(final long uid) {
        final String _sql = "SELECT * FROM user_info WHERE uid=?";
        // Bound once here and reused by every rerun of call(), so unlike the one-shot readers it
        // cannot be released after a single query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uid);
        // Observes user_info only and does not query inside a transaction; writes to the user
        // table never trigger a refresh.
        return __db.getInvalidationTracker().createLiveData(new String[]{"user_info"}, false, new Callable<BatchUserInfo>() {
            @Override
            public BatchUserInfo call() throws Exception {
                // No assertNotSuspendingTransaction here, because call() runs on the LiveData's
                // query executor rather than on the caller's thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
                    final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevel");
                    final int _cursorIndexOfAnchorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorLevel");
                    final int _cursorIndexOfIsOnLine = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnLine");
                    final int _cursorIndexOfFollowedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "followedAt");
                    final int _cursorIndexOfIsOnLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnLive");
                    final int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveId");
                    final int _cursorIndexOfRealcertStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realcertStatus");
                    final int _cursorIndexOfLoginCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCountry");
                    final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
                    final BatchUserInfo _result;
                    // moveToFirst returns false on an empty result, which is how a missing uid
                    // becomes a null emission rather than an exception.
                    if (_cursor.moveToFirst()) {
                        _result = new BatchUserInfo();
                        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
                        _result.setNickname(_cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname));
                        _result.setGender(_cursor.getInt(_cursorIndexOfGender));
                        _result.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
                        _result.setSignature(_cursor.isNull(_cursorIndexOfSignature) ? null : _cursor.getString(_cursorIndexOfSignature));
                        _result.setUserLevel(_cursor.getInt(_cursorIndexOfUserLevel));
                        _result.setAnchorLevel(_cursor.getInt(_cursorIndexOfAnchorLevel));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsOnLine);
                        _result.setOnLine(_tmp != 0);
                        _result.setFollowedAt(_cursor.isNull(_cursorIndexOfFollowedAt) ? null : _cursor.getString(_cursorIndexOfFollowedAt));
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnLive);
                        _result.setOnLive(_tmp_1 != 0);
                        // liveId is read back as a long, matching the bindLong used on write.
                        _result.setLiveId(_cursor.getLong(_cursorIndexOfLiveId));
                        _result.setRealcertStatus(_cursor.getInt(_cursorIndexOfRealcertStatus));
                        _result.setLoginCountry(_cursor.isNull(_cursorIndexOfLoginCountry) ? null : _cursor.getString(_cursorIndexOfLoginCountry));
                        _result.setRole(_cursor.isNull(_cursorIndexOfRole) ? null : _cursor.getString(_cursorIndexOfRole));
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed on each run; the statement stays bound for the
                    // next invalidation.
                    _cursor.close();
                }
            }

            // The statement is released only when this callable is finalized, which ties its
            // lifetime to the LiveData that holds the callable.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Writes one card into the user table, with the same commit-or-roll-back shape as insertUser;
     * it triggers none of the LiveData readers, because they watch only user_info.
     */
    @Override
    public void insertUserCard(final UserCardInfo userInfo) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfUserCardInfo.insert(userInfo);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Observes every user_info row as a list that is rebuilt in full on each change to the table;
     * an empty table yields an empty list, never null.
     */
    @Override
    public LiveData<List<BatchUserInfo>> findAllUsersLive() {
        // Columns are listed explicitly with aliases, which lets call() read them by fixed
        // position instead of looking them up by name.
        final String _sql = "SELECT `user_info`.`uid` AS `uid`, `user_info`.`nickname` AS `nickname`, `user_info`.`gender` AS `gender`, `user_info`.`avatar` AS `avatar`, `user_info`.`signature` AS `signature`, `user_info`.`userLevel` AS `userLevel`, `user_info`.`anchorLevel` AS `anchorLevel`, `user_info`.`isOnLine` AS `isOnLine`, `user_info`.`followedAt` AS `followedAt`, `user_info`.`isOnLive` AS `isOnLive`, `user_info`.`liveId` AS `liveId`, `user_info`.`realcertStatus` AS `realcertStatus`, `user_info`.`loginCountry` AS `loginCountry`, `user_info`.`role` AS `role` FROM user_info";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"user_info"}, false, new Callable<List<BatchUserInfo>>() {
            @Override
            public List<BatchUserInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indices 0 to 13 are the positions in the SELECT list above. Changing that
                    // list without updating these shifts every later field; for example, removing
                    // gender moves signature to index 3, where avatar would then read it.
                    final int _cursorIndexOfUid = 0;
                    final int _cursorIndexOfNickname = 1;
                    final int _cursorIndexOfGender = 2;
                    final int _cursorIndexOfAvatar = 3;
                    final int _cursorIndexOfSignature = 4;
                    final int _cursorIndexOfUserLevel = 5;
                    final int _cursorIndexOfAnchorLevel = 6;
                    final int _cursorIndexOfIsOnLine = 7;
                    final int _cursorIndexOfFollowedAt = 8;
                    final int _cursorIndexOfIsOnLive = 9;
                    final int _cursorIndexOfLiveId = 10;
                    final int _cursorIndexOfRealcertStatus = 11;
                    final int _cursorIndexOfLoginCountry = 12;
                    final int _cursorIndexOfRole = 13;
                    // Sized to the row count up front so that adding rows never grows the list.
                    final List<BatchUserInfo> _result = new ArrayList<BatchUserInfo>(_cursor.getCount());
                    // The cursor starts before the first row, so the loop visits every row and
                    // does nothing on an empty result.
                    while (_cursor.moveToNext()) {
                        final BatchUserInfo _item;
                        _item = new BatchUserInfo();
                        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
                        _item.setNickname(_cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname));
                        _item.setGender(_cursor.getInt(_cursorIndexOfGender));
                        _item.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
                        _item.setSignature(_cursor.isNull(_cursorIndexOfSignature) ? null : _cursor.getString(_cursorIndexOfSignature));
                        _item.setUserLevel(_cursor.getInt(_cursorIndexOfUserLevel));
                        _item.setAnchorLevel(_cursor.getInt(_cursorIndexOfAnchorLevel));
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsOnLine);
                        _item.setOnLine(_tmp != 0);
                        _item.setFollowedAt(_cursor.isNull(_cursorIndexOfFollowedAt) ? null : _cursor.getString(_cursorIndexOfFollowedAt));
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnLive);
                        _item.setOnLive(_tmp_1 != 0);
                        _item.setLiveId(_cursor.getLong(_cursorIndexOfLiveId));
                        _item.setRealcertStatus(_cursor.getInt(_cursorIndexOfRealcertStatus));
                        _item.setLoginCountry(_cursor.isNull(_cursorIndexOfLoginCountry) ? null : _cursor.getString(_cursorIndexOfLoginCountry));
                        _item.setRole(_cursor.isNull(_cursorIndexOfRole) ? null : _cursor.getString(_cursorIndexOfRole));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled statement only when the callable is finalized, for the same
            // reason as in findUserLive.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same query as findUserLive but run once on the calling thread; returns the first matching
     * row or null and does not observe later changes.
     */
    @Override
    public BatchUserInfo findUserByUid(final long uid) {
        final String _sql = "SELECT * FROM user_info WHERE uid=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, uid);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
            final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfUserLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "userLevel");
            final int _cursorIndexOfAnchorLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorLevel");
            final int _cursorIndexOfIsOnLine = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnLine");
            final int _cursorIndexOfFollowedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "followedAt");
            final int _cursorIndexOfIsOnLive = CursorUtil.getColumnIndexOrThrow(_cursor, "isOnLive");
            final int _cursorIndexOfLiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveId");
            final int _cursorIndexOfRealcertStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "realcertStatus");
            final int _cursorIndexOfLoginCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCountry");
            final int _cursorIndexOfRole = CursorUtil.getColumnIndexOrThrow(_cursor, "role");
            final BatchUserInfo _result;
            if (_cursor.moveToFirst()) {
                _result = new BatchUserInfo();
                _result.setUid(_cursor.getLong(_cursorIndexOfUid));
                _result.setNickname(_cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname));
                _result.setGender(_cursor.getInt(_cursorIndexOfGender));
                _result.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
                _result.setSignature(_cursor.isNull(_cursorIndexOfSignature) ? null : _cursor.getString(_cursorIndexOfSignature));
                _result.setUserLevel(_cursor.getInt(_cursorIndexOfUserLevel));
                _result.setAnchorLevel(_cursor.getInt(_cursorIndexOfAnchorLevel));
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsOnLine);
                _result.setOnLine(_tmp != 0);
                _result.setFollowedAt(_cursor.isNull(_cursorIndexOfFollowedAt) ? null : _cursor.getString(_cursorIndexOfFollowedAt));
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnLive);
                _result.setOnLive(_tmp_1 != 0);
                _result.setLiveId(_cursor.getLong(_cursorIndexOfLiveId));
                _result.setRealcertStatus(_cursor.getInt(_cursorIndexOfRealcertStatus));
                _result.setLoginCountry(_cursor.isNull(_cursorIndexOfLoginCountry) ? null : _cursor.getString(_cursorIndexOfLoginCountry));
                _result.setRole(_cursor.isNull(_cursorIndexOfRole) ? null : _cursor.getString(_cursorIndexOfRole));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Released right after the single read, unlike in the LiveData readers, which keep
            // their statement.
            _statement.release();
        }
    }

    /**
     * Reports no type converters: every mapped field here is stored as a long, a string or a 1/0
     * flag, so none are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
