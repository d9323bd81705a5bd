/*
 * Edits one student's separate explanation for a question: an optional explanation video plus a
 * grid of supplementary pictures. On success it returns the saved explanation's id to the caller.
 * initData reads the intent extras, which hold either an existing SeparateExplain or a question
 * and student pair for a new one, and sets tagKey, the key that links this screen to a background
 * video upload. onResume reattaches a progress listener to that upload and onPause detaches it,
 * while an EventBus subscriber picks up the finished video. Saving first uploads to OSS every
 * picture that lacks a remote URL, and asks the view model to save only after all of those uploads
 * have succeeded.
 */
package com.daldalio.ctjl.teacher.ui.explain.separate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicPartEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicSeparateExplainEditBinding;
import com.daldalio.ctjl.teacher.entity.DataWithKey;
import com.daldalio.ctjl.teacher.entity.SupplementImage;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.topic.SeparateExplain;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickActivity;
import com.daldalio.ctjl.teacher.ui.camera.TopicCameraActivity;
import com.daldalio.ctjl.teacher.ui.explain.select.ExplainVideoMenuDialogActivity;
import com.daldalio.ctjl.teacher.ui.topic.image.SupplementImageEditAdapter;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;
import com.daldalio.ctjl.teacher.upload.UploadTask;
import com.daldalio.ctjl.teacher.upload.UploadTaskListener;
import com.daldalio.ctjl.teacher.util.ExplainUploadUtil;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.dialog.DialogUtil;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicSeparateExplainEditActivity extends BaseMediaPickActivity<ActivityTopicSeparateExplainEditBinding, TopicSeparateExplainEditViewModel> {

    /**
     * Key for the background video upload: the existing explanation's id, or the current time in
     * milliseconds for a new one. Cancelling, storing an upload tag and matching finish events all
     * require it to be above zero.
     */
    private long tagKey;
    private long studentId;
    private SupplementImageEditAdapter adapter;
    /**
     * Set by the upload listener callbacks and by the finish event. While true, back asks for
     * confirmation and save is refused with a toast.
     */
    private boolean videoUploading;
    /**
     * Number of picture uploads started by the current save attempt; checkSupplementPics resets it
     * to zero.
     */
    private int picCount = 0;
    /**
     * Number of picture upload callbacks received so far; the save goes ahead once this equals
     * picCount.
     */
    private int uploadedCount = 0;
    /**
     * Set by any failed picture in a batch and cleared after the failure toast, so the next save
     * attempt starts clean.
     */
    private boolean uploadFailed = false;
    /**
     * The upload task whose listener is attached; it is held only between onResume and onPause.
     */
    private UploadTask uploadTask;

    /**
     * Opens the editor for an existing explanation. Question and student ids are passed as 0
     * because initData takes them from the explanation instead.
     */
    public static void start(Context context, SeparateExplain separateExplain, String studentName, int requestCode) {
        start(context, separateExplain, 0, 0, studentName, requestCode);
    }

    /**
     * Opens the editor to create a new explanation for the given question and student.
     */
    public static void start(Context context, long questionId, long studentId, String studentName, int requestCode) {
        start(context, null, questionId, studentId, studentName, requestCode);
    }

    /**
     * The context is cast to Activity so the result can come back through startActivityForResult.
     * A null separateExplain selects create mode in initData.
     */
    public static void start(Context context, SeparateExplain separateExplain, long questionId, long studentId, String studentName, int requestCode) {
        Intent starter = new Intent(context, TopicSeparateExplainEditActivity.class);
        starter.putExtra("EXTRA_KEY_SEPARATE_EXPLAIN", separateExplain);
        starter.putExtra("EXTRA_KEY_QUESTION_ID", questionId);
        starter.putExtra("EXTRA_KEY_STUDENT_ID", studentId);
        starter.putExtra("EXTRA_KEY_STUDENT_NAME", studentName);
        ((Activity) context).startActivityForResult(starter, requestCode);
    }

    @Override
    public int getBindingVariable() {
        return 148;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_separate_explain_edit;
    }

    @Override
    public TopicSeparateExplainEditViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicSeparateExplainEditViewModel.class);
    }

    @Override
    public void initView() {
        initPicView();
        // Paired with unregister in onDestroy, so onEventMainThread receives upload results for as
        // long as the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        SeparateExplain separateExplain = (SeparateExplain) getIntent().getSerializableExtra("EXTRA_KEY_SEPARATE_EXPLAIN");
        String studentName = getIntent().getStringExtra("EXTRA_KEY_STUDENT_NAME");
        // When the student name is missing or blank, the title falls back to the generic student
        // label.
        setToolbar(getString(R.string.do_separate_explain_, StringUtil.isTrimEmpty(studentName) ? getString(R.string.student) : studentName));
        if (separateExplain == null) {
            long questionId = getIntent().getLongExtra("EXTRA_KEY_QUESTION_ID", 0);
            studentId = getIntent().getLongExtra("EXTRA_KEY_STUDENT_ID", 0);
            separateExplain = new SeparateExplain();
            separateExplain.setQuestionId(questionId);
            separateExplain.setStudentId(studentId);
            // A new explanation has no id yet, so the current time in milliseconds serves as its
            // upload key.
            tagKey = System.currentTimeMillis();
        } else {
            studentId = separateExplain.getStudentId();
            tagKey = separateExplain.getId();
        }
        mViewModel.init(separateExplain);
        // The adapter is created in initView; the explanation's existing pictures fill the grid.
        if (adapter != null) {
            adapter.setList(separateExplain.getPictureList());
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each view model event is routed to a private handler here.
        mViewModel.getExplainVideoClickEvent().observe(this, this::editExplainVideo);
        mViewModel.getAddPicEvent().observe(this, v -> addPic());
        mViewModel.getSaveEvent().observe(this, v -> prepareSave());
        mViewModel.getFinishWithResultEvent().observe(this, this::finishWithResult);
        mViewModel.getCancelUploadEvent().observe(this, v -> cancelUpload());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The task is looked up again on each resume because onPause dropped the listener, and the
        // upload may have moved on or finished in the meantime.
        checkUploadingExplain();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Detaching stops callbacks from updating a paused activity. Only the listener is removed;
        // the task itself is left alone.
        if (uploadTask != null) {
            uploadTask.setUploadTaskListener(null);
            uploadTask = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        if (videoUploading) {
            showExitConfirmDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void setToolbar(String title) {
        ToolbarState state = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(title)
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(state);
    }

    private void initPicView() {
        // Pictures are shown in a three-column grid.
        mViewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new SupplementImageEditAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.deleteIcon);
        // Delete removes the picture only from the local list; no uploaded file is touched.
        adapter.setOnItemChildClickListener((a, v, p) -> {
            if (v.getId() == R.id.deleteIcon) {
                SupplementImage image = adapter.getItemOrNull(p);
                if (image != null) {
                    adapter.remove(image);
                }
            }
        });
    }

    private void editExplainVideo(TopicExplain topicExplain) {
        // With no video yet, this opens the menu to choose one, using a fresh timestamp as its
        // key, and the result comes back under REQUEST_CODE_TOPIC_DETAIL_EDIT_EXPLAIN. An existing
        // video plays only when its URL is not blank.
        if (topicExplain == null) {
            ExplainVideoMenuDialogActivity.start(this, null, System.currentTimeMillis(), RequestCode.REQUEST_CODE_TOPIC_DETAIL_EDIT_EXPLAIN);
        } else if (!StringUtil.isTrimEmpty(topicExplain.getExplainUrl())) {
            BaseVideoActivity.startTransition(this, mViewDataBinding.explainThumbImageView, topicExplain.getExplainUrl(), topicExplain.getExplainName(), 0);
        }
    }

    private void updateExplainVideo(TopicExplain topicExplain) {
        // Resets the upload preview to a plain white drawable before the view model takes the new
        // data; passing null clears the video.
        Glide.with(this).load(R.drawable.ic_white).into(mViewDataBinding.uploadImageView);
        if (mViewModel != null) {
            mViewModel.updateExplainData(topicExplain);
        }
    }

    private void checkUploadingExplain() {
        // Reset first: if no task is found for tagKey the flag stays false and saving is allowed.
        videoUploading = false;
        ExplainUploadUtil.getExplainUploadTaskWithTagKey(tagKey, new ExplainUploadUtil.TaskResultCallback() {
            @Override
            public void onResult(UploadTask uploadTask) {
                // A null task means nothing is pending for this key and the view is left
                // unchanged.
                if (uploadTask != null) {
                    TopicSeparateExplainEditActivity.this.uploadTask = uploadTask;
                    showUploadTaskView(uploadTask);
                    Log.d("ruvo", "uploadTag uploadTask realpath = " + uploadTask.getUploadTaskEntity().getRealPath());
                    Log.d("ruvo", "uploadTag uploadTask path = " + uploadTask.getUploadTaskEntity().getPath());
                    uploadTask.setUploadTaskListener(new UploadTaskListener() {
                        @Override
                        public void onQueue(UploadTask task) {
                            videoUploading = true;
                        }

                        @Override
                        public void onUploading(UploadTask task, long readLength, long countLength) {
                            Log.d("ruvo", "uploadTag onUploading currentSize = " + readLength);
                            videoUploading = true;
                            // Percent from bytes, computed in long so the multiplication cannot
                            // overflow int. For example, 3,000,000 of 12,000,000 bytes gives 25;
                            // values outside 0 to 100 are dropped.
                            int progress = (int) (readLength * 100 / countLength);
                            if (mViewModel != null && progress >= 0 && progress <= 100) {
                                mViewModel.updateUploadTaskProgress(false, progress);
                            }
                        }

                        @Override
                        public void onPause(UploadTask task) {
                            // Pause, cancel, finish and error all end active uploading, so back
                            // and save stop being blocked. The explanation data itself is replaced
                            // only in onEventMainThread.
                            videoUploading = false;
                        }

                        @Override
                        public void onCancel(UploadTask task) {
                            videoUploading = false;
                        }

                        @Override
                        public void onFinish(UploadTask task) {
                            videoUploading = false;
                        }

                        @Override
                        public void onError(int errorCode, UploadTask task, int errorAt) {
                            videoUploading = false;
                        }

                        @Override
                        public void onCompressing(UploadTask task, int progress) {
                            Log.d("ruvo", "uploadTag onCompressing progress = " + progress);
                            // Compression progress is passed with true as the first argument, so
                            // the view model can tell it apart from upload progress.
                            videoUploading = true;
                            if (mViewModel != null && progress >= 0 && progress <= 100) {
                                mViewModel.updateUploadTaskProgress(true, progress);
                            }
                        }
                    });
                }
            }
        });
    }

    private void showUploadTaskView(UploadTask uploadTask) {
        if (mViewModel != null) {
            // Switches the video card into upload mode: content and add button hidden, delete and
            // progress shown, progress starting at 0.
            mViewModel.explainContentVisible.set(View.GONE);
            mViewModel.explainAddVisible.set(View.GONE);
            mViewModel.explainDeleteVisible.set(View.VISIBLE);
            mViewModel.explainUploadVisible.set(View.VISIBLE);
            mViewModel.updateUploadTaskProgress(false, 0);
        }
        if (uploadTask.getUploadTaskEntity() == null) {
            return;
        }
        // Path is preferred and realPath is the fallback. A preview is shown only while that file
        // still exists on the device.
        String path;
        if (!StringUtil.isTrimEmpty(uploadTask.getUploadTaskEntity().getPath())) {
            path = uploadTask.getUploadTaskEntity().getPath();
        } else {
            path = uploadTask.getUploadTaskEntity().getRealPath();
        }
        if (!StringUtil.isTrimEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.icon_image_default)
                        .error(R.drawable.icon_image_default);
                Glide.with(this).load(file)
                        .apply(options)
                        .into(mViewDataBinding.uploadImageView);
            }
        }
    }

    private void cancelUpload() {
        // The upload task is cancelled only when a valid key exists, but the flag and the video
        // are cleared in every case.
        if (tagKey > 0) {
            ExplainUploadUtil.cancelExplainUploadTaskWithTagKey(tagKey);
        }
        videoUploading = false;
        updateExplainVideo(null);
    }

    private void addPic() {
        // The photo comes back in onActivityResult under REQUEST_CODE_SINGLE_CAPTURE_ONLY.
        TopicCameraActivity.start(this, true, RequestCode.REQUEST_CODE_SINGLE_CAPTURE_ONLY);
    }

    private void prepareSave() {
        // Saving during a video upload is refused rather than queued.
        if (videoUploading) {
            showToast(getString(R.string.video_uploading_plz_wait));
        } else {
            checkSupplementPics();
        }
    }

    private void checkSupplementPics() {
        // Counters reset on each attempt. uploadUriPic increments picCount synchronously inside
        // the loop, so the count is final before it is checked below.
        picCount = 0;
        uploadedCount = 0;
        if (adapter != null) {
            List<SupplementImage> supplementImages = adapter.getData();
            if (!supplementImages.isEmpty()) {
                for (int i = 0; i < supplementImages.size(); i++) {
                    SupplementImage image = supplementImages.get(i);
                    if (image != null) {
                        // Pictures that already have a URL are skipped. For example, five pictures
                        // with two already uploaded start three uploads and leave picCount at 3.
                        if (StringUtil.isTrimEmpty(image.getFileUrl())) {
                            uploadUriPic(supplementImages, i);
                        }
                    }
                }
            }
        }
        Log.d("ruvo", "uploading pic count = " + picCount);
        // With nothing to upload the save happens at once; otherwise the loading view stays up
        // until the last callback reaches onImageSingleUploadFinish.
        if (picCount == 0) {
            saveSeparateExplain();
        } else {
            showTransLoadingView(true, "正在上传…");
        }
    }

    private void saveSeparateExplain() {
        if (mViewModel != null) {
            // Passes the adapter's list, whose pictures now carry remote URLs in place of local
            // URIs.
            mViewModel.saveSeparateExplain(adapter.getData());
        }
    }

    /**
     * Runs when the view model reports a saved explanation; the student id tells the caller which
     * student the result belongs to.
     */
    private void finishWithResult(Long separateExplainId) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_STUDENT_ID", studentId);
        intent.putExtra("EXTRA_KEY_SEPARATE_EXPLAIN_ID", separateExplainId);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void showExitConfirmDialog() {
        XPopup.Builder builder = new XPopup.Builder(this)
                .isDestroyOnDismiss(true);
        // Confirming cancels the upload and then calls onBackPressed again. Because cancelUpload
        // cleared videoUploading, the second call takes the super path and closes the screen.
        builder.asCustom(DialogUtil.asConfirm(this,
                getString(R.string.warm_prompt),
                getString(R.string.video_uploading_left_to_save),
                getString(R.string.cancel),
                getString(R.string.make_sure),
                isLeft -> {
                    cancelUpload();
                    onBackPressed();
                },
                null,
                false,
                "")).show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // supplement picture taken with the camera
                case RequestCode.REQUEST_CODE_SINGLE_CAPTURE_ONLY:
                    if (data != null) {
                        Uri uri = data.getParcelableExtra("EXTRA_KEY_SINGLE_CAPTURE_RESULT");
                        if (uri != null) {
                            // The picture is added with only a local URI and is uploaded at save
                            // time.
                            adapter.addData(new SupplementImage(TopicPartEnum.SEPARATE.getCode(), uri));
                        }
                    }
                    break;
                case RequestCode.REQUEST_CODE_SELECT_EXPLAIN_VIDEO:
                    if (data != null) {
                        TopicExplain topicExplain = (TopicExplain) data.getSerializableExtra("EXTRA_KEY_TOPIC_EXPLAIN");
                        if (topicExplain != null && mViewModel != null) {
                            mViewModel.updateExplainData(topicExplain);
                        }
                    }
                    break;
                // explain video chosen from the menu dialog started in editExplainVideo
                case RequestCode.REQUEST_CODE_TOPIC_DETAIL_EDIT_EXPLAIN:
                    if (data != null) {
                        // Any earlier upload for this screen is cancelled before the new choice is
                        // applied.
                        cancelUpload();
                        TopicExplain topicExplain = (TopicExplain) data.getSerializableExtra("EXTRA_KEY_TOPIC_EXPLAIN");
                        long keyTag = data.getLongExtra("EXTRA_KEY_EXPLAIN_UPLOAD_TAG", 0);
                        Log.d("ruvo", "uploadTag1 = " + keyTag);
                        // A returned explanation is ready to show. Without one, the dialog has
                        // started an upload whose tag is stored under tagKey, so onResume and the
                        // finish event can find it later.
                        if (topicExplain != null) {
                            updateExplainVideo(topicExplain);
                        } else {
                            if (keyTag > 0 && tagKey > 0) {
                                AppRepository.getInstance(this).saveUploadTagWithKey(tagKey, keyTag);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void uploadUriPic(List<SupplementImage> supplementImages, int picIndex) {
        picCount++;
        // An out-of-range index, a null list or a missing URI all leave imageUri null, which
        // counts as a failed upload.
        Uri imageUri = (picIndex >= 0 && supplementImages != null && supplementImages.size() > picIndex) ? supplementImages.get(picIndex).getImageUri() : null;
        if (imageUri == null) {
            // A picture with no URI counts as a failed upload, which blocks the save. It is
            // reported after the caller's loop has counted every upload.
            getHandler().post(() -> onImageSingleUploadFinish(supplementImages, "", picIndex));
            return;
        }
        String fileName = FileUtil.getFileNameFromUri(this, imageUri);
        String key = "";
        if (!StringUtil.isTrimEmpty(fileName)) {
            key = FileUploadHelper.getObjectKey(AppRepository.getInstance(this).getTeacherUser().getCompanyId(), FileTypeEnum.IMAGE, "stem", fileName);
        }
        // The key stays empty when no file name can be read from the URI. Each picture gets one
        // callback, success or failure, and both paths count toward uploadedCount.
        FileUploadHelper.uploadFile2Oss(this, imageUri, FileTypeEnum.IMAGE, key, new OssUploadSimpleCallback() {
            @Override
            public void onSuccess(PutObjectRequest request, String url) {
                onImageSingleUploadFinish(supplementImages, url, picIndex);
            }

            @Override
            public void onFailure(PutObjectRequest request, Throwable throwable) {
                onImageSingleUploadFinish(supplementImages, "", picIndex);
            }
        });
    }

    private void onImageSingleUploadFinish(List<SupplementImage> supplementImages, String url, int picIndex) {
        uploadedCount++;
        Log.d("ruvo", "picCount = " + picCount);
        Log.d("ruvo", "uploadedCount = " + uploadedCount);
        // On success the picture switches from its local URI to the remote URL, so a retry after a
        // failed batch skips it.
        if (!StringUtil.isTrimEmpty(url)) {
            if (picIndex >= 0 && supplementImages != null && supplementImages.size() > picIndex) {
                SupplementImage image = supplementImages.get(picIndex);
                image.setFileUrl(url);
                image.setImageUri(null);
            }
        } else {
            uploadFailed = true;
        }
        // Acts only on the last callback; for example, with picCount 3 the third callback ends the
        // batch. On any failure the toast is shown and the flag reset, and the next save retries
        // only pictures still without a URL.
        if (picCount > 0 && picCount == uploadedCount) {
            showTransLoadingView(false);
            if (uploadFailed) {
                showToast(getString(R.string.image_upload_failed_plz_retry));
                uploadFailed = false;
            } else {
                saveSeparateExplain();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg event) {
        if (event == null) {
            return;
        }
        // Handles only events with this code while a key exists. The stored upload tag for tagKey
        // must equal the event's key, so finished uploads that belong to other screens are
        // ignored.
        if (event.getCode() == 44 && tagKey > 0) {
            long keyTag = AppRepository.getInstance(this).getUploadTagWithKey(tagKey);
            Log.d("ruvo", "uploadTag = " + keyTag);
            if (event.getData() instanceof DataWithKey) {
                DataWithKey data = (DataWithKey) event.getData();
                if (data != null && ((Long) data.getKey()) == keyTag) {
                    videoUploading = false;
                    updateExplainVideo((TopicExplain) data.getData());
                }
            }
        }
    }


}
