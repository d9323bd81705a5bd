/*
 * Loads a photographed page from the Uri in the launching intent. It finds the document's four
 * corners with the HMS skew-correction analyzer and shows them on a crop view the user can adjust.
 * The analyzer made in initView is used for both detection and correction. The frame built during
 * detection is kept in a field, so crop() corrects the same pixels the corners were found on.
 * Confirming writes the corrected bitmap to a file and opens TopicScanActivity with both the
 * original and the corrected Uri. The toolbar's skip menu opens it with the original only.
 */
package com.daldalio.ctjl.teacher.ui.topic.document;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzer;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzerFactory;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionAnalyzerSetting;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionCoordinateInput;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewCorrectionResult;
import com.huawei.hms.mlsdk.dsc.MLDocumentSkewDetectResult;
import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.mvvm.base.ProxyOnClickListener;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.topic.TopicScanActivity;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.widget.document.DocumentCorrectImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文档智能裁剪
 */
public class DocumentSmartCropActivity extends BaseActivity {

    private DocumentCorrectImageView cropImageView;
    private View sureView;

    /**
     * Detected corners, stored clockwise from the top left (left-top, right-top, right-bottom,
     * left-bottom), in pixels of the scaled bitmap.
     */
    private Point[] points;

    private Uri imageUri;
    /**
     * Frame of the scaled bitmap from the last detection; crop() passes this same frame to
     * correction so the user's corner coordinates refer to its pixels.
     */
    private MLFrame frame;
    /**
     * Created once in initView, shared by detection and correction, and stopped in onDestroy.
     */
    private MLDocumentSkewCorrectionAnalyzer analyzer;
    private Task<MLDocumentSkewCorrectionResult> correctionTask;

    /**
     * Launches the crop screen for a captured picture; the extra key must match the one read in
     * initData.
     */
    public static void start( Context ctx , Uri originPicUri)  {
        Intent intent = new Intent(ctx,DocumentSmartCropActivity.class);
        intent.putExtra("EXTRA_KEY_ORIGIN_PIC_URI",originPicUri);
        ctx.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_document_smart_crop;
    }


    @Override
    public void initView() {
        setDarkMode(true);
        setToolbar();
        analyzer = createAnalyzer();
        cropImageView = findViewById(R.id.cropImageView);

        sureView = findViewById(R.id.sureView);
        // The confirm button starts correction with whatever corners the crop view holds at that
        // moment.
        sureView.setOnClickListener(new ProxyOnClickListener(v->{
            crop();
        }));
    }

    @Override
    public void initData() {
        // A missing Uri closes the screen at once, before any image load starts.
        imageUri = getIntent().getParcelableExtra("EXTRA_KEY_ORIGIN_PIC_URI");
        if(imageUri == null){
            showToast("图片不存在，请重新拍摄");
            finish();
            return;
        }
        setImageView();
    }

