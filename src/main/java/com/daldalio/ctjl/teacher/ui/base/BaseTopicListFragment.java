/*
 * Base fragment for web-rendered wrong-topic lists that answers requests from the H5 page, opening
 * detail screens, replying to deletes, and editing a topic's knowledge points. In the
 * knowledge-point flow, the page request is remembered in topicKnowledgePointRequest. If the topic
 * already has points, the selection dialog activity opens with them. Otherwise the view model
 * detects points automatically and its event opens the dialog with autoGot true. The dialog's
 * result is saved through the view model, whose update event finally sends the updated topic back
 * to the page as the reply to the remembered request.
 */
package com.daldalio.ctjl.teacher.ui.base;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.javascript.JsRespData;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicControlRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicKnowledgePointRequest;
import com.daldalio.ctjl.teacher.entity.javascript.response.BaseJsResponse;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.topic.WrongTopicDetailActivity;
import com.daldalio.ctjl.teacher.ui.topic.knowledge.KnowledgePointDialogForTopicActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTopicListFragment<V extends ViewDataBinding, VM extends BaseTopicListViewModel>
        extends BaseWebListFragment<V, VM, WrongTopic> {

    /**
     * The pending knowledge-point request from the page; it is overwritten by each new selection
     * and is not cleared after the reply is sent.
     */
    protected TopicKnowledgePointRequest topicKnowledgePointRequest;

    @Override
    public void initViewObservable() {
        // Observers are registered after the base class's own observers, tied to this fragment's
        // lifecycle.
        super.initViewObservable();
        // 自动识别知识点后弹出选择框
        mViewModel.getAutoGetKnowledgePointsEvent().observe(this, list ->
                showSelectKnowledgePointDialog(true, list));
        // 知识点保存后返回给H5
        mViewModel.getKnowledgePointUpdatedEvent().observe(this, this::onKnowledgePointUpdated);
    }

    /**
     * 点击错题详情
     */
    @Override
    protected void onWrongTopicItemClicked(TopicControlRequest param) {
        WrongTopicDetailActivity.startQuestion(mActivity, param.getQuestionId(), param.getX3TeacherId());
    }

    /**
     * 点击相似题详情
     */
    @Override
    protected void onSimilarTopicItemClicked(TopicControlRequest param) {
        WrongTopicDetailActivity.startSimilar(mActivity, param.getSimilarTopic());
    }

    /**
     * 删除错题
     */
    @Override
    protected void onTopicItemDelete(TopicControlRequest param) {
        // Acknowledges the delete to the page with a generic success response built around the
        // original request.
        sendJsResponse(new JsRespData(param, BaseJsResponse.getSuccessResponse()));
    }

    /**
     * 选择错题知识点
     */
    @Override
    protected void onTopicSelectKnowledgePoint(TopicKnowledgePointRequest param) {
        selectKnowledgePoint(param);
    }

    /**
     * 知识点更新后再返回给H5
     */
    @Override
    protected void onKnowledgePointUpdated(WrongTopic wrongTopic) {
        // Updates that arrive with no remembered request are dropped, so the page only gets
        // replies to requests it made.
        if (topicKnowledgePointRequest != null) {
            BaseJsResponse resp = BaseJsResponse.getSuccessResponse();
            resp.setData(wrongTopic);
            sendJsResponse(new JsRespData(topicKnowledgePointRequest, resp));
        }
    }

    private void selectKnowledgePoint(TopicKnowledgePointRequest request) {
        // 记住request是为了更新完知识点之后再返回给H5
        this.topicKnowledgePointRequest = request;
        // The request is stored before this check, so even a request without a topic replaces the
        // previous pending one.
        WrongTopic wrongTopic = request.getWrongTopic();
        if (wrongTopic == null) {
            return;
        }
        List<KnowledgePoint> knowledgeList = wrongTopic.getKnowledgeList();
        if (knowledgeList != null && !knowledgeList.isEmpty()) {
            // The cast requires the topic's list to be an ArrayList, because the dialog intent
            // takes a parcelable ArrayList.
            showSelectKnowledgePointDialog(false, (ArrayList<KnowledgePoint>) knowledgeList);
        } else {
            // No points yet, so the view model detects them, and its auto-get event later calls
            // the dialog method with autoGot true.
            if (mViewModel != null) {
                mViewModel.autoGetKnowledgePoints(wrongTopic);
            }
        }
    }

    /**
     * autoGot tells the dialog whether the points came from automatic detection; the list may be
     * null when detection failed, and the dialog then opens with no points.
     */
    private void showSelectKnowledgePointDialog(boolean autoGot, ArrayList<KnowledgePoint> knowledgePoints) {
        if (topicKnowledgePointRequest == null) {
            return;
        }
        Intent intent = new Intent(getContext(), KnowledgePointDialogForTopicActivity.class);
        intent.putExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL", topicKnowledgePointRequest.getWrongTopic());
        intent.putExtra("EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS_AUTO_GOT", autoGot);
        intent.putParcelableArrayListExtra("EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS", knowledgePoints);
        intent.putExtra("EXTRA_KEY_OPERATE_FROM_GROUP_PAPER", fromGroupPaper());
        intent.putExtra("EXTRA_KEY_OPERATE_FROM_STUDENT_BOOK", fromStudentBook());
        // The result comes back through onActivityResult, which matches it by this request code.
        startActivityForResult(intent, RequestCode.REQUEST_CODE_TOPIC_SELECT_KNOWLEDGE_POINTS);
    }

    /**
     * 子类overwrite，true表示试卷来的
     */
    protected boolean fromGroupPaper() {
        return false;
    }

    /**
     * 子类overwrite，true表示小题本来的
     */
    protected boolean fromStudentBook() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled dialogs, results for other request codes and results with no data are ignored,
        // so nothing is saved and no reply goes to the page.
        if (resultCode != Activity.RESULT_OK || requestCode != RequestCode.REQUEST_CODE_TOPIC_SELECT_KNOWLEDGE_POINTS || data == null) {
            return;
        }
        // The dialog returns the edited topic under the same key the fragment used to send it;
        // saving it eventually triggers onKnowledgePointUpdated.
        WrongTopic wrongTopic = (WrongTopic) data.getSerializableExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL");
        if (wrongTopic != null && mViewModel != null) {
            mViewModel.saveKnowledgePoints(wrongTopic);
        }
    }
}
