/*
 * Shows a captured question image, sends it for question-region detection and hands the result to
 * the crop page. initData prefers the cropped Uri over the original and loads it with Glide into
 * originImageView. It then scales the image to at most 1920 wide and writes a temp file. In demo
 * mode that file goes straight to the view model with an empty URL; otherwise it is uploaded to
 * OSS first and the returned URL is passed on. The view model answers through its crop-rect event,
 * which startCrop observes; startCrop opens WholePageCropActivity when regions exist and finishes
 * this page in both cases.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.oss.FileTypeEnum;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.file.FileUtil;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicScanBinding;
import com.daldalio.ctjl.teacher.entity.TopicScanResult;
import com.daldalio.ctjl.teacher.util.FileUploadHelper;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.io.File;

/**
 * 试题扫描页
 */
public class TopicScanActivity extends BaseMVVMActivity<ActivityTopicScanBinding, TopicScanViewModel> {

    private static final String EXTRA_KEY_ORIGIN_PIC_URI = "EXTRA_KEY_ORIGIN_PIC_URI";//原图路径对应的Uri
    private static final String EXTRA_KEY_SMART_CROP_PIC_URI = "EXTRA_KEY_SMART_CROP_PIC_URI";//裁切后图片路径对应的Uri
    private static final String EXTRA_KEY_DEMO = "EXTRA_KEY_DEMO";//Demo页面
    private boolean demo;

    /**
     * Either Uri may be null as long as the other is set, because initData closes the page only
     * when both are missing; demo is passed on to every later request and to the crop page.
     */
    public static void start(Context context, Uri originPicUri, Uri smartCropPicUri,boolean demo) {
        Intent intent = new Intent(context, TopicScanActivity.class);
        intent.putExtra(EXTRA_KEY_ORIGIN_PIC_URI, originPicUri);
        intent.putExtra(EXTRA_KEY_SMART_CROP_PIC_URI, smartCropPicUri);
        intent.putExtra(EXTRA_KEY_DEMO, demo);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return 143;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_scan;
    }

    @Override
    public boolean enableToolbar() {
        //自定义状态栏，此处关闭
        return false;
    }

    @Override
    public TopicScanViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicScanViewModel.class);
    }

    @Override
    public void initView() {
        setDarkMode(true);

        //处理标题栏与状态栏
        dealToolbarWithStatusBar();
    }

    @Override
    public void initData() {
        demo = getIntent().getBooleanExtra(EXTRA_KEY_DEMO,false);

        //接收原图路径Uri
        Uri originPicUri = getIntent().getParcelableExtra(EXTRA_KEY_ORIGIN_PIC_URI);
        //接收裁切后的图片路径Uri
        Uri smartCropPicUri = getIntent().getParcelableExtra(EXTRA_KEY_SMART_CROP_PIC_URI);

        if (originPicUri == null && smartCropPicUri == null) {
            showToast("图片不存在，请重新拍摄");
            finish();
            return;
        }

        //优先采用裁切后的图片
        Uri usedPicUri = smartCropPicUri != null ? smartCropPicUri : originPicUri;

        //加载图片
        showTransLoadingView(true);

        // Both listener callbacks return false, so Glide still runs its normal handling: the
        // failure path on error, and showing the bitmap in originImageView on success.
        Glide.with(this)
                .asBitmap()
                .load(usedPicUri)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        Log.d("zhou", "onLoadFailed");
                        showTransLoadingView(false);
                        showToast("图片加载失败");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        showTransLoadingView(false);
                        // The scanner animation runs from here until startCrop stops it or the
                        // upload fails.
                        mViewDataBinding.scannerBarView.start();

                        if (resource != null && !resource.isRecycled()) {
                            //图片压缩处理，最多不超过1920宽
                            Bitmap bitmap = ImageDealUtil.scaleBitmap(resource, 1920);
                            // copy() returns a new mutable ARGB_8888 bitmap, so the temp file is
                            // written from a bitmap owned by this page, whatever scaleBitmap
                            // returned.
                            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                            //处理图片
                            dealImage(bitmap);
                        }

                        return false;
                    }
                })
                .into(mViewDataBinding.originImageView);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Every result the view model posts, including null, ends in startCrop, which then
        // finishes this page.
        mViewModel.getShowCropRectDataEvent().observe(this, this::startCrop);
    }

    //处理标题栏
    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        mViewDataBinding.backLayout.setPaddingRelative(ScreenUtil.dip2px(16), statusBarHeight,
                0, 0);
    }

    private void dealImage(Bitmap bitmap) {
        File originFile = ImageDealUtil.createTempImageFile(this, bitmap);
        // In demo mode the upload is skipped and the region request is sent with an empty image
        // URL; the view model then also runs handwriting erasure.
        if(demo && mViewModel != null){
            mViewModel.getData(originFile, "",true);
        }else {
            //上传到OSS
            uploadFile(originFile);
        }
    }

    //将指定图片上传至OSS服务器
    private void uploadFile(File file) {
        String fileName = FileUtil.getFileNameFromPath(file.getAbsolutePath());
        // Stays empty when the file name is blank, and the upload is then started with that empty
        // key.
        String ossKey = "";
        if (!StringUtil.isTrimEmpty(fileName)) {
            //生成Key
            ossKey = FileUploadHelper.getObjectKey(AppRepository.getInstance(this).getTeacherUser().getCompanyId(),
                    FileTypeEnum.IMAGE,"stem",fileName);
        }
        //开始上传
        FileUploadHelper.uploadFile2Oss(this, file, FileTypeEnum.IMAGE, ossKey, new OssUploadSimpleCallback() {
            @Override
            public void onSuccess(PutObjectRequest request, String url) {
                // The local file is passed along with the URL because dealResult reads the image
                // size from the file to scale the regions.
                if (mViewModel != null) {
                    //请求获取YouDao识别出来的试题分片区域
                    mViewModel.getData(file, url,demo);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, Throwable e) {
                mViewDataBinding.scannerBarView.stop();
                showToast("图片处理失败：" + e.getMessage());
            }
        });
    }

    //启动图片裁切页
    private void startCrop(TopicScanResult data) {
        mViewDataBinding.scannerBarView.stop();
        // No result or an empty region list is handled like a failure: the user sees a message and
        // the page closes.
        if (data == null || data.getCropRectList() == null || data.getCropRectList().isEmpty()) {
            showToast(getString(R.string.topic_rect_empty));
            finish();
        } else {
            //进入裁切页面
            WholePageCropActivity.start(this, data.getOriginUri(), data.getErasureUri(), data.getCropRectList(),
                    data.getOriginWidth(), data.getOssUrl(),demo);
            finish();
        }
    }
}
