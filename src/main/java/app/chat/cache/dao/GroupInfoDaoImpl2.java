/*
 * Maps GroupInfo objects to and from rows of the group_info table through Room's runtime helpers.
 * The constructor builds two statement adapters that share one column order and one
 * ListStringConverter for avatars. insert, insertList and update run those adapters inside a write
 * transaction. findById and observeById run the same select and copy each cursor column back into
 * a fresh GroupInfo. Every blocking call first checks that it is not inside a suspending
 * transaction.
 */
package app.chat.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obbevo.chatlive.biz2.model.im.response.GroupInfo;
import com.obbevo.chatlive.biz2.model.im.response.convert.ListStringConverter;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupInfoDaoImpl2 implements GroupInfoUpdateDao {
  // Every statement runs against this database, and its invalidation tracker ties writes made here
  // to the LiveData from observeById.
  private final RoomDatabase __db;

  // Writes with INSERT OR REPLACE, so a row that clashes on a unique key is replaced rather than
  // causing a failure.
  private final EntityInsertionAdapter<GroupInfo> __insertionAdapterOfGroupInfo;

  // Matches rows by id and rewrites every column of each one.
  private final EntityDeletionOrUpdateAdapter<GroupInfo> __updateAdapterOfGroupInfo;

  // Both adapters and both readers share this one converter, so avatars are written and read back
  // through the same string form.
  private final ListStringConverter __listStringConverter = new ListStringConverter();

  public GroupInfoDaoImpl2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupInfo = new EntityInsertionAdapter<GroupInfo>(__db) {
      @Override
      public String createQuery() {
        // There are fourteen placeholders in this column order, and bind fills them by index 1 to
        // 14. Adding a column means changing both the list and every index after it.
        return "INSERT OR REPLACE INTO `group_info` (`id`,`name`,`ownerUserId`,`type`,`total`,`avatars`,`flags`,`userPermissions`,`status`,`createdAt`,`updatedAt`,`logo`,`targetId`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupInfo value) {
        // Primitive fields always bind as longs. Nullable strings bind SQL NULL instead, so a
        // GroupInfo whose logo is null stores NULL in column 12.
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.ownerUserId);
        stmt.bindLong(4, value.type);
        stmt.bindLong(5, value.total);
        // The converter flattens avatars into one string, and a null result from it stores NULL in
        // the avatars column.
        final String _tmp = __listStringConverter.objectToString(value.avatars);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.flags);
        stmt.bindLong(8, value.userPermissions);
        stmt.bindLong(9, value.status);
        stmt.bindLong(10, value.createdAt);
        stmt.bindLong(11, value.updatedAt);
        if (value.logo == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.logo);
        }
        if (value.targetId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.targetId);
        }
        stmt.bindLong(14, value.time);
      }
    };
    this.__updateAdapterOfGroupInfo = new EntityDeletionOrUpdateAdapter<GroupInfo>(__db) {
      @Override
      public String createQuery() {
        // The fifteenth placeholder is the WHERE id. It is bound from the same value.id as the
        // first, so a row keeps its id. OR REPLACE lets the update overwrite another row that
        // clashes on a unique column instead of failing.
        return "UPDATE OR REPLACE `group_info` SET `id` = ?,`name` = ?,`ownerUserId` = ?,`type` = ?,`total` = ?,`avatars` = ?,`flags` = ?,`userPermissions` = ?,`status` = ?,`createdAt` = ?,`updatedAt` = ?,`logo` = ?,`targetId` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupInfo value) {
        stmt.bindLong(1, value.id);
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        stmt.bindLong(3, value.ownerUserId);
        stmt.bindLong(4, value.type);
        stmt.bindLong(5, value.total);
        final String _tmp = __listStringConverter.objectToString(value.avatars);
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        stmt.bindLong(7, value.flags);
        stmt.bindLong(8, value.userPermissions);
        stmt.bindLong(9, value.status);
        stmt.bindLong(10, value.createdAt);
        stmt.bindLong(11, value.updatedAt);
        if (value.logo == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.logo);
        }
        if (value.targetId == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.targetId);
        }
        stmt.bindLong(14, value.time);
        // Binds the key the row is found by. An object whose id has no row updates nothing and
        // raises no error.
        stmt.bindLong(15, value.id);
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final GroupInfo groupInfo) {
    // Fails fast when called from inside a suspending transaction. The begin/end pair makes the
    // insert atomic, and endTransaction rolls back if setTransactionSuccessful was not reached
    // because the insert threw.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupInfo.insert(groupInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final GroupInfo... groupInfos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs one UPDATE per element inside this single transaction. Either all
      // updates commit or, if one throws, none do, and an empty array changes nothing.
      __updateAdapterOfGroupInfo.handleMultiple(groupInfos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<GroupInfo> observeById(final String id) {
    // The statement is acquired and bound once and then reused on every rerun of the query below.
    // For that reason its release is left to the callable's finalize rather than a finally block.
    final String _sql = "select * from group_info where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Because id=NULL is never true, the query then finds no row and
    // yields null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // createLiveData reruns call() whenever group_info is marked changed while the LiveData is
    // observed. The false argument means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"group_info"}, false, new Callable<GroupInfo>() {
      @Override
      public GroupInfo call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, while the bound statement
        // outlives it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on every run, so the select * order need not
          // match the field order. A missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUserId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
          final int _cursorIndexOfAvatars = CursorUtil.getColumnIndexOrThrow(_cursor, "avatars");
          final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
          final int _cursorIndexOfUserPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "userPermissions");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
          final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final GroupInfo _result;
          // Only the first row is read. With no matching row the result is null, and the LiveData
          // emits that null as its value.
          if(_cursor.moveToFirst()) {
            _result = new GroupInfo();
            _result.id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            _result.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
            _result.type = _cursor.getInt(_cursorIndexOfType);
            _result.total = _cursor.getInt(_cursorIndexOfTotal);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfAvatars)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfAvatars);
            }
            // The converter receives null when the column is NULL, so whatever it returns for null
            // becomes avatars.
            _result.avatars = __listStringConverter.stringToObject(_tmp);
            _result.flags = _cursor.getInt(_cursorIndexOfFlags);
            _result.userPermissions = _cursor.getInt(_cursorIndexOfUserPermissions);
            _result.status = _cursor.getInt(_cursorIndexOfStatus);
            _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            if (_cursor.isNull(_cursorIndexOfLogo)) {
              _result.logo = null;
            } else {
              _result.logo = _cursor.getString(_cursorIndexOfLogo);
            }
            if (_cursor.isNull(_cursorIndexOfTargetId)) {
              _result.targetId = null;
            } else {
              _result.targetId = _cursor.getString(_cursorIndexOfTargetId);
            }
            _result.time = _cursor.getLong(_cursorIndexOfTime);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Hands the shared statement back only when this callable is finalized, not after each
        // query.
        _statement.release();
      }
    });
  }

  @Override
  public GroupInfo findById(final String id) {
    final String _sql = "select * from group_info where id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The check comes after binding but before the query, so a call inside a suspending
    // transaction fails without touching the database. Here the statement is used once and
    // released together with the cursor in finally.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfOwnerUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerUserId");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total");
      final int _cursorIndexOfAvatars = CursorUtil.getColumnIndexOrThrow(_cursor, "avatars");
      final int _cursorIndexOfFlags = CursorUtil.getColumnIndexOrThrow(_cursor, "flags");
      final int _cursorIndexOfUserPermissions = CursorUtil.getColumnIndexOrThrow(_cursor, "userPermissions");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfTargetId = CursorUtil.getColumnIndexOrThrow(_cursor, "targetId");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final GroupInfo _result;
      // Follows the same first-row rule as observeById, so no match returns null.
      if(_cursor.moveToFirst()) {
        _result = new GroupInfo();
        _result.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfName)) {
          _result.name = null;
        } else {
          _result.name = _cursor.getString(_cursorIndexOfName);
        }
        _result.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.total = _cursor.getInt(_cursorIndexOfTotal);
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAvatars)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAvatars);
        }
        _result.avatars = __listStringConverter.stringToObject(_tmp);
        _result.flags = _cursor.getInt(_cursorIndexOfFlags);
        _result.userPermissions = _cursor.getInt(_cursorIndexOfUserPermissions);
        _result.status = _cursor.getInt(_cursorIndexOfStatus);
        _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        if (_cursor.isNull(_cursorIndexOfLogo)) {
          _result.logo = null;
        } else {
          _result.logo = _cursor.getString(_cursorIndexOfLogo);
        }
        if (_cursor.isNull(_cursorIndexOfTargetId)) {
          _result.targetId = null;
        } else {
          _result.targetId = _cursor.getString(_cursorIndexOfTargetId);
        }
        _result.time = _cursor.getLong(_cursorIndexOfTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertList(final List<GroupInfo> groupInfoList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list overload inserts each element with the same INSERT OR REPLACE statement, all
      // within one transaction. A failure partway leaves none of the list stored, and an empty
      // list changes nothing.
      __insertionAdapterOfGroupInfo.insert(groupInfoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
