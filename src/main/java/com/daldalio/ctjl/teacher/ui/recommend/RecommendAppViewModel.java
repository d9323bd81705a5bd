/*
 * Loads the signed-in user's recommend information, choosing the parent or teacher endpoint by
 * role. It publishes the result through fields bound in the layout: VIP days awarded, whether the
 * award overlay shows, the code, and a reward tip. Copy and share clicks post one-shot events that
 * carry the current code, and the detail click requests navigation to the record list. The
 * Activity observes these events. A loading view is shown during the request and hidden on both
 * success and error; on error the fields fall back to locally stored values.
 */
package com.daldalio.ctjl.teacher.ui.recommend;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.RecommendRewardConfig;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.response.RecommendInfoResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

public class RecommendAppViewModel extends BaseViewModel<AppRepository> {

    /**
     * 奖励领取蒙版：GONE, VISIBLE
     */
    public ObservableInt awardVisible = new ObservableInt(View.GONE);
    /**
     * 已领取VIP天数
     */
    public ObservableField<String> awardVipDaysText = new ObservableField<>();
    /**
     * 推荐提示
     */
    public ObservableField<String> recommendTipText = new ObservableField<>();
    /**
     * 推荐码
     */
    public ObservableField<String> recommendCodeText = new ObservableField<>();
    /**
     * 显示分享推荐码弹窗事件
     */
    private SingleLiveEvent<String> showRecommendDialogEvent;
    /**
     * 复制内容到剪贴板事件
     */
    private SingleLiveEvent<String> copyToClipboardEvent;
    /**
     * 复制
     */
    public BindingCommand onCopyClicked = new BindingCommand<>(() -> {
        // 复制内容到剪贴板事件
        getCopyToClipboardEvent().postValue(recommendCodeText.get());
    });
    /**
     * 分享
     */
    public BindingCommand onShareClicked = new BindingCommand<>(() -> {
        // 显示分享推荐码弹窗事件
        getShowRecommendDialogEvent().postValue(recommendCodeText.get());
        // 埋点：分享推荐码
        EventLogUtil.logEvent(LogEventEnum.p_wode_wode_fenxiangtuijianma);
    });
    /**
     * 推荐码明细
     */
    public BindingCommand onDetailClicked = new BindingCommand<>(() -> {
        // The null argument starts the record list with no extras.
        postStartActivityEvent(RecommendRecordActivity.class, null);
    });


    public RecommendAppViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 显示分享推荐码弹窗事件
     *
     * @return
     */
    public SingleLiveEvent<String> getShowRecommendDialogEvent() {
        // The field is passed in and reassigned with the result, so the event comes from
        // createLiveData on first use rather than at construction.
        return showRecommendDialogEvent = createLiveData(showRecommendDialogEvent);
    }

    /**
     * 复制内容到剪贴板事件
     *
     * @return
     */
    public SingleLiveEvent<String> getCopyToClipboardEvent() {
        // Same lazy pattern as getShowRecommendDialogEvent.
        return copyToClipboardEvent = createLiveData(copyToClipboardEvent);
    }

    /**
     * 获取个人推荐码
     */
    public void getData() {
        // The loading view goes up before the request; the chosen request runs on RxUtil's
        // schedulers, and only the data part of BaseResponse reaches the observer.
        postShowInitLoadViewEvent(true);
        (model.isParentLogin()
                // 家长端推荐
                ? model.getParentRecommendCode()
                // 教师端推荐
                : model.getPersonalRecommendCode())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<RecommendInfoResponse>(this, false) {
                    @Override
                    public void onNext(RecommendInfoResponse response) {
                        // Base handling runs first, then the loading view is hidden and the fields
                        // are filled.
                        super.onNext(response);
                        postShowInitLoadViewEvent(false);
                        setData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postShowInitLoadViewEvent(false);
                        // Errors still call setData, so the screen shows the fallback values
                        // instead of staying empty.
                        setData(null);
                    }
                });
    }

    /**
     * 设置数据
     *
     * @param response
     */
    private void setData(RecommendInfoResponse response) {
        RecommendRewardConfig recommendRewardConfig;
        // The default code comes from the locally stored teacher user and is kept only when there
        // is no response.
        String recommendCode = model.getTeacherUser().getRecommendCode();
        long awardDays = 0L;
        // Example: a response with 7 award days sets the text to "7" and shows the overlay; a null
        // count or a failed request gives "0" and hides it.
        if (response != null) {
            if (response.getAwardVipDayCount() != null) {
                awardDays = response.getAwardVipDayCount();
            }
            // A non-null response always replaces the default code, even if its own code is blank.
            recommendCode = response.getRecommendCode();
        }

        // 已领取天数
        awardVipDaysText.set(String.valueOf(awardDays));
        // 领取状态
        awardVisible.set(awardDays > 0 ? View.VISIBLE : View.GONE);
        // 个人推荐码
        recommendCodeText.set(recommendCode);

        // 推荐提示
        recommendRewardConfig = model.getLocalRecommendRewardConfig();
        // The tip comes from the local reward config and is set only when it is non-blank;
        // otherwise the field keeps its previous value.
        if (recommendRewardConfig != null && !StringUtil.isTrimEmpty(recommendRewardConfig.getRewardRuleTip())) {
            recommendTipText.set(recommendRewardConfig.getRewardRuleTip());
        }
    }
}
