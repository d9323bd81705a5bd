/*
 * Checks the server for a newer app version and offers an update dialog. checkVersionUpdate
 * fetches version info through AppRepository on RxUtil's schedulers, unwraps the BaseResponse data
 * and passes it to checkVersionCodeForUpdate. That method compares the server's versionCode with
 * the installed one from getVersionCode.
 */
package com.daldalio.ctjl.teacher.util;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.VersionUpdateInfo;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.util.update.UpdateAppDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * A helper for check version update.
 */
public class VersionUpdateHelper {

    /**
     * The request is fire-and-forget: the Disposable is not kept, and errors and completion are
     * ignored. Null response data makes RxJava's map fail into onError, so nothing is shown.
     */
    public static void checkVersionUpdate(BaseActivity context) {
        AppRepository.getInstance(context).getVersionUpdate()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new Observer<VersionUpdateInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VersionUpdateInfo versionUpdateInfo) {
                        checkVersionCodeForUpdate(context, versionUpdateInfo);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A higher server code opens the dialog with the version name, a blank line and the
     * description; getMandatoryUpdate() == 1 marks it mandatory. An equal or lower code shows the
     * "latest version" toast, except inside MainActivity, where the check stays silent. A null
     * update does nothing.
     */
    public static void checkVersionCodeForUpdate(BaseActivity context, VersionUpdateInfo update) {
        if (update != null) {
            int newVersionCode = update.getVersionCode();
            if (getVersionCode(context) < newVersionCode) {
                //有更新
                String describe = update.getVersion() + "\n\n" + update.getDescribe();
                UpdateAppDialog dialog = new UpdateAppDialog(context,
                        describe, update.getMandatoryUpdate() == 1, update.getDownloadUrl());
                dialog.showDialog();
            } else if (!(context instanceof MainActivity)) {
                ToastUtil.showToast(context, context.getString(R.string.now_latest_version));
            }
        }
    }

    /**
     * Reads versionCode from the package manager. On failure it returns 0, so any positive server
     * code then counts as newer.
     */
    public static int getVersionCode(Context context) {
        int version = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

}
