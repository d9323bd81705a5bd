package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;

/**
 * Confirm popup at the bottom edge: a title, a message, an optional "do not remind me again" check box and
 * the cancel and confirm buttons. Confirm reports whether the box was ticked and closes the
 * popup (when autoDismiss is set); cancel closes it. The setters and isHideCancel take effect
 * when the popup is first shown.
 */
public class ConfirmBottomPopupView extends BottomPopupView implements View.OnClickListener {

    /**
     * Hides the cancel button.
     */
    public boolean isHideCancel;

    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private CharSequence checkText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private ConfirmPopupContent views;

    public ConfirmBottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected View createImplView() {
        views = new ConfirmPopupContent(getContext(), true, false);
        return views.root;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ConfirmPopupContent.setTextOrHide(views.titleView, title);
        ConfirmPopupContent.setTextOrHide(views.contentView, content);
        ConfirmPopupContent.setButtonText(views.cancelView, cancelText);
        ConfirmPopupContent.setButtonText(views.confirmView, confirmText);
        views.cancelView.setVisibility(isHideCancel ? GONE : VISIBLE);
        if (!TextUtils.isEmpty(checkText)) {
            views.checkBox.setText(checkText);
            views.checkBox.setVisibility(VISIBLE);
        }
        views.cancelView.setOnClickListener(this);
        views.confirmView.setOnClickListener(this);
    }

    /**
     * @param hint not used: this popup has no input
     */
    public ConfirmBottomPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        return this;
    }

    public ConfirmBottomPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmBottomPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    /**
     * Text of the check box; an empty text leaves the box out.
     */
    public ConfirmBottomPopupView setCheckText(CharSequence checkText) {
        this.checkText = checkText;
        return this;
    }

    public ConfirmBottomPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == views.cancelView) {
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        } else if (v == views.confirmView) {
            if (confirmListener != null) {
                confirmListener.onConfirm(views.checkBox.getVisibility() == VISIBLE && views.checkBox.isChecked());
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        }
    }

    /**
     * Called when confirm is tapped.
     */
    public interface OnConfirmListener {
        /**
         * @param checked whether the check box was ticked (false when there is none)
         */
        void onConfirm(boolean checked);
    }
}
