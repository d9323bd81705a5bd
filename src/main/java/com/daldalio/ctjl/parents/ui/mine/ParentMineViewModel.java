/*
 * Backs the parent's "mine" screen: getData fetches the parent profile, saves it, picks a default
 * child, and then fills the observable text fields that the layout binds to. Most click commands
 * post a start-activity event, sometimes with a bundle, and log an analytics event. Dialogs are
 * signalled to the view through lazily created SingleLiveEvents. Recommend-code submission is
 * guarded by a flag, and on success it refreshes through getData. setData and setChildInfo read
 * the default child from the repository, so they show stale or empty values until saveParentUser
 * has stored one.
 */
package com.daldalio.ctjl.parents.ui.mine;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.web.BaseWebActivity;
import com.daldalio.ctjl.parents.ui.child.ParentChildrenManageActivity;
import com.daldalio.ctjl.parents.ui.paper.ParentChildPaperListActivity;
import com.daldalio.ctjl.parents.ui.profile.StudentProfileActivity;
import com.daldalio.ctjl.parents.ui.teacher.ParentTeacherManageActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.ChildUser;
import com.daldalio.ctjl.teacher.entity.ParentUser;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.guide.BeginnersGuidebookWebActivity;
import com.daldalio.ctjl.teacher.ui.printer.PrinterDetailActivity;
import com.daldalio.ctjl.teacher.ui.settings.SettingsActivity;
import com.daldalio.ctjl.teacher.ui.share.InviteParentActivity;
import com.daldalio.ctjl.teacher.util.CustomerServiceUtil;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.List;

/**
 * 家长「我的」
 */
