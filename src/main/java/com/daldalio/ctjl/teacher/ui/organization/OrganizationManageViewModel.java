/*
 * Backs the organization screen: it loads the list, switches, renames, quits and creates
 * organizations through the repository and reports each result as a single live event for the
 * activity. Switching saves new tokens and the chosen organization, then reloads the teacher for
 * that organization and the list, and posts an event bus message. The header's name and
 * edit-button visibility are read from the cached organization and teacher, both at construction
 * and after a switch reloads the teacher.
 */
package com.daldalio.ctjl.teacher.ui.organization;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.jpush.android.api.JPushInterface;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.entity.Organization;
import com.daldalio.ctjl.teacher.entity.RefreshTokenData;
import com.daldalio.ctjl.teacher.entity.RefreshTokenModel;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ChangeOrganizationRequest;
import com.daldalio.ctjl.teacher.entity.api.request.CreateOrganizationRequest;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateOrganizationRequest;
import com.daldalio.ctjl.teacher.entity.api.response.OrganizationInitResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrganizationManageViewModel extends BaseViewModel<AppRepository> {

    /**
     * Each event is created lazily by its getter and kept in its field, so the activity's observer
     * and the posting code share one instance.
     */
    private SingleLiveEvent<List<Organization>> refreshDataEvent;
    private SingleLiveEvent<Void> changeErrorEvent;
    private SingleLiveEvent<String> editNameEvent;
    private SingleLiveEvent<String> editNameSuccessEvent;
    private SingleLiveEvent<Organization> removeDataEvent;
    private SingleLiveEvent<Organization> insertOrganizationEvent;

    public ObservableField<String> currentOrganizationName = new ObservableField<>();
    public ObservableInt editNameVisible = new ObservableInt(View.GONE);

    /**
     * Posts the current name, which the activity uses to prefill the rename dialog.
     */
    public BindingCommand onEditClicked = new BindingCommand<>(() -> {
        getEditNameEvent().postValue(currentOrganizationName.get());
    });

    public OrganizationManageViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
        // The header is filled from cached data at construction, before any request runs.
        showCurrentData();
    }

    public SingleLiveEvent<List<Organization>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getChangeErrorEvent() {
        return changeErrorEvent = createLiveData(changeErrorEvent);
    }

    public SingleLiveEvent<String> getEditNameEvent() {
        return editNameEvent = createLiveData(editNameEvent);
    }

    public SingleLiveEvent<String> getEditNameSuccessEvent() {
        return editNameSuccessEvent = createLiveData(editNameSuccessEvent);
    }

    public SingleLiveEvent<Organization> getRemoveDataEvent() {
        return removeDataEvent = createLiveData(removeDataEvent);
    }

    public SingleLiveEvent<Organization> getInsertOrganizationEvent() {
        return insertOrganizationEvent = createLiveData(insertOrganizationEvent);
    }

    private void showCurrentData() {
        // The edit button is shown only when the cached teacher's creator value is 0, the same
        // test the rows use for the admin badge.
        boolean canEditName = model.getTeacherUser().getCreator() == 0;
        editNameVisible.set(canEditName ? View.VISIBLE : View.GONE);
        Organization organization = model.getOrganization();
        if (organization != null) {
            currentOrganizationName.set(organization.getCompanyName());
        }
    }

    /**
     * With showLoading true, the full-screen loading view is shown and then hidden on success or
     * error. With false, as after a switch, no loading view is touched. A failed load always shows
     * the network error view.
     */
    public void getData(boolean showLoading) {
        if (showLoading) {
            postShowInitLoadViewEvent(true);
        }
        model.getOrganizationList()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<Organization>>(this, !showLoading) {
                    @Override
                    public void onNext(List<Organization> list) {
                        super.onNext(list);
                        if (showLoading) {
                            postShowInitLoadViewEvent(false);
                        }
                        // The whole list replaces the adapter's content, so the row flagged
                        // current is whatever the server returns.
                        getRefreshDataEvent().postValue(list);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (showLoading) {
                            postShowInitLoadViewEvent(false);
                        }
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    public void changeOrganization(Organization organization) {
        // Null entries and ids of 0 or below are ignored before any request.
        if (organization == null || organization.getCompanyId() <= 0) {
            return;
        }
        // Tapping the organization already cached as current sends no request.
        if (organization.getCompanyId() == model.getOrganization().getCompanyId()) {
            return;
        }
        ChangeOrganizationRequest request = new ChangeOrganizationRequest();
        request.setCompanyId(organization.getCompanyId());
        model.changeOrganization(RequestUtils.createRequestBody(request))
                .map(BaseResponse::getData)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<RefreshTokenData>(this, true) {
                    @Override
                    public void onNext(RefreshTokenData data) {
                        super.onNext(data);
                        onChangeSuccess(organization, data);
                    }
                });
    }

    /**
     * The new tokens and organization are saved before the user info request and list reload
     * below, so both run after the switch is stored. The list is fetched again, so the server
     * decides which row is flagged current. The push alias is set once the target's teacher is
     * loaded, to that teacher's id.
     */
    private void onChangeSuccess(Organization targetOrganization, RefreshTokenData data) {
        //存储新token
        AppCache.setRefreshTokenModel(new RefreshTokenModel(String.valueOf(model.getUser().getUserId()), model.getUser().getUserType(), data.getRefreshToken(), data.getAccessToken()));
        model.saveOrganization(targetOrganization);
        //请求用户信息
        getTeacherInfo(targetOrganization);
        getData(false);
        //发送事件通知
        EventBus.getDefault().post(new EventMsg<>(8));
    }

    /**
     * Loads the teacher from their id when the organization carries one above 0, otherwise looks
     * the teacher up by company id.
     */
    private void getTeacherInfo(Organization targetOrganization) {
        (targetOrganization.getTeacherId() > 0
                ? model.getTeacherUserInfo(targetOrganization.getTeacherId())
                : model.getTeacherByCompanyId(targetOrganization.getCompanyId()))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<TeacherUser>(this, true) {
                    @Override
                    public void onNext(TeacherUser user) {
                        super.onNext(user);
                        // When the returned phone is not a mobile number and the saved account is
                        // not blank, the account is stored as the phone. For example, an empty
                        // phone with a filled account ends up with the account as phone.
                        if (!StringUtils.isMobile(user.getPhone()) && !StringUtil.isTrimEmpty(model.getAccount())) {
                            user.setPhone(model.getAccount());
                        }
                        model.saveTeacherUser(user);
                        // Refreshes the header's name and edit visibility from the newly saved
                        // data.
                        showCurrentData();
                        //极光推送设置别名
                        JPushInterface.setAlias(getApplication(), 1, String.valueOf(user.getId()));
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // 清除本地用户数据
                        model.saveTeacherUser(null);
                        //通知页面路由
                        getChangeErrorEvent().call();
                    }
                });
    }

    public void updateOrganizationName(String schoolName) {
        // Blank names show a toast and send no request.
        if (StringUtil.isTrimEmpty(schoolName)) {
            postShowToastEvent("学校名称不能为空");
            return;
        }

        UpdateOrganizationRequest request = new UpdateOrganizationRequest();
        request.setCompanyName(schoolName);
        model.updateOrganizationInfo(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // On success the new name goes to four places: the header field, the
                        // cached organization, the cached teacher, and the list row through the
                        // success event.
                        currentOrganizationName.set(schoolName);
                        //获取组织数据，更新组织名称
                        Organization organization = model.getOrganization();
                        organization.setCompanyName(schoolName);
                        model.saveOrganization(organization);
                        // 更新本地用户数据中的企业名称
                        TeacherUser user = model.getTeacherUser();
                        user.setCompanyName(schoolName);
                        model.saveTeacherUser(user);
                        getEditNameSuccessEvent().postValue(schoolName);
                    }
                });
    }

    public void exitOrganization(Organization organization) {
        // A teacher id of 0 sends nothing, since the request needs both company and teacher ids.
        if (organization == null || organization.getTeacherId() == 0) {
            return;
        }
        model.exitOrganization(organization.getCompanyId(), organization.getTeacherId())
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The row is removed only after the server confirms.
                        getRemoveDataEvent().postValue(organization);
                    }
                });
    }

    public void createOrganization(String schoolName) {
        if (StringUtil.isTrimEmpty(schoolName)) {
            return;
        }
        CreateOrganizationRequest request = new CreateOrganizationRequest();
        request.setCompanyName(schoolName);
        // The saved account is sent as the phone of the new organization.
        request.setPhone(model.getAccount());
        request.setCoverToken(1);
        model.createOrganization(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<OrganizationInitResponse>(this, true) {
                    @Override
                    public void onNext(OrganizationInitResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The response is posted as an insert event whose type is Organization, so
                        // the activity appends it directly as a row.
                        getInsertOrganizationEvent().postValue(baseResponse);
                    }
                });
    }
}
