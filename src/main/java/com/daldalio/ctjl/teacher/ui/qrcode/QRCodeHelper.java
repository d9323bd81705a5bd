/*
 * Launches QR scanning and turns scanned text into app actions. startActivity and
 * startParentActivity open a zxing capture screen through IntentIntegrator. The text comes back
 * either through getActivityResult or onDefaultActivityResult in the calling activity, or straight
 * from a scan screen that also passes its CustomCaptureManager. onDefaultResult tries three
 * formats in order (paper code, typed code, invite page address) and checks whether a parent is
 * logged in before acting. When a capture manager is given, the current activity is the scan
 * screen: it is finished after a new screen starts, and otherwise its capture manager's onResume
 * is called.
 */
package com.daldalio.ctjl.teacher.ui.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.network.APIManager;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.parents.ui.teacher.ParentTeacherScanResultActivity;
import com.daldalio.ctjl.teacher.BuildConfig;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.entity.PaperQrCode;
import com.daldalio.ctjl.teacher.entity.QrCodeBean;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.QrCodeLoginRequest;
import com.daldalio.ctjl.teacher.entity.api.response.PaperStatusResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.paper.CorrectPaperActivity;
import com.daldalio.ctjl.teacher.ui.qrcode.ui.QRCodeScanActivity;
import com.daldalio.ctjl.teacher.ui.qrcode.ui.QRCodeScanForPCActivity;
import com.daldalio.ctjl.teacher.ui.qrcode.ui.QRCodeScanForParentActivity;
import com.daldalio.ctjl.teacher.ui.qrcode.ui.QRCodeWebActivity;
import com.daldalio.ctjl.teacher.ui.qrcode.ui.ScanLoginSuccessActivity;
import com.daldalio.ctjl.teacher.util.StringUtil;

import okhttp3.HttpUrl;

public class QRCodeHelper {

