/*
 * Stores and reads StudentContact rows in the student_contacts table through a RoomDatabase. The
 * constructor builds two reusable statements: an insert-or-replace that binds all sixteen columns,
 * and a delete filtered by company_id. The insert and delete methods each run one of these
 * statements inside their own transaction. The read builds a pooled query, walks the cursor and
 * copies each column back into a new StudentContact, so the bind positions and the column names
 * read back must stay in step with the table. Photo values pass through PhotoEntityConverter in
 * both directions, and booleans are stored as 1 or 0.
 */
package com.daldalio.ctjl.teacher.data.local.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.daldalio.ctjl.teacher.data.local.db.PhotoEntityConverter;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class StudentContactDao_Impl implements StudentContactDao {
  // Database used by every statement here; each write opens and closes its own transaction on it.
  private final RoomDatabase db;

  // Insert adapter whose bind method fills positions 1 to 16 in the same order as the column list
  // in its query; adding or moving a column means changing both together.
  private final EntityInsertionAdapter<StudentContact> __insertionAdapterOfStudentContact;

  // One compiled delete statement that deleteByCompanyId acquires and releases on each call, so it
  // can be reused instead of being rebuilt.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCompanyId;

  public StudentContactDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfStudentContact = new EntityInsertionAdapter<StudentContact>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id was never set is not
        // written with id 0. OR REPLACE means a row that clashes with an existing one on a
        // uniqueness constraint replaces it rather than failing.
        return "INSERT OR REPLACE INTO `student_contacts` (`id`,`name`,`sex`,`company_id`,`phone`,`grade`,`photo`,`business_student_id`,`input_wrong_num`,`output_wrong_num`,`total_wrong_num`,`wechat_bound`,`authorize_status`,`parent_register_status`,`baseIndexPinyin`,`baseIndexTag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudentContact value) {
        stmt.bindLong(1, value.getId());
        // bindString does not take null, so each nullable string is checked and bound as NULL
        // explicitly.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getSex());
        stmt.bindLong(4, value.getCompanyId());
        if (value.getPhone() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPhone());
        }
        stmt.bindLong(6, value.getGrade());
        // The photo is stored as the string the converter returns; a null result is bound as NULL.
        final String _tmp = PhotoEntityConverter.convertPhotoEntity(value.getPhoto());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        stmt.bindLong(8, value.getBusinessStudentId());
        stmt.bindLong(9, value.getInputWrongNum());
        stmt.bindLong(10, value.getOutputWrongNum());
        stmt.bindLong(11, value.getTotalWrongNum());
        // Booleans are written as 1 or 0; the read path treats any nonzero value as true.
        final int _tmp_1 = value.isWeChatBound() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2 = value.isAuthorizeStatus() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        final int _tmp_3 = value.isParentRegisterStatus() ? 1 : 0;
        stmt.bindLong(14, _tmp_3);
        if (value.getBaseIndexPinyin() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getBaseIndexPinyin());
        }
        if (value.getBaseIndexTag() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getBaseIndexTag());
        }
      }
    };
    this.__preparedStmtOfDeleteByCompanyId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every contact of one company in a single statement; a companyId with no rows
        // deletes nothing and raises no error.
        final String _query = "DELETE FROM student_contacts WHERE company_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final StudentContact contact) {
    // Room throws here if the call is made from inside a coroutine transaction, where this
    // blocking call is not allowed.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    try {
      this.__insertionAdapterOfStudentContact.insert(contact);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<StudentContact> contacts) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // All contacts go in one transaction, so a failure on any row leaves none of the list
      // written; an empty list commits nothing.
      this.__insertionAdapterOfStudentContact.insert(contacts);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteByCompanyId(final long companyId) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteByCompanyId.acquire();
    int _argIndex = 1;
    // The company id is bound before the transaction opens; the acquired statement is not used by
    // any other caller until it is released.
    _stmt.bindLong(_argIndex, companyId);
    this.db.beginTransaction();
    try {
      // The number of deleted rows is not returned to the caller.
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      // Released after endTransaction and inside finally, so the shared statement is freed for
      // reuse even when the delete throws.
      this.__preparedStmtOfDeleteByCompanyId.release(_stmt);
    }
  }

  @Override
  public List<StudentContact> getContactsByCompanyId(final long companyId) {
    final String _sql = "SELECT * FROM student_contacts WHERE company_id = ?";
    // Pooled query with room for one argument; it must be released once the cursor is done, which
    // the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, companyId);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "company_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfGrade = CursorUtil.getColumnIndexOrThrow(_cursor, "grade");
      final int _cursorIndexOfPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "photo");
      final int _cursorIndexOfBusinessStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "business_student_id");
      final int _cursorIndexOfInputWrongNum = CursorUtil.getColumnIndexOrThrow(_cursor, "input_wrong_num");
      final int _cursorIndexOfOutputWrongNum = CursorUtil.getColumnIndexOrThrow(_cursor, "output_wrong_num");
      final int _cursorIndexOfTotalWrongNum = CursorUtil.getColumnIndexOrThrow(_cursor, "total_wrong_num");
      final int _cursorIndexOfWeChatBound = CursorUtil.getColumnIndexOrThrow(_cursor, "wechat_bound");
      final int _cursorIndexOfAuthorizeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "authorize_status");
      final int _cursorIndexOfParentRegisterStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_register_status");
      final int _cursorIndexOfBaseIndexPinyin = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexPinyin");
      final int _cursorIndexOfBaseIndexTag = CursorUtil.getColumnIndexOrThrow(_cursor, "baseIndexTag");
      // Sized from the row count; when no contact matches, the method returns an empty list, never
      // null.
      final List<StudentContact> _result = new ArrayList<StudentContact>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final StudentContact _item;
        _item = new StudentContact();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _item.setSex(_tmpSex);
        final long _tmpCompanyId;
        _tmpCompanyId = _cursor.getLong(_cursorIndexOfCompanyId);
        _item.setCompanyId(_tmpCompanyId);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final int _tmpGrade;
        _tmpGrade = _cursor.getInt(_cursorIndexOfGrade);
        _item.setGrade(_tmpGrade);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfPhoto);
        // The stored string goes back through the converter, so whatever convertPhotoEntity wrote
        // must be readable by revertPhotoEntity.
        _item.setPhoto(PhotoEntityConverter.revertPhotoEntity(_tmp));
        final long _tmpBusinessStudentId;
        _tmpBusinessStudentId = _cursor.getLong(_cursorIndexOfBusinessStudentId);
        _item.setBusinessStudentId(_tmpBusinessStudentId);
        final long _tmpInputWrongNum;
        _tmpInputWrongNum = _cursor.getLong(_cursorIndexOfInputWrongNum);
        _item.setInputWrongNum(_tmpInputWrongNum);
        final long _tmpOutputWrongNum;
        _tmpOutputWrongNum = _cursor.getLong(_cursorIndexOfOutputWrongNum);
        _item.setOutputWrongNum(_tmpOutputWrongNum);
        final long _tmpTotalWrongNum;
        _tmpTotalWrongNum = _cursor.getLong(_cursorIndexOfTotalWrongNum);
        _item.setTotalWrongNum(_tmpTotalWrongNum);
        final boolean _tmpIsWeChatBound;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfWeChatBound);
        // Any nonzero value counts as true, so a stored 2 reads back as bound, the same as 1.
        _tmpIsWeChatBound = _tmp_1 != 0;
        _item.setWeChatBound(_tmpIsWeChatBound);
        final boolean _tmpAuthorizeStatus;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfAuthorizeStatus);
        _tmpAuthorizeStatus = _tmp_2 != 0;
        _item.setAuthorizeStatus(_tmpAuthorizeStatus);
        final boolean _tmpParentRegisterStatus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfParentRegisterStatus);
        _tmpParentRegisterStatus = _tmp_3 != 0;
        _item.setParentRegisterStatus(_tmpParentRegisterStatus);
        final String _tmpBaseIndexPinyin;
        _tmpBaseIndexPinyin = _cursor.getString(_cursorIndexOfBaseIndexPinyin);
        _item.setBaseIndexPinyin(_tmpBaseIndexPinyin);
        final String _tmpBaseIndexTag;
        _tmpBaseIndexTag = _cursor.getString(_cursorIndexOfBaseIndexTag);
        _item.setBaseIndexTag(_tmpBaseIndexTag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query happen even if building an entity throws.
      _cursor.close();
      _statement.release();
    }
  }
}
