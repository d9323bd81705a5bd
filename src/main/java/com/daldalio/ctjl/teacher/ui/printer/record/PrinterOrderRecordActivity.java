/*
 * Shows paged print orders with pull-to-refresh and load-more, and copies an order's trade number
 * when its copy area is tapped. The first page is requested in initData with a loading dialog, and
 * later requests go without one. Results and failures return through two view model events, and
 * the handlers use the shared page cursor's first-page state to pick which indicator to finish and
 * whether to replace or append rows. The cursor advances only after a success and is rewound
 * before each pull-to-refresh.
 */
package com.daldalio.ctjl.teacher.ui.printer.record;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityPrinterOrderRecordBinding;
import com.daldalio.ctjl.teacher.entity.CommodityOrder;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;

import java.util.List;

/**
 * 画像冲印记录页
 */
public class PrinterOrderRecordActivity extends BaseMVVMActivity<ActivityPrinterOrderRecordBinding, PrinterOrderRecordViewModel> implements OnRefreshLoadMoreListener {

    private PrinterOrderRecordAdapter adapter;
    /**
     * Shared page cursor: the view model builds each request from it, onRefreshData advances it
     * and resetPageRequest rewinds it.
     */
    private PageQuery pageQuery;

    @Override
    public PrinterOrderRecordViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), PrinterOrderRecordViewModel.class);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return 78;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_printer_order_record;
    }

    @Override
    public void initView() {
        dealToolbarWithStatusBar();
        initList();
    }

    @Override
    public void initData() {
        // Ten items per page; this same object is reused by every later request, so its page
        // position carries over between loads.
        pageQuery = new PageQuery(10);
        mViewModel.getData(pageQuery, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        mViewModel.getRefreshDataErrorEvent().observe(this, v -> onRefreshError());
    }

    /**
     * 处理自定义标题栏状态栏
     */
    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        //更新标题栏高度
        ViewGroup.LayoutParams layoutParams = mViewDataBinding.toolbar.getLayoutParams();
        // Grows the toolbar by the status bar height and pads its top by the same amount, so its
        // content stays below the status bar; a second call would add the height again.
        layoutParams.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(layoutParams);
        //改变Padding适应内容区域
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    /**
     * 初始化列表
     */
    private void initList() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PrinterOrderRecordAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        // Child clicks are reported only for ids registered here, so the copy area must be added
        // for the listener below to see it.
        adapter.addChildClickViewIds(R.id.copyLayout);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Uses the typed adapter field to get a CommodityOrder rather than the wildcard
                // parameter.
                CommodityOrder recordBean = PrinterOrderRecordActivity.this.adapter.getItemOrNull(position);
                // Blank or whitespace-only order numbers are not copied.
                if (recordBean != null && view.getId() == R.id.copyLayout && !StringUtil.isTrimEmpty(recordBean.getOutTradeNo())) {
                    copyContentToClipboard(recordBean.getOutTradeNo());
                }
            }
        });
    }

    /**
     * 刷新列表
     * @param data 列表数据
     */
    private void onRefreshData(List<CommodityOrder> data) {
        if (adapter != null && pageQuery != null) {
            // A short page ends paging: with page size 10, 7 items mark no more data, while
            // exactly 10 keep load-more enabled.
            if (pageQuery.isFirstPage()) {
                //第一页数据
                if (data.size() < pageQuery.pageSize) {
                    //当前页数据量小于每页数量，说明已经没有更多数据
                    mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    mViewDataBinding.smartRefreshLayout.finishRefresh();
                }
                // An empty first page clears the rows and shows an empty view 360 high.
                if (data.size() == 0) {
                    adapter.setList(null);
                    CustomEmptyView customEmptyView = new CustomEmptyView(this, R.string.pay_record_list_empty).setViewHeight(360);
                    adapter.setEmptyView(customEmptyView);
                } else {
                    adapter.removeEmptyView();
                    adapter.setList(data);
                }
            } else {
                //不是第一页
                if (data.size() < pageQuery.pageSize) {
                    //当前页数据量小于每页数量，说明已经没有更多数据
                    mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mViewDataBinding.smartRefreshLayout.finishLoadMore();
                }
                adapter.addData(data);
            }
            // Advances after every success, empty ones included, so the next load-more asks for
            // the following page.
            pageQuery.nextPage();
        }
    }

    /**
     * 刷新失败
     */
    private void onRefreshError() {
        if (adapter != null && pageQuery != null) {
            // On failure the cursor is not advanced, so the next attempt requests the same page.
            if (pageQuery.isFirstPage()) {
                mViewDataBinding.smartRefreshLayout.finishRefresh(false);
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
            }
        }
    }

    /**
     * 重置页码
     */
    private void resetPageRequest() {
        // Clears rows and empty view, rewinds the cursor, and lifts a no-more-data state left by a
        // short page so load-more works again.
        adapter.setList(null);
        adapter.removeEmptyView();
        pageQuery.reset();
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    /**
     * 复制内容到剪切板
     * @param content 内容
     */
    private void copyContentToClipboard(String content) {
        // The order number goes in as plain text labelled orderNo, followed by a confirmation
        // toast.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将内容放置到ClipData中
        ClipData mClipData = ClipData.newPlainText("orderNo", content);
        // 将ClipData放置到系统剪切板中
        cm.setPrimaryClip(mClipData);
        showToast("复制成功");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            mViewModel.getData(pageQuery, false);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (adapter != null && mViewModel != null) {
            // Resetting first makes the response take the first-page branch in onRefreshData and
            // replace the list.
            resetPageRequest();
            mViewModel.getData(pageQuery, false);
        }
    }

}
