/*
 * Shared base for student edit screens that starts a QR scan in PC-login mode whenever the view
 * model fires its PC login event. Before scanning it checks camera and storage permissions,
 * requests them if either is missing, and shows a settings tip on denial. Scan results return
 * through onActivityResult. Results that QRCodeHelper does not consume by default are passed to
 * filterQrCodeResult for subclasses to handle.
 */
package com.daldalio.ctjl.teacher.ui.student;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.google.zxing.integration.android.IntentIntegrator;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.ui.qrcode.QRCodeHelper;

public abstract class StudentEditBaseActivity<V extends ViewDataBinding, VM extends BaseStudentEditViewModel> extends BaseMVVMActivity<V, VM> {
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getPcTopicLoginEvent().observe(this, aVoid -> {
            scanWithPermissionCheck(true, getString(R.string.pc_student_scan_login_tip));
        });
    }

    public void scanWithPermissionCheck(boolean pcLogin, String tipContent) {
        // This checks camera and write-storage only, but the request below also asks for
        // read-storage.
        boolean isGrantPermission = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                rxPermissions.isGranted(Manifest.permission.CAMERA);
        if (!isGrantPermission) {
            // RxPermissions emits true only when every requested permission is granted, so any
            // single denial leads to the settings tip.
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            QRCodeHelper.startActivity(this, pcLogin, tipContent);
                        } else {
                            // On denial no scanner starts; the user only sees a tip that points to
                            // the system settings.
                            showPermissionTip(getString(R.string.need_permission_for_camera_to_setting));
                        }
                    }, Throwable::printStackTrace);
        } else {
            QRCodeHelper.startActivity(this, pcLogin, tipContent);
        }
    }

    private void showPermissionTip(String content) {
        // An empty message shows no dialog at all.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", content, "", "我知道了", null, null, true)
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Subclasses such as StudentEditActivity call super first, so scan results still reach
        // this handler alongside their own request codes.
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed scans are dropped here and never reach QRCodeHelper.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 49374 is the scan request code used by QRCodeHelper
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            boolean handleByDefault = QRCodeHelper.onDefaultActivityResult(this, requestCode, resultCode, data);
            // Only results that QRCodeHelper reports as not handled reach the subclass hook.
            if (!handleByDefault) {
                String result = QRCodeHelper.getActivityResult(requestCode, resultCode, data);
                filterQrCodeResult(result);
            }
        }
    }

    // Hook for subclasses to handle scan results not consumed by QRCodeHelper
    protected void filterQrCodeResult(String result) {

    }
}
