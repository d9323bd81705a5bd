/*
 * Shows one wrong-question or similar-question detail: stem, answer and analysis are drawn in
 * three WebViews that load a bundled topic.html and receive their content through a JavaScript
 * addTopic call, and the supplementary images are split into three lists by relation type. The
 * ViewModel loads or receives the detail and hands it back through LiveData to setTopicView, and
 * its action events open the text editor or the picture editor for a result. onActivityResult
 * turns an editor result into a TopicEditRequest kept in currentTopicEditRequest, then uploads
 * every image that still has no URL to OSS. picCount counts uploads started and uploadedCount
 * counts uploads finished, and only when the two match with no failure does updateTopic send the
 * request to the ViewModel. The ViewModel's success events then refresh the edited part of the
 * screen and the cached detail.
 */
package com.daldalio.ctjl.parents.ui.topic;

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

import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicPartEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityParentWrongTopicDetailBinding;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.api.request.TopicEditRequest;
import com.daldalio.ctjl.teacher.entity.api.request.TopicShowSingleRequest;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopicDetail;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicEditActivity;
import com.daldalio.ctjl.teacher.ui.topic.edit.TopicPicEditActivity;
import com.daldalio.ctjl.teacher.ui.topic.image.SupplementImageAdapter;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.HtmlUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.util.TopicUtil;
import com.daldalio.ctjl.teacher.widget.dialog.BottomListDialog;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 错题详情
 */
public class ParentWrongTopicDetailActivity extends BaseMVVMActivity<ActivityParentWrongTopicDetailBinding, ParentWrongTopicDetailViewModel> {

    /**
     * Read from the intent in initData. A value above 0 makes the screen load from the server; 0,
     * the default when the extra is absent (as with startSimilar), falls back to the serialized
     * detail.
     */
    private long questionStudentId ;//错题id
    /**
     * Set only by setTopicView when the ViewModel publishes a detail. The question-id observer and
     * updateEditContentView call into it directly, so they expect a detail to have been shown
     * before their events arrive.
     */
    private WrongTopicDetail wrongTopicDetail;//错题详情

    /**
     * Current HTML of each part, starting empty so checkEditOrSupplement treats a part that has
     * not loaded yet as empty. These values are passed to the editor, and they are copied
     * unchanged into edit requests for the parts that are not being edited.
     */
    private String questionHtmlContent = "";//题干内容
    private String answerHtmlContent = "";//答案内容
    private String analyzeHtmlContent = "";//解析内容
    /**
     * Rebuilt in loadTopic from the detail's file list, and replaced in updateTopic by the
     * request's lists, so after an edit they hold the uploaded entries with their URLs.
     */
    private ArrayList<SupplementImage> questionImageList; //题干补充图列表
    private ArrayList<SupplementImage> answerImageList; //答案补充图列表
    private ArrayList<SupplementImage> analyzeImageList; //解析补充图列表
    /**
     * Created in loadTopic. updateEditContentView calls setNewInstance on them, so it depends on
     * loadTopic having run first.
     */
    private SupplementImageAdapter questionImageAdapter; //题干补充图列表
    private SupplementImageAdapter answerImageAdapter; //答案补充图列表
    private SupplementImageAdapter analyzeImageAdapter; //解析补充图列表
    /**
     * Local URIs returned by the picture editor. While either is non-null, editImage reopens the
     * editor with these local files instead of the online URLs, and loadImage(true) shows one of
     * them. Event code 43 clears both.
     */
    private Uri originUri; // 编辑原图Uri
    private Uri erasureUri; //擦除图Uri
    /**
     * true selects the original picture and false the erasure picture. The flag is passed back to
     * the picture editor and becomes 0 or 1 in uploadStemImages.
     */
    private boolean originOrErasureAfterEdit = true; //查看原图or查看擦除图状态

    /**
     * Counters for one upload batch, both reset at the start of each batch. Example: two
     * supplementary images give picCount 2. The first callback raises uploadedCount to 1 and
     * nothing happens; the second raises it to 2, which completes the batch and calls updateTopic.
     */
    private int picCount = 0;//上传文件总数
    private int uploadedCount = 0; //已上传文件数量
    /**
     * Set by any upload in the batch that reports an empty URL. It is read and cleared only when
     * the batch completes; in that case updateTopic is skipped and the user is asked to retry.
     */
    private boolean uploadFailed = false;

    /**
     * Holds the request from the start of a batch until its asynchronous completion, where
     * updateTopic reads it.
     */
    private TopicEditRequest currentTopicEditRequest;//当前待修改的题目
    /**
     * Set only in updateRemoteEditContent. updateEditContentView uses it to decide which part to
     * refresh; picture edits never set it.
     */
    private TopicPartEnum currentTopicPartEnum;//当前修改的题目部分

    /**
     * 进入错题模块[错题列表]
     * @param questionStudentId 错题id
     */
    public static void startQuestion(Context context, long questionStudentId){
        // Delegates with editable false, so the detail opens read-only.
        startQuestion(context, questionStudentId, false);
    }
    public static void startQuestion(Context context, long questionStudentId, boolean editable){
        Intent intent = new Intent(context, ParentWrongTopicDetailActivity.class);
        // These keys must match the ones read in initData.
        intent.putExtra("EXTRA_KEY_QUESTION_STUDENT_ID", questionStudentId);
        intent.putExtra("EXTRA_KEY_TOPIC_DETAIL_EDITABLE", editable);
        context.startActivity(intent);
    }

