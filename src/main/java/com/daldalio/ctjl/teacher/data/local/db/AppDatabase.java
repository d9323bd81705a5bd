package com.daldalio.ctjl.teacher.data.local.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.daldalio.ctjl.teacher.data.local.db.dao.ExplainVideoDao;
import com.daldalio.ctjl.teacher.data.local.db.dao.StudentContactDao;
import com.daldalio.ctjl.teacher.data.local.db.dao.UploadTaskEntityDao;
import com.daldalio.ctjl.teacher.entity.db.ExplainVideo;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.entity.db.UploadTaskEntity;

/**
 * 本地数据库: the student contacts, the explain video drafts and the upload tasks. Room finds the
 * implementation, AppDatabase_Impl, by name when the database is built.
 */
@Database(entities = {ExplainVideo.class, StudentContact.class, UploadTaskEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "ctjl_teacher.db";

    private static volatile AppDatabase INSTANCE;

    public abstract ExplainVideoDao explainVideoDao();

    public abstract StudentContactDao studentContactDao();

    public abstract UploadTaskEntityDao uploadTaskEntityDao();

    /**
     * The one database of the process, built on the first call from the application context.
     * Main-thread queries are allowed because upload tasks write their state from the callbacks
     * of the compressor and the OSS client, whose threads are the libraries' choice.
     */
    public static AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (AppDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return INSTANCE;
    }
}
