/*
 * Displays the answer, analysis, supplement images, knowledge points, custom labels and
 * wrong-answer student list for one student's question, and lets a teacher edit each section.
 * initData reads the newInstance arguments and asks the ViewModel to load the detail. The
 * ViewModel's LiveData events then drive setTopicView and the per-section update methods, which
 * set visibility fields on the ViewModel from editable, canAllocate and whether each section has
 * content. Edits happen in other activities and return through onActivityResult, which either
 * forwards the result to the ViewModel or starts the image upload flow. That flow shares
 * currentTopicEditRequest, currentTopicPartEnum and the upload counters across asynchronous
 * callbacks, and sends the edit only after every pending image has reported back.
 */
package com.daldalio.ctjl.teacher.ui.topic.student;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.parents.ui.topic.knowledge.CustomKnowledgePointSelectDialogActivity;
import com.daldalio.ctjl.parents.ui.topic.label.CustomLabelSelectActivity;
import com.daldalio.ctjl.parents.ui.topic.label.CustomLabelSelectAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicPartEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.FragmentTeacherTopicStudentAnalysisBinding;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.api.request.TopicEditRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TopicShowSingleRequest;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.entity.topic.StudentTopicAnalysisDetail;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectActivity;
import com.daldalio.ctjl.teacher.ui.topic.MistakeStudentAdapter;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicEditActivity;
import com.daldalio.ctjl.teacher.ui.topic.image.SupplementImageAdapter;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.HtmlUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.tagview.TagContainerLayout;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TeacherTopicStudentAnalysisFragment extends BaseMVVMFragment<FragmentTeacherTopicStudentAnalysisBinding, TeacherTopicStudentAnalysisViewModel> {

    /**
     * Set once in initData. It gates the answer, analysis, knowledge point and custom label edit
     * and supplement controls, and editContent refuses to open the editor without it.
     */
    private boolean editable;
    /**
     * Set once in initData. It gates the mistake-student edit and supplement buttons, and it is
     * passed to the host activity when a student is tapped.
     */
    private boolean canAllocate;

    /**
     * Current HTML for each section. Both start as an empty string so checkEditOrSupplement and
     * editTopic have a value before the detail loads, and both are replaced after a successful
     * edit.
     */
    private String answerHtmlContent = "";
    private String analyzeHtmlContent = "";

    /**
     * Images split by relation type in loadTopicContentView. The question images are never shown
     * here, but they are kept so updateEditContentView can rebuild the full topic file list
     * without losing them.
     */
    private ArrayList<SupplementImage> questionImageList;
    private ArrayList<SupplementImage> answerImageList;
    private ArrayList<SupplementImage> analyzeImageList;

    private SupplementImageAdapter answerImageAdapter;
    private SupplementImageAdapter analyzeImageAdapter;

    private TagContainerLayout knowledgeTagContainer;

    private CustomLabelSelectAdapter customLabelAdapter;
    private MistakeStudentAdapter mistakeStudentAdapter;

    private StudentTopicAnalysisDetail studentTopicAnalysisDetail;
    /**
     * Built fresh for each edit in updateRemoteEditContent and read by the upload callbacks,
     * updateTopic and updateEditContentView. It must stay unchanged until the whole
     * upload-and-save round trip finishes.
     */
    private TopicEditRequest currentTopicEditRequest;
    private TopicPartEnum currentTopicPartEnum;
    /**
     * picCount counts the uploads started and uploadedCount counts those that reported back. The
     * request is sent when the two are equal. uploadFailed stays true once any upload in the batch
     * fails, and it is cleared after the failure toast.
     */
    private int picCount = 0;
    private int uploadedCount = 0;
    private boolean uploadFailed = false;

    /**
     * Packs the ids and flags under the keys that initData reads back. Any flag that is missing
     * later reads as false, and any id as 0.
     */
    public static TeacherTopicStudentAnalysisFragment newInstance(long questionStudentId, long studentId,
                                                                  boolean withStudentAnalysis, boolean editable, boolean canAllocate) {
        Bundle args = new Bundle();
        args.putLong("EXTRA_KEY_QUESTION_STUDENT_ID", questionStudentId);
        args.putLong("EXTRA_KEY_STUDENT_ID", studentId);
        args.putBoolean("EXTRA_KEY_TOPIC_WITH_STUDENT_ANALYSIS", withStudentAnalysis);
        args.putBoolean("EXTRA_KEY_TOPIC_DETAIL_EDITABLE", editable);
        args.putBoolean("EXTRA_KEY_TOPIC_DETAIL_CAN_ALLOCATE", canAllocate);
        TeacherTopicStudentAnalysisFragment fragment = new TeacherTopicStudentAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_topic_student_analysis;
    }

    @Override
    public int getBindingVariable() {
        return 119;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    public TeacherTopicStudentAnalysisViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TeacherTopicStudentAnalysisViewModel.class);
    }

    @Override
    public void initData() {
        // A fragment with no arguments falls back to read-only mode with id 0. Only
        // questionStudentId is used for loading; the loaded detail arrives later through
        // getShowTopicContent.
        Bundle args = getArguments();
        editable = args != null && args.getBoolean("EXTRA_KEY_TOPIC_DETAIL_EDITABLE", false);
        canAllocate = args != null && args.getBoolean("EXTRA_KEY_TOPIC_DETAIL_CAN_ALLOCATE", false);
        boolean withStudentAnalysis = args != null && args.getBoolean("EXTRA_KEY_TOPIC_WITH_STUDENT_ANALYSIS", false);
        long questionStudentId = args != null ? args.getLong("EXTRA_KEY_QUESTION_STUDENT_ID", 0) : 0;
        long studentId = args != null ? args.getLong("EXTRA_KEY_STUDENT_ID", 0) : 0;
        mViewModel.getStudentTopicAnalysisData(questionStudentId);
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each observer maps one ViewModel event to a view update or to starting an editor
        // activity. The order here does not matter, because each event is handled on its own.
        mViewModel.getShowTopicContent().observe(this, this::setTopicView);
        mViewModel.getTopicEditEvent().observe(this, this::editTopic);
        mViewModel.getTopicContentEditSuccessEvent().observe(this, this::updateEditContentView);
        // Keeps the cached detail's question id in step with the id the ViewModel reports. This
        // relies on setTopicView having stored a detail first.
        mViewModel.getUpdateQuestionIdEvent().observe(this, topicId -> {
            if (topicId != null) {
                studentTopicAnalysisDetail.setQuestionId(topicId);
            }
        });
        mViewModel.getEditCustomLabelsEvent().observe(this, o -> editCustomLabels());
        mViewModel.getUpdateCustomLabelsViewEvent().observe(this, this::updateCustomLabelsView);
        mViewModel.getEditKnowledgePointsEvent().observe(this, o -> editKnowledgePoints());
        mViewModel.getUpdateKnowledgePointsViewEvent().observe(this, this::updateKnowledgePointsView);

        // The mistake-student list is forwarded to the host activity only when the host is the tab
        // activity, so the host can share it with other tabs. Under any other host it is dropped.
        mViewModel.getUpdateMistakeStudentListEvent().observe(this, contacts -> {
            if (mActivity instanceof TeacherWrongTopicDetailTabActivity) {
                ((TeacherWrongTopicDetailTabActivity) mActivity).updateMistakeStudentData(contacts);
            }
        });
        // Opens student selection preloaded with the current list. The result returns under the
        // student-analysis request code handled in onActivityResult.
        mViewModel.getEditStudentEvent().observe(this, o -> {
            if (studentTopicAnalysisDetail != null) {
                StudentSelectActivity.start(mActivity, studentTopicAnalysisDetail.getMistakesStudentList(), RequestCode.REQUEST_CODE_TOPIC_SELECT_STUDENTS_IN_STUDENT_ANALYSIS);
            }
        });
    }

    /**
     * Stores the detail first, because the helpers below and later edits read the field rather
     * than the argument.
     */
    private void setTopicView(StudentTopicAnalysisDetail topicDetail) {
        this.studentTopicAnalysisDetail = topicDetail;
        loadTopicContentView(studentTopicAnalysisDetail);
        loadKnowledgePointView(studentTopicAnalysisDetail);
        loadCustomLabelView(studentTopicAnalysisDetail);
        loadMistakeStudents(studentTopicAnalysisDetail);
    }

    /**
     * Rebuilds the content section from the detail: both WebViews get their HTML, images are
     * bucketed by relation type, and fresh adapters are attached each time a detail arrives, so
     * the old lists are discarded.
     */
    private void loadTopicContentView(@Nullable StudentTopicAnalysisDetail studentTopicAnalysisDetail) {
        if (studentTopicAnalysisDetail == null) {
            return;
        }
        answerHtmlContent = studentTopicAnalysisDetail.getAnswerContent();
        setWebView(mViewDataBinding.answerWebView, answerHtmlContent, studentTopicAnalysisDetail.getSource());

        analyzeHtmlContent = studentTopicAnalysisDetail.getAnalysisContent();
        setWebView(mViewDataBinding.analyzeWebView, analyzeHtmlContent, studentTopicAnalysisDetail.getSource());

        questionImageList = new ArrayList<>();
        answerImageList = new ArrayList<>();
        analyzeImageList = new ArrayList<>();
        // Null entries are skipped, and any relation type other than 0, 1 or 2 is dropped
        // silently.
        if (studentTopicAnalysisDetail.getTopicFileList() != null && !studentTopicAnalysisDetail.getTopicFileList().isEmpty()) {
            for (SupplementImage supplementImage : studentTopicAnalysisDetail.getTopicFileList()) {
                if (supplementImage == null) {
                    continue;
                }
                // 0: 题干图片, 1: 答案图片, 2: 解析图片
                switch (supplementImage.getRelationType()) {
                    case 0:
                        questionImageList.add(supplementImage);
                        break;
                    case 1:
                        answerImageList.add(supplementImage);
                        break;
                    case 2:
                        analyzeImageList.add(supplementImage);
                        break;
                    default:
                        break;
                }
            }
        }

        // 答案图片列表
        mViewDataBinding.answerRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        answerImageAdapter = new SupplementImageAdapter();
        mViewDataBinding.answerRecyclerView.setAdapter(answerImageAdapter);

        // setNewInstance hands the list object itself to the adapter. Later edits replace
        // answerImageList and call setNewInstance again instead of changing this list in place.
        answerImageAdapter.setNewInstance(answerImageList);

        // 解析图片列表
        mViewDataBinding.analyzeRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        analyzeImageAdapter = new SupplementImageAdapter();
        mViewDataBinding.analyzeRecyclerView.setAdapter(analyzeImageAdapter);

        analyzeImageAdapter.setNewInstance(analyzeImageList);

        // Runs last, so the visibility check sees the freshly split image lists and the new HTML.
        checkEditOrSupplement();
    }

    /**
     * 校验试题内容是否完整，是否可编辑
     */
    private void checkEditOrSupplement() {
        // Sets the visible, edit, supplement and empty-placeholder flags for the answer and
        // analysis sections. For example, when editable with blank answer text and no answer
        // images: the WebView is GONE, the supplement button is VISIBLE, and edit and empty are
        // GONE. When read-only with the same data: the WebView stays VISIBLE and the empty
        // placeholder is VISIBLE.
        if (studentTopicAnalysisDetail == null || mViewModel == null) {
            return;
        }
        // 文本是否为空
        boolean answerHtmlContentEmpty = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(answerHtmlContent).replace("<br>", ""));
        boolean analyzeHtmlContentEmpty = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(analyzeHtmlContent).replace("<br>", ""));
        // 答案和解析的图片列表是否为空
        boolean answerImageListEmpty = answerImageList == null || answerImageList.isEmpty();
        boolean analyzeImageListEmpty = analyzeImageList == null || analyzeImageList.isEmpty();

        // The WebView is hidden only in editable mode with empty text. In read-only mode it always
        // stays visible.
        mViewModel.answerWebViewVisible.set(editable && answerHtmlContentEmpty ? View.GONE : View.VISIBLE);
        mViewModel.analyzeWebViewVisible.set(editable && analyzeHtmlContentEmpty ? View.GONE : View.VISIBLE);
        mViewModel.answerSupplementImageVisible.set(answerImageListEmpty ? View.GONE : View.VISIBLE);
        mViewModel.analyzeSupplementImageVisible.set(analyzeImageListEmpty ? View.GONE : View.VISIBLE);

        mViewModel.answerSupplementBtnVisible.set(editable && answerHtmlContentEmpty && answerImageListEmpty ? View.VISIBLE : View.GONE);
        mViewModel.analyzeSupplementBtnVisible.set(editable && analyzeHtmlContentEmpty && analyzeImageListEmpty ? View.VISIBLE : View.GONE);

        // Edit shows when either the text or the images exist. Supplement shows only when both are
        // empty, so in editable mode exactly one of the two buttons is visible.
        mViewModel.answerEditVisible.set(editable && (!answerHtmlContentEmpty || !answerImageListEmpty) ? View.VISIBLE : View.GONE);
        mViewModel.analyzeEditVisible.set(editable && (!analyzeHtmlContentEmpty || !analyzeImageListEmpty) ? View.VISIBLE : View.GONE);

        mViewModel.answerEmptyVisible.set(!editable && answerHtmlContentEmpty && answerImageListEmpty ? View.VISIBLE : View.GONE);
        mViewModel.analyzeEmptyVisible.set(!editable && analyzeHtmlContentEmpty && analyzeImageListEmpty ? View.VISIBLE : View.GONE);
    }

    private void loadKnowledgePointView(@Nullable StudentTopicAnalysisDetail studentTopicAnalysisDetail) {
        if (studentTopicAnalysisDetail == null) {
            return;
        }
        // 初始化知识点标签内容
        initTagView();
        // 展示知识点内容数据
        showKnowledgePointData(studentTopicAnalysisDetail.getKnowledgeList());
    }

    private void loadCustomLabelView(@Nullable StudentTopicAnalysisDetail studentTopicAnalysisDetail) {
        if (studentTopicAnalysisDetail == null) {
            return;
        }
        // 自定义标签列表
        mViewDataBinding.tagRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        customLabelAdapter = new CustomLabelSelectAdapter(false);
        mViewDataBinding.tagRecyclerView.setAdapter(customLabelAdapter);

        showCustomLabelData(studentTopicAnalysisDetail.getCustomLabelList());
    }

    private void loadMistakeStudents(@Nullable StudentTopicAnalysisDetail studentTopicAnalysisDetail) {
        if (studentTopicAnalysisDetail == null) {
            return;
        }
        // The student section is always made visible once a detail exists. The inner list, buttons
        // and placeholder are then set by showMistakeStudentData.
        mViewModel.studentVisible.set(View.VISIBLE);
        // 初始化错题学生列表
        initMistakeStudentView();
        // 展示错题学生列表数据
        showMistakeStudentData(studentTopicAnalysisDetail.getMistakesStudentList());
    }

    private void initTagView() {
        knowledgeTagContainer = mViewDataBinding.knowledgePointTagLayout;
    }

    /**
     * Non-empty lists replace all tags with the names of the non-null points. An empty or null
     * list hides the tags and shows either the supplement button (editable) or the empty
     * placeholder (read-only), never both.
     */
    private void showKnowledgePointData(@Nullable List<KnowledgePoint> knowledgeList) {
        if (knowledgeList != null && !knowledgeList.isEmpty()) {
            // 知识点标签内容可见
            mViewModel.knowledgePointTagVisible.set(View.VISIBLE);
            // 知识点编辑可见
            mViewModel.knowledgePointEditVisible.set(editable ? View.VISIBLE : View.GONE);
            // 知识点补充按钮布局不可见
            mViewModel.knowledgePointSupplementBtnVisible.set(View.GONE);
            // 知识点空白占位布局不可见
            mViewModel.knowledgePointEmptyVisible.set(View.GONE);

            // Existing tags are cleared first, so repeated updates do not pile up duplicate tags.
            knowledgeTagContainer.removeAllTags();
            for (KnowledgePoint knowledgePoint : knowledgeList) {
                if (knowledgePoint != null) {
                    knowledgeTagContainer.addTag(knowledgePoint.getKnowledgeName());
                }
            }
        } else {
            // 知识点标签内容不可见
            mViewModel.knowledgePointTagVisible.set(View.GONE);
            // 知识点编辑不可见
            mViewModel.knowledgePointEditVisible.set(View.GONE);
            // 知识点补充按钮布局可见
            mViewModel.knowledgePointSupplementBtnVisible.set(editable ? View.VISIBLE : View.GONE);
            // 知识点空白占位布局可见
            mViewModel.knowledgePointEmptyVisible.set(!editable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Same pattern as the knowledge points. The example layout is the one extra element, and it
     * shows whenever there are no labels, whatever editable is.
     */
    private void showCustomLabelData(@Nullable List<CustomLabel> customLabelList) {
        if (customLabelList != null && !customLabelList.isEmpty()) {
            // 自定义标签列表内容可见
            mViewModel.tagContentVisible.set(View.VISIBLE);
            // 自定义标签列表编辑可见
            mViewModel.tagEditVisible.set(editable ? View.VISIBLE : View.GONE);
            // 自定义标签补充按钮布局不可见
            mViewModel.tagSupplementBtnVisible.set(View.GONE);
            // 自定义标签空白占位布局不可见
            mViewModel.tagEmptyVisible.set(View.GONE);
            // 自定义标签缺省布局不可见
            mViewModel.tagExampleVisible.set(View.GONE);

            // Only the child labels are displayed. The top-level labels act as groups, and the
            // saved list keeps the full tree.
            customLabelAdapter.setList(getChildrenLabels(customLabelList));
        } else {
            // 自定义标签列表内容不可见
            mViewModel.tagContentVisible.set(View.GONE);
            // 自定义标签列表编辑不可见
            mViewModel.tagEditVisible.set(View.GONE);
            // 自定义标签补充按钮布局可见
            mViewModel.tagSupplementBtnVisible.set(editable ? View.VISIBLE : View.GONE);
            // 自定义标签空白占位布局可见
            mViewModel.tagEmptyVisible.set(!editable ? View.VISIBLE : View.GONE);
            // 自定义标签缺省布局可见
            mViewModel.tagExampleVisible.set(View.VISIBLE);
        }
    }

    /**
     * Flattens each label's children into one list in order. For example, parents with 2 and 3
     * children give 5 labels. Null parents and parents with no child list add nothing, and null or
     * empty input gives an empty list.
     */
    private List<CustomLabel> getChildrenLabels(@Nullable List<CustomLabel> customLabelList) {
        List<CustomLabel> childrenLabels = new ArrayList<>();
        if (customLabelList == null || customLabelList.isEmpty()) {
            return childrenLabels;
        }
        for (CustomLabel customLabel : customLabelList) {
            if (customLabel == null || customLabel.getChildren() == null) {
                continue;
            }
            childrenLabels.addAll(customLabel.getChildren());
        }
        return childrenLabels;
    }

    private void initMistakeStudentView() {
        // Five-column grid of students. The adapter starts with no data and is filled by
        // showMistakeStudentData.
        mViewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 5));
        mistakeStudentAdapter = new MistakeStudentAdapter(null);
        mViewDataBinding.recyclerView.setAdapter(mistakeStudentAdapter);
        // A tap opens the separate-explain screen in the host activity. It needs a positive
        // business student id and the tab activity as host, and it passes along the student's
        // current separate-explain id.
        mistakeStudentAdapter.setOnItemClickListener((adapter, view, position) -> {
            StudentContact displayStudentContact = mistakeStudentAdapter.getItemOrNull(position);
            if (displayStudentContact != null && displayStudentContact.getBusinessStudentId() > 0
                    && displayStudentContact.getBusinessStudentId() > 0) {
                if (mActivity instanceof TeacherWrongTopicDetailTabActivity) {
                    ((TeacherWrongTopicDetailTabActivity) mActivity).startSeparateExplain(displayStudentContact.getStudentSeparateExplainId(),
                            displayStudentContact.getBusinessStudentId(), displayStudentContact.getName(), canAllocate);
                }
            }
        });
    }

    /**
     * The adapter gets a copy of the list, so later changes to the caller's list do not reach the
     * adapter directly. If no adapter exists yet, only the count and visibility are updated.
     */
    private void showMistakeStudentData(@Nullable List<StudentContact> studentContactList) {
        if (mistakeStudentAdapter != null) {
            List<StudentContact> studentContacts = new ArrayList<>();
            if (studentContactList != null) {
                studentContacts.addAll(studentContactList);
            }
            mistakeStudentAdapter.setList(studentContacts);
        }
        // For example, a list of 3 gives "(3)"; null or empty gives "(0)".
        mViewModel.studentCountText.set("(" + (studentContactList == null ? 0 : studentContactList.size()) + ")");

        if (studentContactList != null && !studentContactList.isEmpty()) {
            // 错题学生列表内容可见
            mViewModel.studentListVisible.set(View.VISIBLE);
            // 错题学生列表编辑可见
            mViewModel.studentEditVisible.set(canAllocate ? View.VISIBLE : View.GONE);
            // 错题学生列表补充按钮布局不可见
            mViewModel.studentSupplementBtnVisible.set(View.GONE);
            // 错题学生列表空白占位布局不可见
            mViewModel.studentEmptyVisible.set(View.GONE);
        } else {
            // 错题学生列表内容不可见
            mViewModel.studentListVisible.set(View.GONE);
            // 错题学生列表编辑不可见
            mViewModel.studentEditVisible.set(View.GONE);
            // 错题学生列表补充按钮布局可见
            mViewModel.studentSupplementBtnVisible.set(canAllocate ? View.VISIBLE : View.GONE);
            // 错题学生列表空白占位布局可见
            mViewModel.studentEmptyVisible.set(!canAllocate ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Called from outside, normally by the host activity. It refreshes the list and also stores it
     * in the cached detail, so the next student selection starts from the new list.
     */
    public void updateMistakeStudentData(List<StudentContact> studentContactList) {
        showMistakeStudentData(studentContactList);
        if (studentTopicAnalysisDetail != null) {
            studentTopicAnalysisDetail.setMistakesStudentList(studentContactList);
        }
    }

    /**
     * Finds the first row whose business student id matches, stores the new separate-explain id on
     * it, and refreshes only that row through setData. If no row matches, nothing changes.
     */
    public void updateMistakeStudentSeparateExplainStatus(long studentId, long separateExplainId) {
        if (mistakeStudentAdapter == null || mistakeStudentAdapter.getData().isEmpty()) {
            return;
        }
        for (int i = 0; i < mistakeStudentAdapter.getData().size(); i++) {
            StudentContact item = mistakeStudentAdapter.getItemOrNull(i);
            if (item == null || item.getBusinessStudentId() != studentId) {
                continue;
            }
            item.setStudentSeparateExplainId(separateExplainId);
            mistakeStudentAdapter.setData(i, item);
            return;
        }
    }

    /**
     * Only the answer and analysis parts can be edited here. Any other part enum is ignored.
     */
    private void editTopic(@Nullable TopicPartEnum topicPartEnum) {
        if (topicPartEnum == null) {
            return;
        }
        switch (topicPartEnum) {
            case ANSWER:
                editContent(topicPartEnum, answerHtmlContent, answerImageList);
                break;
            case ANALYSE:
                editContent(topicPartEnum, analyzeHtmlContent, analyzeImageList);
                break;
            default:
                break;
        }
    }

    private void editContent(@NonNull TopicPartEnum topicPartEnum, @Nullable String richContent, @Nullable ArrayList<SupplementImage> supplementImageList) {
        if (mViewModel == null || !editable) {
            return;
        }
        // Source 0 is used when no detail has loaded yet. The editor result returns under the
        // edit-content request code, which starts the upload flow.
        int source = studentTopicAnalysisDetail == null ? 0 : studentTopicAnalysisDetail.getSource();
        TopicEditActivity.start(mActivity, topicPartEnum, source, richContent, supplementImageList, false, RequestCode.REQUEST_CODE_EDIT_TOPIC_CONTENT);
    }

    /**
     * The result comes back under the custom-label request code, and the extras decide whether the
     * ViewModel saves the labels or only the view is updated.
     */
    private void editCustomLabels() {
        if (studentTopicAnalysisDetail == null) {
            return;
        }

        CustomLabelSelectActivity.start(mActivity, studentTopicAnalysisDetail.getCustomLabelList(), RequestCode.REQUEST_CODE_CUSTOM_LABEL_SELECT);
    }

    private void editKnowledgePoints() {
        if (studentTopicAnalysisDetail == null) {
            return;
        }
        // The subject id scopes the choices, and the current list preselects them. The chosen
        // points come back through onActivityResult to the ViewModel.
        CustomKnowledgePointSelectDialogActivity.start(mActivity, studentTopicAnalysisDetail.getSubjectId(),
                studentTopicAnalysisDetail.getKnowledgeList(), true, RequestCode.REQUEST_CODE_TOPIC_SELECT_KNOWLEDGE_POINTS);
    }

    /**
     * Starts the save flow for one section. It records the part, builds a new request holding only
     * that part's text and images with the supplement flag set, then uploads any local images
     * before saving. Any part other than answer or analysis leaves the previous request in place.
     */
    private void updateRemoteEditContent(@NonNull TopicPartEnum topicPartEnum, @Nullable String richContent, @Nullable ArrayList<SupplementImage> imageList) {
        currentTopicPartEnum = topicPartEnum;
        switch (topicPartEnum) {
            case ANSWER:
                currentTopicEditRequest = new TopicEditRequest();
                currentTopicEditRequest.setCustomizeAnswer(richContent);
                currentTopicEditRequest.setAnswerImageList(imageList);
                currentTopicEditRequest.setSupplementContent(true);
                break;
            case ANALYSE:
                currentTopicEditRequest = new TopicEditRequest();
                currentTopicEditRequest.setCustomizeAnalysis(richContent);
                currentTopicEditRequest.setAnalyzeImageList(imageList);
                currentTopicEditRequest.setSupplementContent(true);
                break;
            default:
                break;
        }
        uploadSupplementPics();
    }

    private void uploadSupplementPics() {
        // Counters are reset before the loop. Each uploadSupplementPic raises picCount right away,
        // while completions arrive later, so picCount is final by the time the check below runs.
        uploadedCount = 0;
        picCount = 0;
        if (currentTopicEditRequest != null && currentTopicPartEnum != null) {
            switch (currentTopicPartEnum) {
                case ANSWER:
                    ArrayList<SupplementImage> answerImageList = currentTopicEditRequest.getAnswerImageList();
                    if (answerImageList != null && !answerImageList.isEmpty()) {
                        for (int i = 0; i < answerImageList.size(); i++) {
                            SupplementImage supplementImage = answerImageList.get(i);
                            // Only images without a remote URL are uploaded. For example, with 3
                            // images where 1 already has a URL, picCount ends at 2 and the loading
                            // view is shown until both report back.
                            if (supplementImage != null && StringUtil.isTrimEmpty(supplementImage.getFileUrl())) {
                                uploadSupplementPic(currentTopicEditRequest, TopicPartEnum.ANSWER, i);
                            }
                        }
                    }
                    break;
                case ANALYSE:
                    ArrayList<SupplementImage> analyzeImageList = currentTopicEditRequest.getAnalyzeImageList();
                    if (analyzeImageList != null && !analyzeImageList.isEmpty()) {
                        for (int i = 0; i < analyzeImageList.size(); i++) {
                            SupplementImage supplementImage = analyzeImageList.get(i);
                            if (supplementImage != null && StringUtil.isTrimEmpty(supplementImage.getFileUrl())) {
                                uploadSupplementPic(currentTopicEditRequest, TopicPartEnum.ANALYSE, i);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        Log.d("zhou", "uploading pic count = " + picCount);
        // With nothing to upload, the request is sent right away. Otherwise
        // onImageSingleUploadFinish sends it after the last upload.
        if (picCount == 0) {
            // 没有图片需要上传
            updateTopic();
        } else {
            showTransLoadingView(true, "正在上传…");
        }
    }

    /**
     * Finalises and sends the current request. Supplement edits copy the part's image list, which
     * now holds the uploaded URLs, into the topic file list. Other requests drop their local Uris.
     * The result returns through getTopicContentEditSuccessEvent.
     */
    private void updateTopic() {
        if (currentTopicEditRequest == null || currentTopicPartEnum == null) {
            return;
        }

        if (currentTopicEditRequest.isSupplementContent()) {
            if (currentTopicPartEnum == TopicPartEnum.ANSWER) {
                currentTopicEditRequest.setTopicFileList(currentTopicEditRequest.getAnswerImageList());
            } else if (currentTopicPartEnum == TopicPartEnum.ANALYSE) {
                currentTopicEditRequest.setTopicFileList(currentTopicEditRequest.getAnalyzeImageList());
            }
        } else {
            currentTopicEditRequest.setOriginUri(null);
            currentTopicEditRequest.setErasureUri(null);
        }
        if (mViewModel != null) {
            mViewModel.updateTopic(currentTopicEditRequest);
        }
    }

    /**
     * Applies a saved edit to the page, using currentTopicPartEnum to pick the section. The
     * WebView is refreshed in place, the image adapter gets the new list, and the cached detail is
     * updated.
     */
    private void updateEditContentView(@Nullable TopicEditRequest topicEditRequest) {
        if (currentTopicPartEnum == null || topicEditRequest == null) {
            return;
        }
        switch (currentTopicPartEnum) {
            case ANSWER:
                answerHtmlContent = topicEditRequest.getCustomizeAnswer();
                updateWebView(mViewDataBinding.answerWebView, answerHtmlContent);
                answerImageList = topicEditRequest.getAnswerImageList();
                answerImageAdapter.setNewInstance(answerImageList);
                studentTopicAnalysisDetail.setAnswerContent(answerHtmlContent);
                break;
            case ANALYSE:
                analyzeHtmlContent = topicEditRequest.getCustomizeAnalysis();
                updateWebView(mViewDataBinding.analyzeWebView, analyzeHtmlContent);
                analyzeImageList = topicEditRequest.getAnalyzeImageList();
                analyzeImageAdapter.setNewInstance(analyzeImageList);
                studentTopicAnalysisDetail.setAnalysisContent(analyzeHtmlContent);
                break;
            default:
                break;
        }

        // The file list is rebuilt as question, then answer, then analysis images, so the section
        // that was not edited keeps its images in the cached detail.
        ArrayList<SupplementImage> topicFileList = new ArrayList<>();
        if (questionImageList != null) {
            topicFileList.addAll(questionImageList);
        }
        if (answerImageList != null) {
            topicFileList.addAll(answerImageList);
        }
        if (analyzeImageList != null) {
            topicFileList.addAll(analyzeImageList);
        }
        studentTopicAnalysisDetail.setTopicFileList(topicFileList);

        // Runs after the lists are replaced, so the visibility flags match the saved content.
        checkEditOrSupplement();
    }

    /**
     * Used both for ViewModel-confirmed saves and for unsaved selections. Both paths update the
     * view and the cached detail in the same way.
     */
    private void updateCustomLabelsView(@Nullable List<CustomLabel> customLabels) {
        showCustomLabelData(customLabels);
        if (studentTopicAnalysisDetail != null) {
            studentTopicAnalysisDetail.setCustomLabelList(customLabels);
        }
    }

    private void updateKnowledgePointsView(@Nullable List<KnowledgePoint> knowledgePoints) {
        showKnowledgePointData(knowledgePoints);
        if (studentTopicAnalysisDetail != null) {
            studentTopicAnalysisDetail.setKnowledgeList(knowledgePoints);
        }
    }

    /**
     * Re-renders content on a page that has already loaded by calling its addTopic function. Null
     * content becomes an empty string so the JSON request is always built.
     */
    private void updateWebView(WebView webView, String richContent) {
        if (richContent == null) {
            richContent = "";
        }
        if (webView != null) {
            int source = studentTopicAnalysisDetail == null ? 0 : studentTopicAnalysisDetail.getSource();
            webView.evaluateJavascript("javascript:addTopic("
                    + JsonParser.toJson(new TopicShowSingleRequest(source, StringUtil.transformPolarisString(richContent)))
                    + ")", null);
        }
    }

    /**
     * Delays hiding the initial loading view by 300 ms on the schedulers from RxUtil. The
     * subscription is registered with the ViewModel. Each WebView triggers this call once its page
     * finishes loading.
     */
    private void hideInitLoadingDelay() {
        if (mViewModel != null) {
            mViewModel.addSubscribe(Observable.timer(300, TimeUnit.MILLISECONDS)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            showInitLoadView(false);
                        }
                    }));
        } else {
            showInitLoadView(false);
        }
    }

    @Override
    public void showTransLoadingView(boolean show, @Nullable String message) {
        if (mActivity != null) {
            mActivity.showTransLoadingView(show, message);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored. Each case expects its extras under the keys the launched
        // activity writes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RequestCode.REQUEST_CODE_TOPIC_SELECT_KNOWLEDGE_POINTS:
                    if (data != null && mViewModel != null) {
                        List<KnowledgePoint> knowledgePoints = (List<KnowledgePoint>) data.getSerializableExtra("EXTRA_KEY_SELECTED_CUSTOM_KNOWLEDGE_POINTS");
                        mViewModel.updateKnowledgePoints(knowledgePoints);
                    }
                    break;
                case RequestCode.REQUEST_CODE_CUSTOM_LABEL_SELECT:
                    if (data != null && mViewModel != null) {
                        // The save flag defaults to true, so a result without the flag is saved
                        // through the ViewModel. False only refreshes the view and the cached
                        // detail.
                        boolean saveLabels = data.getBooleanExtra("EXTRA_KEY_CUSTOM_LABELS_NEED_SAVE", true);
                        List<CustomLabel> labelList = (List<CustomLabel>) data.getSerializableExtra("EXTRA_KEY_SELECTED_CUSTOM_LABELS");
                        if (saveLabels) {
                            mViewModel.updateCustomLabels(labelList);
                        } else {
                            updateCustomLabelsView(labelList);
                        }

                    }
                    break;
                case RequestCode.REQUEST_CODE_EDIT_TOPIC_CONTENT:
                    if (data != null) {
                        TopicPartEnum topicPartEnum = (TopicPartEnum) data.getSerializableExtra("EXTRA_KEY_TOPIC_PART_ENUM");
                        String richContent = data.getStringExtra("EXTRA_KEY_TOPIC_EDIT_CONTENT");
                        ArrayList<SupplementImage> imageList = data.getParcelableArrayListExtra("EXTRA_KEY_TOPIC_EDIT_IMAGE_LIST");
                        // Without a part enum, there is no way to tell which section the content
                        // belongs to, so the result is dropped.
                        if (topicPartEnum != null) {
                            updateRemoteEditContent(topicPartEnum, richContent, imageList);
                        }
                    }
                    break;
                case RequestCode.REQUEST_CODE_TOPIC_SELECT_STUDENTS_IN_STUDENT_ANALYSIS:
                    if (data != null) {
                        List<Long> studentIds = (List<Long>) data.getSerializableExtra("EXTRA_KEY_SELECTED_STUDENT_IDS");
                        List<StudentContact> selectedStudents = (List<StudentContact>) data.getSerializableExtra("EXTRA_KEY_SELECTED_STUDENTS");
                        // Both the id list and the student list are needed. The success event is
                        // logged only when both are present.
                        if (studentIds != null && selectedStudents != null) {
                            mViewModel.updateMistakeStudents(studentIds, selectedStudents);
                            EventLogUtil.logEvent(LogEventEnum.cuoti_guanli_guanlian_chenggong);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void uploadSupplementPic(@NonNull TopicEditRequest topicEditRequest,
                                     @NonNull TopicPartEnum topicPartEnum, int index) {
        uploadUriPic(topicEditRequest, false, topicPartEnum, index);
    }

    /**
     * Counts one upload, then finds its Uri. For supplement requests it is the image at the index
     * in the part's list; otherwise it is the origin or erasure Uri. Every call ends in exactly
     * one onImageSingleUploadFinish, which keeps the counters balanced.
     */
    private void uploadUriPic(@NonNull TopicEditRequest topicEditRequest,
                              boolean isOrigin, @Nullable TopicPartEnum topicPartEnum,
                              int index) {
        picCount++;
        Uri imageUri = null;
        if (topicEditRequest.isSupplementContent() && topicPartEnum != null) {
            List<SupplementImage> supplementImageList = null;
            switch (topicPartEnum) {
                case ANSWER:
                    supplementImageList = topicEditRequest.getAnswerImageList();
                    break;
                case ANALYSE:
                    supplementImageList = topicEditRequest.getAnalyzeImageList();
                    break;
                case QUESTION:
                    supplementImageList = topicEditRequest.getStemImageList();
                default:
                    break;
            }
            if (index >= 0 && supplementImageList != null && supplementImageList.size() > index) {
                imageUri = supplementImageList.get(index).getImageUri();
            }
        } else {
            if (isOrigin) {
                imageUri = topicEditRequest.getOriginUri();
            } else {
                imageUri = topicEditRequest.getErasureUri();
            }
        }

        // A missing Uri counts as a finished but failed upload, so the counters still balance and
        // the failure toast is shown. It is reported after the caller's loop has counted every
        // upload, so the completion check cannot run early.
        if (imageUri == null) {
            mActivity.getHandler().post(() -> onImageSingleUploadFinish(topicEditRequest, "", isOrigin, topicPartEnum, index));
            return;
        }

        String fileName = FileUtil.getFileNameFromUri(mActivity, imageUri);
        // A blank file name gives an empty object key. Otherwise the key is built from the
        // teacher's company id, the image type, the "stem" folder and the file name.
        String objectKey = StringUtil.isTrimEmpty(fileName) ? "" : FileUploadHelper.getObjectKey(
                AppRepository.getInstance(mActivity).getTeacherUser().getCompanyId(), FileTypeEnum.IMAGE, "stem", fileName);
        FileUploadHelper.uploadFile2Oss(mActivity, imageUri, FileTypeEnum.IMAGE, objectKey, new OssUploadSimpleCallback() {
            @Override
            public void onSuccess(PutObjectRequest request, String url) {
                onImageSingleUploadFinish(topicEditRequest, url, isOrigin, topicPartEnum, index);
            }

            @Override
            public void onFailure(PutObjectRequest request, Throwable throwable) {
                onImageSingleUploadFinish(topicEditRequest, "", isOrigin, topicPartEnum, index);
            }
        });
    }

    /**
     * Counts one finished upload. On success it writes the URL into the matching image or request
     * field; on failure it marks the batch as failed. When all uploads are counted it hides the
     * loading view and either shows a toast or sends the request.
     */
    private void onImageSingleUploadFinish(@NonNull TopicEditRequest topicEditRequest,
                                           @Nullable String remoteUrl, boolean isOrigin,
                                           @Nullable TopicPartEnum topicPartEnum, int index) {
        uploadedCount++;
        Log.d("zhou", "picCount = " + picCount);
        Log.d("zhou", "uploadedCount = " + uploadedCount);
        if (!StringUtil.isTrimEmpty(remoteUrl)) {
            if (topicEditRequest.isSupplementContent() && topicPartEnum != null) {
                List<SupplementImage> supplementImageList = null;
                switch (topicPartEnum) {
                    case ANSWER:
                        supplementImageList = topicEditRequest.getAnswerImageList();
                        break;
                    case ANALYSE:
                        supplementImageList = topicEditRequest.getAnalyzeImageList();
                        break;
                    case QUESTION:
                        supplementImageList = topicEditRequest.getStemImageList();
                    default:
                        break;
                }
                if (index >= 0 && supplementImageList != null && supplementImageList.size() > index) {
                    SupplementImage supplementImage = supplementImageList.get(index);
                    // Setting the URL and clearing the Uri means a later retry's scan in
                    // uploadSupplementPics skips this image, so only the failed images are
                    // uploaded again.
                    supplementImage.setFileUrl(remoteUrl);
                    supplementImage.setImageUri(null);
                }
            } else {
                if (isOrigin) {
                    topicEditRequest.setQuestionUrl(remoteUrl);
                } else {
                    topicEditRequest.setEraseNoteUrl(remoteUrl);
                }
            }
        } else {
            uploadFailed = true;
        }

        // The picCount check stops a callback arriving with a count of zero from firing
        // completion. When the counts are equal, this was the last outstanding upload.
        if (picCount > 0 && picCount == uploadedCount) {
            // 上传完毕，若失败则提示，否则更新试题
            showTransLoadingView(false);
            if (uploadFailed) {
                showToast("图片上传失败，请重试");
                // The flag is cleared so the next attempt starts clean. Nothing is sent, and the
                // request keeps the URLs that did succeed.
                uploadFailed = false;
            } else {
                updateTopic();
            }
        }
    }

    /**
     * Loads the bundled topic page, then injects the content once the page finishes. The client is
     * set before loadUrl so the finish callback is not missed, and the content and source are
     * captured when this method is called.
     */
    private void setWebView(WebView mWebView, String richContent, int source) {
        Log.d("zhou", "richContent = " + richContent);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Same addTopic call as updateWebView, but it uses the values captured here rather
                // than the current fields.
                mWebView.evaluateJavascript("javascript:addTopic(" + JsonParser.toJson(new TopicShowSingleRequest(source, StringUtil.transformPolarisString(richContent))) + ")", null);
                hideInitLoadingDelay();
            }
        });
        WebSettings settings = mWebView.getSettings();
        //其他细节操作
        settings.setJavaScriptEnabled(true); // 支持App内JS交互
        settings.setJavaScriptCanOpenWindowsAutomatically(true); //允许JS打开新窗口
        settings.setAllowFileAccess(false); // 禁止访问文件
        settings.setAllowFileAccessFromFileURLs(false); // 禁止JS在file协议下运行
        settings.setAllowUniversalAccessFromFileURLs(false); // 禁止file协议时跨域访问
        settings.setAppCacheEnabled(false); //关闭应用缓存
        settings.setDatabaseEnabled(true); //设置数据库缓存
        settings.setDomStorageEnabled(true); // 开启DOM存储
        settings.setGeolocationEnabled(true); // 支持定位
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
        settings.setSupportZoom(true); // 支持缩放
        settings.setLoadsImagesAutomatically(true); // 支持自动加载图片

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setBlockNetworkImage(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        //缓存路径
        settings.setAppCachePath(mActivity.getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(mActivity.getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(mActivity.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        settings.setBlockNetworkImage(false);

        // 不保存密码
        settings.setSavePassword(false);
        // The content itself is never loaded as a URL. It reaches the page only through the
        // addTopic call in onPageFinished.
        mWebView.loadUrl("file:///android_asset/www/topic.html");
    }

    @Override
    public void onDestroyView() {
        // Both WebViews are torn down before the view hierarchy goes away. The finally block makes
        // sure the super call happens even if teardown throws.
        try {
            destroyWebView(mViewDataBinding.answerWebView);
            destroyWebView(mViewDataBinding.analyzeWebView);
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            super.onDestroyView();
        }
    }

    /**
     * Detaches the WebView from its parent first, then stops loading, turns off JavaScript, clears
     * its state and detaches the client before destroy. After destroy the view must not be used
     * again.
     */
    private void destroyWebView(WebView webView) {
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViewsInLayout();
            webView.removeAllViews();
            webView.setWebViewClient(null);
            webView.destroy();
        }
    }
}