    /**
     * 获取扫描二维码的结果
     */
    public static String getActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the IntentIntegrator request code with RESULT_OK is parsed. A cancelled scan,
        // another request code or null contents all yield "", which onDefaultResult reports as
        // unhandled.
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (scanResult != null) {
                String result = scanResult.getContents();// 处理扫码结果
                if (result != null) {
                    return result;
                }
            }
        }
        return "";
    }

    public static boolean onDefaultActivityResult(Activity mActivity, int requestCode, int resultCode, Intent data) {
        // No capture manager is passed, so the calling activity is never finished and nothing is
        // resumed; the only effects are toasts, new screens and requests.
        return onDefaultResult(mActivity, getActivityResult(requestCode, resultCode, data), null);
    }

    /**
     * 扫描二维码结果处理
     *
     * @param mActivity       上下文
     * @param result          扫描二维码返回的内容
     * @param captureManager  扫描二维码的界面（从扫描界面调用时才会传入）
     * @return true：已处理；false：未处理
     */
    public static boolean onDefaultResult(Activity mActivity, String result, CustomCaptureManager captureManager) {
        // The login role is read once and decides every branch below.
        boolean isParentLogin = AppRepository.getInstance(mActivity).isParentLogin();
        if (TextUtils.isEmpty(result)) {
            return false;
        }
        // 试卷返回的二维码格式
        PaperQrCode paper = JsonParser.fromJson(result, PaperQrCode.class);
        if (paper != null && paper.getRelationId() > 0) {
            // 跳转作业批改页面
            if (!isParentLogin) {
                jumpCorrectPaper(mActivity, paper.getRelationId(), paper.getStudentId(), captureManager);
            } else {
                ToastUtil.showToast(mActivity, "请使用老师身份登录后扫码。");
                if (captureManager != null) {
                    captureManager.onResume();
                }
            }
            return true;
        }
        // This is reached only when the result is not a paper code. Only the two types below can
        // act. Any other type, or a studentInvite that does not qualify, falls through to the
        // address check.
        QrCodeBean bean = JsonParser.fromJson(result, QrCodeBean.class);
        if (bean != null && !TextUtils.isEmpty(bean.getType())) {
            switch (bean.getType()) {
                case "studentInvite":
                    // A studentInvite needs a parent login and non-blank info. Otherwise the break
                    // sends it on to the address check instead of returning.
                    if (isParentLogin && !StringUtil.isTrimEmpty(bean.getInfo())) {
                        ParentTeacherScanResultActivity.start(mActivity, bean.getInfo());
                        if (captureManager != null) {
                            mActivity.finish();
                        }
                        return true;
                    }
                    break;
                // A login code is always consumed, even for a parent, who only gets a toast.
                case "login":
                    // pc登录
                    if (!isParentLogin) {
                        pcLogin(mActivity, bean.getSign(), captureManager);
                    } else {
                        ToastUtil.showToast(mActivity, "请使用老师身份登录后扫码。");
                        if (captureManager != null) {
                            captureManager.onResume();
                        }
                    }
                    return true;
            }
        }
        // 跳转HTML: only the invite page of the app's own H5 host or server is opened
        if (isAppPage(result) && result.contains("invite-parent")) {
            if (isParentLogin) {
                QRCodeWebActivity.start(mActivity, result);
                if (captureManager != null) {
                    mActivity.finish();
                }
            } else {
                ToastUtil.showToast(mActivity, "请使用学生身份登录后扫码。");
                if (captureManager != null) {
                    captureManager.onResume();
                }
            }
            return true;
        }
        // Returning false lets the caller show its own message, as onScanResult does.
        return false;
    }

    /**
     * Whether a scanned address lies on the app's H5 host or on its server, which is the address
     * of the server setting when one is set (see APIManager).
     */
    private static boolean isAppPage(String url) {
        // The second prefix is a fixed default address when serverAddress returns null. Otherwise
        // it is the server address normalised by HttpUrl.get, which for example adds a trailing
        // slash to a bare host.
        String server = APIManager.serverAddress();
        return url.startsWith(BuildConfig.HOST_URL) || url.startsWith(server == null
                ? "https://api.service.example/" : HttpUrl.get(server).toString());
    }

    /**
     * 进入二维码扫描页面
     *
     * @param mActivity 上下文
     */
    public static void startActivity(Activity mActivity) {
        startActivity(mActivity, false);
    }

    /**
     * 进入二维码扫描页面
     *
     * @param mActivity  上下文
     * @param pcLogin    是否是PC登录扫码
     */
    public static void startActivity(Activity mActivity, boolean pcLogin) {
        startActivity(mActivity, pcLogin, null);
    }

    /**
     * 进入二维码扫描页面
     *
     * @param mActivity     上下文
     * @param pcLogin       是否是PC登录扫码
     * @param tipContent    扫描二维码提示（显示在扫描框下方）
     */
    public static void startActivity(Activity mActivity, boolean pcLogin, String tipContent) {
        // The PC login flag picks the PC-specific capture screen. The tip extra is added only for
        // PC scans, so a tip passed with pcLogin false is dropped.
        IntentIntegrator intentIntegrator = new IntentIntegrator(mActivity)
                .setOrientationLocked(true)
                .setCaptureActivity(pcLogin ? QRCodeScanForPCActivity.class : QRCodeScanActivity.class);
        if (pcLogin && !TextUtils.isEmpty(tipContent)) {
            intentIntegrator.addExtra("EXTRA_KEY_SCAN_TIP_CONTENT", tipContent);
        }
        intentIntegrator.initiateScan();
    }

    /**
     * 进入二维码扫描页面
     *
     * @param mActivity     上下文
     * @param title         扫描页面的标题
     * @param tipContent    扫描二维码提示（显示在扫描框下方）
     */
    public static void startParentActivity(Activity mActivity, String title, String tipContent) {
        // A missing tip selects plain QRCodeScanActivity, which reads neither extra, so a title
        // passed alone is not shown.
        IntentIntegrator intentIntegrator = new IntentIntegrator(mActivity)
                .setOrientationLocked(true)
                .setCaptureActivity(TextUtils.isEmpty(tipContent) ? QRCodeScanActivity.class: QRCodeScanForParentActivity.class);
        if (!TextUtils.isEmpty(title)) {
            intentIntegrator.addExtra("EXTRA_KEY_SCAN_TITLE", title);
        }
        if (!TextUtils.isEmpty(tipContent)) {
            intentIntegrator.addExtra("EXTRA_KEY_SCAN_TIP_CONTENT", tipContent);
        }
        intentIntegrator.initiateScan();
    }

    /**
     * pc扫码登录
     *
     * @param mActivity       上下文
     * @param sign            请求标识
     * @param captureManager  扫描二维码的界面（从扫描界面调用时才会传入）
     */
    private static void pcLogin(Activity mActivity, String sign, CustomCaptureManager captureManager) {
        // Without a usable activity or a sign no request is made. The toast uses the app context
        // because mActivity may be null here.
        if (mActivity == null || mActivity.isFinishing() || TextUtils.isEmpty(sign)) {
            ToastUtil.showToast(AppCache.getContext(), "登录失败");
            if (captureManager != null) {
                captureManager.onResume();
            }
            return;
        }
        // The loading view shown here is hidden again in both onNext and onError.
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).showTransLoadingView(true);
        }
        QrCodeLoginRequest loginRequest = new QrCodeLoginRequest();
        loginRequest.setSign(sign);
        AppRepository.getInstance(mActivity)
                .loginScan(RequestUtils.createRequestBody(loginRequest))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(null, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        if (mActivity instanceof BaseActivity) {
                            ((BaseActivity) mActivity).showTransLoadingView(false);
                        }
                        // The success screen opens, and the scan screen is finished only when this
                        // was called from it.
                        ScanLoginSuccessActivity.start(mActivity);
                        if (captureManager != null) {
                            mActivity.finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mActivity instanceof BaseActivity) {
                            ((BaseActivity) mActivity).showTransLoadingView(false);
                        }
                        // After a failed request the scanner resumes so the user can scan again.
                        if (captureManager != null) {
                            captureManager.onResume();
                        }
                    }
                });
    }

    /**
     * 跳转作业批改页面
     *
     * @param mActivity       上下文
     * @param relationId      作业关联id
     * @param studentId       学生id
     * @param captureManager  扫描二维码的界面（从扫描界面调用时才会传入）
     */
    private static void jumpCorrectPaper(Activity mActivity, long relationId, long studentId, CustomCaptureManager captureManager) {
        // A missing or finishing activity gets no status request; only the scanner is resumed.
        if (mActivity == null || mActivity.isFinishing()) {
            if (captureManager != null) {
                captureManager.onResume();
            }
            return;
        }
        if (mActivity instanceof BaseActivity) {
            ((BaseActivity) mActivity).showTransLoadingView(true);
        }
        AppRepository.getInstance(mActivity)
                .getPaperStatus(relationId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<PaperStatusResponse>(null, true) {
                    @Override
                    public void onNext(PaperStatusResponse paperStatusResponse) {
                        super.onNext(paperStatusResponse);
                        if (mActivity instanceof BaseActivity) {
                            ((BaseActivity) mActivity).showTransLoadingView(false);
                        }
                        // Status 1 keeps the user on the scanner with a toast. Any other status
                        // opens correction with both ids from the code.
                        if (paperStatusResponse.getStatus() == 1) {
                            // 试卷已批改
                            ToastUtil.showToast(mActivity, "该试卷已完成批改");
                            if (captureManager != null) {
                                captureManager.onResume();
                            }
                        } else {
                            CorrectPaperActivity.start(mActivity, relationId, studentId);
                            if (captureManager != null) {
                                mActivity.finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mActivity instanceof BaseActivity) {
                            ((BaseActivity) mActivity).showTransLoadingView(false);
                        }
                        if (captureManager != null) {
                            captureManager.onResume();
                        }
                    }
                });
    }
}
