package com.daldalio.ctjl.teacher.ui.topic.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.parents.ui.topic.label.CustomLabelSelectActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.api.request.AddMultiCustomLabelsRequest;
import com.daldalio.ctjl.teacher.entity.api.request.QueryWrongTopicRequest;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.explain.separate.TopicSeparateExplainEditActivity;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectActivity;
import com.daldalio.ctjl.teacher.ui.topic.TopicSeed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * A student's copy of a question opens on the teacher's analysis (the question's
 * content, subject and knowledge points, where the teacher puts a label) beside the family's
 * own analysis; from its teacher tab: the students who got it wrong are set on the
 * student picker. A screen opened without a copy closes.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherWrongTopicDetailTabActivityTest {

    /**
     * The screen as a student's book opens it (startQuestion, editable).
     */
    private static TeacherWrongTopicDetailTabActivity open(long questionStudentId, long studentId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherWrongTopicDetailTabActivity.class);
        intent.putExtra("EXTRA_KEY_QUESTION_STUDENT_ID", questionStudentId);
        intent.putExtra("EXTRA_KEY_STUDENT_ID", studentId);
        intent.putExtra("EXTRA_KEY_STUDENT_NAME", name);
        intent.putExtra("EXTRA_KEY_TOPIC_DETAIL_EDITABLE", true);
        return Robolectric.buildActivity(TeacherWrongTopicDetailTabActivity.class, intent).setup().get();
    }

    /**
     * The first question in a student's book, as the book lists it.
     */
    private static WrongTopic bookCopy(long studentId) {
        QueryWrongTopicRequest request = new QueryWrongTopicRequest(new PageQuery(20));
        request.setStudentId(studentId);
        return AppRepository.getInstance(RuntimeEnvironment.getApplication())
                .getStudentWrongTopicList(RequestUtils.createRequestBody(request)).blockingFirst().getData().get(0);
    }

    private static <T extends Fragment> T fragment(TeacherWrongTopicDetailTabActivity detail, Class<T> type) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void showsAStudentsCopyAndSetsWhoGotItWrong() {
        Host.teacher("13300000108", "学生错题测试学校");
        long zhao = TopicSeed.student("赵六", "13300000109");
        long qian = TopicSeed.student("钱七", "13300000110");
        WrongTopic question = TopicSeed.record(4, "牛顿第一定律的内容是什么？", zhao);
        WrongTopic copy = bookCopy(zhao);
        // The family wrote their own analysis of the copy.
        Host.server().withStore(store -> store.topics.studentTopics.get(copy.getQuestionStudentId()).analysis = "家长的解析");

        TeacherWrongTopicDetailTabActivity detail = open(copy.getQuestionStudentId(), zhao, "赵六");
        Host.waitUntil("the copy", () -> Host.texts(detail).contains("物理 >"), 10000);
        assertTrue(Host.texts(detail).toString(), Host.texts(detail).contains("赵六的解析"));
        // Each section sits under its title.
        assertTrue(detail.findViewById(R.id.questionTitle).getBottom() <= detail.findViewById(R.id.questionEditView).getTop());
        View teacherTab = fragment(detail, TeacherTopicTeacherAnalysisFragment.class).getView();
        assertTrue(teacherTab.findViewById(R.id.studentTitle).getBottom() <= teacherTab.findViewById(R.id.studentEditView).getTop());
        // No explanation is being uploaded, so the upload area hides its progress.
        assertFalse(teacherTab.findViewById(R.id.uploadProgressBar).isShown());
        Host.click(detail, "赵六的解析");
        Host.waitUntil("the family tab", () -> fragment(detail, TeacherTopicStudentAnalysisFragment.class)
                .getView() != null, 10000);
        WebView family = fragment(detail, TeacherTopicStudentAnalysisFragment.class).getView()
                .findViewById(R.id.analyzeWebView);
        Host.waitUntil("the family's analysis", () -> shadowOf(family).getWebViewClient() != null, 10000);
        Host.pageLoaded(family);
        assertTrue(shadowOf(family).getLastEvaluatedJavascript(), shadowOf(family).getLastEvaluatedJavascript().contains("家长的解析"));
        View familyTab = fragment(detail, TeacherTopicStudentAnalysisFragment.class).getView();
        assertTrue(familyTab.findViewById(R.id.studentTitle).getBottom() <= familyTab.findViewById(R.id.studentEditView).getTop());

        // From the teacher tab: 钱七 is added to those who got it wrong.
        Host.press(fragment(detail, TeacherTopicTeacherAnalysisFragment.class).getView().findViewById(R.id.studentEditView));
        StudentSelectActivity picker = Host.follow(StudentSelectActivity.class);
        Host.waitUntil("the students", () -> Host.texts(picker).contains("钱七"), 10000);
        assertTrue(Host.texts(picker).toString(), Host.texts(picker).contains("确定(1)"));
        Host.tap(picker, "钱七");
        Host.pause(1000);
        Host.click(picker, "确定(2)");
        Host.returnResult(detail, picker);
        Host.waitUntil("the saved students", () -> TopicSeed.bank().get(0).getErrorNumber() == 2, 10000);
        assertEquals(question.getQuestionId(), bookCopy(qian).getQuestionId());

        // A label of the teacher's goes on the copy from the teacher tab's 补充, and shows there,
        // also once the copy is opened again.
        AddMultiCustomLabelsRequest labels = new AddMultiCustomLabelsRequest();
        labels.setParentLabelName("错因");
        CustomLabel careless = new CustomLabel(0);
        careless.setLabelName("粗心");
        labels.setAddList(Collections.singletonList(careless));
        AppRepository.getInstance(RuntimeEnvironment.getApplication())
                .addTeacherMultiCustomLabels(RequestUtils.createRequestBody(labels)).blockingFirst();
        Host.pause(1000);
        Host.press(fragment(detail, TeacherTopicTeacherAnalysisFragment.class).getView().findViewById(R.id.tagSupplementBtn));
        CustomLabelSelectActivity select = Host.follow(CustomLabelSelectActivity.class);
        Host.waitUntil("the labels", () -> Host.texts(select).contains("粗心"), 10000);
        Host.tap(select, "粗心");
        Host.press(select.findViewById(R.id.sureBtn));
        Host.returnResult(detail, select);
        Host.waitUntil("the label on the copy", () -> Host.texts(detail).contains("粗心"), 10000);
        TeacherWrongTopicDetailTabActivity again = open(copy.getQuestionStudentId(), zhao, "赵六");
        Host.waitUntil("the label kept", () -> Host.texts(again).contains("粗心"), 10000);

        // From here: "为赵六单独讲解 / 去讲解", clear of the tabs, opens the editor of an explanation
        // for 赵六.
        assertFalse(Host.overlap(detail.findViewById(R.id.separateExplainLayout),
                detail.findViewById(R.id.slidingTabLayout)));
        Host.tap(detail, "去讲解");
        Host.nextStartedForResult(detail, TopicSeparateExplainEditActivity.class);
    }

    @Test
    public void closesWithoutACopy() {
        Host.teacher("13300000111", "无错题测试学校");
        long student = TopicSeed.student("孙八", "13300000112");
        TeacherWrongTopicDetailTabActivity none = open(0, student, "孙八");
        assertTrue(none.isFinishing());
        assertEquals("未找到题目", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The rules the copy's screens rest on: another organization's teacher neither reads a copy
     * nor sets who got the question wrong nor links it; a question the student holds is not linked
     * again, and an unknown one is refused.
     */
    @Test
    public void keepsCopiesWithinTheOrganization() {
        Host.teacher("13300000116", "本校");
        String own = AppCache.getRefreshTokenModel().getAccessToken();
        long student = TopicSeed.student("吴十", "13300000117");
        WrongTopic question = TopicSeed.record(4, "压强的单位是什么？", student);
        long copy = bookCopy(student).getQuestionStudentId();
        Host.teacher("13300000118", "外校");
        String other = AppCache.getRefreshTokenModel().getAccessToken();

        assertTrue(Host.callAs(other, "POST", "api/topic/teacherGetTeacherTopicAnalysisDetail?questionStudentId=" + copy, null)
                .contains("\"code\":403"));
        assertTrue(Host.callAs(other, "POST", "api/topic/updateQuestionMistakeStudent",
                "{\"questionId\":" + question.getQuestionId() + ",\"studentIdList\":[]}").contains("\"code\":403"));
        assertTrue(Host.callAs(other, "POST", "api/topic/relationWrongTopics",
                "{\"studentId\":" + student + ",\"wrongTopicIds\":[" + question.getQuestionId() + "]}").contains("\"code\":404"));
        assertTrue(Host.callAs(own, "POST", "api/topic/relationWrongTopics",
                "{\"studentId\":" + student + ",\"wrongTopicIds\":[" + question.getQuestionId() + "]}").contains("\"code\":500"));
        assertTrue(Host.callAs(own, "POST", "api/topic/relationWrongTopics",
                "{\"studentId\":" + student + ",\"wrongTopicIds\":[1]}").contains("\"code\":404"));
    }
}
