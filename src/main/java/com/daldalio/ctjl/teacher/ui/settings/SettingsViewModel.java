/*
 * Holds the settings screen state as observable fields for data binding and turns clicks into
 * navigation, analytics events or SingleLiveEvents that SettingsActivity observes. The
 * role-dependent fields are set once in the constructor from model.isParentLogin. Destructive
 * actions take two steps: a click fires a show-dialog event, and the activity, on confirmation,
 * calls cancelAccount, logout or changeRole. These send the repository request, and on success
 * either fire logoutEvent or replace the stored login and restart the app at SplashActivity.
 */
package com.daldalio.ctjl.teacher.ui.settings;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.base.AppManager;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.parents.ui.child.ParentChildrenManageActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.constant.enumeration.UserTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.ChangeRoleRequest;
import com.daldalio.ctjl.teacher.entity.api.response.UserInfoResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.about.AboutActivity;
import com.daldalio.ctjl.teacher.ui.guide.SplashActivity;
import com.daldalio.ctjl.teacher.ui.organization.OrganizationManageActivity;
import com.daldalio.ctjl.teacher.ui.profile.ProfileActivity;
import com.daldalio.ctjl.teacher.ui.suggestion.SuggestionActivity;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.LogoutHelper;

public class SettingsViewModel extends BaseViewModel<AppRepository> {

    //头像地址
    public ObservableField<String> avatarUrl = new ObservableField<>("");

    //缓存大小
    public ObservableField<String> cacheSizeText = new ObservableField<>("");

    //版本号
    public ObservableField<String> versionText = new ObservableField<>("");

    //当前角色描述
    public ObservableField<String> changeRoleLabelText = new ObservableField<>("");

    //将转换的角色
    public ObservableField<String> changeRoleToText = new ObservableField<>("");

    //切换孩子显示状态
    public ObservableInt changeStudentVisible = new ObservableInt(View.GONE);

    /**
     * These events start as null and are created lazily by their getters, so code must read them
     * through the getters and not through the fields.
     */
    private SingleLiveEvent<Void> cleanCacheEvent;
    private SingleLiveEvent<Void> logoutEvent;
    private SingleLiveEvent<Void> showLogoutConfirmDialogEvent;
    private SingleLiveEvent<Void> showCancelConfirmDialogEvent;
    private SingleLiveEvent<Boolean> changeRoleEvent;

    public SettingsViewModel(Application application, AppRepository model) {
        super(application, model);
        // init runs once in the constructor, so the role fields are never refreshed here; a role
        // change instead restarts the app through SplashActivity.
        init();
    }

    //个人资料点击
    public BindingCommand onProfileClicked = new BindingCommand<>(() ->
            postStartActivityEvent(ProfileActivity.class, null));

    //关于点击
    public BindingCommand onAboutClicked = new BindingCommand<>(() -> {
        postStartActivityEvent(AboutActivity.class, null);
        // Navigation is requested first, and then the analytics event is logged for this click.
        EventLogUtil.logEvent(LogEventEnum.p_wode_wode_guanyu);
    });

    //意见反馈
    public BindingCommand onSuggestionClicked = new BindingCommand<>(() ->
            postStartActivityEvent(SuggestionActivity.class, null));

    //机构管理
    public BindingCommand onSchoolClicked = new BindingCommand<>(() ->
            postStartActivityEvent(OrganizationManageActivity.class, null));

    //清理缓存
    public BindingCommand onCleanCacheClicked = new BindingCommand<>(() -> {
        // The click only asks the activity to show a confirm dialog; the cache is cleared only
        // when the user confirms.
        getCleanCacheEvent().call();
        EventLogUtil.logEvent(LogEventEnum.p_wode_shezhi_qingchuhuancun);
    });

    //注销账号
    public BindingCommand onCancelAccountClicked = new BindingCommand<>(() -> {
        getShowCancelConfirmDialogEvent().call();
        EventLogUtil.logEvent(LogEventEnum.p_wode_zhuxiao_zhanghao);
    });

