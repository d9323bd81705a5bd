/*
 * Declares the upload_task operations: a replace-on-conflict insert, a delete and an update of one
 * task matched by its primary key, a lookup by task_id, and a listing of one user's tasks whose
 * task_status is anything other than 5.
 */
package com.daldalio.ctjl.teacher.data.local.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.daldalio.ctjl.teacher.entity.db.UploadTaskEntity;

import java.util.List;

@Dao
public interface UploadTaskEntityDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(UploadTaskEntity uploadTaskEntity);

    @Delete
    int delete(UploadTaskEntity uploadTaskEntity);

    @Update
    int update(UploadTaskEntity uploadTaskEntity);

    /**
     * Returns null when no row has this task_id; if several match, only the first row read is
     * returned.
     */
    @Query("select * from upload_task where task_id = :taskId")
    UploadTaskEntity getByTaskId(long taskId);

    @Query("select * from upload_task where task_status != 5 AND user_id = :userId")
    List<UploadTaskEntity> getAllUploadingByUserId(long userId);
}
