/*
 * Shows a translucent menu over the calling screen where a question can get an explanation video:
 * pick an existing explanation, record a new one, or choose one local video file. initData reads
 * the question and upload tag from the intent and hands them to the view model. Every outcome
 * returns through finishWithResult, which carries the chosen TopicExplain (or null) plus the same
 * upload tag back to the caller. Local videos are size-checked and measured with
 * MediaMetadataRetriever here, then passed to the view model, which stores and queues them and
 * posts the finish event.
 */
package com.daldalio.ctjl.teacher.ui.explain.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.databinding.ActivityExplainVideoMenuDialogBinding;
import com.daldalio.ctjl.teacher.entity.TopicExplain;
import com.daldalio.ctjl.teacher.entity.db.ExplainVideo;
import com.daldalio.ctjl.teacher.entity.topic.WrongTopic;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickActivity;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.io.File;
import java.util.List;

public class ExplainVideoMenuDialogActivity extends BaseMediaPickActivity<ActivityExplainVideoMenuDialogBinding, ExplainVideoMenuDialogViewModel> {
    /**
     * Read from the intent in initData; the tag is sent back unchanged with every result.
     */
    private WrongTopic wrongTopic;
    private long uploadTag;

    @Override
    public boolean enableToolbar() {
        return false;
    }

    /**
     * The context must be an Activity because of the cast, and the result returns to it under
     * requestCode.
     */
    public static void start(Context context, WrongTopic wrongTopic, long uploadTag, int requestCode) {
        Intent intent = new Intent(context, ExplainVideoMenuDialogActivity.class);
        intent.putExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL", wrongTopic);
        intent.putExtra("EXTRA_KEY_EXPLAIN_UPLOAD_TAG", uploadTag);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int getBindingVariable() {
        return 23;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_explain_video_menu_dialog;
    }

    @Override
    public ExplainVideoMenuDialogViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ExplainVideoMenuDialogViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        // The dim background appears 350 ms after setup and is reset in finish(), so the window
        // opens and closes without it.
        getHandler().postDelayed(() -> getWindow().setBackgroundDrawableResource(R.color.lightGrayTransparent), 350);
    }

    @Override
    public void initData() {
        wrongTopic = (WrongTopic) getIntent().getSerializableExtra("EXTRA_KEY_WRONG_TOPIC_DETAIL");
        // Defaults to 0 when the caller passes no tag.
        uploadTag = getIntent().getLongExtra("EXTRA_KEY_EXPLAIN_UPLOAD_TAG", 0);
        // A question with neither image nor stem text gets an image: the erase-note URL when
        // getInvokeErase() is 1, otherwise the original question URL, so later reads of
        // getQuestionImage have a picture.
        if (wrongTopic != null && StringUtil.isTrimEmpty(wrongTopic.getQuestionImage())
                && StringUtil.isTrimEmpty(wrongTopic.getStemContent())) {
            wrongTopic.setQuestionImage(wrongTopic.getInvokeErase() == 1 ? wrongTopic.getEraseNoteUrl() : wrongTopic.getQuestionUrl());
        }
        mViewModel.init(wrongTopic, uploadTag);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // After a local video is queued the view model posts null here, so the caller gets a null
        // explanation with the upload tag.
        mViewModel.getFinishWithResultEvent().observe(this, this::finishWithResult);
    }

    /**
     * Serves all three outcomes; only choosing an existing explanation passes a non-null
     * TopicExplain.
     */
    private void finishWithResult(TopicExplain topicExplain) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_TOPIC_EXPLAIN", topicExplain);
        intent.putExtra("EXTRA_KEY_EXPLAIN_UPLOAD_TAG", uploadTag);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onVideoPickResult(List<File> pickResult) {
        // Only the first picked file is used; an empty or missing pick is ignored without a
        // message.
        if (mViewModel == null || pickResult == null || pickResult.isEmpty()) {
            return;
        }
        File videoFile = pickResult.get(0);
        if (videoFile == null || !videoFile.exists()) {
            return;
        }
        // The limit is decimal: 500 * 1000 * 1000 = 500,000,000 bytes, which still fits in an int.
        if (videoFile.length() > 500 * 1000 * 1000) {
            showToast("文件最大不能超过500M");
            return;
        }
        // Stays 0 if the metadata cannot be read, for example when extractMetadata returns null
        // and parseLong throws; the upload still goes ahead with a zero duration.
        long duration = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoFile.getAbsolutePath());
            duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Release has its own try so a failure there is only logged and the method carries on.
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Larger files let the user choose whether to compress before upload
        if (videoFile.length() > 50 * 1000 * 1000) {
            // Above 50,000,000 bytes the dialog decides: a 120,000,000-byte file asks first, while
            // a 30,000,000-byte file is sent as is with no compression.
            showCompressTipDialog(videoFile, duration);
            return;
        }
        uploadLocalVideo(videoFile, duration, false);
    }

    /**
     * Builds the local record: the name is the file name without its extension, the timestamp is
     * now, and needCompress later decides whether the upload task gets the path as realPath or as
     * path.
     */
    private void uploadLocalVideo(File videoFile, long duration, boolean needCompress) {
        ExplainVideo explainVideo = new ExplainVideo();
        explainVideo.setName(FileUtil.getFileNameNoEx(FileUtil.getFileNameFromPath(videoFile.getAbsolutePath())));
        explainVideo.setPath(videoFile.getAbsolutePath());
        explainVideo.setDuration(duration);
        explainVideo.setTimestamp(System.currentTimeMillis());
        explainVideo.setNeedCompress(needCompress);
        explainVideo.setLocalFile(true);
        mViewModel.saveLocalVideo(explainVideo);
    }

    /**
     * The first callback uploads with compression and the second without, so either button leads
     * to the same view model save.
     */
    private void showCompressTipDialog(File videoFile, long duration) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.notice), getString(R.string.video_compress_tip),
                        getString(R.string.not_compress), getString(R.string.it_is_ok),
                        () -> uploadLocalVideo(videoFile, duration, true),
                        () -> uploadLocalVideo(videoFile, duration, false),
                        false, R.layout.layout_dialog_confirm)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sub-screen leaves this menu open.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case RequestCode.REQUEST_CODE_SELECT_EXPLAIN_FROM_EXISTS_VIDEO:
                if (data == null) {
                    return;
                }
                TopicExplain topicExplain = (TopicExplain) data.getSerializableExtra("EXTRA_KEY_TOPIC_EXPLAIN");
                finishWithResult(topicExplain);
                break;
            // A finished recording sends back no explanation object, so the caller gets only the
            // upload tag.
            case RequestCode.REQUEST_CODE_SELECT_EXPLAIN_BY_RECORD:
                finishWithResult(null);
                break;
            default:
                break;
        }
    }

    @Override
    public void showTransLoadingView(boolean show, String tabTag) {
        super.showTransLoadingView(show, tabTag);
        // Hides the menu content whenever a loading view is shown, so only the loader is visible
        // over the overlay.
        if (mViewModel != null && show) {
            mViewModel.contentVisible.set(View.GONE);
        }
    }

    @Override
    public void finish() {
        // Removes the dim background set in initView before the window closes.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.finish();
    }
}
