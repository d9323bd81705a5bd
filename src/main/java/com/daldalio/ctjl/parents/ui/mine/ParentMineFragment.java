/*
 * Runs the parent "mine" tab: pull-to-refresh, init and some EventBus codes reload data through
 * the view model, and its events end the refresh, open the free-VIP and referral-code dialogs,
 * close them after a code is accepted, and show a share poster. The poster dialog works on an
 * image file written from a drawable, and its callbacks save that file to the album or share it.
 * EventBus registration in initView is paired with unregistration in onDestroyView, and setData
 * runs on every resume.
 */
package com.daldalio.ctjl.parents.ui.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.storage.StorageType;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.FragmentParentMineBinding;
import com.daldalio.ctjl.teacher.entity.ParentUser;
import com.daldalio.ctjl.teacher.entity.RecommendRewardConfig;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.ShareUtil;
import com.daldalio.ctjl.teacher.widget.dialog.CustomInputConfirmPopupView;
import com.daldalio.ctjl.teacher.widget.dialog.RecommendAppPosterDialog;
import com.daldalio.ctjl.teacher.widget.dialog.VipGiftInputConfirmPopupView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentMineFragment extends BaseMVVMFragment<FragmentParentMineBinding, ParentMineViewModel>
        implements OnRefreshListener, RecommendAppPosterDialog.OnPosterShareListener {

    /**
     * The gift and poster dialogs are built once and re-shown; the code dialog is rebuilt on each
     * request, so its field holds only the latest one.
     */
    private VipGiftInputConfirmPopupView vipGiftDialog;
    private RecommendAppPosterDialog recommendAppPosterDialog;
    private CustomInputConfirmPopupView recommendCodeDialog;

    @Override
    public int getBindingVariable() {
        return 56;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parent_mine;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public ParentMineViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentMineViewModel.class);
    }

    @Override
    public void initView(View view) {
        // Load-more is off, leaving only pull-down refresh, which calls onRefresh and so getData.
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);
        mViewDataBinding.smartRefreshLayout.setOnRefreshListener(this);

        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        mViewModel.getData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mViewModel.getRefreshSuccessEvent()
                .observe(this, aVoid -> {
                    // Ending the refresh as success or failure stops the header spinner; without
                    // these it would keep spinning.
                    mViewDataBinding.smartRefreshLayout.finishRefresh(true);
                });

        mViewModel.getRefreshErrorEvent()
                .observe(this, aVoid -> {
                    mViewDataBinding.smartRefreshLayout.finishRefresh(false);
                });

        mViewModel.getShowVipGiftDialogEvent().observe(this, this::showVipGiftDialog);
        mViewModel.getRecommendCodeInputEvent().observe(this, v -> showRecommendCodeInputDialog());
        // Both dialogs that can submit a code are built with autoDismiss off, so this success
        // event is what closes them.
        mViewModel.getInputRecommendCodeSuccessEvent().observe(this, v -> {
            if (recommendCodeDialog != null && recommendCodeDialog.isShow()) {
                recommendCodeDialog.dismiss();
            }
            if (vipGiftDialog != null && vipGiftDialog.isShow()) {
                vipGiftDialog.dismiss();
            }
        });
        mViewModel.getShowRecommendPosterDialogEvent().observe(this, v -> showRecommendPosterDialog());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, whereas getData runs only on init, refresh and event code 16.
        mViewModel.setData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    private void showVipGiftDialog(ParentUser parentUser) {
        // Users with a null record or zero free days get no dialog.
        if (parentUser != null && parentUser.getFreeVipDay() > 0) {
            // Built once, so title and expiry come from the first user seen; later calls only
            // re-show it.
            if (vipGiftDialog == null) {
                String title = "新用户获得" + parentUser.getFreeVipDay() + "天会员";
                long vipDueDate = DateTimeUtil.getLongDateFromFormatString(parentUser.getVipDueDate());
                // Expiry counts from the later of now and the current due date: a past due date
                // with 7 free days gives now plus 604800000 ms; a due date 10 days ahead gives
                // that date plus 7 days. 24L keeps the product in long arithmetic.
                String subTitle = DateTimeUtil.getDateString(Math.max(System.currentTimeMillis(), vipDueDate)
                        + parentUser.getFreeVipDay() * 24L * 60 * 60 * 1000) + "到期";

                RecommendRewardConfig rewardConfig = AppRepository.getInstance(mActivity).getLocalRecommendRewardConfig();
                // A missing reward config gives 0 reward days.
                long rewardDays = rewardConfig != null ? rewardConfig.getRegisterRewardDay() : 0;

                 VipGiftInputConfirmPopupView vipGiftInputConfirmPopupView = new VipGiftInputConfirmPopupView(mActivity);
                 vipGiftInputConfirmPopupView.setTitleContent(title, subTitle, getString(R.string.recommend_input_not_must));
                 vipGiftInputConfirmPopupView.setConfirmText(getString(R.string.sure));
                 vipGiftInputConfirmPopupView.inputContent = null;
                 vipGiftInputConfirmPopupView.setRewardDays(rewardDays);
                 // Confirm passes the input to the view model without an emptiness check, unlike
                 // the referral-code dialog, which rejects empty input.
                 vipGiftInputConfirmPopupView.setListener(input -> mViewModel.getTestVipWithRecommendCode(input), vipGiftInputConfirmPopupView::dismiss);
                 // Outside touches and back presses cannot close it and it is not destroyed on
                 // dismiss, so it stays until cancelled or a code succeeds, and can be re-shown.
                 vipGiftDialog = (VipGiftInputConfirmPopupView) new XPopup.Builder(mActivity)
                        .maxWidth(ScreenUtil.screenWidth)
                        .hasStatusBarShadow(false)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .isDestroyOnDismiss(false)
                        .autoDismiss(false)
                        .asCustom(vipGiftInputConfirmPopupView);
            }
            if (!vipGiftDialog.isShow()) {
                vipGiftDialog.show();
            }
        }
    }

    private void showRecommendCodeInputDialog() {
        CustomInputConfirmPopupView customInputConfirmPopupView = new CustomInputConfirmPopupView(mActivity);
        customInputConfirmPopupView.setTitleContent("填写推荐码", null, "请输入推荐码");
        customInputConfirmPopupView.setCancelText(getString(R.string.cancel));
        customInputConfirmPopupView.setConfirmText(getString(R.string.submit));
        customInputConfirmPopupView.inputContent = null;
        customInputConfirmPopupView.setListener(input -> {
            // Empty input keeps the dialog open and only shows a toast.
            if (TextUtils.isEmpty(input)) {
                showToast("请输入推荐码");
            } else {
                mViewModel.inputRecommendCode(input);
            }
        }, customInputConfirmPopupView::dismiss);
        recommendCodeDialog = (CustomInputConfirmPopupView) new XPopup.Builder(mActivity)
                .hasStatusBarShadow(false)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(customInputConfirmPopupView);
        recommendCodeDialog.show();
    }

    private void showRecommendPosterDialog() {
        // The poster file is written only when the dialog is first built; later calls reuse the
        // dialog and file.
        if (recommendAppPosterDialog == null) {
            File imageFile = getPosterImageFile();
            RecommendAppPosterDialog recommendAppPosterDialog = new RecommendAppPosterDialog(mActivity)
                    .setImageFile(imageFile)
                    .setOnPosterShareListener(this);
            this.recommendAppPosterDialog = (RecommendAppPosterDialog) new XPopup.Builder(mActivity)
                    .hasStatusBarShadow(false)
                    .isDestroyOnDismiss(false)
                    .asCustom(recommendAppPosterDialog);
        }

        recommendAppPosterDialog.show();
    }

    private File getPosterImageFile() {
        // A fixed file name means each write overwrites the same image.
        String filePath = StorageUtil.getWritePath("recommend_poster_parent_20200615.jpg", StorageType.TYPE_IMAGE);
        File posterFile = new File(filePath);
        Bitmap posterBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_poster_recommend_app_parent);
        // The drawable is written to disk so the share callbacks have a real file to read.
        ImageDealUtil.bitmapToFile(posterBitmap, posterFile);
        return posterFile;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mViewModel.getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg event) {
        if (event != null) {
            // Code 16 reloads all data, while code 22 only refreshes the child info.
            if (event.getCode() == 16 && mViewModel != null) {
                mViewModel.getData();
            }
            if (event.getCode() == 22 && mViewModel != null) {
                mViewModel.setChildInfo();
            }
        }
    }

    @Override
    public void onDownload(File file) {
        // Each share callback ignores a null or missing file.
        if (file != null && file.exists()) {
            XPopupUtils.saveBmpToAlbum(mActivity, new CustomXPopupImageLoader(), Uri.fromFile(file));
            EventLogUtil.logEvent(LogEventEnum.p_wode_fenxiang_xiazaihaibao);
        }
    }

    @Override
    public void onShareFriend(File file) {
        if (file != null && file.exists()) {
            // The file is decoded back to a bitmap with 1080 by 1080 passed as size arguments
            // before being handed to ShareUtil.
            Bitmap posterBitmap = ImageDealUtil.decodeBitmap(mActivity, Uri.fromFile(file), 1080, 1080);
            ShareUtil.shareImageToWeChat(mActivity, posterBitmap);
            EventLogUtil.logEvent(LogEventEnum.p_wode_fenxiang_haoyou);
        }
    }

    @Override
    public void onShareMoments(File file) {
        if (file != null && file.exists()) {
            Bitmap posterBitmap = ImageDealUtil.decodeBitmap(mActivity, Uri.fromFile(file), 1080, 1080);
            // The extra true is the only difference from onShareFriend, apart from the logged
            // event.
            ShareUtil.shareImageToWeChat(mActivity, posterBitmap, true);
            EventLogUtil.logEvent(LogEventEnum.p_wode_fenxiang_pengyouquan);
        }
    }
}