    private void setToolbar(){
        ToolbarState state = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorDark)
                .setToolbarColor(R.color.backgroundColorDark)
                .setTitle(getString(R.string.empty))
                .setTitleColor(R.color.backgroundColorStandard)
                .setBackImg(R.drawable.ic_back_white)
                .setShowDivider(false)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.skip))
                .setMenuTxtColor(R.color.backgroundColorStandard)
                .setMenuTxtSizeSp(14)
                .setOnTxtMenuClickListener(()->{
                    skip();
                })
                .build();
        setToolbarState(state);
    }

    /**
     * 创建mlAnalyzer
     */
    private MLDocumentSkewCorrectionAnalyzer createAnalyzer(){
        MLDocumentSkewCorrectionAnalyzerSetting setting = new MLDocumentSkewCorrectionAnalyzerSetting.Factory().create();
        return MLDocumentSkewCorrectionAnalyzerFactory.getInstance().getDocumentSkewCorrectionAnalyzer(setting);
    }

    private void setImageView(){
        // The loading view stays up until Glide reports either a failure or a ready bitmap.
        showTransLoadingView(true);
        Glide.with(this).asBitmap().load(imageUri).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                showTransLoadingView(false);
                showToast("图片加载失败，请重新拍摄");
                finish();

            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                if(!resource.isRecycled()){
                    // The scaled copy, not the loaded resource, is what gets shown, detected and
                    // corrected, so every coordinate on this screen is in the scaled bitmap's
                    // pixels.
                    Bitmap bitmap = ImageDealUtil.scaleBitmap(resource,1920);
                    loadAndDetectImage(bitmap);
                }else{
                    showToast("图片加载失败，请重新拍摄");
                    finish();
                }
                // Runs after either branch, but detection is asynchronous, so the loading view is
                // hidden before the corners arrive.
                showTransLoadingView(false);

            }
        });
    }

    /**
     * 检测图片边框
     * @param bitmap
     */
    private void loadAndDetectImage(Bitmap bitmap) {
        if (imageUri == null) {
            return;
        }
        //创建检测帧
        frame = MLFrame.fromBitmap(bitmap);
        Task<MLDocumentSkewDetectResult> slopeDetectTask = analyzer.asyncDocumentSkewDetect(frame);

        slopeDetectTask.addOnSuccessListener(new OnSuccessListener<MLDocumentSkewDetectResult>() {
            @Override
            public void onSuccess(MLDocumentSkewDetectResult result) {
                Point leftTopPoi;
                Point leftBottomPoi;
                Point rightTopPoi;
                Point rightBottomPoi;
                // A nonzero result code is treated as no usable corners, so the whole bitmap
                // becomes the selection; for a 1920×1080 bitmap that gives (0,0), (1920,0),
                // (1920,1080) and (0,1080).
                if (result.getResultCode() != 0) {
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    leftTopPoi = new Point(0,0);
                    rightTopPoi = new Point(w,0);
                    leftBottomPoi = new Point(0, h);
                    rightBottomPoi = new Point(w, h);
                }else {
                    leftTopPoi = result.getLeftTopPosition();
                    rightTopPoi = result.getRightTopPosition();
                    leftBottomPoi = result.getLeftBottomPosition();
                    rightBottomPoi = result.getRightBottomPosition();
                }
                // Stored in the same clockwise order that setPoints receives them in.
                points = new Point[4];
                points[0] = leftTopPoi;
                points[1] = rightTopPoi;
                points[2] = rightBottomPoi;
                points[3] = leftBottomPoi;

                cropImageView.setImageBitmap(bitmap);
                cropImageView.setPoints(points);
                Log.d("DocumentSmartCrop","rightBottom x = " + rightBottomPoi.x + ",y = " +rightBottomPoi.y );
                Log.d("DocumentSmartCrop","bitmap size  w = " + bitmap.getWidth() + ",h = " +bitmap.getHeight());

            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Only the exception message is shown; the crop view gets no bitmap and no corners
                // on this path.
                showToast(e.getMessage());
            }
        });

    }

    /**
     * 根据选取的边框裁剪图片
     */
    private void crop(){
        List<Point> list = new ArrayList<>();
       // Reads the corners as the user left them (this local shadows the field) and copies them
       // into the list in the same order.
       Point[] points = cropImageView.getCropPoints();
       if(points != null){
           list.add(points[0]);
           list.add(points[1]);
           list.add(points[2]);
           list.add(points[3]);
       }
       //根据裁剪坐标点进行裁剪
       MLDocumentSkewCorrectionCoordinateInput coordinates = new MLDocumentSkewCorrectionCoordinateInput(list);
       // Uses the frame kept from detection, whose pixels the corner coordinates refer to.
       getDetectResult(coordinates,frame);
    }


    private void getDetectResult(MLDocumentSkewCorrectionCoordinateInput coordinateData, MLFrame frame) {
        // Starting the task can throw synchronously; that case is caught here and ends the attempt
        // before any listener is attached.
        try {
            correctionTask = analyzer.asyncDocumentSkewCorrect(frame, coordinateData);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.unavailable_to_skew_correction));
            return;
        }

        // A second guard covers exceptions thrown while attaching the listeners, and every failure
        // path shows the same unavailable message.
        try {
            correctionTask
                    .addOnSuccessListener(new OnSuccessListener<MLDocumentSkewCorrectionResult>() {
                        @Override
                        public void onSuccess(MLDocumentSkewCorrectionResult refineResult) {
                            // Success means a non-null result with code 0; the corrected bitmap is
                            // then saved to a file, and that file's Uri is passed on together with
                            // the original one.
                            if (refineResult != null && refineResult.getResultCode() == 0) {
                                Bitmap bitmap =  refineResult.getCorrected();
                               File bitmapFile = ImageDealUtil.bitmapToFile(DocumentSmartCropActivity.this,bitmap);
                               TopicScanActivity.start(DocumentSmartCropActivity.this,imageUri,Uri.fromFile(bitmapFile),false);
                            } else {
                               showToast(getString(R.string.unavailable_to_skew_correction));
                            }
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            e.printStackTrace();
                            showToast(getString(R.string.unavailable_to_skew_correction));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.unavailable_to_skew_correction));
        }
    }

    /**
     * 跳过裁剪
     */
    private void skip(){
        // Passes null as the corrected Uri, so the next screen receives only the original picture.
        TopicScanActivity.start(this,imageUri,null,false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An exception from stop is only printed, so it cannot interrupt destruction.
        if (analyzer != null) {
            try {
                analyzer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
