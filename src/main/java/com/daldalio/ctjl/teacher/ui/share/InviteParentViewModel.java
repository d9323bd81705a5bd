/*
 * Holds state for the invite-parent screen: three visibility flags bound to the layout, four
 * single events the activity observes, and the last QR URL. init sets the flags from the student
 * id and the parent-login flag, then requests the QR code. The response URL is stored and posted
 * to the activity. Layout commands post events for sharing, saving and the SMS confirm dialog.
 * After the user confirms, the activity calls sendInviteSms.
 */
package com.daldalio.ctjl.teacher.ui.share;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.QrCodeRequest;
import com.daldalio.ctjl.teacher.entity.api.request.SendInviteSmsRequest;
import com.daldalio.ctjl.teacher.entity.api.response.QrCodeResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

/**
 * 功能：邀请家长VM
 */
public class InviteParentViewModel extends BaseViewModel<AppRepository> {

    /**
     * These defaults hold until init runs: the WeChat invite is shown, while the tip and the save
     * button are hidden.
     */
    public ObservableInt studentTipVisible = new ObservableInt(View.GONE);
    public ObservableInt weChatInviteVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt saveAlbumVisible = new ObservableInt(View.GONE);
    /**
     * Always read these through their getters, which assign each field from createLiveData on
     * every call.
     */
    private SingleLiveEvent<String> showQrCodeEvent;
    private SingleLiveEvent<Void> shareQrCodeEvent;
    private SingleLiveEvent<String> showSendInviteConfirmDialogEvent;
    private SingleLiveEvent<String> saveAlbumEvent;
    private long studentId;
    /**
     * Set when the QR response arrives and null before that, so an early save click posts null.
     */
    private String qrCodeUrl;

    public InviteParentViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<String> getShowQrCodeEvent() {
        return showQrCodeEvent = createLiveData(showQrCodeEvent);
    }

    public SingleLiveEvent<Void> getShareQrCodeEvent() {
        return shareQrCodeEvent = createLiveData(shareQrCodeEvent);
    }

    public SingleLiveEvent<String> getShowSendInviteConfirmDialogEvent() {
        return showSendInviteConfirmDialogEvent = createLiveData(showSendInviteConfirmDialogEvent);
    }

    public SingleLiveEvent<String> getSaveAlbumEvent() {
        return saveAlbumEvent = createLiveData(saveAlbumEvent);
    }

    public BindingCommand onShareClicked = new BindingCommand<>(() -> getShareQrCodeEvent().call());

    public BindingCommand onSaveAlbumClicked = new BindingCommand<>(() -> getSaveAlbumEvent().postValue(qrCodeUrl));

    public BindingCommand onSendSmsClicked = new BindingCommand<>(this::showSendInviteConfirmDialog);

    public void init(long studentId) {
        this.studentId = studentId;
        // The tip is visible only for a positive id when the user is not logged in as a parent.
        boolean isStudentInstalledApp = studentId > 0 && !model.isParentLogin();
        studentTipVisible.set(isStudentInstalledApp ? View.VISIBLE : View.GONE);
        getQrCode(studentId);
        // A parent login swaps the WeChat invite button for the save-to-album button, independent
        // of the student id.
        boolean isParentApp = model.isParentLogin();
        weChatInviteVisible.set(isParentApp ? View.GONE : View.VISIBLE);
        saveAlbumVisible.set(isParentApp ? View.VISIBLE : View.GONE);
    }

    private void getQrCode(long studentId) {
        postShowInitLoadViewEvent(true);
        QrCodeRequest request = new QrCodeRequest();
        // A positive id sends type 1 with the student id attached; otherwise type 2 is sent with
        // no id.
        request.setQrType(studentId > 0 ? 1 : 2);
        if (studentId > 0) {
            request.setStudentId(studentId);
        }
        model.getShareQrCode(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<QrCodeResponse>(this,false) {
                    @Override
                    public void onNext(QrCodeResponse qrCodeResponse) {
                        super.onNext(qrCodeResponse);
                        // The URL is kept for the save command and posted to the activity, which
                        // ignores blank values.
                        qrCodeUrl = qrCodeResponse.getQrcodeUrl();
                        getShowQrCodeEvent().postValue(qrCodeUrl);
                    }
                });
    }

    private void showSendInviteConfirmDialog() {
        // Falls back to a fixed word when the teacher's name is blank, so the SMS template always
        // gets a name.
        String teacherName = model.getTeacherUser().getName();
        if (StringUtil.isTrimEmpty(teacherName)) {
            teacherName = "老师";
        }
        getShowSendInviteConfirmDialogEvent().postValue(teacherName);
    }

    /**
     * Called from the activity's confirm dialog; on success the only feedback is a toast.
     */
    public void sendInviteSms(long studentId, String studentName, String teacherName) {
        SendInviteSmsRequest request = new SendInviteSmsRequest();
        request.setStudentId(studentId);
        request.setStudentName(studentName);
        request.setTeacherName(teacherName);
        model.sendInviteSms(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        postShowToastEvent("发送成功");
                    }
                });
    }

}
