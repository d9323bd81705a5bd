package com.daldalio.ctjl.parents.ui.topic.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.parents.ui.topic.label.CustomLabelSelectActivity;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.api.request.AddMultiCustomLabelsRequest;
import com.daldalio.ctjl.teacher.entity.api.request.QueryWrongTopicRequest;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * The detail of a question in the child's book (opened as the book opens it) keeps a
 * label the parent puts on it, joins the review plan (once: the button then stays off), is marked
 * mastered, which takes it out of the plan, and is deleted from the book.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentWrongTopicDetailTabActivityTest {

    @Test
    public void joinReviewMasterAndDelete() {
        long studentId = Parents.parentWithChildren("13600000800", "小明").getStudentId();
        Parents.addTopics(2, false, "3加4等于几");
        QueryWrongTopicRequest query = new QueryWrongTopicRequest(new PageQuery());
        query.setStudentId(studentId);
        WrongTopic topic = Parents.repository().queryChildWrongTopics(RequestUtils.createRequestBody(query))
                .blockingFirst().getData().get(0);

        StudentWrongTopicDetailTabActivity detail = open(topic);
        Host.waitUntil("question shown", () -> Host.texts(detail).contains("加入复习计划"), 10000);
        // The question and the family's analysis sit under their titles.
        assertTrue(detail.findViewById(R.id.questionTitle).getBottom() <= detail.findViewById(R.id.questionEditView).getTop());
        assertTrue(detail.findViewById(R.id.knowledgePointTitle).getBottom()
                <= detail.findViewById(R.id.knowledgePointSupplementBtn).getTop());
        // The bottom row reads as three controls: 掌握, 打印 and 加入复习计划 stand apart, each a
        // finger high.
        assertTrue(Host.standApartInRow((View) Host.viewWithText(detail, "掌握").getParent(),
                (View) Host.viewWithText(detail, "打印").getParent(), Host.viewWithText(detail, "加入复习计划")));

        // A label of the parent's goes on the question from 我的分析's 补充, and shows there, also
        // once the question is opened again.
        AddMultiCustomLabelsRequest labels = new AddMultiCustomLabelsRequest();
        labels.setParentLabelName("错因");
        labels.setStudentId(studentId);
        CustomLabel careless = new CustomLabel(1);
        careless.setLabelName("粗心");
        labels.setAddList(Collections.singletonList(careless));
        Parents.repository().addMultiCustomLabels(RequestUtils.createRequestBody(labels)).blockingFirst();
        Host.press(detail.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof StudentTopicMyAnalysisFragment).findFirst().get()
                .getView().findViewById(R.id.tagSupplementBtn));
        CustomLabelSelectActivity select = Host.follow(CustomLabelSelectActivity.class);
        Host.waitUntil("the labels", () -> Host.texts(select).contains("粗心"), 10000);
        Host.tap(select, "粗心");
        Host.press(select.findViewById(R.id.sureBtn));
        Host.returnResult(detail, select);
        Host.waitUntil("the label on the question", () -> Host.texts(detail).contains("粗心"), 10000);
        StudentWrongTopicDetailTabActivity again = open(topic);
        Host.waitUntil("the label kept", () -> Host.texts(again).contains("粗心"), 10000);

        Host.click(detail, "加入复习计划");
        Host.waitUntil("joined", () -> Host.texts(detail).contains("已加入复习计划"), 10000);
        assertFalse("joined once, the button stays off", Host.viewWithText(detail, "已加入复习计划").isEnabled());
        Host.click(detail, "知道了");
        assertEquals(1, Parents.repository().getTodayReviewPlan(studentId).blockingFirst().getData().getReviewNum());

        Host.touch(((View) Host.viewWithText(detail, "掌握").getParent()));
        Host.settle(100);
        Host.click(detail, "确定");
        Host.waitUntil("mastered", () -> Host.texts(detail).contains("已掌握"), 10000);
        assertEquals(0, Parents.repository().getTodayReviewPlan(studentId).blockingFirst().getData().getReviewNum());

        Host.touch(detail.findViewById(R.id.menuImageView));
        Host.settle(100);
        Host.click(detail, "确定");
        Host.waitUntil("deleted and closed", detail::isFinishing, 10000);
        assertTrue(Parents.repository().queryChildWrongTopics(RequestUtils.createRequestBody(query))
                .blockingFirst().getData().isEmpty());
    }

    /**
     * Opens the detail of a question of the book, as the book opens it.
     */
    private static StudentWrongTopicDetailTabActivity open(WrongTopic topic) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentWrongTopicDetailTabActivity.class);
        intent.putExtra("EXTRA_KEY_QUESTION_STUDENT_ID", topic.getQuestionStudentId());
        intent.putExtra("EXTRA_KEY_TOPIC_DETAIL_EDITABLE", true);
        return Robolectric.buildActivity(StudentWrongTopicDetailTabActivity.class, intent).setup().get();
    }
}
