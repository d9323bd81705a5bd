/*
 * Backs the teacher's personal "mine" page by keeping a set of observable display fields filled
 * from the teacher record that the repository stores, and by turning clicks into navigation or
 * one-shot events for the view. getData fetches the teacher from the server, patches the phone,
 * saves the result to the repository and then calls setData, which recomputes every display field
 * from the saved copy. Both recommend-code paths end the same way: the server's response either
 * replaces the saved teacher or triggers getData again. The view observes the lazily created
 * events for refresh results, the VIP gift dialog, sharing and code input.
 */
package com.daldalio.ctjl.teacher.ui.mine;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.web.BaseWebActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.explain.ExplainListActivity;
import com.daldalio.ctjl.teacher.ui.guide.BeginnersGuidebookWebActivity;
import com.daldalio.ctjl.teacher.ui.organization.OrganizationManageActivity;
import com.daldalio.ctjl.teacher.ui.printer.PrinterDetailActivity;
import com.daldalio.ctjl.teacher.ui.profile.ProfileActivity;
import com.daldalio.ctjl.teacher.ui.settings.SettingsActivity;
import com.daldalio.ctjl.teacher.ui.vip.VipCenterActivity;
import com.daldalio.ctjl.teacher.ui.workmate.WorkmateActivity;
import com.daldalio.ctjl.teacher.util.CustomerServiceUtil;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the current teacher through model.getTeacherUser(), so setData only reflects a server
 * response after that response has been saved.
 */
public class MineViewModel extends BaseViewModel<AppRepository> {
    //view显示
    public ObservableField<String> avatarUrl = new ObservableField<>(); //头像
    public ObservableField<String> nameText = new ObservableField<>(); //姓名
    public ObservableField<String> schoolText = new ObservableField<>(); //学校
    public ObservableField<String> currentSchoolNameText = new ObservableField<>(); //当前作用机构名称
    public ObservableField<String> vipDeadlineText = new ObservableField<>("｜暂未开通"); //vip到期时间
    public ObservableField<String> inviteCountText = new ObservableField<>("｜暂未开通"); //邀请人数
    public ObservableField<String> recommendInputText = new ObservableField<>(); //推荐码输入
    /**
     * True only while the VIP rule in setData holds; it is the negation of the overdue flag
     * computed there.
     */
    public ObservableBoolean vipAvailable = new ObservableBoolean(false); //vip是否可用
    /**
     * Always set opposite to vipDeadlineVisible by setData: the "open now" entry shows exactly
     * when the deadline text is hidden.
     */
    public ObservableInt vipNotOpenVisible = new ObservableInt(View.GONE); //立即开通visible
    public ObservableInt vipDeadlineVisible = new ObservableInt(View.GONE); //vip到期visible
    public ObservableInt inviteCountVisible = new ObservableInt(View.GONE); //邀请人数visible
    /**
     * Hidden once the teacher record reports it has already been recommended, so a code can be
     * entered only once.
     */
    public ObservableInt recommendInputVisible = new ObservableInt(View.GONE); //推荐码输入visible

    //事件
    private SingleLiveEvent<Void> refreshSuccessEvent; //刷新成功
    private SingleLiveEvent<Void> refreshErrorEvent; //刷新失败
    private SingleLiveEvent<Boolean> showUnreadTipEvent; //消息未读提示
    private SingleLiveEvent<TeacherUser> showVipGiftDialogEvent; //显示vip赠送弹窗事件
    private SingleLiveEvent<Void> shareAppEvent; //分享app
    private SingleLiveEvent<Void> recommendCodeInputEvent; //邀请码输入
    private SingleLiveEvent<Void> inputRecommendCodeSuccessEvent; //推荐码输入返回成功事件
    private SingleLiveEvent<Void> inviteStudentEvent; //邀请学员

    //多次提交保护
    private boolean recommending = false;

