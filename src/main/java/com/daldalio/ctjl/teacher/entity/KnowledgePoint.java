/*
 * Describes a knowledge point by id, name and type, and can travel either through Java
 * serialization or through an Android Parcel. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order: long id, then string name, then int type.
 */
package com.daldalio.ctjl.teacher.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class KnowledgePoint implements Serializable, Parcelable {

    private static final long serialVersionUID = -2288966174944828938L;

    /**
     * Gson reads id from either an "id" or a "knowledgeId" key and writes it back as "id".
     */
    @SerializedName(alternate = "knowledgeId", value = "id")
    private long id;
    private String knowledgeName;
    /**
     * Starts at -1 whenever the no-arg constructor builds the object.
     */
    private int knowledgeType = -1;

    /**
     * Android uses this to rebuild instances through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<KnowledgePoint> CREATOR = new Parcelable.Creator<KnowledgePoint>() {
        @Override
        public KnowledgePoint createFromParcel(Parcel source) {
            return new KnowledgePoint(source);
        }

        @Override
        public KnowledgePoint[] newArray(int size) {
            return new KnowledgePoint[size];
        }
    };

    protected KnowledgePoint(Parcel in) {
        this.id = in.readLong();
        this.knowledgeName = in.readString();
        this.knowledgeType = in.readInt();

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.knowledgeName);
        dest.writeInt(this.knowledgeType);
    }
}
