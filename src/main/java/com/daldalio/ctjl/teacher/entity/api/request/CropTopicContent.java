/*
 * Holds one question's data: customized stem, answer and analysis text with their image lists,
 * knowledge points, period and subject, the original and erased image locations, and the state of
 * a question search. Lombok's @Data generates the accessors. The class can be passed between
 * Android components as a Serializable or as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, because a Parcel carries no field
 * names. CREATOR ties the two together for the framework.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.polaris.PolarisTopic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class CropTopicContent implements Serializable, Parcelable {

    private static final long serialVersionUID = 7897628944826507669L;


    private String customizeStem;//个性化题干
    private String customizeAnswer;//个性化答案
    private String customizeAnalysis;//个性化解析
    private ArrayList<KnowledgePoint> knowledgeList;
    private long periodId;      //eg 1002
    private String periodName;      //eg：初中
    private Long questionStemId;
    private long subjectId;      //eg 1
    private String questionUrl;  //原图url
    private String eraseNoteUrl; //擦除笔记图片url
    private int invokeErase;//调用擦除插件按钮，1显示，0隐藏
    private Uri originUri;///ctjl/questionEntry/origin.img
    private Uri erasureUri;///ctjl/questionEntry/multiErasePhoto.img  ctjl_questionEntry_erasePhotoOrigin.img
    private int sourceType;  // 1-原生 2-scanx
    private boolean searched; //该题目是否被搜索过
    private int selectedPosition; //搜索结果中选中的item下标
    private List<PolarisTopic> searchResults;//搜索结果的题目列表
    private ArrayList<SupplementImage> topicFileList;//题目原图附件

    private ArrayList<SupplementImage> stemImageList;//个性化题干图片列表
    private ArrayList<SupplementImage> answerImageList;//个性化答案图片列表
    private ArrayList<SupplementImage> analyzeImageList;//个性化解析图片列表


    public CropTopicContent() {
    }


    /**
     * Rebuilds the object from a Parcel filled by writeToParcel. Each read mirrors one write in
     * that method, so adding or moving a field there needs the same change here, or later values
     * land in the wrong fields.
     */
    protected CropTopicContent(Parcel in) {
        customizeStem = in.readString();
        customizeAnswer = in.readString();
        customizeAnalysis = in.readString();
        // Typed lists that were written as null come back as null rather than as an empty list.
        knowledgeList = in.createTypedArrayList(KnowledgePoint.CREATOR);
        periodId = in.readLong();
        periodName = in.readString();
        // A leading byte tells whether questionStemId was set: 0 means null and no long follows,
        // and 1 means the next long is the id.
        if (in.readByte() == 0) {
            questionStemId = null;
        } else {
            questionStemId = in.readLong();
        }
        subjectId = in.readLong();
        questionUrl = in.readString();
        eraseNoteUrl = in.readString();
        invokeErase = in.readInt();
        originUri = in.readParcelable(Uri.class.getClassLoader());
        erasureUri = in.readParcelable(Uri.class.getClassLoader());
        sourceType = in.readInt();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        searched = in.readByte() != 0;
        selectedPosition = in.readInt();
        searchResults = in.createTypedArrayList(PolarisTopic.CREATOR);
        topicFileList = in.createTypedArrayList(SupplementImage.CREATOR);
        stemImageList = in.createTypedArrayList(SupplementImage.CREATOR);

        answerImageList = in.createTypedArrayList(SupplementImage.CREATOR);
        analyzeImageList = in.createTypedArrayList(SupplementImage.CREATOR);

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customizeStem);
        dest.writeString(customizeAnswer);
        dest.writeString(customizeAnalysis);
        dest.writeTypedList(knowledgeList);
        dest.writeLong(periodId);
        dest.writeString(periodName);
        // The presence byte lets the boxed Long carry a null, which writeLong alone cannot do.
        if (questionStemId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(questionStemId);
        }
        dest.writeLong(subjectId);
        dest.writeString(questionUrl);
        dest.writeString(eraseNoteUrl);
        dest.writeInt(invokeErase);
        // The caller's flags are passed on to the nested Uri parcels.
        dest.writeParcelable(originUri, flags);
        dest.writeParcelable(erasureUri, flags);
        dest.writeInt(sourceType);
        dest.writeByte((byte) (searched ? 1 : 0));
        dest.writeInt(selectedPosition);
        dest.writeTypedList(searchResults);
        dest.writeTypedList(topicFileList);
        dest.writeTypedList(stemImageList);
        dest.writeTypedList(answerImageList);
        dest.writeTypedList(analyzeImageList);
    }

    /**
     * Returns zero because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The framework uses this to rebuild instances from a Parcel and to allocate typed arrays of
     * the class.
     */
    public static final Creator<CropTopicContent> CREATOR = new Creator<CropTopicContent>() {
        @Override
        public CropTopicContent createFromParcel(Parcel in) {
            return new CropTopicContent(in);
        }

        @Override
        public CropTopicContent[] newArray(int size) {
            return new CropTopicContent[size];
        }
    };
}
