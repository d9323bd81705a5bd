package com.daldalio.ctjl.parents.ui.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.ParentUser;
import com.daldalio.ctjl.teacher.entity.api.request.AddTopicRequest;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.entity.api.response.TopicInputResponse;
import com.daldalio.ctjl.teacher.ui.camera.TopicCameraActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicSeed;
import com.daldalio.ctjl.teacher.ui.topic.document.DocumentSmartCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Job 76 (the parent's part): questions the parent recorded are added to the child's book
 * (parentAddWrongTopic, as the capture screen submits them); the success screen shows the counts,
 * shares a poster, leads on to the next capture (which sends none of the teacher's capture calls)
 * and back to the book through the main screen.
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

        // 继续录题 (the parent being a member): a page from the album goes on to be straightened,
        // and none of the teacher's capture calls (free-capture count, capture log) reaches the
        // stand-in's request log.
        ParentUser parent = Parents.repository().getParentUser();
        parent.setVipStatus(1);
        parent.setVipDueDate(LocalDate.now().plusDays(30).toString());
        Parents.repository().saveParentUser(parent);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Host.click(success, "继续录题");
        TopicCameraActivity camera = Host.follow(TopicCameraActivity.class);
        PrintStream out = System.out;
        ByteArrayOutputStream requests = new ByteArrayOutputStream();
        System.setOut(new PrintStream(requests, true));
        try {
            Host.click(camera, "整页");
            Host.press(camera.findViewById(R.id.albumImageView));
            Intent picked = new Intent();
            picked.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION,
                    new ArrayList<>(Collections.singletonList(Uri.fromFile(TopicSeed.photo()))));
            Host.answer(camera, MatisseActivity.class, picked);
            Host.follow(DocumentSmartCropActivity.class);
            Host.waitUntil("the capture's event", () -> requests.toString().contains("/logEvent"), 10000);
            Host.settle(500);
        } finally {
            System.setOut(out);
            out.print(requests);
        }
        assertFalse(requests.toString(), requests.toString().contains("api/teacher/"));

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
