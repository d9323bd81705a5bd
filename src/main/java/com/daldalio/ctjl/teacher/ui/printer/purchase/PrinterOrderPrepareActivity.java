/*
 * Shows the order confirmation for a printer purchase and closes once payment succeeds. The
 * PrinterDetail arrives as a serializable extra, from start or from the detail screen's purchase
 * command, and goes to the view model before an address lookup. From initView until onDestroy the
 * activity listens on the default EventBus. A matching payment message opens the pay-success
 * screen and closes this one.
 */
package com.daldalio.ctjl.teacher.ui.printer.purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.ViewGroup;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityPrinterOrderPrepareBinding;
import com.daldalio.ctjl.teacher.entity.PayExtra;
import com.daldalio.ctjl.teacher.entity.PrinterDetail;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrinterOrderPrepareActivity extends BaseMVVMActivity<ActivityPrinterOrderPrepareBinding, PrinterOrderPrepareViewModel> {

    public static void start(Context context, PrinterDetail printerDetail) {
        Intent intent = new Intent(context, PrinterOrderPrepareActivity.class);
        // Uses the same extra key that initData reads back.
        intent.putExtra("EXTRA_KEY_PRINTER_DETAIL", printerDetail);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return 77;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_printer_order_prepare;
    }

    @Override
    public PrinterOrderPrepareViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), PrinterOrderPrepareViewModel.class);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        dealToolbarWithStatusBar();
        mViewDataBinding.originPriceTextView.setPaintFlags(mViewDataBinding.originPriceTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Paired with the unregister in onDestroy, so the bus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        PrinterDetail printerDetail = (PrinterDetail) getIntent().getSerializableExtra("EXTRA_KEY_PRINTER_DETAIL");
        // Without a detail the screen closes, and neither init nor getAddress runs.
        if (printerDetail == null) finish();
        else {
            mViewModel.init(printerDetail);
            mViewModel.getAddress();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Same adjustment as on the detail screen: the toolbar's height and top padding both grow by
     * the status bar height.
     */
    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams originLayoutParam = mViewDataBinding.toolbar.getLayoutParams();
        originLayoutParam.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(originLayoutParam);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    // Event code 17 carries the payment result
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<PayExtra> eventMsg) {
        // Ignores other codes and empty messages. Only a result of type 1 opens the success
        // screen, and finishing afterwards keeps back navigation from returning here.
        if (eventMsg != null && eventMsg.getCode() == 17 && eventMsg.getData() != null) {
            PayExtra payResult = eventMsg.getData();
            if (payResult != null && payResult.getType() == 1) {
                if (mViewModel != null) {
                    PrinterPaySuccessActivity.start(this);
                    finish();
                }
            }
        }
    }
}
