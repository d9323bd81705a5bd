/*
 * Bottom popup offering two actions, push to parent and share to WeChat. Each tap first calls the
 * matching OnShareListener method if one is set, then closes the popup only when the popup's
 * autoDismiss option is on.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.daldalio.ctjl.teacher.R;

/**
 * 底部分享弹窗
 */
public class ShareBottomDialog extends BottomPopupView {

    private OnShareListener onShareListener;

    public ShareBottomDialog setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
        return this;
    }

    public ShareBottomDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.pushParentLayout).setOnClickListener(v -> {
            if (onShareListener != null)
                onShareListener.onPushParent();
            // With autoDismiss off the popup stays open, and the caller must dismiss it.
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });

        findViewById(R.id.shareWeChatLayout).setOnClickListener(v -> {
            if (onShareListener != null) {
                onShareListener.onWeChatShare();
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_share;
    }

    public interface OnShareListener {
        void onPushParent();

        void onWeChatShare();
    }
}
