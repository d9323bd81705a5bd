/*
 * Holds one media file's ids, name, size, type code, remote URL, local path, duration, sort
 * position and on-screen bounds, and hands them to the image-preview library. The URL and path
 * accessors filter by type code, so image and video callers each see only their own kind. Duration
 * is read lazily from the local file. Parcel reading and writing share one fixed field order.
 */
package com.daldalio.ctjl.teacher.entity;

import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.daldalio.ctjl.teacher.constant.enumeration.FileTypeEnum;
import com.daldalio.imagepreview.entity.IThumbViewInfo;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class MediaData implements Serializable, IThumbViewInfo {

    private static final long serialVersionUID = 2033751322453524926L;

    private String id;
    private String fileId;
    private String fileName;
    private long fileSize;
    private int fileType;
    private String fileUrl;
    private String filePath;
    private long duration;
    private int sort;
    private Rect mBounds;

    @Override
    public String getUrl() {
        // Gives fileUrl only when the type code is the image code; a video or audio item returns
        // an empty string instead.
        return fileType == FileTypeEnum.IMAGE.getCode() ? fileUrl : "";
    }

    @Override
    public String getPath() {
        return fileType == FileTypeEnum.IMAGE.getCode() ? filePath : "";
    }

    @Override
    public Rect getBounds() {
        return this.mBounds;
    }

    /**
     * Named to pair with getBounds, since the field's prefix would otherwise make the Lombok
     * setter setMBounds.
     */
    public void setBounds(Rect bounds) {
        this.mBounds = bounds;
    }

    @Override
    public String getVideoUrl() {
        // Same filter as getUrl, keyed on the video code: an image item gets an empty string here.
        return fileType == FileTypeEnum.VIDEO.getCode() ? fileUrl : "";
    }

    @Override
    public String getVideoPath() {
        return fileType == FileTypeEnum.VIDEO.getCode() ? filePath : "";
    }

    /**
     * Replaces the Lombok getter. A metadata lookup runs only when duration is not positive, the
     * type is audio or video, and a local path exists. Its result is cached in the field, so later
     * calls skip the lookup. Example: a stored 0 and a path to a 3.5 s clip gives the metadata
     * text "3500" and returns 3500 ms. Any failure, such as null metadata making parseLong throw,
     * is only printed, and the old value comes back.
     */
    public long getDuration() {
        if (duration <= 0
                && (fileType == FileTypeEnum.AUDIO.getCode() || fileType == FileTypeEnum.VIDEO.getCode())
                && !TextUtils.isEmpty(this.filePath)) {
            MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
            try {
                metadataRetriever.setDataSource(this.filePath);
                duration = Long.parseLong(metadataRetriever
                        .extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // Release runs in finally so native resources are freed after a failed read
                    // too. Its own error is printed rather than thrown.
                    metadataRetriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return duration;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any added or reordered field
     * must change both methods.
     */
    protected MediaData(Parcel in) {
        id = in.readString();
        fileId = in.readString();
        fileName = in.readString();
        fileSize = in.readLong();
        fileType = in.readInt();
        fileUrl = in.readString();
        filePath = in.readString();
        duration = in.readLong();
        sort = in.readInt();
        mBounds = in.readParcelable(Rect.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(fileId);
        dest.writeString(fileName);
        dest.writeLong(fileSize);
        dest.writeInt(fileType);
        dest.writeString(fileUrl);
        dest.writeString(filePath);
        dest.writeLong(duration);
        dest.writeInt(sort);
        dest.writeParcelable(mBounds, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework uses this to rebuild instances through the protected constructor.
     */
    public static final Parcelable.Creator<MediaData> CREATOR = new Parcelable.Creator<MediaData>() {
        @Override
        public MediaData createFromParcel(Parcel in) {
            return new MediaData(in);
        }

        @Override
        public MediaData[] newArray(int size) {
            return new MediaData[size];
        }
    };
}
