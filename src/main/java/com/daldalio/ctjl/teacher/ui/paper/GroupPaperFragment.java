/*
 * Builds a review paper for one student and subject from a list of wrong topics. The topics arrive
 * through the fragment arguments and are shown in the web page once the WebView is ready. When the
 * view model's group-paper event fires, the page's generatePaper script returns the chosen stems
 * as JSON. The fragment parses them, asks for a paper name, submits through the view model, and
 * opens a preview when that succeeds. Adding a similar topic needs knowledge-point ids. When the
 * topic has none, the request is kept in topicSimilarRequest while a period and knowledge points
 * are resolved, and then the add is run again.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.databinding.FragmentGroupPaperBinding;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.PaperGroupStem;
import com.daldalio.ctjl.teacher.entity.Period;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.entity.api.request.GroupPaperRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicControlRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicSimilarRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListFragment;
import com.daldalio.ctjl.teacher.ui.file.TbsFilePreviewActivity;
import com.daldalio.ctjl.teacher.ui.topic.knowledge.TopicKnowledgePointTreeActivity;
import com.daldalio.ctjl.teacher.ui.topic.student.TeacherWrongTopicDetailTabActivity;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.widget.dialog.EditTextBottomDialog;
import com.daldalio.ctjl.teacher.widget.dialog.PeriodBottomDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both dialog listeners so the name dialog calls back onEditConfirm and the period
 * dialog calls back onResult.
 */
