/*
 * Shows the cropped topics passed in the intent as an editable list and submits them. Row taps
 * open text search, knowledge point editing (uploading the topic image first if it has no URL),
 * deletion or a full-size view, and edited items return through onActivityResult to replace their
 * row. The view model's next-step event starts preSubmit, which may detour through student
 * selection; dealTopicData then folds chosen search results and image lists into each item, and
 * uploadTopicListPics uploads every image still lacking a URL. picCount, uploadedCount and
 * uploadFailed are shared by those asynchronous uploads, and submitTopics runs only after all of
 * them report back without failure.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.base.AppManager;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicCropListBinding;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.api.request.CropTopicContent;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.entity.polaris.PolarisTopic;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectActivity;
import com.daldalio.ctjl.teacher.ui.topic.knowledge.KnowledgePointDialogActivity;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class TopicCropListActivity extends BaseMVVMActivity<ActivityTopicCropListBinding, TopicCropListViewModel> {

    /**
     * Request codes tell results apart in onActivityResult; the knowledge point and topic search
     * codes share one handler, since both return an edited item and its list position.
     */
    private static final int REQUEST_CODE_SELECT_STUDENTS = 22;

    private static final int REQUEST_CODE_KNOWLEDGE_POINT_EDIT = 23;

    private static final int REQUEST_CODE_TOPIC_SEARCH_EDIT = 34;

    /**
     * Kept between selections so the student picker can preselect the previous choice.
     */
    private List<StudentContact> selectedStudents;
    /**
     * IDs returned by the student picker; submitTopics refuses an allocated submission while this
     * is null or empty.
     */
    private List<Long> studentIds;

    private TopicCropListAdapter adapter;
    /**
     * Set by preSubmit and read later by submitTopics, which runs asynchronously after the
     * uploads, so it has to live in a field.
     */
    private boolean needAllocate;
    /**
     * Read from the intent in initData and passed unchanged to every view model submit call.
     */
    private boolean demo;

    /**
     * Set once any row is replaced by an edit result; it makes the back button ask for
     * confirmation instead of leaving directly.
     */
    private boolean topicEdited;

    /**
     * Mirrors the review check box and is sent with each submission.
     */
    private boolean reviewChecked = false;

    /**
     * picCount counts uploads started in the current batch and uploadedCount those that finished,
     * success or failure; the batch is complete when the two are equal and non-zero.
     */
    private int picCount = 0;
    private int uploadedCount = 0;
    /**
     * Sticky within one batch: a single failed upload blocks submission for the whole batch, and
     * it is cleared when the batch ends.
     */
    private boolean uploadFailed = false;

    /**
     * 开启页面
     *
     * @param context 上下文
     * @param cropTopicContentList 识别好的切题结果列表
     */
    public static void start(Context context, ArrayList<CropTopicContent> cropTopicContentList) {
        start(context, cropTopicContentList, false);
    }

    /**
     * The two-argument overload passes demo as false; the list travels as a parcelable extra that
     * initData reads back.
     */
    public static void start(Context context, ArrayList<CropTopicContent> cropTopicContentList, boolean demo) {
        Intent intent = new Intent(context, TopicCropListActivity.class);
        intent.putParcelableArrayListExtra("EXTRA_KEY_CROP_CONTENT_LIST", cropTopicContentList);
        intent.putExtra("EXTRA_KEY_DEMO", demo);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_crop_list;
    }

    @Override
    public int getBindingVariable() {
        return 126;
    }

    @Override
    public TopicCropListViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicCropListViewModel.class);
    }

    @Override
    public void initView() {
        // setList creates the adapter that initData fills; initData leaves the list empty if the
        // adapter does not exist yet.
        setToolbar();
        setList();
        mViewDataBinding.reviewCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                reviewChecked = isChecked;
            }
        });
    }

    @Override
    public void initData() {
        ArrayList<CropTopicContent> cropTopicContentList = getIntent().getParcelableArrayListExtra("EXTRA_KEY_CROP_CONTENT_LIST");
        demo = getIntent().getBooleanExtra("EXTRA_KEY_DEMO", false);
        if (adapter != null) {
            adapter.setNewInstance(cropTopicContentList);
            // Checking right after filling closes the screen at once when no topics arrived.
            checkEmpty();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The event's Boolean says whether the topics must be allocated to students; preSubmit
        // treats null as false.
        mViewModel.getNextStepEvent().observe(this, this::preSubmit);
        mViewModel.getShowReviewTipDialogEvent().observe(this, v -> showReviewTipDialog());
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.wrong_topic_list))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    private void setList() {
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new TopicCropListAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        // Only these four child views report clicks, and each case below maps one of them to an
        // action on that row's item.
        adapter.addChildClickViewIds(R.id.editText, R.id.knowledgePointText, R.id.deleteIcon, R.id.originImageView);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener's adapter parameter shadows the field, so the field is reached
                // through the outer instance; getItemOrNull makes taps on positions that no longer
                // hold an item do nothing.
                CropTopicContent itemContent = TopicCropListActivity.this.adapter.getItemOrNull(position);
                if (itemContent != null) {
                    switch (view.getId()) {
                        case R.id.editText:
                            // 编辑文本内容
                            TopicSearchActivity.start(TopicCropListActivity.this, itemContent, position, REQUEST_CODE_TOPIC_SEARCH_EDIT);
                            break;
                        case R.id.knowledgePointText:
                            // 编辑知识点
                            uploadOriginPicForKnowledgePoint(itemContent, position);
                            break;
                        case R.id.deleteIcon:
                            // 删除当前题目
                            showDeleteConfirmDialog(itemContent);
                            break;
                        case R.id.originImageView:
                            // 查看原图
                            showFullPic(view, itemContent);
                            break;
                    }
                }
            }
        });
    }

    private void showFullPic(View view, CropTopicContent item) {
        if (item != null && view instanceof ImageView) {
            // The erased image is shown only when invokeErase equals 1; otherwise the original
            // crop is shown, even if an erasure URI exists.
            Uri uri = item.getInvokeErase() == 1 ? item.getErasureUri() : item.getOriginUri();
            new XPopup.Builder(this)
                    .asImageViewer((ImageView) view, uri, new CustomXPopupImageLoader())
                    .show();
        }
    }

    /**
     * 检查是否为空
     */
    private void checkEmpty() {
        // Besides toggling the submit button, an empty list closes both this screen and any open
        // TopicLabelAddActivity, so deleting the last topic leaves the whole flow.
        boolean isEmpty = adapter == null || adapter.getData().isEmpty();
        if (mViewModel != null) {
            mViewModel.submitEnable.set(!isEmpty);
        }
        if (isEmpty) {
            AppManager.getAppManager().finishActivity(TopicLabelAddActivity.class);
            finish();
        }
    }

    /**
     * 显示删除确认弹窗
     *
     * @param item 删除的切题目信息
     */
    private void showDeleteConfirmDialog(CropTopicContent item) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.sure_to_delete_this_topic), getString(R.string.cancel), getString(R.string.make_sure),
                        () -> {
                            if (adapter != null) {
                                // Removal is by item rather than by position, so the captured item
                                // is the one removed even if rows shifted while the dialog was
                                // open.
                                adapter.remove(item);
                                checkEmpty();
                            }
                        }, null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    private void showReviewTipDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.empty), getString(R.string.ebbinghaus_introduction), "", "",
                        () -> {
                        }, null, true, R.layout.layout_dialog_review_confirm_tip)
                .show();
    }

    /**
     * 上传题目原题图到OSS，以供获取知识点接口使用
     *
     * @param currentTopicContent 当前正在编辑的切题结果
     * @param listPosition        切题结果列表位置
     */
    private void uploadOriginPicForKnowledgePoint(CropTopicContent currentTopicContent, int listPosition) {
        // A non-empty knowledge list means points were fetched or edited before, so the editor
        // opens with that list and no upload or request is made.
        if (currentTopicContent.getKnowledgeList() != null && !currentTopicContent.getKnowledgeList().isEmpty()) {
            // 已经有知识点列表了，直接展示进入知识点编辑
            KnowledgePointDialogActivity.start(this, currentTopicContent, listPosition, false, currentTopicContent.getKnowledgeList(), REQUEST_CODE_KNOWLEDGE_POINT_EDIT);
        } else {
            // 优先检查是否已经上传过图片到OSS了，有的话直接用
            String questionUrl = !StringUtil.isTrimEmpty(currentTopicContent.getEraseNoteUrl()) ?
                    currentTopicContent.getEraseNoteUrl() : currentTopicContent.getQuestionUrl();
            if (!StringUtil.isTrimEmpty(questionUrl)) {
                autoGetKnowledgePoints(currentTopicContent, questionUrl, listPosition);
                return;
            }
            // 上传图片开始
            // 优先上传擦写图片
            boolean handwritingErased = currentTopicContent.getErasureUri() != null;
            Uri uri = handwritingErased ? currentTopicContent.getErasureUri() : currentTopicContent.getOriginUri();
            // If the item has neither an erasure nor an original URI, the tap does nothing and no
            // loading view is shown.
            if (uri != null) {
                // 开始上传
                showTransLoadingView(true);
                // 上传原题图
                String fileName = FileUtil.getFileNameFromUri(this, uri);
                // When no file name can be read from the URI, an empty key is passed to the upload
                // helper instead of a built one.
                String fileKey = "";
                if (!StringUtil.isTrimEmpty(fileName)) {
                    fileKey = FileUploadHelper.getObjectKey(
                            AppRepository.getInstance(this).getTeacherUser().getCompanyId(),
                            FileTypeEnum.IMAGE,
                            "stem",
                            fileName);
                }
                FileUploadHelper.uploadFile2Oss(this, uri, FileTypeEnum.IMAGE, fileKey, new OssUploadSimpleCallback() {
                    @Override
                    public void onSuccess(PutObjectRequest putObjectRequest, String fileUrl) {
                        showTransLoadingView(false);
                        // Saving the URL here lets uploadTopicListPics skip this image at submit
                        // time, since it only uploads images whose URL field is blank.
                        if (!TextUtils.isEmpty(fileUrl)) {
                            // 设置原题图地址
                            if (handwritingErased) {
                                currentTopicContent.setEraseNoteUrl(fileUrl);
                            } else {
                                currentTopicContent.setQuestionUrl(fileUrl);
                            }
                        }
                        // An empty URL is still passed on, and autoGetKnowledgePoints then opens
                        // the editor without fetched points.
                        autoGetKnowledgePoints(currentTopicContent, fileUrl, listPosition);
                    }

                    @Override
                    public void onFailure(PutObjectRequest putObjectRequest, Throwable exception) {
                        showTransLoadingView(false);
                        // A failed upload falls back to manual editing rather than showing an
                        // error.
                        autoGetKnowledgePoints(currentTopicContent, "", listPosition);
                    }
                });
            }
        }
    }

    /**
     * 请求后台接口获取知识点
     *
     * @param currentTopicContent 当前正在编辑的切题列表
     * @param picUrl              原题图URL
     * @param listPosition        切题列表位置
     */
    private void autoGetKnowledgePoints(CropTopicContent currentTopicContent, String picUrl, int listPosition) {
        // A blank or whitespace-only URL means no image is available, so the editor opens with its
        // flag set to true and no preset list.
        if (StringUtil.isTrimEmpty(picUrl)) {
            // 失败，则直接进入知识点编辑页面
            KnowledgePointDialogActivity.start(TopicCropListActivity.this,
                    currentTopicContent,
                    listPosition,
                    true, null,
                    REQUEST_CODE_KNOWLEDGE_POINT_EDIT);
        } else {
            // 开始请求
            if (mViewModel != null) {
                // Fetching is handed to the view model; nothing on this path opens the editor
                // directly.
                mViewModel.autoGetKnowledgePoints(currentTopicContent, picUrl, listPosition);
            }
        }
    }

    /**
     * 预提交功能，需要分配时先选择学生再转入正式逻辑
     *
     * @param needAllocate 是否要分配学生
     */
    private void preSubmit(Boolean needAllocate) {
        // Stored so that submitTopics, which runs only after the uploads finish, knows which
        // submission branch to take.
        this.needAllocate = needAllocate != null && needAllocate;
        if (this.needAllocate) {
            selectStudents();
        } else {
            dealTopicData();
        }
    }

    /**
     * 选择学生
     */
    private void selectStudents() {
        // With an empty list there is nothing to allocate, so the picker is not opened and nothing
        // is submitted.
        if (adapter != null && !adapter.getData().isEmpty()) {
            StudentSelectActivity.start(this, selectedStudents, REQUEST_CODE_SELECT_STUDENTS);
        }
    }

    /**
     * 处理题目数据，提交或分配
     */
    private void dealTopicData() {
        // At least one item is needed; turning the button off stops a second submission while
        // uploads run, and onImageSingleUploadFinish turns it back on after a failed batch.
        if (adapter != null && !adapter.getData().isEmpty()) {
            if (mViewModel != null) {
                // 提交过程中禁止再次点击
                mViewModel.submitEnable.set(false);
            }
            List<CropTopicContent> adapterData = adapter.getData();
            for (CropTopicContent adapterDatum : adapter.getData()) {
                if (adapterDatum != null) {
                    List<PolarisTopic> searchResults = adapterDatum.getSearchResults();
                    // selectedPosition is one-based with 0 meaning none: with three results and
                    // selectedPosition 2, searchResults.get(1) is used; values beyond the list
                    // size are ignored.
                    if (searchResults != null
                            && adapterDatum.getSelectedPosition() > 0
                            && adapterDatum.getSelectedPosition() <= searchResults.size()) {
                        // 有选择结果，要使用选择的结果
                        PolarisTopic topic = searchResults.get(adapterDatum.getSelectedPosition() - 1);
                        // The chosen result overwrites the stem id, stem, answer, analysis and all
                        // three image lists of the item.
                        adapterDatum.setQuestionStemId(topic.getStemId());
                        adapterDatum.setCustomizeStem(topic.getStemContent());
                        adapterDatum.setCustomizeAnswer(topic.getAnswerContent());
                        adapterDatum.setCustomizeAnalysis(topic.getAnalysisContent());
                        adapterDatum.setStemImageList(topic.getStemImageList());
                        adapterDatum.setAnswerImageList(topic.getAnswerImageList());
                        adapterDatum.setAnalyzeImageList(topic.getAnalyzeImageList());
                    } else if (adapterDatum.getSourceType() != 1
                            && (searchResults != null || adapterDatum.getTopicFileList() == null)) {
                        // 没有选中的搜索结果，清空自定义题干
                        // 图片题不处理
                        adapterDatum.setCustomizeStem("");
                    }
                    // 将不再需要的搜索结果置空
                    adapterDatum.setSearchResults(null);
                    // 合成补充图集合
                    ArrayList<SupplementImage> supplementImageList = new ArrayList<>();
                    if (adapterDatum.getStemImageList() != null) {
                        supplementImageList.addAll(adapterDatum.getStemImageList());
                    }
                    if (adapterDatum.getAnswerImageList() != null) {
                        supplementImageList.addAll(adapterDatum.getAnswerImageList());
                    }
                    if (adapterDatum.getAnalyzeImageList() != null) {
                        supplementImageList.addAll(adapterDatum.getAnalyzeImageList());
                    }
                    // An existing topic file list is replaced only if at least one of the three
                    // lists exists; an item with none of them keeps its earlier supplement images.
                    if (adapterDatum.getStemImageList() != null || adapterDatum.getAnswerImageList() != null
                            || adapterDatum.getAnalyzeImageList() != null || adapterDatum.getTopicFileList() == null) {
                        adapterDatum.setTopicFileList(supplementImageList);
                    }
                    // Clearing the three lists after merging means a later run of dealTopicData,
                    // such as a retry after failed uploads, finds them null and keeps the merged
                    // topic file list.
                    adapterDatum.setStemImageList(null);
                    adapterDatum.setAnswerImageList(null);
                    adapterDatum.setAnalyzeImageList(null);
                }
            }
            // 图片题需要上传图片，上传完再提交
            uploadTopicListPics(adapterData);
        }
    }

    /**
     * 提交题目
     */
    private void submitTopics() {
        // Each branch logs its own event before submitting; only the allocation branch sends
        // student IDs.
        if (needAllocate) {
            EventLogUtil.logEvent(LogEventEnum.luti_luru_chenggong);
            // Without IDs the allocated submission stops here with a toast.
            if (studentIds == null || studentIds.isEmpty()) {
                showToast("请选择学生");
            } else {
                if (mViewModel != null) {
                    mViewModel.submitTopics(adapter.getData(), studentIds, demo, reviewChecked);
                }
            }
        } else {
            EventLogUtil.logEvent(LogEventEnum.luti_weifenpei_baocun);
            if (mViewModel != null) {
                mViewModel.submitTopics(adapter.getData(), null, demo, reviewChecked);
            }
        }
    }

    /**
     * 上传题目列表的图片，先上传图片，图片上传成功后再走提交流程
     *
     * @param topicContents 题目列表
     */
    private void uploadTopicListPics(List<CropTopicContent> topicContents) {
        // Counters restart for each batch so that a retry counts only its own uploads.
        uploadedCount = 0;
        picCount = 0;
        for (CropTopicContent topicContent : topicContents) {
            if (topicContent != null) {
                // One item may need two stem uploads: if both the original and the erasure URI
                // lack URLs, both are started.
                if ((topicContent.getOriginUri() != null && StringUtil.isTrimEmpty(topicContent.getQuestionUrl())) ||
                        (topicContent.getErasureUri() != null && StringUtil.isTrimEmpty(topicContent.getEraseNoteUrl()))) {
                    // 原图或擦除图其中之一需要上传
                    if (topicContent.getOriginUri() != null && StringUtil.isTrimEmpty(topicContent.getQuestionUrl())) {
                        uploadStemPic(topicContent, true);
                    }
                    if (topicContent.getErasureUri() != null && StringUtil.isTrimEmpty(topicContent.getEraseNoteUrl())) {
                        uploadStemPic(topicContent, false);
                    }
                }
                // 检查补充图
                List<SupplementImage> topicFileList = topicContent.getTopicFileList();
                if (topicFileList != null && !topicFileList.isEmpty()) {
                    // The index is passed instead of the image so the callback can write the URL
                    // back into the same slot of topicFileList.
                    for (int i = 0; i < topicFileList.size(); i++) {
                        SupplementImage supplementImage = topicFileList.get(i);
                        if (supplementImage != null && StringUtil.isTrimEmpty(supplementImage.getFileUrl())) {
                            uploadSupplementPic(topicContent, i);
                        }
                    }
                }
            }
        }
        Log.d("TopicUpload", "uploading pic count = " + picCount);
        // Example: two items, the first needing original and erased uploads and the second one
        // supplement image, give picCount 3, and submitTopics runs after the third callback; with
        // picCount 0 it submits at once.
        if (picCount == 0) {
            submitTopics();
        } else {
            showTransLoadingView(true, "正在上传…");
        }
    }

    /**
     * 上传单个题目的补充图
     *
     * @param cropTopicContent 题目内容
     * @param position         补充图位置
     */
    private void uploadSupplementPic(CropTopicContent cropTopicContent, int position) {
        uploadUriPic(cropTopicContent, true, false, position);
    }

    /**
     * 上传单个题目的手写去除以及原图
     *
     * @param cropTopicContent 题目内容
     */
    private void uploadStemPic(CropTopicContent cropTopicContent, boolean originPic) {
        uploadUriPic(cropTopicContent, false, originPic, 0);
    }

    /**
     * picCount is raised before any early return, so each call is matched by exactly one call to
     * onImageSingleUploadFinish.
     */
    private void uploadUriPic(CropTopicContent cropTopicContent, boolean supplementPic, boolean originPic, int position) {
        picCount++;
        Uri imageUri;
        if (supplementPic) {
            // 是补充图，查看补充图集合中的相应项
            List<SupplementImage> topicFileList = cropTopicContent.getTopicFileList();
            // An out-of-range position or a missing list gives a null URI, which is then counted
            // as a failed upload.
            if (position >= 0 && topicFileList != null && topicFileList.size() > position) {
                imageUri = topicFileList.get(position).getImageUri();
            } else {
                imageUri = null;
            }
        } else {
            imageUri = originPic ? cropTopicContent.getOriginUri() : cropTopicContent.getErasureUri();
        }
        if (imageUri == null) {
            // Posted, so that it runs after the caller's loop has counted every upload.
            getHandler().post(() -> onImageSingleUploadFinish(cropTopicContent, "", supplementPic, originPic, position));
            return;
        }
        String fileName = FileUtil.getFileNameFromUri(this, imageUri);
        String fileKey = "";
        // Same key scheme as the knowledge point upload: a blank file name leaves the key empty.
        if (!StringUtil.isTrimEmpty(fileName)) {
            fileKey = FileUploadHelper.getObjectKey(
                    AppRepository.getInstance(this).getTeacherUser().getCompanyId(),
                    FileTypeEnum.IMAGE,
                    "stem",
                    fileName);
        }
        // 上传图片
        FileUploadHelper.uploadFile2Oss(this, imageUri, FileTypeEnum.IMAGE, fileKey, new OssUploadSimpleCallback() {
            @Override
            public void onSuccess(PutObjectRequest putObjectRequest, String fileUrl) {
                onImageSingleUploadFinish(cropTopicContent, fileUrl, supplementPic, originPic, position);
            }

            @Override
            public void onFailure(PutObjectRequest putObjectRequest, Throwable exception) {
                onImageSingleUploadFinish(cropTopicContent, "", supplementPic, originPic, position);
            }
        });
    }

    private void onImageSingleUploadFinish(CropTopicContent currentTopicContent, String picUrl, boolean supplementPic,
                                           boolean originPic, int position) {
        // Runs once per started upload; success and failure both count toward completing the
        // batch.
        uploadedCount++;
        Log.d("TopicUpload", "picCount = " + picCount);
        Log.d("TopicUpload", "uploadedCount = " + uploadedCount);
        Log.d("TopicUpload", "supplementPic ?= " + supplementPic);
        // An empty URL marks the whole batch failed, while URLs already saved stay on the items,
        // so a retry uploads only the images still blank.
        if (!StringUtil.isTrimEmpty(picUrl)) {
            if (supplementPic) {
                List<SupplementImage> topicFileList = currentTopicContent.getTopicFileList();
                if (position >= 0 && topicFileList != null && topicFileList.size() > position) {
                    SupplementImage supplementImage = topicFileList.get(position);
                    supplementImage.setFileUrl(picUrl);
                    // After success the supplement's fileUrl, not its URI, is what
                    // uploadTopicListPics checks.
                    supplementImage.setImageUri(null);
                }
            } else {
                // 设置图片地址
                if (originPic) {
                    currentTopicContent.setQuestionUrl(picUrl);
                } else {
                    currentTopicContent.setEraseNoteUrl(picUrl);
                }
            }
        } else {
            uploadFailed = true;
        }
        // Only the last callback of a batch passes this check, so submission or the error toast
        // happens once per batch.
        if (picCount > 0 && picCount == uploadedCount) {
            // 上传完成
            showTransLoadingView(false);
            if (uploadFailed) {
                showToast("图片上传失败，请重试");
                // Turning submit back on lets the user retry, which rebuilds the batch from the
                // fields that are still blank.
                if (mViewModel != null) {
                    mViewModel.submitEnable.set(true);
                }
                // Cleared here so the next batch does not inherit this failure.
                uploadFailed = false;
            } else {
                // 正式提交题目
                submitTopics();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, leaving the list and flags as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_KNOWLEDGE_POINT_EDIT:
                case REQUEST_CODE_TOPIC_SEARCH_EDIT:
                    if (data != null && adapter != null) {
                        CropTopicContent editCropContent = data.getParcelableExtra("EXTRA_KEY_CROP_CONTENT");
                        int listPosition = data.getIntExtra("EXTRA_KEY_CROP_CONTENT_POSITION", -1);
                        // A missing position (-1) leaves the list untouched; otherwise the row is
                        // replaced, highlighted through the adapter's selected position and
                        // scrolled to after a 600 ms delay.
                        if (listPosition >= 0) {
                            adapter.setData(listPosition, editCropContent);
                            adapter.setSelectedPosition(listPosition);
                            topicEdited = true;
                            getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mViewDataBinding.recyclerView.smoothScrollToPosition(listPosition);
                                }
                            }, 600);
                        }
                    }
                    break;
                case REQUEST_CODE_SELECT_STUDENTS:
                    if (data != null) {
                        // Both extras are read as serialized lists and cast without checks.
                        studentIds = (List<Long>) data.getSerializableExtra("EXTRA_KEY_SELECTED_STUDENT_IDS");
                        // 选择后的学生列表保存起来，下次选时展示
                        selectedStudents = (List<StudentContact>) data.getSerializableExtra("EXTRA_KEY_SELECTED_STUDENTS");
                        // Resumes the submission that preSubmit paused; needAllocate is still
                        // true, so submitTopics will send these IDs.
                        if (studentIds != null) {
                            dealTopicData();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 显示退出确认提示框
     */
    private void showExitConfirmDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.topic_left_to_save), getString(R.string.cancel), getString(R.string.make_sure),
                        () -> {
                            //确认
                            super.onBackPressed();
                        }, null, false, R.layout.layout_dialog_confirm)
                .show();
    }


    @Override
    public void onBackPressed() {
        // Without edits the screen closes at once.
        if (topicEdited) {
            showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }
}
