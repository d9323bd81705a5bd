/*
 * Builds display URLs for topic content. It derives a video-frame thumbnail from the explain
 * video's URL and picks between the erased-note image and the original question image.
 */
package com.daldalio.ctjl.teacher.util;

import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopicDetail;

public class TopicUtil {
    public static String LINE_BREAK_SYMBOL = "<br/>";

    public static String getVideoThumbUrl(TopicExplain topicExplain) {
        // A null explain or a blank URL yields "" rather than null.
        if (topicExplain == null || StringUtil.isTrimEmpty(topicExplain.getExplainUrl())) {
            return "";
        }
        // The appended query asks the storage service for a JPEG frame at 1000 ms of the video.
        return topicExplain.getExplainUrl() + "?x-oss-process=video/snapshot,t_1000,f_jpg,m_fast,ar_auto";
    }

    public static String getTopicQuestionUrl(WrongTopicDetail wrongTopicDetail) {
        if (wrongTopicDetail != null) {
            // The erased-note image is preferred only when the flag equals 1 and its URL is not
            // blank; otherwise the question URL is returned as is. A null detail returns null.
            if (wrongTopicDetail.getInvokeErase() == 1 && !StringUtil.isTrimEmpty(wrongTopicDetail.getEraseNoteUrl())) {
                return wrongTopicDetail.getEraseNoteUrl();
            } else {
                return wrongTopicDetail.getQuestionUrl();
            }
        }
        return null;
    }
}
