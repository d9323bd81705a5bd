/*
 * Reads and writes UploadTaskEntity rows in the upload_task table. The constructor builds three
 * adapters: an insert-or-replace over all eleven columns, a delete keyed on id, and an update
 * keyed on id. Each write method runs its adapter inside its own transaction, and delete and
 * update return how many rows they touched. The two reads bind one argument into a pooled query,
 * copy each cursor row into a new UploadTaskEntity, and close the cursor and release the query in
 * a finally block. The bind positions in each adapter must match the placeholders in its SQL.
 */
package com.daldalio.ctjl.teacher.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daldalio.ctjl.teacher.entity.db.UploadTaskEntity;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadTaskEntityDao_Impl implements UploadTaskEntityDao {
  // Database used by every adapter and query here; each write wraps itself in a transaction on it.
  private final RoomDatabase db;

  // Insert adapter binding positions 1 to 11 in the order of its column list.
  private final EntityInsertionAdapter<UploadTaskEntity> __insertionAdapterOfUploadTaskEntity;

  // Delete adapter that matches rows only by id, so the other fields of the passed entity do not
  // matter.
  private final EntityDeletionOrUpdateAdapter<UploadTaskEntity> __deletionAdapterOfUploadTaskEntity;

  // Update adapter that rewrites all columns of the row whose id equals the entity's id.
  private final EntityDeletionOrUpdateAdapter<UploadTaskEntity> __updateAdapterOfUploadTaskEntity;

  public UploadTaskEntityDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfUploadTaskEntity = new EntityInsertionAdapter<UploadTaskEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL, so a task whose id was never set is not stored
        // with id 0. OR REPLACE lets a clash on a uniqueness constraint overwrite the existing row
        // instead of failing.
        return "INSERT OR REPLACE INTO `upload_task` (`id`,`task_id`,`user_id`,`title`,`task_type`,`total_size`,`completed_size`,`path`,`real_path`,`task_status`,`random_file_path`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadTaskEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTaskId());
        stmt.bindLong(3, value.getUserId());
        // Null strings are bound as NULL explicitly, because bindString does not accept null.
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        stmt.bindLong(5, value.getTaskType());
        stmt.bindLong(6, value.getTotalSize());
        stmt.bindLong(7, value.getCompletedSize());
        if (value.getPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPath());
        }
        if (value.getRealPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRealPath());
        }
        stmt.bindLong(10, value.getTaskStatus());
        if (value.getRandomFilePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRandomFilePath());
        }
      }
    };
    this.__deletionAdapterOfUploadTaskEntity = new EntityDeletionOrUpdateAdapter<UploadTaskEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by id alone; an entity whose id matches no row deletes nothing.
        return "DELETE FROM `upload_task` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadTaskEntity value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUploadTaskEntity = new EntityDeletionOrUpdateAdapter<UploadTaskEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. Because setTransactionSuccessful is then
        // skipped, the surrounding transaction rolls back.
        return "UPDATE OR ABORT `upload_task` SET `id` = ?,`task_id` = ?,`user_id` = ?,`title` = ?,`task_type` = ?,`total_size` = ?,`completed_size` = ?,`path` = ?,`real_path` = ?,`task_status` = ?,`random_file_path` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UploadTaskEntity value) {
        // Position 1 writes id back to the same value; position 12 below binds it again for the
        // WHERE clause. For example, an entity with id 7 sets id = 7 on the row where id = 7.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTaskId());
        stmt.bindLong(3, value.getUserId());
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        stmt.bindLong(5, value.getTaskType());
        stmt.bindLong(6, value.getTotalSize());
        stmt.bindLong(7, value.getCompletedSize());
        if (value.getPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPath());
        }
        if (value.getRealPath() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRealPath());
        }
        stmt.bindLong(10, value.getTaskStatus());
        if (value.getRandomFilePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRandomFilePath());
        }
        // The WHERE argument comes last, after the eleven SET values.
        stmt.bindLong(12, value.getId());
      }
    };
  }

  @Override
  public void insert(final UploadTaskEntity uploadTaskEntity) {
    this.db.assertNotSuspendingTransaction();
    // endTransaction in the finally block commits only if setTransactionSuccessful ran; an
    // exception from the insert rolls it back.
    this.db.beginTransaction();
    try {
      this.__insertionAdapterOfUploadTaskEntity.insert(uploadTaskEntity);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int delete(final UploadTaskEntity uploadTaskEntity) {
    this.db.assertNotSuspendingTransaction();
    int _result = 0;
    this.db.beginTransaction();
    try {
      // handle returns the number of rows removed, so the result is 0 when no row has that id and
      // 1 when one does.
      _result += this.__deletionAdapterOfUploadTaskEntity.handle(uploadTaskEntity);
      this.db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so the transaction is always ended
      // before the count reaches the caller.
      return _result;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public int update(final UploadTaskEntity uploadTaskEntity) {
    int _total = 0;
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // A result of 0 means no row had the entity's id, so nothing was changed and nothing was
      // inserted.
      _total += this.__updateAdapterOfUploadTaskEntity.handle(uploadTaskEntity);
      this.db.setTransactionSuccessful();
      return _total;
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public UploadTaskEntity getByTaskId(final long taskId) {
    final String _sql = "select * from upload_task where task_id = ?";
    // Pooled query with one argument slot; it is released in the finally block together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, taskId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Columns are located by name once; a missing column throws instead of silently reading
      // another field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
      final int _cursorIndexOfCompletedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "real_path");
      final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "task_status");
      final int _cursorIndexOfRandomFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "random_file_path");
      final UploadTaskEntity _result;
      // Only the first row is read; the query has no ORDER BY, so with duplicate task_ids which
      // row comes first is not fixed by this code.
      if(_cursor.moveToFirst()) {
        _result = new UploadTaskEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpTaskId;
        _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        _result.setTaskId(_tmpTaskId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _result.setTitle(_tmpTitle);
        final int _tmpTaskType;
        _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
        _result.setTaskType(_tmpTaskType);
        final long _tmpTotalSize;
        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
        _result.setTotalSize(_tmpTotalSize);
        final long _tmpCompletedSize;
        _tmpCompletedSize = _cursor.getLong(_cursorIndexOfCompletedSize);
        _result.setCompletedSize(_tmpCompletedSize);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _result.setPath(_tmpPath);
        final String _tmpRealPath;
        _tmpRealPath = _cursor.getString(_cursorIndexOfRealPath);
        _result.setRealPath(_tmpRealPath);
        final int _tmpTaskStatus;
        _tmpTaskStatus = _cursor.getInt(_cursorIndexOfTaskStatus);
        _result.setTaskStatus(_tmpTaskStatus);
        final String _tmpRandomFilePath;
        _tmpRandomFilePath = _cursor.getString(_cursorIndexOfRandomFilePath);
        _result.setRandomFilePath(_tmpRandomFilePath);
      } else {
        // No matching task yields null, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UploadTaskEntity> getAllUploadingByUserId(final long userId) {
    // Keeps every task of the user whose status is not 5; rows with any other status value, known
    // or not, are included.
    final String _sql = "select * from upload_task where task_status != 5 AND user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTaskId = CursorUtil.getColumnIndexOrThrow(_cursor, "task_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTaskType = CursorUtil.getColumnIndexOrThrow(_cursor, "task_type");
      final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, "total_size");
      final int _cursorIndexOfCompletedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "completed_size");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfRealPath = CursorUtil.getColumnIndexOrThrow(_cursor, "real_path");
      final int _cursorIndexOfTaskStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "task_status");
      final int _cursorIndexOfRandomFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "random_file_path");
      // Sized from the row count; a user with no matching tasks gets an empty list, not null.
      final List<UploadTaskEntity> _result = new ArrayList<UploadTaskEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UploadTaskEntity _item;
        _item = new UploadTaskEntity();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTaskId;
        _tmpTaskId = _cursor.getLong(_cursorIndexOfTaskId);
        _item.setTaskId(_tmpTaskId);
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        _item.setTitle(_tmpTitle);
        final int _tmpTaskType;
        _tmpTaskType = _cursor.getInt(_cursorIndexOfTaskType);
        _item.setTaskType(_tmpTaskType);
        final long _tmpTotalSize;
        _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
        _item.setTotalSize(_tmpTotalSize);
        final long _tmpCompletedSize;
        _tmpCompletedSize = _cursor.getLong(_cursorIndexOfCompletedSize);
        _item.setCompletedSize(_tmpCompletedSize);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item.setPath(_tmpPath);
        final String _tmpRealPath;
        _tmpRealPath = _cursor.getString(_cursorIndexOfRealPath);
        _item.setRealPath(_tmpRealPath);
        final int _tmpTaskStatus;
        _tmpTaskStatus = _cursor.getInt(_cursorIndexOfTaskStatus);
        _item.setTaskStatus(_tmpTaskStatus);
        final String _tmpRandomFilePath;
        _tmpRandomFilePath = _cursor.getString(_cursorIndexOfRandomFilePath);
        _item.setRandomFilePath(_tmpRandomFilePath);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
