/*
 * Groups a paper, its list of wrong topics and the student's info into one response. Gson maps
 * JSON keys onto these fields through SerializedName.
 */
package com.daldalio.ctjl.teacher.entity.api.response;

import com.google.gson.annotations.SerializedName;
import com.daldalio.ctjl.teacher.entity.PaperStudent;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 错题本详情.
 */
@Data
public class PaperDetailResponse implements Serializable {

    private static final long serialVersionUID = 7164488116792063834L;

    /**
     * The JSON key paperGenerate fills topicPaper.
     */
    @SerializedName("paperGenerate")
    private TopicPaper topicPaper;
    /**
     * Gson reads either paperStemList or paperStemListList into this field, but always writes
     * paperStemList.
     */
    @SerializedName(value = "paperStemList",alternate = {"paperStemListList"})
    private List<WrongTopic> paperStemList;
    private PaperStudent studentInfo;
}