    //命令绑定
    public BindingCommand onProfileClicked = new BindingCommand<>(() -> { //个人资料
        postStartActivityEvent(ProfileActivity.class, null);
    });

    public BindingCommand onSchoolClicked = new BindingCommand<>(() -> { //机构管理
        postStartActivityEvent(OrganizationManageActivity.class, null);
    });

    /**
     * Refreshes the teacher first and opens the workmate screen afterwards, whether the refresh
     * succeeds or fails.
     */
    public BindingCommand onWorkmateClicked = new BindingCommand<>(() -> { //工作伙伴
        getData(true);
    });

    public BindingCommand onExplainClicked = new BindingCommand<>(() -> { //使用说明
        postStartActivityEvent(ExplainListActivity.class, null);
    });

    public BindingCommand onSettingsClicked = new BindingCommand<>(() -> { //设置
        postStartActivityEvent(SettingsActivity.class, null);
    });

    public BindingCommand onVipCenterClicked = new BindingCommand<>(() -> { //vip中心
        postStartActivityEvent(VipCenterActivity.class, null);
    });

    public BindingCommand onSuggestionClicked = new BindingCommand<>(this::suggestion); //意见反馈

    public BindingCommand onInviteStudentClicked = new BindingCommand<>(() -> { //邀请学员
        getInviteStudentEvent().call();
    });

    public BindingCommand onRecommendAppClicked = new BindingCommand<>(() -> { //推荐App
        getShareAppEvent().call();
    });

    public BindingCommand onGuideBookClicked = new BindingCommand<>(() -> { //新手指引
        postStartActivityEvent(BeginnersGuidebookWebActivity.class, null);
    });

    public BindingCommand onRecommendCodeInputClicked = new BindingCommand<>(() -> { //邀请码输入
        getRecommendCodeInputEvent().call();
    });

    public BindingCommand onContactServiceClicked = new BindingCommand<>(() -> { //联系客服
        // Passes the view model itself, so the helper can use it to raise its own events.
        CustomerServiceUtil.openCustomerServiceChat(this);
    });

    public BindingCommand onPurchasePrinterClicked = new BindingCommand<>(() -> { //购买打印机
        postStartActivityEvent(PrinterDetailActivity.class, null);
    });

    public MineViewModel(Application application, AppRepository appRepository) {
        super(application, appRepository);
    }

    /**
     * The field stays null until its getter first runs; it is passed to createLiveData and
     * replaced by the result, so every caller and observer should go through the getter rather
     * than the field. The other event getters below follow the same pattern.
     */
    public SingleLiveEvent<Void> getRefreshSuccessEvent() {
        refreshSuccessEvent = createLiveData(refreshSuccessEvent);
        return refreshSuccessEvent;
    }

    public SingleLiveEvent<Void> getRefreshErrorEvent() {
        refreshErrorEvent = createLiveData(refreshErrorEvent);
        return refreshErrorEvent;
    }

    public SingleLiveEvent<Boolean> getShowUnreadTipEvent() {
        showUnreadTipEvent = createLiveData(showUnreadTipEvent);
        return showUnreadTipEvent;
    }

    public SingleLiveEvent<TeacherUser> getShowVipGiftDialogEvent() {
        showVipGiftDialogEvent = createLiveData(showVipGiftDialogEvent);
        return showVipGiftDialogEvent;
    }

    public SingleLiveEvent<Void> getShareAppEvent() {
        shareAppEvent = createLiveData(shareAppEvent);
        return shareAppEvent;
    }

    public SingleLiveEvent<Void> getRecommendCodeInputEvent() {
        recommendCodeInputEvent = createLiveData(recommendCodeInputEvent);
        return recommendCodeInputEvent;
    }

    public SingleLiveEvent<Void> getInputRecommendCodeSuccessEvent() {
        inputRecommendCodeSuccessEvent = createLiveData(inputRecommendCodeSuccessEvent);
        return inputRecommendCodeSuccessEvent;
    }

