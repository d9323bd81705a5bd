/*
 * Shows an input-statistics result screen. It reads the entered count, rank percent and total
 * count from the intent, hands them to its view model, and turns the view model's click ids into
 * navigation or a share poster. The poster needs a share sentence: a tap asks the view model for
 * one when none is cached, and the poster opens when it arrives. The dialog is built once and kept
 * after dismissal. Its share callback saves the rendered image to the album or sends it to WeChat
 * chat or moments.
 */
package com.daldalio.ctjl.parents.ui.topic;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.parents.ui.statistic.ParentTopicInputStatisticsActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.ShareTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityParentTopicInputSuccessBinding;
import com.daldalio.ctjl.teacher.entity.api.response.ShareSentenceResponse;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.ui.camera.TopicCameraActivity;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.ShareUtil;
import com.daldalio.ctjl.teacher.widget.dialog.TopicInputStatisticsPosterDialog;

import java.io.File;

public class ParentTopicInputSuccessActivity extends BaseMVVMActivity<ActivityParentTopicInputSuccessBinding, ParentTopicInputSuccessViewModel> implements TopicInputStatisticsPosterDialog.OnPosterShareListener {

    /**
     * Kept from the intent because the poster and the share guard need it after initData.
     */
    private long inputCount;
    private String rankRate;
    private TopicInputStatisticsPosterDialog sharePosterDialog;
    /**
     * Cached share sentence, which stays null until the view model delivers one.
     */
    private ShareSentenceResponse shareSentence;

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return 67;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_topic_input_success;
    }

    @Override
    public ParentTopicInputSuccessViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentTopicInputSuccessViewModel.class);
    }

    @Override
    public void initView() {
        dealToolbarWithStatusBar();
    }

    @Override
    public void initData() {
        // Missing extras fall back to 0 for both counts and to null for the rank text.
        inputCount = getIntent().getLongExtra("EXTRA_KEY_STATISTIC_INPUT_COUNT", 0);
        rankRate = getIntent().getStringExtra("EXTRA_KEY_STATISTIC_RANK_PERCENT");
        long totalCount = getIntent().getLongExtra("EXTRA_KEY_STATISTIC_TOTAL_COUNT", 0);

        mViewModel.init(inputCount, totalCount, rankRate);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getViewClickEvent().observe(this, this::onClick);
        // Caching the sentence first lets later share taps open the poster without another
        // request.
        mViewModel.getShowSharePosterDialogEvent().observe(this, shareSentence -> {
            this.shareSentence = shareSentence;
            showSharePosterDialog();
        });
    }

    /**
     * Grows the toolbar by the status-bar height and pads its top by the same amount. For example,
     * a 48-pixel toolbar with a 24-pixel status bar becomes 72 pixels high with 24 pixels of top
     * padding.
     */
    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(ParentTopicInputSuccessActivity.this);

        ViewGroup.LayoutParams lp = mViewDataBinding.toolbar.getLayoutParams();
        lp.height = lp.height + statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(lp);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    /**
     * Ids 0 to 3 navigate to the main activity with false, the statistics screen, the camera, or
     * the main activity with true. Id 4 opens the share poster only when the count is positive,
     * fetching the sentence first if none is cached.
     */
    public void onClick(int viewId) {
        switch (viewId) {
            case 0:
                ParentMainActivity.start(ParentTopicInputSuccessActivity.this, false);
                break;
            case 1:
                ParentTopicInputStatisticsActivity.start(ParentTopicInputSuccessActivity.this);
                break;
            case 2:
                TopicCameraActivity.start(ParentTopicInputSuccessActivity.this);
                break;
            case 3:
                ParentMainActivity.start(ParentTopicInputSuccessActivity.this, true);
                break;
            case 4:
                if (inputCount > 0) {
                    if (shareSentence != null) {
                        showSharePosterDialog();
                    } else {
                        if (null != mViewModel) {
                            mViewModel.getShareSentence();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the dialog once from the current count, rank text and sentence, and later calls reuse
     * it, so a sentence that changes afterwards is not applied. It returns without showing
     * anything if no dialog exists yet and no sentence is cached.
     */
    private void showSharePosterDialog() {
        if (sharePosterDialog == null) {
            if (shareSentence == null) {
                return;
            }

            TopicInputStatisticsPosterDialog sharePopupView = new TopicInputStatisticsPosterDialog(ParentTopicInputSuccessActivity.this).setInputCount(inputCount)
                    .setInputRate(rankRate)
                    .setPosterBgUrl(shareSentence.getUrl())
                    .setPosterSentence(shareSentence.getContent())
                    .setChildUser(AppRepository.getInstance(ParentTopicInputSuccessActivity.this).getDefaultChildUser())
                    .setOnPosterShareListener(ParentTopicInputSuccessActivity.this);

            // autoDismiss and isDestroyOnDismiss are turned off so the same instance can be shown
            // again.
            sharePosterDialog = (TopicInputStatisticsPosterDialog) new XPopup.Builder(ParentTopicInputSuccessActivity.this)
                    .hasStatusBarShadow(false)
                    .autoDismiss(false)
                    .isDestroyOnDismiss(false)
                    .asCustom(sharePopupView);
        }
        sharePosterDialog.show();
    }

    @Override
    public void onPosterShare(File shareImageFile, ShareTypeEnum type) {
        // A null or missing file ends sharing with no feedback.
        if (shareImageFile == null || !shareImageFile.exists()) {
            return;
        }

        switch (type) {
            case DOWNLOAD:
                XPopupUtils.saveBmpToAlbum(ParentTopicInputSuccessActivity.this, new CustomXPopupImageLoader(), Uri.fromFile(shareImageFile));
                break;
            case SHARE_FRIEND:
                // Both WeChat paths decode the file with sizes 640 and 640 and skip sharing if
                // decoding returns null. The moments path differs only by the extra true argument.
                Bitmap friendBitmap = ImageDealUtil.decodeBitmap(ParentTopicInputSuccessActivity.this, Uri.fromFile(shareImageFile), 640, 640);
                if (friendBitmap != null) {
                    ShareUtil.shareImageFileToWeChat(ParentTopicInputSuccessActivity.this, shareImageFile, friendBitmap);
                }
                break;
            case SHARE_MOMENTS:
                Bitmap momentsBitmap = ImageDealUtil.decodeBitmap(ParentTopicInputSuccessActivity.this, Uri.fromFile(shareImageFile), 640, 640);
                if (momentsBitmap != null) {
                    ShareUtil.shareImageFileToWeChat(ParentTopicInputSuccessActivity.this, shareImageFile, momentsBitmap, true);
                }
                break;

        }
    }
}
