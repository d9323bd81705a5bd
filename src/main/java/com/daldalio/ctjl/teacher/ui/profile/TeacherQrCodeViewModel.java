/*
 * Supplies the QR page. On creation it copies name, avatar and school from the stored TeacherUser
 * into bound fields. getData then fetches the current teacher's code as a base64 string and passes
 * it to the page through a one-shot event. A failed request swaps the loading view for the network
 * error view.
 */
package com.daldalio.ctjl.teacher.ui.profile;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.TeacherQrCodeRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

/**
 * @Description: 教师二维码ViewModel
 */
public class TeacherQrCodeViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<String> showQrCodeEvent;
    private SingleLiveEvent<Void> shareQrCodeEvent;
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> schoolText = new ObservableField<>();

    public TeacherQrCodeViewModel(Application application, AppRepository appRepository) {
        super(application, appRepository);
        // Called from the constructor, so the header fields are filled as soon as the ViewModel
        // exists, from whatever TeacherUser is stored at that moment.
        setData();
    }

    public SingleLiveEvent<String> getShowQrCodeEvent() {
        return showQrCodeEvent = createLiveData(showQrCodeEvent);
    }

    public SingleLiveEvent<Void> getShareQrCodeEvent() {
        return shareQrCodeEvent = createLiveData(shareQrCodeEvent);
    }

    /**
     * 分享事件
     */
    public BindingCommand onShareClicked = new BindingCommand<>(() -> {
        getShareQrCodeEvent().call();
    });

    public void setData() {
        TeacherUser teacherUser = model.getTeacherUser();
        nameText.set(teacherUser.getName());
        // A teacher without a photo gets "", so the avatar field is not left null.
        avatarUrl.set(teacherUser.getPhoto() != null ? teacherUser.getPhoto().getUrl() : "");
        schoolText.set(teacherUser.getCompanyName());
    }

    /**
     * 获取二维码
     */
    public void getData() {
        // 初始加载动画
        postShowInitLoadViewEvent(true);
        // The loading view shown just above is hidden by the page after it renders the image, or
        // by onError below.
        TeacherQrCodeRequest request = new TeacherQrCodeRequest();
        request.setTeacherId(model.getTeacherUser().getId());
        model.getTeacherQrCode(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<String>(this, false) {
                    @Override
                    public void onNext(String imageBase64) {
                        super.onNext(imageBase64);
                        // The base64 string goes to the page whether it is blank or not; the page
                        // decides whether it can be shown.
                        getShowQrCodeEvent().postValue(imageBase64);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Hides the loading view and shows the network error view instead. No show
                        // event is posted, so the page never reaches its decode step.
                        postShowInitLoadViewEvent(false);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }
}
