package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.daldalio.ctjl.teacher.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Welcome gift of a new user: the membership days granted (title), the new due date (message),
 * the extra days a recommend code gives and an input box for that optional code. Confirm passes
 * the trimmed code (possibly empty) on, so the gift is taken with or without a code; it closes
 * the popup only when autoDismiss is set. Cancel calls the cancel listener and closes it.
 */
public class VipGiftInputConfirmPopupView extends CenterPopupView implements View.OnClickListener {

    /**
     * Text the input box starts with.
     */
    public CharSequence inputContent;

    private CharSequence title;
    private CharSequence content;
    private CharSequence hint;
    private CharSequence confirmText;
    private long rewardDays;
    private OnInputConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private ConfirmPopupContent views;
    private TextView rewardView;

    public VipGiftInputConfirmPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected View createImplView() {
        views = new ConfirmPopupContent(getContext(), false, true);
        rewardView = new TextView(getContext());
        rewardView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rewardView.setTextColor(ContextCompat.getColor(getContext(), R.color.textColorVip));
        rewardView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (12 * getResources().getDisplayMetrics().density);
        views.root.addView(rewardView, views.root.indexOfChild(views.inputView), params);
        return views.root;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ConfirmPopupContent.setTextOrHide(views.titleView, title);
        ConfirmPopupContent.setTextOrHide(views.contentView, content);
        ConfirmPopupContent.setTextOrHide(rewardView, rewardDays > 0 ? "填写推荐码，再得" + rewardDays + "天会员" : null);
        views.inputView.setHint(hint);
        if (!TextUtils.isEmpty(inputContent)) {
            views.inputView.setText(inputContent);
            views.inputView.setSelection(inputContent.length());
        }
        ConfirmPopupContent.setButtonText(views.confirmView, confirmText);
        views.cancelView.setOnClickListener(this);
        views.confirmView.setOnClickListener(this);
    }

    public VipGiftInputConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public VipGiftInputConfirmPopupView setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    /**
     * Days of membership a recommend code adds; 0 leaves the line out.
     */
    public VipGiftInputConfirmPopupView setRewardDays(long rewardDays) {
        this.rewardDays = rewardDays;
        return this;
    }

    public VipGiftInputConfirmPopupView setListener(OnInputConfirmListener confirmListener, OnCancelListener cancelListener) {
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