public class ParentMineViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<Void> showRecommendPosterDialogEvent;
    private SingleLiveEvent<Void> refreshSuccessEvent;
    private SingleLiveEvent<Void> refreshErrorEvent;
    private SingleLiveEvent<Void> recommendCodeInputEvent;
    private SingleLiveEvent<Void> inputRecommendCodeSuccessEvent;
    private SingleLiveEvent<ParentUser> showVipGiftDialogEvent;

    public SingleLiveEvent<Void> getShowRecommendPosterDialogEvent() {
        // Each event getter passes the current field to createLiveData and stores the result back,
        // so later calls hand the existing instance back in instead of starting from null.
        return showRecommendPosterDialogEvent = createLiveData(showRecommendPosterDialogEvent);
    }

    public SingleLiveEvent<Void> getRefreshSuccessEvent() {
        return refreshSuccessEvent = createLiveData(refreshSuccessEvent);
    }

    public SingleLiveEvent<Void> getRefreshErrorEvent() {
        return refreshErrorEvent = createLiveData(refreshErrorEvent);
    }

    public SingleLiveEvent<Void> getRecommendCodeInputEvent() {
        return recommendCodeInputEvent = createLiveData(recommendCodeInputEvent);
    }

    public SingleLiveEvent<Void> getInputRecommendCodeSuccessEvent() {
        return inputRecommendCodeSuccessEvent = createLiveData(inputRecommendCodeSuccessEvent);
    }

    public SingleLiveEvent<ParentUser> getShowVipGiftDialogEvent() {
        return showVipGiftDialogEvent = createLiveData(showVipGiftDialogEvent);
    }

    public ParentMineViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 用户信息
     */
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> childText = new ObservableField<>();
    public ObservableField<String> vipDeadlineText = new ObservableField<>();
    public ObservableField<String> recommendInputText = new ObservableField<>();
    /**
     * Starts as GONE, and no code in this class changes it.
     */
    public ObservableInt recommendInputVisible = new ObservableInt(View.GONE);

    /**
     * 用于当控制在点击输入完成后防止快速重复点击
     */
    private boolean recommending = false;

    /**
     * 孩子管理
     */
    public BindingCommand onChildClicked = new BindingCommand(() -> {
        postStartActivityEvent(ParentChildrenManageActivity.class, null);
    });

    /**
     * 个人信息
     */
    public BindingCommand onProfileClicked = new BindingCommand(() -> {
        postStartActivityEvent(StudentProfileActivity.class, null);
        EventLogUtil.logEvent(LogEventEnum.p_wode_wode_gerenxinxi);
    });

    /**
     * 设置
     */
    public BindingCommand onSettingsClicked = new BindingCommand(() -> {
        postStartActivityEvent(SettingsActivity.class, null);
        EventLogUtil.logEvent(LogEventEnum.p_wode_wode_shezhi);
    });

    /**
     * VIP中心
     */
    public BindingCommand onVipCenterClicked = new BindingCommand(() -> {
    });

    /**
     * 试卷列表
     */
    public BindingCommand onPaperListClicked = new BindingCommand(() -> {
        postStartActivityEvent(ParentChildPaperListActivity.class, null);
        EventLogUtil.logEvent(LogEventEnum.p_wode_wode_shijuan);
    });

    /**
     * 反馈建议
     */
    public BindingCommand onSuggestionClicked = new BindingCommand(() -> {
        suggestion();
    });

    /**
     * 关注公众号
     */
    public BindingCommand onInviteOfficialAccountClicked = new BindingCommand(() -> {

        // The invite screen receives the repository's default child's student id and name through
        // the bundle.
        ChildUser defaultChildUser = model.getDefaultChildUser();

        Bundle bundle = new Bundle();
        bundle.putLong("EXTRA_KEY_STUDENT_ID", defaultChildUser.getStudentId());
        bundle.putString("EXTRA_KEY_STUDENT_NAME", defaultChildUser.getName());

        postStartActivityEvent(InviteParentActivity.class, bundle);

        EventLogUtil.logEvent(LogEventEnum.p_wode_wode_guanzhugongzhonghao);
    });

    /**
     * 朋友推荐
     */
    public BindingCommand onRecommendAppClicked = new BindingCommand(() -> {
        getShowRecommendPosterDialogEvent().call();
        EventLogUtil.logEvent(LogEventEnum.p_wode_wode_tuijianhaoyou);
    });

    /**
     * 新手指引
     */
    public BindingCommand onGuideBookClicked = new BindingCommand(() -> {
        postStartActivityEvent(BeginnersGuidebookWebActivity.class, null);
    });

    /**
     * 推荐码
     */
    public BindingCommand onRecommendCodeInputClicked = new BindingCommand(() -> {
        getRecommendCodeInputEvent().call();
        EventLogUtil.logEvent(LogEventEnum.p_wode_wode_tianxietuijianma);
    });

    /**
     * 老师管理
     */
    public BindingCommand onTeacherManageClicked = new BindingCommand(() -> {
        postStartActivityEvent(ParentTeacherManageActivity.class, null);
        EventLogUtil.logEvent(LogEventEnum.p_wode_wode_laoshi);
    });

    /**
     * 联系客服
     */
    public BindingCommand onContactServiceClicked = new BindingCommand(() -> {
        CustomerServiceUtil.openCustomerServiceChat(this);
        EventLogUtil.logEvent(LogEventEnum.p_wode_wode_lianxikefu);
    });

    /**
     * 购买打印机
     */
    public BindingCommand onPurchasePrinterClicked = new BindingCommand(() -> {
        postStartActivityEvent(PrinterDetailActivity.class, null);
    });

    /**
     * The request runs with RxUtil's schedulers, and map unwraps the response payload. On success,
     * the order is: store the user and default child, refresh the bound fields, then notify the
     * view. Swapping the first two steps would make setData read the previous default child.
     */
    public void getData() {
        model.getParentUserInfo()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<ParentUser>(this, false) {
                    @Override
                    public void onNext(ParentUser result) {
                        super.onNext(result);
                        saveParentUser(result);
                        setData();
                        getRefreshSuccessEvent().call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, the stored teacher user is cleared and the view is told the
                        // refresh failed. Bound fields keep their previous values.
                        model.saveTeacherUser(null);
                        getRefreshErrorEvent().call();
                    }
                });
    }

    public void setData() {

        ChildUser childUser = model.getDefaultChildUser();

        // A null, empty or whitespace-only child name is shown as "学生" instead. For example, "  "
        // becomes "学生", while "Amy" is kept as it is.
        String name = StringUtil.isTrimEmpty(childUser.getName()) ? "学生" : childUser.getName();

        nameText.set(name);
        // A child without a photo gets an empty URL rather than null.
        this.avatarUrl.set(childUser.getPhoto() != null ? childUser.getPhoto().getUrl() : "");

        // The reward-day count from the locally stored recommend-reward config is formatted into
        // the input_recommend_code_for_vip string.
        String recommendInputStr = getApplication().getString(R.string.input_recommend_code_for_vip,
                model.getLocalRecommendRewardConfig().getRegisterRewardDay());
        recommendInputText.set(recommendInputStr);

        setChildInfo();
    }

    public void setChildInfo() {

        String childName = model.getDefaultChildUser().getName();

        childText.set(childName);

    }

    private void saveParentUser(ParentUser user) {
        // If the server's phone passes the mobile check and a non-blank account is stored locally,
        // the stored account replaces the phone before saving. For example, phone "13800000000"
        // with account "13900000000" is saved as "13900000000".
        boolean isMobile = StringUtils.isMobile(user.getPhone());
        if (isMobile && !StringUtil.isTrimEmpty(model.getAccount())) {
            user.setPhone(model.getAccount());
        }
        model.saveParentUser(user);

        // setDefaultChild reads the user back from the repository, so it must run after
        // saveParentUser has stored it.
        setDefaultChild();
    }

    /**
     * The first non-null child with beingDefault == 1 is chosen. If that search leaves a child
     * whose studentId is 0 or less, the first list entry is used instead. A null or empty list
     * saves a new, empty ChildUser. For example, [A(id 5, flag 0), B(id 7, flag 1)] gives B, and
     * [A(id 5, flag 0), B(id 7, flag 0)] gives A.
     */
    private void setDefaultChild() {
        List<ChildUser> children = model.getParentUser().getChildren();

        ChildUser defaultChild = new ChildUser();

        if (children != null && !children.isEmpty()) {

            for (ChildUser child : children) {
                // 设置成默认孩子
                if (child != null && child.getBeingDefault() == 1) {
                    defaultChild = child;
                    break;
                }
            }

            // 没有默认孩子时取第一个
            if (defaultChild.getStudentId() <= 0) {
                defaultChild = children.get(0);
            }

        }

        model.saveDefaultChildUser(defaultChild);
    }

    /**
     * 反馈建议
     */
    private void suggestion() {
        // Builds a form-encoded body with nickname, avatar and openid, and opens it in
        // BaseWebActivity with both the URL and the post data in the bundle. A blank name or
        // avatar is replaced by a fixed value. Uri.encode percent-encodes the values so a name
        // like "Li Ming" is sent as "Li%20Ming" and cannot break the key=value pairs.
        ParentUser user = model.getParentUser();
        long userId = user.getId();
        String nickName = user.getName();
        if(StringUtil.isTrimEmpty(nickName)) {
            nickName = "xue";
        }
        String avatarUrl = "";
        if(user.getPhoto() != null) {
            avatarUrl = user.getPhoto().getUrl();
        }
        if(StringUtil.isTrimEmpty(avatarUrl)) {
            avatarUrl = "https://cdn.example/static/photo/s1.png";
        }
        String postData = "nickname=" + Uri.encode(nickName) + "&avatar=" + Uri.encode(avatarUrl) + "&openid=" + userId;
        String url = "https://support.qq.com/product/YOUR_PRODUCT_ID";
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_WEB_URL", url);
        bundle.putString("EXTRA_WEB_POST_DATA", postData);
        postStartActivityEvent(BaseWebActivity.class,bundle);
        // Two separate analytics events are logged for the same click.
        EventLogUtil.logEvent(LogEventEnum.wode_tucao);
        EventLogUtil.logEvent(LogEventEnum.p_wode_wode_tucao);
    }

    /**
     * 提交推荐码
     * @param recommendCode 推荐码
     */
    public void inputRecommendCode(String recommendCode) {
        // Calls made while a request is in flight, or with a blank code, are dropped.
        if (recommending || StringUtil.isTrimEmpty(recommendCode)) {
            return;
        }
        // The flag is set before subscribing and cleared in both onNext and onError, so exactly
        // one submission can be pending at a time. After a failure, the user can try again.
        recommending = true;
        model.writeParentRecommendCode(recommendCode)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse result) {
                        super.onNext(result);
                        postShowToastEvent("会员有效期已更新");
                        getInputRecommendCodeSuccessEvent().call();
                        // On success, the screen reloads the profile so the updated membership
                        // data is shown.
                        getData();
                        recommending = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        recommending = false;
                    }
                });
    }

    public void getTestVipWithRecommendCode(String recommendCode) {
    }

}
