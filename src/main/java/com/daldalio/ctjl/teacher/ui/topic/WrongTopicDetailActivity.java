/*
 * Shows one wrong-question record: the stem, answer and analysis go into WebViews through a
 * bundled page, with their extra images, knowledge points, custom labels, mistaken students,
 * period and subject tags, and progress of any explanation video being uploaded. The intent extras
 * pick one of three modes: a question id, a paper question id for grading, or a serialized detail
 * for a similar question. The ViewModel publishes events that this activity observes. Edits open
 * child screens for a result, upload any local images, send a TopicEditRequest through the
 * ViewModel, and redraw once its success event arrives. The shared wrongTopicDetail is patched
 * after each change so it matches what was saved.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.parents.ui.topic.label.CustomLabelSelectActivity;
import com.daldalio.ctjl.parents.ui.topic.label.CustomLabelSelectAdapter;
import com.daldalio.ctjl.print.TopicPrintPreviewActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicPartEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityWrongTopicDetailBinding;
import com.daldalio.ctjl.teacher.entity.CorrectResult;
import com.daldalio.ctjl.teacher.entity.DataWithKey;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.Period;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.api.request.TopicEditRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TopicShowSingleRequest;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopicDetail;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.ui.explain.select.ExplainVideoMenuDialogActivity;
import com.daldalio.ctjl.teacher.ui.explain.separate.TopicSeparateExplainDetailActivity;
import com.daldalio.ctjl.teacher.ui.explain.separate.TopicSeparateExplainEditActivity;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectActivity;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicEditActivity;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicPicEditActivity;
import com.daldalio.ctjl.teacher.ui.topic.image.SupplementImageAdapter;
import com.daldalio.ctjl.teacher.upload.UploadTask;
import com.daldalio.ctjl.teacher.upload.UploadTaskListener;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.ExplainUploadUtil;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.HtmlUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.util.TopicUtil;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;
import com.daldalio.ctjl.teacher.widget.dialog.PeriodBottomDialog;
import com.daldalio.ctjl.teacher.widget.dialog.TopicDetailMenuAttachPopup;
import com.daldalio.ctjl.teacher.widget.dialog.TopicLabelCenterDialog;
import com.daldalio.tagview.TagContainerLayout;
import com.daldalio.tagview.TagView;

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
 * 错题详情
 */
public class WrongTopicDetailActivity extends BaseMVVMActivity<ActivityWrongTopicDetailBinding, WrongTopicDetailViewModel> implements PeriodBottomDialog.OnPeriodResultListener, TopicLabelCenterDialog.OnSubmitListener, TopicDetailMenuAttachPopup.OnMenuClickListener {

    /**
     * Read from the intent. When true, the mistaken-student section stays hidden and the flag is
     * forwarded to the edit screens.
     */
    private boolean fromSingleStudent;
    /**
     * Set in setTopicView from the ViewModel's show-content event, then patched in place by each
     * later success event, so screens opened from here (print, edit, student select) get current
     * values. It is null until content arrives, and most handlers return early while it is null.
     */
    private WrongTopicDetail wrongTopicDetail;
    /**
     * Comes from the intent in question mode. Otherwise setTopicView fills it from the loaded
     * detail, and the update-question-id event can replace it. A value of 0 or less means there is
     * no id yet.
     */
    private long questionId;
    /**
     * Above 0 only in paper grading mode, where setTopicView shows the grading toolbar instead of
     * the knowledge, label and student sections.
     */
    private long paperQuestionId;
    /**
     * Compared with the logged-in teacher's id in initData to decide authorship. A value of 0
     * skips the check, so the viewer counts as not the author.
     */
    private long creatorId;

    /**
     * 题目html内容
     */
    private String questionHtmlContent = "";

    /**
     * 答案html内容
     */
    private String answerHtmlContent = "";

    /**
     * 解析html内容
     */
    private String analyzeHtmlContent = "";

    /**
     * Split from the detail's file list by relation type in loadTopic, then replaced by the edited
     * list in updateEditContentView. Each list is handed to TopicEditActivity as the starting
     * images for its part.
     */
    private ArrayList<SupplementImage> questionImageList;
    private ArrayList<SupplementImage> answerImageList;
    private ArrayList<SupplementImage> analyzeImageList;
    /**
     * Recreated on every loadTopic call and reloaded with setNewInstance after a successful
     * content edit.
     */
    private SupplementImageAdapter questionImageAdapter;
    private SupplementImageAdapter answerImageAdapter;
    private SupplementImageAdapter analyzeImageAdapter;

    /**
     * 学科
     */
    private long subjectId;

    /**
     * Assigned only in initTagView, which runs only in question-id mode, before
     * showKnowledgePointData first adds tags to it.
     */
    private TagContainerLayout knowledgeTagContainer;
    private CustomLabelSelectAdapter customLabelAdapter;
    /**
     * Stays null unless initMistakeStudentView ran. The show and update methods for students check
     * for null first.
     */
    private MistakeStudentAdapter mistakeStudentAdapter;
    /**
     * Built lazily once. It is kept after dismissal because isDestroyOnDismiss is false, so later
     * menu taps reuse the same popup.
     */
    private TopicDetailMenuAttachPopup menuAttachPopup;

    /**
     * Part currently being saved, set by updateRemoteEditContent. uploadSupplementPics,
     * updateTopic and updateEditContentView read it to pick which list and which field to use, so
     * it must stay unchanged until the save's success event has arrived.
     */
    private TopicPartEnum currentTopicPartEnum;
    /**
     * Request being assembled. Upload callbacks write the returned URLs into it before updateTopic
     * sends it.
     */
    private TopicEditRequest currentTopicEditRequest;
    /**
     * Local image URIs returned by the picture edit screen. While either is set, editImage reopens
     * these instead of the remote URLs. The EventMsg handler clears both.
     */
    private Uri originUri;
    private Uri erasureUri;
    /**
     * Picks which local URI loadImage shows (true means the origin picture). It becomes 0 or 1 in
     * the TopicEditRequest built by uploadStemImages: true gives 0, false gives 1.
     */
    private boolean originOrErasureAfterEdit = true;
    /**
     * Batch counters. picCount goes up when an upload starts and uploadedCount when one ends,
     * whether it succeeded or failed. The batch is complete when the two are equal and above 0.
     */
    private int picCount = 0;
    private int uploadedCount = 0;
    /**
     * Set by any failed upload in the batch. It is reset only after the batch finishes, once the
     * failure toast has been shown.
     */
    private boolean uploadFailed = false;

    /**
     * Explanation upload task found by checkUploadingExplain. onPause detaches its listener and
     * drops it, and onResume looks it up again and reattaches.
     */
    private UploadTask uploadTask;

    /**
     * Period and subject options cached from the ViewModel. When null or empty,
     * showTopicLabelDialog fetches them before it opens the dialog.
     */
    private List<TopicLabel> topicLabels;

    /**
     * Question-mode entry with both flags false: not from a single student, and not editable.
     */
    public static void startQuestion(Context context, long questionId, long creatorId) {
        startQuestion(context, questionId, creatorId, false, false);
    }

    /**
     * Question-mode entry. initData reads these four extras, and the edit menu shows only when
     * editable is true and the creator is the current teacher.
     */
    public static void startQuestion(Context context, long questionId, long creatorId, boolean fromSingleStudent, boolean editable) {
        Intent intent = new Intent(context, WrongTopicDetailActivity.class);
        intent.putExtra("EXTRA_KEY_QUESTION_ID", questionId);
        intent.putExtra("EXTRA_KEY_QUESTION_CREATOR_ID", creatorId);
        intent.putExtra("EXTRA_KEY_TOPIC_DETAIL_FROM_SINGLE_STUDENT", fromSingleStudent);
        intent.putExtra("EXTRA_KEY_TOPIC_DETAIL_EDITABLE", editable);
        context.startActivity(intent);
    }

