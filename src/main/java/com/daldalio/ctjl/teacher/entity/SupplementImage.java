/*
 * Describes a supplementary image that Android can pass between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order. The
 * nullable id and sort are each preceded by a presence byte, so a null survives the round trip.
 */
package com.daldalio.ctjl.teacher.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import lombok.Data;

/**
 * 扩展：补充图片
 */
@Data
public class SupplementImage implements Serializable, Parcelable {
    private static final long serialVersionUID = -394974192609816509L;

    private Long id;
    private int relationType;
    private String fileUrl;
    private Integer sort;
    private Uri imageUri;

    public SupplementImage() {
    }

    /**
     * Sets only the relation type and Uri, so id, fileUrl and sort stay null, which writeToParcel
     * handles.
     */
    public SupplementImage(int relationType, Uri imageUri) {
        this.relationType = relationType;
        this.imageUri = imageUri;
    }

    protected SupplementImage(Parcel in) {
        // A zero byte means writeToParcel saw a null id, so no long follows it.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        relationType = in.readInt();
        fileUrl = in.readString();
        if (in.readByte() == 0) {
            sort = null;
        } else {
            sort = in.readInt();
        }
        // Uri's class loader is passed so the Parcelable can be rebuilt.
        imageUri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeInt(relationType);
        dest.writeString(fileUrl);
        if (sort == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(sort);
        }
        dest.writeParcelable(imageUri, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public static final Creator<SupplementImage> CREATOR = new Creator<SupplementImage>() {
        @Override
        public SupplementImage createFromParcel(Parcel in) {
            return new SupplementImage(in);
        }

        @Override
        public SupplementImage[] newArray(int size) {
            return new SupplementImage[size];
        }
    };
}
