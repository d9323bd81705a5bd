package com.daldalio.ctjl.parents.ui.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.api.request.AddTopicRequest;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.entity.api.response.TopicInputResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 76 (the parent's part): questions the parent recorded are added to the child's book
 * (parentAddWrongTopic, as the capture screen submits them); the success screen shows the counts,
 * shares a poster and leads back to the book through the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentTopicInputSuccessActivityTest {

    @Test
    public void recordedQuestionsAndTheBook() {
        Parents.parentWithChildren("13600000760", "小明");
        List<CropTopicContent> contents = new ArrayList<>();
        for (String stem : new String[]{"3加4等于几", "5减2等于几"}) {
            CropTopicContent content = new CropTopicContent();
            content.setSubjectId(2);
            content.setPeriodId(1);
            content.setCustomizeStem(stem);
            contents.add(content);
        }
        AddTopicRequest request = new AddTopicRequest();
        request.setStudentId(Parents.repository().getDefaultChildUser().getStudentId());
        request.setAddReviewPlan(1);
        request.setWrongTopics(contents);
        TopicInputResponse input = Parents.repository().parentAddWrongTopic(RequestUtils.createRequestBody(request))
                .blockingFirst().getData();
        assertEquals(2, input.getInputCount());

        ActivityController<ParentMainActivity> main = Robolectric.buildActivity(ParentMainActivity.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParentTopicInputSuccessActivity.class);
        intent.putExtra("EXTRA_KEY_STATISTIC_INPUT_COUNT", input.getInputCount());
        intent.putExtra("EXTRA_KEY_STATISTIC_TOTAL_COUNT", input.getTotalCount());
        intent.putExtra("EXTRA_KEY_STATISTIC_RANK_PERCENT", input.getRate());
        ParentTopicInputSuccessActivity success = Robolectric.buildActivity(ParentTopicInputSuccessActivity.class,
                intent).setup().get();
        assertTrue(Host.texts(success).contains("2") && Host.texts(success).contains("累计录入2题"));

        Host.click(success, "分享");
        Host.waitUntil("poster with a sentence", () -> {
            TextView sentence = success.findViewById(R.id.sentenceText);
            return sentence != null && sentence.getText().length() > 0;
        }, 10000);

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Host.click(success, "查看错题");
        Host.settle(100);
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(back.getBooleanExtra("EXTRA_KEY_ROUTE_TOPICS", false));
        main.newIntent(back);
        Host.settle(100);
        ParentChildTopicBookActivity book = Host.follow(ParentChildTopicBookActivity.class);
        Host.waitUntil("book", () -> Host.texts(book).contains("数学"), 10000);
    }
}
