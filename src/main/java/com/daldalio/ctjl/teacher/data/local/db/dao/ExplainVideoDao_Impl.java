/*
 * Stores and retrieves ExplainVideo records in the Room table explain_video. The constructor
 * builds four reusable statements on the shared RoomDatabase: an insert adapter, an update adapter
 * and two delete statements. The write methods wrap their statement in a transaction that commits
 * only if the statement returns normally. The read methods bind one long parameter to a pooled
 * query, walk the cursor and copy the 19 columns into setters by name. Every method first checks
 * that it is not being called inside a suspending transaction.
 */
package com.daldalio.ctjl.teacher.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daldalio.ctjl.teacher.entity.db.ExplainVideo;

import java.util.ArrayList;
import java.util.List;

public final class ExplainVideoDao_Impl implements ExplainVideoDao {
  /**
   * The one database handle that every adapter, statement, query and transaction in this class
   * goes through.
   */
  private final RoomDatabase __db;

  /**
   * Writes each entity with INSERT OR REPLACE, so a row that collides on a key is replaced instead
   * of failing the insert.
   */
  private final EntityInsertionAdapter<ExplainVideo> __insertionAdapterOfExplainVideo;

  /**
   * Rewrites all 19 columns of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<ExplainVideo> __updateAdapterOfExplainVideo;

  /**
   * Reusable compiled statement; each acquire must be paired with a release, which the delete
   * methods do in their finally blocks.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public ExplainVideoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExplainVideo = new EntityInsertionAdapter<ExplainVideo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id: an entity
        // with id 0 gets a new row, while an entity with id 42 replaces row 42. The column list
        // order must match the bind indexes 1 to 19 below.
        return "INSERT OR REPLACE INTO `explain_video` (`id`,`name`,`path`,`url`,`user_id`,`question_teacher_id`,`duration`,`timestamp`,`upload_status`,`wrong_topic_id`,`question_id`,`question_title`,`question_url`,`customize_id`,`need_compress`,`local_file`,`upload_tag`,`company_id`,`creator_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ExplainVideo value) {
        // Parameter indexes are 1-based and follow the column list exactly; moving a column in the
        // query means renumbering every bind after it.
        stmt.bindLong(1, value.getId());
        // Nullable string fields are sent to bindNull instead of bindString, so a missing name is
        // stored as SQL NULL and reads back as null.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        stmt.bindLong(5, value.getUserId());
        stmt.bindLong(6, value.getQuestionTeacherId());
        stmt.bindLong(7, value.getDuration());
        stmt.bindLong(8, value.getTimestamp());
        stmt.bindLong(9, value.getUploadStatus());
        stmt.bindLong(10, value.getWrongTopicId());
        stmt.bindLong(11, value.getQuestionId());
        if (value.getQuestionTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuestionTitle());
        }
        if (value.getQuestionUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuestionUrl());
        }
        stmt.bindLong(14, value.getCustomizeId());
        // The boolean is stored as the integer 1 or 0, and the read methods turn any nonzero value
        // back into true.
        final int _tmp;
        _tmp = value.isNeedCompress() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLocalFile() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindLong(17, value.getUploadTag());
        stmt.bindLong(18, value.getCompanyId());
        stmt.bindLong(19, value.getCreatorType());
      }
    };
    this.__updateAdapterOfExplainVideo = new EntityDeletionOrUpdateAdapter<ExplainVideo>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement if it breaks a constraint. The id appears twice:
        // once as the first SET value and once in the WHERE clause. The row is found by the WHERE
        // id and its id is written back unchanged.
        return "UPDATE OR ABORT `explain_video` SET `id` = ?,`name` = ?,`path` = ?,`url` = ?,`user_id` = ?,`question_teacher_id` = ?,`duration` = ?,`timestamp` = ?,`upload_status` = ?,`wrong_topic_id` = ?,`question_id` = ?,`question_title` = ?,`question_url` = ?,`customize_id` = ?,`need_compress` = ?,`local_file` = ?,`upload_tag` = ?,`company_id` = ?,`creator_type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ExplainVideo value) {
        // The same 19 binds as the insert adapter, with one extra binding below for the WHERE key.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        stmt.bindLong(5, value.getUserId());
        stmt.bindLong(6, value.getQuestionTeacherId());
        stmt.bindLong(7, value.getDuration());
        stmt.bindLong(8, value.getTimestamp());
        stmt.bindLong(9, value.getUploadStatus());
        stmt.bindLong(10, value.getWrongTopicId());
        stmt.bindLong(11, value.getQuestionId());
        if (value.getQuestionTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getQuestionTitle());
        }
        if (value.getQuestionUrl() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getQuestionUrl());
        }
        stmt.bindLong(14, value.getCustomizeId());
        final int _tmp;
        _tmp = value.isNeedCompress() ? 1 : 0;
        stmt.bindLong(15, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isLocalFile() ? 1 : 0;
        stmt.bindLong(16, _tmp_1);
        stmt.bindLong(17, value.getUploadTag());
        stmt.bindLong(18, value.getCompanyId());
        stmt.bindLong(19, value.getCreatorType());
        // Parameter 20 is the WHERE key. Because it comes from the same getId as parameter 1, the
        // update can only target the row the entity already claims as its own.
        stmt.bindLong(20, value.getId());
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row for one user in a single statement; no rows matching is not an error.
        final String _query = "DELETE FROM explain_video WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most one row, because id is the key that insert and update match on.
        final String _query = "DELETE FROM explain_video WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final ExplainVideo explainVideo) {
    // Room checks here that the caller is not inside a suspending transaction before it opens its
    // own blocking transaction.
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped, so endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the written row; when the entity's id was 0, this is the id
      // SQLite just assigned.
      final Long _result = __insertionAdapterOfExplainVideo.insertAndReturnId(explainVideo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<ExplainVideo> explainVideo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All items are written inside one transaction, so a failure part way through rolls back the
      // rows already written in this call. An empty list commits nothing.
      __insertionAdapterOfExplainVideo.insert(explainVideo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final ExplainVideo explainVideo) {
    __db.assertNotSuspendingTransaction();
    // Counts changed rows: handle returns 0 when no row has the entity's id and 1 when the row was
    // rewritten.
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfExplainVideo.handle(explainVideo);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUserId(final long userId) {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared slot and bound before the transaction starts. It is
    // released after endTransaction in the finally block, so it goes back to the slot even when
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, userId);
    __db.beginTransaction();
    try {
      // The number of deleted rows is discarded, so a caller cannot tell whether anything was
      // removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, transaction and release order as deleteByUserId, keyed on the row id
    // instead.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<ExplainVideo> getExplainVideosByUserId(final long userId) {
    // Rows with upload_status 1 or 2 are left out and the newest timestamp comes first. For
    // example, rows (timestamp 300, status 0), (200, 1) and (100, 3) for the user come back as
    // [300, 100].
    final String _sql = "SELECT * FROM explain_video WHERE user_id = ? AND upload_status != 1 AND upload_status != 2 ORDER BY timestamp DESC";
    // Takes a pooled query object sized for one argument; it must be released in the finally block
    // once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal; the cursor
    // stays open until the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the row loop. A column that is absent
      // from the result makes getColumnIndexOrThrow throw instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfQuestionTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_teacher_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfWrongTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong_topic_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "question_title");
      final int _cursorIndexOfQuestionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "question_url");
      final int _cursorIndexOfCustomizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "customize_id");
      final int _cursorIndexOfNeedCompress = CursorUtil.getColumnIndexOrThrow(_cursor, "need_compress");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfUploadTag = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_tag");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfCreatorType = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_type");
      // The list is presized to the cursor's row count; an empty result returns an empty list, not
      // null.
      final List<ExplainVideo> _result = new ArrayList<ExplainVideo>(_cursor.getCount());
      // A fresh ExplainVideo is built for each row, so the returned items do not share state.
      while (_cursor.moveToNext()) {
        final ExplainVideo _item;
        _item = new ExplainVideo();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        // getString returns null for a NULL column, matching the bindNull used when writing.
        _item.setName(_cursor.getString(_cursorIndexOfName));
        _item.setPath(_cursor.getString(_cursorIndexOfPath));
        _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _item.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _item.setQuestionTeacherId(_cursor.getLong(_cursorIndexOfQuestionTeacherId));
        _item.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        _item.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _item.setUploadStatus(_cursor.getInt(_cursorIndexOfUploadStatus));
        _item.setWrongTopicId(_cursor.getLong(_cursorIndexOfWrongTopicId));
        _item.setQuestionId(_cursor.getLong(_cursorIndexOfQuestionId));
        _item.setQuestionTitle(_cursor.getString(_cursorIndexOfQuestionTitle));
        _item.setQuestionUrl(_cursor.getString(_cursorIndexOfQuestionUrl));
        _item.setCustomizeId(_cursor.getLong(_cursorIndexOfCustomizeId));
        final int _tmp;
        // Any nonzero stored value becomes true, so 1, or any other nonzero integer, reads as
        // needing compression.
        _tmp = _cursor.getInt(_cursorIndexOfNeedCompress);
        _item.setNeedCompress(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLocalFile);
        _item.setLocalFile(_tmp_1 != 0);
        _item.setUploadTag(_cursor.getLong(_cursorIndexOfUploadTag));
        _item.setCompanyId(_cursor.getLong(_cursorIndexOfCompanyId));
        _item.setCreatorType(_cursor.getInt(_cursorIndexOfCreatorType));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to the pool; both happen even if
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExplainVideo getById(final long id) {
    // Looks up a single row by its key with no status filter, unlike the two other queries.
    final String _sql = "SELECT * FROM explain_video WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfQuestionTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_teacher_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfWrongTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong_topic_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "question_title");
      final int _cursorIndexOfQuestionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "question_url");
      final int _cursorIndexOfCustomizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "customize_id");
      final int _cursorIndexOfNeedCompress = CursorUtil.getColumnIndexOrThrow(_cursor, "need_compress");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfUploadTag = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_tag");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfCreatorType = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_type");
      final ExplainVideo _result;
      // Only the first row is read; since id is the key, there is at most one.
      if (_cursor.moveToFirst()) {
        _result = new ExplainVideo();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setPath(_cursor.getString(_cursorIndexOfPath));
        _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _result.setQuestionTeacherId(_cursor.getLong(_cursorIndexOfQuestionTeacherId));
        _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.setUploadStatus(_cursor.getInt(_cursorIndexOfUploadStatus));
        _result.setWrongTopicId(_cursor.getLong(_cursorIndexOfWrongTopicId));
        _result.setQuestionId(_cursor.getLong(_cursorIndexOfQuestionId));
        _result.setQuestionTitle(_cursor.getString(_cursorIndexOfQuestionTitle));
        _result.setQuestionUrl(_cursor.getString(_cursorIndexOfQuestionUrl));
        _result.setCustomizeId(_cursor.getLong(_cursorIndexOfCustomizeId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNeedCompress);
        _result.setNeedCompress(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLocalFile);
        _result.setLocalFile(_tmp_1 != 0);
        _result.setUploadTag(_cursor.getLong(_cursorIndexOfUploadTag));
        _result.setCompanyId(_cursor.getLong(_cursorIndexOfCompanyId));
        _result.setCreatorType(_cursor.getInt(_cursorIndexOfCreatorType));
      } else {
        // A missing id yields null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ExplainVideo getByTag(final long tag) {
    // Matches on upload_tag and leaves out only upload_status 1, so rows with status 2, which the
    // user list hides, can still be found here.
    final String _sql = "SELECT * FROM explain_video WHERE upload_tag = ? AND upload_status != 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, tag);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfQuestionTeacherId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_teacher_id");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfUploadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_status");
      final int _cursorIndexOfWrongTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "wrong_topic_id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "question_id");
      final int _cursorIndexOfQuestionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "question_title");
      final int _cursorIndexOfQuestionUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "question_url");
      final int _cursorIndexOfCustomizeId = CursorUtil.getColumnIndexOrThrow(_cursor, "customize_id");
      final int _cursorIndexOfNeedCompress = CursorUtil.getColumnIndexOrThrow(_cursor, "need_compress");
      final int _cursorIndexOfLocalFile = CursorUtil.getColumnIndexOrThrow(_cursor, "local_file");
      final int _cursorIndexOfUploadTag = CursorUtil.getColumnIndexOrThrow(_cursor, "upload_tag");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfCreatorType = CursorUtil.getColumnIndexOrThrow(_cursor, "creator_type");
      final ExplainVideo _result;
      // With no ORDER BY, several rows sharing a tag return whichever one SQLite yields first, and
      // the others are ignored.
      if (_cursor.moveToFirst()) {
        _result = new ExplainVideo();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setName(_cursor.getString(_cursorIndexOfName));
        _result.setPath(_cursor.getString(_cursorIndexOfPath));
        _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
        _result.setUserId(_cursor.getLong(_cursorIndexOfUserId));
        _result.setQuestionTeacherId(_cursor.getLong(_cursorIndexOfQuestionTeacherId));
        _result.setDuration(_cursor.getLong(_cursorIndexOfDuration));
        _result.setTimestamp(_cursor.getLong(_cursorIndexOfTimestamp));
        _result.setUploadStatus(_cursor.getInt(_cursorIndexOfUploadStatus));
        _result.setWrongTopicId(_cursor.getLong(_cursorIndexOfWrongTopicId));
        _result.setQuestionId(_cursor.getLong(_cursorIndexOfQuestionId));
        _result.setQuestionTitle(_cursor.getString(_cursorIndexOfQuestionTitle));
        _result.setQuestionUrl(_cursor.getString(_cursorIndexOfQuestionUrl));
        _result.setCustomizeId(_cursor.getLong(_cursorIndexOfCustomizeId));
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfNeedCompress);
        _result.setNeedCompress(_tmp != 0);
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfLocalFile);
        _result.setLocalFile(_tmp_1 != 0);
        _result.setUploadTag(_cursor.getLong(_cursorIndexOfUploadTag));
        _result.setCompanyId(_cursor.getLong(_cursorIndexOfCompanyId));
        _result.setCreatorType(_cursor.getInt(_cursorIndexOfCreatorType));
      } else {
        // No row with the tag, or only rows with upload_status 1, yields null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
