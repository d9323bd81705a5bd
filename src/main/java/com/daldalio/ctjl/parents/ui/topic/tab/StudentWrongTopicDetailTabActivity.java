/*
 * Shows one student's wrong question, loaded by the view model from the id in the launch intent,
 * and lets an editing author change it. When the detail arrives, the stem is drawn either as HTML
 * in a WebView that loads a bundled page or as a picture. Supplement images are split by relation
 * type, period and subject appear as tags, and a view pager holds the student's own analysis plus
 * one tab per teacher analysis. Edits open other activities, whose results come back in
 * onActivityResult. New pictures are then uploaded to OSS, tracked by shared counters, and packed
 * into currentTopicEditRequest for the view model, whose success events update the cached detail
 * and the views.
 */
package com.daldalio.ctjl.parents.ui.topic.tab;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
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
import com.daldalio.ctjl.teacher.databinding.ActivityStudentWrongTopicDetailTabBinding;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.api.request.TopicEditRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TopicShowSingleRequest;
import com.daldalio.ctjl.teacher.entity.topic.CompanyAnalysis;
import com.daldalio.ctjl.teacher.entity.topic.StudentTopicAnalysisDetail;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.ui.base.NormalTabPagerAdapter;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicEditActivity;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicPicEditActivity;
import com.daldalio.ctjl.teacher.ui.topic.image.SupplementImageAdapter;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.HtmlUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.util.TopicUtil;
import com.daldalio.ctjl.teacher.widget.dialog.BottomListDialog;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;
import com.daldalio.ctjl.teacher.widget.dialog.TopicLabelCenterDialog;
import com.daldalio.tagview.TagView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Dialogs, edits and navigation are driven by view-model events observed in initViewObservable.
 * studentTopicAnalysisDetail is the cached copy of the server detail, and every successful edit is
 * written back into it.
 */
