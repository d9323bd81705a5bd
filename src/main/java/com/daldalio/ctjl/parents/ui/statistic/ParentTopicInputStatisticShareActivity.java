/*
 * Renders a shareable poster of a child's topic input statistics and saves or sends it as an
 * image. initData reads the chart values, labels, tick interval, highlighted index, date range,
 * total and rank percentage from the launching intent. It draws the chart and hands the text
 * values to the view model. Button taps come back from the view model through its share-poster
 * event to share. share snapshots the share layout into a bitmap, writes it to a file once, and
 * sends the file to the album or to WeChat depending on the share type.
 */
package com.daldalio.ctjl.parents.ui.statistic;

import android.graphics.Bitmap;
import android.net.Uri;

import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.ShareTypeEnum;
import com.daldalio.ctjl.teacher.databinding.ActivityParentTopicInputStatisticShareBinding;
import com.daldalio.ctjl.teacher.support.glide.CustomXPopupImageLoader;
import com.daldalio.ctjl.teacher.util.ImageDealUtil;
import com.daldalio.ctjl.teacher.util.ShareUtil;
import com.daldalio.ctjl.teacher.widget.chart.util.AAChartViewUtil;

import java.io.File;

/**
 * desc   : 课题录入-家长端 分享
 */

public class ParentTopicInputStatisticShareActivity extends BaseMVVMActivity<ActivityParentTopicInputStatisticShareBinding, ParentTopicInputStatisticShareViewModel> {

    /**
     * Snapshot of the poster layout, reused across taps and captured again only when it is absent
     * or has been recycled.
     */
    private Bitmap shareBitmap;
    /**
     * Image file written from the first bitmap that was captured successfully, then reused for
     * every later share type.
     */
    private File shareFile;

    @Override
    public int getBindingVariable() {
        return 65;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_topic_input_statistic_share;
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public ParentTopicInputStatisticShareViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentTopicInputStatisticShareViewModel.class);
    }

    @Override
    public void initData() {
        String dateRange = getIntent().getStringExtra("EXTRA_KEY_STATISTIC_DATE_RANGE");
        // Chart values arrive as a serialized Object array. Missing extras fall back to a tick
        // interval of 0, a selected index of -1 and a total of 0.
        Object[] chartData = (Object[]) getIntent().getSerializableExtra("EXTRA_KEY_STATISTIC_CHART_DATA");
        String[] chartCategories = getIntent().getStringArrayExtra("EXTRA_KEY_STATISTIC_CHART_CATEGORIES");
        int tickInterval = getIntent().getIntExtra("EXTRA_KEY_STATISTIC_CHART_TICK_INTERVAL", 0);
        int selectedIndex = getIntent().getIntExtra("EXTRA_KEY_STATISTIC_CHART_SELECTED_INDEX", -1);
        long totalCount = getIntent().getLongExtra("EXTRA_KEY_STATISTIC_TOTAL_COUNT", 0L);
        String ranPercent = getIntent().getStringExtra("EXTRA_KEY_STATISTIC_RANK_PERCENT");

        AAChartViewUtil.loadDataWithAAOptions(mViewDataBinding.chartView, chartData, chartCategories, tickInterval, selectedIndex, true, true);
        mViewModel.init(dateRange, totalCount, ranPercent);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each share tap posted by the view model arrives here with its share type.
        mViewModel.getSharePosterEvent().observe(this, this::share);
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.topic_input_stat))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    private void share(ShareTypeEnum shareTypeEnum) {
        if (shareTypeEnum == null) return;
        // Capture failures are only logged, and the null check below then ends the share without
        // any feedback.
        if (shareBitmap == null || shareBitmap.isRecycled()) {
            try {
                shareBitmap = ImageDealUtil.createBitmapFromView(mViewDataBinding.shareLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (shareBitmap == null) {
            return;
        }
        if (shareFile == null) {
            // Written only on the first share that gets a bitmap, so later taps reuse this file.
            shareFile = ImageDealUtil.bitmapToFile(this, shareBitmap, false);
        }
        switch (shareTypeEnum) {
            case DOWNLOAD:
                // Every branch checks that the file exists before using it, because writing the
                // file may have returned null.
                if (shareFile != null && shareFile.exists()) {
                    XPopupUtils.saveBmpToAlbum(this, new CustomXPopupImageLoader(), Uri.fromFile(shareFile));
                }
                break;
            case SHARE_FRIEND:
                if (shareFile != null && shareFile.exists()) {
                    ShareUtil.shareImageFileToWeChat(this, shareFile, shareBitmap);
                }
                break;
            // This is the same WeChat call as the friend case; the extra true argument is the only
            // difference.
            case SHARE_MOMENTS:
                if (shareFile != null && shareFile.exists()) {
                    ShareUtil.shareImageFileToWeChat(this, shareFile, shareBitmap, true);
                }
                break;
            default:
                break;
        }
    }
}
