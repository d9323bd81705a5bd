package com.daldalio.ctjl.teacher.ui.topic;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.api.request.AddTopicRequest;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.entity.api.request.QueryWrongTopicRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Test data for the question screens: records questions of the logged-in teacher through the
 * app's repository, as the capture chain's submit does, and reads their bank back.
 */
public final class TopicSeed {

    /** The junior-high period of the stand-in's labels. */
    public static final long JUNIOR = 1002;

    private TopicSeed() {
    }

    /**
     * Records one question typed as text in a subject of the junior-high period, optionally
     * given to students, and returns it as the bank lists it.
     */
    public static WrongTopic record(long subjectId, String stem, Long... studentIds) {
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        CropTopicContent content = new CropTopicContent();
        content.setPeriodId(JUNIOR);
        content.setSubjectId(subjectId);
        content.setCustomizeStem(stem);
        content.setCustomizeAnswer("答案：" + stem);
        AddTopicRequest request = new AddTopicRequest();
        request.setTeacherId(repository.getTeacherUser().getId());
        request.setWrongTopics(new ArrayList<>(Collections.singletonList(content)));
        if (studentIds.length > 0) {
            List<Long> ids = new ArrayList<>();
            Collections.addAll(ids, studentIds);
            request.setStudentIds(ids);
        }
        repository.addWrongTopic(RequestUtils.createRequestBody(request)).blockingFirst();
        for (WrongTopic topic : bank()) {
            if (stem.equals(topic.getStemContent())) {
                return topic;
            }
        }
        throw new AssertionError("not recorded: " + stem);
    }

    /**
     * The questions the logged-in teacher recorded, newest first.
     */
    public static List<WrongTopic> bank() {
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        QueryWrongTopicRequest request = new QueryWrongTopicRequest(new PageQuery(100));
        request.setOthers(0);
        return repository.queryInputTopicList(RequestUtils.createRequestBody(request)).blockingFirst().getData();
    }
}
