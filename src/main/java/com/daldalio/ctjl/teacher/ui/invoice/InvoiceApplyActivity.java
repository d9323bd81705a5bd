/*
 * Hosts the invoice request form for one paid order and returns to the caller with the order's
 * list position once the request succeeds. start() packs the order id and position into the
 * Intent. initData() reads them back and rejects a missing or non-positive id before handing the
 * id to InvoiceApplyViewModel. initView() styles the toolbar and makes the support address inside
 * the tip text tappable, opening a mail chooser. The view model's finish event is the only path to
 * finishWithResult(), which sets RESULT_OK and closes the screen.
 */
package com.daldalio.ctjl.teacher.ui.invoice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityInvoiceApplyBinding;

public class InvoiceApplyActivity extends BaseMVVMActivity<ActivityInvoiceApplyBinding, InvoiceApplyViewModel> {

    /**
     * The same constant both locates the highlighted range inside the tip resource and builds the
     * mailto URI, so the tip string must contain this exact text.
     */
    private static final String INVOICE_SUPPORT_EMAIL = "invoice@mail.example";

    /**
     * Read from the Intent in initData(); values of zero or below make the screen close at once.
     */
    private long orderId;
    /**
     * Not used for any lookup here; it is passed back unchanged in the result so the caller can
     * update the matching row.
     */
    private int position;

    /**
     * The context is cast to Activity so that startActivityForResult can be called, which means
     * callers must pass an Activity context. requestCode is what the caller's onActivityResult
     * will see.
     */
    public static void start(Context context, long orderId, int position, int requestCode) {
        Intent intent = new Intent(context, InvoiceApplyActivity.class);
        intent.putExtra("EXTRA_KEY_PAY_ORDER_ID", orderId);
        intent.putExtra("EXTRA_KEY_PAY_ORDER_POSITION", position);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_apply;
    }

    @Override
    public int getBindingVariable() {
        return 31;
    }

    @Override
    public InvoiceApplyViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), InvoiceApplyViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        setColorText();
    }

    @Override
    public void initData() {
        // A missing extra yields the default 0, which the check below treats the same as an
        // invalid id.
        orderId = getIntent().getLongExtra("EXTRA_KEY_PAY_ORDER_ID", 0);
        if (orderId <= 0) {
            showToast("订单不存在");
            finish();
            // Returning here keeps the view model from being initialised with a bad id after
            // finish() has been requested.
            return;
        }

        position = getIntent().getIntExtra("EXTRA_KEY_PAY_ORDER_POSITION", 0);

        mViewModel.init(orderId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Fires only after the view model's apply request succeeds.
        mViewModel.getFinishWithResultEvent().observe(this, (aVoid) -> finishWithResult());
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.insert_invoice_info))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    private void setColorText() {
        String contentStr = getString(R.string.invoice_apply_tip_content);
        // Example: if the address starts at index 10 and is 20 characters long, keyEnd is 30 and
        // both spans cover [10, 30). If the resource lacks the address, keyStart is -1 and setSpan
        // rejects the range.
        int keyStart = contentStr.indexOf(INVOICE_SUPPORT_EMAIL);
        int keyEnd = keyStart + INVOICE_SUPPORT_EMAIL.length();


        ForegroundColorSpan splitTextSpan = new ForegroundColorSpan(getResources().getColor(R.color.textColorLink));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent data = new Intent(Intent.ACTION_SENDTO);
                data.setData(Uri.parse("mailto:" + INVOICE_SUPPORT_EMAIL));
                // ACTION_SENDTO with a mailto URI limits the chooser to email handlers and
                // pre-fills the recipient.
                startActivity(Intent.createChooser(data, "请选择发送邮件的应用"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Calling super first applies the default link colour; then only the underline is
                // removed, and the ForegroundColorSpan sets the visible colour.
                ds.setUnderlineText(false);
            }
        };

        SpannableString spannableString = new SpannableString(contentStr);
        // INCLUSIVE_EXCLUSIVE covers keyStart up to but not including keyEnd, which is exactly the
        // address.
        spannableString.setSpan(clickableSpan, keyStart, keyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(splitTextSpan, keyStart, keyEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mViewDataBinding.invoiceTipText.setText(spannableString);
        // Without LinkMovementMethod, the TextView does not pass touches to the ClickableSpan, and
        // onClick never runs.
        mViewDataBinding.invoiceTipText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The caller reads the position extra to find the order it launched this screen for.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_PAY_ORDER_POSITION", position);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
