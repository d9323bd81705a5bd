/*
 * Bottom popup that shows print progress as a current index out of a total, with a cancel button.
 * Progress and total can be set before or after the views exist. Each setter stores the value and
 * calls setTextView, which skips views not yet found, and initPopupContent fills the views from
 * the stored values once the layout is inflated.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.daldalio.ctjl.teacher.R;

public class PrintProgressDialog extends BottomPopupView {

    /**
     * Both counts start at 0, which hides the cancel button until a total above 1 is set.
     */
    private int progress = 0;
    private int total = 0;

    private TextView titleTextView;
    private TextView contentTextView;
    private TextView cancelTextView;

    private OnPrintCancelListener onPrintCancelListener;

    public PrintProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        this.initView();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_print_progress;
    }

    private void initView() {
        this.titleTextView = findViewById(R.id.tv_title);
        this.contentTextView = findViewById(R.id.tv_content);
        this.cancelTextView = findViewById(R.id.tv_cancel);
        this.setTextView();
        // The listener is notified before the popup closes, and closing happens only when the
        // popup's autoDismiss option is on.
        this.cancelTextView.setOnClickListener(v -> {
            if (onPrintCancelListener != null) {
                onPrintCancelListener.onPrintCanceled();
            }
            if (this.popupInfo.autoDismiss) {
                this.dismiss();
            }
        });
    }

    private void setTextView() {
        if (this.titleTextView != null) {
            this.titleTextView.setText(this.getContext().getString(R.string.printing_, this.progress, this.total));
        }
        if (this.contentTextView != null) {
            this.contentTextView.setText(this.getContext().getString(R.string.printing_index_, this.progress));
        }
        if (this.cancelTextView != null) {
            // Cancelling is offered only for multi-item jobs, e.g. total 1 hides the button while
            // total 3 shows it.
            this.cancelTextView.setVisibility(this.total <= 1 ? View.GONE : View.VISIBLE);
        }
    }

    public PrintProgressDialog setProgress(int progress) {
        this.progress = progress;
        this.setTextView();
        return this;
    }

    public PrintProgressDialog setTotal(int total) {
        this.total = total;
        this.setTextView();
        return this;
    }

    public PrintProgressDialog setOnPrintCancelListener(OnPrintCancelListener listener) {
        this.onPrintCancelListener = listener;
        return this;
    }

    public interface OnPrintCancelListener {
        void onPrintCanceled();
    }
}
