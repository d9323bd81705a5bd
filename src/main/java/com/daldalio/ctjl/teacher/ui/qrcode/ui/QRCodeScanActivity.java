/*
 * Full-screen QR scanner built on DecoratedBarcodeView and started by IntentIntegrator. Live
 * camera decoding is driven by a CustomCaptureManager that this activity creates in onCreate and
 * forwards each lifecycle call to. A second path decodes a photo: album button, storage
 * permission, Matisse picker, onActivityResult, then ImageScanningTask running CodeScanningUtil
 * off the main thread. onScanResult then hands the text to QRCodeHelper.onDefaultResult together
 * with the capture manager, so the helper can finish or resume this screen. Subclasses change only
 * the layout and texts in initView.
 */
package com.daldalio.ctjl.teacher.ui.qrcode.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.zxing.Result;
import com.jaeger.library.StatusBarUtil;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.mvvm.base.ProxyOnClickListener;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.support.glide.GlideMatisseEngine;
import com.daldalio.ctjl.teacher.ui.qrcode.CodeScanningUtil;
import com.daldalio.ctjl.teacher.ui.qrcode.CustomCaptureManager;
import com.daldalio.ctjl.teacher.ui.qrcode.QRCodeHelper;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.List;

public class QRCodeScanActivity extends BaseActivity implements View.OnClickListener {

    private Toolbar mToolbar;
    private DecoratedBarcodeView dbScanner;
    private View backView;
    private ImageView albumImageView;
    private ImageView torchImageView;
    /**
     * Created in initCapture; used by the lifecycle forwarding and passed to QRCodeHelper so it
     * can resume scanning.
     */
    private CustomCaptureManager capture;
    /**
     * Local record of the flashlight state; switchTorch decides between on and off from it alone,
     * starting from off.
     */
    private boolean torchOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The capture manager is bound to dbScanner, so the view lookup in initView must already
        // have run.
        initCapture(savedInstanceState);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qrcode_scan;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this);
        dbScanner = findViewById(R.id.dbScanner);
        mToolbar = findViewById(R.id.toolbar);
        backView = findViewById(R.id.backIcon);
        albumImageView = findViewById(R.id.albumImageView);
        torchImageView = findViewById(R.id.torchImageView);
        backView.setOnClickListener(new ProxyOnClickListener(this));
        albumImageView.setOnClickListener(new ProxyOnClickListener(this));
        torchImageView.setOnClickListener(new ProxyOnClickListener(this));

        setSupportActionBar(mToolbar);
        mToolbar.setTitle("");
    }

    private void initCapture(Bundle savedInstanceState) {
        capture = new CustomCaptureManager(this, dbScanner);
        // Reads the IntentIntegrator settings from the launching intent and any saved state before
        // decode() starts decoding.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The capture manager must follow this activity's lifecycle so the camera is started,
        // paused and released with the screen.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    private void getPhotoWithPermissionCheck() {
        // Only the write permission is checked. When it is missing, both write and read are
        // requested, and the emitted value is true only if all are granted.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            chooseImage();
                        } else {
                            // On denial a popup explains that storage permission must be granted
                            // in settings.
                            showPermissionTip(getString(R.string.need_permission_for_storage_to_setting));
                        }
                    }, Throwable::printStackTrace);
        } else {
            chooseImage();
        }
    }

    private void chooseImage() {
        // Images only, at most one, no camera capture. The pick comes back in onActivityResult
        // under REQUEST_CODE_CHOOSE_IMAGE.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .capture(false)
                .captureOnly(false)
                .showSingleMediaType(true)
                .captureStrategy(
                        new CaptureStrategy(false, "com.daldalio.ctjl.teacher.fileProvider"))
                .maxSelectable(1)
                .theme(R.style.Matisse_Dracula)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideMatisseEngine())
                .originalEnable(true)
                .forResult(RequestCode.REQUEST_CODE_CHOOSE_IMAGE);
    }

    private void switchTorch() {
        if (dbScanner == null) {
            return;
        }
        if (torchOn) {
            dbScanner.setTorchOff();
            torchOn = false;
        } else {
            dbScanner.setTorchOn();
            torchOn = true;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backIcon) {
            onBackPressed();
        } else if (view.getId() == R.id.albumImageView) {
            getPhotoWithPermissionCheck();
        } else if (view.getId() == R.id.torchImageView) {
            switchTorch();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled. Null data or an empty list give a toast, and otherwise
        // the first Uri is decoded.
        if (resultCode == RESULT_OK && requestCode == RequestCode.REQUEST_CODE_CHOOSE_IMAGE) {
            if (data != null) {
                List<Uri> resultList = Matisse.obtainResult(data);
                if (resultList == null || resultList.isEmpty()) {
                    showToast("获取图片出错");
                    return;
                }
                Uri uri = resultList.get(0);
                // Decoding runs off the main thread, and the callback runs on the main thread once
                // it finishes.
                new ImageScanningTask(this, uri, new ImageScanningCallback() {
                    @Override
                    public void onFinishScanning(Result result) {
                        onScanResult(result);
                    }
                }).execute();
            } else {
                showToast("获取图片出错");
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key the scanner view handles is not passed on to the activity.
        return dbScanner.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * 二维码扫描结果处理
     *
     * @param result 扫描二维码处理结果
     */
    private void onScanResult(Result result) {
        // A null result means no code was found or the image failed to load. A non-null result
        // that onDefaultResult does not handle is a code this app does not use.
        if (result != null) {
            if (!QRCodeHelper.onDefaultResult(this, result.getText(), capture)) {
                ToastUtil.showToast(this, "请扫描错题教练的二维码");
            }
        } else {
            showToast("未检测到二维码");
        }
    }

    /**
     * 显示请求权限的提示
     *
     * @param content 内容
     */
    private void showPermissionTip(String content) {
        // Empty text shows no popup at all.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", content, "", "我知道了", null, null, true)
                .show();
    }

    /**
     * Holds the context and Uri given to its constructor. execute() is called without arguments,
     * so doInBackground decodes the stored Uri.
     */
    public class ImageScanningTask extends AsyncTask<Uri, Void, Result> {

        private Context context;
        private Uri uri;
        private ImageScanningCallback callback;

        public ImageScanningTask(Context context, Uri uri, ImageScanningCallback callback) {
            this.context = context;
            this.uri = uri;
            this.callback = callback;
        }

        @Override
        protected Result doInBackground(Uri... uris) {
            return CodeScanningUtil.scanImage(uri, context);
        }

        @Override
        protected void onPostExecute(Result result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, so the callback may update the UI and start
            // activities.
            callback.onFinishScanning(result);
        }
    }

    /**
     * Receives the decoded result, or null when nothing could be decoded.
     */
    public interface ImageScanningCallback {
        void onFinishScanning(Result result);
    }
}
