/*
 * Implements GroupInfoDao on Room's runtime classes. One EntityInsertionAdapter turns a GroupInfo
 * into the fourteen bound parameters of an INSERT OR REPLACE, and the read paths map cursor
 * columns back into new GroupInfo objects. avatars is the only field that passes through
 * ListStringConverter, stored as a single text column in both directions. Writes run inside a
 * transaction, and single reads query directly. observeAll hands a Callable to the invalidation
 * tracker, so the list is re-queried whenever group_info changes. The column order in the insert
 * statement, the bind indexes and the observeAll projection must all agree.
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

import com.obbevo.chatlive.biz2.model.im.response.GroupInfo;
import com.obbevo.chatlive.biz2.model.im.response.convert.ListStringConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class GroupInfoDaoImpl implements GroupInfoDao {
    private final RoomDatabase database;

    /**
     * Built once per DAO and reused; it owns the SQL text and the bind step shared by insert and
     * insertAll.
     */
    private final EntityInsertionAdapter<GroupInfo> insertionAdapter;

    /**
     * Converts avatars to and from the text stored in the avatars column; the same instance serves
     * writes and both read paths.
     */
    private final ListStringConverter listConverter = new ListStringConverter();

    public GroupInfoDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<GroupInfo>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a conflict on a unique or key column replaces the old row
                // instead of failing, which matches the REPLACE strategy declared on the
                // interface.
                return "INSERT OR REPLACE INTO `group_info` (`id`,`name`,`ownerUserId`,`type`,`total`,`avatars`,`flags`,`userPermissions`,`status`,`createdAt`,`updatedAt`,`logo`,`targetId`,`time`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GroupInfo entity) {
                stmt.bindLong(1, entity.id);
                if (entity.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.name);
                }
                stmt.bindLong(3, entity.ownerUserId);
                stmt.bindLong(4, entity.type);
                stmt.bindLong(5, entity.total);
                // A null from the converter is stored as SQL NULL rather than as a string.
                final String _tmp = listConverter.objectToString(entity.avatars);
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp);
                }
                stmt.bindLong(7, entity.flags);
                stmt.bindLong(8, entity.userPermissions);
                stmt.bindLong(9, entity.status);
                stmt.bindLong(10, entity.createdAt);
                stmt.bindLong(11, entity.updatedAt);
                if (entity.logo == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, entity.logo);
                }
                if (entity.targetId == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, entity.targetId);
                }
                stmt.bindLong(14, entity.time);
            }
        };
    }

    /**
     * No type converters need to be supplied from outside, because ListStringConverter is created
     * directly in this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(final GroupInfo groupInfo) {
        // Fails fast if called inside a suspending Room transaction, where a blocking call is not
        // allowed.
        database.assertNotSuspendingTransaction();
        // The transaction makes the replace atomic. If insert throws, setTransactionSuccessful is
        // never reached, and endTransaction in the finally block rolls the write back.
        database.beginTransaction();
        try {
            insertionAdapter.insert(groupInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public GroupInfo findById(final String id) {
        final String _sql = "select * from group_info where id=?";
        // A pooled statement with one argument; it is released in the finally block so the pool
        // can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds SQL NULL, and because id = NULL never matches in SQL, the method then
        // returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        database.assertNotSuspendingTransaction();
        // Runs on the calling thread, and no transaction is opened for this single read.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Columns are looked up by name because select * does not fix their order; a missing
            // column throws rather than reading the wrong one.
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
            // Only the first row is read. If nothing matched, the result is null; for example,
            // findById("42") with no such row returns null.
            if (_cursor.moveToFirst()) {
                _result = new GroupInfo();
                // Numeric columns are read without a null check; only the string columns
                // distinguish NULL from a value.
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
                // The stored text, or null, goes back through the converter to rebuild the list;
                // what a null becomes is up to ListStringConverter.
                _result.avatars = listConverter.stringToObject(_tmp);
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
            // The cursor is closed and the statement returned to the pool even if mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Long> insertAll(final List<GroupInfo> groupBeanList) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final List<Long> _result = insertionAdapter.insertAndReturnIdsList(groupBeanList);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<GroupInfo>> observeAll() {
        // The explicit aliased projection fixes the column order, which is why the read below uses
        // constant indexes 0 to 13 instead of name lookups.
        final String _sql = "SELECT `group_info`.`id` AS `id`, `group_info`.`name` AS `name`, `group_info`.`ownerUserId` AS `ownerUserId`, `group_info`.`type` AS `type`, `group_info`.`total` AS `total`, `group_info`.`avatars` AS `avatars`, `group_info`.`flags` AS `flags`, `group_info`.`userPermissions` AS `userPermissions`, `group_info`.`status` AS `status`, `group_info`.`createdAt` AS `createdAt`, `group_info`.`updatedAt` AS `updatedAt`, `group_info`.`logo` AS `logo`, `group_info`.`targetId` AS `targetId`, `group_info`.`time` AS `time` FROM group_info";
        // Acquired once for the life of the LiveData and reused by every re-query; it is released
        // in finalize, not after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Because this watches group_info, any write to that table, including insert and insertAll
        // above, makes active observers re-run call() on a background executor. The false argument
        // marks the query as not needing a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"group_info"}, false, new Callable<List<GroupInfo>>() {
            @Override
            public List<GroupInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // These constants must stay in step with the order of the aliased projection
                    // above.
                    final int _cursorIndexOfId = 0;
                    final int _cursorIndexOfName = 1;
                    final int _cursorIndexOfOwnerUserId = 2;
                    final int _cursorIndexOfType = 3;
                    final int _cursorIndexOfTotal = 4;
                    final int _cursorIndexOfAvatars = 5;
                    final int _cursorIndexOfFlags = 6;
                    final int _cursorIndexOfUserPermissions = 7;
                    final int _cursorIndexOfStatus = 8;
                    final int _cursorIndexOfCreatedAt = 9;
                    final int _cursorIndexOfUpdatedAt = 10;
                    final int _cursorIndexOfLogo = 11;
                    final int _cursorIndexOfTargetId = 12;
                    final int _cursorIndexOfTime = 13;
                    // Sized from the row count; an empty table yields an empty list, never null.
                    final List<GroupInfo> _result = new ArrayList<GroupInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final GroupInfo _item;
                        _item = new GroupInfo();
                        _item.id = _cursor.getLong(_cursorIndexOfId);
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.ownerUserId = _cursor.getLong(_cursorIndexOfOwnerUserId);
                        _item.type = _cursor.getInt(_cursorIndexOfType);
                        _item.total = _cursor.getInt(_cursorIndexOfTotal);
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfAvatars)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfAvatars);
                        }
                        _item.avatars = listConverter.stringToObject(_tmp);
                        _item.flags = _cursor.getInt(_cursorIndexOfFlags);
                        _item.userPermissions = _cursor.getInt(_cursorIndexOfUserPermissions);
                        _item.status = _cursor.getInt(_cursorIndexOfStatus);
                        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        if (_cursor.isNull(_cursorIndexOfLogo)) {
                            _item.logo = null;
                        } else {
                            _item.logo = _cursor.getString(_cursorIndexOfLogo);
                        }
                        if (_cursor.isNull(_cursorIndexOfTargetId)) {
                            _item.targetId = null;
                        } else {
                            _item.targetId = _cursor.getString(_cursorIndexOfTargetId);
                        }
                        _item.time = _cursor.getLong(_cursorIndexOfTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement is returned only when the callable is garbage collected, since
            // each re-query needs it again.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
