/*
 * Declares the storage operations for ExplainVideo records: inserting one or many, updating,
 * looking up by id, by tag or by owning user id, and deleting by id or by user id.
 */
package com.daldalio.ctjl.teacher.data.local.db.dao;

import com.daldalio.ctjl.teacher.entity.db.ExplainVideo;

import java.util.List;

/**
 * 微课Dao
 */
public interface ExplainVideoDao {

    Long insert(ExplainVideo explainVideo);

    void insertAll(List<ExplainVideo> explainVideoList);

    int update(ExplainVideo explainVideo);

    List<ExplainVideo> getExplainVideosByUserId(long userId);

    ExplainVideo getById(long id);

    ExplainVideo getByTag(long tag);

    void deleteById(long id);

    void deleteByUserId(long userId);

}
