/*
 * Runs the first-login sequence that creates an organisation and names the teacher. Submit takes
 * one of two paths. A user who already has a teacher id only has the nickname updated. Otherwise
 * the organisation is created, its tokens are cached, and either the response already carries a
 * teacher id (save and finish) or the server's init status is polled once a second until it
 * reports true. Then the teacher record is fetched and saved, and the nickname update runs.
 * submitBtnEnable is switched off while any request is in flight and back on after an error.
 */
package com.daldalio.ctjl.teacher.ui.login;

import android.app.Application;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.entity.Organization;
import com.daldalio.ctjl.teacher.entity.RefreshTokenModel;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.User;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.CreateOrganizationRequest;
import com.daldalio.ctjl.teacher.entity.api.response.OrganizationInitResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CompleteInformationViewModel extends BaseViewModel<AppRepository> {

    /**
     * Starts disabled and becomes true only through checkInputState() or an error callback.
     */
    public ObservableBoolean submitBtnEnable = new ObservableBoolean(false);

    public ObservableField<String> nicknameText = new ObservableField<>();
    public ObservableField<String> organizationNameText = new ObservableField<>();

    public BindingCommand onSubmitClicked = new BindingCommand(this::createOrganization);
    public BindingCommand onBackClicked = new BindingCommand(this::postOnBackPressedEvent);

    private SingleLiveEvent<Void> finishActivityEvent;

    public CompleteInformationViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getFinishActivityEvent() {
        return finishActivityEvent = createLiveData(finishActivityEvent);
    }

    /**
     * Re-checks the submit state after each edit to the text.
     */
    public void afterTextChanged(Editable s) {
        checkInputState();
    }

    private void checkInputState() {
        // Only the nickname decides the button; TextUtils.isEmpty does not trim, so a nickname of
        // spaces counts as filled. The organisation name is not checked.
        submitBtnEnable.set(!TextUtils.isEmpty(nicknameText.get()));
    }


    /******************创建机构******************/

    private void createOrganization() {
        User user = model.getUser();
        CreateOrganizationRequest request = new CreateOrganizationRequest();
        //已有教师身份时只更新昵称
        if (user.getTeacherId() > 0) {
            updateTeacherUserName();
            return;
        }

        // Reached only by users without a teacher id; the phone is taken from the stored user, not
        // entered on this screen.
        request.setCompanyName(organizationNameText.get());
        request.setPhone(user.getPhone());

        // Disabled before the call so a second tap cannot send a duplicate create request; onError
        // turns it back on.
        submitBtnEnable.set(false);
        model.createOrganization(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<OrganizationInitResponse>(this, true) {
                    @Override
                    public void onNext(OrganizationInitResponse response) {
                        super.onNext(response);
                        // The new tokens from the create response are cached together with the
                        // user's id and type.
                        AppCache.setRefreshTokenModel(new RefreshTokenModel(String.valueOf(user.getUserId()), user.getUserType(),
                                response.getRefreshToken(), response.getAccessToken()));
                        // The response is passed as an Organization, which the compiler allows
                        // only because OrganizationInitResponse is a subtype of it.
                        onCreateSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        submitBtnEnable.set(true);
                    }
                });
    }

    private void onCreateSuccess(Organization organization) {

        //已有教师身份直接完成，否则先查询机构初始化状态
        if (organization.getTeacherId() > 0) {
            // The response already names a teacher, so no polling or teacher lookup is needed.
            model.saveOrganization(organization);
            getFinishActivityEvent().call();
        } else {
            queryOrganizationInitStatus(organization);
        }
    }

    /**
     * One step of the polling loop. A true result moves on to getTeacherInfo. A false result or an
     * error waits one second through queryOrganizationInitStatusDelayed and then calls back here.
     * Only a timer error ends the loop.
     */
    private void queryOrganizationInitStatus(Organization organization) {
        submitBtnEnable.set(false);

        model.getOrganizationInitStatus(organization.getCompanyId(), model.getUser().getUserId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<Boolean>(this, false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // A message loading view is shown while waiting; each outcome below hides
                        // it before moving on.
                        postShowTransMessageLoadingViewEvent(true, "首次登录时间稍长，请等待");
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        postShowTransLoadingViewEvent(false);
                        if (aBoolean) {
                            getTeacherInfo(organization);
                        } else {
                            queryOrganizationInitStatusDelayed(organization);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postShowTransLoadingViewEvent(false);
                        // A failed status request is retried the same way as a false result.
                        queryOrganizationInitStatusDelayed(organization);
                    }
                });
    }

    private void queryOrganizationInitStatusDelayed(Organization organization) {
        Log.d("CompleteInformation", "queryOrganizationInitStatusDelayed");
        // 这里我们在每次请求之间延时1秒，避免过于频繁请求
        submitBtnEnable.set(false);

        // Emits once after one second; onNext then starts the next status query.
        Observable.timer(1, TimeUnit.SECONDS)
                .subscribe(new BaseObserver<Long>(this, false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        postShowTransMessageLoadingViewEvent(true, "首次登录时间稍长，请等待");
                    }

                    @Override
                    public void onNext(Long aLong) {
                        super.onNext(aLong);
                        postShowTransLoadingViewEvent(false);
                        queryOrganizationInitStatus(organization);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postShowTransLoadingViewEvent(false);
                        // The timer failing is the one case that ends polling and lets the user
                        // submit again.
                        submitBtnEnable.set(true);
                    }
                });
    }

    private void getTeacherInfo(Organization organization) {
        submitBtnEnable.set(false);
        model.getTeacherByCompanyId(organization.getCompanyId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse<TeacherUser>::getData)
                .subscribe(new BaseObserver<TeacherUser>(this, true) {
                    @Override
                    public void onNext(TeacherUser teacherUser) {
                        super.onNext(teacherUser);
                        // The fetched teacher's id is written into the organisation before both
                        // are saved, so the stored organisation refers to that teacher.
                        organization.setTeacherId(teacherUser.getId());

                        model.saveOrganization(organization);
                        model.saveTeacherUser(teacherUser);

                        // Runs only after saveTeacherUser, because updateTeacherUserName reads the
                        // teacher id back from the repository.
                        updateTeacherUserName();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        submitBtnEnable.set(true);
                    }
                });
    }

    private void updateTeacherUserName() {
        submitBtnEnable.set(false);
        Map<String, Object> map = new HashMap<>();
        // Both entry paths leave a teacher user in the repository before this point: an existing
        // teacher, or the one saved in getTeacherInfo.
        map.put("teacherId", model.getTeacherUser().getId());
        map.put("name", nicknameText.get());

        model.updateTeacherUserInfo(RequestUtils.createRequestBody(map))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // The end of every successful path; the Activity then routes through
                        // LoginStatusUtils.
                        getFinishActivityEvent().call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        submitBtnEnable.set(true);
                    }
                });
    }
}