    //退出登录
    public BindingCommand onLogoutClicked = new BindingCommand<>(() -> {
        getShowLogoutConfirmDialogEvent().call();
        EventLogUtil.logEvent(LogEventEnum.p_wode_shezhi_tuichudenglu);
    });

    //切换学生
    public BindingCommand onChangeStudentClicked = new BindingCommand<>(() ->
            postStartActivityEvent(ParentChildrenManageActivity.class, null));

    //切换角色
    public BindingCommand onChangeRoleClicked = new BindingCommand<>(() ->
            getChangeRoleEvent().postValue(model.isParentLogin()));

    //退出登录事件
    public SingleLiveEvent<Void> getLogoutEvent() {
        // The value from createLiveData is written back to the field, so later calls pass the same
        // reference in again.
        return logoutEvent = createLiveData(logoutEvent);
    }

    //清除缓存事件
    public SingleLiveEvent<Void> getCleanCacheEvent() {
        return cleanCacheEvent = createLiveData(cleanCacheEvent);
    }

    //显示登出对话框事件
    public SingleLiveEvent<Void> getShowLogoutConfirmDialogEvent() {
        return showLogoutConfirmDialogEvent = createLiveData(showLogoutConfirmDialogEvent);
    }

    //显示注销对话框事件
    public SingleLiveEvent<Void> getShowCancelConfirmDialogEvent() {
        return showCancelConfirmDialogEvent = createLiveData(showCancelConfirmDialogEvent);
    }

    //切换角色事件
    public SingleLiveEvent<Boolean> getChangeRoleEvent() {
        return changeRoleEvent = createLiveData(changeRoleEvent);
    }

    private void init() {
        // For a parent login, the label reads as the parent role, the target as teacher, and the
        // switch-child row becomes visible; for a teacher, the row stays GONE.
        boolean isFamilyMember = model.isParentLogin();
        changeRoleLabelText.set(getApplication().getString(isFamilyMember ? R.string.current_role_is_parent : R.string.current_role_is_teacher));
        changeRoleToText.set(getApplication().getString(isFamilyMember ? R.string.change_role_to_teacher : R.string.change_role_to_parent));
        changeStudentVisible.set(isFamilyMember ? View.VISIBLE : View.GONE);
    }

    /**
     * 注销账号
     */
    public void cancelAccount() {
        model.cancelAccount()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse generalResponse) {
                        super.onNext(generalResponse);
                        // Account cancellation ends in the same logout event as a normal logout,
                        // so the activity clears the session the same way in both cases.
                        getLogoutEvent().call();
                    }
                });
    }

    /**
     * 退出登录
     */
    public void logout() {
        model.logout()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse generalResponse) {
                        super.onNext(generalResponse);
                        getLogoutEvent().call();
                    }
                });
    }

    /**
     * 切换角色
     */
    public void changeRole(boolean isTeacher) {
        // The account is read before the request because onLoginSuccess clears the stored login
        // and must write this value back.
        String account = model.getAccount();
        ChangeRoleRequest request = new ChangeRoleRequest();
        request.setPhone(account);
        request.setType((isTeacher ? UserTypeEnum.TEACHER : UserTypeEnum.PARENTS).getCode());
        model.changeUserRole(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<UserInfoResponse>(this, true) {
                    @Override
                    public void onNext(UserInfoResponse userInfoResponse) {
                        super.onNext(userInfoResponse);
                        onLoginSuccess(isTeacher, userInfoResponse, account);
                    }
                });
    }

    private void onLoginSuccess(boolean isTeacher, UserInfoResponse response, String account) {
        // Clearing must come first; saving the account and user info before it would let the clear
        // wipe the new values.
        LogoutHelper.clearLogin(getApplication());
        model.saveAccount(account);
        // Phone and user type are set locally on the response before saving, so the stored info
        // carries the requested role's type code whatever the server returned.
        response.setPhone(account);
        response.setUserType((isTeacher ? UserTypeEnum.TEACHER : UserTypeEnum.PARENTS).getCode());
        model.saveUserInfo(response);
        // All open activities are finished, and then a start of SplashActivity is posted so the
        // app starts again under the new role.
        AppManager.getAppManager().finishAllActivity();
        postStartActivityEvent(SplashActivity.class, null);
    }
}