    public SingleLiveEvent<Void> getInviteStudentEvent() {
        inviteStudentEvent = createLiveData(inviteStudentEvent);
        return inviteStudentEvent;
    }

    /**
     * 请求老师信息
     */
    public void getData(boolean goWorkmate) { //goWorkmate 是否跳转工作伙伴
        // Looks up the teacher by the id of the copy already saved in the repository, so a teacher
        // must have been saved before this runs.
        model.getTeacherUserInfo(model.getTeacherUser().getId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<TeacherUser>(this, goWorkmate) {
                    @Override
                    public void onNext(TeacherUser teacherUser) {
                        super.onNext(teacherUser);
                        // If the server's phone is not a valid mobile number and a non-blank login
                        // account exists, the account replaces it; if both fail, the server value
                        // is kept.
                        if (!StringUtils.isMobile(teacherUser.getPhone())
                                && !StringUtil.isTrimEmpty(model.getAccount())) {//电话不是手机号时用登录账号补全
                            teacherUser.setPhone(model.getAccount());
                        }

                        // Saving has to come before setData, because setData reads the saved
                        // teacher rather than this response object.
                        model.saveTeacherUser(teacherUser);

                        setData();
                        getRefreshSuccessEvent().call();
                        //跳转
                        if (goWorkmate) {
                            postStartActivityEvent(WorkmateActivity.class, null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getRefreshErrorEvent().call();
                        //跳转
                        if (goWorkmate) {
                            postStartActivityEvent(WorkmateActivity.class, null);
                        }
                    }
                });
    }

    public void setData() {
        TeacherUser teacherUser = model.getTeacherUser();
        // A blank or whitespace-only name falls back to the generic word "teacher".
        String name = StringUtil.isTrimEmpty(teacherUser.getName()) ? "老师" : teacherUser.getName();
        nameText.set(name);
        // Without a photo object the avatar URL becomes an empty string rather than null.
        avatarUrl.set(teacherUser.getPhoto() != null ? teacherUser.getPhoto().getUrl() : "");
        schoolText.set(teacherUser.getCompanyName());

        currentSchoolNameText.set(teacherUser.getCompanyName());
        // The VIP due string is parsed into epoch milliseconds, so it can be compared with the
        // current clock.
        long vipDue = DateTimeUtil.getLongDateFromFormatString(teacherUser.getVipDueDate());
        long startTime = System.currentTimeMillis();
        boolean isOvedue = true;
        // VIP counts as active only when the status is 1 and the current time is earlier than the
        // due time plus 24 * 3600 * 1000 = 86,400,000 ms. For example, a due time T still counts
        // as active at T + 23 h but not at T + 25 h. The product fits in an int and is widened
        // when added to the long.
        if ((startTime < vipDue + 24 * 3600 * 1000) && (teacherUser.getVipStatus() == 1)){
            isOvedue = false;
        }
        vipAvailable.set(!isOvedue);

        // When VIP has lapsed, the deadline text is cleared to an empty string, which replaces the
        // initial "not yet opened" placeholder.
        String vipText = isOvedue ? "" : DateTimeUtil.getDateString(vipDue) + "到期";
        vipDeadlineText.set(vipText);
        vipNotOpenVisible.set(isOvedue ? View.VISIBLE : View.GONE);
        vipDeadlineVisible.set(isOvedue ? View.GONE : View.VISIBLE);
        // The hint text is built from a string resource, with the register reward days from the
        // locally stored recommend reward config filled into its placeholder.
        recommendInputText.set(getApplication().getString(R.string.input_recommend_code_for_vip, model.getLocalRecommendRewardConfig().getRegisterRewardDay()));
        int visible = teacherUser.isRecommended() ? View.GONE : View.VISIBLE;
        recommendInputVisible.set(visible);

        //显示对应window
        if (teacherUser.getRemindVip() == 0) {
            // Every setData call made while remindVip is 0 posts the gift dialog event again, and
            // this includes the refresh after a recommend code is confirmed.
            getShowVipGiftDialogEvent().postValue(teacherUser);
        }
    }

    /**
     * 获取赠送会员和收取推荐码
     */
    public void getTestVipWithRecommendCode(String recommendCode) {
        // Sends a one-entry map, recommendCode to the given code, as the request body; the code is
        // not checked for blank before sending.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("recommendCode", recommendCode);
        // The response returns an updated teacher, so the repository and the display are refreshed
        // directly from it, without a second getData call.
        model.confirmRemindVip(RequestUtils.createRequestBody(paramsMap))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<TeacherUser>(this, true) {
                    @Override
                    public void onNext(TeacherUser teacherUser) {
                        super.onNext(teacherUser);
                        if (!StringUtils.isMobile(teacherUser.getPhone())
                                && !StringUtil.isTrimEmpty(model.getAccount())) {//电话不是手机号时用登录账号补全
                            teacherUser.setPhone(model.getAccount());
                        }

                        model.saveTeacherUser(teacherUser);

                        setData();

                        // Failures are left to BaseObserver's default handling, because onError is
                        // not overridden here.
                        postShowToastEvent("会员有效期已更新");
                        getInputRecommendCodeSuccessEvent().call();
                    }
                });
    }

    private void suggestion() { //意见反馈
        TeacherUser teacherUser = model.getTeacherUser();
        // The numeric id is sent as openid without encoding, while nickname and avatar are
        // URL-encoded.
        long openId = teacherUser.getId();
        String name = teacherUser.getName();
        if (StringUtil.isTrimEmpty(name)) {
            name = "老师";
        }
        String headPath = "";
        if (teacherUser.getPhoto() != null) {
            headPath = teacherUser.getPhoto().getUrl();
        }
        // A fallback image URL is used when the photo is missing or its URL is blank, so the
        // avatar parameter is never empty.
        if (StringUtil.isTrimEmpty(headPath)) {
            headPath = "https://static.example/static/photo/t1.png";
        }
        String url = "https://support.qq.com/product/YOUR_PRODUCT_ID";
        // Uri.encode escapes the values; for example, a name "Li Hua" is sent as "Li%20Hua", so a
        // space or an & inside a value cannot break up the form fields.
        String postParams = "nickname=" + Uri.encode(name) + "&avatar=" + Uri.encode(headPath) + "&openid=" + openId;
        Bundle bundle = new Bundle();
        // The URL and the POST body go to the generic web activity through these bundle keys, so
        // the page is opened with a form POST carrying the teacher's identity.
        bundle.putString("EXTRA_WEB_URL", url);
        bundle.putString("EXTRA_WEB_POST_DATA", postParams);
        postStartActivityEvent(BaseWebActivity.class, bundle);
        //打点
        EventLogUtil.logEvent(LogEventEnum.wode_tucao);
    }

    public void getInviteCount() {
    }

    /**
     * 输入推荐码
     *
     * @param recommendCode 推荐码
     */
    public void inputRecommendCode(String recommendCode) {
        // The recommending flag guards against duplicate submissions: a second call while a
        // request is in flight is ignored, and so is a blank code.
        if (!recommending && !StringUtil.isTrimEmpty(recommendCode)) {
            recommending = true;
            model.writeRecommendCode(recommendCode)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new BaseObserver<BaseResponse>(this, true) {
                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            super.onNext(baseResponse);
                            postShowToastEvent("会员有效期已更新");
                            getInputRecommendCodeSuccessEvent().call();
                            // After a successful write, the teacher is refreshed with
                            // getData(false), which updates recommendInputVisible and the VIP
                            // fields without navigating anywhere.
                            getData(false);
                            // The flag is cleared on success and on error alike, so a failed
                            // submission does not block later attempts.
                            recommending = false;
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            recommending = false;
                        }
                    });
        }
    }


}
