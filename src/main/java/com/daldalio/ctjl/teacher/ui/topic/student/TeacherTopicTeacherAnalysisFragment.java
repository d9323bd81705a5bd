/*
 * Shows a teacher's answer and analysis for one question and lets an editor change them, along
 * with the question's knowledge points, custom labels, the students who got it wrong, and its
 * explain video. The detail object arrives in the arguments and fills every section through
 * setTopicView. Events from the ViewModel open picker or editor screens, and onActivityResult
 * sends their results back to the ViewModel or to the image upload chain. A content edit runs
 * updateRemoteEditContent, then uploadSupplementPics, with uploadUriPic for each local image;
 * onImageSingleUploadFinish counts completions and calls updateTopic, and the ViewModel's success
 * event then lands in updateEditContentView. Fields shared across these asynchronous steps
 * (picCount, uploadedCount, uploadFailed, currentTopicEditRequest, currentTopicPartEnum) must not
 * be reset by a second edit while one is in flight.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.parents.ui.topic.label.CustomLabelSelectActivity;
import com.daldalio.ctjl.parents.ui.topic.label.CustomLabelSelectAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicPartEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.FragmentTeacherTopicTeacherAnalysisBinding;
import com.daldalio.ctjl.teacher.entity.DataWithKey;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.Period;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.api.request.TopicEditRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TopicShowSingleRequest;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.entity.topic.TeacherTopicAnalysisDetail;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.explain.select.ExplainVideoMenuDialogActivity;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectActivity;
import com.daldalio.ctjl.teacher.ui.topic.MistakeStudentAdapter;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicEditActivity;
import com.daldalio.ctjl.teacher.ui.topic.image.SupplementImageAdapter;
import com.daldalio.ctjl.teacher.upload.UploadTask;
import com.daldalio.ctjl.teacher.upload.UploadTaskListener;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.ExplainUploadUtil;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.HtmlUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.dialog.PeriodBottomDialog;
import com.daldalio.tagview.TagContainerLayout;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 老师侧 - 教师解析
 */
