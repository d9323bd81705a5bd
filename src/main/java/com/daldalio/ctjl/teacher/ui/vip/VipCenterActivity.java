/*
 * Drives the VIP center screen, which shows the membership price terms in a three-column grid, a
 * tip text with a tappable agreement link, and a toolbar entry to payment records. initData asks
 * VipCenterViewModel for data with a loading view. The price list comes back through
 * showPriceListEvent into setPriceList, which picks a default term and hands it back to the view
 * model, so the pay command always has a term to use. Once the first list has arrived, each
 * onResume reloads silently. Between initView and onDestroy the activity is registered on
 * EventBus, where a matching payment event starts the order status polling.
 */
package com.daldalio.ctjl.teacher.ui.vip;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.web.BaseWebActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.Constants;
import com.daldalio.ctjl.teacher.databinding.ActivityVipCenterBinding;
import com.daldalio.ctjl.teacher.entity.PayExtra;
import com.daldalio.ctjl.teacher.entity.VipRenewTerm;
import com.daldalio.ctjl.teacher.ui.vip.record.PayRecordActivity;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Vip中心
 */
public class VipCenterActivity extends BaseMVVMActivity<ActivityVipCenterBinding, VipCenterViewModel> {

    /**
     * Created in setListView and used to hold the selected term; setPriceList does nothing while
     * it is still null.
     */
    private VipRenewTermAdapter adapter;
    /**
     * 是否已初始化加载完成
     */
    private boolean loaded = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, VipCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_center;
    }

    @Override
    public int getBindingVariable() {
        return 155;
    }

    @Override
    public VipCenterViewModel getViewModel() {
        // The view model comes from the shared AppViewModelFactory, so its repository is supplied
        // by that factory.
        return createViewModel(AppViewModelFactory.getInstance(), VipCenterViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        setListView();
        setColorText();
        // Paired with the unregister in onDestroy; without this registration onEventMainThread is
        // never called.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Passing true makes the view model show the full-page loading view and, on failure, the
        // network error view.
        mViewModel.getData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each posted price list is routed to setPriceList.
        mViewModel.getShowPriceListEvent().observe(this, this::setPriceList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The loaded flag is false until the first price list arrives, so the onResume that
        // follows creation does not send a second request next to initData. Later resumes, such as
        // returning from payment records, refresh without a loading view.
        if (loaded) {
            mViewModel.getData(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super keeps the bus from holding the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.vip_center))
                .setBackImg(R.drawable.ic_back_black)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.pay_record))
                .setMenuTxtSizeSp(14)
                .setMenuTxtColor(R.color.textColorPrimary)
                .setOnTxtMenuClickListener(() -> PayRecordActivity.start(this))
                .setShowDivider(false)
                .build());
    }

    private void setListView() {
        // The terms are laid out three per row.
        mViewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new VipRenewTermAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> mAdapter, @NonNull View view, int position) {
                // getItemOrNull returns null for a position outside the list, which makes the tap
                // a no-op.
                VipRenewTerm item = adapter.getItemOrNull(position);
                if (item != null) {
                    // The highlight and the view model's priceItem are updated together, so the
                    // pay command orders the term the user sees selected.
                    adapter.setSelected(item);
                    mViewModel.setPriceItem(item);
                }
            }
        });
    }

    /**
     * 多版本价格列表
     *
     * @param data 数据
     */
    private void setPriceList(@Nullable List<VipRenewTerm> data) {
        // This is set before the early return and the empty case as well, so every later onResume
        // refreshes.
        loaded = true;
        if (adapter == null) return;
        if (data == null || data.isEmpty()) {
            // For a null or empty list, the items and the selection are cleared and an empty view
            // 145 high is shown instead.
            adapter.setList(null);
            adapter.setSelected(null);
            CustomEmptyView emptyView = new CustomEmptyView(this).setViewHeight(145);
            adapter.setEmptyView(emptyView);
        } else {
            adapter.removeEmptyView();
            // Only an empty selection gets a default. For example, the first list [A, B, C]
            // selects A and sets priceItem to A, while a later refresh keeps whatever the user
            // picked.
            if (adapter.getSelected() == null) {
                VipRenewTerm item = data.get(0);
                if (item != null) {
                    adapter.setSelected(data.get(0));
                    if (mViewModel != null) {
                        mViewModel.setPriceItem(item);
                    }
                }
            }
            adapter.setList(data);
        }
    }

    /**
     * 设置服务协议文字样式
     */
    private void setColorText() {
        String content = getString(R.string.vip_renew_tip_content);
        String spanText = "《VIP服务协议》";
        // Finds the agreement title inside the tip text. The span runs from start up to the
        // exclusive end, so a title of 9 characters starting at index 10 covers indices 10 to 18.
        int start = content.indexOf(spanText);
        int end = start + spanText.length();

        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.textColorLink));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startWebActivity(Constants.VIP_PROTOCOL_URL);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the link colour from the other span but drops the default underline.
                ds.setUnderlineText(false);
            }
        };
        SpannableString spannableString = new SpannableString(content);
        // The click span and the colour span cover the same range, so the coloured text is exactly
        // the tappable part.
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        mViewDataBinding.vipTipText.setText(spannableString);
        // A ClickableSpan gets taps only when the TextView uses LinkMovementMethod.
        mViewDataBinding.vipTipText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void startWebActivity(String url) {
        // A blank URL opens nothing.
        if (StringUtil.isTrimEmpty(url)) {
            return;
        }
        BaseWebActivity.start(this, url);
    }

    /**
     * 接收订单支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<PayExtra> eventMsg) {
        if (eventMsg == null) return;
        // The event needs code 17 and a PayExtra that is a single pay of type 0. Those are the
        // values VipCenterViewModel.pay writes into the request's extData. The loading view stays
        // up while queryOrderStatus polls, and dealOrderResult hides it.
        if (eventMsg.getCode() == 17 && eventMsg.getData() != null) {
            PayExtra extra = eventMsg.getData();
            if (extra != null && extra.isSinglePay() && extra.getType() == 0 && mViewModel != null) {
                showTransLoadingView(true, "正在查询支付结果，请耐心等待");
                mViewModel.queryOrderStatus(extra.getOutTradeNo());
            }
        }
    }
}
