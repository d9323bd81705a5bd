/*
 * Lets a parent assemble a review paper from selected wrong topics, shown in a local HTML page
 * through the base topic-list fragment. The view model's group-paper event triggers generatePaper,
 * which asks the page for the chosen stems as JSON. groupPaper parses and stores them, the name
 * dialog collects a title, and onEditConfirm sends the request. Its success event then opens the
 * preview. The stored stems, paper name and last add-similar request are the state shared between
 * these steps.
 */
package com.daldalio.ctjl.parents.ui.paper;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.parents.ui.topic.ParentWrongTopicDetailActivity;
import com.daldalio.ctjl.parents.ui.topic.tab.StudentWrongTopicDetailTabActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.FragmentParentGroupPaperBinding;
import com.daldalio.ctjl.teacher.entity.Grade;
import com.daldalio.ctjl.teacher.entity.PaperGroupStem;
import com.daldalio.ctjl.teacher.entity.TopicPaper;
import com.daldalio.ctjl.teacher.entity.api.request.ParentGroupPaperRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicControlRequest;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicSimilarRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListFragment;
import com.daldalio.ctjl.teacher.ui.file.TbsFilePreviewActivity;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.widget.dialog.EditTextBottomDialog;
import com.daldalio.ctjl.teacher.widget.dialog.GradeBottomDialog;

import java.io.Serializable;
import java.util.List;

/**
 * desc   : 家长端组卷
 */