public class StudentWrongTopicDetailTabActivity extends BaseMVVMActivity<ActivityStudentWrongTopicDetailTabBinding, StudentWrongTopicDetailTabViewModel>
        implements TopicLabelCenterDialog.OnSubmitListener {
    /**
     * Kept so onActivityResult can pass every result on to this tab, because a fragment in a pager
     * does not get activity results on its own.
     */
    private StudentTopicMyAnalysisFragment myAnalysisFragment;
    /**
     * Stays null until the first show-content event, which is why most handlers check it before
     * use.
     */
    private StudentTopicAnalysisDetail studentTopicAnalysisDetail;
    /**
     * Current stem HTML; it is what a text edit starts from, and it is replaced after a successful
     * edit.
     */
    private String questionHtmlContent = "";
    private SupplementImageAdapter questionImageAdapter;
    /**
     * Supplement images grouped by relation type in loadTopic. Answer and analysis images are only
     * held here so they can be joined back into the topic file list after a stem edit.
     */
    private ArrayList<SupplementImage> questionImageList, answerImageList, analyzeImageList;
    /**
     * Local pictures returned by the picture editor. They are null until an edit finishes and are
     * cleared again when an auto-erasure event arrives.
     */
    private Uri originUri, erasureUri;
    /**
     * Chooses which picture is shown and sent: true means the original, false the erased one. It
     * becomes the 0 or 1 that uploadStemImages passes to the request.
     */
    private boolean originOrErasureAfterEdit = true;

    /**
     * Period and subject choices for the label dialog, fetched on first use and then reused.
     */
    private List<TopicLabel> topicLabels;

    /**
     * Opens the detail read-only, because editable defaults to false.
     */
    public static void startQuestion(Context context, long questionStudentId) {
        startQuestion(context, questionStudentId, false);
    }

    /**
     * Both values go into the intent as extras and are read back in initData under the same keys.
     */
    public static void startQuestion(Context context, long questionStudentId, boolean editable) {
        Intent intent = new Intent(context, StudentWrongTopicDetailTabActivity.class);
        intent.putExtra("EXTRA_KEY_QUESTION_STUDENT_ID", questionStudentId);
        intent.putExtra("EXTRA_KEY_TOPIC_DETAIL_EDITABLE", editable);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_wrong_topic_detail_tab;
    }

    @Override
    public int getBindingVariable() {
        return 111;
    }

    @Override
    public StudentWrongTopicDetailTabViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentWrongTopicDetailTabViewModel.class);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        dealToolbarWithStatusBar();
        setTitleText(R.string.wrong_topic_detail);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // A missing id reads as 0, so the check below also catches launches without the extra.
        long questionStudentId = getIntent().getLongExtra("EXTRA_KEY_QUESTION_STUDENT_ID", 0);
        mViewModel.editable = getIntent().getBooleanExtra("EXTRA_KEY_TOPIC_DETAIL_EDITABLE", false);
        // Without a valid id there is nothing to fetch, so the screen closes at once with a toast.
        if(questionStudentId <= 0) {
            showToast("未找到题目");
            finish();
            return;
        }
        mViewModel.getStudentTopicAnalysisData(questionStudentId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The show-content event carries the whole detail and builds the page; every other event
        // reacts to a user action or to a server reply.
        mViewModel.getShowTopicContent().observe(this, this::setTopicView);
        mViewModel.getTopicEditEvent().observe(this, this::editTopic);
        mViewModel.getShowFullImageEvent().observe(this, this::showFullPic);
        mViewModel.getTopicContentEditSuccessEvent().observe(this, this::updateEditContentView);
        mViewModel.getTopicPicEditSuccessEvent().observe(this, this::updatePicView);
        // The labels fetched by showTopicLabelDialog arrive here; they are stored first so the
        // second call finds a filled list and opens the dialog.
        mViewModel.getUpdateTopicLabelsEvent().observe(this, topicLabels -> {
            this.topicLabels = topicLabels;
            showTopicLabelDialog();
        });
        mViewModel.getUpdateQuestionIdEvent().observe(this, questionId -> {
            if(questionId != null) {
                studentTopicAnalysisDetail.setQuestionId(questionId);
            }
        });
        mViewModel.getShowMasterConfirmDialogEvent().observe(this, aVoid -> {
            showMasterConfirmDialog();
        });
        mViewModel.getShowReviewTipDialogEvent().observe(this, aVoid -> {
            showReviewTipDialog();
        });
        mViewModel.getShowMenuDialogEvent().observe(this, aVoid -> {
            showMenuDialog();
        });
        mViewModel.getDeleteTopicEvent().observe(this, aVoid -> {
            showDeleteConfirmDialog();
        });
        mViewModel.getShowTopicMasterTipDialogEvent().observe(this, aVoid -> {
            showTopicMasterTipDialog();
        });
        // After a successful period or subject change, the values from the request are copied into
        // the cached detail so the tags are redrawn without a new fetch.
        mViewModel.getTopicLabelEditSuccessEvent().observe(this, topicLabelEditRequest -> {
            if(studentTopicAnalysisDetail != null && topicLabelEditRequest != null) {
                studentTopicAnalysisDetail.setPeriodId(topicLabelEditRequest.getPeriodId());
                studentTopicAnalysisDetail.setSubjectId(topicLabelEditRequest.getSubjectId());
                studentTopicAnalysisDetail.setPeriodName(topicLabelEditRequest.getPeriodName());
                studentTopicAnalysisDetail.setSubjectName(topicLabelEditRequest.getSubjectName());
                showTopicLabels();
            }
        });
        mViewModel.getPrintTopicEvent().observe(this, o -> {
            if(studentTopicAnalysisDetail != null) {
                TopicPrintPreviewActivity.start(StudentWrongTopicDetailTabActivity.this, studentTopicAnalysisDetail);
            }
        });
    }

    /**
     * Grows the toolbar by the status bar height and pads its top by the same amount, so its
     * contents sit below the status bar. A null outline provider on the app bar removes its
     * elevation shadow.
     */
    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.toolbar.getLayoutParams();
        layoutParams.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(layoutParams);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
        mViewDataBinding.collapsingContentLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        mViewDataBinding.appBarLayout.setOutlineProvider(null);
    }

    private void setTitleText(int strResId) {
        if (mViewModel != null && strResId > 0) {
            mViewModel.titleText.set(getString(strResId));
        }
    }

    /**
     * The cached detail must be assigned first, because loadTopic's helpers and showTopicLabels
     * read the field rather than the parameter.
     */
    private void setTopicView(StudentTopicAnalysisDetail topicDetail) {
        studentTopicAnalysisDetail = topicDetail;
        loadTopic(studentTopicAnalysisDetail);
        showTopicLabels();
        initTabWithViewPager(topicDetail);
    }

    /**
     * The first tab always holds the student's own analysis, and each non-null teacher analysis
     * adds one more. The tab strip is bound only when teacher analyses exist; otherwise it stays
     * hidden and the pager holds a single page.
     */
    private void initTabWithViewPager(StudentTopicAnalysisDetail topicDetail) {
        List<CompanyAnalysis> analysisList = topicDetail.getCompanyAnalysisList();
        boolean showCompanyAnalysis = analysisList != null && !analysisList.isEmpty();
        if (mViewModel != null) {
            mViewModel.analysisTabVisible.set(showCompanyAnalysis ? View.VISIBLE : View.GONE);
        }
        List<Fragment> fragments = new ArrayList<>();
        // Sized for every list entry, but null entries are skipped below. For example, a list of 3
        // with one null gives count 4 and 3 fragments, so the titles are cut to 3 with
        // Arrays.copyOf.
        int count = showCompanyAnalysis ? analysisList.size() + 1 : 1;
        String[] tabTitles = new String[count];
        tabTitles[0] = getString(R.string.my_analysis);
        myAnalysisFragment = StudentTopicMyAnalysisFragment.newInstance(topicDetail, mViewModel.editable, mViewModel.isAuthor);
        fragments.add(myAnalysisFragment);
        if (showCompanyAnalysis) {
            for (int i = 0; i < analysisList.size(); i++) {
                CompanyAnalysis analysis = analysisList.get(i);
                if (analysis == null) {
                    continue;
                }
                // The title slot equals the fragment count before adding, and the teacher index is
                // that count minus one, so the first teacher gets index 0. The only-one-teacher
                // test uses the raw list size, which includes null entries.
                tabTitles[fragments.size()] = getTeacherAnalysisTabName(analysisList.size() == 1, analysis, fragments.size() - 1);
                StudentTopicTeacherAnalysisFragment teacherAnalysisFragment = StudentTopicTeacherAnalysisFragment.newInstance(topicDetail.getQuestionStudentId().longValue(), analysis);
                fragments.add(teacherAnalysisFragment);
            }
        }
        mViewDataBinding.viewPager.setAdapter(new NormalTabPagerAdapter(getSupportFragmentManager(), fragments));
        // Swiping between tabs is turned off, so pages change only through the tab strip.
        mViewDataBinding.viewPager.setCanScroll(false);
        if(showCompanyAnalysis) {
            mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, Arrays.copyOf(tabTitles, fragments.size()));
            mViewDataBinding.slidingTabLayout.setSnapOnTabClick(true);
        }
    }

    /**
     * A single teacher gets a plain title; with several teachers each title carries a Chinese
     * ordinal.
     */
    private String getTeacherAnalysisTabName(boolean onlyOneTeacher, CompanyAnalysis companyAnalysis, int index) {
        if(onlyOneTeacher) {
            return getString(R.string.analysis_of_teacher);
        } else {
            return getString(R.string.analysis_of_teacher_, getChineseIndex(index));
        }
    }

    /**
     * The index is zero-based, so 0 gives "一" and 9 gives "十". From 10 up, an Arabic number one
     * higher is returned, for example 10 gives "11".
     */
    private String getChineseIndex(int index) {
        String[] chineseIndexArray = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
        if(index < 10) {
            return chineseIndexArray[index];
        }
        return (index + 1) + "";
    }

    /**
     * Text questions hide the loading view once the WebView page has finished; picture questions
     * hide it here, after a short delay, and load the remote picture.
     */
    private void loadTopic(StudentTopicAnalysisDetail topicDetail) {
        if (topicDetail == null) {
            return;
        }
        if(!mViewModel.picTopic) {
            questionHtmlContent = topicDetail.getStemContent();
            setWebView(mViewDataBinding.questionWebView, questionHtmlContent, topicDetail.getSource());
        } else {
            hideInitLoadingDelay();
            loadImage(false);
        }
        // The lists are rebuilt on every load so images from an earlier detail do not linger.
        // Images with any relation type other than 0, 1 or 2 are not placed in any list.
        questionImageList = new ArrayList<>();
        answerImageList = new ArrayList<>();
        analyzeImageList = new ArrayList<>();
        if(topicDetail.getTopicFileList() != null) {
            for(SupplementImage supplementImage : topicDetail.getTopicFileList()) {
                if(supplementImage != null) {
                    // relation type: 0 question, 1 answer, 2 analysis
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
                    }
                }
            }
        }
        //题干补充图片列表
        mViewDataBinding.questionRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        questionImageAdapter = new SupplementImageAdapter();
        mViewDataBinding.questionRecyclerView.setAdapter(questionImageAdapter);
        questionImageAdapter.setNewInstance(questionImageList);
        checkEditOrSupplement();
    }

    /**
     * Tags are drawn from period and subject names, and blank names are skipped. With edit rights
     * each tag gets a " >" suffix and a click listener that opens the label dialog; without them
     * the tags only display.
     */
    private void showTopicLabels() {
        if(null == studentTopicAnalysisDetail) {
            return;
        }
        List<String> labels = new ArrayList<>();
        if(!StringUtil.isTrimEmpty(studentTopicAnalysisDetail.getPeriodName())) {
            labels.add(studentTopicAnalysisDetail.getPeriodName() + (mViewModel.editable && mViewModel.isAuthor? " >" : ""));
        }
        if(!StringUtil.isTrimEmpty(studentTopicAnalysisDetail.getSubjectName())) {
            labels.add(studentTopicAnalysisDetail.getSubjectName() + (mViewModel.editable && mViewModel.isAuthor? " >" : ""));
        }
        // The tag row is made visible even when both names are blank and no tags result.
        mViewModel.topicLabelVisible.set(View.VISIBLE);
        mViewDataBinding.topicTagLayout.setTags(labels);
        if(mViewModel.editable && mViewModel.isAuthor) {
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
     * The image is cleared first so the old picture does not show while the new one loads. A local
     * load shows whichever edited Uri the origin-or-erasure flag selects; a remote load asks
     * TopicUtil for the question URL and shows a placeholder until Glide finishes.
     */
    private void loadImage(boolean local) {
        mViewDataBinding.originImageView.setImageResource(0);
        if(local) {
            Uri uri = originOrErasureAfterEdit? originUri : erasureUri;
            mViewDataBinding.originImageView.setImageURI(uri);
        } else {
            Glide.with(this)
                    .asBitmap()
                    .load(TopicUtil.getTopicQuestionUrl(studentTopicAnalysisDetail))
                    .apply(new RequestOptions().placeholder(R.drawable.icon_image_default))
                    .into(mViewDataBinding.originImageView);
        }
    }

    /**
     * The supplement image row is hidden when the stem has no supplement images and shown
     * otherwise.
     */
    private void checkEditOrSupplement() {
        if(null == studentTopicAnalysisDetail || mViewModel == null) {
            return;
        }
        boolean questionHtmlContentEmpty = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(questionHtmlContent));
        boolean questionSupplementImageEmpty = questionImageList == null || questionImageList.isEmpty();
        mViewModel.questionSupplementImageVisible.set(questionSupplementImageEmpty? View.GONE : View.VISIBLE);
    }

    /**
     * Only the QUESTION part leads anywhere; any other part is ignored.
     */
    private void editTopic(TopicPartEnum partEnum) {
        if(partEnum == null) {
            return;
        }
        switch (partEnum) {
            case QUESTION:
                editStem();
                break;
        }
    }

    /**
     * The picture viewer opens from the original image view or from a placeholder view, depending
     * on the flag. Either way it gets the same URL from TopicUtil.
     */
    private void showFullPic(boolean origin) {
        if(studentTopicAnalysisDetail == null) {
            return;
        }
        new XPopup.Builder(this)
                .asImageViewer(origin? mViewDataBinding.originImageView : mViewDataBinding.showOriginPicViewPlaceHolder,
                        TopicUtil.getTopicQuestionUrl(studentTopicAnalysisDetail),
                        new CustomXPopupImageLoader())
                .show();
    }

    /**
     * Picture questions go to the picture editor, and text questions or a missing view model go to
     * the HTML editor.
     */
    private void editStem() {
        if(null != mViewModel && mViewModel.picTopic) {//图片编辑
            editImage();
        } else {//文字编辑
            editStemContent(questionHtmlContent, questionImageList);
        }
    }

    /**
     * Only an author who may edit gets through. The topic source is sent as the category, with 0
     * when no detail is loaded, and the result returns under REQUEST_CODE_EDIT_TOPIC_CONTENT.
     */
    private void editStemContent(String htmlContent, ArrayList<SupplementImage> imageList) {
        if(mViewModel == null || !mViewModel.editable || !mViewModel.isAuthor) {
            return;
        }
        int category = studentTopicAnalysisDetail == null? 0 : studentTopicAnalysisDetail.getSource();
        TopicEditActivity.start(this, TopicPartEnum.QUESTION, category,
                htmlContent, imageList, false, RequestCode.REQUEST_CODE_EDIT_TOPIC_CONTENT);
    }

    /**
     * The supplement flag sends later uploads down the image-list path in uploadUriPic and makes
     * updateTopic copy the stem images into the topic file list.
     */
    private void updateRemoteEditContent(TopicPartEnum partEnum, String htmlContent, ArrayList<SupplementImage> imageList) {
        if(partEnum == TopicPartEnum.QUESTION) {
            currentTopicEditRequest = new TopicEditRequest();
            currentTopicEditRequest.setCustomizeStem(htmlContent);
            currentTopicEditRequest.setStemImageList(imageList);
            currentTopicEditRequest.setSupplementContent(true);
            uploadSupplementPics();
        }
    }

    /**
     * Both counters are reset before each batch because onImageSingleUploadFinish compares them to
     * decide when the batch is done. The request stores 0 when the original picture is chosen and
     * 1 for the erased one. If neither Uri is set, nothing is counted and no update is sent from
     * here.
     */
    private void uploadStemImages() {
        uploadedCount = 0;
        picCount = 0;
        currentTopicEditRequest = new TopicEditRequest(originUri, erasureUri, originOrErasureAfterEdit? 0 : 1);
        if(originUri != null) {
            uploadStemPic(currentTopicEditRequest, true);
        }
        if(erasureUri != null) {
            uploadStemPic(currentTopicEditRequest, false);
        }
    }

    /**
     * Only images with a blank file URL are uploaded, that is, new local images; images that
     * already have a server key keep it. The list index is passed so the finished upload can write
     * its key back to the same entry.
     */
    private void uploadSupplementPics() {
        uploadedCount = 0;
        picCount = 0;
        if(currentTopicEditRequest != null) {
            ArrayList<SupplementImage> questionImageList = currentTopicEditRequest.getStemImageList();
            if(questionImageList != null && !questionImageList.isEmpty()) {
                for (int i = 0; i < questionImageList.size(); i++) {
                    SupplementImage supplementImage = questionImageList.get(i);
                    if(supplementImage != null && StringUtil.isTrimEmpty(supplementImage.getFileUrl())) {
                        uploadSupplementPic(currentTopicEditRequest, TopicPartEnum.QUESTION, i);
                    }
                }
            }
        }
        Log.d("zhou", "uploading pic count = " + picCount);
        // With nothing to upload the request goes out at once; otherwise updateTopic waits for the
        // last upload callback.
        if(picCount == 0) {
            updateTopic();
        } else {
            showTransLoadingView(true, "正在上传…");
        }
    }

    /**
     * For supplement edits the stem images become the topic file list. For picture edits the local
     * Uris are cleared, so only the uploaded object keys set in onImageSingleUploadFinish are
     * sent.
     */
    private void updateTopic() {
        if(null != currentTopicEditRequest) {
            if(currentTopicEditRequest.isSupplementContent()) {
                currentTopicEditRequest.setTopicFileList(currentTopicEditRequest.getStemImageList());
            } else {
                currentTopicEditRequest.setOriginUri(null);
                currentTopicEditRequest.setErasureUri(null);
            }
            if(mViewModel != null) {
                mViewModel.updateTopic(currentTopicEditRequest);
            }
        }
    }

    /**
     * Called after the server accepts a content edit. The page already loaded in the WebView is
     * updated through JavaScript instead of being reloaded.
     */
    private void updateEditContentView(TopicEditRequest topicEditRequest) {
        if(topicEditRequest == null) {
            return;
        }
        questionHtmlContent = topicEditRequest.getCustomizeStem();
        updateWebView(mViewDataBinding.questionWebView, questionHtmlContent);
        questionImageList = topicEditRequest.getStemImageList();
        questionImageAdapter.setNewInstance(questionImageList);
        studentTopicAnalysisDetail.setStemContent(questionHtmlContent);
        // The file list is rebuilt from the three relation groups so the cached detail matches
        // what loadTopic would split again on the next load.
        ArrayList<SupplementImage> list = new ArrayList<>();
        if(questionImageList != null) {
            list.addAll(questionImageList);
        }
        if(answerImageList != null) {
            list.addAll(answerImageList);
        }
        if(analyzeImageList != null) {
            list.addAll(analyzeImageList);
        }
        studentTopicAnalysisDetail.setTopicFileList(list);
        checkEditOrSupplement();
    }

    /**
     * Shared by the upload chain and updateTopic; each new edit replaces it, so only one edit is
     * in flight at a time.
     */
    private TopicEditRequest currentTopicEditRequest;

    /**
     * Local Uris from an edit made in this session take priority over the server URLs. When
     * falling back to the server, an invokeErase of 1 opens with the erased picture chosen, and
     * any other value opens with the original.
     */
    private void editImage() {
        if(mViewModel == null || !mViewModel.editable || !mViewModel.isAuthor) {
            return;
        }
        if(originUri != null || erasureUri != null) {
            TopicPicEditActivity.start(this, originUri, erasureUri, originOrErasureAfterEdit,
                    studentTopicAnalysisDetail,
                    false, RequestCode.REQUEST_CODE_TOPIC_PIC_EDIT);
        } else if(studentTopicAnalysisDetail != null) {
            TopicPicEditActivity.start(this, studentTopicAnalysisDetail.getQuestionUrl(), studentTopicAnalysisDetail.getEraseNoteUrl(),
                    studentTopicAnalysisDetail.getInvokeErase() != 1,
                    studentTopicAnalysisDetail,
                    false, RequestCode.REQUEST_CODE_TOPIC_PIC_EDIT);
        }
    }

    /**
     * The picture is shown from the local Uris just uploaded, so it is not downloaded again. The
     * server's URLs and erase flag are copied into the cached detail for later edits and for the
     * image viewer.
     */
    private void updatePicView(TopicEditRequest topicEditRequest) {
        loadImage(true);
        if(topicEditRequest != null && studentTopicAnalysisDetail != null) {
            studentTopicAnalysisDetail.setQuestionUrl(topicEditRequest.getQuestionUrl());
            studentTopicAnalysisDetail.setEraseNoteUrl(topicEditRequest.getEraseNoteUrl());
            studentTopicAnalysisDetail.setInvokeErase(topicEditRequest.getInvokeErase());
        }
    }

    /**
     * Null content is sent as an empty string. The request carries the topic source, with 0 when
     * no detail is loaded, and is handed as JSON to the page's addTopic function.
     */
    private void updateWebView(WebView mWebView, String richContent) {
        if(richContent == null) {
            richContent = "";
        }
        if (mWebView != null) {
            int source = studentTopicAnalysisDetail == null? 0 : studentTopicAnalysisDetail.getSource();
            TopicShowSingleRequest request = new TopicShowSingleRequest(source, StringUtil.transformPolarisString(richContent));
            mWebView.evaluateJavascript("javascript:addTopic(" + JsonParser.toJson(request) + ")", null);
        }
    }

    /**
     * The loading view is hidden 300 ms later through a timer registered with the view model.
     * Without a view model it is hidden at once.
     */
    private void hideInitLoadingDelay() {
        if(mViewModel != null) {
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

    /**
     * On the first call the labels are still missing, so they are fetched and this method returns.
     * The label event in initViewObservable stores them and calls this method again, and this time
     * the dialog opens with the current period and subject already chosen.
     */
    private void showTopicLabelDialog() {
        if(null == studentTopicAnalysisDetail) {
            return;
        }
        if(topicLabels == null || topicLabels.isEmpty()) {
            mViewModel.getTopicLabels();
            return;
        }
        TopicLabelCenterDialog dialog = new TopicLabelCenterDialog(this)
                .setWithCancel(true)
                .setSourceData(topicLabels)
                .setDefaultPeriodLabel(new TopicLabel(studentTopicAnalysisDetail.getPeriodId(),
                        studentTopicAnalysisDetail.getPeriodName(), "PERIOD"))
                .setDefaultSubjectLabel((new TopicLabel(studentTopicAnalysisDetail.getSubjectId(),
                        studentTopicAnalysisDetail.getSubjectName(), "SUBJECT")))
                .setOnSubmitListener(this);
        // The dialog takes 85% of the screen width and is destroyed when dismissed, so every call
        // builds a new one.
        new XPopup.Builder(this)
                .maxWidth((int) (ScreenUtil.screenWidth * 0.85f))
                .hasStatusBarShadow(false)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .asCustom(dialog)
                .show();

    }

    /**
     * The menu has one entry, delete, at position 0. Choosing it still asks for confirmation
     * before anything is removed.
     */
    private void showMenuDialog() {
        BottomListDialog mBottomMenuDialog = new BottomListDialog(this);
        mBottomMenuDialog.setStringData("", new String[]{getString(R.string.delete)}, null)
                .setCheckedPosition(-1)
                .setOnSelectListener((position, text) -> {
                    switch (position) {
                        case 0:
                            showDeleteConfirmDialog();
                            break;
                    }
                });
        new XPopup.Builder(this)
                .asCustom(mBottomMenuDialog)
                .show();
    }

    /**
     * The topic is removed only after the user confirms; cancelling does nothing.
     */
    private void showDeleteConfirmDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.sure_to_delete_this_wrong_topic),
                        getString(R.string.cancel),
                        getString(R.string.make_sure),
                        () -> {
                            if(mViewModel != null) {
                                mViewModel.removeTopic();
                            }
                        }, null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * Passes false, so this path never turns off the master tip.
     */
    private void showMasterConfirmDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.sure_to_master_this_wrong_topic),
                        getString(R.string.cancel),
                        getString(R.string.make_sure),
                        () -> {
                            if(mViewModel != null) {
                                mViewModel.masterTopic(false);
                            }
                        }, null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * Only the "do not remind" checkbox matters here; when ticked, the preference is saved so this
     * tip stops appearing.
     */
    private void showReviewTipDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asConfirm(this,
                        getString(R.string.warm_prompt),
                        getString(R.string.add_review_plan_tip),
                        getString(R.string.empty),
                        getString(R.string.known),
                        isNeverTip -> {
                            if (isNeverTip) {
                                AppRepository.getInstance(StudentWrongTopicDetailTabActivity.this).setShowReviewAddTipNever(true);
                            }
                        },
                        null, true, getString(R.string.do_not_note_next_time)))
                .show();
    }

    /**
     * The checkbox state goes to masterTopic, so marking the topic as mastered and turning off
     * this tip happen in one call.
     */
    private void showTopicMasterTipDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asConfirm(this,
                        getString(R.string.empty),
                        getString(R.string.topic_master_tip),
                        getString(R.string.cancel),
                        getString(R.string.sure),
                        isNeverTip -> {
                            if(mViewModel != null) {
                                mViewModel.masterTopic(isNeverTip);
                            }
                        },
                        null, false, getString(R.string.do_not_note_next_time)))
                .show();
    }

    /**
     * Both labels are needed; the view model sends the change, and its success event then updates
     * the cached detail and the tags.
     */
    @Override
    public void onPeriodSubjectSubmit(TopicLabel period, TopicLabel subject) {
        if(mViewModel != null && period != null && subject != null) {
            TopicEditRequest editRequest = new TopicEditRequest(period.getId(), subject.getId(), period.getLabelName(), subject.getLabelName());
            mViewModel.updateTopic(editRequest);
        }
    }

    /**
     * Every result goes to the analysis fragment first, whatever its code, so the fragment can
     * handle results from activities it started itself. This screen then acts only on OK results.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(myAnalysisFragment != null) {
            myAnalysisFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case RequestCode.REQUEST_CODE_EDIT_TOPIC_CONTENT:// 修改题目
                    if (data != null) {
                        TopicPartEnum partEnum = (TopicPartEnum) data.getSerializableExtra("EXTRA_KEY_TOPIC_PART_ENUM");
                        String htmlContent = data.getStringExtra("EXTRA_KEY_TOPIC_EDIT_CONTENT");
                        ArrayList<SupplementImage> imageList = data.getParcelableArrayListExtra("EXTRA_KEY_TOPIC_EDIT_IMAGE_LIST");
                        // The part enum is required because updateRemoteEditContent acts only on
                        // QUESTION.
                        if(partEnum != null) {
                            updateRemoteEditContent(partEnum, htmlContent, imageList);
                        }
                    }
                    break;
                case RequestCode.REQUEST_CODE_TOPIC_PIC_EDIT: //修改图片题
                    if(data != null) {
                        // The edited pictures and the chosen side are kept in fields, so a later
                        // edit reopens from them and loadImage can show them after the server
                        // accepts.
                        originUri = data.getParcelableExtra("EXTRA_KEY_TOPIC_ORIGIN_PIC_URI");
                        erasureUri = data.getParcelableExtra("EXTRA_KEY_TOPIC_ERASURE_PIC_URI");
                        originOrErasureAfterEdit = data.getBooleanExtra("EXTRA_KEY_TOPIC_PIC_ORIGIN_OR_ERASURE", true);
                        uploadStemImages();
                    }
                    break;
            }
        }
    }

    /**
     * Stem pictures use index 0 with no part, so uploadUriPic picks the original or erased Uri by
     * the flag.
     */
    private void uploadStemPic(TopicEditRequest topicRequest, boolean origin) {
        uploadUriPic(topicRequest, origin, null, 0);
    }

    private void uploadSupplementPic(TopicEditRequest topicRequest, TopicPartEnum partEnum, int index){
        uploadUriPic(topicRequest, false, partEnum, index);
    }

    /**
     * picCount is raised here, before any async work, so the caller's loop has counted every
     * upload before any of them can finish. Supplement requests take the Uri from the list for the
     * given part and index; picture requests take the original or erased Uri.
     */
    private void uploadUriPic(TopicEditRequest topicRequest, boolean origin, TopicPartEnum partEnum, int index) {
        picCount++;
        Uri uri = null;
        if(topicRequest.isSupplementContent() && partEnum != null) {
            List<SupplementImage> list = null;
            switch (partEnum) {
                case QUESTION:
                    list = topicRequest.getStemImageList();
                    break;
                case ANSWER:
                    list = topicRequest.getAnswerImageList();
                    break;
                case ANALYSE:
                    list = topicRequest.getAnalyzeImageList();
                    break;
            }
            if(index >= 0 && list != null && list.size() > index) {
                uri = list.get(index).getImageUri();
            }
        } else {
            uri = origin ? topicRequest.getOriginUri() : topicRequest.getErasureUri();
        }
        // A missing Uri counts as a failed upload. The report is posted to the handler so it runs
        // after the caller's loop instead of finishing the batch early.
        if(uri == null) {
            // Reported after the caller's loop has counted every upload.
            getHandler().post(() -> onImageSingleUploadFinish(topicRequest, "", origin, partEnum, index));
            return;
        }
        // The object key is built from the teacher's company id, the image type, the "stem" folder
        // and the file name. When the file name is blank the key stays empty.
        String fileName = FileUtil.getFileNameFromUri(this, uri);
        String objectKey = "";
        if(!StringUtil.isTrimEmpty(fileName)) {
            objectKey = FileUploadHelper.getObjectKey(AppRepository.getInstance(this).getTeacherUser().getCompanyId(),
                    FileTypeEnum.IMAGE, "stem", fileName);
        }
        // Success and failure both go to the same finish handler; failure passes an empty key,
        // which marks the batch as failed.
        FileUploadHelper.uploadFile2Oss(this, uri, FileTypeEnum.IMAGE, objectKey, new OssUploadSimpleCallback() {
            @Override
            public void onSuccess(PutObjectRequest request, String objectKey) {
                onImageSingleUploadFinish(topicRequest, objectKey, origin, partEnum, index);
            }

            @Override
            public void onFailure(PutObjectRequest request, Throwable throwable) {
                onImageSingleUploadFinish(topicRequest, "", origin, partEnum, index);
            }
        });
    }

    /**
     * Shared by every upload in a batch; both counters are reset at the start of each batch, and
     * the failure flag is reset once a failed batch is reported.
     */
    private int picCount = 0, uploadedCount = 0;
    private boolean uploadFailed = false;

    /**
     * A non-empty key is written into the matching image, which also drops its local Uri, or into
     * the question or erase URL of the request. The batch ends when uploadedCount reaches
     * picCount. For example, with 3 uploads where one fails, the third callback hides the loading
     * view and shows the error toast, and no update is sent.
     */
    private void onImageSingleUploadFinish(TopicEditRequest topicRequest, String objectKey,
                                           boolean origin, TopicPartEnum partEnum, int index) {
        uploadedCount++;
        Log.d("zhou", "picCount = " + picCount);
        Log.d("zhou", "uploadedCount = " + uploadedCount);
        if(!StringUtil.isTrimEmpty(objectKey)) {
            if(topicRequest.isSupplementContent() && partEnum != null) {
                List<SupplementImage> list = null;
                switch (partEnum) {
                    case QUESTION:
                        list = topicRequest.getStemImageList();
                        break;
                    case ANSWER:
                        list = topicRequest.getAnswerImageList();
                        break;
                    case ANALYSE:
                        list = topicRequest.getAnalyzeImageList();
                        break;
                }
                if(index >= 0 && list != null && list.size() > index) {//更新对应的文件地址
                    SupplementImage supplementImage = list.get(index);
                    supplementImage.setFileUrl(objectKey);
                    supplementImage.setImageUri(null);
                }
            } else {
                if(origin) {
                    topicRequest.setQuestionUrl(objectKey);
                } else {
                    topicRequest.setEraseNoteUrl(objectKey);
                }
            }
        } else {
            uploadFailed = true;
        }
        // The picCount > 0 test keeps a callback that arrives without a counted batch from
        // triggering an update.
        if(picCount > 0 && picCount == uploadedCount) {
            showTransLoadingView(false);
            if(uploadFailed) {
                showToast("图片上传失败，请重试");
                uploadFailed = false;
            } else {
                updateTopic();
            }
        }
    }

    /**
     * addTopic can be called only after the bundled page has loaded and defined it, so the content
     * is injected in onPageFinished, which also hides the loading view. File access from the page
     * is turned off, while JavaScript and DOM storage are turned on for the page script.
     */
    private void setWebView(WebView mWebView, String richContent, int source) {
        Log.d("zhou", "richContent = " + richContent);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                TopicShowSingleRequest request = new TopicShowSingleRequest(source, StringUtil.transformPolarisString(richContent));
                mWebView.evaluateJavascript("javascript:addTopic(" + JsonParser.toJson(request) + ")", null);
                hideInitLoadingDelay();
            }
        });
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
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setAppCachePath(this.getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(this.getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(this.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);
        settings.setSavePassword(false);
        // The page is loaded last, after the client and settings are in place, so onPageFinished
        // is sure to fire for it.
        mWebView.loadUrl("file:///android_asset/www/topic.html");

    }

    /**
     * The WebView is torn down inside try/finally, so super.onDestroy runs even if teardown
     * throws.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        try {
            destroyWebView(mViewDataBinding.questionWebView);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
        }
    }

    /**
     * The WebView is detached from its parent and emptied before destroy, so it is no longer part
     * of the layout when destroyed.
     */
    private void destroyWebView(WebView mWebView) {
        if(mWebView != null) {
            ViewParent parent = mWebView.getParent();
            if(parent != null){
                ((ViewGroup)parent).removeView(mWebView);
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
    public void onEventMainThread(EventMsg eventMsg) {
        if(eventMsg != null) {
            switch (eventMsg.getCode()) {
                case 43: // auto erasure image updated
                    Object data = eventMsg.getData();
                    if(data instanceof String && studentTopicAnalysisDetail != null) {
                        String erasureImageUrl = (String) data;
                        studentTopicAnalysisDetail.setEraseNoteUrl(erasureImageUrl);
                        // Both local Uris are cleared, so the next picture edit starts from the
                        // server URLs, including the new erased picture.
                        originUri = erasureUri = null;
                    }
                    break;
            }
        }
    }
}