    /**
     * 进入相似题模块[相似题列表]
     * @param similarTopicDetail 相似题
     */
    public static void startSimilar(Context context, WrongTopicDetail similarTopicDetail){
        Intent intent = new Intent(context, ParentWrongTopicDetailActivity.class);
        // No question id is put, so initData reads 0 and takes the branch that reads this
        // Serializable extra.
        intent.putExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL", similarTopicDetail);
        context.startActivity(intent);
    }


    /**
     * 获取布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_wrong_topic_detail;
    }


    /**
     * 获取variableId
     */
    @Override
    public int getBindingVariable() {
        return 71;
    }


    /**
     * 获取viewModel
     */
    @Override
    public ParentWrongTopicDetailViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentWrongTopicDetailViewModel.class);
    }


    /**
     * 初始化
     */
    @Override
    public void initView() {
        dealToolbarWithStatusBar();
        // Paired with unregister in onDestroy; onEventMainThread receives events only between the
        // two calls.
        EventBus.getDefault().register(this);
    }


    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        questionStudentId = getIntent().getLongExtra("EXTRA_KEY_QUESTION_STUDENT_ID", 0);
        // Must be read before any detail is shown, because checkEditOrSupplement and editContent
        // gate on it.
        mViewModel.editable = getIntent().getBooleanExtra("EXTRA_KEY_TOPIC_DETAIL_EDITABLE", false);

        if (questionStudentId > 0) {
            // The detail arrives later through getShowTopicContent, which calls setTopicView.
            mViewModel.getWrongTopicData(questionStudentId);
            setTitleText(R.string.wrong_topic_detail);
        } else {
            WrongTopicDetail similarTopic = (WrongTopicDetail) getIntent().getSerializableExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL");
            if (similarTopic != null) {
                mViewModel.dealDetail(similarTopic);
                setTitleText(R.string.similar_topic_detail);
            } else {
                // Neither an id nor a detail was passed: only the title is set and nothing is
                // loaded.
                setTitleText(R.string.wrong_topic_detail);
            }
        }
    }


    /**
     * 初始化livedata监听
     */
    @Override
    public void initViewObservable() {
        // The observers below use this activity as lifecycle owner, so they deliver only while it
        // is at least started.
        super.initViewObservable();

        //显示错题详情
        mViewModel.getShowTopicContent().observe(this, this::setTopicView);
        //显示题目解析编辑内容
        mViewModel.getTopicEditEvent().observe(this, this::editTopic);
        //显示原图
        mViewModel.getShowFullImageEvent().observe(this, this::showFullPic);
        //题目解析编辑成功
        mViewModel.getTopicContentEditSuccessEvent().observe(this, this::updateEditContentView);
        //原图/去痕图编辑成功
        mViewModel.getTopicPicEditSuccessEvent().observe(this, this::updatePicView);

        // When the ViewModel reports a new question id, the id is written into the cached detail
        // so later actions use it.
        mViewModel.getUpdateQuestionIdEvent().observe(this, newQuestionId -> {
            if (newQuestionId != null) {
                wrongTopicDetail.setQuestionId(newQuestionId);
            }
        });

        //显示确认【掌握】弹窗
        mViewModel.getShowMasterConfirmDialogEvent().observe(this, unused -> showMasterConfirmDialog());
        //显示【加入复习】温馨提示
        mViewModel.getShowReviewTipDialogEvent().observe(this, unused -> showReviewTipDialog());
        //显示题目更多操作
        mViewModel.getShowMenuDialogEvent().observe(this, unused -> showMenuDialog());
    }


    /**
     * 处理透明状态栏
     */
    private void dealToolbarWithStatusBar(){
        // The toolbar is made taller by the status bar height and padded at the top by the same
        // amount, so its content sits below a transparent status bar. Example: a 56px toolbar with
        // a 24px status bar becomes 80px tall with 24px top padding.
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.toolbar.getLayoutParams();
        layoutParams.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(layoutParams);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    /**
     * 设置标题栏文本
     * @param titleRes 文本资源id
     */
    private void setTitleText(int titleRes){
        // Skips the call when the ViewModel is missing or the resource id is not positive.
        if (mViewModel != null && titleRes > 0) {
            mViewModel.titleText.set(getString(titleRes));
        }
    }


    /**
     * 显示错题详情
     * @param wrongTopicDetail 错题详情
     */
    private void setTopicView(WrongTopicDetail wrongTopicDetail) {
        // Stored before loading, because loadImage and checkEditOrSupplement read the field rather
        // than the parameter.
        this.wrongTopicDetail = wrongTopicDetail;
        loadTopic(wrongTopicDetail);
    }


    /**
     * 加载题目
     */
    private void loadTopic(WrongTopicDetail wrongTopicDetail) {
        if (wrongTopicDetail == null) {
            return;
        }
        //非图片题显示文本题干，图片题显示原图
        if (!mViewModel.picTopic) {
            //文本内容
            questionHtmlContent = wrongTopicDetail.getStemContent();
            // Each setWebView call loads the page asynchronously; the content is injected only
            // once that page has finished loading.
            setWebView(mViewDataBinding.questionWebView, questionHtmlContent, wrongTopicDetail.getSource());
        } else {
            // Picture topics never load the stem WebView, so its page-finished callback cannot
            // hide the initial loading; the hide is scheduled directly here instead.
            hideInitLoadingDelay();
            //设置题目原图
            loadImage(false);
        }
        //答案
        answerHtmlContent = wrongTopicDetail.getAnswerContent();
        // Answer and analysis are always rendered, even for picture topics, and each finished page
        // schedules hideInitLoadingDelay again.
        setWebView(mViewDataBinding.answerWebView, answerHtmlContent, wrongTopicDetail.getSource());
        //解析内容
        analyzeHtmlContent = wrongTopicDetail.getAnalysisContent();
        setWebView(mViewDataBinding.analyzeWebView, analyzeHtmlContent, wrongTopicDetail.getSource());


        // Fresh lists on each load, so showing a detail again does not append to the previous
        // images.
        questionImageList = new ArrayList<>();
        answerImageList = new ArrayList<>();
        analyzeImageList = new ArrayList<>();
        //补充图
        if (wrongTopicDetail.getTopicFileList() != null) {
            for (SupplementImage fileEntity : wrongTopicDetail.getTopicFileList()) {
                if (fileEntity == null) {
                    continue;
                }
                // Relation type 0 goes to the stem, 1 to the answer and 2 to the analysis; any
                // other value is dropped from display.
                switch (fileEntity.getRelationType()) {
                    case 0:
                        questionImageList.add(fileEntity);
                        break;
                    case 1:
                        answerImageList.add(fileEntity);
                        break;
                    case 2:
                        analyzeImageList.add(fileEntity);
                        break;
                    default:
                        break;
                }
            }
        }
        // Each RecyclerView gets a new vertical layout manager and a new adapter fed with its list
        // every time the detail is loaded.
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

        //判断是否显示编辑或补充按钮
        checkEditOrSupplement();
    }

    /**
     * 设置题目原图
     */
    private void loadImage(boolean isEdit) {
        // Cleared first so the previous picture does not stay on screen while Glide loads or when
        // the local Uri is null.
        mViewDataBinding.originImageView.setImageResource(0);
        if (isEdit) {
            Uri showLocalUri;
            // After an edit the local file is shown at once, without waiting for a server URL;
            // originOrErasureAfterEdit decides which of the two files is shown.
            if (originOrErasureAfterEdit) {
                showLocalUri = originUri;
            } else {
                showLocalUri = erasureUri;
            }
            mViewDataBinding.originImageView.setImageURI(showLocalUri);
        } else {
            // Without an edit, the remote URL that TopicUtil picks from the detail is loaded, with
            // a default placeholder shown until it arrives.
            Glide.with(this)
                    .asBitmap()
                    .load(TopicUtil.getTopicQuestionUrl(wrongTopicDetail))
                    .apply(new RequestOptions().placeholder(R.drawable.icon_image_default))
                    .into(mViewDataBinding.originImageView);
        }
    }

    /**
     * 判断是否显示编辑或补充按钮
     */
    private void checkEditOrSupplement(){
        // Visibility cannot be decided until both the detail and the ViewModel exist.
        if (wrongTopicDetail == null || mViewModel == null) {
            return;
        }
        StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(questionHtmlContent));
        // A part counts as empty when its HTML-decoded text is blank after trimming.
        boolean answerEmpty = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(answerHtmlContent));
        boolean analyzeEmpty = StringUtil.isTrimEmpty(HtmlUtil.htmlDecode(analyzeHtmlContent));
        // In editable mode an empty text part hides its WebView; in read-only mode the WebView
        // always shows. A supplement button appears only when the screen is editable and the part
        // has neither text nor images. Example: editable, answer "" and no answer images gives a
        // hidden answer WebView and a visible button; once an answer image is added, the button
        // hides.
        boolean questionImageEmpty = questionImageList == null || questionImageList.isEmpty();
        boolean answerImageEmpty = answerImageList == null || answerImageList.isEmpty();
        boolean analyzeImageEmpty = analyzeImageList == null || analyzeImageList.isEmpty();

        //可编辑且[答案]内容为空时隐藏文本框
        mViewModel.answerWebViewVisible.set(mViewModel.editable && answerEmpty ? View.GONE : View.VISIBLE);
        //可编辑且[解析]内容为空时隐藏文本框
        mViewModel.analyzeWebViewVisible.set(mViewModel.editable && analyzeEmpty ? View.GONE : View.VISIBLE);

        //题干补充图
        mViewModel.questionSupplementImageVisible.set(questionImageEmpty ? View.GONE : View.VISIBLE);
        //答案补充图
        mViewModel.answerSupplementImageVisible.set(answerImageEmpty ? View.GONE : View.VISIBLE);
        //解析补充图
        mViewModel.analyzeSupplementImageVisible.set(analyzeImageEmpty ? View.GONE : View.VISIBLE);

        //答案补充按钮
        mViewModel.answerSupplementBtnVisible.set(mViewModel.editable && answerEmpty && answerImageEmpty ? View.VISIBLE : View.GONE);
        //解析补充按钮
        mViewModel.analyzeSupplementBtnVisible.set(mViewModel.editable && analyzeEmpty && analyzeImageEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * 题目部分编辑或补充
     *
     * @param topicPartEnum topicPartEnum
     */
    private void editTopic(TopicPartEnum topicPartEnum) {
        if (topicPartEnum == null) {
            return;
        }
        // QUESTION goes through editStem, which adds the author check and the picture-topic
        // branch. Answer and analysis go straight to the text editor with their current HTML and
        // images.
        switch (topicPartEnum) {
            case QUESTION:
                editStem();
                break;
            case ANSWER:
                editContent(topicPartEnum, answerHtmlContent, answerImageList);
                break;
            case ANALYSE:
                editContent(topicPartEnum, analyzeHtmlContent, analyzeImageList);
                break;
        }
    }

    /**
     * 显示原图
     *
     * @param hasSrcView 是否以原图控件作为源视图
     */
    private void showFullPic(boolean hasSrcView) {
        if(wrongTopicDetail==null){
            return;
        }
        // The viewer opens from the original image view when the caller asks for it, and otherwise
        // from a placeholder view. It always shows the remote URL, not a locally edited Uri.
        new XPopup.Builder(this)
                .asImageViewer(hasSrcView ? mViewDataBinding.originImageView : mViewDataBinding.showOriginPicViewPlaceHolder, TopicUtil.getTopicQuestionUrl(wrongTopicDetail), new CustomXPopupImageLoader())
                .show();
    }

    /**
     * 编辑题干内容
     */
    private void editStem() {
        // Stem editing also requires the user to be the author; when the ViewModel is null this
        // check is passed over.
        if(mViewModel!=null && !mViewModel.isAuthor){
            return;
        }
        // Picture topics open the picture editor; text topics open the HTML editor.
        if(mViewModel!=null && mViewModel.picTopic){
            editImage();
        }else {
            editContent(TopicPartEnum.QUESTION, questionHtmlContent, questionImageList);
        }
    }

    /**
     * 题目内容编辑
     */
    private void editContent(TopicPartEnum topicPartEnum, String contentStr, ArrayList<SupplementImage> imageList) {
        // Read-only screens ignore edit requests here, which covers answer, analysis and text-stem
        // edits.
        if (mViewModel == null || !mViewModel.editable) {
            return;
        }
        // The result comes back in onActivityResult under REQUEST_CODE_EDIT_TOPIC_CONTENT. The
        // source falls back to 0 when there is no detail.
        TopicEditActivity.start(this, topicPartEnum, wrongTopicDetail==null ? 0 : wrongTopicDetail.getSource(), contentStr, imageList, false, RequestCode.REQUEST_CODE_EDIT_TOPIC_CONTENT);
    }

    /**
     * 更新题目编辑内容
     * @param topicPartEnum 题目部分枚举
     * @param htmlContent   题目内容
     * @param imageList     补充图列表
     */
    private void updateRemoteEditContent(TopicPartEnum topicPartEnum, String htmlContent, ArrayList<SupplementImage> imageList) {
        // Recorded so that updateEditContentView can later tell which part changed.
        currentTopicPartEnum = topicPartEnum;
        boolean isPicTopic = mViewModel != null && mViewModel.picTopic;
        // The request carries all three parts: the edited part takes the editor's HTML and images,
        // and the other parts keep the activity's current values. For picture topics the stem text
        // is passed as null when the answer or analysis is edited.
        switch (topicPartEnum) {
            case QUESTION:
                currentTopicEditRequest = new TopicEditRequest(htmlContent, answerHtmlContent, analyzeHtmlContent, imageList, answerImageList, analyzeImageList);
                break;
            case ANSWER:
                currentTopicEditRequest = new TopicEditRequest(isPicTopic ? null : questionHtmlContent, htmlContent, analyzeHtmlContent, questionImageList, imageList, analyzeImageList);
                break;
            case ANALYSE:
                currentTopicEditRequest = new TopicEditRequest(isPicTopic ? null : questionHtmlContent, answerHtmlContent, htmlContent, questionImageList, answerImageList, imageList);
                break;
        }
        //上传补充图
        uploadSupplementPics();
    }


    /**
     * 上传题干原图/去痕图
     */
    private void uploadStemImages(){
        // Resets both counters so the new batch starts from zero. The third argument is 0 when the
        // original is the picture shown and 1 when the erasure picture is.
        uploadedCount = 0;
        picCount = 0;
        currentTopicEditRequest = new TopicEditRequest(originUri, erasureUri, originOrErasureAfterEdit ? 0 : 1);
        // Each non-null Uri starts one upload. If both are null nothing starts, picCount stays 0,
        // the completion check never fires and no update is sent.
        if(originUri!=null){
            uploadStemPic(currentTopicEditRequest, true);
        }
        if(erasureUri!=null){
            uploadStemPic(currentTopicEditRequest, false);
        }
    }

    /**
     * 上传补充图
     */
    private void uploadSupplementPics() {
        uploadedCount = 0;
        picCount = 0;
        // Only entries with a blank URL are uploaded; entries that already have one are kept as
        // they are. The index is the entry's position in the request's own list, so the callback
        // can write the URL back to that same entry.
        if(currentTopicEditRequest != null) {
            ArrayList<SupplementImage> questionImages = currentTopicEditRequest.getStemImageList();
            if (questionImages != null && !questionImages.isEmpty()) {
                for (int index = 0; index < questionImages.size(); index++) {
                    SupplementImage fileEntity = questionImages.get(index);
                    if (fileEntity == null) {
                        continue;
                    }
                    if (StringUtil.isTrimEmpty(fileEntity.getFileUrl())) {
                        uploadSupplementPic(currentTopicEditRequest, TopicPartEnum.QUESTION, index);
                    }
                }
            }


            ArrayList<SupplementImage> answerImages = currentTopicEditRequest.getAnswerImageList();
            if (answerImages != null && !answerImages.isEmpty()) {
                for (int index = 0; index < answerImages.size(); index++) {
                    SupplementImage fileEntity = answerImages.get(index);
                    if (fileEntity == null) {
                        continue;
                    }
                    if (StringUtil.isTrimEmpty(fileEntity.getFileUrl())) {
                        uploadSupplementPic(currentTopicEditRequest, TopicPartEnum.ANSWER, index);
                    }
                }
            }


            ArrayList<SupplementImage> analyzeImages = currentTopicEditRequest.getAnalyzeImageList();
            if (analyzeImages != null && !analyzeImages.isEmpty()) {
                for (int index = 0; index < analyzeImages.size(); index++) {
                    SupplementImage fileEntity = analyzeImages.get(index);
                    if (fileEntity == null) {
                        continue;
                    }
                    if (StringUtil.isTrimEmpty(fileEntity.getFileUrl())) {
                        uploadSupplementPic(currentTopicEditRequest, TopicPartEnum.ANALYSE, index);
                    }
                }
            }
        }
        Log.d("dev_log", "uploading pic count = " + picCount);
        // With nothing to upload the update is sent at once. Otherwise the loading overlay stays
        // until onImageSingleUploadFinish sees the last result.
        if (picCount == 0) {
            updateTopic();
        } else {
            //显示上传图片动画
            showTransLoadingView(true, "正在上传…");
        }
    }

    /**
     * 更新题目
     */
    private void updateTopic() {
        if(currentTopicEditRequest == null ){
            return;
        }
        // For content edits, the three per-part lists become the activity's lists, so the adapters
        // later show the uploaded entries. They are merged into one file list in the order stem,
        // answer, analysis, then nulled in the request so that only the merged list is sent.
        // Example: 1 stem image, 2 answer images and an empty analysis list give a file list of 3.
        if(currentTopicEditRequest.isSupplementContent()) {
            questionImageList = currentTopicEditRequest.getStemImageList();
            answerImageList = currentTopicEditRequest.getAnswerImageList();
            analyzeImageList = currentTopicEditRequest.getAnalyzeImageList();
            ArrayList<SupplementImage> topicFileList = new ArrayList<>();
            if (questionImageList != null) {
                topicFileList.addAll(questionImageList);
                currentTopicEditRequest.setStemImageList(null);
            }
            if (answerImageList != null) {
                topicFileList.addAll(answerImageList);
                currentTopicEditRequest.setAnswerImageList(null);
            }

            if (analyzeImageList != null) {
                topicFileList.addAll(analyzeImageList);
                currentTopicEditRequest.setAnalyzeImageList(null);
            }
            currentTopicEditRequest.setTopicFileList(topicFileList);
        }else {
            // For picture edits the local Uris are removed, so only the uploaded URLs are sent.
            currentTopicEditRequest.setOriginUri(null);
            currentTopicEditRequest.setErasureUri(null);
        }
        // The outcome comes back through the content or picture success event observed in
        // initViewObservable.
        if(mViewModel!=null) {
            mViewModel.updateTopic(currentTopicEditRequest);
        }
    }

    /**
     * 显示题目编辑内容更新后的html [题目部分替换]
     */
    private void updateEditContentView(TopicEditRequest request) {
        // Picture edits never set currentTopicPartEnum, and a null request cannot be applied, so
        // both cases are ignored.
        if (currentTopicPartEnum == null || request == null) {
            return;
        }
        // Only the edited part is refreshed. Its already loaded page is updated in place through
        // updateWebView, and its adapter gets the list that updateTopic stored.
        switch (currentTopicPartEnum) {
            case QUESTION:
                questionHtmlContent = request.getCustomizeStem();
                updateWebView(mViewDataBinding.questionWebView, questionHtmlContent);
                questionImageAdapter.setNewInstance(questionImageList);
                wrongTopicDetail.setStemContent(questionHtmlContent);
                break;
            case ANSWER:
                answerHtmlContent = request.getCustomizeAnswer();
                updateWebView(mViewDataBinding.answerWebView, answerHtmlContent);
                answerImageAdapter.setNewInstance(answerImageList);
                wrongTopicDetail.setAnswerContent(answerHtmlContent);
                break;
            case ANALYSE:
                analyzeHtmlContent = request.getCustomizeAnalysis();
                updateWebView(mViewDataBinding.analyzeWebView, analyzeHtmlContent);
                analyzeImageAdapter.setNewInstance(analyzeImageList);
                wrongTopicDetail.setAnalysisContent(analyzeHtmlContent);
                break;
        }
        //重置补充图列表
        wrongTopicDetail.setTopicFileList(request.getTopicFileList());
        //补充完成，隐藏补充按钮
        checkEditOrSupplement();
    }


    /**
     * 编辑原图
     */
    private void editImage() {
        // Picture editing is also gated on editable.
        if(mViewModel!=null && mViewModel.editable) {
            // With no local edits, the editor starts from the online URLs. The flag is true unless
            // invokeErase equals 1, which matches the meaning of originOrErasureAfterEdit in the
            // other branch, where true selects the original.
            if (originUri == null && erasureUri == null) {
                if (wrongTopicDetail != null) {
                    //使用线上原图和去痕图
                    TopicPicEditActivity.start(this, wrongTopicDetail.getQuestionUrl(), wrongTopicDetail.getEraseNoteUrl(), wrongTopicDetail.getInvokeErase() != 1, wrongTopicDetail, false, RequestCode.REQUEST_CODE_TOPIC_PIC_EDIT);
                }
            } else {
                //原图和去痕图本地图片
                TopicPicEditActivity.start(this, originUri, erasureUri, originOrErasureAfterEdit, wrongTopicDetail, false, RequestCode.REQUEST_CODE_TOPIC_PIC_EDIT);
            }
        }
    }

    /**
     * 更新图片显示
     *
     * @param request 编辑后图片Uri
     */
    private void updatePicView(TopicEditRequest request) {
        // Shows the local edited picture at once, then copies the server URLs and erase flag into
        // the cached detail so the full-image viewer and later edits use them.
        loadImage(true);
        if (request != null && wrongTopicDetail != null) {
            wrongTopicDetail.setQuestionUrl(request.getQuestionUrl());
            wrongTopicDetail.setEraseNoteUrl(request.getEraseNoteUrl());
            wrongTopicDetail.setInvokeErase(request.getInvokeErase());
        }
    }


    /**
     * 超文本显示-更新
     *
     * @param mWebView mWebView
     * @param content  超文本内容
     */
    private void updateWebView(WebView mWebView, String content) {
        // Null becomes an empty string so addTopic still receives a string.
        if (content == null) {
            content = "";
        }
        if (mWebView != null) {
            // Calls addTopic directly on the page that is already loaded. The content goes through
            // the same transform and JSON encoding as the first load in setWebView, so both paths
            // send the same format.
            int source = wrongTopicDetail == null ? 0 : wrongTopicDetail.getSource();
            TopicShowSingleRequest topicShowSingleRequest = new TopicShowSingleRequest(source, StringUtil.transformPolarisString(content));
            mWebView.evaluateJavascript("javascript:addTopic(" + JsonParser.toJson(topicShowSingleRequest) + ")", null);
        }
    }

    /**
     * 延迟关闭loading
     */
    private void hideInitLoadingDelay(){
        if(mViewModel != null){
            // The 300 ms timer is registered with the ViewModel through addSubscribe. Without a
            // ViewModel the loading view is hidden immediately.
            mViewModel.addSubscribe(Observable.timer(300, TimeUnit.MILLISECONDS)
                    .compose(RxUtil.applySchedulers()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            showInitLoadView(false);
                        }
                    }));
        }else {
            showInitLoadView(false);
        }
    }


    /**
     * 显示题目更多编辑功能
     */
    private void showMenuDialog() {
        BottomListDialog bottomListDialog = new BottomListDialog(this);
        // An empty title and no checked item; the labels' order sets the positions used below.
        bottomListDialog.setStringData("", new String[]{getString(R.string.edit_question), getString(R.string.edit_answer), getString(R.string.edit_analyse), getString(R.string.delete)}, null)
                .setCheckedPosition(-1)
                .setOnSelectListener((pos, text) -> {
                    // Positions 0 to 2 go through editTopic, so the same editable and author
                    // checks apply as for the other entry points. Position 3 asks for confirmation
                    // before deleting.
                    switch (pos) {
                        case 0:
                            //编辑题干
                            editTopic(TopicPartEnum.QUESTION);
                            break;
                        case 1:
                            //编辑答案
                            editTopic(TopicPartEnum.ANSWER);
                            break;
                        case 2:
                            //编辑解析
                            editTopic(TopicPartEnum.ANALYSE);
                            break;
                        case 3:
                            showDeleteConfirmDialog();
                            break;
                    }
                });
        new XPopup.Builder(this)
                .asCustom(bottomListDialog)
                .show();
    }


    /**
     * 显示确认删除弹窗
     */
    private void showDeleteConfirmDialog() {
        // removeTopic runs only from the confirm button; cancelling does nothing. The popup is
        // destroyed on dismiss rather than kept for reuse.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.sure_to_delete_this_wrong_topic), getString(R.string.cancel), getString(R.string.make_sure), () -> {
                    if (mViewModel != null) {
                        mViewModel.removeTopic();
                    }
                }, null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * 显示确认【掌握】弹窗
     */
    private void showMasterConfirmDialog() {
        // Same confirm pattern: masterTopic runs only after the user confirms.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.sure_to_master_this_wrong_topic), getString(R.string.cancel), getString(R.string.make_sure), () -> {
                    if (mViewModel != null) {
                        mViewModel.masterTopic();
                    }
                }, null, false, R.layout.layout_dialog_confirm)
                .show();
    }


    /**
     * 显示【加入复习】温馨提示
     */
    private void showReviewTipDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(DialogUtil.asConfirm(this, getString(R.string.warm_prompt), getString(R.string.add_review_plan_tip), getString(R.string.empty), getString(R.string.known),
                        isChecked -> {
                            // Ticking the checkbox stores a flag in AppRepository; leaving it
                            // unticked changes nothing.
                            if (isChecked) {
                                AppRepository.getInstance(this).setShowReviewAddTipNever(true);
                            }
                        }, null, true, getString(R.string.do_not_note_next_time)))
                .show();
    }


    /**
     * Any result other than RESULT_OK, such as a cancelled edit, leaves the screen and the cached
     * detail untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode != Activity.RESULT_OK){
            return;
        }
        switch (requestCode){
            case RequestCode.REQUEST_CODE_EDIT_TOPIC_CONTENT:
                if(data != null){
                    // A result without a part enum is ignored, because the request could not be
                    // built without one.
                    TopicPartEnum topicPartEnum = (TopicPartEnum)data.getSerializableExtra("EXTRA_KEY_TOPIC_PART_ENUM");
                    String htmlContent = data.getStringExtra("EXTRA_KEY_TOPIC_EDIT_CONTENT");
                    ArrayList<SupplementImage> imageList = data.getParcelableArrayListExtra("EXTRA_KEY_TOPIC_EDIT_IMAGE_LIST");
                    if (topicPartEnum != null) {
                        updateRemoteEditContent(topicPartEnum, htmlContent, imageList);
                    }
                }
                break;
            case RequestCode.REQUEST_CODE_TOPIC_PIC_EDIT:
                if(data!=null){
                    // The Uris are stored in fields before uploading, so loadImage(true) and a
                    // later editImage use the new local files. The flag defaults to true, which
                    // selects the original.
                    originUri = data.getParcelableExtra("EXTRA_KEY_TOPIC_ORIGIN_PIC_URI");
                    erasureUri = data.getParcelableExtra("EXTRA_KEY_TOPIC_ERASURE_PIC_URI");
                    originOrErasureAfterEdit = data.getBooleanExtra("EXTRA_KEY_TOPIC_PIC_ORIGIN_OR_ERASURE", true);
                    //上传原图和去痕图
                    uploadStemImages();
                }
                break;
        }
    }

    /**
     * 上传题目原图/去痕图
     * @param editRequest editRequest
     * @param isOrigin isOrigin
     */
    private void uploadStemPic(TopicEditRequest editRequest, boolean isOrigin) {
        // Stem pictures pass no part and position 0; uploadUriPic then chooses the Uri only by
        // isOrigin.
        uploadUriPic(editRequest, isOrigin, null, 0);
    }

    /**
     * 上传补充图
     *
     * @param editRequest   editRequest
     * @param topicPartEnum 题目部分枚举
     * @param position          补充图在列表中的位置
     */
    private void uploadSupplementPic(TopicEditRequest editRequest, TopicPartEnum topicPartEnum, int position) {
        // isOrigin is passed as false because the supplement branch never reads it.
        uploadUriPic(editRequest, false, topicPartEnum, position);
    }


    /**
     * 上传图片
     *
     * @param editRequest editRequest
     * @param isOrigin    [非补充图时有效] 是否是原图
     * @param topicPartEnum [补充图时有效] 题目部分枚举
     * @param position        [补充图时有效] 补充图列表index
     */
    private void uploadUriPic(TopicEditRequest editRequest, boolean isOrigin, TopicPartEnum topicPartEnum, int position) {
        // The counter is raised before the upload starts, so the completion check already includes
        // this file when its result is reported.
        picCount++;
        // Supplement uploads take the Uri of the entry at the given part and index; a position out
        // of range leaves it null. Stem uploads take the original or erasure Uri.
        Uri fileUri = null;
        if (editRequest.isSupplementContent() && topicPartEnum != null) {
            List<SupplementImage> imageList = null;
            switch (topicPartEnum) {
                case QUESTION:
                    imageList = editRequest.getStemImageList();
                    break;
                case ANSWER:
                    imageList = editRequest.getAnswerImageList();
                    break;
                case ANALYSE:
                    imageList = editRequest.getAnalyzeImageList();
                    break;
            }

            if(position >= 0 && imageList != null && imageList.size() > position){
                fileUri = imageList.get(position).getImageUri();
            }
        } else {
            fileUri = isOrigin ? editRequest.getOriginUri() : editRequest.getErasureUri();
        }
        if (fileUri == null) {
            // A missing Uri is still reported as a finished upload, so the counters stay balanced.
            // The empty URL marks it as failed. It is reported after the current batch has started.
            getHandler().post(() -> onImageSingleUploadFinish(editRequest, "", isOrigin, topicPartEnum, position));
        } else {
            // The object key is built from the company id, the image type, the "stem" folder and
            // the file name; when no file name can be read, the key is left empty.
            String fileName = FileUtil.getFileNameFromUri(this, fileUri);
            String objectKey = StringUtil.isTrimEmpty(fileName) ? "" : FileUploadHelper.getObjectKey(AppRepository.getInstance(this).getTeacherUser().getCompanyId(), FileTypeEnum.IMAGE, "stem", fileName);
            // Success and failure both lead to onImageSingleUploadFinish. A failure passes an
            // empty URL, which marks the batch as failed.
            FileUploadHelper.uploadFile2Oss(this, fileUri, FileTypeEnum.IMAGE, objectKey, new OssUploadSimpleCallback() {
                @Override
                public void onSuccess(PutObjectRequest request, String fileUrl) {
                    onImageSingleUploadFinish(editRequest, fileUrl, isOrigin, topicPartEnum, position);
                }

                @Override
                public void onFailure(PutObjectRequest request, Throwable exception) {
                    onImageSingleUploadFinish(editRequest, "", isOrigin, topicPartEnum, position);
                }
            });
        }
    }


    /**
     * 图片单个上传完成
     *
     * @param editRequest    editRequest
     * @param imageUrl       [单个上传成功时有效]图片url
     * @param isOrigin       [非补充图时有效] 是否是原图
     * @param topicPartEnum [补充图时有效] 题目部分枚举
     * @param position         [补充图时有效] 补充图列表index
     */
    private void onImageSingleUploadFinish(TopicEditRequest editRequest, String imageUrl, boolean isOrigin, TopicPartEnum topicPartEnum, int position) {
        // Every call counts one finished upload, whether it succeeded or failed, so the counters
        // can meet.
        uploadedCount++;
        Log.d("dev_log","picCount = "+picCount);
        Log.d("dev_log","uploadedCount = "+uploadedCount);
        // On success the URL is written back into the entry the upload came from, so later batches
        // in uploadSupplementPics skip that entry.
        if (!StringUtil.isTrimEmpty(imageUrl)) {

            if (editRequest.isSupplementContent() && topicPartEnum != null) {
                List<SupplementImage> imageList = null;
                switch (topicPartEnum) {
                    case QUESTION:
                        imageList = editRequest.getStemImageList();
                        break;
                    case ANSWER:
                        imageList = editRequest.getAnswerImageList();
                        break;
                    case ANALYSE:
                        imageList = editRequest.getAnalyzeImageList();
                        break;
                }

                if(position >= 0 && imageList != null && imageList.size() > position){
                    imageList.get(position).setFileUrl(imageUrl);
                    //上传完成后清空本地Uri
                    imageList.get(position).setImageUri(null);
                }
            } else {
                // The original picture's URL becomes the question URL; the erasure picture's URL
                // becomes the erase-note URL.
                if (isOrigin) {
                    editRequest.setQuestionUrl(imageUrl);
                } else {
                    editRequest.setEraseNoteUrl(imageUrl);
                }
            }
        } else {
            uploadFailed = true;
        }
        // The batch completes only once every started upload has reported, and picCount > 0 keeps
        // this from firing when nothing was started. Example: 3 uploads with one failure hide the
        // overlay at uploadedCount 3, show the toast and clear the flag; updateTopic is not
        // called, so no update is sent.
        if (picCount > 0 && picCount == uploadedCount) {
            showTransLoadingView(false);
            if(uploadFailed){
                showToast("图片上传失败，请重试");
                uploadFailed = false;
            }else {
                updateTopic();
            }

        }
    }




    /**
     * Content cannot be injected until the bundled page has loaded. The client is therefore set
     * before loadUrl, so the first onPageFinished is caught; that callback sends the content
     * through addTopic and then schedules hiding of the initial loading.
     */
    private void setWebView(WebView mWebView, final String htmlText, final int source){
        Log.d("dev_log","richContent = "+htmlText);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //网页加载完成再调用
                TopicShowSingleRequest topicShowSingleRequest = new TopicShowSingleRequest(source, StringUtil.transformPolarisString(htmlText));
                mWebView.evaluateJavascript("javascript:addTopic(" + JsonParser.toJson(topicShowSingleRequest) + ")", null);
                hideInitLoadingDelay();
            }
        });

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAppCacheEnabled(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);

        // A single-column layout and the wide viewport fit the content to the screen width, and
        // zoom is allowed.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);

        webSettings.setLoadsImagesAutomatically(true);
        // Mixed content is always allowed, so images over plain http inside the content load into
        // the file-based page.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setBlockNetworkImage(false);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // App cache, database and geolocation storage each use a private directory created by
        // getDir.
        String cacheDirPath = getDir("appcache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setDatabasePath(getDir("databases", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationDatabasePath(getDir("geolocation", Context.MODE_PRIVATE).getPath());

        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setBlockNetworkImage(false);
        webSettings.setSavePassword(false);

        // Loaded last, after the client and settings are in place.
        mWebView.loadUrl("file:///android_asset/www/topic.html");
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops events from reaching a dying activity. The WebView teardown
        // sits in try so that a failure there still reaches super.onDestroy in finally.
        EventBus.getDefault().unregister(this);
        try{
            destroyWebView(mViewDataBinding.questionWebView);
            destroyWebView(mViewDataBinding.answerWebView);
            destroyWebView(mViewDataBinding.analyzeWebView);
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }finally {
            super.onDestroy();
        }
    }

    private void destroyWebView(WebView webView){
        if(webView != null){
            // Detached from its parent before being destroyed.
            ViewParent viewParent = webView.getParent();
            if(viewParent!=null){
                ((ViewGroup)viewParent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViewsInLayout();
            webView.removeAllViews();
            // Removing the client stops onPageFinished from firing into this activity after
            // teardown.
            webView.setWebViewClient(null);
            webView.destroy();
        }
    }

    /**
     * MAIN thread mode makes EventBus deliver on the main thread, so the fields here are touched
     * on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg eventMsg) {
        if (eventMsg == null) {
            return;
        }

        int code = eventMsg.getCode();
        switch (code){
            // A String payload replaces the cached erase-note URL and clears both local Uris, so
            // the next editImage starts from the online URLs again. Any other payload, or no
            // detail yet, is ignored.
            case 43:
                //编辑完原图之后返回的自定义图url
                if(eventMsg.getData()!=null && eventMsg.getData() instanceof String){
                    if(wrongTopicDetail!=null) {
                        String topicUrl = (String) eventMsg.getData();
                        wrongTopicDetail.setEraseNoteUrl(topicUrl);
                        originUri = null;
                        erasureUri = null;
                    }
                }
                break;
        }
    }

    /**
     * Returns false to the base class's toolbar switch; this layout's own toolbar is sized in
     * dealToolbarWithStatusBar.
     */
    @Override
    public boolean enableToolbar() {
        return false;
    }
}
