/*
 * Carries one topic's stem, answer and analysis text plus three lists of supplement images, and
 * can travel by Java serialization or as an Android Parcel. A Parcel stores no field names, so
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package com.daldalio.ctjl.teacher.entity.polaris;

import android.os.Parcel;
import android.os.Parcelable;

import com.daldalio.ctjl.teacher.entity.SupplementImage;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class PolarisTopic implements Serializable, Parcelable {

    private static final long serialVersionUID = 8892479032132803689L;

    private long stemId;

    private String stemContent;

    private String answerContent;

    private String analysisContent;

    private ArrayList<SupplementImage> stemImageList;

    private ArrayList<SupplementImage> answerImageList;

    private ArrayList<SupplementImage> analyzeImageList;

    /**
     * Reads fields in exactly the order writeToParcel writes them: the long id, three strings,
     * then the stem, answer and analysis image lists. Changing either side alone shifts every
     * later read.
     */
    protected PolarisTopic(Parcel in) {
        stemId = in.readLong();
        stemContent = in.readString();
        answerContent = in.readString();
        analysisContent = in.readString();
        stemImageList = in.createTypedArrayList(SupplementImage.CREATOR);
        answerImageList = in.createTypedArrayList(SupplementImage.CREATOR);
        analyzeImageList = in.createTypedArrayList(SupplementImage.CREATOR);
    }

    public static final Creator<PolarisTopic> CREATOR = new Creator<PolarisTopic>() {
        @Override
        public PolarisTopic createFromParcel(Parcel in) {
            return new PolarisTopic(in);
        }

        @Override
        public PolarisTopic[] newArray(int size) {
            return new PolarisTopic[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(stemId);
        dest.writeString(stemContent);
        dest.writeString(answerContent);
        dest.writeString(analysisContent);
        // writeTypedList writes a marker for a null list, so a null list comes back as null, not
        // empty, from createTypedArrayList.
        dest.writeTypedList(stemImageList);
        dest.writeTypedList(answerImageList);
        dest.writeTypedList(analyzeImageList);
    }
}
