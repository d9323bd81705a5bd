/*
 * Shows one student's wrong-topic book in a local HTML page inside a WebView, with subject and
 * knowledge-point filters and paged pull-to-refresh loading. initData reads the arguments and, if
 * the subject is -1, first asks the ViewModel for a subject that has data. Once a subject is
 * known, getLabelFilterData creates the shared pageQuery and requests labels. transformLabelData
 * then picks the subject, requests its knowledge points and loads page one, and ViewModel events
 * feed pages back to showFirstPageData and showAppendPageData. Selected topics are read back from
 * the page script and sent to group paper, join review or removal, and EventBus messages reload
 * the list.
 */
package com.daldalio.ctjl.teacher.ui.student;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.FragmentStudentTopicBookBinding;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.javascript.request.TopicControlRequest;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.BaseTopicListFragment;
import com.daldalio.ctjl.teacher.ui.guide.AuthorizationGuideActivity;
import com.daldalio.ctjl.teacher.ui.paper.GroupPaperActivity;
import com.daldalio.ctjl.teacher.ui.topic.student.TeacherWrongTopicDetailTabActivity;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;
import com.daldalio.ctjl.teacher.widget.dialog.KnowledgePointDropDownMultiSelectDialog;
import com.daldalio.ctjl.teacher.widget.dialog.OnShowDismissListener;
import com.daldalio.ctjl.teacher.widget.dialog.TopicLabelDropDownDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentTopicBookFragment extends BaseTopicListFragment<FragmentStudentTopicBookBinding, StudentTopicBookViewModel>
        implements OnRefreshLoadMoreListener, TopicLabelDropDownDialog.OnLabelSelectListener, KnowledgePointDropDownMultiSelectDialog.OnKnowledgePointSelectListener, OnShowDismissListener {
    /**
     * The bundle keys written here must match the ones initData reads, because initData falls back
     * to 0, "" or false when arguments are absent.
     */
    public static StudentTopicBookFragment newInstance(long studentId, long subjectId, String studentName, boolean parentAppRegistered, boolean groupPaperOnly) {
        StudentTopicBookFragment fragment = new StudentTopicBookFragment();
        Bundle args = new Bundle();
        args.putLong("EXTRA_KEY_STUDENT_ID", studentId);
        args.putLong("EXTRA_KEY_SUBJECT_ID", subjectId);
        args.putString("EXTRA_KEY_STUDENT_NAME", studentName);
        args.putBoolean("EXTRA_KEY_PARENT_APP_REGISTERED", parentAppRegistered);
        args.putBoolean("EXTRA_KEY_GROUP_PAPER_ONLY", groupPaperOnly);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays null until a subject is known, so refreshData and refreshAllPageData return early
     * before that point. Shared by the load, append and error paths, which advance or inspect its
     * page number.
     */
    private PageQuery pageQuery;
    private long studentId, subjectId;
    private String studentName, subjectName = "";
    private boolean parentAppRegistered;
    private TopicLabelDropDownDialog subjectDropDownDialog;
    private KnowledgePointDropDownMultiSelectDialog knowledgeDropDownDialog;
    /**
     * Passed unchanged to every getData call. Set to null whenever the subject changes, so a
     * previous subject's knowledge points never filter the new one.
     */
    private List<Long> knowledgePointIds;

    @Override
    protected FrameLayout getContainer() {
        return mViewDataBinding.container;
    }

    @Override
    protected WebView getWebView() {
        return mViewDataBinding.webView;
    }

    @Override
    protected int getEmptyViewHeight() {
        return 400;
    }

    @Override
    protected String getWebUrl() {
        return "file:///android_asset/www/topic_book.html";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_topic_book;
    }

    @Override
    public int getBindingVariable() {
        return 107;
    }

    @Override
    public StudentTopicBookViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentTopicBookViewModel.class);
    }

    /**
     * Registration here is paired with unregistering in onDestroyView; EventBus rejects
     * registering the same subscriber twice, so the pair must stay balanced across view
     * recreation.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        // With no arguments, studentId and subjectId become 0, and a subjectId of 0 makes
        // onEventMainThread accept events for any subject.
        studentId = args == null ? 0 : args.getLong("EXTRA_KEY_STUDENT_ID");
        subjectId = args == null ? 0 : args.getLong("EXTRA_KEY_SUBJECT_ID");
        studentName = args == null ? "" : args.getString("EXTRA_KEY_STUDENT_NAME");
        parentAppRegistered = args != null && args.getBoolean("EXTRA_KEY_PARENT_APP_REGISTERED");
        boolean onlyFromGroupPaper = args != null && args.getBoolean("EXTRA_KEY_GROUP_PAPER_ONLY");
        // Hides the other controls when the fragment is opened only for group paper.
        mViewModel.otherControlVisible.set(onlyFromGroupPaper ? View.GONE : View.VISIBLE);
        // -1 means the subject is not known yet: ask for a subject that has data first
        if (subjectId == -1) {
            mViewModel.getSubjectContainsData(studentId);
        } else {
            getLabelFilterData();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each ViewModel event is routed to one handler here. Several handlers read pageQuery,
        // which is only non-null after getLabelFilterData has run.
        mViewModel.getShowFirstPageDataEvent().observe(this, this::showFirstPageData);
        mViewModel.getShowAppendPageDataEvent().observe(this, this::showAppendPageData);
        mViewModel.getLoadDataErrorEvent().observe(this, noUse -> onLoadDataError());
        mViewModel.getTransformLabelListEvent().observe(this, this::transformLabelData);
        mViewModel.getTransformKnowledgeListEvent().observe(this, this::transformKnowledgeData);
        mViewModel.getShowDropDialogEvent().observe(this, this::showDropDialog);
        mViewModel.getOperateTopicsEvent().observe(this, this::getChooseStems);
        mViewModel.getRemoveTopicsViewEvent().observe(this, noUse -> removeChooseStems());
        // Completes the -1 path from initData: the resolved subject replaces the placeholder
        // before the labels are fetched.
        mViewModel.getUpdateContainsDataSubjectEvent().observe(this, subject -> {
            subjectId = subject;
            getLabelFilterData();
        });
        mViewModel.getUpdateTopicJoinReviewStatusEvent().observe(this, this::updateTopicsReviewStatus);
        mViewModel.getShowAuthorizationTipDialogEvent().observe(this, notUse -> showPermissionTipDialog(true));
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Each call starts paging over with a fresh query of page size 10, so resolving a subject
     * discards any earlier paging position.
     */
    private void getLabelFilterData() {
        Log.d("dev", "subject id = " + subjectId);
        if (mViewModel != null) {
            pageQuery = new PageQuery(10);
            mViewModel.getLabelFilterData();
        }
    }

    /**
     * Keeps only SUBJECT labels with a non-empty type and a positive parent id. The default is the
     * label whose id equals subjectId, otherwise the first kept label. For example, with subjectId
     * 0 and subject labels 5 and 7, subject 5 is chosen. If no subject label survives, subjectId
     * stays as it was and no knowledge list is requested, but the dialog is still built with an
     * empty list and the first page is still requested.
     */
    private void transformLabelData(List<TopicLabel> labelList) {
        List<TopicLabel> subjectList = new ArrayList<>();
        TopicLabel defaultSubject = null;
        for (TopicLabel label : labelList) {
            if (label != null && !TextUtils.isEmpty(label.getLabelType()) && label.getParentId() > 0) {
                switch (label.getLabelType()) {
                    case "SUBJECT":
                        if (label.getId() == subjectId) {
                            defaultSubject = label;
                        }
                        subjectList.add(label);
                        break;
                    default:
                        break;
                }
            }
        }
        if (defaultSubject == null && !subjectList.isEmpty()) {
            defaultSubject = subjectList.get(0);
        }
        if (defaultSubject != null) {
            subjectId = defaultSubject.getId();
            subjectName = defaultSubject.getLabelName();
            mViewModel.subjectFilterText.set(subjectName);
            mViewModel.getKnowledgeFilterData(studentId, subjectId);
        }
        // Built with isDestroyOnDismiss(false) so showDropDialog can reopen the same instance. A
        // new instance replaces it each time labels arrive.
        subjectDropDownDialog = (TopicLabelDropDownDialog) new XPopup.Builder(mActivity)
                .atView(mViewDataBinding.dividerLine)
                .isDestroyOnDismiss(false)
                .asCustom(new TopicLabelDropDownDialog(mActivity, "SUBJECT")
                        .setDataList(subjectList)
                        .setSelected(defaultSubject)
                        .setSelectListener(this)
                        .setOnShowDismissListener(this));
        refreshData(true);
    }

    /**
     * Until this runs, knowledgeDropDownDialog is null, and a KNOWLEDGE request in showDropDialog
     * does nothing. Selections come back through onKnowledgePointSelected.
     */
    private void transformKnowledgeData(List<KnowledgePoint> knowledgeList) {
        knowledgeDropDownDialog = (KnowledgePointDropDownMultiSelectDialog) new XPopup.Builder(mActivity)
                .atView(mViewDataBinding.dividerLine)
                .isDestroyOnDismiss(false)
                .autoDismiss(false)
                .asCustom(new KnowledgePointDropDownMultiSelectDialog(mActivity, "KNOWLEDGE")
                        .setDataList(knowledgeList)
                        .setSelectListener(this)
                        .setOnShowDismissListener(this));
    }

    private void showDropDialog(String labelType) {
        switch (labelType) {
            case "SUBJECT":
                if (subjectDropDownDialog != null) {
                    subjectDropDownDialog.show();
                }
                break;
            case "KNOWLEDGE":
                if (knowledgeDropDownDialog != null) {
                    knowledgeDropDownDialog.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * true starts over from page one and clears the topic count. false is a load-more that
     * requests whatever page showFirstPageData or showAppendPageData advanced pageQuery to.
     */
    private void refreshData(boolean showLoadPage) {
        if (pageQuery == null) {
            // The subject is still being looked up; the first page is loaded once it is known.
            mViewDataBinding.smartRefreshLayout.finishRefresh(false);
            return;
        }
        if (mViewModel != null) {
            if (showLoadPage) {
                resetPageRequest();
                clearTopicCount();
            }
            mViewModel.getData(pageQuery, studentId, subjectId, knowledgePointIds);
        }
    }

    // Reloads every page loaded so far in a single request
    private void refreshAllPageData() {
        if (pageQuery == null) {
            return;
        }
        // Builds one query that covers everything already loaded. For example, with page size 10
        // and page number 3 it asks for 30 items at once. this.pageQuery is left untouched, so
        // load-more continues from where it was.
        PageQuery pageQuery = new PageQuery(this.pageQuery.pageSize * this.pageQuery.pageNum);
        // Clears any earlier no-more-data state so loading more works again after the reload.
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
        mViewModel.getData(pageQuery, studentId, subjectId, knowledgePointIds);
    }

    @Override
    protected void showFirstPageData(List<WrongTopic> wrongTopicList) {
        super.showFirstPageData(wrongTopicList);
        // A short page means the list is exhausted. For example, 7 results against a page size of
        // 10 end the refresh with no more data, so load-more is disabled.
        if (wrongTopicList.size() < pageQuery.pageSize) {
            mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
        } else {
            mViewDataBinding.smartRefreshLayout.finishRefresh();
        }
        // Advances only after a successful load, so the next onLoadMore asks for the following
        // page.
        pageQuery.nextPage();
    }

    @Override
    protected void showAppendPageData(List<WrongTopic> wrongTopicList) {
        super.showAppendPageData(wrongTopicList);
        if (wrongTopicList.size() < pageQuery.pageSize) {
            mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore();
        }
        pageQuery.nextPage();
    }

    /**
     * Closes whichever action is pending as failed, chosen by whether the query is still on its
     * first page. The page number was not advanced, so a retry asks for the same page again.
     */
    private void onLoadDataError() {
        if (pageQuery != null) {
            if (pageQuery.isFirstPage()) {
                mViewDataBinding.smartRefreshLayout.finishRefresh(false);
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    private void resetPageRequest() {
        pageQuery.reset();
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    /**
     * topicJson is the JSON-encoded result of the page script. A script that returns nothing
     * arrives as the text null, which is not empty, so it relies on the parse check below.
     */
    private void operateTopics(int operateType, String topicJson) {
        if (TextUtils.isEmpty(topicJson)) {
            showToast("请先选择题目");
            return;
        }
        List<WrongTopic> topicList = JsonParser.fromJson(topicJson, new TypeToken<List<WrongTopic>>() {
        }.getType());
        if (topicList == null || topicList.isEmpty()) {
            showToast("请先选择题目");
            return;
        }
        // 0: group paper, 1: join review, 2: remove
        switch (operateType) {
            case 0:
                goGroupPaper(topicList);
                break;
            case 1:
                // Joining review needs parentAppRegistered; otherwise the non-authorization
                // variant of the permission tip is shown and no request is sent.
                if (parentAppRegistered) {
                    if (mViewModel != null) {
                        mViewModel.joinReviewTopics(topicList, studentId, subjectId);
                    }
                } else {
                    showPermissionTipDialog(false);
                }
                break;
            case 2:
                showRemoveTipDialog(topicList);
                break;
            default:
                break;
        }
    }

    private void goGroupPaper(List<WrongTopic> topicList) {
        GroupPaperActivity.start(mActivity, studentId, studentName, subjectId, subjectName, topicList);
    }

    /**
     * The WebView delivers the evaluateJavascript callback on the UI thread, so operateTopics can
     * show toasts and dialogs directly. The operation type is captured and applied once the page
     * returns its selection.
     */
    private void getChooseStems(Integer operateType) {
        if (webView == null || operateType == null) {
            return;
        }
        webView.evaluateJavascript("javascript:getChooseStems()", value -> {
            Log.d("dev", "getChooseStems() = " + value);
            operateTopics(operateType, value);
        });
    }

    private void removeChooseStems() {
        if (webView == null) {
            return;
        }
        // Runs the page function for its side effect only; no result is read back.
        webView.loadUrl("javascript:removeChooseStems()");
    }

    /**
     * The review tip is shown before the WebView checks, so it still appears when the page cannot
     * be updated. The ids are sent as a JSON array, for example ids 3 and 8 become
     * batchJoinReview([3,8]).
     */
    private void updateTopicsReviewStatus(List<Long> topicIds) {
        if (!AppRepository.getInstance(mActivity).isShowReviewAddTipNever()) {
            showTipDialog();
        }
        if (webView == null || topicIds == null) {
            return;
        }
        String idString = JsonParser.toJson(topicIds);
        webView.loadUrl("javascript:batchJoinReview(" + idString + ")");
    }

    private void showAuthorizationGuide() {
        AuthorizationGuideActivity.start(mActivity);
    }

    /**
     * Topics are removed only from the confirm callback; cancelling leaves them in place.
     */
    private void showRemoveTipDialog(List<WrongTopic> topicList) {
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.sure_to_remove_selected_topics), getString(R.string.cancel), getString(R.string.remove_out), () -> {
                    if (mViewModel != null) {
                        mViewModel.removeTopics(topicList);
                    }
                }, null, false, R.layout.layout_dialog_confirm).show();
    }

    /**
     * true offers a button that opens the authorization guide. false shows an info-only dialog
     * with empty button texts, a no-op confirm and the cancel button hidden.
     */
    private void showPermissionTipDialog(boolean authError) {
        if (authError) {
            new XPopup.Builder(mActivity)
                    .isDestroyOnDismiss(true)
                    .asConfirm("", getString(R.string.parent_review_for_review_join_tip_content, studentName),
                            getString(R.string.i_known), getString(R.string.how_to_authorization_for_teacher),
                            this::showAuthorizationGuide,
                            null,
                            false,
                            R.layout.layout_dialog_review_with_authorization_tip).show();
        } else {
            new XPopup.Builder(mActivity)
                    .isDestroyOnDismiss(true)
                    .asConfirm("", getString(R.string.parent_unregister_for_review_join_tip_content, studentName),
                            "",
                            "",
                            () -> {

                            },
                            null,
                            true,
                            R.layout.layout_dialog_review_confirm_tip).show();
        }
    }

    private void showTipDialog() {
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asConfirm(mActivity,
                        getString(R.string.warm_prompt),
                        getString(R.string.teacher_add_review_plan_tip),
                        getString(R.string.empty),
                        getString(R.string.known),
                        neverShow -> {
                            // The preference is only ever set to true here, so once chosen,
                            // updateTopicsReviewStatus never shows this tip again.
                            if (neverShow) {
                                AppRepository.getInstance(mActivity).setShowReviewAddTipNever(true);
                            }
                        },
                        null,
                        true,
                        getString(R.string.do_not_note_next_time))).show();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        refreshData(false);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData(true);
    }

    @Override
    public void onSelected(TopicLabel label) {
        if (label == null) {
            return;
        }
        switch (label.getLabelType()) {
            case "SUBJECT":
                if (label.getId() == subjectId) {
                    return;
                }
                subjectId = label.getId();
                subjectName = label.getLabelName();
                mViewModel.subjectFilterText.set(subjectName);
                knowledgePointIds = null;
                mViewModel.getKnowledgeFilterData(studentId, subjectId);
                mViewModel.knowledgeFilterText.set(getString(R.string.knowledge_point));
                break;
            default:
                break;
        }
        refreshData(true);
    }

    @Override
    public void onKnowledgePointSelected(List<Long> knowledgePointIds) {
        this.knowledgePointIds = knowledgePointIds;
        refreshData(true);
    }

    /**
     * Rotating by -180 on show and +180 on dismiss brings the arrow back to its start as long as
     * show and dismiss calls alternate.
     */
    @Override
    public void onShowOrDismiss(boolean show, String labelType) {
        if ("SUBJECT".equals(labelType)) {
            mViewDataBinding.subjectFilterAngleView.animate().rotationBy(show ? -180 : 180).start();
            mViewDataBinding.subjectFilterText.setTextColor(getResources().getColor(show ? R.color.textColorPrimary : R.color.textColorHint));
        } else if ("KNOWLEDGE".equals(labelType)) {
            mViewDataBinding.knowledgeFilterAngleView.animate().rotationBy(show ? -180 : 180).start();
            mViewDataBinding.knowledgeFilterText.setTextColor(getResources().getColor(show ? R.color.textColorPrimary : R.color.textColorHint));
            if (show) {
                // Syncs the dialog's checks to the filter actually used for requests each time it
                // opens.
                knowledgeDropDownDialog.setSelectedIds(knowledgePointIds);
            }
        }
    }

    @Override
    protected boolean fromStudentBook() {
        return true;
    }

    @Override
    protected boolean fromGroupPaper() {
        return true;
    }

    @Override
    protected void onTopicItemRemove(TopicControlRequest item) {
        // The base class handles its part first, then the ViewModel sends the matching request.
        super.onTopicItemRemove(item);
        if (mViewModel != null) {
            mViewModel.removeTopic(item);
        }
    }

    @Override
    protected void onTopicItemDelete(TopicControlRequest item) {
        super.onTopicItemDelete(item);
        if (mViewModel != null) {
            mViewModel.deleteTopic(item);
        }
    }

    @Override
    protected void onWrongTopicItemClicked(TopicControlRequest item) {
        TeacherWrongTopicDetailTabActivity.startQuestion(mActivity, item.getQuestionStudentId(), studentId, studentName, true);
    }

    @Override
    protected void onTopicCountChanged(int selectCount, int totalSize) {
        // For example, a selectCount of 3 enables both buttons and formats 3 into their texts; 0
        // disables them and restores the plain labels.
        super.onTopicCountChanged(selectCount, totalSize);
        if (mViewModel != null) {
            mViewModel.groupPaperButtonEnable.set(selectCount > 0);
            mViewModel.groupPaperButtonText.set(selectCount > 0 ?
                    getString(R.string.go_group_paper_, selectCount) : getString(R.string.go_group_paper));
            mViewModel.joinReviewButtonEnable.set(selectCount > 0);
            mViewModel.joinReviewButtonText.set(selectCount > 0 ?
                    getString(R.string.join_review_, selectCount) : getString(R.string.join_review));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<Long> event) {
        // Codes 9, 14 and 15 reload every loaded page and keep the list length, while code 3
        // restarts from page one. In both cases the event must match the current subject, unless
        // the fragment's subject is 0. The local subjectId shadows the field, which is why the
        // comparison uses this.subjectId.
        if (event != null && (event.getCode() == 9 || event.getCode() == 14 || event.getCode() == 15)) {
            long subjectId = event.getData();
            if (this.subjectId == 0 || subjectId == this.subjectId) {
                refreshAllPageData();
            }
        }
        if (event != null && event.getCode() == 3) {
            long subjectId = event.getData();
            if (this.subjectId == 0 || subjectId == this.subjectId) {
                refreshData(true);
            }
        }
    }
}