public class ParentGroupPaperFragment extends BaseTopicListFragment<FragmentParentGroupPaperBinding, ParentGroupPaperViewModel>
                                      implements EditTextBottomDialog.OnEditConfirmListener, GradeBottomDialog.OnItemSelectListener {

    private long subjectId;
    private String subjectName = "";

    /**
     * Read from the arguments in initData and rendered only once the web view reports ready.
     */
    private List<WrongTopic> topicList;
    /**
     * Filled by groupPaper before the name dialog opens, then read again in onEditConfirm.
     */
    private List<PaperGroupStem> paperGroupStems;
    /**
     * Set only in onEditConfirm from the confirmed name. The preview uses it as its title instead
     * of the name returned with the paper.
     */
    private String paperName;

    /**
     * Kept so that the retry event can resend the last add-similar request.
     */
    private TopicSimilarRequest currentAddSimilarRequest;

    public static ParentGroupPaperFragment newInstance(long subjectId, String subjectName, List<WrongTopic> topicList) {
        ParentGroupPaperFragment fragment = new ParentGroupPaperFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_KEY_SUBJECT_ID", subjectId);
        bundle.putString("EXTRA_KEY_SUBJECT_NAME", subjectName);
        bundle.putSerializable("EXTRA_KEY_TOPIC_LIST", (Serializable) topicList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parent_group_paper;
    }

    @Override
    public int getBindingVariable() {
        return 53;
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
    protected String getWebUrl() {
        return "file:///android_asset/www/render/stem_list.html";
    }

    @Override
    protected String getTopicListType() {
        return "p3";
    }

    @Override
    public ParentGroupPaperViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentGroupPaperViewModel.class);
    }

    @Override
    protected int getEmptyViewHeight() {
        return 800;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        subjectId = bundle != null ? bundle.getLong("EXTRA_KEY_SUBJECT_ID") : 0;
        subjectName = bundle != null ? bundle.getString("EXTRA_KEY_SUBJECT_NAME", "") : "";
        // The unchecked cast relies on the activity having stored a List of WrongTopic under this
        // key. A missing bundle leaves topicList null, and no topics are rendered.
        topicList = bundle != null ? (List<WrongTopic>) bundle.getSerializable("EXTRA_KEY_TOPIC_LIST") : null;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getGroupPaperEvent().observe(this, v -> generatePaper());
        mViewModel.getGroupPaperSuccessEvent().observe(this, this::previewPaper);
        mViewModel.getShowGradeDialogEvent().observe(this, v -> showGradeDialog());
        // A retry that arrives before any add-similar request was sent does nothing.
        mViewModel.getRetryAddSimilarEvent().observe(this, v -> {
            if (currentAddSimilarRequest != null) {
                onTopicAddSimilar(currentAddSimilarRequest);
            }
        });
    }

    private void previewPaper(TopicPaper paper) {
        if (paper == null) {
            return;
        }
        // The student id comes from the repository's current default child, not from the returned
        // paper.
        long studentId = AppRepository.getInstance(mActivity).getDefaultChildUser().getStudentId(); // 获取选择小孩的id
        TbsFilePreviewActivity.start(mActivity, paperName, paper.getPdfUrl(), paper.getWordUrl(),
                                     paper.getPaperId(), studentId, false, true, subjectId);
    }

    @Override
    protected void onWebViewReady() {
        super.onWebViewReady();
        // Rendering waits for this callback; a missing or empty list leaves the page without
        // topics.
        if (topicList != null && !topicList.isEmpty()) {
            showFirstPageData(topicList);
        }
    }

    @Override
    protected void onTopicAddSimilar(TopicSimilarRequest request) {
        super.onTopicAddSimilar(request);
        EventLogUtil.logEvent(LogEventEnum.zujuan_xiangsiti);
        if (mViewModel != null) {
            mViewModel.addSimilarTopic(request);
            // The request is remembered after being sent, so a later retry event resends this same
            // request.
            currentAddSimilarRequest = request;
        }
    }

    private void showGradeDialog() {
        GradeBottomDialog gradeDialog = new GradeBottomDialog(mActivity);
        gradeDialog.setOnItemSelectListener(this);
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asCustom(gradeDialog)
                .show();
    }

    /**
     * The default title joins the child's name, the subject name, a fixed suffix and today's month
     * and day. The local variable shadows the paperName field, which stays unchanged until the
     * user confirms.
     */
    private void showEditNameDialog() {
        String paperName = AppRepository.getInstance(mActivity).getDefaultChildUser().getName() + subjectName + "复习卷-"
                + DateTimeUtil.getDateTimeString(System.currentTimeMillis(), "MM月dd日");
        EditTextBottomDialog editNameDialog = new EditTextBottomDialog(mActivity)
                                                                .setTitle(getString(R.string.plz_insert_paper_name))
                                                                .setContent(paperName)
                                                                .setConfirmText(getString(R.string.save))
                                                                .setContentHint(getString(R.string.plz_insert_paper_name))
                                                                .setListener(this);
        new XPopup.Builder(mActivity)
                .autoOpenSoftInput(true)
                .isDestroyOnDismiss(true)
                .asCustom(editNameDialog)
                .show();
    }

    @Override
    public void onEditConfirm(String paperName) {
        // Repeats the empty check from groupPaper, so a confirmation without stored stems sends no
        // request.
        if (paperGroupStems == null || paperGroupStems.isEmpty()) {
            showToast("还没有题目，无法组卷");
            return;
        }
        this.paperName = paperName;
        ParentGroupPaperRequest request = new ParentGroupPaperRequest();
        request.setPaperName(paperName);
        request.setStemList(paperGroupStems);
        request.setSubjectId(subjectId);
        mViewModel.groupPaper(request);
        EventLogUtil.logEvent(LogEventEnum.zujuan_wancheng_zujuan);
    }

    private void generatePaper() {
        if (webView == null) {
            return;
        }
        // evaluateJavascript hands the script's result to the callback on the main thread as a
        // JSON-encoded string, which groupPaper then parses.
        webView.evaluateJavascript("javascript:generatePaper()", value -> {
            Log.d("debug", "generatePaper() = " + value);
            groupPaper(value);
        });
    }

    private void groupPaper(String value) {
        // Only an empty result is caught here. Any other text goes to the parser, and only a
        // non-empty parsed list moves on to the naming dialog.
        if (TextUtils.isEmpty(value)) {
            showToast("还没有题目，无法组卷");
            return;
        }
        List<PaperGroupStem> paperGroupStems = JsonParser.fromJson(value, new TypeToken<List<PaperGroupStem>>(){}.getType());
        if (paperGroupStems != null && !paperGroupStems.isEmpty()) {
            this.paperGroupStems = paperGroupStems;
            showEditNameDialog();
        } else {
            showToast("还没有题目，无法组卷");
        }
    }

    @Override
    protected void onTopicCountChanged(int currentCount, int totalCount) {
        super.onTopicCountChanged(currentCount, totalCount);
        if (mViewModel != null) {
            // The button is enabled only when at least one topic is chosen. With 3 topics its text
            // is finish_group_paper_ formatted with 3; with 0 it is the plain finish_group_paper
            // text.
            mViewModel.groupPaperButtonEnable.set(currentCount > 0);
            mViewModel.groupPaperButtonText.set(currentCount > 0 ? getString(R.string.finish_group_paper_, currentCount)
                    : getString(R.string.finish_group_paper));
        }
    }

    @Override
    protected void onWrongTopicItemClicked(TopicControlRequest controlRequest) {
        // An item without a positive question student id opens nothing.
        if (controlRequest.getQuestionStudentId() > 0) {
            StudentWrongTopicDetailTabActivity.startQuestion(mActivity, controlRequest.getQuestionStudentId());
        }
    }

    @Override
    protected void onSimilarTopicItemClicked(TopicControlRequest controlRequest) {
        // An item with no similar topic attached opens nothing.
        if (controlRequest.getSimilarTopic() != null) {
            ParentWrongTopicDetailActivity.startSimilar(mActivity, controlRequest.getSimilarTopic());
        }
    }

    @Override
    public void onItemSelected(Grade item) {
        // A null selection is dropped; otherwise the view model updates the child's grade with the
        // chosen item.
        if (mViewModel != null && item != null) {
            mViewModel.updateChildGrade(item);
        }
    }

    @Override
    protected boolean fromGroupPaper() {
        return true;
    }
}
