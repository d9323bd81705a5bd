package com.daldalio.ctjl.teacher.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.daldalio.common.network.exception.ExceptionHandler;
import com.daldalio.common.network.exception.ResponseThrowable;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.data.local.cache.AppCache;
import com.daldalio.ctjl.teacher.entity.RefreshTokenModel;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.User;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.request.OneKeyLoginRequest;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.login.CompleteInformationActivity;
import com.daldalio.ctjl.teacher.ui.login.LoginRoleSelectActivity;
import com.daldalio.ctjl.teacher.ui.login.PhoneCodeLoginActivity;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.onekey.BaseUIConfig;
import com.daldalio.ctjl.teacher.ui.onekey.ThemeConst;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * Picks the screen that follows from the cached login state and opens it as the only screen of
 * the task:
 * <ul>
 * <li>no login (no user or no access token): the carrier's one-key login page over the calling
 * activity, or PhoneCodeLoginActivity when the carrier can't give one;</li>
 * <li>a parent login: ParentMainActivity;</li>
 * <li>a teacher without a teacher or an organization yet: CompleteInformationActivity;</li>
 * <li>a teacher: MainActivity, after loading the teacher's info when it is not cached yet, since
 * the teacher screens read the cached teacher.</li>
 * </ul>
 */
public class LoginStatusUtils {

    private final Context context;
    private final AppRepository repository;

    public LoginStatusUtils(Context context) {
        this.context = context;
        this.repository = AppRepository.getInstance(context);
    }

    public void route() {
        User user = repository.getUser();
        RefreshTokenModel tokenModel = AppCache.getRefreshTokenModel();
        if (user.getUserId() <= 0 || tokenModel == null || StringUtil.isTrimEmpty(tokenModel.getAccessToken())) {
            startOneKeyLogin((Activity) context);
            return;
        }
        if (repository.isParentLogin()) {
            startOnly(ParentMainActivity.class);
            return;
        }
        if (user.getTeacherId() <= 0 || user.getCompanyId() <= 0) {
            startOnly(CompleteInformationActivity.class);
            return;
        }
        if (repository.getTeacherUser().getId() == user.getTeacherId()) {
            startOnly(MainActivity.class);
        } else {
            loadTeacherThenStart(user.getTeacherId());
        }
    }

    /**
     * Shows the one-key login page (FullPortConfig) and asks the carrier for a token; its number
     * goes to the role choice with the token. When the carrier can't give a token here, or the
     * page fails, the SMS-code login opens instead.
     */
    private void startOneKeyLogin(Activity activity) {
        PhoneNumberAuthHelper authHelper = PhoneNumberAuthHelper.getInstance(activity, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                // 600001 only tells that the page is shown; 600000 brings the token.
                TokenRet tokenRet = TokenRet.fromJson(ret);
                if ("600000".equals(tokenRet.getCode())) {
                    startRoleSelect(activity, tokenRet.getToken());
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                startOnly(PhoneCodeLoginActivity.class);
            }
        });
        BaseUIConfig.init(ThemeConst.FULL_PORT, activity, authHelper).configAuthPage();
        authHelper.getLoginToken(activity, 5000);
    }

    private void startRoleSelect(Activity activity, String oneKeyToken) {
        OneKeyLoginRequest request = new OneKeyLoginRequest();
        request.setAccessToken(oneKeyToken);
        repository.getOneKeyMobile(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<String>(true) {
                    @Override
                    public void onNext(String phone) {
                        super.onNext(phone);
                        LoginRoleSelectActivity.start(activity, phone, null, oneKeyToken);
                    }
                });
    }

    private void loadTeacherThenStart(long teacherId) {
        repository.getTeacherUserInfo(teacherId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<TeacherUser>(true) {
                    @Override
                    public void onNext(TeacherUser teacherUser) {
                        super.onNext(teacherUser);
                        // The same phone fallback as the other teacher refreshes.
                        if (!StringUtils.isMobile(teacherUser.getPhone())
                                && !StringUtil.isTrimEmpty(repository.getAccount())) {
                            teacherUser.setPhone(repository.getAccount());
                        }
                        repository.saveTeacherUser(teacherUser);
                        startOnly(MainActivity.class);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A token error has already logged out; after any other error (shown as
                        // a toast) the main screen still opens.
                        ResponseThrowable throwable = ExceptionHandler.handleException(e);
                        if (!throwable.isTokenLogout() && throwable.code != 640001) {
                            startOnly(MainActivity.class);
                        }
                    }
                });
    }

    private void startOnly(Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
