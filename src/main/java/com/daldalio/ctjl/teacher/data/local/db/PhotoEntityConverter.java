/*
 * Converts a PhotoEntity to and from a JSON string through JsonParser, so the whole entity can be
 * stored as a single text value in a database column.
 */
package com.daldalio.ctjl.teacher.data.local.db;

import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.entity.PhotoEntity;

public class PhotoEntityConverter {

    public static PhotoEntity revertPhotoEntity(String databaseValue) {
        return JsonParser.fromJson(databaseValue, PhotoEntity.class);
    }

    public static String convertPhotoEntity(PhotoEntity entityProperty) {
        return JsonParser.toJson(entityProperty);
    }

}
