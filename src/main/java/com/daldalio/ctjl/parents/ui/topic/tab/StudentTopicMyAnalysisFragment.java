/*
 * Shows one topic's answer and analysis, each as HTML drawn in a WebView plus a list of supplement
 * images, followed by knowledge-point tags and custom labels, and lets an editable viewer change
 * each part. initData copies the argument flags into the ViewModel, then builds every section;
 * each section's visibility comes from the editable flag and whether that part is empty. Edits
 * open other activities, and their results return through onActivityResult. Answer and analysis
 * edits first upload any local images, counting callbacks in picCount and uploadedCount, before
 * the ViewModel saves the request. ViewModel events then refresh the views and write the new
 * values back into the held detail.
 */
package com.daldalio.ctjl.parents.ui.topic.tab;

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
import com.daldalio.ctjl.teacher.constant.enumeration.TopicPartEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.FragmentStudentTopicMyAnalysisBinding;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.api.request.TopicEditRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TopicShowSingleRequest;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.entity.topic.StudentTopicAnalysisDetail;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicEditActivity;
import com.daldalio.ctjl.teacher.ui.topic.image.SupplementImageAdapter;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.HtmlUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.tagview.TagContainerLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description: [家长端解析tab]
 */

public class StudentTopicMyAnalysisFragment extends BaseMVVMFragment<FragmentStudentTopicMyAnalysisBinding, StudentTopicMyAnalysisViewModel> {

    /**
     * Argument keys written by newInstance and read back in initData, so the two must use the same
     * strings.
     */
    private static final String EXTRA_KEY_TOPIC_STUDENT_ANALYSIS_DETAIL = "EXTRA_KEY_TOPIC_STUDENT_ANALYSIS_DETAIL";
    private static final String EXTRA_KEY_TOPIC_DETAIL_EDITABLE = "EXTRA_KEY_TOPIC_DETAIL_EDITABLE";
    private static final String EXTRA_KEY_TOPIC_DETAIL_IS_AUTHOR = "EXTRA_KEY_TOPIC_DETAIL_IS_AUTHOR";
    /**
     * Request codes that onActivityResult uses to tell the three editors apart; they must stay
     * distinct from each other.
     */
    private static final int REQUEST_CODE_EDIT_KNOWLEDGE_POINT = 23;
    private static final int REQUEST_CODE_EDIT_TOPIC = 30;
    private static final int REQUEST_CODE_EDIT_CUSTOM_LABELS = 49;

    /**
     * Detail this fragment renders; it is updated in place after each successful edit so that
     * editors opened later receive the current content, labels and knowledge points.
     */
    private StudentTopicAnalysisDetail studentTopicAnalysisDetail;
    /**
     * HTML last rendered for the answer and analysis; it is handed to the editor and tested by
     * checkEditOrSupplement to decide which controls to show.
     */
    private String answerHtmlContent = "";
    private String analyzeHtmlContent = "";

    /**
     * Images from the detail's file list split by relation type; the question images are kept only
     * so updateEditContentView can rebuild the combined file list.
     */
    private ArrayList<SupplementImage> answerImageList;
    private ArrayList<SupplementImage> analyzeImageList;
    private ArrayList<SupplementImage> questionImageList;
    private SupplementImageAdapter answerImageAdapter;
    private SupplementImageAdapter analyzeImageAdapter;

    private CustomLabelSelectAdapter customLabelAdapter;