public class TeacherTopicTeacherAnalysisFragment
        extends
        BaseMVVMFragment<FragmentTeacherTopicTeacherAnalysisBinding, TeacherTopicTeacherAnalysisViewModel>
        implements PeriodBottomDialog.OnPeriodResultListener {

    /**
     * Detail read from the arguments, and the object this fragment keeps up to date as edits
     * succeed: answer, analysis, file list, labels, students, knowledge points, period, explain
     * and question id. Screens opened later from here get the updated values. When the arguments
     * lack it, nearly every handler returns early.
     */
    private TeacherTopicAnalysisDetail teacherTopicAnalysisDetail;

    /**
     * HTML of the answer as last loaded or saved. It starts as an empty string rather than null,
     * so the visibility check has something to test even before content is loaded.
     */
    private String answerHtmlContent = "";
    /**
     * Answer images taken from the detail's file list (relation type 1). After a successful save
     * the edited list replaces it as a whole.
     */
    private ArrayList<SupplementImage> answerImageList;
    private String analyzeHtmlContent = "";
    private ArrayList<SupplementImage> analyzeImageList;
    /**
     * Question images (relation type 0) are never shown in this fragment. They are kept so that
     * rebuilding the detail's file list after an edit does not drop them.
     */
    private ArrayList<SupplementImage> questionImageList;

    /**
     * Set in initTagView. It must be set before showKnowledgePointData receives a non-empty list.
     */
    private TagContainerLayout knowledgeTagContainer;

    /**
     * Both adapters are recreated on each content load and get a new list after each save.
     */
    private SupplementImageAdapter answerImageAdapter;
    private SupplementImageAdapter analyzeImageAdapter;

    /**
     * Created only for the author. For other users it stays null.
     */
    private CustomLabelSelectAdapter customLabelAdapter;

    private MistakeStudentAdapter mistakeStudentAdapter;

    /**
     * Subject of the topic, stored when knowledge point selection starts. The period dialog
     * callback onResult has no access to the detail's subject, so it reads this field.
     */
    private long subjectId;

    /**
     * picCount is raised once for each image upload that starts, and uploadedCount once for each
     * that finishes, whether it succeeded or failed. A batch is complete when the two are equal.
     * Both are reset at the start of each batch.
     */
    private int picCount = 0;
    private int uploadedCount = 0;
    /**
     * Set by any upload that ends without a URL. It is cleared only after a failed batch has been
     * reported, so one failure blocks the save for the whole batch.
     */
    private boolean uploadFailed = false;

    /**
     * Request built for the current edit. It is held across the asynchronous upload callbacks so
     * updateTopic can send it once every image has a URL.
     */
    private TopicEditRequest currentTopicEditRequest;
    /**
     * Part being edited. updateEditContentView also reads it when the ViewModel reports success,
     * so it must stay unchanged until then.
     */
    private TopicPartEnum currentTopicPartEnum;

    /**
     * Explain upload task this fragment is listening to. It is held only between onResume and
     * onPause.
     */
    private UploadTask uploadTask;

    @Override
    public int getBindingVariable() {
        return 120;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_topic_teacher_analysis;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public TeacherTopicTeacherAnalysisViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TeacherTopicTeacherAnalysisViewModel.class);
    }

    @Override
    public void initView(View view) {
        // Registers for EventBus so onEventMainThread can receive explain upload completions. It
        // is paired with the unregister in onDestroyView, which keeps one registration per view
        // lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        // Both flags default to false when the arguments are missing or lack the keys, which gives
        // a read-only, non-author view.
        mViewModel.editable = args != null && args.getBoolean("EXTRA_KEY_TOPIC_DETAIL_EDITABLE", false);
        mViewModel.isAuthor = args != null && args.getBoolean("EXTRA_KEY_TOPIC_DETAIL_IS_AUTHOR", false);
        teacherTopicAnalysisDetail = args == null ? null : (TeacherTopicAnalysisDetail) args.getSerializable("EXTRA_KEY_TOPIC_STUDENT_ANALYSIS_DETAIL");
        if (teacherTopicAnalysisDetail != null) {
            // Views are filled from the detail first, and then the ViewModel receives the same
            // object for its own state.
            setTopicView(teacherTopicAnalysisDetail);
            mViewModel.dealDetail(teacherTopicAnalysisDetail);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each ViewModel event is sent to one fragment method. These observers are how the
        // ViewModel drives navigation and view updates here.
        mViewModel.getTopicEditEvent().observe(this, this::editTopic);
        // Knowledge points saved by the ViewModel are shown and also written back into the detail,
        // so the next selection starts from them.
        mViewModel.getShowUpdatedKnowledgePoints().observe(this, knowledgePoints -> {
            showKnowledgePointData(knowledgePoints);
            if (teacherTopicAnalysisDetail != null) {
                teacherTopicAnalysisDetail.setKnowledgeList(knowledgePoints);
            }
        });
        mViewModel.getSelectKnowledgePointEvent().observe(this, unused -> selectKnowledgePoint());
        mViewModel.getTopicContentEditSuccessEvent().observe(this, this::updateEditContentView);
        // The refreshed list is forwarded only when the host is
        // TeacherWrongTopicDetailTabActivity. The fragment's own list is not changed here;
        // updateMistakeStudentData is the public way in for that.
        mViewModel.getUpdateMistakeStudentListEvent().observe(this, students -> {
            if (mActivity instanceof TeacherWrongTopicDetailTabActivity) {
                ((TeacherWrongTopicDetailTabActivity) mActivity).updateMistakeStudentData(students);
            }
        });
        // Opens the student picker with the current list preselected. The result comes back in
        // onActivityResult under the teacher-analysis request code.
        mViewModel.getEditStudentEvent().observe(this, unused -> {
            if (teacherTopicAnalysisDetail != null) {
                StudentSelectActivity.start(mActivity, teacherTopicAnalysisDetail.getMistakesStudentList(), RequestCode.REQUEST_CODE_TOPIC_SELECT_STUDENTS_IN_TEACHER_ANALYSIS);
            }
        });
        // Stores the question id once the ViewModel learns it. checkUploadingExplain and
        // onEventMainThread both return early while it is zero or less.
        mViewModel.getUpdateQuestionIdEvent().observe(this, questionId -> {
            if (questionId != null) {
                teacherTopicAnalysisDetail.setQuestionId(questionId);
            }
        });

        mViewModel.getEditCustomLabelsEvent().observe(this, unused -> editCustomLabels());
        mViewModel.getUpdateCustomLabelsViewEvent().observe(this, this::updateCustomLabelsView);
        mViewModel.getEditExplainVideoEvent().observe(this, this::editExplainVideo);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reattaches to any explain upload still in progress each time the fragment is shown
        // again, because onPause drops the listener.
        checkUploadingExplain();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaches the listener so progress callbacks stop touching this fragment's views while it
        // is paused. The task itself is not cancelled here, and onResume looks it up again by
        // question id.
        if (uploadTask != null) {
            uploadTask.setUploadTaskListener(null);
            uploadTask = null;
        }
    }

    /**
     * Packs the detail and both flags under the same keys that initData reads back. The detail
     * must be Serializable.
     */
    public static TeacherTopicTeacherAnalysisFragment newInstance(TeacherTopicAnalysisDetail analyzeDetail, boolean editable, boolean isAuthor) {
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_KEY_TOPIC_STUDENT_ANALYSIS_DETAIL", analyzeDetail);
        args.putBoolean("EXTRA_KEY_TOPIC_DETAIL_EDITABLE", editable);
        args.putBoolean("EXTRA_KEY_TOPIC_DETAIL_IS_AUTHOR", isAuthor);
        TeacherTopicTeacherAnalysisFragment fragment = new TeacherTopicTeacherAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the detail and fills every section. checkUploadingExplain also runs from onResume, so
     * on the first show the pending upload may be looked up twice.
     */
    private void setTopicView(TeacherTopicAnalysisDetail teacherTopicAnalysisDetail) {
        this.teacherTopicAnalysisDetail = teacherTopicAnalysisDetail;
        loadTopicContentView(teacherTopicAnalysisDetail);
        loadKnowledgePointView(teacherTopicAnalysisDetail);
        loadCustomLabelView(teacherTopicAnalysisDetail);
        loadMistakeStudents(teacherTopicAnalysisDetail);
        checkUploadingExplain();
    }

    private void loadTopicContentView(TeacherTopicAnalysisDetail teacherTopicAnalysisDetail) {
        if (teacherTopicAnalysisDetail == null) {
            return;
        }

        answerHtmlContent = teacherTopicAnalysisDetail.getAnswerContent();
        // The page is only started loading here. The content itself is injected from
        // onPageFinished in setWebView.
        setWebView(mViewDataBinding.answerWebView, answerHtmlContent, teacherTopicAnalysisDetail.getSource());

        analyzeHtmlContent = teacherTopicAnalysisDetail.getAnalysisContent();
        setWebView(mViewDataBinding.analyzeWebView, analyzeHtmlContent, teacherTopicAnalysisDetail.getSource());

        // New lists are made on each load, so loading again does not append to earlier entries.
        // For example, relation types [0, 1, 1, 2, 5] give one question image, two answer images
        // and one analysis image, and the entry with type 5 is dropped.
        questionImageList = new ArrayList<>();
        answerImageList = new ArrayList<>();
        analyzeImageList = new ArrayList<>();
        if (teacherTopicAnalysisDetail.getTopicFileList() != null) {
            for (SupplementImage image : teacherTopicAnalysisDetail.getTopicFileList()) {
                if (image == null) {
                    continue;
                }
                // relation type: 0 question, 1 answer, 2 analysis
                switch (image.getRelationType()) {
                    case 0 -> questionImageList.add(image);
                    case 1 -> answerImageList.add(image);
                    case 2 -> analyzeImageList.add(image);
                    default -> {
                    }
                }
            }
        }

        // Answer and analysis images are each shown in a vertical list with its own adapter.
        mViewDataBinding.answerRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        answerImageAdapter = new SupplementImageAdapter();
        mViewDataBinding.answerRecyclerView.setAdapter(answerImageAdapter);
        answerImageAdapter.setNewInstance(answerImageList);

        mViewDataBinding.analyzeRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        analyzeImageAdapter = new SupplementImageAdapter();
        mViewDataBinding.analyzeRecyclerView.setAdapter(analyzeImageAdapter);
        analyzeImageAdapter.setNewInstance(analyzeImageList);

        // Visibility depends on the image lists built just above, so this call has to come after
        // them.
        checkEditOrSupplement();
    }

    private void loadKnowledgePointView(TeacherTopicAnalysisDetail teacherTopicAnalysisDetail) {
        if (teacherTopicAnalysisDetail == null) {
            return;
        }

        // The knowledge section is visible whenever a detail exists, whether or not the view is
        // editable.
        mViewModel.knowledgePointVisible.set(View.VISIBLE);
        // Must run before showKnowledgePointData, which uses knowledgeTagContainer when the list
        // is non-empty.
        initTagView();
        showKnowledgePointData(teacherTopicAnalysisDetail.getKnowledgeList());
    }

    private void loadCustomLabelView(TeacherTopicAnalysisDetail teacherTopicAnalysisDetail) {
        if (teacherTopicAnalysisDetail == null) {
            return;
        }

        // Only the author sees custom labels. For anyone else the section is not set up here and
        // customLabelAdapter stays null.
        if (!mViewModel.isAuthor) {
            return;
        }

        mViewModel.tagVisible.set(View.VISIBLE);
        initCustomTagView();
        showCustomLabelData(teacherTopicAnalysisDetail.getCustomLabelList());
    }

    private void loadMistakeStudents(TeacherTopicAnalysisDetail teacherTopicAnalysisDetail) {
        if (teacherTopicAnalysisDetail == null) {
            return;
        }
        // The student section is always shown once a detail exists. The adapter is created before
        // the data is set, so showMistakeStudentData fills the list on this first call.
        mViewModel.studentVisible.set(View.VISIBLE);
        initMistakeStudentView();
        showMistakeStudentData(teacherTopicAnalysisDetail.getMistakesStudentList());
    }

    /**
     * Sets each answer and analysis control from editability and emptiness. Text counts as empty
     * when its decoded HTML is blank after trimming. Exactly one of supplement button, edit button
     * or empty placeholder is shown for a part, or none when the view is read-only and has
     * content.
     */
    private void checkEditOrSupplement() {
        if (teacherTopicAnalysisDetail == null || mViewModel == null) {
            return;
        }

        // The HTML is decoded before the blank test, so the emptiness checks look at the decoded
        // text.
        boolean answerContentEmpty = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(answerHtmlContent));
        boolean analysisContentEmpty = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(analyzeHtmlContent));

        boolean answerImageEmpty = answerImageList == null || answerImageList.isEmpty();
        boolean analyzeImageEmpty = analyzeImageList == null || analyzeImageList.isEmpty();

        // The web view is hidden only when the view is editable and the text is empty, where the
        // supplement button takes its place. A read-only view keeps the web view even when the
        // text is blank.
        mViewModel.answerWebViewVisible.set(mViewModel.editable && answerContentEmpty ? View.GONE : View.VISIBLE);
        mViewModel.analyzeWebViewVisible.set(mViewModel.editable && analysisContentEmpty ? View.GONE : View.VISIBLE);

        // Image lists show whenever they have entries, in either mode.
        mViewModel.answerSupplementImageVisible.set(answerImageEmpty ? View.GONE : View.VISIBLE);
        mViewModel.analyzeSupplementImageVisible.set(analyzeImageEmpty ? View.GONE : View.VISIBLE);

        // Editable with no text and no images: only the supplement button shows, offering to add
        // content.
        mViewModel.answerSupplementBtnVisible.set(mViewModel.editable && answerContentEmpty && answerImageEmpty ? View.VISIBLE : View.GONE);
        mViewModel.analyzeSupplementBtnVisible.set(mViewModel.editable && analysisContentEmpty && analyzeImageEmpty ? View.VISIBLE : View.GONE);

        // Editable with text or images: the edit button shows. For example, an answer with no text
        // but one image still gets the edit button.
        mViewModel.answerEditVisible.set(mViewModel.editable && (!answerContentEmpty || !answerImageEmpty) ? View.VISIBLE : View.GONE);
        mViewModel.analyzeEditVisible.set(mViewModel.editable && (!analysisContentEmpty || !analyzeImageEmpty) ? View.VISIBLE : View.GONE);

        // Read-only with neither text nor images: the empty placeholder shows in place of any
        // buttons.
        mViewModel.answerEmptyVisible.set(!mViewModel.editable && answerContentEmpty && answerImageEmpty ? View.VISIBLE : View.GONE);
        mViewModel.analyzeEmptyVisible.set(!mViewModel.editable && analysisContentEmpty && analyzeImageEmpty ? View.VISIBLE : View.GONE);
    }

    private void initTagView() {
        knowledgeTagContainer = mViewDataBinding.knowledgePointTagLayout;
    }

    /**
     * Uses the same three-way pattern as the content sections. A null or empty list hides the tags
     * and the edit button, and shows the supplement button when editable or the empty placeholder
     * otherwise.
     */
    private void showKnowledgePointData(List<KnowledgePoint> knowledgePoints) {
        if (knowledgePoints == null || knowledgePoints.isEmpty()) {
            mViewModel.knowledgePointTagVisible.set(View.GONE);
            mViewModel.knowledgePointEditVisible.set(View.GONE);

            mViewModel.knowledgePointSupplementBtnVisible.set(mViewModel.editable ? View.VISIBLE : View.GONE);
            mViewModel.knowledgePointEmptyVisible.set(mViewModel.editable ? View.GONE : View.VISIBLE);
        } else {
            mViewModel.knowledgePointTagVisible.set(View.VISIBLE);
            mViewModel.knowledgePointEditVisible.set(mViewModel.editable ? View.VISIBLE : View.GONE);

            mViewModel.knowledgePointSupplementBtnVisible.set(View.GONE);
            mViewModel.knowledgePointEmptyVisible.set(View.GONE);

            // Tags are cleared before adding, so repeated calls replace the shown set instead of
            // growing it. Null entries are skipped.
            knowledgeTagContainer.removeAllTags();
            for (KnowledgePoint knowledgePoint : knowledgePoints) {
                if (knowledgePoint == null) {
                    continue;
                }
                knowledgeTagContainer.addTag(knowledgePoint.getKnowledgeName());
            }
        }
    }

    private void initCustomTagView() {
        // Labels are laid out in a three-column grid.
        mViewDataBinding.tagRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        customLabelAdapter = new CustomLabelSelectAdapter(false);
        mViewDataBinding.tagRecyclerView.setAdapter(customLabelAdapter);
    }

    /**
     * Follows the same pattern as the knowledge points. The example hint shows only while there
     * are no labels.
     */
    private void showCustomLabelData(List<CustomLabel> customLabels) {
        if (customLabels == null || customLabels.isEmpty()) {
            mViewModel.tagContentVisible.set(View.GONE);
            mViewModel.tagEditVisible.set(View.GONE);

            mViewModel.tagSupplementBtnVisible.set(mViewModel.editable ? View.VISIBLE : View.GONE);
            mViewModel.tagEmptyVisible.set(mViewModel.editable ? View.GONE : View.VISIBLE);
            mViewModel.tagExampleVisible.set(View.VISIBLE);
        } else {
            mViewModel.tagContentVisible.set(View.VISIBLE);
            mViewModel.tagEditVisible.set(mViewModel.editable ? View.VISIBLE : View.GONE);

            mViewModel.tagSupplementBtnVisible.set(View.GONE);
            mViewModel.tagEmptyVisible.set(View.GONE);
            mViewModel.tagExampleVisible.set(View.GONE);

            // Only child labels are shown. Parent groups are flattened away by getChildrenLabels.
            customLabelAdapter.setList(getChildrenLabels(customLabels));
        }
    }

    /**
     * Joins the children of every parent in order into a new list, which is never null. For
     * example, parents with children [a, b] and [c] give [a, b, c]. A null parent, or a parent
     * with null children, adds nothing.
     */
    private List<CustomLabel> getChildrenLabels(List<CustomLabel> customLabels) {
        List<CustomLabel> childrenLabels = new ArrayList<>();
        if (customLabels == null || customLabels.isEmpty()) {
            return childrenLabels;
        }
        for (CustomLabel customLabel : customLabels) {
            if (customLabel == null || customLabel.getChildren() == null) {
                continue;
            }
            childrenLabels.addAll(customLabel.getChildren());
        }
        return childrenLabels;
    }

    private void initMistakeStudentView() {
        // Students are shown in a five-column grid, and the adapter starts with no data.
        mViewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 5));
        mistakeStudentAdapter = new MistakeStudentAdapter(null);
        mViewDataBinding.recyclerView.setAdapter(mistakeStudentAdapter);
        // Tapping a student opens their separate explain in the host activity, along with the
        // current editability. The tap is ignored for ids of zero or below, and for any other host
        // activity.
        mistakeStudentAdapter.setOnItemClickListener((adapter, view, position) -> {
            StudentContact student = mistakeStudentAdapter.getItemOrNull(position);
            if (student == null || student.getBusinessStudentId() <= 0) {
                return;
            }
            if (mActivity instanceof TeacherWrongTopicDetailTabActivity) {
                ((TeacherWrongTopicDetailTabActivity) mActivity).startSeparateExplain(student.getStudentSeparateExplainId(), student.getBusinessStudentId(), student.getName(), mViewModel.editable);
            }
        });
    }

    /**
     * Copies the incoming list before giving it to the adapter, so the adapter's list is separate
     * from the one stored in the detail. A null list is shown as empty.
     */
    private void showMistakeStudentData(List<StudentContact> mistakeStudents) {
        if (mistakeStudentAdapter != null) {
            List<StudentContact> tempMistakeStudents = new ArrayList<>();
            if (mistakeStudents != null) {
                tempMistakeStudents.addAll(mistakeStudents);
            }
            mistakeStudentAdapter.setList(tempMistakeStudents);
        }

        // The count follows the incoming list. For example, three students give "(3)" and null
        // gives "(0)".
        mViewModel.studentCountText.set("(" + (mistakeStudents == null ? 0 : mistakeStudents.size()) + ")");
        if (mistakeStudents == null || mistakeStudents.isEmpty()) {
            mViewModel.studentListVisible.set(View.GONE);
            mViewModel.studentEditVisible.set(View.GONE);

            mViewModel.studentSupplementBtnVisible.set(mViewModel.editable ? View.VISIBLE : View.GONE);
            mViewModel.studentEmptyVisible.set(mViewModel.editable ? View.GONE : View.VISIBLE);
        } else {
            mViewModel.studentListVisible.set(View.VISIBLE);
            mViewModel.studentEditVisible.set(mViewModel.editable ? View.VISIBLE : View.GONE);

            mViewModel.studentSupplementBtnVisible.set(View.GONE);
            mViewModel.studentEmptyVisible.set(View.GONE);
        }
    }

    /**
     * Public way in for the host activity. It refreshes the view and stores the list in the detail
     * so the student picker is preselected correctly next time.
     */
    public void updateMistakeStudentData(List<StudentContact> mistakeStudents) {
        showMistakeStudentData(mistakeStudents);
        if (teacherTopicAnalysisDetail != null) {
            teacherTopicAnalysisDetail.setMistakesStudentList(mistakeStudents);
        }
    }

    /**
     * Finds the first row whose business student id matches, records the new separate explain id,
     * and refreshes only that row. It stops at the first match and does nothing when no row
     * matches or the list is empty.
     */
    public void updateMistakeStudentSeparateExplainStatus(long studentId, long studentSeparateExplainId) {
        if (mistakeStudentAdapter == null || mistakeStudentAdapter.getData().isEmpty()) {
            return;
        }

        for (int i = 0; i < mistakeStudentAdapter.getData().size(); i++) {
            StudentContact student = mistakeStudentAdapter.getItemOrNull(i);
            if (student == null || student.getBusinessStudentId() != studentId) {
                continue;
            }
            student.setStudentSeparateExplainId(studentSeparateExplainId);
            mistakeStudentAdapter.setData(i, student);
            return;
        }
    }

    /**
     * Only answer and analysis can be edited from this fragment. Any other part is ignored.
     */
    private void editTopic(TopicPartEnum topicPartEnum) {
        if (topicPartEnum == null) {
            return;
        }

        switch (topicPartEnum) {
            case ANSWER -> editContent(topicPartEnum, answerHtmlContent, answerImageList);
            case ANALYSE -> editContent(topicPartEnum, analyzeHtmlContent, analyzeImageList);
            default -> {
            }
        }
    }

    /**
     * Knowledge points need a period. When the detail has none (zero or below), the period dialog
     * asks for one first, and onResult carries on with the stored subjectId.
     */
    private void selectKnowledgePoint() {
        if (teacherTopicAnalysisDetail == null) {
            return;
        }
        // Stored in the field because the period dialog callback needs it later.
        subjectId = teacherTopicAnalysisDetail.getSubjectId();

        long periodId = teacherTopicAnalysisDetail.getPeriodId();
        if (periodId > 0) {
            if (mViewModel != null) {
                mViewModel.getKnowledgePoints(periodId, subjectId);
            }
        } else {
            showPeriodDialog();
        }
    }

    /**
     * Opens the editor with the current content and images. The result returns under
     * REQUEST_CODE_EDIT_TOPIC_CONTENT and goes on to updateRemoteEditContent. The call is ignored
     * unless the view is editable, and source falls back to 0 without a detail.
     */
    private void editContent(TopicPartEnum topicPartEnum, String htmlContent, ArrayList<SupplementImage> imageList) {
        if (mViewModel == null || !mViewModel.editable) {
            return;
        }
        int source = teacherTopicAnalysisDetail == null ? 0 : teacherTopicAnalysisDetail.getSource();
        TopicEditActivity.start(mActivity, topicPartEnum, source, htmlContent, imageList, false, RequestCode.REQUEST_CODE_EDIT_TOPIC_CONTENT);
    }

    /**
     * Opens the label picker with the current labels. The result is handled under
     * REQUEST_CODE_CUSTOM_LABEL_SELECT.
     */
    private void editCustomLabels() {
        if (teacherTopicAnalysisDetail == null) {
            return;
        }
        CustomLabelSelectActivity.start(mActivity, teacherTopicAnalysisDetail.getCustomLabelList(), RequestCode.REQUEST_CODE_CUSTOM_LABEL_SELECT);
    }

    /**
     * Starts saving an edit. It builds a new request holding only the edited part, marks it as
     * supplement content, then uploads any local images before anything is sent. The casts expect
     * an ArrayList, which is the type getParcelableArrayListExtra returns.
     */
    private void updateRemoteEditContent(TopicPartEnum topicPartEnum, String content, List<SupplementImage> imageList) {
        this.currentTopicPartEnum = topicPartEnum;

        switch (topicPartEnum) {
            case ANSWER -> {
                currentTopicEditRequest = new TopicEditRequest();
                currentTopicEditRequest.setCustomizeAnswer(content);
                currentTopicEditRequest.setAnswerImageList((ArrayList<SupplementImage>) imageList);
                // The supplement flag makes uploadUriPic take each image from the part's list
                // instead of the origin or erasure URI. It also makes updateTopic copy that list
                // into the topic file list.
                currentTopicEditRequest.setSupplementContent(true);
            }
            case ANALYSE -> {
                currentTopicEditRequest = new TopicEditRequest();
                currentTopicEditRequest.setCustomizeAnalysis(content);
                currentTopicEditRequest.setAnalyzeImageList((ArrayList<SupplementImage>) imageList);
                currentTopicEditRequest.setSupplementContent(true);
            }
            default -> {

            }
        }

        uploadSupplementPics();
    }

    /**
     * Starts one upload for each image whose fileUrl is blank, meaning it has not been uploaded
     * yet. For example, [uploaded, local, local] gives picCount 2 and uploads indices 1 and 2.
     * With no local images the request is sent at once; otherwise the last completion sends it.
     */
    private void uploadSupplementPics() {
        uploadedCount = 0;
        picCount = 0;

        if (currentTopicEditRequest != null && currentTopicPartEnum != null) {
            switch (currentTopicPartEnum) {
                case ANSWER -> {
                    ArrayList<SupplementImage> images = currentTopicEditRequest.getAnswerImageList();
                    if (images != null && !images.isEmpty()) {
                        // The index is passed instead of the image so the completion can write the
                        // URL back into the same slot of the request's list.
                        for (int index = 0; index < images.size(); index++) {
                            SupplementImage currentImage = images.get(index);
                            if (currentImage != null && StringUtil.isTrimEmpty(currentImage.getFileUrl())) {
                                uploadSupplementPic(currentTopicEditRequest, TopicPartEnum.ANSWER, index);
                            }
                        }
                    }
                }
                case ANALYSE -> {
                    ArrayList<SupplementImage> images = currentTopicEditRequest.getAnalyzeImageList();
                    if (images != null && !images.isEmpty()) {
                        for (int index = 0; index < images.size(); index++) {
                            SupplementImage currentImage = images.get(index);
                            if (currentImage != null && StringUtil.isTrimEmpty(currentImage.getFileUrl())) {
                                uploadSupplementPic(currentTopicEditRequest, TopicPartEnum.ANALYSE, index);
                            }
                        }
                    }
                }
                default -> {

                }
            }
        }

        Log.d("zhou", "uploading pic count = " + picCount);

        // A blocking loading view stays up until onImageSingleUploadFinish counts the last
        // completion and hides it.
        if (picCount == 0) {
            updateTopic();
        } else {
            showTransLoadingView(true, "正在上传…");
        }
    }

    /**
     * Sends the request to the ViewModel. For supplement content, the edited part's image list,
     * now holding remote URLs, becomes the topic file list. Other requests have their local URIs
     * cleared, leaving the URLs set in onImageSingleUploadFinish.
     */
    private void updateTopic() {
        if (currentTopicEditRequest != null) {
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
    }

    /**
     * Runs when the ViewModel reports a successful save. The part remembered in
     * currentTopicPartEnum decides which section is updated: its text is injected into the loaded
     * page without reloading, its adapter gets the new list, and the detail gets the new text.
     */
    private void updateEditContentView(TopicEditRequest editContentRequest) {
        if (currentTopicPartEnum == null || editContentRequest == null) {
            return;
        }

        switch (currentTopicPartEnum) {
            case ANSWER -> {
                answerHtmlContent = editContentRequest.getCustomizeAnswer();
                updateWebView(mViewDataBinding.answerWebView, answerHtmlContent);

                answerImageList = editContentRequest.getAnswerImageList();
                answerImageAdapter.setNewInstance(answerImageList);

                teacherTopicAnalysisDetail.setAnswerContent(answerHtmlContent);
            }
            case ANALYSE -> {
                analyzeHtmlContent = editContentRequest.getCustomizeAnalysis();
                updateWebView(mViewDataBinding.analyzeWebView, analyzeHtmlContent);

                analyzeImageList = editContentRequest.getAnalyzeImageList();
                analyzeImageAdapter.setNewInstance(analyzeImageList);

                teacherTopicAnalysisDetail.setAnalysisContent(analyzeHtmlContent);
            }
            default -> {

            }
        }

        // Rebuilds the detail's file list as question, then answer, then analysis images, so it
        // matches the three lists. For example, one question image, two answer images and no
        // analysis images give three entries.
        ArrayList<SupplementImage> topicFiles = new ArrayList<>();
        if (questionImageList != null) {
            topicFiles.addAll(questionImageList);
        }
        if (answerImageList != null) {
            topicFiles.addAll(answerImageList);
        }
        if (analyzeImageList != null) {
            topicFiles.addAll(analyzeImageList);
        }
        teacherTopicAnalysisDetail.setTopicFileList(topicFiles);

        // Visibility is worked out again because the edited part may have gone from empty to
        // filled, or the other way.
        checkEditOrSupplement();
    }

    /**
     * Used both after the ViewModel saves labels and directly when the picker reports that no save
     * is needed.
     */
    private void updateCustomLabelsView(List<CustomLabel> customLabels) {
        showCustomLabelData(customLabels);
        if (teacherTopicAnalysisDetail != null) {
            teacherTopicAnalysisDetail.setCustomLabelList(customLabels);
        }
    }

    /**
     * The current time serves as the tag for an upload the menu may start. The menu returns it in
     * its result, where it is saved against the question id and later matched in
     * onEventMainThread.
     */
    private void editExplainVideo(WrongTopic wrongTopic) {
        long uploadTag = System.currentTimeMillis();
        ExplainVideoMenuDialogActivity.start(mActivity, wrongTopic, uploadTag, RequestCode.REQUEST_CODE_TOPIC_DETAIL_EDIT_EXPLAIN);
    }

    /**
     * Stores the explain in the detail and lets the ViewModel refresh the explain section.
     */
    private void updateExplainVideo(TopicExplain topicExplain) {
        if (teacherTopicAnalysisDetail != null) {
            teacherTopicAnalysisDetail.setTopicExplain(topicExplain);
        }
        if (mViewModel != null) {
            mViewModel.updateExplainData(topicExplain);
        }
    }

    /**
     * Looks up a pending explain upload by question id. If one exists, it shows the upload view
     * and reports progress. Compression progress is passed on as it comes, upload progress as a
     * percentage, and all other callbacks are ignored here.
     */
    private void checkUploadingExplain() {
        if (teacherTopicAnalysisDetail == null || teacherTopicAnalysisDetail.getQuestionId() <= 0) {
            return;
        }

        ExplainUploadUtil.getExplainUploadTaskWithTagKey(teacherTopicAnalysisDetail.getQuestionId(), new ExplainUploadUtil.TaskResultCallback() {
            @Override
            public void onResult(UploadTask uploadTask) {
                if (uploadTask != null) {
                    // Kept in the field so onPause can detach the listener.
                    TeacherTopicTeacherAnalysisFragment.this.uploadTask = uploadTask;

                    showUploadTaskView(uploadTask);
                    Log.d("zhou", "uploadTag uploadTask realpath = " + uploadTask.getUploadTaskEntity().getRealPath());
                    Log.d("zhou", "uploadTag uploadTask path = " + uploadTask.getUploadTaskEntity().getPath());

                    uploadTask.setUploadTaskListener(new UploadTaskListener() {
                        @Override
                        public void onQueue(UploadTask task) {

                        }

                        @Override
                        public void onPause(UploadTask task) {

                        }

                        @Override
                        public void onError(int errorCode, UploadTask task, int lastProgress) {

                        }

                        @Override
                        public void onCompressing(UploadTask task, int progress) {
                            Log.d("zhou", "uploadTag onCompressing progress = " + progress);

                            // Values outside 0 to 100 are dropped.
                            if (mViewModel != null && progress >= 0 && progress <= 100) {
                                mViewModel.updateUploadTaskProgress(true, progress);
                            }
                        }

                        @Override
                        public void onUploading(UploadTask task, long currentSize, long totalSize) {
                            Log.d("zhou", "uploadTag onUploading currentSize = " + currentSize);

                            // A total of zero is skipped to avoid dividing by zero. Multiplying in
                            // long before dividing keeps large files from overflowing. For
                            // example, 3000000 of 12000000 bytes gives 300000000 / 12000000 = 25.
                            if (totalSize > 0) {
                                int progress = (int) (currentSize * 100L / totalSize);
                                if (mViewModel != null && progress >= 0 && progress <= 100) {
                                    mViewModel.updateUploadTaskProgress(false, progress);
                                }
                            }
                        }

                        @Override
                        public void onFinish(UploadTask task) {

                        }

                        @Override
                        public void onCancel(UploadTask task) {

                        }
                    });
                }
            }
        });
    }

    /**
     * Puts the explain section into upload mode: existing content and buttons are hidden, the
     * upload row shows with progress reset to 0, and the local file is previewed. The stored path
     * is preferred, with the real path as fallback, and the preview loads only if the file exists
     * on the device.
     */
    private void showUploadTaskView(UploadTask uploadTask) {
        if (mViewModel != null) {
            mViewModel.explainVisible.set(View.VISIBLE);
            mViewModel.explainContentVisible.set(View.GONE);
            mViewModel.explainEditVisible.set(mViewModel.editable ? View.VISIBLE : View.GONE);
            mViewModel.explainSupplementBtnVisible.set(View.GONE);
            mViewModel.explainEmptyVisible.set(View.GONE);

            mViewModel.explainUploadVisible.set(View.VISIBLE);

            mViewModel.updateUploadTaskProgress(false, 0);
        }
        if (uploadTask.getUploadTaskEntity() == null) {
            return;
        }

        String path;
        if (!StringUtil.isTrimEmpty(uploadTask.getUploadTaskEntity().getPath())) {
            path = uploadTask.getUploadTaskEntity().getPath();
        } else {
            path = uploadTask.getUploadTaskEntity().getRealPath();
        }
        if (!StringUtil.isTrimEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                Glide.with(this)
                        .load(file)
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.icon_image_default)
                                .error(R.drawable.icon_image_default))
                        .into(mViewDataBinding.uploadImageView);
            }
        }
    }

    /**
     * Swaps in new content on a page that is already loaded by calling its addTopic function, so
     * nothing is reloaded. Null content is sent as empty text, and the payload has the same JSON
     * shape as in setWebView.
     */
    private void updateWebView(WebView mWebView, String richContent) {
        if (richContent == null) {
            richContent = "";
        }
        if (mWebView != null) {
            int source = teacherTopicAnalysisDetail == null ? 0 : teacherTopicAnalysisDetail.getSource();
            mWebView.evaluateJavascript("javascript:addTopic(" + JsonParser.toJson(new TopicShowSingleRequest(source, StringUtil.transformPolarisString(richContent))) + ")", null);
        }
    }

    /**
     * Bottom sheet for choosing a period. This fragment is its listener, so the choice arrives in
     * onResult, and the dialog is destroyed when dismissed.
     */
    private void showPeriodDialog() {
        PeriodBottomDialog dialog = new PeriodBottomDialog(mActivity, getString(R.string.topic_detail_period_select_tip))
                .setOnPeriodResultListener(this);
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show();
    }

    /**
     * Hides the initial loading view 300 ms after a page finishes loading. The timer is added to
     * the ViewModel's subscriptions; without a ViewModel it hides at once. Each of the two web
     * views triggers it.
     */
    private void hideInitLoadingDelay() {
        if (mViewModel != null) {
            mViewModel.addSubscribe(Observable.timer(300, TimeUnit.MILLISECONDS).compose(RxUtil.applySchedulers()).subscribe(new Consumer<Long>() {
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
    public void showTransLoadingView(boolean show, String loadMsg) {
        if (mActivity != null) {
            mActivity.showTransLoadingView(show, loadMsg);
        }
    }

    @Override
    public void onResult(Period selectedPeriod) {
        if (selectedPeriod != null) {
            if (teacherTopicAnalysisDetail != null) {
                teacherTopicAnalysisDetail.setPeriodId(selectedPeriod.getPeriodId());
            }
            if (mViewModel != null) {
                mViewModel.getKnowledgePoints(selectedPeriod.getPeriodId(), subjectId);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // The picker returns a whole topic, and only its knowledge list is saved. After
            // saving, the ViewModel's knowledge point event refreshes the view.
            case RequestCode.REQUEST_CODE_TOPIC_SELECT_KNOWLEDGE_POINTS -> {
                if (data == null) {
                    return;
                }
                WrongTopic detailWrongTopic = (WrongTopic) data.getSerializableExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL");
                if (detailWrongTopic != null && mViewModel != null) {
                    mViewModel.saveKnowledgePoints(detailWrongTopic.getKnowledgeList());
                }
            }
            case RequestCode.REQUEST_CODE_CUSTOM_LABEL_SELECT -> {
                if (data == null || mViewModel == null) {
                    return;
                }
                // needSave defaults to true when the extra is missing, so labels are saved
                // remotely unless the picker says otherwise. Without a save, only the view and the
                // detail change.
                boolean needSave = data.getBooleanExtra("EXTRA_KEY_CUSTOM_LABELS_NEED_SAVE", true);
                List<CustomLabel> customLabels = (List<CustomLabel>) data.getSerializableExtra("EXTRA_KEY_SELECTED_CUSTOM_LABELS");
                if (needSave) {
                    mViewModel.updateCustomLabels(customLabels);
                } else {
                    updateCustomLabelsView(customLabels);
                }
            }
            case RequestCode.REQUEST_CODE_TOPIC_SELECT_STUDENTS_IN_TEACHER_ANALYSIS -> {
                if (data == null) {
                    return;
                }
                // Both the ids and the full student objects must be present. Only then is the
                // selection saved through the ViewModel and the analytics event logged.
                List studentIds = (List) data.getSerializableExtra("EXTRA_KEY_SELECTED_STUDENT_IDS");
                List<StudentContact> students = (List<StudentContact>) data.getSerializableExtra("EXTRA_KEY_SELECTED_STUDENTS");
                if (studentIds != null && students != null) {
                    mViewModel.updateMistakeStudents(studentIds, students);
                    EventLogUtil.logEvent(LogEventEnum.cuoti_guanli_guanlian_chenggong);
                }
            }
            case RequestCode.REQUEST_CODE_EDIT_TOPIC_CONTENT -> {
                if (data == null) {
                    return;
                }
                // Without the part enum the result is ignored. The edited text may still be null,
                // and updateWebView treats that as empty.
                TopicPartEnum topicEnum = (TopicPartEnum) data.getSerializableExtra("EXTRA_KEY_TOPIC_PART_ENUM");
                String editContent = data.getStringExtra("EXTRA_KEY_TOPIC_EDIT_CONTENT");
                List<SupplementImage> imageList = data.getParcelableArrayListExtra("EXTRA_KEY_TOPIC_EDIT_IMAGE_LIST");
                if (topicEnum != null) {
                    updateRemoteEditContent(topicEnum, editContent, imageList);
                }
            }
            case RequestCode.REQUEST_CODE_TOPIC_DETAIL_EDIT_EXPLAIN -> {
                if (data == null) {
                    return;
                }
                // Any upload already tracked for this question is cancelled first, so only the
                // newest explain choice is followed.
                if (teacherTopicAnalysisDetail != null && teacherTopicAnalysisDetail.getQuestionId() > 0) {
                    ExplainUploadUtil.cancelExplainUploadTaskWithTagKey(teacherTopicAnalysisDetail.getQuestionId());
                }

                // A finished explain is applied at once. Otherwise a positive tag means an upload
                // is running, and it is stored against the question id so the completion event can
                // be matched. The tag defaults to 0, so with neither value nothing more happens.
                TopicExplain topicExplain = (TopicExplain) data.getSerializableExtra("EXTRA_KEY_TOPIC_EXPLAIN");
                long uploadTag = data.getLongExtra("EXTRA_KEY_EXPLAIN_UPLOAD_TAG", 0);
                Log.d("zhou", "uploadTag1 = " + uploadTag);
                if (topicExplain != null) {
                    updateExplainVideo(topicExplain);
                } else if (uploadTag > 0) {
                    if (teacherTopicAnalysisDetail != null && teacherTopicAnalysisDetail.getQuestionId() > 0) {
                        AppRepository.getInstance(mActivity).saveUploadTagWithKey(teacherTopicAnalysisDetail.getQuestionId(), uploadTag);
                    }
                }
            }
            default -> {

            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadSupplementPic(TopicEditRequest topicEditRequest, TopicPartEnum topicPartEnum, int index) {
        // Supplement images always take the non-origin path. The origin flag matters only for
        // requests that are not supplement content.
        uploadUriPic(topicEditRequest, false, topicPartEnum, index);
    }

    /**
     * Counts the upload before anything else, so picCount includes it even when it ends at once.
     * The URI is either the image at the index in the part's list (the stem list for QUESTION), or
     * the origin or erasure URI chosen by the flag.
     */
    private void uploadUriPic(TopicEditRequest topicEditRequest, boolean origin, TopicPartEnum topicPartEnum, int index) {
        picCount++;
        Uri uri;
        if (topicEditRequest.isSupplementContent() && topicPartEnum != null) {
            uri = null;

            List<SupplementImage> images = null;
            switch (topicPartEnum) {
                case ANSWER -> images = topicEditRequest.getAnswerImageList();
                case ANALYSE -> images = topicEditRequest.getAnalyzeImageList();
                case QUESTION -> images = topicEditRequest.getStemImageList();
                default -> {

                }
            }
            if (index >= 0 && images != null && images.size() > index) {
                uri = images.get(index).getImageUri();
            }

        } else {
            uri = origin ? topicEditRequest.getOriginUri() : topicEditRequest.getErasureUri();
        }
        // With no URI there is nothing to send, so this is recorded as a finished upload with an
        // empty URL, which counts as a failure, after the caller's loop has counted every upload.
        if (uri == null) {
            mActivity.getHandler().post(() -> onImageSingleUploadFinish(topicEditRequest, "", origin, topicPartEnum, index));
            return;
        }

        // The object key is built from the teacher's company id, the image type, "stem" and the
        // file name. If no file name is found, the key stays an empty string.
        String fileName = FileUtil.getFileNameFromUri(mActivity, uri);
        String objectKey = "";
        if (!StringUtil.isTrimEmpty(fileName)) {
            objectKey = FileUploadHelper.getObjectKey(AppRepository.getInstance(mActivity).getTeacherUser().getCompanyId(), FileTypeEnum.IMAGE, "stem", fileName);
        }
        // Both outcomes go to the same completion handler, and a failure is reported as an empty
        // URL.
        FileUploadHelper.uploadFile2Oss(mActivity, uri, FileTypeEnum.IMAGE, objectKey, new OssUploadSimpleCallback() {
            @Override
            public void onSuccess(PutObjectRequest request, String imgUrl) {
                onImageSingleUploadFinish(topicEditRequest, imgUrl, origin, topicPartEnum, index);
            }

            @Override
            public void onFailure(PutObjectRequest request, Throwable throwable) {
                onImageSingleUploadFinish(topicEditRequest, "", origin, topicPartEnum, index);
            }
        });
    }

    /**
     * 单个图片上传完成
     */
    private void onImageSingleUploadFinish(TopicEditRequest topicEditRequest, String fileUrl, boolean origin, TopicPartEnum topicPartEnum, int index) {
        // Counts every completion, failures included. On success the URL is written into its slot
        // and the local URI is cleared, so a later batch skips that image because its fileUrl is
        // no longer blank. The origin flag chooses which field gets the URL on the non-supplement
        // path.
        uploadedCount++;
        Log.d("zhou", "picCount = " + picCount);
        Log.d("zhou", "uploadedCount = " + uploadedCount);

        if (!StringUtil.isTrimEmpty(fileUrl)) {
            if (topicEditRequest.isSupplementContent() && topicPartEnum != null) {
                List<SupplementImage> images = null;
                switch (topicPartEnum) {
                    case ANSWER -> images = topicEditRequest.getAnswerImageList();
                    case ANALYSE -> images = topicEditRequest.getAnalyzeImageList();
                    case QUESTION -> images = topicEditRequest.getStemImageList();
                    default -> {

                    }
                }
                if (index >= 0 && images != null && images.size() > index) {
                    SupplementImage currentImage = images.get(index);
                    currentImage.setFileUrl(fileUrl);
                    currentImage.setImageUri(null);
                }
            } else {
                if (origin) {
                    topicEditRequest.setQuestionUrl(fileUrl);
                } else {
                    topicEditRequest.setEraseNoteUrl(fileUrl);
                }
            }
        } else {
            uploadFailed = true;
        }

        // Acts only on the last completion. For example, with picCount 3 the first two completions
        // do nothing here. A failed batch shows a toast and saves nothing, and since successful
        // images already hold URLs, a retry uploads only the failed ones.
        if (picCount > 0 && picCount == uploadedCount) {
            showTransLoadingView(false);
            if (uploadFailed) {
                showToast("图片上传失败，请重试");

                uploadFailed = false;
            } else {
                updateTopic();
            }
        }
    }


    /**
     * Loads the bundled topic page and, once it finishes, injects the source and the transformed
     * content through addTopic, then hides the loading view. The content is captured at call time;
     * later edits go through updateWebView instead.
     */
    private void setWebView(WebView mWebView, String richContent, int source) {
        Log.d("zhou", "richContent = " + richContent);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                TopicShowSingleRequest topicShowSingleRequest = new TopicShowSingleRequest(source, StringUtil.transformPolarisString(richContent));
                mWebView.evaluateJavascript("javascript:addTopic(" + JsonParser.toJson(topicShowSingleRequest) + ")", null);
                hideInitLoadingDelay();
            }
        });

        WebSettings settings = mWebView.getSettings();
        // JavaScript is required because the content is drawn by the page's own addTopic script.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // Android always allows android_asset URLs, so the bundled page still loads with file
        // access turned off.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        settings.setAppCacheEnabled(false);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);

        // Single-column layout with overview mode and a wide viewport fits the rendered content to
        // the view's width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setBlockNetworkImage(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // Cache, database and geolocation storage live in app-private directories.
        settings.setAppCachePath(mActivity.getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(mActivity.getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(mActivity.getDir("geolocation", Context.MODE_PRIVATE).getPath());

        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);

        settings.setSavePassword(false);
        // Loading is asynchronous, and the content is added only in onPageFinished.
        mWebView.loadUrl("file:///android_asset/www/topic.html");
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the register in initView, so a recreated view does not
        // register twice.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Web views are torn down before super.onDestroy. Any error is caught so super.onDestroy
        // still runs.
        try {
            destroyWebView(mViewDataBinding.answerWebView);
            destroyWebView(mViewDataBinding.analyzeWebView);
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    /**
     * Detaches the view from its parent, stops loading, turns off JavaScript and clears its
     * contents. The client is removed so onPageFinished cannot fire during teardown, and destroy
     * comes last.
     */
    private void destroyWebView(WebView mWebView) {
        if (mWebView != null) {
            ViewParent viewParent = mWebView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(mWebView);
            }
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearHistory();
            mWebView.clearView();
            mWebView.removeAllViewsInLayout();
            mWebView.removeAllViews();

            mWebView.setWebViewClient(null);
            mWebView.destroy();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg msg) {
        if (msg == null || msg.getCode() != 44 || teacherTopicAnalysisDetail == null || teacherTopicAnalysisDetail.getQuestionId() <= 0) {
            return;
        }

        // Tag saved for this question by the explain-edit result handler. It is compared with the
        // event's key below.
        long uploadTag = AppRepository.getInstance(mActivity).getUploadTagWithKey(teacherTopicAnalysisDetail.getQuestionId());
        Log.d("zhou", "uploadTag = " + uploadTag);

        if (!(msg.getData() instanceof DataWithKey)) {
            return;
        }
        DataWithKey dataWithKey = (DataWithKey) msg.getData();
        if (dataWithKey == null) {
            return;
        }
        // The key is cast to long before being compared with the stored tag.
        if ((long) dataWithKey.getKey() == uploadTag) {
            updateExplainVideo((TopicExplain) dataWithKey.getData());
        }
    }
}
