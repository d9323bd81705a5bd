/*
 * Runs the "mine" tab: it loads teacher data and the invite count on first show, on
 * pull-to-refresh and on two EventBus codes, and calls setData again on every resume. It answers
 * view model events by ending the refresh, setting the tab's red dot, showing the new-user VIP
 * dialog or the recommend-code dialog, or opening the share and invite screens. It registers with
 * EventBus in initView and unregisters in onDestroyView. Text typed into either dialog goes to the
 * view model, whose success event dismisses both dialogs.
 */
package com.daldalio.ctjl.teacher.ui.mine;

import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.FragmentTeacherMineBinding;
import com.daldalio.ctjl.teacher.entity.RecommendRewardConfig;
import com.daldalio.ctjl.teacher.entity.TeacherUser;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.recommend.RecommendAppActivity;
import com.daldalio.ctjl.teacher.ui.share.InviteStudentActivity;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.widget.dialog.CustomInputConfirmPopupView;
import com.daldalio.ctjl.teacher.widget.dialog.VipGiftInputConfirmPopupView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的Fragment
 */
public class MineFragment extends BaseMVVMFragment<FragmentTeacherMineBinding, MineViewModel> implements OnRefreshListener {

    private VipGiftInputConfirmPopupView vipGiftDialog;
    private CustomInputConfirmPopupView recommendCodeDialog;

    @Override
    public int getBindingVariable() {
        return 38;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_mine;
    }