    /**
     * Grading-mode entry. The context must be an Activity because of the cast, since the caller
     * gets a CorrectResult back when the user presses back.
     */
    public static void startPaperQuestion(Context context, long paperQuestionId, long studentId, int requestCode) {
        Intent intent = new Intent(context, WrongTopicDetailActivity.class);
        intent.putExtra("EXTRA_KEY_PAPER_QUESTION_ID", paperQuestionId);
        intent.putExtra("EXTRA_KEY_STUDENT_ID", studentId);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Similar-question entry. Only the serialized detail is passed, so initData falls through to
     * its third branch and displays it without loading anything.
     */
    public static void startSimilar(Context context, WrongTopicDetail similarTopicDetail) {
        Intent intent = new Intent(context, WrongTopicDetailActivity.class);
        intent.putExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL", similarTopicDetail);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wrong_topic_detail;
    }

    @Override
    public int getBindingVariable() {
        return 160;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public WrongTopicDetailViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), WrongTopicDetailViewModel.class);
    }

    /**
     * Registers for EventBus messages handled by onEventMainThread. onDestroy unregisters.
     */
    @Override
    public void initView() {
        dealToolbarWithStatusBar();
        setToolbar(false, R.string.empty);
        EventBus.getDefault().register(this);
    }

    /**
     * Picks the mode in a fixed order: question id, then paper question id, then a serialized
     * detail. Each branch starts loading and sets the title. For example, with creatorId 0
     * isMyQuestion stays false, so the edit menu stays hidden even when editable is true.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        fromSingleStudent = intent.getBooleanExtra("EXTRA_KEY_TOPIC_DETAIL_FROM_SINGLE_STUDENT", false);
        questionId = getIntent().getLongExtra("EXTRA_KEY_QUESTION_ID", 0);
        creatorId = getIntent().getLongExtra("EXTRA_KEY_QUESTION_CREATOR_ID", 0);
        boolean isMyQuestion = false;
        if (creatorId > 0) {
            isMyQuestion = AppRepository.getInstance(WrongTopicDetailActivity.this).getTeacherUser().getId() == creatorId;
        }
        boolean editable = getIntent().getBooleanExtra("EXTRA_KEY_TOPIC_DETAIL_EDITABLE", false);
        // Both flags are stored before any loading starts, because every visibility rule in the
        // show methods reads them.
        mViewModel.editable = editable;
        mViewModel.isAuthor = isMyQuestion;

        if (questionId > 0) {
            mViewModel.getWrongTopicData(questionId, creatorId);
            setToolbar(editable && isMyQuestion, R.string.wrong_topic_detail);
        } else {
            paperQuestionId = getIntent().getLongExtra("EXTRA_KEY_PAPER_QUESTION_ID", 0);
            if (paperQuestionId > 0) {
                long studentId = getIntent().getLongExtra("EXTRA_KEY_STUDENT_ID", 0);
                mViewModel.getPaperQuestionData(paperQuestionId, studentId);
                setToolbar(false, R.string.correct_paper);
            } else {
                // Reached only when neither id was passed, which is how startSimilar launches the
                // screen. With no extras at all, only the title is set.
                WrongTopicDetail detail = (WrongTopicDetail) getIntent().getSerializableExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL");
                if (detail != null) {
                    mViewModel.dealDetail(detail);
                    setToolbar(false, R.string.similar_topic_detail);
                } else {
                    setToolbar(false, R.string.wrong_topic_detail);
                }
            }
        }
    }

    /**
     * Routes each ViewModel event to a handler. Several handlers also write the new values into
     * wrongTopicDetail, so later edits and the screens they open start from saved data.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowTopicContent().observe(this, this::setTopicView);
        mViewModel.getTopicEditEvent().observe(this, this::editTopic);
        mViewModel.getShowUpdatedKnowledgePoints().observe(this, knowledgePointList -> {
            showKnowledgePointData(knowledgePointList);
            if (wrongTopicDetail != null) {
                wrongTopicDetail.setKnowledgeList(knowledgePointList);
            }
        });
        mViewModel.getShowFullImageEvent().observe(this, this::showFullPic);
        mViewModel.getSelectKnowledgePointEvent().observe(this, obj -> selectKnowledgePoint());
        mViewModel.getTopicContentEditSuccessEvent().observe(this, this::updateEditContentView);
        mViewModel.getTopicPicEditSuccessEvent().observe(this, this::updatePicView);
        mViewModel.getUpdateMistakeStudentListEvent().observe(this, studentContacts -> {
            showMistakeStudentData(studentContacts);
            if (wrongTopicDetail != null) {
                wrongTopicDetail.setMistakesStudentList(studentContacts);
            }
        });
        mViewModel.getEditStudentEvent().observe(this, obj -> {
            if (wrongTopicDetail != null) {
                StudentSelectActivity.start(WrongTopicDetailActivity.this, wrongTopicDetail.getMistakesStudentList(), RequestCode.REQUEST_CODE_TOPIC_SELECT_STUDENTS);
            }
        });
        // Replaces the question id used by later calls. This handler writes to wrongTopicDetail
        // without a null check, so the detail must already be set when this event fires.
        mViewModel.getUpdateQuestionIdEvent().observe(this, id -> {
            if (id != null) {
                WrongTopicDetailActivity.this.questionId = id;
                wrongTopicDetail.setQuestionId(id);
            }
        });
        // Second half of showTopicLabelDialog's fetch path: the labels are cached and then the
        // dialog is opened again.
        mViewModel.getUpdateTopicLabelsEvent().observe(this, topicLabels -> {
            WrongTopicDetailActivity.this.topicLabels = topicLabels;
            showTopicLabelDialog();
        });
        // Copies the saved period and subject from the request into the detail, then rebuilds the
        // tag row so the new names show up.
        mViewModel.getTopicLabelEditSuccessEvent().observe(this, topicEditRequest -> {
            if (wrongTopicDetail != null && topicEditRequest != null) {
                wrongTopicDetail.setPeriodId(topicEditRequest.getPeriodId());
                wrongTopicDetail.setSubjectId(topicEditRequest.getSubjectId());
                wrongTopicDetail.setPeriodName(topicEditRequest.getPeriodName());
                wrongTopicDetail.setSubjectName(topicEditRequest.getSubjectName());
                showTopicLabels();
            }
        });
        mViewModel.getEditCustomLabelsEvent().observe(this, obj -> WrongTopicDetailActivity.this.editCustomLabels());
        mViewModel.getUpdateCustomLabelsViewEvent().observe(this, this::updateCustomLabelsView);
        mViewModel.getShowMenuDialogEvent().observe(this, obj -> showDropMenuDialog());
        mViewModel.getPrintTopicEvent().observe(this, obj -> {
            if (wrongTopicDetail != null) {
                TopicPrintPreviewActivity.start(this, wrongTopicDetail);
            }
        });
        mViewModel.getShowJoinEliteTopicTipEvent().observe(this, obj -> showJoinEliteTopicTipDialog());
        mViewModel.getEditExplainVideoEvent().observe(this, this::editExplainVideo);
    }

    /**
     * Reattaches to an explanation upload still running after the listener was dropped in onPause.
     * setTopicView makes the same call on first load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkUploadingExplain();
    }

    /**
     * Detaches the listener so progress callbacks stop driving the ViewModel while the screen is
     * not in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (uploadTask != null) {
            uploadTask.setUploadTaskListener(null);
            uploadTask = null;
        }
    }


    /**
     * 处理toolbar避让status bar
     */
    private void dealToolbarWithStatusBar() {
        // Adds the status bar height to the toolbar's height and uses the same amount as top
        // padding, so toolbar content sits below the status bar. For example, a 144px toolbar with
        // a 72px status bar becomes 216px tall with 72px of padding.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = mViewDataBinding.toolbar.getLayoutParams();
        params.height = params.height + statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(params);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    /**
     * A title id of 0 or less leaves the current title unchanged. Nothing happens before the
     * ViewModel exists.
     */
    private void setToolbar(boolean hasMenu, int titleId) {
        if (mViewModel != null) {
            mViewModel.editMenuVisible.set(hasMenu ? View.VISIBLE : View.GONE);
            if (titleId > 0) {
                mViewModel.titleText.set(getString(titleId));
            }
        }
    }

    /**
     * passQuestionId is captured before questionId is filled from the detail. That way a similar
     * question, which arrives without an id, still skips the knowledge, label and student sections
     * even though questionId becomes set here.
     */
    private void setTopicView(WrongTopicDetail topicDetail) {
        this.wrongTopicDetail = topicDetail;
        boolean passQuestionId = questionId > 0;
        if (questionId <= 0) {
            questionId = topicDetail.getQuestionId();
        }

        loadTopic(topicDetail);

        // Grading mode takes priority over question mode because it is checked first.
        if (paperQuestionId > 0) {//整卷批改部分
            mViewModel.correctToolbarVisible.set(View.VISIBLE);
            // The remove option only applies to a detail with a question id.
            mViewModel.removeOutVisible.set(questionId > 0 ? View.VISIBLE : View.GONE);
            mViewDataBinding.correctRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // The right-answer radio gives 1 and any other choice gives 0. correctResult
                    // becoming non-null is what makes onBackPressed return a result.
                    int result = checkedId == R.id.rightRadio ? 1 : 0;
                    correctResult = result;
                    // Marking the answer wrong disables and unchecks the remove box, and marking
                    // it right enables and pre-checks it. setChecked fires the checkbox listener
                    // below, which updates topicRemoveOut.
                    mViewDataBinding.removeCheckBox.setEnabled(result != 0);
                    mViewDataBinding.removeCheckBox.setChecked(result != 0);
                }
            });

            mViewDataBinding.removeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Stays 0 unless the box is checked and the question has an id.
                    topicRemoveOut = questionId > 0 && isChecked ? 1 : 0;
                }
            });
        } else if (passQuestionId) {
            mViewModel.eliteJoinControlVisible.set(View.VISIBLE);

            mViewModel.knowledgePointVisible.set(View.VISIBLE);
            initTagView();
            showKnowledgePointData(topicDetail.getKnowledgeList());

            // Custom labels are shown and set up only for the author.
            mViewModel.tagVisible.set(mViewModel.isAuthor ? View.VISIBLE : View.GONE);
            if (mViewModel.isAuthor) {
                initCustomTagView();
                showCustomLabelData(topicDetail.getCustomLabelList());
            }

            if (!fromSingleStudent) {//从单个学生进入的错题详情，不显示错题学生
                mViewModel.studentVisible.set(View.VISIBLE);
                initMistakeStudentView();
                showMistakeStudentData(topicDetail.getMistakesStudentList());
            }

            // Tags first, then the check for a running explanation upload, which needs the
            // detail's question id.
            showTopicLabels();

            checkUploadingExplain();
        }
    }

    /**
     * 显示学科/学段标签
     */
    private void showTopicLabels() {
        // Builds at most two tags, period then subject, and skips blank names. The " >" suffix
        // appears only for an editable author, for example "Grade 7 >" and "Math >". Any tag tap
        // opens the label dialog whatever its position, and the listener is attached only in that
        // case.
        if (wrongTopicDetail == null) return;
        List<String> labels = new ArrayList<>();
        if (!StringUtil.isTrimEmpty(wrongTopicDetail.getPeriodName())) {
            labels.add(wrongTopicDetail.getPeriodName() + ((mViewModel.editable && mViewModel.isAuthor) ? " >" : ""));
        }
        if (!StringUtil.isTrimEmpty(wrongTopicDetail.getSubjectName())) {
            labels.add(wrongTopicDetail.getSubjectName() + ((mViewModel.editable && mViewModel.isAuthor) ? " >" : ""));
        }
        // The row is made visible even when both names are blank and the list is empty.
        mViewModel.topicLabelVisible.set(View.VISIBLE);
        mViewDataBinding.topicTagLayout.setTags(labels);
        if (mViewModel.editable && mViewModel.isAuthor) {
            mViewDataBinding.topicTagLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
                @Override
                public void onTagCrossClick(int position) {
                }

                @Override
                public void onTagClick(int position, String text) {
                    showTopicLabelDialog();
                }

                @Override
                public void onTagLongClick(int position, String text) {
                }

                @Override
                public void onSelectedTagDrag(int position, String text) {
                }
            });
        }
    }

    /**
     * 将题目信息显示在webview上
     *
     * @param wrongTopicDetail
     */
    private void loadTopic(WrongTopicDetail wrongTopicDetail) {
        // Returns early for null. A picture question shows its stem as an image instead of a
        // WebView, while the answer and analysis always go through WebViews. The adapters are
        // rebuilt and then the section visibility is recalculated.
        if (wrongTopicDetail == null) return;
        if (!mViewModel.picTopic) {
            questionHtmlContent = wrongTopicDetail.getStemContent();
            setWebView(mViewDataBinding.questionWebView, questionHtmlContent, wrongTopicDetail.getSource());
        } else {
            //questionWebView设置loadFinish后，会调用hideInitLoadingDelay方法，故对于只有图片的题目，要主动调用hideInitLoadingDelay，否则会一直显示进度条
            hideInitLoadingDelay();
            //显示图片
            loadImage(false);
        }
        answerHtmlContent = wrongTopicDetail.getAnswerContent();
        setWebView(mViewDataBinding.answerWebView, answerHtmlContent, wrongTopicDetail.getSource());
        analyzeHtmlContent = wrongTopicDetail.getAnalysisContent();
        setWebView(mViewDataBinding.analyzeWebView, analyzeHtmlContent, wrongTopicDetail.getSource());

        questionImageList = new ArrayList<>();
        answerImageList = new ArrayList<>();
        analyzeImageList = new ArrayList<>();
        // Relation type 0 is the stem, 1 is the answer and 2 is the analysis. Null entries and
        // other types are dropped.
        if (wrongTopicDetail.getTopicFileList() != null) {
            for (SupplementImage image : wrongTopicDetail.getTopicFileList()) {
                if (image == null) continue;
                switch (image.getRelationType()) {
                    case 0:
                        questionImageList.add(image);
                        break;
                    case 1:
                        answerImageList.add(image);
                        break;
                    case 2:
                        analyzeImageList.add(image);
                        break;
                    default:
                        break;
                }
            }
        }
        // Each image list is shown in its own vertical RecyclerView with a new adapter.
        mViewDataBinding.questionRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        questionImageAdapter = new SupplementImageAdapter();
        mViewDataBinding.questionRecyclerView.setAdapter(questionImageAdapter);
        questionImageAdapter.setNewInstance(questionImageList);

        mViewDataBinding.answerRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        answerImageAdapter = new SupplementImageAdapter();
        mViewDataBinding.answerRecyclerView.setAdapter(answerImageAdapter);
        answerImageAdapter.setNewInstance(answerImageList);

        mViewDataBinding.analyzeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        analyzeImageAdapter = new SupplementImageAdapter();
        mViewDataBinding.analyzeRecyclerView.setAdapter(analyzeImageAdapter);
        analyzeImageAdapter.setNewInstance(analyzeImageList);

        // Must come after the lists above are filled, because it reads their emptiness.
        checkEditOrSupplement();
    }

    /**
     * Clearing first stops the previous bitmap from staying visible. The local branch shows the
     * edited URI chosen by originOrErasureAfterEdit, and the remote branch loads the URL from
     * TopicUtil with a placeholder.
     */
    private void loadImage(boolean showLocal) {
        mViewDataBinding.originImageView.setImageResource(0);
        if (showLocal) {
            Uri uri = originOrErasureAfterEdit ? originUri : erasureUri;
            mViewDataBinding.originImageView.setImageURI(uri);
        } else {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_image_default);
            Glide.with(this)
                    .asBitmap()
                    .load(TopicUtil.getTopicQuestionUrl(wrongTopicDetail))
                    .apply(options)
                    .into(mViewDataBinding.originImageView);
        }
    }

    /**
     * 检查答案、解析是否插入完成，是否可编辑
     */
    private void checkEditOrSupplement() {
        // A part counts as having text when its HTML, after decoding and trimming, is non-empty.
        // For example, in editable mode with no answer text and one answer image: the answer
        // WebView is GONE, the images VISIBLE, the supplement button GONE, the edit icon VISIBLE
        // and the empty hint GONE.
        if (wrongTopicDetail == null || mViewModel == null) return;
        boolean questionExists = !StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(questionHtmlContent));
        boolean answerExists = !StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(answerHtmlContent));
        boolean analyzeExists = !StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(analyzeHtmlContent));

        boolean questionImageEmpty = questionImageList == null || questionImageList.isEmpty();
        boolean answerImageEmpty = answerImageList == null || answerImageList.isEmpty();
        boolean analyzeImageEmpty = analyzeImageList == null || analyzeImageList.isEmpty();

        // When not editable, the WebViews always stay visible. When editable, a part with no text
        // hides its WebView.
        mViewModel.answerWebViewVisible.set(mViewModel.editable && !answerExists ? View.GONE : View.VISIBLE);
        mViewModel.analyzeWebViewVisible.set(mViewModel.editable && !analyzeExists ? View.GONE : View.VISIBLE);

        mViewModel.questionSupplementImageVisible.set(questionImageEmpty ? View.GONE : View.VISIBLE);
        mViewModel.answerSupplementImageVisible.set(answerImageEmpty ? View.GONE : View.VISIBLE);
        mViewModel.analyzeSupplementImageVisible.set(analyzeImageEmpty ? View.GONE : View.VISIBLE);

        // Editable mode offers the supplement button only when a part has neither text nor images,
        // and the edit icon when it has either.
        mViewModel.answerSupplementBtnVisible.set(mViewModel.editable && !answerExists && answerImageEmpty ? View.VISIBLE : View.GONE);
        mViewModel.analyzeSupplementBtnVisible.set(mViewModel.editable && !analyzeExists && analyzeImageEmpty ? View.VISIBLE : View.GONE);
        mViewModel.answerEditVisible.set(mViewModel.editable && (answerExists || !answerImageEmpty) ? View.VISIBLE : View.GONE);
        mViewModel.analyzeEditVisible.set(mViewModel.editable && (analyzeExists || !analyzeImageEmpty) ? View.VISIBLE : View.GONE);

        // Read-only mode shows the empty hint when a part has neither text nor images.
        mViewModel.answerEmptyVisible.set(!mViewModel.editable && !answerExists && answerImageEmpty ? View.VISIBLE : View.GONE);
        mViewModel.analyzeEmptyVisible.set(!mViewModel.editable && !analyzeExists && analyzeImageEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * 知识点
     */
    private void initTagView() {
        knowledgeTagContainer = mViewDataBinding.knowledgePointTagLayout;
    }

    /**
     * 显示知识点
     *
     * @param knowledgePoints
     */
    private void showKnowledgePointData(List<KnowledgePoint> knowledgePoints) {
        // An empty or null list shows the supplement button when editable and the empty hint when
        // read-only. Otherwise the tags are rebuilt from scratch, skipping null points, so
        // repeated calls do not pile up duplicates.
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
            knowledgeTagContainer.removeAllTags();
            for (KnowledgePoint point : knowledgePoints) {
                if (point == null) continue;
                knowledgeTagContainer.addTag(point.getKnowledgeName());
            }
        }
    }

    /**
     * 自定义标签
     */
    private void initCustomTagView() {
        // Three-column grid of child labels. The adapter is constructed with false.
        mViewDataBinding.tagRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        customLabelAdapter = new CustomLabelSelectAdapter(false);
        mViewDataBinding.tagRecyclerView.setAdapter(customLabelAdapter);
    }

    /**
     * An empty list also shows the example view. Otherwise only the flattened child labels are
     * displayed, not their parent groups.
     */
    private void showCustomLabelData(List<CustomLabel> customLabelList) {
        if (customLabelList == null || customLabelList.isEmpty()) {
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
            customLabelAdapter.setList(getChildrenLabels(customLabelList));
        }
    }

    /**
     * Flattens one level. For example, [A{a1,a2}, B{b1}, null] becomes [a1, a2, b1]. Parents with
     * null children add nothing.
     */
    private List<CustomLabel> getChildrenLabels(List<CustomLabel> customLabelList) {
        List<CustomLabel> childrenLabels = new ArrayList<>();
        if (customLabelList == null || customLabelList.isEmpty()) return childrenLabels;
        for (CustomLabel customLabel : customLabelList) {
            if (customLabel == null) continue;
            if (customLabel.getChildren() != null) {
                childrenLabels.addAll(customLabel.getChildren());
            }
        }
        return childrenLabels;
    }

    /**
     * 错题学生
     */
    private void initMistakeStudentView() {
        // Five-column grid. Tapping a student opens a separate explanation only when the student
        // has a business id above 0.
        mViewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mistakeStudentAdapter = new MistakeStudentAdapter(null);
        mViewDataBinding.recyclerView.setAdapter(mistakeStudentAdapter);
        mistakeStudentAdapter.setOnItemClickListener((adapter, view, position) -> {
            StudentContact student = mistakeStudentAdapter.getItemOrNull(position);
            if (student == null) return;
            if (student.getBusinessStudentId() > 0) {
                startSeparateExplain(student.getStudentSeparateExplainId(), student.getBusinessStudentId(), student.getName());
            }
        });
    }


    /**
     * Copies the list so the adapter never holds the caller's list. The count text is "(n)", with
     * null giving "(0)". It runs even when the adapter is null, in which case only the ViewModel
     * fields are updated.
     */
    private void showMistakeStudentData(List<StudentContact> dataList) {
        if (mistakeStudentAdapter != null) {
            List<StudentContact> data = new ArrayList<>();
            if (dataList != null) {
                data.addAll(dataList);
            }
            mistakeStudentAdapter.setList(data);
        }
        mViewModel.studentCountText.set("(" + (dataList == null ? 0 : dataList.size()) + ")");
        if (dataList == null || dataList.isEmpty()) {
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
     * Stores the new explanation id on the first student whose business id matches, and refreshes
     * that one row through setData. If nothing matches, nothing changes.
     */
    private void updateMistakeStudentSeparateExplainStatus(long studentId, long separateExplainId) {
        if (mistakeStudentAdapter == null || mistakeStudentAdapter.getData().isEmpty()) return;
        for (int i = 0; i < mistakeStudentAdapter.getData().size(); i++) {
            StudentContact student = mistakeStudentAdapter.getItemOrNull(i);
            if (student == null) continue;
            if (student.getBusinessStudentId() == studentId) {
                student.setStudentSeparateExplainId(separateExplainId);
                mistakeStudentAdapter.setData(i, student);
                return;
            }
        }
    }

    /**
     * An existing explanation (id above 0) opens the detail screen. Without one, only editable
     * mode opens the edit screen for a result, and read-only taps do nothing. The question id is 0
     * when no detail is loaded.
     */
    private void startSeparateExplain(long explainId, long studentId, String studentName) {
        if (explainId > 0) {
            TopicSeparateExplainDetailActivity.start(WrongTopicDetailActivity.this, explainId, studentName, mViewModel.editable);
        } else {
            if (mViewModel != null && mViewModel.editable) {
                TopicSeparateExplainEditActivity.start(WrongTopicDetailActivity.this, wrongTopicDetail != null ? wrongTopicDetail.getQuestionId() : 0, studentId, studentName, RequestCode.REQUEST_CODE_SEPARATE_EXPLAIN_EDIT);
            }
        }
    }


    /**
     * 编辑
     *
     * @param part TopicPartEnum
     */
    private void editTopic(TopicPartEnum part) {
        // The stem goes through editStem, which adds the author and picture checks. The answer and
        // analysis open the text editor with their current HTML and images.
        if (part == null) return;
        switch (part) {
            case QUESTION:
                editStem();
                break;
            case ANSWER:
                editContent(part, answerHtmlContent, answerImageList);
                break;
            case ANALYSE:
                editContent(part, analyzeHtmlContent, analyzeImageList);
                break;
            default:
                break;
        }
    }

    /**
     * 选择知识点
     */
    private void selectKnowledgePoint() {
        // The subject id is saved in the field here because the period dialog's onResult needs it
        // later. Without a known period, the user chooses one first and onResult then fetches the
        // knowledge points.
        if (wrongTopicDetail == null) return;
        subjectId = wrongTopicDetail.getSubjectId();
        long periodId = wrongTopicDetail.getPeriodId();
        if (periodId > 0) {
            if (mViewModel != null) {
                mViewModel.getKnowledgePoints(periodId, subjectId);
            }
        } else {
            showPeriodDialog();
        }
    }

    /**
     * 显示大图
     *
     * @param isPicTopic true:以原图控件作为源视图，false:以占位控件作为源视图
     */
    private void showFullPic(boolean isPicTopic) {
        // The view passed in is where the image viewer animates from. The full picture is always
        // the question URL from TopicUtil.
        if (wrongTopicDetail == null) return;
        new XPopup.Builder(this)
                .asImageViewer(isPicTopic ? mViewDataBinding.originImageView : mViewDataBinding.showOriginPicViewPlaceHolder,
                        TopicUtil.getTopicQuestionUrl(wrongTopicDetail), new CustomXPopupImageLoader())
                .show();
    }

    /**
     * 编辑题干
     */
    private void editStem() {
        // Non-authors cannot edit the stem. A picture question edits the original and erased
        // images, and any other question edits the HTML stem.
        if ((mViewModel != null && !mViewModel.isAuthor)) return;
        if (mViewModel != null && mViewModel.picTopic) {//图片类型的题目，编辑题目时可以编辑原图和擦题纸
            editImage();
        } else {
            editContent(TopicPartEnum.QUESTION, questionHtmlContent, questionImageList);
        }
    }


    /**
     * 其他编辑
     */
    private void editContent(TopicPartEnum topicPart, String htmlContent, ArrayList<SupplementImage> supplementImages) {
        // Does nothing unless editable. The source defaults to 0 when there is no detail, and the
        // result comes back under REQUEST_CODE_EDIT_TOPIC_CONTENT.
        if (mViewModel == null || !mViewModel.editable) return;
        boolean fromSuperStudent = fromSingleStudent;
        int topicSource = wrongTopicDetail == null ? 0 : wrongTopicDetail.getSource();
        TopicEditActivity.start(this, topicPart, topicSource, htmlContent, supplementImages, fromSuperStudent, RequestCode.REQUEST_CODE_EDIT_TOPIC_CONTENT);
    }

    /**
     * Starts the picker from the current labels. The result comes back under
     * REQUEST_CODE_CUSTOM_LABEL_SELECT.
     */
    private void editCustomLabels() {
        if (wrongTopicDetail == null) return;
        CustomLabelSelectActivity.start(WrongTopicDetailActivity.this, wrongTopicDetail.getCustomLabelList(), RequestCode.REQUEST_CODE_CUSTOM_LABEL_SELECT);
    }


    /**
     * Builds a fresh request that carries only the edited part's HTML and images, and marks it as
     * supplement content so the upload and save steps take the per-part path. It then uploads any
     * images that are still local.
     */
    private void updateRemoteEditContent(TopicPartEnum topicPartEnum, String html, ArrayList<SupplementImage> images) {
        currentTopicPartEnum = topicPartEnum;
        switch (topicPartEnum) {
            case QUESTION:
                currentTopicEditRequest = new TopicEditRequest();
                currentTopicEditRequest.setCustomizeStem(html);
                currentTopicEditRequest.setStemImageList(images);
                currentTopicEditRequest.setSupplementContent(true);
                break;
            case ANSWER:
                currentTopicEditRequest = new TopicEditRequest();
                currentTopicEditRequest.setCustomizeAnswer(html);
                currentTopicEditRequest.setAnswerImageList(images);
                currentTopicEditRequest.setSupplementContent(true);
                break;
            case ANALYSE:
                currentTopicEditRequest = new TopicEditRequest();
                currentTopicEditRequest.setCustomizeAnalysis(html);
                currentTopicEditRequest.setAnalyzeImageList(images);
                currentTopicEditRequest.setSupplementContent(true);
                break;
        }

        uploadSupplementPics();
    }

    /**
     * Resets the batch counters and builds the request from both local URIs plus the 0/1 display
     * flag. One upload starts for each non-null URI. If both are null, nothing is uploaded and
     * nothing is sent from here.
     */
    private void uploadStemImages() {
        uploadedCount = 0;
        picCount = 0;

        currentTopicEditRequest = new TopicEditRequest(originUri, erasureUri, originOrErasureAfterEdit ? 0 : 1);
        if (originUri != null) {
            uploadStemPic(currentTopicEditRequest, true);
        }
        if (erasureUri != null) {
            uploadStemPic(currentTopicEditRequest, false);
        }
    }

    /**
     * Only images with a blank fileUrl, meaning not yet uploaded, are sent, and each keeps its
     * index so its URL can be written back into the same slot. For example, an answer list of
     * [remote, local, local] starts two uploads, for indices 1 and 2.
     */
    private void uploadSupplementPics() {
        uploadedCount = 0;
        picCount = 0;

        if (currentTopicEditRequest != null) {
            int size;
            List<SupplementImage> images = null;
            switch (currentTopicPartEnum) {
                case QUESTION:
                    images = currentTopicEditRequest.getStemImageList();
                    if (images == null || images.isEmpty()) break;
                    size = images.size();
                    for (int i = 0; i < size; i++) {
                        SupplementImage image = images.get(i);
                        if (image != null && StringUtil.isTrimEmpty(image.getFileUrl())) {
                            uploadSupplementPic(currentTopicEditRequest, TopicPartEnum.QUESTION, i);
                        }
                    }
                    break;
                case ANSWER:
                    images = currentTopicEditRequest.getAnswerImageList();
                    if (images == null || images.isEmpty()) break;
                    size = images.size();
                    for (int i = 0; i < size; i++) {
                        SupplementImage image = images.get(i);
                        if (image != null && StringUtil.isTrimEmpty(image.getFileUrl())) {
                            uploadSupplementPic(currentTopicEditRequest, TopicPartEnum.ANSWER, i);
                        }
                    }
                    break;
                case ANALYSE:
                    images = currentTopicEditRequest.getAnalyzeImageList();
                    if (images == null || images.isEmpty()) break;
                    size = images.size();
                    for (int i = 0; i < size; i++) {
                        SupplementImage image = images.get(i);
                        if (image != null && StringUtil.isTrimEmpty(image.getFileUrl())) {
                            uploadSupplementPic(currentTopicEditRequest, TopicPartEnum.ANALYSE, i);
                        }
                    }
                    break;
            }
        }

        Log.d("devlog", "uploading pic count = " + picCount);
        // With nothing to upload, the request is sent at once. Otherwise a blocking loader shows
        // until onImageSingleUploadFinish counts the last upload.
        if (picCount == 0) {
            updateTopic();
        } else {
            showTransLoadingView(true, "正在上传…");
        }
    }

    /**
     * Supplement edits send the edited part's images as the file list. Picture edits drop the
     * local URIs because their remote URLs are already in the request. The ViewModel's success
     * event later calls updateEditContentView or updatePicView.
     */
    private void updateTopic() {
        if (currentTopicEditRequest != null) {
            if (currentTopicEditRequest.isSupplementContent()) {
                if (currentTopicPartEnum == TopicPartEnum.QUESTION) {
                    currentTopicEditRequest.setTopicFileList(currentTopicEditRequest.getStemImageList());
                } else if (currentTopicPartEnum == TopicPartEnum.ANSWER) {
                    currentTopicEditRequest.setTopicFileList(currentTopicEditRequest.getAnswerImageList());
                } else if (currentTopicPartEnum == TopicPartEnum.ANALYSE) {
                    currentTopicEditRequest.setTopicFileList(currentTopicEditRequest.getAnalyzeImageList());
                }
            } else {
                //图片已单独上传，清空本地图片Uri
                currentTopicEditRequest.setOriginUri(null);
                currentTopicEditRequest.setErasureUri(null);
            }
            if (mViewModel != null) {
                mViewModel.updateTopic(currentTopicEditRequest);
            }
        }
    }

    /**
     * Runs on the ViewModel's success event. It takes the edited part's HTML and images from the
     * request, pushes the HTML into the already loaded page through updateWebView, and writes it
     * back to the detail. The detail's file list is then rebuilt in stem, answer, analysis order,
     * and visibility is recalculated.
     */
    private void updateEditContentView(TopicEditRequest request) {
        if (currentTopicPartEnum == null || request == null) return;
        switch (currentTopicPartEnum) {
            case QUESTION:
                questionHtmlContent = request.getCustomizeStem();
                updateWebView(mViewDataBinding.questionWebView, questionHtmlContent);
                ArrayList<SupplementImage> oldStemImageList = request.getStemImageList();
                questionImageList = oldStemImageList;
                questionImageAdapter.setNewInstance(oldStemImageList);

                wrongTopicDetail.setStemContent(questionHtmlContent);
                break;
            case ANSWER:
                answerHtmlContent = request.getCustomizeAnswer();
                updateWebView(mViewDataBinding.answerWebView, answerHtmlContent);
                ArrayList<SupplementImage> oldAnswerImageList = request.getAnswerImageList();
                answerImageList = oldAnswerImageList;
                answerImageAdapter.setNewInstance(oldAnswerImageList);

                wrongTopicDetail.setAnswerContent(answerHtmlContent);
                break;
            case ANALYSE:
                analyzeHtmlContent = request.getCustomizeAnalysis();
                updateWebView(mViewDataBinding.analyzeWebView, analyzeHtmlContent);
                ArrayList<SupplementImage> oldAnalyzeImageList = request.getAnalyzeImageList();
                analyzeImageList = oldAnalyzeImageList;
                analyzeImageAdapter.setNewInstance(oldAnalyzeImageList);

                wrongTopicDetail.setAnalysisContent(analyzeHtmlContent);
                break;
        }
        ArrayList<SupplementImage> allImageList = new ArrayList<>();
        if (questionImageList != null) {
            allImageList.addAll(questionImageList);
        }
        if (answerImageList != null) {
            allImageList.addAll(answerImageList);
        }
        if (analyzeImageList != null) {
            allImageList.addAll(analyzeImageList);
        }
        wrongTopicDetail.setTopicFileList(allImageList);

        checkEditOrSupplement();
    }


    /**
     * （图片类型的题目）编辑图片，原图和擦题纸
     */
    private void editImage() {
        // Does nothing unless editable. Before any local edit, it starts from the remote URLs,
        // passing true for the origin flag unless invokeErase equals 1. After an edit, it reopens
        // the local URIs so further edits build on them.
        if (mViewModel == null || !mViewModel.editable) return;
        boolean fromSuperStudent = fromSingleStudent;
        if (originUri == null && erasureUri == null) {
            if (wrongTopicDetail != null) {
                TopicPicEditActivity.start(this, wrongTopicDetail.getQuestionUrl(), wrongTopicDetail.getEraseNoteUrl(), (wrongTopicDetail.getInvokeErase() != 1), wrongTopicDetail, fromSuperStudent, RequestCode.REQUEST_CODE_TOPIC_PIC_EDIT);
            }
        } else {
            TopicPicEditActivity.start(this, originUri, erasureUri, originOrErasureAfterEdit, wrongTopicDetail, fromSuperStudent, RequestCode.REQUEST_CODE_TOPIC_PIC_EDIT);
        }
    }

    /**
     * Shows the local edited image instead of fetching it again, then copies the uploaded URLs and
     * the erase flag into the detail.
     */
    private void updatePicView(TopicEditRequest request) {
        loadImage(true);
        if (request != null && wrongTopicDetail != null) {
            wrongTopicDetail.setQuestionUrl(request.getQuestionUrl());
            wrongTopicDetail.setEraseNoteUrl(request.getEraseNoteUrl());
            wrongTopicDetail.setInvokeErase(request.getInvokeErase());
        }
    }


    /**
     * Used both for saved labels (the ViewModel event) and for picker results that need no saving.
     */
    private void updateCustomLabelsView(List<CustomLabel> customLabels) {
        showCustomLabelData(customLabels);
        if (wrongTopicDetail != null) {
            wrongTopicDetail.setCustomLabelList(customLabels);
        }
    }

    /**
     * The current time is passed as the third argument to the menu screen. Its result comes back
     * under REQUEST_CODE_TOPIC_DETAIL_EDIT_EXPLAIN.
     */
    private void editExplainVideo(WrongTopic wrongTopic) {
        ExplainVideoMenuDialogActivity.start(WrongTopicDetailActivity.this, wrongTopic, System.currentTimeMillis(), RequestCode.REQUEST_CODE_TOPIC_DETAIL_EDIT_EXPLAIN);
    }

    /**
     * Keeps the detail and the ViewModel's explanation section in sync.
     */
    private void updateExplainVideo(TopicExplain topicExplain) {
        if (wrongTopicDetail != null) {
            wrongTopicDetail.setTopicExplain(topicExplain);
        }
        if (mViewModel != null) {
            mViewModel.updateExplainData(topicExplain);
        }
    }

    /**
     * Looks up an explanation upload keyed by this question's id and, if one is found, switches
     * the section to upload view. Upload progress is reported as a percentage, while compression
     * progress is forwarded as given. Other callbacks are ignored.
     */
    private void checkUploadingExplain() {
        if (wrongTopicDetail != null && wrongTopicDetail.getQuestionId() > 0) {
            ExplainUploadUtil.getExplainUploadTaskWithTagKey(wrongTopicDetail.getQuestionId(), new ExplainUploadUtil.TaskResultCallback() {
                @Override
                public void onResult(UploadTask result) {
                    if (result != null) {
                        uploadTask = result;
                        showUploadTaskView(result);
                        Log.d("devlog", "uploadTag uploadTask realpath = " + result.getUploadTaskEntity().getRealPath());
                        Log.d("devlog", "uploadTag uploadTask path = " + result.getUploadTaskEntity().getPath());
                        result.setUploadTaskListener(new UploadTaskListener() {
                            @Override
                            public void onQueue(UploadTask uploadTask) {

                            }

                            @Override
                            public void onUploading(UploadTask uploadTask, long currentSize, long totalSize) {
                                Log.d("devlog", "uploadTag onUploading currentSize = " + currentSize);
                                // Skipping a total of 0 avoids dividing by zero.
                                if (totalSize > 0) {
                                    // The multiplication is done in long before dividing. For
                                    // example, 3,000,000 of 12,000,000 bytes gives 25. The 0–100
                                    // range check drops anything outside that.
                                    int progress = (int) (currentSize * 100L / totalSize);
                                    if (mViewModel != null && progress >= 0 && progress <= 100) {
                                        mViewModel.updateUploadTaskProgress(false, progress);
                                    }
                                }
                            }

                            @Override
                            public void onCompressing(UploadTask uploadTask, int progress) {
                                Log.d("devlog", "uploadTag onCompressing progress = " + progress);
                                if (mViewModel != null && progress >= 0 && progress <= 100) {
                                    mViewModel.updateUploadTaskProgress(true, progress);
                                }

                            }

                            @Override
                            public void onFinish(UploadTask uploadTask) {

                            }

                            @Override
                            public void onError(int errorCode, UploadTask uploadTask, int statusCode) {

                            }

                            @Override
                            public void onCancel(UploadTask uploadTask) {

                            }

                            @Override
                            public void onPause(UploadTask uploadTask) {

                            }
                        });

                    }
                }
            });
        }
    }

    /**
     * Hides the finished-content view and shows progress at 0%. The thumbnail uses the task's
     * path, falls back to its real path when that is blank, and is loaded only if the file exists.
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

        if (uploadTask.getUploadTaskEntity() == null) return;
        String path = !StringUtil.isTrimEmpty(uploadTask.getUploadTaskEntity().getPath()) ? uploadTask.getUploadTaskEntity().getPath() : uploadTask.getUploadTaskEntity().getRealPath();
        if (!StringUtil.isTrimEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                RequestOptions options = new RequestOptions().placeholder(R.drawable.icon_image_default).error(R.drawable.icon_image_default);
                Glide.with(this)
                        .load(file)
                        .apply(options)
                        .into(mViewDataBinding.uploadImageView);
            }
        }
    }

    /**
     * 题目、答案、解析刷新
     */
    private void updateWebView(WebView mWebView, String richContent) {
        // A null becomes an empty string. It sends the same addTopic payload as setWebView's
        // page-finished handler, so it only works after the page has loaded.
        richContent = richContent == null ? "" : richContent;
        if (mWebView != null) {
            int source = wrongTopicDetail == null ? 0 : wrongTopicDetail.getSource();
            TopicShowSingleRequest topicShowSingleRequest = new TopicShowSingleRequest(source, StringUtil.transformPolarisString(richContent));
            mWebView.evaluateJavascript("javascript:addTopic(" + JsonParser.toJson(topicShowSingleRequest) + ")", null);
        }
    }

    /**
     * PeriodBottomDialog.OnPeriodResultListener callback
     *
     * @param item 学段对象
     */
    @Override
    public void onResult(Period item) {
        // Stores the chosen period on the detail and fetches knowledge points with the subject id
        // saved earlier by selectKnowledgePoint.
        if (item != null) {
            if (wrongTopicDetail != null) {
                wrongTopicDetail.setPeriodId(item.getPeriodId());
            }
            if (mViewModel != null) {
                mViewModel.getKnowledgePoints(item.getPeriodId(), subjectId);
            }
        }
    }


    /**
     * Created for a single use. Its result arrives in onResult above.
     */
    private void showPeriodDialog() {
        PeriodBottomDialog periodBottomDialog = new PeriodBottomDialog(this, getString(R.string.topic_detail_period_select_tip));
        periodBottomDialog.setOnPeriodResultListener(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(periodBottomDialog)
                .show();
    }

    /**
     * Works in two steps. With no cached labels it asks the ViewModel and returns, and the labels
     * event then caches them and calls this again. The dialog preselects the current period and
     * subject and is capped at 85% of the screen width, for example 918px on a 1080px screen.
     */
    private void showTopicLabelDialog() {
        if (wrongTopicDetail == null) return;
        if (topicLabels == null || topicLabels.isEmpty()) {
            mViewModel.getTopicLabels();
            return;
        }

        TopicLabelCenterDialog topicLabelDialog = new TopicLabelCenterDialog(this)
                .setWithCancel(true)
                .setSourceData(topicLabels)
                .setDefaultPeriodLabel(new TopicLabel(wrongTopicDetail.getPeriodId(), wrongTopicDetail.getPeriodName(), "PERIOD"))
                .setDefaultSubjectLabel(new TopicLabel(wrongTopicDetail.getSubjectId(), wrongTopicDetail.getSubjectName(), "SUBJECT"))
                .setOnSubmitListener(this);

        new XPopup.Builder(this)
                .maxWidth((int) (ScreenUtil.screenWidth * 0.85f))
                .hasStatusBarShadow(false)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .autoDismiss(true)
                .asCustom(topicLabelDialog)
                .show();
    }

    /**
     * On first use, builds the popup anchored under the menu icon, shifted 16dp left and 6dp up.
     * Every call then shows the kept instance.
     */
    private void showDropMenuDialog() {
        if (menuAttachPopup == null) {
            menuAttachPopup = (TopicDetailMenuAttachPopup) new XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .offsetX(ScreenUtil.dip2px(-16f))
                    .offsetY(ScreenUtil.dip2px(-6f))
                    .popupPosition(PopupPosition.Bottom)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromRightTop)
                    .hasShadowBg(false)
                    .atView(mViewDataBinding.menuImageView)
                    .asCustom(new TopicDetailMenuAttachPopup(this)
                            .setOnMenuClickListener(this)
                    )
                    .show();
        }
        menuAttachPopup.show();
    }


    /**
     * Hides the initial loader after 300 ms. The timer's subscription is handed to the ViewModel's
     * addSubscribe. Without a ViewModel, the loader is hidden at once.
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
                    })
            );
        } else {
            showInitLoadView(false);
        }
    }

    /**
     * 删除错题，弹出对话框
     */
    private void showDeleteConfirmDialog() {
        // Confirming asks the ViewModel to remove the question. Cancelling does nothing.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.sure_to_delete_this_wrong_topic),
                        getString(R.string.cancel), getString(R.string.make_sure),
                        () -> {
                            if (mViewModel != null) {
                                mViewModel.removeTopic();
                            }
                        }, null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * 提示精品题，是否同时加入精品题
     */
    private void showJoinEliteTopicTipDialog() {
        // The callback receives the state of the do-not-remind checkbox, which is passed to
        // joinEliteTopic.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asConfirm(this, getString(R.string.warm_prompt),
                        getString(R.string.join_elite_topic_tip),
                        getString(R.string.cancel), getString(R.string.sure),
                        checked -> {
                            if (mViewModel != null) {
                                mViewModel.joinEliteTopic(checked);
                            }
                        }, null, false, getString(R.string.do_not_note_next_time)))
                .show();
    }

    /**
     * TopicLabelCenterDialog.OnSubmitListener callback
     *
     * @param periodLabel  学段标签
     * @param subjectLabel 学科标签
     */
    @Override
    public void onPeriodSubjectSubmit(TopicLabel periodLabel, TopicLabel subjectLabel) {
        // Both labels are required. The ids are converted to Long, and the save result comes back
        // through the label-edit success event, which updates the detail and the tags.
        if (mViewModel != null && periodLabel != null && subjectLabel != null) {
            TopicEditRequest request = new TopicEditRequest(Long.valueOf(periodLabel.getId()), Long.valueOf(subjectLabel.getId()), periodLabel.getLabelName(), subjectLabel.getLabelName());
            mViewModel.updateTopic(request);
        }
    }

    /**
     * TopicDetailMenuAttachPopup.OnMenuClickListener callback
     *
     * @param position menu position
     */
    @Override
    public void onMenuItemClicked(int position) {
        // Only position 0, delete, is handled. Other positions are ignored.
        switch (position) {
            case 0:
                showDeleteConfirmDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 1 when the remove box is checked on a question with an id, otherwise 0. It is returned with
     * the grading result.
     */
    private int topicRemoveOut;
    private Integer correctResult; //1--对；0--错；null--未批改

    @Override
    public void onBackPressed() {
        // A result is set only after the user picks right or wrong, and it must be set before
        // super.onBackPressed finishes the activity. Without a choice, the caller receives no
        // data.
        if (correctResult != null) {
            CorrectResult result = new CorrectResult();
            result.setResult(correctResult);
            result.setRemove(topicRemoveOut);
            Intent intent = new Intent();
            intent.putExtra("EXTRA_KEY_WRONG_TOPIC_CORRECT_RESULT", result);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens are ignored for every request code.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // Both the ids and the students are required. The event is logged after the ViewModel
            // is asked to save.
            case RequestCode.REQUEST_CODE_TOPIC_SELECT_STUDENTS://关联学生界面回调
                if (data != null) {
                    List<Long> studentIds = (List<Long>) data.getSerializableExtra("EXTRA_KEY_SELECTED_STUDENT_IDS");
                    List<StudentContact> students = (List<StudentContact>) data.getSerializableExtra("EXTRA_KEY_SELECTED_STUDENTS");
                    if (studentIds != null && students != null) {
                        mViewModel.updateMistakeStudents(studentIds, students);
                        //关联学生成功
                        EventLogUtil.logEvent(LogEventEnum.cuoti_guanli_guanlian_chenggong);
                    }
                }
                break;
            // The picker returns a WrongTopic, and only its knowledge list is saved. The success
            // event then updates the tags and the detail.
            case RequestCode.REQUEST_CODE_TOPIC_SELECT_KNOWLEDGE_POINTS://知识点选择界面回调
                if (data != null) {
                    WrongTopic wrongTopicDetail = (WrongTopic) data.getSerializableExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL");
                    if (wrongTopicDetail != null && mViewModel != null) {
                        mViewModel.saveKnowledgePoints(wrongTopicDetail.getKnowledgeList());
                    }
                }
                break;
            // Starts the upload-then-save chain for the edited part. A missing part enum skips it.
            case RequestCode.REQUEST_CODE_EDIT_TOPIC_CONTENT://编辑界面回调
                if (data != null) {
                    TopicPartEnum topicPartEnum = (TopicPartEnum) data.getSerializableExtra("EXTRA_KEY_TOPIC_PART_ENUM");
                    String html = data.getStringExtra("EXTRA_KEY_TOPIC_EDIT_CONTENT");
                    ArrayList<SupplementImage> images = data.getParcelableArrayListExtra("EXTRA_KEY_TOPIC_EDIT_IMAGE_LIST");
                    if (topicPartEnum != null) {
                        updateRemoteEditContent(topicPartEnum, html, images);
                    }
                }
                break;
            // When the extra is missing, the default is to save through the ViewModel. Otherwise
            // only the view and the detail are updated.
            case RequestCode.REQUEST_CODE_CUSTOM_LABEL_SELECT:
                if (data != null && mViewModel != null) {
                    boolean needSaveToNet = data.getBooleanExtra("EXTRA_KEY_CUSTOM_LABELS_NEED_SAVE", true);
                    List<CustomLabel> labels = (List<CustomLabel>) data.getSerializableExtra("EXTRA_KEY_SELECTED_CUSTOM_LABELS");
                    if (needSaveToNet) {
                        mViewModel.updateCustomLabels(labels);
                    } else {
                        updateCustomLabelsView(labels);
                    }
                }
                break;
            // Cancels any earlier explanation upload for this question. A finished explanation is
            // then applied directly. If there is only an upload tag above 0, it is stored keyed by
            // the question id, so onEventMainThread can match the later completion event against
            // it.
            case RequestCode.REQUEST_CODE_TOPIC_DETAIL_EDIT_EXPLAIN:
                if (data != null) {
                    if (wrongTopicDetail != null && wrongTopicDetail.getQuestionId() > 0) {
                        ExplainUploadUtil.cancelExplainUploadTaskWithTagKey(wrongTopicDetail.getQuestionId());
                    }
                    TopicExplain topicExplain = (TopicExplain) data.getSerializableExtra("EXTRA_KEY_TOPIC_EXPLAIN");
                    long uploadTag = data.getLongExtra("EXTRA_KEY_EXPLAIN_UPLOAD_TAG", 0L);
                    Log.d("devlog", "uploadTag1 = " + uploadTag);
                    if (topicExplain != null) {
                        updateExplainVideo(topicExplain);
                    } else if (uploadTag > 0) {//唯一上传标记
                        if (wrongTopicDetail != null && wrongTopicDetail.getQuestionId() > 0) {
                            AppRepository repository = AppRepository.getInstance(this);
                            repository.saveUploadTagWithKey(wrongTopicDetail.getQuestionId(), uploadTag);
                        }
                    }
                }
                break;
            // Marks the matching student as having the new separate explanation. Missing extras
            // default to 0.
            case RequestCode.REQUEST_CODE_SEPARATE_EXPLAIN_EDIT:
                if (data != null) {
                    long studentId = data.getLongExtra("EXTRA_KEY_STUDENT_ID", 0L);
                    long separateExplainId = data.getLongExtra("EXTRA_KEY_SEPARATE_EXPLAIN_ID", 0L);
                    updateMistakeStudentSeparateExplainStatus(studentId, separateExplainId);
                }
                break;
            // Stores the edited local URIs and the display flag, then uploads both pictures before
            // saving.
            case RequestCode.REQUEST_CODE_TOPIC_PIC_EDIT://图片编辑界面回调
                if (data != null) {
                    originUri = data.getParcelableExtra("EXTRA_KEY_TOPIC_ORIGIN_PIC_URI");
                    erasureUri = data.getParcelableExtra("EXTRA_KEY_TOPIC_ERASURE_PIC_URI");
                    originOrErasureAfterEdit = data.getBooleanExtra("EXTRA_KEY_TOPIC_PIC_ORIGIN_OR_ERASURE", true);
                    uploadStemImages();
                }
                break;
        }
    }

    /**
     * Stem pictures pass no part and index 0, so uploadUriPic takes the origin or erased URI.
     */
    private void uploadStemPic(TopicEditRequest request, boolean isOriginPic) {
        uploadUriPic(request, isOriginPic, null, 0);
    }

    private void uploadSupplementPic(TopicEditRequest request, TopicPartEnum topicPartEnum, int index) {
        uploadUriPic(request, false, topicPartEnum, index);
    }

    /**
     * Increments picCount before the asynchronous upload, so the caller's loop has counted every
     * upload before any finish can compare the counters. The object key is built from the
     * teacher's company id, the "stem" folder and the file name, and stays empty when no file name
     * is found.
     */
    private void uploadUriPic(TopicEditRequest request, boolean isOriginPic, TopicPartEnum topicPartEnum, int imageIndex) {
        picCount++;
        List<SupplementImage> images = null;
        Uri uri = null;
        if (request.isSupplementContent() && topicPartEnum != null) {
            switch (topicPartEnum) {
                case QUESTION:
                    images = request.getStemImageList();
                    break;
                case ANSWER:
                    images = request.getAnswerImageList();
                    break;
                case ANALYSE:
                    images = request.getAnalyzeImageList();
                    break;
            }
            if (imageIndex >= 0 && images != null && images.size() > imageIndex) {
                uri = images.get(imageIndex).getImageUri();
            }
        } else {
            uri = isOriginPic ? request.getOriginUri() : request.getErasureUri();
        }
        if (uri == null) {
            // A missing Uri is reported as an empty URL, which counts as a failure, after the
            // caller's loop has counted every upload.
            getHandler().post(() -> onImageSingleUploadFinish(request, "", isOriginPic, topicPartEnum, imageIndex));
            return;
        }
        String fileName = FileUtil.getFileNameFromUri(this, uri);
        String key = "";
        if (!StringUtil.isTrimEmpty(fileName)) {
            AppRepository repository = AppRepository.getInstance(this);
            key = FileUploadHelper.getObjectKey(repository.getTeacherUser().getCompanyId(), FileTypeEnum.IMAGE, "stem", fileName);
        }
        // Success passes the returned URL and failure passes an empty one, so both paths count
        // toward uploadedCount.
        FileUploadHelper.uploadFile2Oss(this, uri, FileTypeEnum.IMAGE, key, new OssUploadSimpleCallback() {
            @Override
            public void onSuccess(PutObjectRequest new_request, String fileUrl) {
                onImageSingleUploadFinish(request, fileUrl, isOriginPic, topicPartEnum, imageIndex);
            }

            @Override
            public void onFailure(PutObjectRequest new_request, Throwable exception) {
                onImageSingleUploadFinish(request, "", isOriginPic, topicPartEnum, imageIndex);
            }
        });
    }

    /**
     * Each call counts one finished upload. A non-blank URL goes into the matching image slot,
     * with its local URI cleared so it reads as uploaded, or into the stem or erase URL. When the
     * counts meet, the loader hides and any failure shows a toast instead of saving. For example,
     * with picCount 2, one success and one failure gives a toast and no save.
     */
    private void onImageSingleUploadFinish(TopicEditRequest request, String fileUrl, boolean isOriginPic, TopicPartEnum topicPartEnum, int imageIndex) {
        uploadedCount++;

        Log.d("devlog", "picCount = " + picCount);
        Log.d("devlog", "uploadedCount = " + uploadedCount);

        if (!StringUtil.isTrimEmpty(fileUrl)) {
            List<SupplementImage> images = null;
            if (request.isSupplementContent() && topicPartEnum != null) {
                switch (topicPartEnum) {
                    case QUESTION:
                        images = request.getStemImageList();
                        break;
                    case ANSWER:
                        images = request.getAnswerImageList();
                        break;
                    case ANALYSE:
                        images = request.getAnalyzeImageList();
                        break;
                }
                if (imageIndex >= 0 && images != null && images.size() > imageIndex) {
                    SupplementImage picImage = images.get(imageIndex);
                    picImage.setFileUrl(fileUrl);
                    picImage.setImageUri(null);
                }
            } else {
                if (isOriginPic) {
                    request.setQuestionUrl(fileUrl);
                } else {
                    request.setEraseNoteUrl(fileUrl);
                }
            }
        } else {
            uploadFailed = true;
        }
        // Requiring picCount above 0 keeps a stray call from ending a batch that was never
        // started.
        if (picCount > 0 && picCount == uploadedCount) {
            showTransLoadingView(false);
            if (uploadFailed) {
                showToast("图片上传失败，请重试");
                uploadFailed = false;
                return;
            }
            updateTopic();
        }
    }


    /**
     * 配置webview并加载题目页面
     */
    private void setWebView(WebView mWebView, String richContent, int source) {
        // The installed client pushes the content captured at setup into the page through addTopic
        // once the bundled page finishes loading, then hides the initial loader. Later edits reach
        // the page through updateWebView instead.
        Log.d("devlog", "richContent = " + richContent);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                TopicShowSingleRequest topicShowSingleRequest = new TopicShowSingleRequest(source, StringUtil.transformPolarisString(richContent));
                mWebView.evaluateJavascript("javascript:addTopic(" + JsonParser.toJson(topicShowSingleRequest) + ")", null);
                hideInitLoadingDelay();
            }
        });

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // File access settings do not affect pages under the android_asset path, so the bundled
        // page below still loads.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 关闭应用缓存
        webSettings.setAppCacheEnabled(false);
        // 启用数据库
        webSettings.setDatabaseEnabled(true);
        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setBlockNetworkImage(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置应用缓存的最大空间，这里设置成Long的最大值（不限制）
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // 设置Application Caches缓存目录
        String appCachePath = getDir("appcache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCachePath);
        // 设置数据库路径
        String databasePath = getDir("databases", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(databasePath);
        // 设置定位的数据库路径
        String geolocationDatabasePath = getDir("geolocation", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(geolocationDatabasePath);
        // 插件按需加载
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // 不阻止加载网络图片
        webSettings.setBlockNetworkImage(false);
        webSettings.setSavePassword(false);

        // 加载html
        mWebView.loadUrl("file:///android_asset/www/topic.html");
    }


    /**
     * Unregisters first so no events reach the screen while it is being torn down. The WebView
     * teardown is inside try so that super.onDestroy always runs from finally.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        try {
            destroyWebView(mViewDataBinding.questionWebView);
            destroyWebView(mViewDataBinding.answerWebView);
            destroyWebView(mViewDataBinding.analyzeWebView);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }

    }

    /**
     * The WebView is removed from its parent before stopLoading and destroy. Its client is cleared
     * so no further page callbacks reach this activity.
     */
    private void destroyWebView(WebView mWebView) {
        if (mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(mWebView);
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

    /**
     * Runs on the main thread. Code 43 with String data replaces the erase note URL and clears the
     * local URIs, so the next image edit starts from the remote URLs. Code 44 applies an
     * explanation only if its key equals the upload tag saved for this question.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg event) {
        if (event == null) return;
        if (event.getCode() == 43 && event.getData() instanceof String && wrongTopicDetail != null) {
            String path = (String) event.getData();
            wrongTopicDetail.setEraseNoteUrl(path);
            originUri = null;
            erasureUri = null;
        }
        if (event.getCode() == 44 && wrongTopicDetail != null && wrongTopicDetail.getQuestionId() > 0) {
            AppRepository repository = AppRepository.getInstance(this);
            long uploadTag = repository.getUploadTagWithKey(wrongTopicDetail.getQuestionId());
            Log.d("devlog", "uploadTag = " + uploadTag);
            if (event.getData() instanceof DataWithKey) {
                DataWithKey dataWithKey = (DataWithKey) event.getData();
                if (dataWithKey != null && ((Long) dataWithKey.getKey()).longValue() == uploadTag) {
                    TopicExplain explain = (TopicExplain) dataWithKey.getData();
                    updateExplainVideo(explain);
                }
            }
        }
    }
}