public class GroupPaperFragment extends BaseTopicListFragment<FragmentGroupPaperBinding, GroupPaperViewModel>
        implements EditTextBottomDialog.OnEditConfirmListener, PeriodBottomDialog.OnPeriodResultListener {

    private long studentId;
    private String studentName = "";
    private long subjectId;
    private String subjectName = "";
    /**
     * Read from the arguments in initData and rendered in onWebViewReady; it can be null when no
     * arguments were set.
     */
    private List<WrongTopic> topicList;
    /**
     * Set only by groupPaper, after the script result parses to a non-empty list, and read by
     * onEditConfirm when the name is confirmed.
     */
    private List<PaperGroupStem> paperGroupStems;
    /**
     * Kept from onEditConfirm so previewPaper can use it as the preview title after the request
     * succeeds.
     */
    private String paperName;
    //保存知识点请求
    private TopicSimilarRequest topicSimilarRequest;

    /**
     * The list is cast to Serializable, so the caller must pass a serializable List implementation
     * such as ArrayList, otherwise the cast throws ClassCastException.
     */
    public static GroupPaperFragment newInstance(long studentId, String studentName,
                                                  long subjectId, String subjectName,
                                                  List<WrongTopic> topicList) {
        GroupPaperFragment fragment = new GroupPaperFragment();
        Bundle args = new Bundle();
        args.putLong("EXTRA_KEY_STUDENT_ID", studentId);
        args.putString("EXTRA_KEY_STUDENT_NAME", studentName);
        args.putLong("EXTRA_KEY_SUBJECT_ID", subjectId);
        args.putString("EXTRA_KEY_SUBJECT_NAME", subjectName);
        args.putSerializable("EXTRA_KEY_TOPIC_LIST", (Serializable) topicList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_group_paper;
    }

    @Override
    protected String getWebUrl() {
        return "file:///android_asset/www/topic_paper_edit.html";
    }

    @Override
    protected FrameLayout getContainer() {
        return mViewDataBinding.container;
    }

    @Override
    protected WebView getWebView() {
        return mViewDataBinding.webView;
    }

    @Override
    public GroupPaperViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), GroupPaperViewModel.class);
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // Without arguments the ids fall back to 0, the names to an empty string and the topic
        // list to null.
        studentId = arguments == null ? 0 : arguments.getLong("EXTRA_KEY_STUDENT_ID");
        studentName = arguments == null ? "" : arguments.getString("EXTRA_KEY_STUDENT_NAME");
        subjectId = arguments == null ? 0 : arguments.getLong("EXTRA_KEY_SUBJECT_ID");
        subjectName = arguments == null ? "" : arguments.getString("EXTRA_KEY_SUBJECT_NAME");
        topicList = arguments == null ? null :
                (List<WrongTopic>) arguments.getSerializable("EXTRA_KEY_TOPIC_LIST");
    }

    @Override
    public int getBindingVariable() {
        return 27;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Wires the view model's one-shot events: button click to script extraction,
        // knowledge-point selection to the tree screen, success to the preview, and
        // knowledge-point updates to the base handler. The tree screen carries a request code that
        // activityResult handles.
        mViewModel.getGroupPaperEvent().observe(this, v -> generatePaper());
        // The period id comes from the view model after automatic lookup found no knowledge
        // points, so the teacher picks them by hand.
        mViewModel.getSelectKnowledgePointEvent().observe(this, periodId ->
                TopicKnowledgePointTreeActivity.start(mActivity, periodId, 0, subjectId, false, true, false, RequestCode.REQUEST_CODE_TOPIC_SELECT_KNOWLEDGE_POINTS));
        mViewModel.getGroupPaperSuccessEvent().observe(this, this::previewPaper);
        mViewModel.getKnowledgePointUpdatedEvent().observe(this, topicNumber -> onKnowledgePointUpdated(topicNumber));
    }

    /**
     * A null paper is ignored, and the preview gets the name typed in onEditConfirm.
     */
    private void previewPaper(TopicPaper paper) {
        if(paper == null){
            return;
        }
        TbsFilePreviewActivity.start(mActivity, paperName, paper.getPdfUrl(), paper.getWordUrl(), paper.getPaperId(),
                studentId, false, true, subjectId, true);
    }

    @Override
    protected void onWebViewReady() {
        super.onWebViewReady();
        // The list is pushed to the page only once the page has loaded; an empty or null list
        // leaves the page as loaded.
        if(topicList != null && !topicList.isEmpty()){
            showFirstPageData(topicList);
        }
    }

    @Override
    protected boolean fromGroupPaper() {
        return true;
    }

    @Override
    protected void onTopicAddSimilar(TopicSimilarRequest similarRequest) {
        super.onTopicAddSimilar(similarRequest);
        EventLogUtil.logEvent(LogEventEnum.zujuan_xiangsiti);
        WrongTopic wrongTopic = similarRequest.getWrongTopic();
        if(wrongTopic == null){
            return;
        }
        List<KnowledgePoint> knowledgePoints = wrongTopic.getKnowledgeList();
        List<Long> knowledgePointIds = new ArrayList<>();
        if(knowledgePoints != null && !knowledgePoints.isEmpty()){
            for(KnowledgePoint point : knowledgePoints){
                if(point != null){
                    knowledgePointIds.add(point.getId());
                }
            }
        }
        // The request is stored so the later callbacks (onResult, activityResult) can find it. For
        // example, a topic with no knowledge list and period id 0 leads to the period dialog.
        if(knowledgePointIds.isEmpty()){
            topicSimilarRequest = similarRequest;
            //没有知识点， 先获取知识点
            selectKnowledgePoint(wrongTopic.getPeriodId());
            return;
        }
        if(mViewModel != null){
            mViewModel.addSimilarTopic(similarRequest, knowledgePointIds);
        }
    }

    @Override
    public void onEditConfirm(String paperName) {
        if(paperGroupStems == null || paperGroupStems.isEmpty()){
            showToast("还没有题目，无法组卷");
            return;
        }
        this.paperName = paperName;
        GroupPaperRequest groupPaperRequest = new GroupPaperRequest();
        List<Long> studentIds = new ArrayList<>();
        studentIds.add(studentId);
        groupPaperRequest.setPaperName(paperName);
        groupPaperRequest.setStemList(paperGroupStems);
        groupPaperRequest.setStudentId(studentIds);
        groupPaperRequest.setSubjectId(subjectId);
        mViewModel.groupPaper(groupPaperRequest);

        EventLogUtil.logEvent(LogEventEnum.zujuan_wancheng_zujuan);
    }

    @Override
    protected void onTopicCountChanged(int selectedTopicCount, int totalTopicCount) {
        super.onTopicCountChanged(selectedTopicCount, totalTopicCount);
        if(mViewModel != null){
            mViewModel.groupPaperButtonEnable.set(selectedTopicCount > 0);
            mViewModel.groupPaperButtonText.set(selectedTopicCount > 0 ?
                    getString(R.string.finish_group_paper_, selectedTopicCount) : getString(R.string.finish_group_paper));
        }
    }

    @Override
    protected int getEmptyViewHeight() {
        return 400;
    }

    private void showEditNameDialog() {
        // The default name joins the student name, the subject name, a fixed suffix and today's
        // month and day.
        String defaultName = studentName + subjectName + "复习卷-" +
                DateTimeUtil.getDateTimeString(System.currentTimeMillis(), "MM月dd日");
        EditTextBottomDialog dialog = new EditTextBottomDialog(mActivity)
                .setTitle(getString(R.string.plz_insert_paper_name))
                .setContent(defaultName)
                .setConfirmText(getString(R.string.save))
                .setContentHint(getString(R.string.plz_insert_paper_name))
                .setListener(this);
        // Opens the keyboard automatically and destroys the dialog on dismiss, so each call builds
        // a new dialog.
        new XPopup.Builder(mActivity)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show();
    }

    /**
     * Takes the value returned by the page script. An empty result, or JSON that parses to a null
     * or empty list, only shows a toast. The stored stems and the name dialog are reached only
     * with at least one stem.
     */
    private void groupPaper(String result) {
        if(TextUtils.isEmpty(result)){
            showToast("还没有题目，无法组卷");
            return;
        }
        List<PaperGroupStem> paperGroupStems = JsonParser.fromJson(result,
                new TypeToken<List<PaperGroupStem>>(){}.getType());
        if(paperGroupStems == null || paperGroupStems.isEmpty()){
            showToast("还没有题目，无法组卷");
            return;
        }
        this.paperGroupStems = paperGroupStems;
        showEditNameDialog();
    }

    private void generatePaper() {
        if(webView == null){
            return;
        }
        // The callback runs asynchronously and receives the JSON-encoded return value of the
        // page's generatePaper function.
        webView.evaluateJavascript("javascript:generatePaper()", result -> {
            Log.d("zhou", "generatePaper() = " + result);
            groupPaper(result);
        });
    }

    private void showPeriodDialog() {
        PeriodBottomDialog dialog = new PeriodBottomDialog(mActivity,
                getString(R.string.similar_topic_period_select_tip))
                .setOnPeriodResultListener(this);
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show();
    }

    /**
     * A known period (greater than 0) goes straight to automatic lookup using the stored request;
     * otherwise the teacher must choose a period first.
     */
    private void selectKnowledgePoint(long periodId) {
        if(periodId > 0){
            if(mViewModel != null && topicSimilarRequest != null){
                mViewModel.autoGetKnowledgePoints(periodId, subjectId, topicSimilarRequest);
            }
        }else {
            showPeriodDialog();
        }
    }

    /**
     * 学段更新回调
     * @param period 学段
     */
    @Override
    public void onResult(Period period) {
        // Writes the chosen period into the stored topic before the lookup, so the similar topic
        // later copies this period from it.
        if(mViewModel != null && topicSimilarRequest != null){
            topicSimilarRequest.getWrongTopic().setPeriodId(period.getPeriodId());
            topicSimilarRequest.getWrongTopic().setPeriodName(period.getPeriodName());
            mViewModel.autoGetKnowledgePoints(period.getPeriodId(), subjectId, topicSimilarRequest);
        }
    }

    @Override
    protected void onWrongTopicItemClicked(TopicControlRequest request) {
        // Opens the clicked question's detail in the context of this fragment's student.
        TeacherWrongTopicDetailTabActivity.startQuestion(mActivity,
                request.getQuestionStudentId(), studentId, studentName, false);
    }


    /**
     * Not an onActivityResult override, so it runs only when something calls it. Results other
     * than RESULT_OK are ignored. The chosen knowledge points are written into the stored topic,
     * and onTopicAddSimilar runs again, which logs the event again and now finds ids. If the list
     * comes back empty, the resolution starts over.
     */
    public void activityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode != Activity.RESULT_OK){
            return;
        }
        switch (requestCode){
            case RequestCode.REQUEST_CODE_TOPIC_SELECT_KNOWLEDGE_POINTS:
                List<KnowledgePoint> knowledgePoints = (List<KnowledgePoint>) data.
                        getSerializableExtra("EXTRA_KEY_TOPIC_KNOWLEDGE_POINTS");
                if(topicSimilarRequest != null){
                    topicSimilarRequest.getWrongTopic().setKnowledgeList(knowledgePoints);
                    onTopicAddSimilar(topicSimilarRequest);
                }
                break;
        }
    }
}
