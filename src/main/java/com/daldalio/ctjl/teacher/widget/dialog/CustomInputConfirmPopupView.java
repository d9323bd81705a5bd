package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Centred popup asking for one line of text (such as a recommend code): a title, an optional
 * message, the input box with its hint, and the cancel and confirm buttons. Confirm passes the
 * trimmed input on and closes the popup when autoDismiss is set, so a caller that turns
 * autoDismiss off decides itself when to close it. inputContent prefills the box; it and the
 * setters take effect when the popup is first shown.
 */
public class CustomInputConfirmPopupView extends CenterPopupView implements View.OnClickListener {

    /**
     * Text the input box starts with.
     */
    public CharSequence inputContent;

    private CharSequence title;
    private CharSequence content;
    private CharSequence hint;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private OnInputConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private ConfirmPopupContent views;

    public CustomInputConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected View createImplView() {
        views = new ConfirmPopupContent(getContext(), false, true);
        return views.root;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ConfirmPopupContent.setTextOrHide(views.titleView, title);
        ConfirmPopupContent.setTextOrHide(views.contentView, content);
        views.inputView.setHint(hint);
        if (!TextUtils.isEmpty(inputContent)) {
            views.inputView.setText(inputContent);
            views.inputView.setSelection(inputContent.length());
        }
        ConfirmPopupContent.setButtonText(views.cancelView, cancelText);
        ConfirmPopupContent.setButtonText(views.confirmView, confirmText);
        views.cancelView.setOnClickListener(this);
        views.confirmView.setOnClickListener(this);
    }

    public CustomInputConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public CustomInputConfirmPopupView setCancelText(CharSequence cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public CustomInputConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public CustomInputConfirmPopupView setListener(OnInputConfirmListener confirmListener, OnCancelListener cancelListener) {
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
                confirmListener.onConfirm(views.inputView.getText().toString().trim());
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        }
    }
}
