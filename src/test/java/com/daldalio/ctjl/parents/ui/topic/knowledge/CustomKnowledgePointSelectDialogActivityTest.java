package com.daldalio.ctjl.parents.ui.topic.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.parents.Parents;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.ChildUser;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.api.request.QueryTopicKnowledgePointRequest;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateTopicKnowledgePointRequest;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The family's knowledge points of a question: the points of a subject to choose from
 * (searched by name, picked and confirmed), and those on the questions of the child's book once a
 * copy has its own. The dialog sits below its closing area, so the screen is a tall one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CustomKnowledgePointSelectDialogActivityTest {

    private static CustomKnowledgePointSelectDialogActivity open(long subjectId, boolean withCreate) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomKnowledgePointSelectDialogActivity.class);
        intent.putExtra("EXTRA_KEY_SUBJECT_ID", subjectId);
        intent.putExtra("EXTRA_KEY_SELECTED_CUSTOM_KNOWLEDGE_POINTS", new ArrayList<KnowledgePoint>());
        intent.putExtra("EXTRA_KEY_SELECT_WITH_CREATE", withCreate);
        return Robolectric.buildActivity(CustomKnowledgePointSelectDialogActivity.class, intent).setup().get();
    }

    @Test
    public void listsAndFiltersTheFamilysKnowledgePoints() {
        ChildUser child = Parents.parentWithChildren("13300000115", "小周");
        Parents.addTopics(2, false, "一道数学题");

        // The points of the subject to choose from, searched by name.
        CustomKnowledgePointSelectDialogActivity choose = open(2, true);
        Host.waitUntil("the points", () -> Host.texts(choose).contains("有理数"), 10000);
        assertTrue(Host.texts(choose).toString(), Host.texts(choose).contains("一元一次方程"));
        ((EditText) choose.findViewById(R.id.searchEdit)).setText("方程");
        Host.waitUntil("the search", () -> !Host.texts(choose).contains("有理数"), 10000);
        assertTrue(Host.texts(choose).toString(), Host.texts(choose).contains("一元一次方程"));
        // The family picks it and confirms by the dialog's word.
        Host.tap(choose, "一元一次方程");
        Host.tap(choose, "确定");
        assertTrue(choose.isFinishing());
        List<KnowledgePoint> picked = (List<KnowledgePoint>) shadowOf(choose).getResultIntent()
                .getSerializableExtra("EXTRA_KEY_SELECTED_CUSTOM_KNOWLEDGE_POINTS");
        assertEquals("一元一次方程", picked.get(0).getKnowledgeName());

        // The copy gets its own point, as the family's analysis screen saves it.
        long questionId = Host.server().withStore(store -> store.topics.bookOf(child.getStudentId(), false).get(0).questionId);
        KnowledgePoint point = new KnowledgePoint();
        point.setId(Host.server().withStore(store -> store.topics.knowledge.values().stream()
                .filter(k -> k.subjectId == 2 && k.name.equals("有理数")).findFirst().get().id));
        point.setKnowledgeName("有理数");
        List<KnowledgePoint> points = new ArrayList<>();
        points.add(point);
        UpdateTopicKnowledgePointRequest update = new UpdateTopicKnowledgePointRequest();
        update.setQuestionId(questionId);
        update.setSubjectId(2);
        update.setStudentId(child.getStudentId());
        update.setKnowledgeList(points);
        Parents.repository().updateStudentTopicCustomKnowledgePoints(RequestUtils.createRequestBody(update)).blockingFirst();
        QueryTopicKnowledgePointRequest query = new QueryTopicKnowledgePointRequest();
        query.setCreatorId(child.getStudentId());
        query.setCreatorType(1);
        query.setQuestionId(questionId);
        List<KnowledgePoint> saved = Parents.repository().getTopicKnowledgePointList(RequestUtils.createRequestBody(query))
                .blockingFirst().getData();
        assertEquals("有理数", saved.get(0).getKnowledgeName());

        // Filtering the book offers the points on its questions only.
        CustomKnowledgePointSelectDialogActivity filter = open(2, false);
        Host.waitUntil("the book's points", () -> Host.texts(filter).contains("有理数"), 10000);
        assertFalse(Host.texts(filter).toString(), Host.texts(filter).contains("一元一次方程"));
    }

    /**
     * The 已选 row shows the chosen points side by side, each as wide as its name.
     */
    @Test
    public void showsTheChosenPointsSideBySide() {
        Parents.parentWithChildren("13300000120", "小吴");
        CustomKnowledgePointSelectDialogActivity choose = open(2, true);
        Host.waitUntil("the points", () -> Host.texts(choose).contains("有理数"), 10000);
        Host.tap(choose, "有理数");
        Host.tap(choose, "一元一次方程");
        Host.settle(300);
        RecyclerView chosen = choose.findViewById(R.id.selectedRecyclerView);
        assertEquals(2, chosen.getChildCount());
        View first = chosen.getChildAt(0);
        View second = chosen.getChildAt(1);
        assertTrue(first.getLeft() >= 0 && second.getLeft() >= first.getRight());
        assertTrue(second.getRight() <= chosen.getWidth());
    }
}
