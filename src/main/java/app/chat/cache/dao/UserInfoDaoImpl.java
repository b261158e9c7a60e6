/*
 * Stores and reads BatchUserInfo records in the user_info table of one RoomDatabase. Every write
 * goes through a single insertion adapter built in the constructor. That adapter replaces any
 * conflicting row and binds the fourteen fields to fixed positions, and each write method wraps it
 * in its own transaction. Reads select by uid and copy the first matching row, column by column,
 * into a new BatchUserInfo. findUser does this once on the calling thread, while observeUser
 * returns LiveData that runs the query again whenever user_info changes. The database handle is
 * the only state, and all methods share it.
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

import com.obbevo.chatlive.biz2.model.login.response.BatchUserInfo;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * All three insert methods share the one adapter built below, so they all write with the same
 * statement and the same conflict rule.
 */
@SuppressWarnings("unchecked")
public final class UserInfoDaoImpl implements BatchUserDao {
  /**
   * Every query and transaction goes through this handle; getDatabase also hands it out.
   */
  private final RoomDatabase db;

  /**
   * Writes one or many BatchUserInfo objects per call to insert; it needs the database, so it can
   * only be built in the constructor.
   */
  private final EntityInsertionAdapter<BatchUserInfo> __insertionAdapterOfBatchUserInfo;

  public UserInfoDaoImpl(RoomDatabase __db) {
    this.db = __db;
    // The anonymous subclass supplies the two parts specific to user_info: the SQL text and how
    // each field is bound.
    this.__insertionAdapterOfBatchUserInfo = new EntityInsertionAdapter<BatchUserInfo>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes SQLite delete any existing row that clashes on a unique or
        // primary-key constraint and then insert the new one, so writing the same key twice
        // updates the row rather than failing. The column order here fixes the parameter positions
        // used in bind.
        return "INSERT OR REPLACE INTO `user_info` (`uid`,`nickname`,`gender`,`avatar`,`signature`,`userLevel`,`anchorLevel`,`isOnLine`,`followedAt`,`isOnLive`,`liveId`,`realcertStatus`,`loginCountry`,`role`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatchUserInfo value) {
        // Positions 1 to 14 must follow the column list in createQuery, so adding or reordering a
        // column means changing both. Primitive fields are always bound, while each String field
        // is checked and bound as SQL NULL when absent.
        stmt.bindLong(1, value.getUid());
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
        final int _tmp;
        // Booleans are stored as 1 or 0; the readers below turn any non-zero value back into true.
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
  }

