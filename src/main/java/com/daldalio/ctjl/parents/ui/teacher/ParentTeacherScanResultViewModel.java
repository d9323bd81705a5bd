/*
 * Parses a teacher id from scanned QR text, fetches that teacher to show their name and avatar,
 * and on submit binds them to the default child. init has to run first, because it stores the raw
 * scan text that addTeacher later sends. The authorizeChecked flag, bound to a checkbox and on by
 * default, chooses whether the new teacher starts out authorized.
 */
package com.daldalio.ctjl.parents.ui.teacher;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.TeacherBindRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;

public class ParentTeacherScanResultViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableBoolean authorizeChecked = new ObservableBoolean(true);

    public BindingCommand onSubmitClicked = new BindingCommand<>(this::addTeacher);

    private SingleLiveEvent<Void> addTeacherSuccessEvent;

    private String scanResult;

    public ParentTeacherScanResultViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    public SingleLiveEvent<Void> getAddTeacherSuccessEvent() {
        return addTeacherSuccessEvent = createLiveData(addTeacherSuccessEvent);
    }

    public void init(String scanResult) {
        this.scanResult = scanResult;
        // The id is the part before the first underscore, so "123_abc" and "123" both give 123. A
        // non-numeric leading part throws and is caught, leaving 0. Zero or a negative id ends
        // with a toast and closes the screen instead of calling the server.
        long teacherId = 0;
        try {
            String[] split = scanResult.split("_");
            if (split.length > 0) {
                teacherId = Long.parseLong(split[0]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (teacherId <= 0) {
            postShowToastEvent("未找到老师信息");
            postFinishActivityEvent();
            return;
        }
        getTeacherInfo(teacherId);
    }

    private void setTeacherInfo(TeacherUser user) {
        this.nameText.set(user.getName());
        // A teacher without a photo gets an empty avatar URL.
        this.avatarUrl.set(user.getPhoto() != null ? user.getPhoto().getUrl() : "");
    }

    private void getTeacherInfo(long teacherId) {
        // The initial loading view stays up until the teacher arrives. A failure replaces it with
        // the network-error view. The observer is created with false, so no separate loading
        // dialog appears.
        postShowInitLoadViewEvent(true);
        model.getTeacherUserInfo(teacherId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<TeacherUser>(this, false) {

                    @Override
                    public void onNext(TeacherUser teacherUser) {
                        super.onNext(teacherUser);
                        setTeacherInfo(teacherUser);
                        postShowInitLoadViewEvent(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    private void addTeacher() {
        TeacherBindRequest request = new TeacherBindRequest();
        // The server receives the full scan text, not the parsed id.
        request.setInfo(scanResult);
        request.setStudentId(model.getDefaultChildUser().getStudentId());
        // A checked box sends status 1, so the teacher is authorized as soon as they are added.
        request.setStatus(authorizeChecked.get() ? 1 : 0);
        model.parentScanBindTeacher(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The activity reacts by opening the teacher list and finishing.
                        getAddTeacherSuccessEvent().call();
                    }

                });
    }
}
