/*
 * Shows the batch VIP renewal screen: a three-column grid of renewal terms and a vertical list of
 * selectable colleagues, filled from the view model's price-list, workmate-list and select-all
 * events. Picking a term or changing the colleague selection asks the view model to recalculate
 * the price from the currently selected term and the selected colleagues. Payment results arrive
 * over EventBus, which is registered in initView and unregistered in onDestroy, and start an
 * order-status query for multi-person payments. initData does the first load with a loading view,
 * and later resumes reload without one once a price list has arrived.
 */
package com.daldalio.ctjl.teacher.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityVipMultiRenewBinding;
import com.daldalio.ctjl.teacher.entity.PayExtra;
import com.daldalio.ctjl.teacher.entity.VipRenewTerm;
import com.daldalio.ctjl.teacher.entity.Workmate;
import com.daldalio.ctjl.teacher.ui.vip.record.PayRecordActivity;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 批量续费
 */
public class VipMultiRenewActivity extends BaseMVVMActivity<ActivityVipMultiRenewBinding, VipMultiRenewViewModel>
        implements WorkmateVipSelectAdapter.OnSelectedListener {
    /**
     * Becomes true when the first price list is delivered, so onResume does not fetch a second
     * time while the initial load is still running.
     */
    private boolean loaded = false;
    private VipRenewTermAdapter priceAdapter;
    private WorkmateVipSelectAdapter workmateAdapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, VipMultiRenewActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return 156;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_multi_renew;
    }

    @Override
    public VipMultiRenewViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), VipMultiRenewViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        setListView();
        // Registration is required for onEventMainThread to receive payment results, and it must
        // be matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // true shows the initial loading view and, on failure, the network error view.
        mViewModel.getData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //价格项
        mViewModel.getShowPriceListEvent().observe(this, this::setPriceList);
        //用户列表
        mViewModel.getShowWorkmateListEvent().observe(this, this::setWorkmateList);
        //全选
        mViewModel.getSelectAllWorkmateEvent().observe(this, aVoid -> selectAll());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //如果是第一次加载数据，不再重新加载，只在其它页面返回当前页时触发刷新数据
        if (loaded) {
            // Silent refresh with false, so coming back from the payment record page updates the
            // lists without a full-screen loader.
            mViewModel.getData(false);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                //状态栏背景颜色
                .setStatusBarColor(R.color.backgroundColorLight)
                //toolbar背景颜色
                .setToolbarColor(R.color.backgroundColorLight)
                //toolbar title
                .setTitle(getString(R.string.multi_renew_vip))
                //返回按钮图标
                .setBackImg(R.drawable.ic_back_black)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.pay_record))
                .setMenuTxtSizeSp(14)
                .setMenuTxtColor(R.color.textColorPrimary)
                .setOnTxtMenuClickListener(() -> PayRecordActivity.start(VipMultiRenewActivity.this))
                .setShowDivider(false)
                .build());
    }

    private void setListView() {
        // Renewal terms are laid out three per row.
        mViewDataBinding.priceRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        priceAdapter = new VipRenewTermAdapter();
        mViewDataBinding.priceRecyclerView.setAdapter(priceAdapter);
        priceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> mAdapter, View view, int position) {
                // getItemOrNull guards against a click position that no longer maps to an item
                // after the list changed.
                VipRenewTerm item = priceAdapter.getItemOrNull(position);
                if (item == null) {
                    return;
                }
                // The selection is stored before the price is recalculated, so the adapter redraws
                // the highlight and later selection changes price against this term.
                priceAdapter.setSelected(item);
                onPriceChanged(item);
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mViewDataBinding.userRecyclerView.setLayoutManager(mLayoutManager);
        workmateAdapter = new WorkmateVipSelectAdapter();
        mViewDataBinding.userRecyclerView.setAdapter(workmateAdapter);
        workmateAdapter.setOnSelectedListener(this);
    }

    private void setPriceList(List<VipRenewTerm> items) {
        // Set even when the adapter is missing, so onResume refreshes from now on.
        loaded = true;
        if (priceAdapter == null) {
            return;
        }
        if (items == null || items.isEmpty()) {
            priceAdapter.setList(null);
            priceAdapter.setSelected(null);
            priceAdapter.setEmptyView(new CustomEmptyView(this).setViewHeight(145));
        } else {
            priceAdapter.removeEmptyView();
            // A term is auto-selected only when none is held yet, so a silent refresh keeps the
            // user's choice. Example: on the first load with three terms the first is selected and
            // priced at once.
            if (priceAdapter.getSelected() == null) {
                VipRenewTerm item = items.get(0);
                priceAdapter.setSelected(item);
                onPriceChanged(item);
            }
            // The list is set after the selection so the rows bind with the highlight already in
            // place.
            priceAdapter.setList(items);
        }
    }

    private void setWorkmateList(List<Workmate> workmates) {
        if (workmateAdapter == null) {
            return;
        }
        if (workmates == null || workmates.isEmpty()) { //没有可续费的教师
            workmateAdapter.setList(null);
            // Clearing the selection also fires onSelectedChanged, which resets the select-all
            // text and the price.
            workmateAdapter.unSelectAll();
            workmateAdapter.setEmptyView(new CustomEmptyView(this).setViewHeight(200));
            if (mViewModel != null) {
                // The select-all control is hidden when there is nobody to select.
                mViewModel.selectAllVisible.set(View.GONE);
            }
        } else {
            workmateAdapter.removeEmptyView();
            // setNewInstance replaces the backing list with the new one rather than copying it.
            workmateAdapter.setNewInstance(workmates);

            if (mViewModel != null) {
                mViewModel.selectAllVisible.set(View.VISIBLE);
            }
        }
    }

    /**
     * Mirrors whether every row is selected, and is kept current by onSelectedChanged, so the
     * select-all button toggles between selecting and clearing.
     */
    private boolean allSelected = false;

    /**
     * Called from the view model's select-all event; the adapter's selection change then updates
     * allSelected and the price through onSelectedChanged.
     */
    private void selectAll() {
        if (workmateAdapter != null) {
            if (allSelected) {
                workmateAdapter.unSelectAll();
            } else {
                workmateAdapter.selectAll();
            }
        }
    }

    private void onPriceChanged(VipRenewTerm priceItem) {
        if (mViewModel == null || priceItem == null) {
            return;
        }
        if (workmateAdapter != null) {
            // The adapter is given the term's month count before pricing.
            workmateAdapter.setRenewMonthCount(priceItem.getMonth());
        }

        // A null list is treated by calculatePrice as zero colleagues, which zeroes the fees.
        List<Workmate> selectedWorkmates = workmateAdapter != null ? workmateAdapter.getSelectedItems() : null;
        mViewModel.calculatePrice(priceItem, selectedWorkmates);
    }

    @Override
    public void onSelectedChanged(List<Workmate> selectedItems) {
        //全选按钮文本
        if (workmateAdapter != null) {
            int selectedCount = workmateAdapter.getSelectedCount();
            // Requiring a count above zero keeps an empty list from being counted as fully
            // selected. Example: 3 of 3 selected gives true, while 0 of 0 gives false.
            allSelected = selectedCount > 0 && selectedCount == workmateAdapter.getItemCount();
            if (mViewModel != null) {
                mViewModel.selectAllText
                        .set(getString(allSelected ? R.string.cancel_select_all : R.string.select_all));
            }
        }

        // Pricing is skipped until a term is selected, so selecting colleagues before the price
        // list arrives leaves the totals unchanged.
        if (mViewModel != null && priceAdapter != null && priceAdapter.getSelected() != null) {
            VipRenewTerm priceItem = priceAdapter.getSelected();
            List<Workmate> selectedItems1 = workmateAdapter != null ? workmateAdapter.getSelectedItems() : null;
            mViewModel.calculatePrice(priceItem, selectedItems1);
        }
    }

    /**
     * 支付结果回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<PayExtra> message) {
        // Only messages with code 17 and a payload are handled here.
        if (message == null || message.getCode() != 17 || message.getData() == null) {
            return;
        }
        PayExtra extra = message.getData();
        if (extra != null) {
            //不是某个教师续费的支付结果，而是多人续费时
            if (!extra.isSinglePay() && extra.getType() == 0) {
                // The trade number from the payment extra identifies which order to poll. The view
                // model sets single-pay to false and type to 0 on the requests it sends, so its
                // own payments pass this check.
                if (mViewModel != null) {
                    mViewModel.queryOrderStatus(extra.getOutTradeNo());
                }
            }
        }
    }
}
