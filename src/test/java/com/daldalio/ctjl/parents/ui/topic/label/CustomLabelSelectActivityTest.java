/*
 * Runs two Robolectric tests that reach the label picker from a teacher's question detail and move
 * between the picker and the group editor. Each editor result is handed back to the picker with
 * Host.returnResult before the picker's texts are polled. The outcome is checked through toasts,
 * the editor's finishing state, and the question detail read back from AppRepository. The first
 * test builds a group through the editor and puts a label on the question. The second seeds the
 * group through the repository, then renames it, removes its labels and deletes it.
 */
package com.daldalio.ctjl.parents.ui.topic.label;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.ctjl.teacher.Host;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.request.AddMultiCustomLabelsRequest;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.topic.TopicSeed;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicDetailActivity;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicDetailActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * From a question's detail the teacher makes a label group with its labels (a second
 * group of the same name is refused) and puts one of the labels on the question.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomLabelSelectActivityTest {

    @Test
    public void makesALabelGroupAndLabelsAQuestion() {
        // Each test signs in its own teacher under a distinct phone number, so the groups of one
        // test do not show up in the other.
        Host.teacher("13300000083", "标签测试学校");
        WrongTopic question = TopicSeed.record(2, "计算：12×15");
        // The detail has loaded once its subject line "数学 >" appears.
        WrongTopicDetailActivity detail = WrongTopicDetailActivityTest.open(question);
        Host.waitUntil("the question", () -> Host.texts(detail).contains("数学 >"), 10000);
        Host.press(detail.findViewById(R.id.tagSupplementBtn));
        CustomLabelSelectActivity select = Host.follow(CustomLabelSelectActivity.class);
        Host.settle(200);

        // A new group with two labels; a label row left empty is refused.
        Host.press(select.findViewById(R.id.menuView));
        CustomLabelEditActivity edit = Host.follow(CustomLabelEditActivity.class);
        ((EditText) edit.findViewById(R.id.categoryNameEdit)).setText("错因");
        RecyclerView rows = edit.findViewById(R.id.recyclerView);
        // "添加" adds a second label row, so rows 0 and 1 both exist when they are filled.
        Host.tap(edit, "添加");
        ((EditText) rows.getChildAt(0).findViewById(R.id.labelEdit)).setText("计算错误");
        ((EditText) rows.getChildAt(1).findViewById(R.id.labelEdit)).setText("审题不清");
        Host.press(edit.findViewById(R.id.sureBtn));
        Host.waitUntil("the group saved", edit::isFinishing, 10000);
        // The editor's result is passed back to the picker, which must then list the new group
        // "错因" and its labels.
        Host.returnResult(select, edit);
        Host.waitUntil("the labels", () -> Host.texts(select).contains("审题不清"), 10000);
        assertTrue(Host.texts(select).contains("错因"));

        // A second group of the same name is refused by the server.
        Host.pause(1000);
        Host.press(select.findViewById(R.id.menuView));
        CustomLabelEditActivity same = Host.follow(CustomLabelEditActivity.class);
        ((EditText) same.findViewById(R.id.categoryNameEdit)).setText("错因");
        ((EditText) ((RecyclerView) same.findViewById(R.id.recyclerView)).getChildAt(0)
                .findViewById(R.id.labelEdit)).setText("粗心");
        Host.press(same.findViewById(R.id.sureBtn));
        // The exact toast text is compared. The editor stays open, so a refused save does not
        // leave a copy of the group.
        Host.waitUntil("the refusal", () -> "标签“错因”已存在".equals(ShadowToast.getTextOfLatestToast()), 10000);
        assertFalse(same.isFinishing());

        // One label goes on the question.
        Host.tap(select, "计算错误");
        Host.press(select.findViewById(R.id.sureBtn));
        // The picker's result goes back to the detail, which sends the chosen label to the server.
        Host.returnResult(detail, select);
        AppRepository repository = AppRepository.getInstance(RuntimeEnvironment.getApplication());
        // The detail is re-read from the repository until its label list is non-empty, because
        // saving the label is asynchronous.
        Host.waitUntil("the label on the question", () -> !repository.getQuestionDetail(question.getQuestionId(),
                question.getTeacherId()).blockingFirst().getData().getCustomLabelList().isEmpty(), 10000);
        List<CustomLabel> labels = repository.getQuestionDetail(question.getQuestionId(), question.getTeacherId())
                .blockingFirst().getData().getCustomLabelList();
        // The list holds groups, and each group's children are its labels, so the label sits at
        // group 0, child 0.
        assertEquals("计算错误", labels.get(0).getChildren().get(0).getLabelName());
    }

    /**
     * A group is renamed and loses a label; it is deleted only once its labels are gone.
     */
    @Test
    public void editsAndDeletesALabelGroup() {
        Host.teacher("13300000084", "标签编辑测试学校");
        WrongTopic question = TopicSeed.record(2, "计算：3×4");
        // The group "错因" with two labels is created straight through the repository, so this test
        // starts from an existing group.
        AddMultiCustomLabelsRequest request = new AddMultiCustomLabelsRequest();
        request.setParentLabelName("错因");
        List<CustomLabel> labels = new ArrayList<>();
        for (String name : new String[]{"计算错误", "审题不清"}) {
            CustomLabel label = new CustomLabel(0);
            label.setLabelName(name);
            labels.add(label);
        }
        request.setAddList(labels);
        AppRepository.getInstance(RuntimeEnvironment.getApplication())
                .addTeacherMultiCustomLabels(RequestUtils.createRequestBody(request)).blockingFirst();
        WrongTopicDetailActivity detail = WrongTopicDetailActivityTest.open(question);
        Host.waitUntil("the question", () -> Host.texts(detail).contains("数学 >"), 10000);
        Host.press(detail.findViewById(R.id.tagSupplementBtn));
        CustomLabelSelectActivity select = Host.follow(CustomLabelSelectActivity.class);
        Host.waitUntil("the labels", () -> Host.texts(select).contains("审题不清"), 10000);

        // Renamed, one label deleted (after confirming).
        Host.press(Host.rowView(select, "错因", R.id.editView));
        CustomLabelEditActivity edit = Host.follow(CustomLabelEditActivity.class);
        ((EditText) edit.findViewById(R.id.categoryNameEdit)).setText("错误原因");
        RecyclerView rows = edit.findViewById(R.id.recyclerView);
        // Row 1 holds "审题不清". Its delete asks for confirmation, which "确定" gives before the group
        // is saved.
        Host.press(rows.getChildAt(1).findViewById(R.id.deleteView));
        Host.tap(edit, "确定");
        Host.press(edit.findViewById(R.id.sureBtn));
        Host.waitUntil("the group saved", edit::isFinishing, 10000);
        Host.returnResult(select, edit);
        Host.waitUntil("the renamed group", () -> Host.texts(select).contains("错误原因"), 10000);
        // After the rename the removed label must no longer be listed.
        assertFalse(Host.texts(select).contains("审题不清"));

        // A group with labels is not deleted; once emptied it is.
        Host.pause(1000);
        Host.press(Host.rowView(select, "错误原因", R.id.editView));
        CustomLabelEditActivity again = Host.follow(CustomLabelEditActivity.class);
        Host.tap(again, "删除");
        // Deleting a group that still has labels is refused with this toast, and the editor stays
        // open.
        assertEquals("请先删除分类下的标签", ShadowToast.getTextOfLatestToast());
        // The one remaining label is removed and confirmed, after which "删除" is allowed and closes
        // the editor.
        Host.press(((RecyclerView) again.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.deleteView));
        Host.tap(again, "确定");
        Host.tap(again, "删除");
        Host.waitUntil("the group deleted", again::isFinishing, 10000);
        Host.returnResult(select, again);
        // Once the result is returned, the emptied group disappears from the picker.
        Host.waitUntil("no groups", () -> !Host.texts(select).contains("错误原因"), 10000);
    }
}
