package com.daldalio.ctjl.teacher.util.update;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.R;
import com.lxj.xpopup.XPopup;

/**
 * Offers a newer version of the app: shows the version and what changed, and "update" opens the
 * download address so the system downloads and installs the package. A mandatory update has no
 * "later" button and cannot be closed, so the app cannot be used until it is updated.
 */
public class UpdateAppDialog {

    private final BaseActivity activity;
    private final String describe;
    private final boolean mandatory;
    private final String downloadUrl;

    public UpdateAppDialog(BaseActivity activity, String describe, boolean mandatory, String downloadUrl) {
        this.activity = activity;
        this.describe = describe;
        this.mandatory = mandatory;
        this.downloadUrl = downloadUrl;
    }

    public void showDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(!mandatory)
                .dismissOnTouchOutside(!mandatory)
                .autoDismiss(!mandatory)
                .asConfirm("发现新版本", describe, "以后再说", "立即更新",
                        this::startDownload, null, mandatory, R.layout.layout_dialog_confirm)
                .show();
    }

    private void startDownload() {
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtil.showToast(activity, "下载地址无效");
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(activity, "未找到可以下载的应用");
        }
    }
}