    /**
     * Packs the detail and both flags into the fragment arguments so they survive fragment
     * recreation, unlike constructor parameters.
     */
    public static StudentTopicMyAnalysisFragment newInstance(StudentTopicAnalysisDetail studentTopicAnalysisDetail, boolean editable, boolean isAuthor) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_KEY_TOPIC_STUDENT_ANALYSIS_DETAIL, studentTopicAnalysisDetail);
        bundle.putBoolean(EXTRA_KEY_TOPIC_DETAIL_EDITABLE, editable);//本部分是否可以编辑
        bundle.putBoolean(EXTRA_KEY_TOPIC_DETAIL_IS_AUTHOR, isAuthor);//是否是正文的发起人
        StudentTopicMyAnalysisFragment Fragment = new StudentTopicMyAnalysisFragment();
        Fragment.setArguments(bundle);
        return Fragment;
    }

    /**
     * Nothing is built here; all views are set up in initData once the arguments and ViewModel are
     * available.
     */
    @Override
    public void initView(View rootView) {
    }

    @Override
    public StudentTopicMyAnalysisViewModel getViewModel() {
        // Obtains the ViewModel from the shared AppViewModelFactory instance.
        return createViewModel(AppViewModelFactory.getInstance(), StudentTopicMyAnalysisViewModel.class);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // A missing bundle or missing key leaves both flags false, i.e. a read-only view. The
        // flags must be set before setTopicView, because every visibility rule reads
        // mViewModel.editable.
        mViewModel.editable = bundle != null && bundle.getBoolean(EXTRA_KEY_TOPIC_DETAIL_EDITABLE, false);
        mViewModel.isAuthor = bundle != null && bundle.getBoolean(EXTRA_KEY_TOPIC_DETAIL_IS_AUTHOR, false);
        studentTopicAnalysisDetail = bundle == null ? null : (StudentTopicAnalysisDetail) bundle.getSerializable(EXTRA_KEY_TOPIC_STUDENT_ANALYSIS_DETAIL);
        // Without a detail nothing is rendered and the ViewModel receives nothing, so the edit
        // handlers that check for a null detail simply return.
        if (studentTopicAnalysisDetail != null) {
            setTopicView(studentTopicAnalysisDetail);
            mViewModel.dealDetail(studentTopicAnalysisDetail);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Routes ViewModel events back into this fragment: the edit request for a part, the saved
        // request after a successful update, and the label and knowledge-point changes.
        mViewModel.getTopicEditEvent().observe(this, this::editTopic);
        mViewModel.getTopicContentEditSuccessEvent().observe(this, this::updateEditContentView);
        mViewModel.getUpdateQuestionIdEvent().observe(this, questionId -> {
            if (questionId != null) {
                // Keeps the local detail's question id in step with the id the ViewModel reports,
                // so later requests use the new one.
                studentTopicAnalysisDetail.setQuestionId(questionId);
            }
        });
        //添加自定义标签
        mViewModel.getEditCustomLabelsEvent().observe(this, unused -> editCustomLabels());
        //设置自定义标签View
        mViewModel.getUpdateCustomLabelsViewEvent().observe(this, this::updateCustomLabelsView);
        //添加知识点
        mViewModel.getEditKnowledgePointsEvent().observe(this, unused -> editKnowledgePoints());
        //设置知识点视图
        mViewModel.getUpdateKnowledgePointsViewEvent().observe(this, this::updateKnowledgePointsView);
    }

    /**
     * Builds the three sections in turn; each loader returns early on a null detail.
     */
    private void setTopicView(StudentTopicAnalysisDetail studentTopicAnalysisDetail) {
        this.studentTopicAnalysisDetail = studentTopicAnalysisDetail;
        loadTopicContentView(studentTopicAnalysisDetail);
        loadKnowledgePointView(studentTopicAnalysisDetail);
        loadCustomLabelView(studentTopicAnalysisDetail);
    }

    private void loadTopicContentView(StudentTopicAnalysisDetail studentTopicAnalysisDetail) {
        if (studentTopicAnalysisDetail == null) return;
        answerHtmlContent = studentTopicAnalysisDetail.getAnswerContent();
        // The detail's source is passed to the page as its phase id; the content is injected only
        // once the page has finished loading.
        setWebView(mViewDataBinding.answerWebView, answerHtmlContent, studentTopicAnalysisDetail.getSource());
        analyzeHtmlContent = studentTopicAnalysisDetail.getAnalysisContent();
        setWebView(mViewDataBinding.analyzeWebView, analyzeHtmlContent, studentTopicAnalysisDetail.getSource());
        questionImageList = new ArrayList<>();
        answerImageList = new ArrayList<>();
        analyzeImageList = new ArrayList<>();
        // A null file list leaves all three image lists empty, and null entries are skipped.
        if (studentTopicAnalysisDetail.getTopicFileList() != null) {
            for (SupplementImage supplementImage : studentTopicAnalysisDetail.getTopicFileList()) {
                if (supplementImage == null) continue;
                // Relation types other than 0, 1 and 2 are dropped, so they also disappear from
                // the combined list that updateEditContentView rebuilds.
                switch (supplementImage.getRelationType()) {
                    case 0://题干图片
                        questionImageList.add(supplementImage);
                        break;
                    case 1://答案图片
                        answerImageList.add(supplementImage);
                        break;
                    case 2://解析图片
                        analyzeImageList.add(supplementImage);
                        break;
                    default:
                        break;
                }
            }
        }
        // A fresh adapter is created on each load, and the adapter fields are what
        // updateEditContentView later refreshes.
        mViewDataBinding.answerRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        answerImageAdapter = new SupplementImageAdapter();
        mViewDataBinding.answerRecyclerView.setAdapter(answerImageAdapter);
        answerImageAdapter.setNewInstance(answerImageList);

        mViewDataBinding.analyzeRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        analyzeImageAdapter = new SupplementImageAdapter();
        mViewDataBinding.analyzeRecyclerView.setAdapter(analyzeImageAdapter);
        analyzeImageAdapter.setNewInstance(analyzeImageList);

        // Runs after the HTML fields and image lists are filled, because the visibility rules read
        // them.
        checkEditOrSupplement();
    }

    private void loadKnowledgePointView(StudentTopicAnalysisDetail studentTopicAnalysisDetail) {
        if (studentTopicAnalysisDetail == null) return;
        // Must run before showKnowledgePointData, which writes tags into knowledgeTagContainer.
        initTagView();
        showKnowledgePointData(studentTopicAnalysisDetail.getKnowledgeList());
    }

    private void loadCustomLabelView(StudentTopicAnalysisDetail studentTopicAnalysisDetail) {
        if (studentTopicAnalysisDetail == null) return;
        // Labels are laid out three per row; the adapter has to exist before showCustomLabelData
        // calls setList on it.
        mViewDataBinding.tagRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        customLabelAdapter = new CustomLabelSelectAdapter(false);
        mViewDataBinding.tagRecyclerView.setAdapter(customLabelAdapter);
        showCustomLabelData(studentTopicAnalysisDetail.getCustomLabelList());
    }

    /**
     * Sets the visibility of every answer and analysis control from editable, whether the HTML is
     * blank and whether images exist. Example: editable with answer HTML "<br>" and no images
     * means the decoded text minus "<br>" is blank, so the WebView, the images and the edit button
     * are hidden and only the supplement button shows. The same blank answer when not editable
     * keeps the WebView visible and shows the empty hint.
     */
    private void checkEditOrSupplement() {
        if (studentTopicAnalysisDetail != null && mViewModel != null) {
            // The HTML is passed through HtmlUtil.htmlDecode and every literal "<br>" is removed
            // before the blank test, so content made only of line breaks counts as empty.
            boolean answerEmpty = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(answerHtmlContent).replace("<br>", ""));
            boolean analyzeEmpty = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(analyzeHtmlContent).replace("<br>", ""));
            boolean answerImageIsEmpty = answerImageList == null || answerImageList.isEmpty();
            boolean analyzeImageIsEmpty = analyzeImageList == null || analyzeImageList.isEmpty();
            mViewModel.answerWebViewVisible.set(mViewModel.editable && answerEmpty ? View.GONE : View.VISIBLE);
            mViewModel.analyzeWebViewVisible.set(mViewModel.editable && analyzeEmpty ? View.GONE : View.VISIBLE);
            mViewModel.answerSupplementImageVisible.set(answerImageIsEmpty ? View.GONE : View.VISIBLE);
            mViewModel.analyzeSupplementImageVisible.set(analyzeImageIsEmpty ? View.GONE : View.VISIBLE);
            mViewModel.answerSupplementBtnVisible.set(mViewModel.editable && answerEmpty && answerImageIsEmpty ? View.VISIBLE : View.GONE);
            mViewModel.analyzeSupplementBtnVisible.set(mViewModel.editable && analyzeEmpty && analyzeImageIsEmpty ? View.VISIBLE : View.GONE);
            // The edit button needs either text or images, and it is the opposite case to the
            // supplement button, so an editable part shows exactly one of the two.
            mViewModel.answerEditVisible.set(mViewModel.editable && (!answerEmpty || !answerImageIsEmpty) ? View.VISIBLE : View.GONE);
            mViewModel.analyzeEditVisible.set(mViewModel.editable && (!analyzeEmpty || !analyzeImageIsEmpty) ? View.VISIBLE : View.GONE);
            mViewModel.answerEmptyVisible.set(!mViewModel.editable && answerEmpty && answerImageIsEmpty ? View.VISIBLE : View.GONE);
            // Same rule as the answer's empty hint written in negated form: shown only when not
            // editable and both the text and the images are empty.
            mViewModel.analyzeEmptyVisible.set(mViewModel.editable || !analyzeEmpty || !analyzeImageIsEmpty ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Tag layout for knowledge points, assigned by initTagView; it stays null until a detail has
     * been loaded.
     */
    private TagContainerLayout knowledgeTagContainer;

    private void initTagView() {
        knowledgeTagContainer = mViewDataBinding.knowledgePointTagLayout;
    }

    /**
     * Null or empty lists hide the tags and show either the supplement button (editable) or the
     * empty hint (read-only). Otherwise the tags are rebuilt from scratch; clearing first prevents
     * duplicates when the list arrives again after an edit. Null points are skipped.
     */
    private void showKnowledgePointData(List<KnowledgePoint> knowledgePointList) {
        if (knowledgePointList == null || knowledgePointList.isEmpty()) {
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
            for (KnowledgePoint knowledgePoint : knowledgePointList) {
                if (knowledgePoint == null) {
                    continue;
                }
                knowledgeTagContainer.addTag(knowledgePoint.getKnowledgeName());
            }
        }
    }

    /**
     * Same pattern as the knowledge points, plus an example hint shown only when there are no
     * labels. Only the children of each label are listed, not the top-level labels themselves.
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
     * Flattens one level. For example, [A with a1 and a2, B with null children, C with c1] gives
     * [a1, a2, c1]; null labels and null child lists contribute nothing, and an empty input yields
     * a new empty list.
     */
    private List<CustomLabel> getChildrenLabels(List<CustomLabel> labels) {
        List<CustomLabel> childrenLabelList = new ArrayList<>();
        if (labels == null || labels.isEmpty()) {
            return childrenLabelList;
        }
        for (CustomLabel label : labels) {
            if (label == null || label.getChildren() == null) {
                continue;
            }
            childrenLabelList.addAll(label.getChildren());
        }
        return childrenLabelList;
    }

    /**
     * Question edits are ignored; answer and analysis open the editor with the current HTML and
     * image list for that part.
     */
    private void editTopic(TopicPartEnum topicPartEnum) {
        if (topicPartEnum == null) return;
        switch (topicPartEnum) {
            case QUESTION://暂时不做修改题干内容
                break;
            case ANSWER:
                editContent(topicPartEnum, answerHtmlContent, answerImageList);
                break;
            case ANALYSE:
                editContent(topicPartEnum, analyzeHtmlContent, analyzeImageList);
                break;
        }
    }

    private void editContent(TopicPartEnum topicPartEnum, String htmlContent, ArrayList<SupplementImage> imageList) {
        // Read-only viewers never reach the editor. The phase id falls back to 0 when there is no
        // detail, and the result returns under REQUEST_CODE_EDIT_TOPIC.
        if (mViewModel != null && mViewModel.editable) {
            int phaseId = studentTopicAnalysisDetail == null ? 0 : studentTopicAnalysisDetail.getSource();
            TopicEditActivity.start(mActivity, topicPartEnum, phaseId, htmlContent, imageList, false, REQUEST_CODE_EDIT_TOPIC);
        }
    }

    private void editCustomLabels() {
        if (studentTopicAnalysisDetail == null) return;
        // The current labels are passed so the selector can open with them preselected; the result
        // returns under REQUEST_CODE_EDIT_CUSTOM_LABELS.
        CustomLabelSelectActivity.start(mActivity, studentTopicAnalysisDetail.getCustomLabelList(), REQUEST_CODE_EDIT_CUSTOM_LABELS);
    }

    private void editKnowledgePoints() {
        if (studentTopicAnalysisDetail == null) return;
        // Opens the knowledge-point picker for the detail's subject, starting from the current
        // list.
        CustomKnowledgePointSelectDialogActivity.start(mActivity, studentTopicAnalysisDetail.getSubjectId(), studentTopicAnalysisDetail.getKnowledgeList(), true, REQUEST_CODE_EDIT_KNOWLEDGE_POINT);
    }

    /**
     * Upload state for one save. The request and part are replaced on each edit result. picCount
     * counts uploads started and uploadedCount counts callbacks received, and the save proceeds
     * only when the two match. uploadFailed records any failed callback until that point.
     */
    private TopicEditRequest currentTopicEditRequest;
    private TopicPartEnum currentTopicPartEnum;
    private int picCount = 0;
    private int uploadedCount = 0;
    private boolean uploadFailed = false;

    /**
     * Builds a request carrying only the edited part's HTML and images, with supplementContent set
     * to true, and then starts the image uploads. A QUESTION part leaves the previous request in
     * place, although the part field is still overwritten.
     */
    private void updateRemoteEditContent(TopicPartEnum topicPartEnum, String htmlContent, ArrayList<SupplementImage> imageList) {
        currentTopicPartEnum = topicPartEnum;
        switch (topicPartEnum) {
            case QUESTION://暂时不做修改题干内容
                break;
            case ANSWER:
                currentTopicEditRequest = new TopicEditRequest();
                currentTopicEditRequest.setCustomizeAnswer(htmlContent);//答案节点
                currentTopicEditRequest.setAnswerImageList(imageList);//图片节点
                currentTopicEditRequest.setSupplementContent(true);//正文节点
                break;
            case ANALYSE:
                currentTopicEditRequest = new TopicEditRequest();
                currentTopicEditRequest.setCustomizeAnalysis(htmlContent);//解析节点
                currentTopicEditRequest.setAnalyzeImageList(imageList);//图片节点
                currentTopicEditRequest.setSupplementContent(true);//正文节点
                break;
        }
        uploadSupplementPics();
    }

    private void uploadSupplementPics() {
        // Both counters are reset before the loop so the totals from an earlier save cannot
        // complete this one.
        uploadedCount = 0;
        picCount = 0;
        if (currentTopicEditRequest != null && currentTopicPartEnum != null) {
            switch (currentTopicPartEnum) {
                case ANSWER:
                    ArrayList<SupplementImage> answerImageList = currentTopicEditRequest.getAnswerImageList();
                    if (answerImageList != null && !answerImageList.isEmpty()) {//有原始图片
                        for (int i = 0, n = answerImageList.size(); i < n; i++) {
                            SupplementImage supplementImage = answerImageList.get(i);
                            // Only images without a fileUrl are uploaded, i.e. ones not yet on the
                            // server; images that already have a URL are sent as they are.
                            if (supplementImage != null && StringUtil.isTrimEmpty(supplementImage.getFileUrl())) {
                                uploadSupplementPic(currentTopicEditRequest, TopicPartEnum.ANSWER, i);
                            }
                        }
                    }
                    break;
                case ANALYSE:
                    ArrayList<SupplementImage> analyzeImageList = currentTopicEditRequest.getAnalyzeImageList();
                    if (analyzeImageList != null && !analyzeImageList.isEmpty()) {//有原始图片
                        for (int i = 0, n = analyzeImageList.size(); i < n; i++) {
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
        // picCount is incremented synchronously inside each uploadUriPic call, so it is final
        // here. Zero uploads means the request is saved immediately; otherwise the loading view
        // stays up until the last callback arrives.
        if (picCount == 0) {
            updateTopic();
        } else {
            showTransLoadingView(true, "正在上传…");
        }
    }

    /**
     * For supplement content, the edited part's image list becomes the request's file list. The
     * other branch strips the local URIs before sending. The request is passed on only while a
     * ViewModel exists.
     */
    private void updateTopic() {
        if (currentTopicEditRequest != null && currentTopicPartEnum != null) {
            //更新正文数据
            if (currentTopicEditRequest.isSupplementContent()) {
                if (currentTopicPartEnum == TopicPartEnum.ANSWER) {
                    currentTopicEditRequest.setTopicFileList(currentTopicEditRequest.getAnswerImageList());
                } else if (currentTopicPartEnum == TopicPartEnum.ANALYSE) {
                    currentTopicEditRequest.setTopicFileList(currentTopicEditRequest.getAnalyzeImageList());
                }
            } else {
                currentTopicEditRequest.setOriginUri(null);//提交的时候去掉本地的uri数据
                currentTopicEditRequest.setErasureUri(null);//提交的时候去掉本地的uri数据
            }
            if (mViewModel != null) {
                mViewModel.updateTopic(currentTopicEditRequest);
            }
        }
    }

    /**
     * Handler for the ViewModel's save-success event. The part is taken from currentTopicPartEnum,
     * not from the event, so it relies on that field still holding the part that was saved.
     */
    private void updateEditContentView(TopicEditRequest topicEditRequest) {
        if (currentTopicPartEnum == null || topicEditRequest == null) return;
        switch (currentTopicPartEnum) {
            case QUESTION:
                break;
            case ANSWER:
                answerHtmlContent = topicEditRequest.getCustomizeAnswer();
                // The already-loaded page is updated through JavaScript instead of reloading the
                // asset.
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
        }
        // Rebuilds the detail's file list as question, then answer, then analysis images, so that
        // a later edit starts from the saved state of all three.
        ArrayList<SupplementImage> localAllImageList = new ArrayList<>();
        if (questionImageList != null) {
            localAllImageList.addAll(questionImageList);
        }
        if (answerImageList != null) {
            localAllImageList.addAll(answerImageList);
        }
        if (analyzeImageList != null) {
            localAllImageList.addAll(analyzeImageList);
        }
        studentTopicAnalysisDetail.setTopicFileList(localAllImageList);
        // Re-evaluated because the edit may have turned a part from empty to filled, or back.
        checkEditOrSupplement();
    }

    /**
     * Shows the labels and records them on the detail. It is reached both from the ViewModel event
     * and directly when the selector asks for no save.
     */
    private void updateCustomLabelsView(List<CustomLabel> customLabelList) {
        showCustomLabelData(customLabelList);
        if (studentTopicAnalysisDetail != null) {
            studentTopicAnalysisDetail.setCustomLabelList(customLabelList);
        }
    }

    /**
     * Called from the ViewModel event after the knowledge points have been saved; updates the tags
     * and stores the list on the detail.
     */
    private void updateKnowledgePointsView(List<KnowledgePoint> knowledgePointList) {
        showKnowledgePointData(knowledgePointList);
        if (studentTopicAnalysisDetail != null) {
            studentTopicAnalysisDetail.setKnowledgeList(knowledgePointList);
        }
    }

    /**
     * Null content is rendered as an empty topic. The request is serialised to JSON and passed to
     * the page's addTopic function, the same call setWebView makes when the page first loads.
     */
    private void updateWebView(WebView mWebView, String richContent) {
        if (richContent == null) richContent = "";
        if (mWebView != null) {
            int phaseId = studentTopicAnalysisDetail == null ? 0 : studentTopicAnalysisDetail.getSource();
            TopicShowSingleRequest showSingleRequest = new TopicShowSingleRequest(phaseId, StringUtil.transformPolarisString(richContent));
            mWebView.evaluateJavascript("javascript:addTopic(" + JsonParser.toJson(showSingleRequest) + ")", null);
        }
    }

    /**
     * Hides the initial loading view 300 ms later. The disposable is registered with the ViewModel
     * through addSubscribe; without a ViewModel the view is hidden at once.
     */
    private void hideInitLoadingDelay() {
        if (mViewModel != null) {
            Disposable disposable = Observable.timer(300, TimeUnit.MILLISECONDS)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            showInitLoadView(false);
                        }
                    });
            mViewModel.addSubscribe(disposable);
        } else {
            showInitLoadView(false);
        }
    }

    @Override
    public void showTransLoadingView(boolean show, String content) {
        // Forwards to the host activity only while the fragment is attached.
        if (mActivity != null) {
            mActivity.showTransLoadingView(show, content);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_EDIT_TOPIC:
                    if (data != null) {
                        TopicPartEnum topicPartEnum = (TopicPartEnum) data.getSerializableExtra("EXTRA_KEY_TOPIC_PART_ENUM");
                        String editContent = data.getStringExtra("EXTRA_KEY_TOPIC_EDIT_CONTENT");
                        ArrayList<SupplementImage> editImageList = data.getParcelableArrayListExtra("EXTRA_KEY_TOPIC_EDIT_IMAGE_LIST");
                        // A result without a part enum is dropped, and a null image list is
                        // accepted as it is.
                        if (topicPartEnum != null) {
                            //保存到远程
                            updateRemoteEditContent(topicPartEnum, editContent, editImageList);
                        }
                    }
                    break;
                case REQUEST_CODE_EDIT_CUSTOM_LABELS:
                    if (data != null && mViewModel != null) {
                        // needSave defaults to true, so a missing extra saves through the
                        // ViewModel; false only updates the view and the local detail.
                        boolean needSave = data.getBooleanExtra("EXTRA_KEY_CUSTOM_LABELS_NEED_SAVE", true);
                        List<CustomLabel> customLabels = (List<CustomLabel>) data.getSerializableExtra("EXTRA_KEY_SELECTED_CUSTOM_LABELS");
                        if (needSave) {
                            mViewModel.updateCustomLabels(customLabels);
                        } else {
                            updateCustomLabelsView(customLabels);
                        }
                    }
                    break;
                case REQUEST_CODE_EDIT_KNOWLEDGE_POINT:
                    if (data != null && mViewModel != null) {
                        List<KnowledgePoint> knowledgePointList = (List<KnowledgePoint>) data.getSerializableExtra("EXTRA_KEY_SELECTED_CUSTOM_KNOWLEDGE_POINTS");
                        // Knowledge points are always saved through the ViewModel, whose update
                        // event then refreshes the tags.
                        mViewModel.updateKnowledgePoints(knowledgePointList);
                    }
                    break;
            }
        }
    }

    // 本地图片上传至OSS
    private void uploadSupplementPic(TopicEditRequest topicEditRequest, TopicPartEnum topicPartEnum, int picPosition) {
        // Uploads the image at picPosition of the part's supplement list; originPic is false, so
        // outside supplement content the erasure URI would be used.
        uploadUriPic(topicEditRequest, false, topicPartEnum, picPosition);
    }

    private void uploadUriPic(TopicEditRequest topicEditRequest, boolean originPic, TopicPartEnum topicPartEnum, int picPosition) {
        // Counted before any early return, so every started upload is matched by exactly one
        // finish call.
        picCount++;
        Uri uri = null;
        //补充的图片
        if (topicEditRequest.isSupplementContent() && topicPartEnum != null) {
            List<SupplementImage> supplementImageList = null;
            switch (topicPartEnum) {
                case QUESTION:
                    supplementImageList = topicEditRequest.getStemImageList();
                    break;
                case ANSWER:
                    supplementImageList = topicEditRequest.getAnswerImageList();
                    break;
                case ANALYSE:
                    supplementImageList = topicEditRequest.getAnalyzeImageList();
                    break;
            }
            // The position is bounds-checked against the list, so an out-of-range index leaves uri
            // null and is finished as a failure.
            if (picPosition >= 0 && supplementImageList != null && supplementImageList.size() > picPosition) {
                uri = supplementImageList.get(picPosition).getImageUri();
            }
        } else {
            uri = originPic ? topicEditRequest.getOriginUri() : topicEditRequest.getErasureUri();
        }
        // No local URI means there is nothing to upload; it is finished as a failed upload so the
        // counters stay balanced, after the caller's loop has counted every upload.
        if (uri == null) {
            mActivity.getHandler().post(() -> onImageSingleUploadFinish(topicEditRequest, "", originPic, topicPartEnum, picPosition));
            return;
        }
        String displayName = FileUtil.getFileNameFromUri(mActivity, uri);
        // A blank display name gives an empty object key. Otherwise the key is built from the
        // teacher user's company id, the image type, "stem" and the display name.
        String objectKey = StringUtil.isTrimEmpty(displayName) ? "" : FileUploadHelper
                .getObjectKey(AppRepository.getInstance(mActivity).getTeacherUser().getCompanyId(), FileTypeEnum.IMAGE, "stem", displayName);
        // Success and failure both end in onImageSingleUploadFinish; failure passes an empty URL,
        // which marks the batch as failed.
        FileUploadHelper.uploadFile2Oss(mActivity, uri, FileTypeEnum.IMAGE, objectKey, new OssUploadSimpleCallback() {
            @Override
            public void onSuccess(PutObjectRequest request, String data) {
                onImageSingleUploadFinish(topicEditRequest, data, originPic, topicPartEnum, picPosition);
            }

            @Override
            public void onFailure(PutObjectRequest request, Throwable e) {
                onImageSingleUploadFinish(topicEditRequest, "", originPic, topicPartEnum, picPosition);
            }
        });
    }

    private void onImageSingleUploadFinish(TopicEditRequest topicEditRequest, String uploadPicUrl, boolean originPic, TopicPartEnum topicPartEnum, int picPosition) {
        // Counted first, so the completion check below sees this callback whether it succeeded or
        // failed.
        uploadedCount++;
        Log.d("zhou", "picCount = " + picCount);
        Log.d("zhou", "uploadedCount = " + uploadedCount);
        if (!StringUtil.isTrimEmpty(uploadPicUrl)) {
            //补充的图片
            if (topicEditRequest.isSupplementContent() && topicPartEnum != null) {
                List<SupplementImage> supplementImageList = null;
                switch (topicPartEnum) {
                    case QUESTION:
                        supplementImageList = topicEditRequest.getStemImageList();
                        break;
                    case ANSWER:
                        supplementImageList = topicEditRequest.getAnswerImageList();
                        break;
                    case ANALYSE:
                        supplementImageList = topicEditRequest.getAnalyzeImageList();
                        break;
                }
                if (picPosition >= 0 && supplementImageList != null && supplementImageList.size() > picPosition) {
                    SupplementImage supplementImage = supplementImageList.get(picPosition);
                    // Storing the URL marks the image as uploaded, since uploadSupplementPics
                    // picks only images whose fileUrl is blank.
                    supplementImage.setFileUrl(uploadPicUrl);
                    supplementImage.setImageUri(null);//上传成功后清除本地uri
                }
            } else {
                if (originPic) {
                    topicEditRequest.setQuestionUrl(uploadPicUrl);
                } else {
                    topicEditRequest.setEraseNoteUrl(uploadPicUrl);
                }
            }
        } else {
            uploadFailed = true;
        }
        // 全部图片回调完成后统一处理, 有失败则提示重试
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
     * The WebViewClient keeps this richContent and source, so each page load renders the content
     * given here; later edits go through updateWebView instead.
     */
    private void setWebView(WebView mWebView, String richContent, int source) {
        Log.d("zhou", "richContent = " + richContent);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Content is injected only after the page finishes loading, when the page script
                // that defines addTopic has run.
                TopicShowSingleRequest showSingleRequest = new TopicShowSingleRequest(source, StringUtil.transformPolarisString(richContent));
                mWebView.evaluateJavascript("javascript:addTopic(" + JsonParser.toJson(showSingleRequest) + ")", null);
                hideInitLoadingDelay();
            }
        });
        WebSettings settings = mWebView.getSettings();
        // JavaScript is needed because all content reaches the page through evaluateJavascript.
        // File access from pages is turned off while the bundled asset is still loaded by file
        // URL.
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
        //设置缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        // Storage paths are app-private directories created by getDir with MODE_PRIVATE.
        settings.setAppCachePath(mActivity.getDir("appcache", Context.MODE_PRIVATE).getPath());
        settings.setDatabasePath(mActivity.getDir("databases", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationDatabasePath(mActivity.getDir("geolocation", Context.MODE_PRIVATE).getPath());
        settings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setBlockNetworkImage(false);
        settings.setSavePassword(false);
        // Loads the bundled page; rendering continues in onPageFinished above.
        mWebView.loadUrl("file:///android_asset/www/topic.html");
    }

    @Override
    public void onDestroyView() {
        // Teardown errors are caught and printed so that super.onDestroyView in finally always
        // runs.
        try {
            destroyWebView(mViewDataBinding.answerWebView);
            destroyWebView(mViewDataBinding.analyzeWebView);
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            super.onDestroyView();
        }
    }

    /**
     * The WebView is detached from its parent first, because destroy is meant to run on a WebView
     * that is no longer in the view hierarchy. Loading is stopped and the client is cleared first,
     * so no onPageFinished callback can fire after destroy.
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
     * The fragment asks its base class not to set up a toolbar.
     */
    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return 108;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_topic_my_analysis;
    }

}
