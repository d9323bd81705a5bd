/*
 * Shows the screen that follows a finished review and lets the user share a statistics poster.
 * initData asks the view model to load its data. When the view model posts a share sentence, the
 * activity builds a poster dialog from that sentence, the view model's statistics and the default
 * child user. It then handles the dialog's share callback by sharing the produced image file or
 * saving it to the album. The base toolbar is disabled, so the layout's own toolbar is sized for
 * the status bar by hand.
 */
package com.daldalio.ctjl.parents.ui.review;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.ShareTypeEnum;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.ActivityParentTopicReviewCompletedBinding;
import com.daldalio.ctjl.teacher.entity.api.response.ReviewStatisticResponse;
import com.daldalio.ctjl.teacher.entity.api.response.ShareSentenceResponse;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.ShareUtil;
import com.daldalio.ctjl.teacher.widget.dialog.TopicReviewStatisticsPosterDialog;

import java.io.File;

public class ParentTopicReviewCompletedActivity extends BaseMVVMActivity<ActivityParentTopicReviewCompletedBinding,
        ParentTopicReviewCompletedViewModel> implements TopicReviewStatisticsPosterDialog.OnPosterShareListener {

    /**
     * Starts with no extras; everything shown is loaded by the view model.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ParentTopicReviewCompletedActivity.class);
        context.startActivity(intent);
    }

    /**
     * Built on the first usable share event and then kept, so later events reopen the same dialog
     * with the data it was built from.
     */
    private TopicReviewStatisticsPosterDialog sharePosterDialog;

    @Override
    public ParentTopicReviewCompletedViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentTopicReviewCompletedViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 68;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_topic_review_completed;
    }

    @Override
    public void initView() {
        dealToolbarWithStatusBar();
    }

    @Override
    public void initData() {
        mViewModel.getData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowSharePosterDialogEvent().observe(this, this::showSharePosterDialog);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = mViewDataBinding.toolbar.getLayoutParams();
        // The height grows by the status bar height and the same amount becomes top padding, so
        // the toolbar content keeps its size below the status bar; for example a 56px toolbar
        // under a 24px status bar becomes 80px with 24px of top padding.
        params.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(params);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    private void showSharePosterDialog(ShareSentenceResponse shareSentence) {
        // The dialog is built only while none exists. If the sentence or statistics are still
        // null, nothing is shown and a later event can try again. Once built, sentences from later
        // events are ignored.
        if (sharePosterDialog == null) {
            if (shareSentence == null) {
                return;
            }
            ReviewStatisticResponse data = mViewModel == null ? null : mViewModel.getReviewStatisticData();
            if (data == null) {
                return;
            }
            TopicReviewStatisticsPosterDialog shareDialog = new TopicReviewStatisticsPosterDialog(this)
                    .setInputCount(data.getInputCount())
                    .setInputRate(data.getRate())
                    .setPosterBgUrl(shareSentence.getUrl())
                    .setPosterSentence(shareSentence.getContent())
                    .setChildUser(AppRepository.getInstance(this).getDefaultChildUser())
                    .setOnPosterShareListener(this);
            XPopup.Builder builder = new XPopup.Builder(this);
            // Set not to dismiss itself and not to be destroyed on dismiss, so the same instance
            // can be shown again.
            sharePosterDialog = (TopicReviewStatisticsPosterDialog) builder.hasStatusBarShadow(false)
                    .autoDismiss(false)
                    .isDestroyOnDismiss(false)
                    .asCustom(shareDialog);
        }
        sharePosterDialog.show();
    }

    @Override
    public void onPosterShare(File shareImageFile, ShareTypeEnum shareType) {
        // A null or missing file is ignored.
        if (shareImageFile == null || !shareImageFile.exists()) {
            return;
        }
        switch (shareType) {
            case SHARE_FRIEND:
                // Both share targets decode the file into a bitmap bounded by 640 by 640 for the
                // share helper and skip sharing if decoding returns null; the moments case passes
                // an extra true flag.
                Bitmap bitmap = ImageDealUtil.decodeBitmap(this, Uri.fromFile(shareImageFile), 640, 640);
                if (bitmap != null) {
                    ShareUtil.shareImageFileToWeChat(this, shareImageFile, bitmap);
                }
                break;
            case SHARE_MOMENTS:
                Bitmap momentsBitmap = ImageDealUtil.decodeBitmap(this, Uri.fromFile(shareImageFile), 640, 640);
                if (momentsBitmap != null) {
                    ShareUtil.shareImageFileToWeChat(this, shareImageFile, momentsBitmap, true);
                }
                break;
            case DOWNLOAD:
                // Saving uses XPopup's album helper with the app's own image loader and the file's
                // URI.
                XPopupUtils.saveBmpToAlbum(this, new CustomXPopupImageLoader(), Uri.fromFile(shareImageFile));
                break;
            default:
                break;
        }
    }
}
