/*
 * Runs one Robolectric test that first records two questions for the child through
 * parentAddWrongTopic. The response's counts are then fed as extras into the success screen, whose
 * texts and share poster are checked. With member status saved, "继续录题" runs the capture chain
 * screen by screen. System.out is redirected into a buffer so the request log can be searched.
 * Last, "查看错题" yields an intent that is delivered to a main activity built earlier, which must
 * route to the book. The main controller, the success activity and the application's
 * started-activity queue are shared across these steps, so they must run in this order.
 */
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
import com.daldalio.ctjl.teacher.ui.topic.TopicCropListActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicLabelAddActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicScanActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicSearchActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicSeed;
import com.daldalio.ctjl.teacher.ui.topic.WholePageCropActivity;
import com.daldalio.ctjl.teacher.ui.topic.document.DocumentSmartCropActivity;
import com.daldalio.ctjl.teacher.widget.document.DocumentCorrectImageView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The parent's part: questions the parent recorded are added to the child's book
 * (parentAddWrongTopic, as the capture screen submits them); the success screen shows the counts,
 * shares a poster, leads on to the next capture (a whole page recorded through the capture chain
 * with none of the teacher's capture calls and no refused call) and back to the book through the
 * main screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ParentTopicInputSuccessActivityTest {

    @Test
    public void recordedQuestionsAndTheBook() {
        Parents.parentWithChildren("13600000760", "小明");
        List<CropTopicContent> contents = new ArrayList<>();
        // Two math stems (subject 2, period 1) are typed in as custom stems, with no photo behind
        // them.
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
        // The submission goes through the same repository call as the capture screen. Its response
        // supplies the input count, the total and the rank rate used as extras below.
        TopicInputResponse input = Parents.repository().parentAddWrongTopic(RequestUtils.createRequestBody(request))
                .blockingFirst().getData();
        // Both custom stems must be counted as recorded.
        assertEquals(2, input.getInputCount());

        // The main activity is built and kept here so that the "查看错题" intent can later be handed
        // to it through newIntent.
        ActivityController<ParentMainActivity> main = Robolectric.buildActivity(ParentMainActivity.class).setup();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ParentTopicInputSuccessActivity.class);
        intent.putExtra("EXTRA_KEY_STATISTIC_INPUT_COUNT", input.getInputCount());
        intent.putExtra("EXTRA_KEY_STATISTIC_TOTAL_COUNT", input.getTotalCount());
        intent.putExtra("EXTRA_KEY_STATISTIC_RANK_PERCENT", input.getRate());
        ParentTopicInputSuccessActivity success = Robolectric.buildActivity(ParentTopicInputSuccessActivity.class,
                intent).setup().get();
        // The child's book starts empty, so the input count "2" and the total "累计录入2题" must agree.
        assertTrue(Host.texts(success).contains("2") && Host.texts(success).contains("累计录入2题"));
        // The count and the rank each have their word beside them.
        assertTrue(Host.texts(success).toString(),
                Host.texts(success).containsAll(Arrays.asList("本次录入题数", "超过用户")));

        Host.click(success, "分享");
        // The poster sentence arrives after the share click, so the test polls for non-empty text
        // instead of checking at once.
        Host.waitUntil("poster with a sentence", () -> {
            TextView sentence = success.findViewById(R.id.sentenceText);
            return sentence != null && sentence.getText().length() > 0;
        }, 10000);
        // The close icon sits off the poster, and 保存图片 below its sentence.
        assertFalse(Host.overlap(success.findViewById(R.id.closeIcon), success.findViewById(R.id.posterContainer))
                || Host.overlap(success.findViewById(R.id.downloadLayout), success.findViewById(R.id.sentenceText)));

        // 继续录题 (the parent being a member): a page from the album is straightened, cut into its
        // question blocks, searched and recorded into the book, and the stand-in's request log
        // shows none of the teacher's capture calls (free-capture count, capture log) and no
        // refused call.
        ParentUser parent = Parents.repository().getParentUser();
        parent.setVipStatus(1);
        // The due date is 30 days ahead, written in LocalDate's ISO yyyy-MM-dd form.
        parent.setVipDueDate(LocalDate.now().plusDays(30).toString());
        Parents.repository().saveParentUser(parent);
        // The application's queue of started intents is emptied, so older starts cannot be taken
        // for the camera screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // Camera and storage permissions are granted up front, so the capture screen does not stop
        // to ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Host.click(success, "继续录题");
        TopicCameraActivity camera = Host.follow(TopicCameraActivity.class);
        PrintStream out = System.out;
        ByteArrayOutputStream requests = new ByteArrayOutputStream();
        // Autoflush is set so each printed request reaches the buffer at once; the polls on
        // "/ocrDiscern" and "/parentAddWrongTopic" read that buffer.
        System.setOut(new PrintStream(requests, true));
        try {
            Host.click(camera, "整页");
            Host.press(camera.findViewById(R.id.albumImageView));
            Intent picked = new Intent();
            // The album picker is answered with a Matisse result holding a single file Uri, the
            // seeded page photo 2.
            picked.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION,
                    new ArrayList<>(Collections.singletonList(Uri.fromFile(TopicSeed.pagePhoto(2)))));
            Host.answer(camera, MatisseActivity.class, picked);
            DocumentSmartCropActivity correction = Host.follow(DocumentSmartCropActivity.class);
            DocumentCorrectImageView corners = correction.findViewById(R.id.cropImageView);
            // Crop points appear only after the page corners are found, and "确定" is pressed only
            // then.
            Host.waitUntil("the page corners", () -> corners.getCropPoints() != null, 10000);
            Host.click(correction, "确定");
            Host.waitForScreen(10000);
            Host.follow(TopicScanActivity.class);
            Host.waitForScreen(20000);
            WholePageCropActivity page = Host.follow(WholePageCropActivity.class);
            Host.settle(200);
            // The "(2)" in the label means two question blocks were cut from the page.
            Host.click(page, "下一步(2)");
            Host.waitForScreen(20000);
            TopicLabelAddActivity labels = Host.follow(TopicLabelAddActivity.class);
            Host.waitUntil("the labels", () -> Host.texts(labels).contains("小学"), 10000);
            Host.tap(labels, "小学");
            Host.tap(labels, "数学");
            Host.click(labels, "下一步");
            TopicCropListActivity list = Host.follow(TopicCropListActivity.class);
            Host.settle(200);
            Host.tap(list, "编辑");
            TopicSearchActivity search = Host.follow(TopicSearchActivity.class);
            Host.waitUntil("the search", () -> Host.texts(search).contains("识别结果"), 20000);
            Host.click(search, "识别结果");
            // Recognition has happened once an "/ocrDiscern" request shows up in the captured log.
            Host.waitUntil("the photo's text", () -> requests.toString().contains("/ocrDiscern"), 10000);
            Host.click(list, "保存");
            Host.waitUntil("the questions recorded", () -> requests.toString().contains("/parentAddWrongTopic"), 30000);
            Host.settle(500);
        } finally {
            // The finally block puts the real System.out back even on failure, then prints the
            // buffered log so it is not lost.
            System.setOut(out);
            out.print(requests);
        }
        assertFalse(requests.toString(), requests.toString().contains("api/teacher/"));
        // The negative lookahead matches any response line whose code is not 200. For example, `->
        // {"code":500,` matches and fails the test, while `-> {"code":200,` does not.
        assertFalse(requests.toString(),
                Pattern.compile("-> \\{\"code\":(?!200,)").matcher(requests.toString()).find());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Host.click(success, "查看错题");
        Host.settle(100);
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // "查看错题" starts the main screen with the topics-route flag set to true.
        assertTrue(back.getBooleanExtra("EXTRA_KEY_ROUTE_TOPICS", false));
        // The intent is handed to the existing main activity as a new intent, which is the path
        // that opens the book.
        main.newIntent(back);
        Host.settle(100);
        ParentChildTopicBookActivity book = Host.follow(ParentChildTopicBookActivity.class);
        Host.waitUntil("book", () -> Host.texts(book).contains("数学"), 10000);
    }
}
