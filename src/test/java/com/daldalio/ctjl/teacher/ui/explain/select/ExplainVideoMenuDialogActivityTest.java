/*
 * Tests the menu a question's screen opens to give that question an explanation video. The menu is
 * started directly with the question and an upload tag. It either uploads a video from an answered
 * album picker, or hands off to ExplainVideoSelectActivity, whose result the test relays back by
 * hand. The explanation list opened first is then refreshed or watched to confirm that the video
 * was published with the question's id. A second test feeds a file over the size limit and expects
 * only a toast.
 */
package com.daldalio.ctjl.teacher.ui.explain.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.explain.ExplainListActivity;
import com.daldalio.ctjl.teacher.ui.explain.ExplainListActivityTest;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;

/**
 * A question gets an explanation video, uploaded from the album or picked among the
 * teacher's explanations not yet linked, from the menu the question's screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ExplainVideoMenuDialogActivityTest {

    @Test
    public void aQuestionGetsAnUploadedAndAPickedExplanation() throws Exception {
        // An explanation of the teacher's own is uploaded first; its teacher and company ids are
        // copied into the questions, and it is the one later picked as not yet linked.
        ExplainListActivity list = ExplainListActivityTest.openList("13800000041");
        ExplainListActivityTest.pickVideo(list, "直线方程.mp4", 30_000);
        Host.waitUntil("video listed", () -> Host.texts(list).contains("直线方程"), 20000);
        TopicExplain own = ExplainListActivityTest.explains(list).get(0);

        // From the album, for question 8001: uploaded, then published with the question.
        ExplainVideoMenuDialogActivity menu = openMenu(topic(8001, own), 111L);
        Host.click(menu, "从相册选择视频");
        // The picked file holds 40,000 zero bytes, enough to pass the size check.
        answerPicker(menu, "斜率讲解.mp4");
        Host.waitUntil("menu done", menu::isFinishing, 10000);
        // The menu hands back the upload tag it was opened with, 111 here, so the caller can match
        // the result to its request.
        assertEquals(111L, shadowOf(menu).getResultIntent().getLongExtra("EXTRA_KEY_EXPLAIN_UPLOAD_TAG", 0));
        Host.waitUntil("published", () -> Host.texts(list).contains("斜率讲解"), 20000);
        // The newest row is the album upload, and its first linked question must be 8001.
        assertEquals(8001, ExplainListActivityTest.explains(list).get(0).getQuestionList().get(0).getQuestionId());

        // Picking among the explanations not linked yet, for question 8002.
        ExplainVideoMenuDialogActivity second = openMenu(topic(8002, own), 222L);
        Host.click(second, "选择已有讲解");
        Host.settle(100);
        ExplainVideoSelectActivity select = Host.follow(ExplainVideoSelectActivity.class);
        Host.waitUntil("unlinked explanations", () -> Host.texts(select).contains("直线方程"), 10000);
        // The explanation just linked to 8001 must not be offered, because only unlinked
        // explanations are listed.
        assertTrue(!Host.texts(select).contains("斜率讲解"));
        // The touch goes to the parent of the name's text view, which is the row holding it.
        Host.touch(((android.view.View) Host.viewWithText(select, "直线方程").getParent()));
        Host.waitUntil("linked", select::isFinishing, 10000);
        Intent picked = shadowOf(select).getResultIntent();
        // The menu's pending request to the select screen is captured so that the select screen's
        // result can be handed to it below.
        ShadowActivity.IntentForResult request = Host.nextStartedForResult(second, ExplainVideoSelectActivity.class);
        shadowOf(second).receiveResult(request.intent, Activity.RESULT_OK, picked);
        // The menu finishes as soon as a picked explanation comes back, and returns it under
        // EXTRA_KEY_TOPIC_EXPLAIN.
        assertTrue(second.isFinishing());
        TopicExplain result = (TopicExplain) shadowOf(second).getResultIntent().getSerializableExtra("EXTRA_KEY_TOPIC_EXPLAIN");
        assertEquals("直线方程", result.getExplainName());
        // Pulled to refresh, the list shows both explanations linked.
        list.onRefresh(null);
        // After the refresh there are two rows, and the older one at index 1 must have gained a
        // question before its id is read.
        Host.waitUntil("refreshed", () -> ExplainListActivityTest.explains(list).size() == 2
                && !ExplainListActivityTest.explains(list).get(1).getQuestionList().isEmpty(), 10000);
        assertEquals(8002, ExplainListActivityTest.explains(list).get(1).getQuestionList().get(0).getQuestionId());
    }

    @Test
    public void aVideoOver500MbIsRefused() throws Exception {
        // Only a login is needed: the size check refuses the file before the empty question or the
        // zero tag are used.
        Host.teacher("13800000042", "讲解菜单机构");
        ExplainVideoMenuDialogActivity menu = openMenu(new WrongTopic(), 0L);
        Host.click(menu, "从相册选择视频");
        File huge = new File(RuntimeEnvironment.getApplication().getCacheDir(), "整节课录像.mp4");
        try (RandomAccessFile file = new RandomAccessFile(huge, "rw")) {
            // The length is set without writing data, giving a file of 500,000,001 bytes, one past
            // 500,000,000.
            file.setLength(500_000_001L);
        }
        answerPicker(menu, huge);
        Host.waitUntil("refused", () -> "文件最大不能超过500M".equals(ShadowToast.getTextOfLatestToast()), 10000);
        // On refusal the menu stays open and sets no result.
        assertTrue(!menu.isFinishing());
        assertNull(shadowOf(menu).getResultIntent());
    }

    /**
     * Opens the menu as the question's screen does.
     */
    static ExplainVideoMenuDialogActivity openMenu(WrongTopic topic, long uploadTag) {
        // The camera and storage permissions are granted before launch, so the menu can open the
        // picker without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExplainVideoMenuDialogActivity.class)
                .putExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL", topic)
                .putExtra("EXTRA_KEY_EXPLAIN_UPLOAD_TAG", uploadTag);
        // setup() resumes the menu, so its options can be clicked at once.
        return Robolectric.buildActivity(ExplainVideoMenuDialogActivity.class, intent).setup().get();
    }

    /**
     * Builds a question that belongs to the same teacher and company as the given explanation,
     * with creator type 1.
     */
    static WrongTopic topic(long questionId, TopicExplain own) {
        WrongTopic topic = new WrongTopic();
        topic.setQuestionId(questionId);
        topic.setCreatorId(own.getTeacherId());
        topic.setCreatorType(1);
        topic.setCompanyId(own.getCompanyId());
        topic.setStemContent("求过点(1,2)且斜率为3的直线方程");
        return topic;
    }

    static void answerPicker(Activity activity, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        java.nio.file.Files.write(file.toPath(), new byte[40_000]);
        answerPicker(activity, file);
    }

    /**
     * Answers the most recent MatisseActivity request with the one file Uri under Matisse's
     * selection key.
     */
    static void answerPicker(Activity activity, File file) {
        ShadowActivity.IntentForResult picker = Host.nextStartedForResult(activity, MatisseActivity.class);
        ArrayList<Uri> uris = new ArrayList<>();
        uris.add(Uri.fromFile(file));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, uris));
    }
}
