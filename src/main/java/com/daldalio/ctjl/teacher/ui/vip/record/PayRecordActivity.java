/*
 * Shows the paged list of payment records. initData loads the first page with showLoading on,
 * pull-to-refresh resets paging and reloads, and load-more asks for the next page, all through
 * PayRecordViewModel. Results come back through the view model's data and error events.
 * onRefreshData replaces or appends rows depending on whether the shared PageQuery is on its first
 * page. Tapping a row's invoice text opens InvoiceApplyActivity, and a successful result marks
 * that record as invoiced in place.
 */
package com.daldalio.ctjl.teacher.ui.vip.record;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityPayRecordBinding;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.PayOrderRecord;
import com.daldalio.ctjl.teacher.ui.invoice.InvoiceApplyActivity;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;

import java.util.List;

public class PayRecordActivity extends BaseMVVMActivity<ActivityPayRecordBinding, PayRecordViewModel>
        implements OnRefreshLoadMoreListener {
    private PayRecordAdapter adapter;
    /**
     * Shared by every request. It is created in initData, advanced after each successful page and
     * reset on refresh, so its current page is the one the next request will fetch.
     */
    private PageQuery pageQuery;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PayRecordActivity.class));
    }

    @Override
    public void initView() {
        setToolbar();
        initList();
    }

    @Override
    public void initData() {
        // Ten records per page; a page shorter than this is treated as the last one.
        pageQuery = new PageQuery(10);

        mViewModel.getData(pageQuery, true);
    }

    @Override
    public int getBindingVariable() {

        return 72;
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_pay_record;
    }

    @Override
    public PayRecordViewModel getViewModel() {

        return createViewModel(AppViewModelFactory.getInstance(), PayRecordViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        // Both events are observed here, so results from the first load, a refresh or a load-more
        // all reach the same handlers.
        mViewModel.getRefreshDataErrorEvent().observe(this, v -> onRefreshError());
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.pay_record))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    private void initList() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        adapter = new PayRecordAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.invoiceText);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The callback's own adapter parameter shadows the field, so the activity's
                // adapter is named explicitly.
                PayOrderRecord record = PayRecordActivity.this.adapter.getItemOrNull(position);
                if (record == null) {

                    return;
                }
                if (view.getId() == R.id.invoiceText) {
                    // The row position and request code 33 are passed along so onActivityResult
                    // can find the same record when the invoice screen returns.
                    InvoiceApplyActivity.start(PayRecordActivity.this, record.getOrderId(), position, 33);
                }
            }
        });
    }

    private void onRefreshData(List<PayOrderRecord> records) {
        if (adapter == null || pageQuery == null) {

            return;
        }
        // With pageSize 10, a first page of 7 records ends the refresh with no more data, which
        // disables load-more; a page of 10 records leaves load-more enabled.
        if (pageQuery.isFirstPage()) {
            if (records.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishRefresh();
            }
            if (records.size() == 0) {
                // An empty first page clears the old rows before the empty view is shown.
                adapter.setList(null);
                adapter.setEmptyView(new CustomEmptyView(this, R.string.pay_record_list_empty)
                        .setViewHeight(360));
            } else {
                adapter.removeEmptyView();
                adapter.setList(records);
            }
        } else {
            if (records.size() < pageQuery.pageSize) {
                mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore();
            }
            // Later pages are appended and never replace earlier rows.
            adapter.addData(records);
        }
        // The page advances only on success, so after a failure the next load-more requests the
        // same page again.
        pageQuery.nextPage();
    }

    private void onRefreshError() {
        if (adapter == null || pageQuery == null) {

            return;
        }
        // Whether the failed request was a first page decides which indicator, refresh or
        // load-more, is stopped as failed.
        if (pageQuery.isFirstPage()) {
            mViewDataBinding.smartRefreshLayout.finishRefresh(false);
        } else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
        }
    }

    private void resetPageRequest() {
        adapter.setList(null);
        adapter.removeEmptyView();
        pageQuery.reset();
        // Re-enables load-more, which an earlier short page may have turned off.
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            mViewModel.getData(pageQuery, false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (adapter == null || mViewModel == null) {

            return;
        }
        resetPageRequest();
        // Passes false for showLoading, unlike the first load in initData.
        mViewModel.getData(pageQuery, false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 33) {
                if (data == null) {

                    return;
                }
                // A missing extra gives -1, for which getItemOrNull returns null, so nothing
                // changes.
                int position = data.getIntExtra("EXTRA_KEY_PAY_ORDER_POSITION", -1);
                if (adapter != null) {
                    PayOrderRecord record = adapter.getItemOrNull(position);
                    if (record != null) {
                        // Setting the status to 1 makes the rebound row's invoiceEnable false,
                        // because PayRecordItemViewModel enables invoicing only for status 0.
                        record.setInvoiceStatus(1);
                        adapter.notifyItemChanged(position);
                    }
                }
            }
        }
    }
}
