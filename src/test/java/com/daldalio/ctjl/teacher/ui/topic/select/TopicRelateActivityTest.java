/*
 * Checks linking bank questions to one student, starting TopicRelateActivity with the student's id
 * under EXTRA_KEY_STUDENT_ID. Each subject tab is a TopicRelateSubjectFragment, and the
 * all-subjects tab has subject id 0. Its page at topic_student_relating.html lists the bank
 * questions the student does not yet hold. The page reports the ticked count through setTotalStem,
 * which labels the 确定 button. 确定 asks the page for the chosen ids through getChooseStemIds: an
 * empty array gets a toast, and a non-empty one links the questions and closes the screen. book
 * reads the student's list back through AppRepository to confirm the result.
 */
package com.daldalio.ctjl.teacher.ui.topic.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.api.request.QueryWrongTopicRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.TopicJavaScriptInterface;
import com.daldalio.ctjl.teacher.ui.topic.TopicSeed;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Questions of the teacher's bank that a student does not hold are listed by subject and
 * the ticked ones are put in the student's book; a page that gives back none is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicRelateActivityTest {

    /**
     * The stems in a student's book.
     */
    private static List<String> book(long studentId) {
        // One request for a page of 20 rows, so only the first page of the student's list is read.
        QueryWrongTopicRequest request = new QueryWrongTopicRequest(new PageQuery(20));
        request.setStudentId(studentId);
        List<String> stems = new ArrayList<>();
        for (WrongTopic topic : AppRepository.getInstance(RuntimeEnvironment.getApplication())
                .getStudentWrongTopicList(RequestUtils.createRequestBody(request)).blockingFirst().getData()) {
            stems.add(topic.getStemContent());
        }
        return stems;
    }

    /**
     * Of three bank questions, one is already in the student's book. Only two are offered, counted
     * 全部(2), 数学(1) and 英语(1).
     */
    @Test
    public void linksTickedQuestionsToAStudent() {
        Host.teacher("13300000113", "关联测试学校");
        long student = TopicSeed.student("周九", "13300000114");
        WrongTopic algebra = TopicSeed.record(2, "解方程：三倍的x是九");
        TopicSeed.record(3, "Translate: apple");
        TopicSeed.record(2, "已在错题本的题", student);

        // Started as the student's home page starts it: the student's id as the extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TopicRelateActivity.class);
        intent.putExtra("EXTRA_KEY_STUDENT_ID", student);
        TopicRelateActivity relate = Robolectric.buildActivity(TopicRelateActivity.class, intent).setup().get();
        Host.waitUntil("the subjects", () -> Host.texts(relate).contains("全部(2)"), 10000);
        assertTrue(Host.texts(relate).toString(), Host.texts(relate).containsAll(List.of("数学(1)", "英语(1)")));

        // The all-subjects fragment is the one whose subject id argument is 0.
        TopicRelateSubjectFragment all = null;
        for (Fragment fragment : relate.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TopicRelateSubjectFragment
                    && fragment.getArguments().getLong("EXTRA_KEY_TOPIC_SUBJECT_ID") == 0) {
                all = (TopicRelateSubjectFragment) fragment;
            }
        }
        WebView page = all.getView().findViewById(R.id.webView);
        assertEquals("file:///android_asset/www/topic_student_relating.html", shadowOf(page).getLastLoadedUrl());
        Host.pageLoaded(page);
        Host.waitUntil("the list", () -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).startsWith("javascript:setStemList("), 10000);
        String list = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(list, list.contains("解方程：三倍的x是九") && list.contains("Translate: apple"));
        // The question the student already holds must not be offered.
        assertFalse(list, list.contains("已在错题本的题"));

        // The page ticks one question and tells the count; a page giving back none is refused.
        ((TopicJavaScriptInterface) shadowOf(page).getJavascriptInterface("xgj")).setTotalStem("{\"total\":1,\"allCount\":2}");
        // The pause lets the count from setTotalStem reach the button, so 确定(1) can be tapped.
        Host.pause(100);
        Host.tap(relate, "确定(1)");
        assertEquals("javascript:getChooseStemIds()", shadowOf(page).getLastEvaluatedJavascript());
        // An empty id array is refused with the 请选择题目 toast, and the screen stays open.
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("[]");
        assertEquals("请选择题目", ShadowToast.getTextOfLatestToast());

        Host.pause(1100);
        Host.tap(relate, "确定(1)");
        // The page answers with a JSON array holding the algebra question's id.
        shadowOf(page).getLastEvaluatedJavascriptCallback().onReceiveValue("[" + algebra.getQuestionId() + "]");
        Host.waitUntil("linked", relate::isFinishing, 10000);
        assertTrue(book(student).toString(), book(student).contains("解方程：三倍的x是九"));
        // A size of 2 means the already-held question plus the one linked here; the unticked
        // English question is not added.
        assertEquals(2, book(student).size());
    }
}
