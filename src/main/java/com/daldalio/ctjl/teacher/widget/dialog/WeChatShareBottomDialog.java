/*
 * A bottom popup offering two WeChat targets. Each tap tells the OnWeChatShareListener whether
 * moments was chosen and then closes the popup if autoDismiss is set. The listener is optional,
 * and dismissal does not depend on it.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.daldalio.ctjl.teacher.R;

/**
 * 微信分享的选择弹出框
 */
public class WeChatShareBottomDialog extends BottomPopupView {

    /**
     * May stay null, in which case taps only dismiss.
     */
    private OnWeChatShareListener onWeChatShareListener;

    public WeChatShareBottomDialog setOnWeChatShareListener(OnWeChatShareListener onWeChatShareListener) {
        this.onWeChatShareListener = onWeChatShareListener;
        return this;
    }

    public WeChatShareBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        // Click handlers are attached after super has set up the content, so the layout views can
        // be found.
        super.initPopupContent();
        findViewById(R.id.shareFriendLayout).setOnClickListener((View v) -> {
            if (onWeChatShareListener != null) {
                // false selects a friend chat, as the interface documents.
                onWeChatShareListener.onWeChatShare(false);
            }
            // Dismisses whether or not a listener was set.
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
        findViewById(R.id.shareMomentsLayout).setOnClickListener((View v) -> {
            if (onWeChatShareListener != null) {
                // true selects moments.
                onWeChatShareListener.onWeChatShare(true);
            }
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_wechat_share;
    }

    /**
     * 微信分享监听器
     */
    public interface OnWeChatShareListener {

        /**
         * 微信分享
         *
         * @param shareToMoments 分享到朋友圈，如果是false的话，则是分享给微信朋友
         */
        void onWeChatShare(boolean shareToMoments);

    }


}
