/*
 * Shows a confirm popup with a text field, a main confirm button, an optional second confirm
 * button and a close icon. inputContent and hideSecondConfirm are read only in onCreate, so set
 * them before the popup is created. setListener supplies one callback per confirm button, and each
 * receives the trimmed field text. The confirm buttons dismiss only when the popup's autoDismiss
 * option is on.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.ctjl.teacher.R;

/**
 * Description: 带输入框的对话框, 带一个第二确认按钮
 */
public class InputDoubleConfirmPopupView extends ConfirmPopupView implements View.OnClickListener {
    /**
     * Prefills the field and moves the cursor to the end; an empty or null value leaves the field
     * blank.
     */
    public CharSequence inputContent;
    EditText et_input;
    OnInputConfirmListener sureConfirmListener, secondConfirmListener;
    private boolean hideSecondConfirm;

    public InputDoubleConfirmPopupView(@NonNull Context context) {
        super(context, R.layout.layout_dialog_record_name_input);
    }

    public InputDoubleConfirmPopupView setHideSecondConfirm(boolean hideSecondConfirm) {
        this.hideSecondConfirm = hideSecondConfirm;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        et_input=findViewById(R.id.et_input);
        // Forces the field to show no matter what visibility the layout gives it.
        et_input.setVisibility(VISIBLE);
        if(!TextUtils.isEmpty(inputContent)){
            et_input.setText(inputContent);
            et_input.setSelection(inputContent.length());
        }
        XPopupUtils.setCursorDrawableColor(et_input, XPopup.getPrimaryColor());
        findViewById(R.id.tv_sure).setOnClickListener(this);
        TextView tvSecond = findViewById(R.id.tv_second);
        // When hidden, the second button also gets no click handler.
        if (hideSecondConfirm) {
            tvSecond.setVisibility(GONE);
        } else {
            tvSecond.setVisibility(VISIBLE);
            tvSecond.setOnClickListener(this);
        }
        findViewById(R.id.iv_delete).setOnClickListener(this);
    }

    public void setListener(OnInputConfirmListener sureConfirmListener, OnInputConfirmListener secondConfirmListener) {
        this.sureConfirmListener = sureConfirmListener;
        this.secondConfirmListener = secondConfirmListener;
    }

    public EditText getEditText() {
        return et_input;
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; this method then dispatches on the view id.
        super.onClick(v);
        if (v.getId() == R.id.tv_sure) {
            if (sureConfirmListener != null) {
                // The text is trimmed, so "  abc " is sent as "abc" and a blank field is sent as
                // "".
                sureConfirmListener.onConfirm(getEditText().getText().toString().trim());
            }
            if (popupInfo.autoDismiss) dismiss();
        } else if (v.getId() == R.id.tv_second) {
            if (secondConfirmListener != null) {
                secondConfirmListener.onConfirm(getEditText().getText().toString().trim());
            }
            if (popupInfo.autoDismiss) dismiss();
        } else if (v.getId() == R.id.iv_delete){
            // Closes the popup without calling either listener, regardless of autoDismiss.
            dismiss();
        }
    }
}
