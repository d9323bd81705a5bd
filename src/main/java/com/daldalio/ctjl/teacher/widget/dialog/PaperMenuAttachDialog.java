/*
 * Attach popup menu whose three entries report index 0, 1 or 2 to a listener. With no listener
 * set, a tap does nothing and the menu stays open. With a listener, the menu dismisses after the
 * callback only when autoDismiss is on.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.daldalio.ctjl.teacher.R;

public class PaperMenuAttachDialog extends HorizontalAttachPopupView {

    private OnAttachMenuListener onAttachMenuListener;

    public PaperMenuAttachDialog setOnAttachMenuListener(OnAttachMenuListener onAttachMenuListener) {
        this.onAttachMenuListener = onAttachMenuListener;
        return this;
    }

    public PaperMenuAttachDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The delete entry reports index 0.
        findViewById(R.id.deleteView).setOnClickListener(v -> {
            if (onAttachMenuListener != null) {
                onAttachMenuListener.onMenuClicked(0);
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            }
        });
        // The share entry reports index 1.
        findViewById(R.id.shareView).setOnClickListener(v -> {
            if (onAttachMenuListener != null) {
                onAttachMenuListener.onMenuClicked(1);
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            }
        });
        // The rename entry reports index 2.
        findViewById(R.id.renameView).setOnClickListener(v -> {
            if (onAttachMenuListener != null) {
                onAttachMenuListener.onMenuClicked(2);
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_paper_list_menu_attach;
    }

    /**
     * menuIndex is 0 for delete, 1 for share and 2 for rename.
     */
    public interface OnAttachMenuListener {
        void onMenuClicked(int menuIndex);
    }
}
