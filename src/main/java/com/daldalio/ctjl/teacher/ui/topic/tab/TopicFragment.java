/*
 * Hosts a two-page tab pager that splits topics into the user's own entries and colleagues'
 * entries, and turns view-model events into actions: camera capture, search, QR scanning, a
 * drop-down menu and a multi-select edit mode. initView sizes the toolbar for the status bar and
 * then builds the pager, and initViewObservable routes each view-model event to a handler here.
 * Page index 1 is the colleague page, so search code picks WORKMATE_INPUT only when the current
 * tab equals 1. Edit mode lives in multiEditMode, which locks pager swiping, is posted on the
 * event bus and to MainActivity, and decides which toolbar slides in.
 */
package com.daldalio.ctjl.teacher.ui.topic.tab;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicFilterTypeEnum;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicBinding;
import com.daldalio.ctjl.teacher.ui.base.NormalTabPagerAdapter;
import com.daldalio.ctjl.teacher.ui.camera.TopicCameraActivity;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;
import com.daldalio.ctjl.teacher.ui.topic.search.QuestionSearchActivity;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.util.VipRenewUtil;
import com.daldalio.ctjl.teacher.widget.dialog.TopicMenuAttachPopup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TopicFragment extends BaseMVVMFragment<FragmentTopicBinding, TopicViewModel> implements TopicMenuAttachPopup.OnMenuClickListener {
    /**
     * The two child pages, created in initTabWithViewPager and added in this order, so page 0 is
     * MINE_INPUT and page 1 is WORKMATE_INPUT.
     */
    private TopicSubjectTabCommonFragment myInputFragment;
    private TopicSubjectTabCommonFragment workmateInputFragment;
    /**
     * Written only by changeEditMode; the animation listeners read it when they fire, so they act
     * on the latest value.
     */
    private boolean multiEditMode;
    /**
     * Built on the first menu tap and kept, because isDestroyOnDismiss(false) lets the same popup
     * be shown again.
     */
    private TopicMenuAttachPopup menuAttachPopup;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    public int getBindingVariable() {
        return 152;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public TopicViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicViewModel.class);
    }

    @Override
    public void initView(View rootView) {
        dealToolbarWithStatusBar();
        initTabWithViewPager();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getCaptureTopicRecognitionEvent().observe(this, v -> captureTopicRecognition());
        // Search opens filtered to the visible tab: index 1 gives WORKMATE_INPUT, any other index
        // gives MINE_INPUT.
        mViewModel.getStartSearchEvent().observe(this, v -> QuestionSearchActivity.start(mActivity, mViewDataBinding.slidingTabLayout.getCurrentTab() == 1 ? TopicFilterTypeEnum.WORKMATE_INPUT : TopicFilterTypeEnum.MINE_INPUT));
        mViewModel.getStartQrCodeScanEvent().observe(this, v -> {
            // Scanning is handed to the host only when it is a MainActivity; with any other host
            // the event does nothing.
            if (mActivity != null && mActivity instanceof MainActivity) {
                ((MainActivity) mActivity).scanWithPermissionCheck(true,getString(R.string.pc_topic_scan_login_tip));
            }
        });
        mViewModel.getShowDropMenuEvent().observe(this, v -> showDropMenuDialog());
        // Passes the event's Boolean straight through; changeEditMode treats null as false.
        mViewModel.getChangeEditModeEvent().observe(this, this::changeEditMode);
    }

    /**
     * Grows the toolbar container by the status bar height and pads its top by the same amount, so
     * its background reaches under the status bar while its content sits below it; for example, a
     * 56px container with a 24px status bar becomes 80px tall with 24px top padding.
     */
    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(mActivity);
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.toolbarContainer.getLayoutParams();
        layoutParams.height += statusBarHeight;
        mViewDataBinding.toolbarContainer.setLayoutParams(layoutParams);
        mViewDataBinding.toolbarContainer.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    private void initTabWithViewPager() {
        // Title order must match the order fragments are added below, since tab i labels page i.
        String[] tabTitles = {getString(R.string.my_input), getString(R.string.workmate_input)};
        List<Fragment> list = new ArrayList<>();
        myInputFragment = TopicSubjectTabCommonFragment.newInstance(TopicFilterTypeEnum.MINE_INPUT);
        workmateInputFragment = TopicSubjectTabCommonFragment.newInstance(TopicFilterTypeEnum.WORKMATE_INPUT);
        list.add(myInputFragment);
        list.add(workmateInputFragment);
        // The child fragment manager ties the page fragments' lifecycle to this fragment.
        mViewDataBinding.viewPager.setAdapter(new NormalTabPagerAdapter(getChildFragmentManager(), list));
        mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, tabTitles);
        mViewDataBinding.slidingTabLayout.setSnapOnTabClick(true);
        mViewDataBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Does nothing if the view model is not yet set.
                if (mViewModel != null) {
                    // Keeps the header text and edit menu in step with the page: page 0 shows the
                    // my-input text and the edit menu, and page 1 shows the workmate text and
                    // hides the menu.
                    mViewModel.inputTypeText.set(getString(position == 1 ? R.string.workmate_input : R.string.my_input));
                    mViewModel.editMenuVisible.set(position == 0 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Treats null as false and stores the flag, stops pager swiping while multi-edit is on, posts
     * the flag on the event bus inside an EventMsg with code 32, tells a MainActivity host, then
     * slides one toolbar out and the other in.
     */
    public void changeEditMode(Boolean multiEdit) {
        multiEditMode = multiEdit != null && multiEdit;
        mViewDataBinding.viewPager.setCanScroll(!multiEditMode);
        EventBus.getDefault().post(new EventMsg<>(32, multiEditMode));
        if (mActivity != null && mActivity instanceof MainActivity) {
            ((MainActivity) mActivity).changeTopicEditMode(multiEditMode, null);
        }
        // Both animations are loaded fresh on each call, so the listeners set below apply only to
        // this toggle.
        Animation openAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_top);
        Animation closeAnimation = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_top);
        openAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Whichever toolbar receives the open animation is made visible as it starts, so
                // the slide-in can be seen.
                if (multiEditMode) {
                    mViewDataBinding.editModeToolbar.setVisibility(View.VISIBLE);
                } else {
                    mViewDataBinding.toolbar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        closeAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The outgoing toolbar is hidden once its slide-out ends, and its animation is
                // cleared.
                if (multiEditMode) {
                    mViewDataBinding.toolbar.setVisibility(View.GONE);
                    mViewDataBinding.toolbar.clearAnimation();
                } else {
                    mViewDataBinding.editModeToolbar.setVisibility(View.GONE);
                    mViewDataBinding.editModeToolbar.clearAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Each toolbar gets exactly one animation; entering edit mode (true) gives toolbar the
        // close animation and editModeToolbar the open one, and leaving it swaps them.
        mViewDataBinding.toolbar.startAnimation(multiEditMode ? closeAnimation : openAnimation);
        mViewDataBinding.editModeToolbar.startAnimation(!multiEditMode ? closeAnimation : openAnimation);
    }


    /**
     * Needs both camera and storage-write permission; if either is missing it requests camera plus
     * read and write storage, continues only when all are granted, and otherwise shows a tip.
     * Request errors are only printed, and nothing happens without a host activity.
     */
    private void captureTopicRecognition() {
        BaseActivity baseActivity = mActivity;
        if (baseActivity != null) {
            boolean hasPermissions = baseActivity.rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && baseActivity.rxPermissions.isGranted(Manifest.permission.CAMERA);
            if (!hasPermissions) {
                baseActivity.rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                startTopicSearch(baseActivity);
                            } else {
                                showPermissionTip(getString(R.string.need_permission_for_camera_to_setting));
                            }
                        }, Throwable::printStackTrace);
            } else {
                startTopicSearch(baseActivity);
            }
        }
    }


    private void startTopicSearch(Activity activity) {
        // An expired VIP stops the flow before the camera opens and shows the renewal dialog
        // instead, so no event is logged.
        if (VipRenewUtil.isVipOutOfDate()) {
            VipRenewUtil.showRenewTipDialog();
            return;
        }
        TopicCameraActivity.start(activity);
        // Logged only after the camera screen has been started.
        EventLogUtil.logEvent(LogEventEnum.cuotiye_luti_cuoti_luti);
    }

    private void showDropMenuDialog() {
        // Anchored below menuImageView, shifted slightly left and up, without a shadow background,
        // with this fragment as its click listener.
        if (menuAttachPopup == null) {
            menuAttachPopup = (TopicMenuAttachPopup) new XPopup.Builder(mActivity)
                    .isDestroyOnDismiss(false)
                    .offsetX(-ScreenUtil.dip2px(5f))
                    .offsetY(ScreenUtil.dip2px(-3f))
                    .popupPosition(PopupPosition.Bottom)
                    .popupAnimation(PopupAnimation.ScrollAlphaFromRightTop)
                    .hasShadowBg(false)
                    .atView(mViewDataBinding.menuImageView)
                    .asCustom(new TopicMenuAttachPopup(mActivity).setOnMenuClickListener(this))
                    .show();
        }
        // Later calls reuse the kept popup and just show it again.
        menuAttachPopup.show();
    }

    private void showPermissionTip(String tipMsg) {
        // An empty or null message shows no dialog.
        if (TextUtils.isEmpty(tipMsg)) {
            return;
        }
        // Confirm dialog with no callbacks; isDestroyOnDismiss(true) means each call builds a new
        // one.
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", tipMsg, "", "我知道了", null, null, true)
                .show();
    }

    /**
     * Returns the flag last set by changeEditMode, which is false until the first toggle.
     */
    public boolean isMultiEditMode() {
        return multiEditMode;
    }


    @Override
    public void onMenuItemClicked(int position) {
        // Menu position 2 opens search for the current tab, 1 starts camera capture, 0 starts
        // scanning; any other position is ignored.
        switch (position) {
            case 2:
                QuestionSearchActivity.start(mActivity, mViewDataBinding.slidingTabLayout.getCurrentTab() == 1 ? TopicFilterTypeEnum.WORKMATE_INPUT : TopicFilterTypeEnum.MINE_INPUT);
                break;
            case 1:
                captureTopicRecognition();
                // Logged on every tap of this item, even if the permission or VIP check later
                // stops the capture, since the permission request finishes later.
                EventLogUtil.logEvent(LogEventEnum.luti_lu_cuoti);
                break;
            case 0:
                // Same scan path as the view-model QR event.
                if (mActivity != null && mActivity instanceof MainActivity) {
                    ((MainActivity) mActivity).scanWithPermissionCheck(true,getString(R.string.pc_topic_scan_login_tip));
                }
                break;
        }
    }
}
