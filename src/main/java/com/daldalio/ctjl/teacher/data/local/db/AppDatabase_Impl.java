/*
 * Builds the open helper through which Room creates, validates and drops the three tables, sets up
 * change tracking over them and hands out one lazily built DAO per table. When an existing file is
 * opened, onValidateSchema compares each table as SQLite reports it with the column maps below.
 * Each CREATE TABLE statement and its map must therefore list the same columns with the same types
 * and null rules. clearAllTables empties every table in one transaction, then checkpoints and
 * compacts the file.
 */
package com.daldalio.ctjl.teacher.data.local.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.daldalio.ctjl.teacher.data.local.db.dao.ExplainVideoDao;
import com.daldalio.ctjl.teacher.data.local.db.dao.ExplainVideoDao_Impl;
import com.daldalio.ctjl.teacher.data.local.db.dao.StudentContactDao;
import com.daldalio.ctjl.teacher.data.local.db.dao.StudentContactDao_Impl;
import com.daldalio.ctjl.teacher.data.local.db.dao.UploadTaskEntityDao;
import com.daldalio.ctjl.teacher.data.local.db.dao.UploadTaskEntityDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase, written by hand in the form room-compiler 2.6.1 generates,
 * because the compiler is not run on this tree. The tables match the column lists of the DAO
 * implementations: explain_video (ExplainVideo), student_contacts (StudentContact, the photo
 * stored as PhotoEntityConverter's JSON text) and upload_task (UploadTaskEntity); every id is
 * generated, as the inserts pass a 0 id through nullif. Version 1; the identity hash is the MD5
 * of the three CREATE TABLE statements, so a changed schema gets a new hash.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile, so the unlocked first check in each accessor sees a DAO that another thread has
   * fully built. Each stays null until its first call.
   */
  private volatile ExplainVideoDao _explainVideoDao;

  private volatile StudentContactDao _studentContactDao;

  private volatile UploadTaskEntityDao _uploadTaskEntityDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 given to the delegate matches the version in AppDatabase's @Database annotation; the
    // two must stay equal.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The 19 columns here match the explain_video map in onValidateSchema. INTEGER columns are
        // NOT NULL and TEXT columns may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `explain_video` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `path` TEXT, `url` TEXT, `user_id` INTEGER NOT NULL, `question_teacher_id` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `upload_status` INTEGER NOT NULL, `wrong_topic_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, `question_title` TEXT, `question_url` TEXT, `customize_id` INTEGER NOT NULL, `need_compress` INTEGER NOT NULL, `local_file` INTEGER NOT NULL, `upload_tag` INTEGER NOT NULL, `company_id` INTEGER NOT NULL, `creator_type` INTEGER NOT NULL)");
        // Has 16 columns, and photo is TEXT. baseIndexPinyin and baseIndexTag keep their camelCase
        // names, unlike the snake_case columns around them, and the validation map repeats them
        // exactly.
        db.execSQL("CREATE TABLE IF NOT EXISTS `student_contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `sex` INTEGER NOT NULL, `company_id` INTEGER NOT NULL, `phone` TEXT, `grade` INTEGER NOT NULL, `photo` TEXT, `business_student_id` INTEGER NOT NULL, `input_wrong_num` INTEGER NOT NULL, `output_wrong_num` INTEGER NOT NULL, `total_wrong_num` INTEGER NOT NULL, `wechat_bound` INTEGER NOT NULL, `authorize_status` INTEGER NOT NULL, `parent_register_status` INTEGER NOT NULL, `baseIndexPinyin` TEXT, `baseIndexTag` TEXT)");
        // Has 11 columns, with the same rule: INTEGER columns NOT NULL, TEXT columns nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `upload_task` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `task_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `title` TEXT, `task_type` INTEGER NOT NULL, `total_size` INTEGER NOT NULL, `completed_size` INTEGER NOT NULL, `path` TEXT, `real_path` TEXT, `task_status` INTEGER NOT NULL, `random_file_path` TEXT)");
        // Creates Room's master table, which holds the identity row written next.
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // This hash string must equal the two strings passed to RoomOpenHelper below. Changing one
        // without the others makes an existing file fail the identity check on open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '315bc502570b416ac2750547c905b915')");
      }

      // Runs when Room recreates the database in a destructive migration. After the drops, any
      // callbacks registered on the builder receive onDestructiveMigration; the builder in
      // AppDatabase registers none.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `explain_video`");
        db.execSQL("DROP TABLE IF EXISTS `student_contacts`");
        db.execSQL("DROP TABLE IF EXISTS `upload_task`");
        // Copied to a local first, so the null check and the loop work on the same list reference.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs when the file is first created, after createAllTables.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // mDatabase is set and the invalidation tracker is initialised before any callback's onOpen,
      // so queries made from a callback already see a ready database.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Drops FTS sync triggers before a migration; this schema has no FTS tables.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs restoring after a migration, since there are no views or FTS tables.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The capacity of 19 equals explain_video's column count.
        final HashMap<String, TableInfo.Column> _columnsExplainVideo = new HashMap<String, TableInfo.Column>(19);
        // Each Column gives the name, the SQLite type, the not-null flag and the primary key
        // position. Only id has position 1, every other column has 0, and no column has a default.
        _columnsExplainVideo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplainVideo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplainVideo.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplainVideo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplainVideo.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplainVideo.put("question_teacher_id", new TableInfo.Column("question_teacher_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplainVideo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplainVideo.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplainVideo.put("upload_status", new TableInfo.Column("upload_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplainVideo.put("wrong_topic_id", new TableInfo.Column("wrong_topic_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplainVideo.put("question_id", new TableInfo.Column("question_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplainVideo.put("question_title", new TableInfo.Column("question_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplainVideo.put("question_url", new TableInfo.Column("question_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplainVideo.put("customize_id", new TableInfo.Column("customize_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplainVideo.put("need_compress", new TableInfo.Column("need_compress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplainVideo.put("local_file", new TableInfo.Column("local_file", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplainVideo.put("upload_tag", new TableInfo.Column("upload_tag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplainVideo.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExplainVideo.put("creator_type", new TableInfo.Column("creator_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets, because the tables declare no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysExplainVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExplainVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExplainVideo = new TableInfo("explain_video", _columnsExplainVideo, _foreignKeysExplainVideo, _indicesExplainVideo);
        // TableInfo.read builds the same kind of description from the file, as SQLite reports it.
        final TableInfo _existingExplainVideo = TableInfo.read(db, "explain_video");
        // A difference in any column's name, type, null rule or key position fails validation. The
        // message puts the expected table beside the found one, so the mismatched column can be
        // found.
        if (!_infoExplainVideo.equals(_existingExplainVideo)) {
          return new RoomOpenHelper.ValidationResult(false, "explain_video.\n"
                  + " Expected:\n" + _infoExplainVideo + "\n"
                  + " Found:\n" + _existingExplainVideo);
        }
        // The capacity of 16 equals student_contacts' column count.
        final HashMap<String, TableInfo.Column> _columnsStudentContacts = new HashMap<String, TableInfo.Column>(16);
        _columnsStudentContacts.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContacts.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContacts.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContacts.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContacts.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContacts.put("grade", new TableInfo.Column("grade", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContacts.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContacts.put("business_student_id", new TableInfo.Column("business_student_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContacts.put("input_wrong_num", new TableInfo.Column("input_wrong_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContacts.put("output_wrong_num", new TableInfo.Column("output_wrong_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContacts.put("total_wrong_num", new TableInfo.Column("total_wrong_num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContacts.put("wechat_bound", new TableInfo.Column("wechat_bound", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContacts.put("authorize_status", new TableInfo.Column("authorize_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContacts.put("parent_register_status", new TableInfo.Column("parent_register_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContacts.put("baseIndexPinyin", new TableInfo.Column("baseIndexPinyin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStudentContacts.put("baseIndexTag", new TableInfo.Column("baseIndexTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentContacts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentContacts = new TableInfo("student_contacts", _columnsStudentContacts, _foreignKeysStudentContacts, _indicesStudentContacts);
        final TableInfo _existingStudentContacts = TableInfo.read(db, "student_contacts");
        if (!_infoStudentContacts.equals(_existingStudentContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "student_contacts.\n"
                  + " Expected:\n" + _infoStudentContacts + "\n"
                  + " Found:\n" + _existingStudentContacts);
        }
        // The capacity of 11 equals upload_task's column count.
        final HashMap<String, TableInfo.Column> _columnsUploadTask = new HashMap<String, TableInfo.Column>(11);
        _columnsUploadTask.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("task_id", new TableInfo.Column("task_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("task_type", new TableInfo.Column("task_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("total_size", new TableInfo.Column("total_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("completed_size", new TableInfo.Column("completed_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("real_path", new TableInfo.Column("real_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("task_status", new TableInfo.Column("task_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("random_file_path", new TableInfo.Column("random_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadTask = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadTask = new TableInfo("upload_task", _columnsUploadTask, _foreignKeysUploadTask, _indicesUploadTask);
        final TableInfo _existingUploadTask = TableInfo.read(db, "upload_task");
        if (!_infoUploadTask.equals(_existingUploadTask)) {
          return new RoomOpenHelper.ValidationResult(false, "upload_task.\n"
                  + " Expected:\n" + _infoUploadTask + "\n"
                  + " Found:\n" + _existingUploadTask);
        }
        // All three tables matched their maps.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "315bc502570b416ac2750547c905b915", "315bc502570b416ac2750547c905b915");
    // Takes the file name and the open-helper factory from the builder's configuration, so the
    // file used is the one named in AppDatabase.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only the three
    // tables are tracked for change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must match those in the CREATE statements, or writes to a misnamed table
    // would notify no observer.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "explain_video","student_contacts","upload_task");
  }

  /**
   * Deletes rows instead of dropping tables, inside one transaction, so either all three tables
   * are emptied or none are.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `explain_video`");
      _db.execSQL("DELETE FROM `student_contacts`");
      _db.execSQL("DELETE FROM `upload_task`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so it runs even when a DELETE throws; without
      // setTransactionSuccessful, the deletes are rolled back.
      super.endTransaction();
      // The checkpoint writes logged changes into the main file. The cursor is closed at once
      // because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No DAO takes a converter instance: StudentContactDao_Impl calls PhotoEntityConverter's static
   * methods itself.
   */
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ExplainVideoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(StudentContactDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UploadTaskEntityDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Both this set and the auto-migration list below are empty. A version change therefore needs
   * migrations added on the builder in AppDatabase, which adds none.
   */
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation. The fast path skips the lock once the DAO exists, and the second
   * check under the lock on this database stops two threads from building two instances.
   */
  @Override
  public ExplainVideoDao explainVideoDao() {
    if (_explainVideoDao != null) {
      return _explainVideoDao;
    } else {
      synchronized(this) {
        if(_explainVideoDao == null) {
          _explainVideoDao = new ExplainVideoDao_Impl(this);
        }
        return _explainVideoDao;
      }
    }
  }

  /**
   * Uses the same lazy pattern to build StudentContactDao_Impl.
   */
  @Override
  public StudentContactDao studentContactDao() {
    if (_studentContactDao != null) {
      return _studentContactDao;
    } else {
      synchronized(this) {
        if(_studentContactDao == null) {
          _studentContactDao = new StudentContactDao_Impl(this);
        }
        return _studentContactDao;
      }
    }
  }

  /**
   * Uses the same lazy pattern for the upload task DAO; all three accessors share the lock on this
   * database.
   */
  @Override
  public UploadTaskEntityDao uploadTaskEntityDao() {
    if (_uploadTaskEntityDao != null) {
      return _uploadTaskEntityDao;
    } else {
      synchronized(this) {
        if(_uploadTaskEntityDao == null) {
          _uploadTaskEntityDao = new UploadTaskEntityDao_Impl(this);
        }
        return _uploadTaskEntityDao;
      }
    }
  }
}
