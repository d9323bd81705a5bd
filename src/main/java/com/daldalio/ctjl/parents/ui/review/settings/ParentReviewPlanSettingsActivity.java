/*
 * Shows the current child's review plan for each subject in a pull-to-refresh list and lets the
 * parent edit one subject through a dialog. Tapping a row records listPosition and opens
 * ReviewPlanSettingsDialog. If the default plan options are not loaded yet, the view model fetches
 * them and this activity's observer reopens the dialog for the saved position. The dialog result
 * goes to the view model, and its success event replaces the row at listPosition. View-model
 * events also drive the list contents, the empty view, the footer and the refresh animation.
 */
package com.daldalio.ctjl.parents.ui.review.settings;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.databinding.ActivityParentReviewPlanSettingsBinding;
import com.daldalio.ctjl.teacher.entity.ReviewPlanConfig;
import com.daldalio.ctjl.teacher.util.EventLogUtil;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;
import com.daldalio.ctjl.teacher.widget.dialog.ReviewPlanSettingsDialog;

import java.util.List;

public class ParentReviewPlanSettingsActivity extends BaseMVVMActivity<ActivityParentReviewPlanSettingsBinding, ParentReviewPlanSettingsViewModel>
        implements OnRefreshListener, ReviewPlanSettingsDialog.OnSettingsResultListener {

    private ParentReviewPlanSettingsAdapter adapter;

    /**
     * Option list for the dialog; null until the first fetch succeeds, then reused for every later
     * dialog.
     */
    private List<String> defaultReviewConfigs;

    /**
     * -1 until a row is opened; set before the default options are fetched, so the reopened dialog
     * and the update-success handler target the same row.
     */
    private int listPosition = -1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ParentReviewPlanSettingsActivity.class));
    }

    @Override
    public int getBindingVariable() {
        return 58;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_review_plan_settings;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public ParentReviewPlanSettingsViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentReviewPlanSettingsViewModel.class);
    }

    @Override
    public void initView() {
        // Toolbar height must be adjusted before the list is set up; both run once, from initView.
        dealToolbarWithStatusBar();
        setListView();
    }

    @Override
    public void initData() {
        mViewModel.getData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowReviewTipDialogEvent().observe(this, o -> showReviewTipDialog());
        mViewModel.getRefreshDataEvent().observe(this, list -> {
            // Stops the refresh header for both the initial load and pull-to-refresh.
            mViewDataBinding.smartRefreshLayout.finishRefresh(true);
            // The footer is removed in the empty case, so the list shows only the empty view; the
            // non-empty branch drops the empty view and re-adds the footer at most once.
            if (list == null || list.isEmpty()) {
                adapter.setList(null);
                adapter.removeAllFooterView();
                CustomEmptyView emptyView = new CustomEmptyView(this, R.string.review_config_list_empty);
                adapter.setEmptyView(emptyView);
            } else {
                adapter.removeEmptyView();
                adapter.setList(list);
                addListFooterView();
            }
        });
        mViewModel.getRefreshErrorEvent().observe(this, o -> mViewDataBinding.smartRefreshLayout.finishRefresh(false));
        // Fires only after showSettingsDialog requested defaults; the retry now passes the null
        // check and shows the dialog. If the config value is blank, nothing is posted and no
        // dialog appears.
        mViewModel.getDefaultReviewConfigEvent().observe(this, strings -> {
            this.defaultReviewConfigs = strings;
            showSettingsDialog(listPosition);
        });
        mViewModel.getUpdateReviewConfigSuccessEvent().observe(this, reviewPlanConfig -> {
            if (reviewPlanConfig != null && adapter != null) {
                // Bounds check, because a refresh may have shrunk the list since the row was
                // tapped.
                if (listPosition >= 0 && listPosition < adapter.getItemCount()) {
                    adapter.setData(listPosition, reviewPlanConfig);
                }
            }
        });
    }

    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = mViewDataBinding.toolbar.getLayoutParams();
        // Grows the toolbar by the status-bar height and pads its top by the same amount. A status
        // bar of 24 px turns a 56 px toolbar into 80 px, with the content kept in the lower 56 px.
        params.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(params);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    private void setListView() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        // Only pull-down refresh is used; the whole list comes from one request.
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new ParentReviewPlanSettingsAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (adapter == null) {
                    return;
                }
                ReviewPlanConfig item = adapter.getItemOrNull(position);
                if (item == null) {
                    return;
                }
                showSettingsDialog(position);
            }
        });
    }

    private void addListFooterView() {
        // hasFooterLayout prevents every non-empty refresh from stacking another footer.
        if (adapter == null || adapter.hasFooterLayout()) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_review_settings_footer, null, false);
        adapter.setFooterView(view);
    }

    private void showSettingsDialog(int position) {
        if (adapter == null) {
            return;
        }
        ReviewPlanConfig item = adapter.getItemOrNull(position);
        if (item == null) {
            return;
        }
        this.listPosition = position;
        // Fetch, then return; the defaultReviewConfigEvent observer calls back with the same
        // position.
        if (defaultReviewConfigs == null) {
            mViewModel.getDefaultReviewConfigs();
            return;
        }
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(new ReviewPlanSettingsDialog(this, item)
                        .setDataList(defaultReviewConfigs)
                        .setOnSettingsResultListener(this))
                .show();
    }

    private void showReviewTipDialog() {
        // Shows the review introduction text in a custom confirm layout; the title is an empty
        // string resource and the confirm callback does nothing.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asConfirm(getString(R.string.empty),
                        getString(R.string.ebbinghaus_settings_introduction),
                        "", "",
                        () -> {

                        }, null,
                        true, R.layout.layout_dialog_review_confirm_tip)
                .show();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Passes false, so only the refresh header shows progress, not a loading dialog.
        mViewModel.getData(false);
    }

    @Override
    public void onResult(ReviewPlanConfig result) {
        if (result == null || mViewModel == null) {
            return;
        }
        // Logs the save event as soon as the request is sent, whether or not it later succeeds.
        mViewModel.updateReviewPlanConfig(result);
        EventLogUtil.logEvent(LogEventEnum.p_fuxijihua_fuxi_shezhibaocun);
    }
}