  @Override
  public void insertUser(final BatchUserInfo user) {
    // Guards against calling this blocking write from inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfBatchUserInfo.insert(user);
      // Reached only if insert did not throw; otherwise the success flag stays unset and
      // endTransaction in finally rolls the write back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<BatchUserInfo> observeUser(final String uid) {
    // The statement is acquired and bound once here, then reused by every run of the Callable, so
    // it is released only in finalize rather than after each query. A null uid binds SQL NULL, and
    // because uid=NULL matches no row, the LiveData then holds null.
    final String _sql = "select * from user_info where uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The LiveData runs the Callable again each time the user_info table is invalidated, for
    // example after insertUser, so observers receive the new row without asking. The false
    // argument means the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"user_info"}, false, new Callable<BatchUserInfo>() {
      @Override
      public BatchUserInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are looked up by name, so the mapping does not depend on the column order that
          // select * returns; a missing column throws.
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
          // Only the first matching row is mapped and any further rows are ignored; an empty
          // result yields null.
          if(_cursor.moveToFirst()) {
            _result = new BatchUserInfo();
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _result.setUid(_tmpUid);
            final String _tmpNickname;
            // Text columns keep SQL NULL as Java null through this isNull check, while numeric
            // columns are read directly.
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            _result.setNickname(_tmpNickname);
            final int _tmpGender;
            _tmpGender = _cursor.getInt(_cursorIndexOfGender);
            _result.setGender(_tmpGender);
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            _result.setAvatar(_tmpAvatar);
            final String _tmpSignature;
            if (_cursor.isNull(_cursorIndexOfSignature)) {
              _tmpSignature = null;
            } else {
              _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
            }
            _result.setSignature(_tmpSignature);
            final int _tmpUserLevel;
            _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
            _result.setUserLevel(_tmpUserLevel);
            final int _tmpAnchorLevel;
            _tmpAnchorLevel = _cursor.getInt(_cursorIndexOfAnchorLevel);
            _result.setAnchorLevel(_tmpAnchorLevel);
            final boolean _tmpIsOnLine;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsOnLine);
            // Reverses the 1/0 binding: any non-zero stored value reads as true.
            _tmpIsOnLine = _tmp != 0;
            _result.setOnLine(_tmpIsOnLine);
            final String _tmpFollowedAt;
            if (_cursor.isNull(_cursorIndexOfFollowedAt)) {
              _tmpFollowedAt = null;
            } else {
              _tmpFollowedAt = _cursor.getString(_cursorIndexOfFollowedAt);
            }
            _result.setFollowedAt(_tmpFollowedAt);
            final boolean _tmpIsOnLive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnLive);
            _tmpIsOnLive = _tmp_1 != 0;
            _result.setOnLive(_tmpIsOnLive);
            final long _tmpLiveId;
            _tmpLiveId = _cursor.getLong(_cursorIndexOfLiveId);
            _result.setLiveId(_tmpLiveId);
            final int _tmpRealcertStatus;
            _tmpRealcertStatus = _cursor.getInt(_cursorIndexOfRealcertStatus);
            _result.setRealcertStatus(_tmpRealcertStatus);
            final String _tmpLoginCountry;
            if (_cursor.isNull(_cursorIndexOfLoginCountry)) {
              _tmpLoginCountry = null;
            } else {
              _tmpLoginCountry = _cursor.getString(_cursorIndexOfLoginCountry);
            }
            _result.setLoginCountry(_tmpLoginCountry);
            final String _tmpRole;
            if (_cursor.isNull(_cursorIndexOfRole)) {
              _tmpRole = null;
            } else {
              _tmpRole = _cursor.getString(_cursorIndexOfRole);
            }
            _result.setRole(_tmpRole);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping throws, while the statement
          // stays bound for the next run.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the shared statement for reuse by acquire only when the Callable is collected,
        // because every LiveData refresh runs the same statement.
        _statement.release();
      }
    });
  }

  @Override
  public BatchUserInfo findUser(final String uid) {
    // Runs the same query and mapping as observeUser, but only once and on the calling thread. It
    // returns null when no row matches or when uid is null.
    final String _sql = "select * from user_info where uid=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The query blocks, so it must not run inside a suspending transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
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
      if(_cursor.moveToFirst()) {
        _result = new BatchUserInfo();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        _result.setNickname(_tmpNickname);
        final int _tmpGender;
        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
        _result.setGender(_tmpGender);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        _result.setSignature(_tmpSignature);
        final int _tmpUserLevel;
        _tmpUserLevel = _cursor.getInt(_cursorIndexOfUserLevel);
        _result.setUserLevel(_tmpUserLevel);
        final int _tmpAnchorLevel;
        _tmpAnchorLevel = _cursor.getInt(_cursorIndexOfAnchorLevel);
        _result.setAnchorLevel(_tmpAnchorLevel);
        final boolean _tmpIsOnLine;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnLine);
        _tmpIsOnLine = _tmp != 0;
        _result.setOnLine(_tmpIsOnLine);
        final String _tmpFollowedAt;
        if (_cursor.isNull(_cursorIndexOfFollowedAt)) {
          _tmpFollowedAt = null;
        } else {
          _tmpFollowedAt = _cursor.getString(_cursorIndexOfFollowedAt);
        }
        _result.setFollowedAt(_tmpFollowedAt);
        final boolean _tmpIsOnLive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnLive);
        _tmpIsOnLive = _tmp_1 != 0;
        _result.setOnLive(_tmpIsOnLive);
        final long _tmpLiveId;
        _tmpLiveId = _cursor.getLong(_cursorIndexOfLiveId);
        _result.setLiveId(_tmpLiveId);
        final int _tmpRealcertStatus;
        _tmpRealcertStatus = _cursor.getInt(_cursorIndexOfRealcertStatus);
        _result.setRealcertStatus(_tmpRealcertStatus);
        final String _tmpLoginCountry;
        if (_cursor.isNull(_cursorIndexOfLoginCountry)) {
          _tmpLoginCountry = null;
        } else {
          _tmpLoginCountry = _cursor.getString(_cursorIndexOfLoginCountry);
        }
        _result.setLoginCountry(_tmpLoginCountry);
        final String _tmpRole;
        if (_cursor.isNull(_cursorIndexOfRole)) {
          _tmpRole = null;
        } else {
          _tmpRole = _cursor.getString(_cursorIndexOfRole);
        }
        _result.setRole(_tmpRole);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed first and the statement released after it, both in finally, so a
      // failed mapping still hands the statement back.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertUsers(final List<BatchUserInfo> userBeanList) {
    // The whole list is inserted in one transaction. If any element fails, every row written
    // before it is rolled back, and an empty list writes nothing.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfBatchUserInfo.insert(userBeanList);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insertUserOrReplace(final BatchUserInfo user) {
    // Uses the same replacing statement as insertUser, so the two methods behave identically.
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfBatchUserInfo.insert(user);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Static access to the database of a given instance; no other member shown here calls it.
   */
  public static RoomDatabase getDatabase(UserInfoDaoImpl _this) {
    return _this.db;
  }

  /**
   * Always returns the same empty, unmodifiable list.
   */
  public static List<Class<?>> getEmptyClassList() {
    return Collections.emptyList();
  }
}
