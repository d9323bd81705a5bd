/*
 * Shows one student's wrong-question detail for a teacher: the question stem as HTML in a web view
 * or as a picture, period and subject tags, and a pager with a teacher-analysis tab plus a
 * student-analysis tab when the detail allows it. The view model delivers data and user actions
 * through observed events, and this activity turns them into editor screens, popups and uploads.
 * Edited text or pictures come back through onActivityResult. Any local images are then uploaded
 * one by one and counted in picCount and uploadedCount. Only when every upload has finished
 * without failure is the shared currentTopicEditRequest sent to the view model, and the results it
 * reports back are copied into the held detail and the views.
 */
package com.daldalio.ctjl.teacher.ui.topic.student;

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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.daldalio.ctjl.print.TopicPrintPreviewActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicPartEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityTeacherWrongTopicDetailTabBinding;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.api.request.TopicEditRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TopicShowSingleRequest;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.entity.topic.TeacherTopicAnalysisDetail;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.ui.base.NormalTabPagerAdapter;
import com.daldalio.ctjl.teacher.ui.explain.separate.TopicSeparateExplainDetailActivity;
import com.daldalio.ctjl.teacher.ui.explain.separate.TopicSeparateExplainEditActivity;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicEditActivity;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicPicEditActivity;
import com.daldalio.ctjl.teacher.ui.topic.image.SupplementImageAdapter;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.HtmlUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.util.TopicUtil;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;
import com.daldalio.ctjl.teacher.widget.dialog.TopicDetailMenuAttachPopup;
import com.daldalio.ctjl.teacher.widget.dialog.TopicLabelCenterDialog;
import com.daldalio.tagview.TagView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own listener for the period/subject dialog submit and the drop-down menu clicks, so
 * those popups call straight back into onPeriodSubjectSubmit and onMenuItemClicked.
 */