    @Override
    public MineViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), MineViewModel.class);
    }

    @Override
    public void initView(View view) {
        // Only pull-to-refresh is used; loading more is turned off.
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);
        mViewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        // Paired with the unregister in onDestroyView, so events reach only a live view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        mViewModel.getData(false);
        mViewModel.getInviteCount();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Success and error both end the refresh animation, with the matching result flag.
        mViewModel.getRefreshSuccessEvent().observe(this, isShow -> mViewDataBinding.smartRefreshLayout.finishRefresh(true));
        mViewModel.getRefreshErrorEvent().observe(this, isShow -> mViewDataBinding.smartRefreshLayout.finishRefresh(false));
        mViewModel.getShowUnreadTipEvent().observe(this, hasUnread -> {
            // 显示提示
            setHintPoint(hasUnread);
        });
        mViewModel.getShowVipGiftDialogEvent().observe(this, this::showVipGiftDialog);
        mViewModel.getShareAppEvent().observe(this, isShow -> shareApp());
        mViewModel.getRecommendCodeInputEvent().observe(this, isShow -> showRecommendCodeInputDialog());
        mViewModel.getInputRecommendCodeSuccessEvent().observe(this, isSuccess -> {
            // Either dialog may be open, so each is closed only if it exists and is showing.
            if (recommendCodeDialog != null && recommendCodeDialog.isShow()) recommendCodeDialog.dismiss();
            if (vipGiftDialog != null && vipGiftDialog.isShow()) vipGiftDialog.dismiss();
        });
        mViewModel.getInviteStudentEvent().observe(this, isShow -> inviteStudent());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back, in addition to the fetch in initData.
        mViewModel.setData();
    }

    /**
     * 邀请学生
     */
    private void inviteStudent() {
        InviteStudentActivity.start(mActivity, false, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 解除注册
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设置红点
     *
     * @param showHint 是否显示
     */
    private void setHintPoint(boolean showHint) {
        // The red dot is set only when the host is MainActivity; under any other host nothing
        // happens.
        if (mActivity instanceof MainActivity) {
            ((MainActivity) mActivity).setHintPoint(2, showHint);
        }
    }

    /**
     * 显示新用户权益Dialog
     */
    private void showVipGiftDialog(TeacherUser teacherData) {
        // No dialog is shown for a null user or for zero or negative free days.
        if (teacherData == null || teacherData.getFreeVipDay() <= 0) return;
        // The dialog is built once from the first user passed in and reused afterwards; later
        // calls only show it again, with its original text.
        if (vipGiftDialog == null) {
            String contentStr = "新用户获得" + teacherData.getFreeVipDay() + "天会员";
            long vipEndTimeLong = DateTimeUtil.getLongDateFromFormatString(teacherData.getVipDueDate());
            // The new end counts from the later of now and the current VIP due date. 24L keeps the
            // product in long, so 25 days and more do not overflow.
            long afterVipEndTimeLong = Math.max(System.currentTimeMillis(), vipEndTimeLong) + teacherData.getFreeVipDay() * 24L * 60 * 60 * 1000;
            // With 7 free days and a due date already in the past, the shown end is now plus
            // 604,800,000 ms.
            String afterVipEndTimeStr = DateTimeUtil.getDateString(afterVipEndTimeLong) + "到期";
            RecommendRewardConfig badgeDate = AppRepository.getInstance(mActivity).getLocalRecommendRewardConfig();
            // With no locally stored reward config, the dialog is given 0 reward days.
            long rewardDay = badgeDate != null ? badgeDate.getRegisterRewardDay() : 0L;
            VipGiftInputConfirmPopupView dialogView = new VipGiftInputConfirmPopupView(mActivity);
            dialogView.setTitleContent(contentStr, afterVipEndTimeStr, getString(R.string.recommend_input_not_must));
            dialogView.setConfirmText(getString(R.string.sure));
            dialogView.inputContent = null;
            dialogView.setRewardDays(rewardDay);
            // Confirm sends the typed code to the view model, which may be empty because the code
            // is marked optional; the other button only dismisses.
            dialogView.setListener(inputStr -> mViewModel.getTestVipWithRecommendCode(inputStr), dialogView::dismiss);
            // Outside taps, back presses and auto dismissal are all off, and the view is kept
            // after dismissal, so the same instance can be shown again.
            vipGiftDialog = (VipGiftInputConfirmPopupView) new XPopup.Builder(mActivity)
                    .maxWidth(ScreenUtil.screenWidth)
                    .hasStatusBarShadow(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isDestroyOnDismiss(false)
                    .autoDismiss(false)
                    .asCustom(dialogView);
        }
        if (!vipGiftDialog.isShow()) vipGiftDialog.show();
    }

    /**
     * 显示填写推荐码Dialog
     */
    private void showRecommendCodeInputDialog() {
        // A new dialog is built on every request and destroyed when dismissed.
        CustomInputConfirmPopupView dialogView = new CustomInputConfirmPopupView(mActivity);
        dialogView.setTitleContent("填写推荐码", null, "请输入推荐码");
        dialogView.setCancelText(getString(R.string.cancel));
        dialogView.setConfirmText(getString(R.string.submit));
        dialogView.inputContent = null;
        dialogView.setListener(inputContent -> {
            // Blank input shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(inputContent)) {
                showToast("请输入推荐码");
                return;
            }
            mViewModel.inputRecommendCode(inputContent);
        }, dialogView::dismiss);
        // Kept in a field so the success event can close it.
        recommendCodeDialog = (CustomInputConfirmPopupView) new XPopup.Builder(mActivity)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(dialogView);
        recommendCodeDialog.show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reloads the same two things as initData.
        mViewModel.getData(false);
        mViewModel.getInviteCount();
    }

    /**
     * EventBus 事件回调
     *
     * @param msg 自定义Msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg msg) {
        if (msg == null) return;
        // Code 16 reloads the teacher data and code 7 reloads the invite count; both skip the call
        // when the view model is null.
        if (msg.getCode() == 16) {
            if (mViewModel != null) mViewModel.getData(false);
        } else if (msg.getCode() == 7) {
            if (mViewModel != null) mViewModel.getInviteCount();
        }
    }

    /**
     * 分享App
     */
    private void shareApp() {
        // Opens the app recommendation screen.
        RecommendAppActivity.start(mActivity);
    }

}
