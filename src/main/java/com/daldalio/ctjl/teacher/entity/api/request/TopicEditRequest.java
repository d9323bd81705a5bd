/*
 * Serializable request body describing one edit to a question, with custom stem, answer and
 * analysis text plus image lists, original and erased image URIs, or period and subject labels,
 * alongside student, creator and company ids. Lombok @Data generates the accessors, equals,
 * hashCode and toString. Each non-default constructor fills one group of fields and sets flags,
 * supplementContent and labelEdited, that tell which group the request carries.
 */
package com.daldalio.ctjl.teacher.entity.api.request;

import android.net.Uri;

import com.daldalio.ctjl.teacher.entity.SupplementImage;

import java.io.Serializable;
import java.util.ArrayList;

import lombok.Data;

@Data
public class TopicEditRequest implements Serializable {
    private static final long serialVersionUID = 2641489111186520423L;
    private String customizeStem;
    private String customizeAnswer;
    private String customizeAnalysis;
    private String questionUrl;
    private String eraseNoteUrl;
    private Integer invokeErase;
    private Long wrongTopicId;
    private Long questionId;
    private ArrayList<SupplementImage> topicFileList;
    private ArrayList<SupplementImage> stemImageList;
    private ArrayList<SupplementImage> answerImageList;
    private ArrayList<SupplementImage> analyzeImageList;
    private Uri originUri;
    private Uri erasureUri;
    /**
     * True only when built by the text-and-image constructor; the URI constructor sets it false
     * explicitly, and the label constructor leaves it at its default false.
     */
    private boolean supplementContent;
    private boolean labelEdited;

    private Integer justOne;
    private Long studentId;
    private Long periodId;
    private Long subjectId;
    private String periodName;
    private String subjectName;
    private Long creatorId;
    private Integer creatorType;
    private Long operationCreatorId;
    private Long companyId;

    public TopicEditRequest() {
    }

    /**
     * Builds a supplementary-content edit, taking the three image lists as given (they may be
     * null) and leaving URI and label fields null.
     */
    public TopicEditRequest(String customizeStem, String customizeAnswer, String customizeAnalysis
            , ArrayList<SupplementImage> stemImageList, ArrayList<SupplementImage> answerImageList, ArrayList<SupplementImage> analyzeImageList) {
        this.customizeStem = customizeStem;
        this.customizeAnswer = customizeAnswer;
        this.customizeAnalysis = customizeAnalysis;
        this.stemImageList = stemImageList;
        this.answerImageList = answerImageList;
        this.analyzeImageList = analyzeImageList;
        this.supplementContent = true;
    }

    /**
     * Builds an image-erasure edit; invokeErase is stored unchanged, so callers decide what its
     * values mean.
     */
    public TopicEditRequest(Uri originUri, Uri erasureUri, Integer invokeErase) {
        this.originUri = originUri;
        this.erasureUri = erasureUri;
        this.invokeErase = invokeErase;
        this.supplementContent = false;
    }

    /**
     * Builds a label edit, setting labelEdited so the period and subject fields can be told apart
     * from an unset request.
     */
    public TopicEditRequest(Long periodId, Long subjectId, String periodName, String subjectName) {
        this.periodId = periodId;
        this.subjectId = subjectId;
        this.periodName = periodName;
        this.subjectName = subjectName;
        this.labelEdited = true;
    }
}
