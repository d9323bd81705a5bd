/*
 * Shows the page that follows a successful printer payment. start launches it from any context,
 * getViewModel builds its view model through the shared factory, and initView applies a toolbar
 * with a blank title, back arrow and no divider. initData loads nothing, as the page only offers a
 * link to the order list.
 */
package com.daldalio.ctjl.teacher.ui.printer.purchase;

import android.content.Context;
import android.content.Intent;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityPrinterPaySuccessBinding;

public class PrinterPaySuccessActivity extends BaseMVVMActivity<ActivityPrinterPaySuccessBinding, PrinterPaySuccessViewModel> {

    /**
     * Starts a plain intent with no extras, so the page needs no input.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PrinterPaySuccessActivity.class);
        context.startActivity(intent);
    }

    @Override
    public PrinterPaySuccessViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), PrinterPaySuccessViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
    }

    /**
     * Status bar and toolbar share the standard background colour so the bar matches the page.
     */
    private void setToolbar() {
        ToolbarState toolbarState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.empty))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(toolbarState);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getBindingVariable() {
        return 79;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_printer_pay_success;
    }
}