public class TeacherWrongTopicDetailTabActivity extends BaseMVVMActivity<ActivityTeacherWrongTopicDetailTabBinding, TeacherWrongTopicDetailTabViewModel>
        implements TopicLabelCenterDialog.OnSubmitListener, TopicDetailMenuAttachPopup.OnMenuClickListener {

    /**
     * Current stem HTML, used both to feed the web view and as the starting text for the stem
     * editor; loadTopic sets it from the detail and updateEditContentView replaces it after a
     * successful text edit.
     */
    private String questionHtmlContent = "";
    private SupplementImageAdapter questionImageAdapter;

    /**
     * Detail last delivered by the view model; null until the first delivery, which is why most
     * handlers check it, and later edits write their results back into this same object so
     * printing and later editors see them.
     */
    private TeacherTopicAnalysisDetail teacherTopicAnalysisDetail;
    /**
     * Topic files split by relation type in loadTopic; only the question list is shown here, while
     * the answer and analysis lists are kept so updateEditContentView can rebuild the detail's
     * full file list.
     */
    private ArrayList<SupplementImage> questionImageList;
    private ArrayList<SupplementImage> answerImageList;
    private ArrayList<SupplementImage> analyzeImageList;
    /**
     * Kept so activity results and student updates can be forwarded; the student fragment stays
     * null when the detail has no student tab.
     */
    private TeacherTopicTeacherAnalysisFragment teacherAnalysisFragment;
    private TeacherTopicStudentAnalysisFragment studentAnalysisFragment;

    /**
     * Cached period and subject labels for the label dialog, fetched lazily the first time it is
     * opened.
     */
    private List<TopicLabel> topicLabels;
    /**
     * Local picture URIs returned by the picture editor; both stay null until an edit returns, and
     * while both are null editImage starts from the remote URLs instead.
     */
    private Uri originUri;
    private Uri erasureUri;
    /**
     * True selects originUri and false erasureUri when loadImage shows a local picture; it also
     * picks mode 0 or 1 for the stem upload request.
     */
    private boolean originOrErasureAfterEdit = true;
    /**
     * Per-batch upload bookkeeping: picCount counts started uploads, uploadedCount finished ones,
     * and uploadFailed records any empty result until the batch completes.
     */
    private int picCount = 0;
    private int uploadedCount = 0;
    private boolean uploadFailed = false;

    /**
     * Created once and kept after dismiss so later menu taps reuse the same popup.
     */
    private TopicDetailMenuAttachPopup menuAttachPopup;

    private long questionStudentId;
    private long studentId;
    private String studentName;

    /**
     * Request being assembled for the current edit; set when uploads start and read again by
     * updateTopic once they all finish.
     */
    private TopicEditRequest currentTopicEditRequest;

    /**
     * Opens the detail read-only; the five-argument form lets the caller set editable.
     */
    public static void startQuestion(Context context, long questionStudentId, long studentId, String studentName) {
        startQuestion(context, questionStudentId, studentId, studentName, false);
    }

    /**
     * The view model's editable flag read in initData comes from this extra; missing extras
     * default to 0, null and false there.
     */
    public static void startQuestion(Context context, long questionStudentId, long studentId, String studentName, boolean editable) {
        Intent intent = new Intent(context, TeacherWrongTopicDetailTabActivity.class);
        intent.putExtra("EXTRA_KEY_QUESTION_STUDENT_ID", questionStudentId);
        intent.putExtra("EXTRA_KEY_STUDENT_ID", studentId);
        intent.putExtra("EXTRA_KEY_STUDENT_NAME", studentName);
        intent.putExtra("EXTRA_KEY_TOPIC_DETAIL_EDITABLE", editable);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return 122;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teacher_wrong_topic_detail_tab;
    }

    @Override
    public TeacherWrongTopicDetailTabViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TeacherWrongTopicDetailTabViewModel.class);
    }

    @Override
    public void initView() {
        // Stretches the toolbar under the status bar; the EventBus registration here pairs with
        // unregistering first in onDestroy.
        dealToolbarWithStatusBar();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Every extra falls back to a default when absent; a question id of zero or less ends the
        // activity before the view model is initialised, so no detail request is made.
        questionStudentId = getIntent().getLongExtra("EXTRA_KEY_QUESTION_STUDENT_ID", 0L);
        studentId = getIntent().getLongExtra("EXTRA_KEY_STUDENT_ID", 0L);
        studentName = getIntent().getStringExtra("EXTRA_KEY_STUDENT_NAME");
        mViewModel.editable = getIntent().getBooleanExtra("EXTRA_KEY_TOPIC_DETAIL_EDITABLE", false);
        if (questionStudentId <= 0) {
            showToast("未找到题目");
            finish();
            return;
        }
        // Student id and name are handed to the view model before the detail is requested; the
        // detail comes back through getShowTopicContent into setTopicView.
        mViewModel.init(studentId, studentName);
        mViewModel.getTeacherAnalysisData(questionStudentId);
        setToolbar(false, R.string.wrong_topic_detail);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initViewObservable() {
        // Each observer below links a view-model event to an activity handler; observing with this
        // as owner ties them to the activity lifecycle.
        super.initViewObservable();

        /*填充题目信息*/
        mViewModel.getShowTopicContent().observe(this, this::setTopicView);

        /*显示编辑弹窗*/
        mViewModel.getTopicEditEvent().observe(this, this::editTopic);

        /*显示大图*/
        mViewModel.getShowFullImageEvent().observe(this, this::showFullPic);

        /*文字编辑成功*/
        mViewModel.getTopicContentEditSuccessEvent().observe(this, this::updateEditContentView);

        /*图片编辑成功*/
        mViewModel.getTopicPicEditSuccessEvent().observe(this, this::updatePicView);

        /*更新题目ID*/
        mViewModel.getUpdateQuestionIdEvent().observe(this, questionId -> {
            // A null id leaves the held detail unchanged.
            if (questionId != null) {
                teacherTopicAnalysisDetail.setQuestionId(questionId);
            }
        });

        /*更新所有题目类型*/
        mViewModel.getUpdateTopicLabelsEvent().observe(this, topicLabels -> {
            // Stores the freshly fetched labels and reopens the dialog, which now finds a
            // non-empty cache and shows instead of fetching again.
            this.topicLabels = topicLabels;
            showTopicLabelDialog();
        });

        /*更新题目类型／科目成功*/
        mViewModel.getTopicLabelEditSuccessEvent().observe(this, request -> {
            // Copies the submitted period and subject into the held detail and redraws the tags,
            // so both the tags and the next dialog default show the new choice.
            if (teacherTopicAnalysisDetail != null && request != null) {
                teacherTopicAnalysisDetail.setPeriodId(request.getPeriodId());
                teacherTopicAnalysisDetail.setSubjectId(request.getSubjectId());
                teacherTopicAnalysisDetail.setPeriodName(request.getPeriodName());
                teacherTopicAnalysisDetail.setSubjectName(request.getSubjectName());
                showTopicLabels();
            }
        });

        /*下拉菜单*/
        mViewModel.getShowMenuDialogEvent().observe(this, v -> {
            showDropMenuDialog();
        });

        mViewModel.getPrintTopicEvent().observe(this, v -> {
            if (teacherTopicAnalysisDetail != null) {
                // Print preview gets the held detail, including any edits already written back
                // into it.
                TopicPrintPreviewActivity.start(this, teacherTopicAnalysisDetail);
            }
        });

        mViewModel.getStartSeparateExplainEvent().observe(this, explainId -> {
            // Uses the activity's student id and name, which getUpdateStudentNameEvent may have
            // replaced.
            startSeparateExplain(explainId, studentId, studentName, mViewModel.editable);
        });

        mViewModel.getShowJoinEliteTopicTipEvent().observe(this, v -> {
            showJoinEliteTopicTipDialog();
        });

        mViewModel.getUpdateStudentNameEvent().observe(this, studentName -> {
            this.studentName = studentName;
        });

    }

    private void dealToolbarWithStatusBar() {
        // Example: with a 56-pixel toolbar and a 24-pixel status bar the toolbar becomes 80 pixels
        // tall with 24 pixels of top padding, so it draws under the status bar while its content
        // keeps its original 56-pixel band.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.toolbar.getLayoutParams();
        layoutParams.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(layoutParams);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    private void setToolbar(boolean showMenu, int titleResId) {
        if (mViewModel != null) {
            mViewModel.editMenuVisible.set(showMenu ? View.VISIBLE : View.GONE);
            // Zero or a negative id leaves the current title in place.
            if (titleResId > 0) {
                mViewModel.titleText.set(getString(titleResId));
            }
        }
    }

    private void setTopicView(TeacherTopicAnalysisDetail teacherTopicAnalysisDetail) {
        // The detail is stored first because showTopicLabels, checkEditOrSupplement and the later
        // handlers read the field, not the argument.
        this.teacherTopicAnalysisDetail = teacherTopicAnalysisDetail;

        loadTopic(teacherTopicAnalysisDetail);

        showTopicLabels();

        // Each delivery rebuilds the fragments and the pager adapter.
        initTabWithViewPager(teacherTopicAnalysisDetail);
    }

    private void initTabWithViewPager(TeacherTopicAnalysisDetail teacherTopicAnalysisDetail) {
        // Only status 1 adds the student tab; otherwise the tab strip is hidden, the pager has one
        // page and studentAnalysisFragment keeps whatever it held before.
        boolean hasStudentTab = (teacherTopicAnalysisDetail.getStudentAnalysisStatus() == 1);
        if (mViewModel != null) {
            mViewModel.analysisTabVisible.set(hasStudentTab ? View.VISIBLE : View.GONE);
        }
        List<Fragment> list = new ArrayList<>();
        list.add(teacherAnalysisFragment = TeacherTopicTeacherAnalysisFragment.newInstance(teacherTopicAnalysisDetail, mViewModel.editable, mViewModel.isAuthor));
        if (hasStudentTab) {
            list.add(studentAnalysisFragment = TeacherTopicStudentAnalysisFragment.newInstance(questionStudentId, studentId, hasStudentTab, false, mViewModel.editable));
        }
        mViewDataBinding.viewPager.setAdapter(new NormalTabPagerAdapter(getSupportFragmentManager(), list));
        mViewDataBinding.viewPager.setCanScroll(false);
        if (hasStudentTab) {
            // Titles are bound only when two pages exist; the second title formats the student's
            // name into its string resource.
            String[] tabTitles = new String[]{getString(R.string.analysis_of_teacher), getString(R.string.analysis_of_, studentName)};
            mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, tabTitles);
            mViewDataBinding.slidingTabLayout.setSnapOnTabClick(true);
        }
    }

    private void loadTopic(TeacherTopicAnalysisDetail teacherTopicAnalysisDetail) {
        if (teacherTopicAnalysisDetail == null) {
            return;
        }
        // Text topics render the stem HTML in the web view, whose page-finished handler hides the
        // loading view; picture topics load the remote image and hide the loading view after a
        // short delay instead.
        if (!mViewModel.picTopic) {
            questionHtmlContent = teacherTopicAnalysisDetail.getStemContent();
            setWebView(mViewDataBinding.questionWebView, questionHtmlContent, teacherTopicAnalysisDetail.getSource());
        } else {
            hideInitLoadingDelay();
            loadImage(false);
        }
        questionImageList = new ArrayList<>();
        answerImageList = new ArrayList<>();
        analyzeImageList = new ArrayList<>();
        if (teacherTopicAnalysisDetail.getTopicFileList() != null) {
            // Relation types 0, 1 and 2 sort images into question, answer and analysis lists; null
            // entries and any other type are dropped. Example: types [0, 2, 5, 0] give two
            // question images and one analysis image, and the 5 is dropped.
            for (SupplementImage image : teacherTopicAnalysisDetail.getTopicFileList()) {
                if (image == null) {
                    continue;
                }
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
        // A new adapter is attached on every load, and it shows only the question images.
        mViewDataBinding.questionRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        questionImageAdapter = new SupplementImageAdapter();
        mViewDataBinding.questionRecyclerView.setAdapter(questionImageAdapter);
        questionImageAdapter.setNewInstance(questionImageList);

        // Runs after the question list is filled so the supplement section's visibility matches
        // it.
        checkEditOrSupplement();
    }

    private void showTopicLabels() {
        if (teacherTopicAnalysisDetail == null) {
            return;
        }
        List<String> list = new ArrayList<>();
        if (!StringUtil.isTrimEmpty(teacherTopicAnalysisDetail.getPeriodName())) {
            // The " >" suffix marks a tag as tappable and is added only when the teacher may edit
            // and is the author, the same condition that attaches the click listener below.
            list.add(teacherTopicAnalysisDetail.getPeriodName() + ((mViewModel.editable && mViewModel.isAuthor) ? " >" : ""));
        }
        if (!StringUtil.isTrimEmpty(teacherTopicAnalysisDetail.getSubjectName())) {
            list.add(teacherTopicAnalysisDetail.getSubjectName() + ((mViewModel.editable && mViewModel.isAuthor) ? " >" : ""));
        }
        // The tag row is made visible even when both names are blank and the list is empty.
        mViewModel.topicLabelVisible.set(View.VISIBLE);
        mViewDataBinding.topicTagLayout.setTags(list);
        if (mViewModel.editable && mViewModel.isAuthor) {
            // Any tag opens the period/subject dialog; the other callbacks are left empty.
            mViewDataBinding.topicTagLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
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

                @Override
                public void onTagCrossClick(int position) {
                }
            });
        }
    }

    private void loadImage(boolean local) {
        // Clearing first drops the previous bitmap so an old picture doesn't stay while the new
        // one loads.
        mViewDataBinding.originImageView.setImageResource(0);
        if (local) {
            // Local mode shows the edited picture chosen by originOrErasureAfterEdit; remote mode
            // loads the question URL derived from the detail, with a placeholder.
            Uri uri = originOrErasureAfterEdit ? originUri : erasureUri;
            mViewDataBinding.originImageView.setImageURI(uri);
        } else {
            Glide.with(this).asBitmap()
                    .load(TopicUtil.getTopicQuestionUrl(teacherTopicAnalysisDetail))
                    .apply(new RequestOptions().placeholder(R.drawable.icon_image_default))
                    .into(mViewDataBinding.originImageView);
        }
    }

    private void checkEditOrSupplement() {
        if (teacherTopicAnalysisDetail == null || mViewModel == null) {
            return;
        }

        StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(questionHtmlContent));
        // A null or empty list hides the supplement image section; any image shows it.
        boolean questionImageEmpty = questionImageList == null || questionImageList.isEmpty();
        mViewModel.questionSupplementImageVisible.set(questionImageEmpty ? View.GONE : View.VISIBLE);
    }

    private void editTopic(TopicPartEnum topicPartEnum) {
        if (topicPartEnum == null) {
            return;
        }
        // Only QUESTION leads to an editor here; ANSWER and ANALYSE are accepted and ignored.
        switch (topicPartEnum) {
            case ANSWER:
                break;
            case QUESTION:
                editStem();
                break;
            case ANALYSE:
                break;
        }
    }

    private void showFullPic(boolean hasSrcView) {
        if (teacherTopicAnalysisDetail == null) {
            return;
        }
        // hasSrcView picks which view the viewer opens from: the picture itself, or a placeholder
        // view when no picture is on screen.
        new XPopup.Builder(this)
                .asImageViewer(hasSrcView ? mViewDataBinding.originImageView : mViewDataBinding.showOriginPicViewPlaceHolder,
                        TopicUtil.getTopicQuestionUrl(teacherTopicAnalysisDetail),
                        new CustomXPopupImageLoader())
                .show();
    }

    private void editStem() {
        // Picture topics go to the picture editor, text topics to the HTML editor with the current
        // stem and question images.
        if (mViewModel != null && mViewModel.picTopic) {
            editImage();
        } else {
            editStemContent(questionHtmlContent, questionImageList);
        }
    }

    /*编辑文字*/
    private void editStemContent(String htmlContent, ArrayList<SupplementImage> imageList) {
        // Non-authors and read-only screens get no editor; the result returns under
        // REQUEST_CODE_EDIT_TOPIC_CONTENT, and a missing detail sends source 0.
        if (mViewModel != null && mViewModel.editable && mViewModel.isAuthor) {
            int source = (teacherTopicAnalysisDetail == null) ? 0 : teacherTopicAnalysisDetail.getSource();
            TopicEditActivity.start(TeacherWrongTopicDetailTabActivity.this,
                    TopicPartEnum.QUESTION,
                    source,
                    htmlContent,
                    imageList,
                    false,
                    RequestCode.REQUEST_CODE_EDIT_TOPIC_CONTENT);
        }
    }

    /*更新文字*/
    private void updateRemoteEditContent(TopicPartEnum topicPartEnum, String htmlContent, ArrayList<SupplementImage> imageList) {
        // A fresh request is built per edit; marking it as supplement content makes uploadUriPic
        // read URIs from the stem image list and makes updateTopic send that list as the file
        // list.
        if (topicPartEnum == TopicPartEnum.QUESTION) {
            currentTopicEditRequest = new TopicEditRequest();
            currentTopicEditRequest.setCustomizeStem(htmlContent);
            currentTopicEditRequest.setStemImageList(imageList);
            currentTopicEditRequest.setSupplementContent(true);
            uploadSupplementPics();
        }
    }

    /*上传题目图片*/
    private void uploadStemImages() {
        uploadedCount = 0;
        picCount = 0;
        // The third argument is 0 when the origin picture was chosen and 1 for the erasure
        // picture. Each non-null URI starts one upload; if both are null no upload starts and
        // nothing is sent from here.
        currentTopicEditRequest = new TopicEditRequest(originUri, erasureUri, originOrErasureAfterEdit ? 0 : 1);
        if (originUri != null) {
            uploadStemPic(currentTopicEditRequest, true);
        }
        if (erasureUri != null) {
            uploadStemPic(currentTopicEditRequest, false);
        }
    }

    /*上传补充题目图片*/
    private void uploadSupplementPics() {
        // Counters reset before the loop so picCount counts only this batch. Images that already
        // have a file URL are kept as they are; only those with a blank URL are uploaded, each
        // under its index in the stem list.
        uploadedCount = 0;
        picCount = 0;
        if (currentTopicEditRequest != null) {
            ArrayList<SupplementImage> stemImageList = currentTopicEditRequest.getStemImageList();
            if (stemImageList != null && !stemImageList.isEmpty()) {
                for (int i = 0; i < stemImageList.size(); i++) {
                    SupplementImage image = stemImageList.get(i);
                    if (image != null && StringUtil.isTrimEmpty(image.getFileUrl())) {
                        uploadSupplementPic(currentTopicEditRequest, TopicPartEnum.QUESTION, i);
                    }
                }
            }
        }
        Log.d("zhou", "uploading pic count = " + picCount);
        // Example: a stem list of three images, two of them without a URL, gives picCount 2, so
        // the loading view shows and updateTopic waits for onImageSingleUploadFinish; with nothing
        // to upload the request goes out at once.
        if (picCount == 0) {
            updateTopic();
        } else {
            showTransLoadingView(true, "正在上传…");
        }
    }

    private void updateTopic() {
        if (currentTopicEditRequest != null) {
            // Text edits send the stem images as the topic file list; picture edits drop the local
            // URIs before sending, leaving the uploaded URLs set by onImageSingleUploadFinish.
            if (currentTopicEditRequest.isSupplementContent()) {
                currentTopicEditRequest.setTopicFileList(currentTopicEditRequest.getStemImageList());
            } else {
                currentTopicEditRequest.setOriginUri(null);
                currentTopicEditRequest.setErasureUri(null);
            }
            if (mViewModel != null) {
                mViewModel.updateTopic(currentTopicEditRequest);
            }
        }
    }

    /*更新文本*/
    private void updateEditContentView(TopicEditRequest request) {
        if (request == null) {
            return;
        }
        // Applies a confirmed text edit: the web view is updated in place through its addTopic
        // script rather than reloaded, and the detail's stem is replaced.
        questionHtmlContent = request.getCustomizeStem();
        updateWebView(mViewDataBinding.questionWebView, questionHtmlContent);

        questionImageList = request.getStemImageList();
        questionImageAdapter.setNewInstance(questionImageList);

        teacherTopicAnalysisDetail.setStemContent(questionHtmlContent);
        // The detail's file list is rebuilt in question, answer, analysis order so later loads and
        // editors see the edited question images alongside the untouched others.
        ArrayList<SupplementImage> allImages = new ArrayList<>();
        if (questionImageList != null) {
            allImages.addAll(questionImageList);
        }
        if (answerImageList != null) {
            allImages.addAll(answerImageList);
        }
        if (analyzeImageList != null) {
            allImages.addAll(analyzeImageList);
        }
        teacherTopicAnalysisDetail.setTopicFileList(allImages);
        checkEditOrSupplement();
    }

    /*编辑图片*/
    private void editImage() {
        if (mViewModel != null && mViewModel.editable && mViewModel.isAuthor) {
            // With no local edit yet, the editor starts from the detail's remote URLs, and
            // invokeErase 1 passes false, the value originOrErasureAfterEdit uses for the erasure
            // picture. After an earlier edit it reopens the local URIs with the previous choice.
            if (originUri == null && erasureUri == null) {
                if (teacherTopicAnalysisDetail != null) {
                    TopicPicEditActivity.start(this,
                            teacherTopicAnalysisDetail.getQuestionUrl(),
                            teacherTopicAnalysisDetail.getEraseNoteUrl(),
                            teacherTopicAnalysisDetail.getInvokeErase() == 1 ? false : true,
                            teacherTopicAnalysisDetail,
                            false,
                            RequestCode.REQUEST_CODE_TOPIC_PIC_EDIT
                    );
                }
            } else {
                TopicPicEditActivity.start(this,
                        originUri, erasureUri,
                        originOrErasureAfterEdit,
                        teacherTopicAnalysisDetail,
                        false,
                        RequestCode.REQUEST_CODE_TOPIC_PIC_EDIT);
            }
        }
    }

    /*更新图片*/
    private void updatePicView(TopicEditRequest request) {
        // Shows the local picture chosen in the editor without waiting for a reload, then copies
        // the uploaded URLs and erase mode into the detail.
        loadImage(true);
        if (request != null && teacherTopicAnalysisDetail != null) {
            teacherTopicAnalysisDetail.setQuestionUrl(request.getQuestionUrl());
            teacherTopicAnalysisDetail.setEraseNoteUrl(request.getEraseNoteUrl());
            teacherTopicAnalysisDetail.setInvokeErase(request.getInvokeErase());
        }
    }

    private void updateWebView(final WebView mWebView, @Nullable final String richContent) {
        // Null content is sent as an empty string; this only calls addTopic on the page already
        // loaded by setWebView.
        final String content = richContent == null ? "" : richContent;
        int source = (teacherTopicAnalysisDetail == null) ? 0 : teacherTopicAnalysisDetail.getSource();
        if (mWebView != null) {
            // The topic is passed as one JSON argument holding the source and the transformed
            // content.
            mWebView.evaluateJavascript("javascript:addTopic("
                    + JsonParser.toJson(new TopicShowSingleRequest(source, StringUtil.transformPolarisString(content)))
                    + ")", null);
        }
    }

    /*开始错题讲解*/
    public void startSeparateExplain(Long studentSeparateExplainId, long studentId, String studentName, boolean editable) {
        // A null id counts as 0. An existing explanation opens its detail screen; with none, only
        // an editable screen opens the editor, whose result returns under
        // REQUEST_CODE_SEPARATE_EXPLAIN_EDIT; otherwise nothing happens.
        long explainId = studentSeparateExplainId == null ? 0L : studentSeparateExplainId;
        if (explainId > 0) {
            TopicSeparateExplainDetailActivity.start(this, explainId, studentName, editable);
        } else if (editable) {
            long questionId = teacherTopicAnalysisDetail != null ? teacherTopicAnalysisDetail.getQuestionId() : 0L;
            TopicSeparateExplainEditActivity.start(this, questionId, studentId, studentName, RequestCode.REQUEST_CODE_SEPARATE_EXPLAIN_EDIT);
        }
    }

    private void showTopicLabelDialog() {
        if (teacherTopicAnalysisDetail == null) {
            return;
        }
        // An empty cache triggers a fetch; the labels come back through getUpdateTopicLabelsEvent,
        // which calls this method again.
        if (topicLabels == null || topicLabels.isEmpty()) {
            mViewModel.getTopicLabels();
        } else {
            // The dialog preselects the detail's current period and subject and reports the choice
            // to onPeriodSubjectSubmit.
            TopicLabelCenterDialog dialog = new TopicLabelCenterDialog(this)
                    .setWithCancel(true)
                    .setSourceData(this.topicLabels)
                    .setDefaultPeriodLabel(new TopicLabel(teacherTopicAnalysisDetail.getPeriodId(), teacherTopicAnalysisDetail.getPeriodName(), "PERIOD"))
                    .setDefaultSubjectLabel(new TopicLabel(teacherTopicAnalysisDetail.getSubjectId(), teacherTopicAnalysisDetail.getSubjectName(), "SUBJECT"))
                    .setOnSubmitListener(this);

            // Dialog width is capped at 85% of the screen; for example, a 1080-pixel screen gives
            // 918 pixels. It is destroyed on dismiss, so each opening builds a new one.
            new XPopup.Builder(this)
                    .maxWidth((int) (ScreenUtil.screenWidth * 0.85F))
                    .hasStatusBarShadow(false)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .isDestroyOnDismiss(true)
                    .autoDismiss(true)
                    .asCustom(dialog)
                    .show();
        }
    }

    /**
     * 显示下拉菜单
     */
    private void showDropMenuDialog() {
        // The first call builds the popup anchored below the menu icon; isDestroyOnDismiss(false)
        // keeps it, so later calls only show it again.
        if (menuAttachPopup == null) {
            menuAttachPopup = (TopicDetailMenuAttachPopup) new XPopup.Builder(this)
                    .isDestroyOnDismiss(false)
                    .offsetX(ScreenUtil.dip2px(-16f))
                    .offsetY(ScreenUtil.dip2px(-6f))
                    .popupPosition(PopupPosition.Bottom)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromRightTop)
                    .hasShadowBg(false)
                    .atView(mViewDataBinding.menuImageView)
                    .asCustom(new TopicDetailMenuAttachPopup(this).setOnMenuClickListener(this))
                    .show();
        }
        menuAttachPopup.show();
    }

    private void hideInitLoadingDelay() {
        if (mViewModel != null) {
            // The 300 ms timer is added to the view model's subscriptions and delivers on the
            // schedulers set by applySchedulers; without a view model the loading view is hidden
            // at once.
            mViewModel.addSubscribe(
                    Observable.timer(300, TimeUnit.MILLISECONDS)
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

    @Override
    public void onPeriodSubjectSubmit(TopicLabel periodLabel, TopicLabel subjectLabel) {
        // Both labels must be present; their ids go through Long.valueOf for the request, and
        // success comes back through getTopicLabelEditSuccessEvent.
        if (mViewModel != null && periodLabel != null && subjectLabel != null) {
            TopicEditRequest request = new TopicEditRequest(Long.valueOf(periodLabel.getId()), Long.valueOf(subjectLabel.getId()),
                    periodLabel.getLabelName(), subjectLabel.getLabelName());
            mViewModel.updateTopic(request);
        }
    }

    /**
     * 下拉菜单单击事件
     */
    @Override
    public void onMenuItemClicked(int position) {
        // Only the first menu item is handled; it asks for confirmation before deleting.
        if (position == 0) {
            showDeleteConfirmDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both fragments first, whatever its code, before the activity
        // handles its own request codes.
        if (teacherAnalysisFragment != null) {
            teacherAnalysisFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (studentAnalysisFragment != null) {
            studentAnalysisFragment.onActivityResult(requestCode, resultCode, data);
        }
        // Only OK results are applied; a cancelled editor leaves all state as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RequestCode.REQUEST_CODE_EDIT_TOPIC_CONTENT:
                    if (data != null) {
                        // A missing part enum drops the result; otherwise the new HTML and image
                        // list start the upload-then-update flow.
                        TopicPartEnum topicPartEnum = (TopicPartEnum) data.getSerializableExtra("EXTRA_KEY_TOPIC_PART_ENUM");
                        String htmlContent = data.getStringExtra("EXTRA_KEY_TOPIC_EDIT_CONTENT");
                        ArrayList<SupplementImage> imageList = data.getParcelableArrayListExtra("EXTRA_KEY_TOPIC_EDIT_IMAGE_LIST");
                        if (topicPartEnum != null) {
                            updateRemoteEditContent(topicPartEnum, htmlContent, imageList);
                        }
                    }
                    break;
                case RequestCode.REQUEST_CODE_TOPIC_PIC_EDIT:
                    if (data != null) {
                        // The returned URIs and choice replace the previous local picture state
                        // before their uploads start.
                        originUri = data.getParcelableExtra("EXTRA_KEY_TOPIC_ORIGIN_PIC_URI");
                        erasureUri = data.getParcelableExtra("EXTRA_KEY_TOPIC_ERASURE_PIC_URI");
                        originOrErasureAfterEdit = data.getBooleanExtra("EXTRA_KEY_TOPIC_PIC_ORIGIN_OR_ERASURE", true);
                        uploadStemImages();
                    }
                    break;
                case RequestCode.REQUEST_CODE_SEPARATE_EXPLAIN_EDIT:
                    if (data != null) {
                        // Both fragments update their student rows; the view model is updated only
                        // when the edited student is the one this screen shows.
                        long selectedStudentId = data.getLongExtra("EXTRA_KEY_STUDENT_ID", 0L);
                        long separateExplainId = data.getLongExtra("EXTRA_KEY_SEPARATE_EXPLAIN_ID", 0L);
                        if (teacherAnalysisFragment != null) {
                            teacherAnalysisFragment.updateMistakeStudentSeparateExplainStatus(selectedStudentId, separateExplainId);
                        }
                        if (studentAnalysisFragment != null) {
                            studentAnalysisFragment.updateMistakeStudentSeparateExplainStatus(selectedStudentId, separateExplainId);
                        }
                        if (selectedStudentId > 0 && selectedStudentId == studentId && mViewModel != null) {
                            mViewModel.updateSeparateExplain(separateExplainId);
                        }
                    }
                default:break;
            }
        }
    }

    /**
     * 上传题目图片
     */
    private void uploadStemPic(final TopicEditRequest topicEditRequest, final boolean originPic) {
        // Stem uploads pass no part enum, so uploadUriPic reads the origin or erasure URI.
        uploadUriPic(topicEditRequest, originPic, null, 0);
    }

    /**
     * 上传补充题目图片
     */
    private void uploadSupplementPic(TopicEditRequest topicEditRequest, TopicPartEnum topicPartEnum, int position) {
        // Supplement uploads never use the originPic flag; the part and index select the image.
        uploadUriPic(topicEditRequest, false, topicPartEnum, position);
    }

    private void uploadUriPic(final TopicEditRequest topicEditRequest, final boolean originPic,
                              final TopicPartEnum topicPartEnum, final int position) {
        // Counted before anything can finish, so the caller's loop sees the full batch size before
        // any completion compares the counts.
        picCount++;
        Uri uri = null;
        if (topicEditRequest.isSupplementContent() && topicPartEnum != null) {
            List<SupplementImage> supplementImages = null;
            switch (topicPartEnum) {
                case ANSWER:
                    supplementImages = topicEditRequest.getAnswerImageList();
                    break;
                case QUESTION:
                    supplementImages = topicEditRequest.getStemImageList();
                    break;
                case ANALYSE:
                    supplementImages = topicEditRequest.getAnalyzeImageList();
                    break;
                default:
                    break;
            }
            // An out-of-range index or a missing list leaves the URI null, which ends as a failed
            // upload.
            if (position >= 0 && supplementImages != null && supplementImages.size() > position) {
                uri = supplementImages.get(position).getImageUri();
            }
        } else {
            uri = originPic ? topicEditRequest.getOriginUri() : topicEditRequest.getErasureUri();
        }
        if (uri == null) {
            // Reported after the caller's loop has counted every upload.
            getHandler().post(() -> onImageSingleUploadFinish(topicEditRequest, "", originPic, topicPartEnum, position));
        } else {
            // The object key is built from the teacher's company id, the image type, the "stem"
            // folder and the file name; a blank file name yields an empty key.
            String fileName = FileUtil.getFileNameFromUri(this, uri);
            String ossUrl = StringUtil.isTrimEmpty(fileName) ? "" :
                    FileUploadHelper.getObjectKey(AppRepository.getInstance(this).getTeacherUser().getCompanyId(),
                            FileTypeEnum.IMAGE,
                            "stem",
                            fileName);
            // Success and failure each report back once, failure with an empty URL, so every
            // started upload is counted as finished.
            FileUploadHelper.uploadFile2Oss(this, uri, FileTypeEnum.IMAGE, ossUrl, new OssUploadSimpleCallback() {
                @Override
                public void onSuccess(PutObjectRequest putObjectRequest, String ossPath) {
                    onImageSingleUploadFinish(topicEditRequest, ossPath, originPic, topicPartEnum, position);
                }

                @Override
                public void onFailure(PutObjectRequest putObjectRequest, Throwable throwable) {
                    onImageSingleUploadFinish(topicEditRequest, "", originPic, topicPartEnum, position);
                }
            });
        }
    }


    /**
     * 图片单个上传完成
     */
    private void onImageSingleUploadFinish(TopicEditRequest topicEditRequest, String picUrl, boolean originPic,
                                           TopicPartEnum topicPartEnum,
                                           int position) {
        // Each call closes one upload; any empty URL marks the whole batch as failed.
        uploadedCount++;
        Log.d("zhou", "picCount = " + picCount);
        Log.d("zhou", "uploadedCount = " + uploadedCount);
        if (!StringUtil.isTrimEmpty(picUrl)) {
            if (topicEditRequest.isSupplementContent() && topicPartEnum != null) {
                List<SupplementImage> supplementImages = null;
                switch (topicPartEnum) {
                    case ANSWER:
                        supplementImages = topicEditRequest.getAnswerImageList();
                        break;
                    case QUESTION:
                        supplementImages = topicEditRequest.getStemImageList();
                        break;
                    case ANALYSE:
                        supplementImages = topicEditRequest.getAnalyzeImageList();
                        break;
                    default:
                        break;
                }
                // On success the supplement image gets its remote URL and loses its local URI, so
                // a later upload pass skips it because its file URL is no longer blank.
                if (position >= 0 && supplementImages != null && supplementImages.size() > position) {
                    supplementImages.get(position).setFileUrl(picUrl);
                    supplementImages.get(position).setImageUri(null);
                }
            } else {
                // Stem uploads store the origin picture's URL as the question URL and the erasure
                // picture's as the erase-note URL.
                if (originPic) {
                    topicEditRequest.setQuestionUrl(picUrl);
                } else {
                    topicEditRequest.setEraseNoteUrl(picUrl);
                }
            }
        } else {
            uploadFailed = true;
        }
        // The batch closes when the last upload reports: loading is hidden, then either the
        // request goes out or, after any failure, a retry prompt shows and the flag is cleared for
        // the next batch. Example: picCount 2 with one failure shows the prompt and sends nothing.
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

    private void setWebView(final WebView mWebView, final String richContent, final int source) {
        Log.d("zhou", "richContent = " + richContent);
        // The client is set before loadUrl so the topic is injected through addTopic once the
        // local page has loaded, and the loading view is hidden only then.
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                mWebView.evaluateJavascript("javascript:addTopic("
                        + JsonParser.toJson(new TopicShowSingleRequest(source, StringUtil.transformPolarisString(richContent)))
                        + ")", null);
                hideInitLoadingDelay();
            }
        });
        // JavaScript must stay enabled for the addTopic calls here and in updateWebView.
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAppCacheEnabled(false);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setBlockNetworkImage(false);

        //使用缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置缓存区大小
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        //设置缓存路径
        String cacheDirectory = getDir("appcache", Context.MODE_PRIVATE).getPath();
        settings.setAppCachePath(cacheDirectory);
        //设置数据库缓存路径
        String dbCacheDirectory = getDir("databases", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(dbCacheDirectory);
        //设置定位的数据库路径
        String gpsCacheDirectory = getDir("geolocation", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationDatabasePath(gpsCacheDirectory);
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        //提高渲染的优先级
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        settings.setBlockNetworkImage(false);
        //不保存密码
        settings.setSavePassword(false);

        // Loads the bundled topic page from the app's assets; the content itself arrives only
        // through the page-finished script.
        mWebView.loadUrl("file:///android_asset/www/topic.html");
    }

    @Override
    public void onDestroy() {
        // Unregistered before anything else so no event reaches a half-destroyed activity; the web
        // view teardown is wrapped so super.onDestroy runs even if it throws.
        EventBus.getDefault().unregister(this);
        try {
            destroyWebView(mViewDataBinding.questionWebView);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    private void destroyWebView(WebView mWebView) {
        if (mWebView != null) {
            // Detached from its parent before being cleared and destroyed.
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

    /**
     * 更新错题的学生数据
     */
    public void updateMistakeStudentData(List<StudentContact> contactList) {
        // Public so other code can push a new student list; each fragment that exists receives it.
        if (teacherAnalysisFragment != null) {
            teacherAnalysisFragment.updateMistakeStudentData(contactList);
        }
        if (studentAnalysisFragment != null) {
            studentAnalysisFragment.updateMistakeStudentData(contactList);
        }
    }

    /**
     * 删除错题
     */
    private void showDeleteConfirmDialog() {
        // The confirm action asks the view model to remove the topic; cancelling does nothing.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.sure_to_delete_this_wrong_topic),
                        getString(R.string.cancel), getString(R.string.make_sure), () -> {
                            if (mViewModel != null) {
                                mViewModel.removeTopic();
                            }
                        }, null,
                        false, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * 加入精品题
     */
    private void showJoinEliteTopicTipDialog() {
        // The dialog's callback value is passed straight to joinEliteTopic.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asConfirm(this,
                        getString(R.string.warm_prompt),
                        getString(R.string.join_elite_topic_tip),
                        getString(R.string.cancel),
                        getString(R.string.sure),
                        joinElite -> {
                            if (mViewModel != null) {
                                mViewModel.joinEliteTopic(joinElite);
                            }
                        },
                        null,
                        false,
                        getString(R.string.do_not_note_next_time)))
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg eventMsg) {
        if (eventMsg == null) {
            return;
        }

        switch (eventMsg.getCode()) {
            case 43:
                // A String payload becomes the new erase-note URL, and the local URIs are cleared
                // so the next picture edit starts again from the remote URLs.
                if (eventMsg.getData() instanceof String && teacherTopicAnalysisDetail != null) {
                    String path = (String) eventMsg.getData();
                    teacherTopicAnalysisDetail.setEraseNoteUrl(path);
                    originUri = null;
                    erasureUri = null;
                }
                break;
            default:
                break;
        }
    }
}
