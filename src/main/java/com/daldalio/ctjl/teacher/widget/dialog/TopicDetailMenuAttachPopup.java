/*
 * Shows a small menu popup anchored to a view. Its one delete entry reports index 0 to
 * OnMenuClickListener and then closes the popup.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.daldalio.ctjl.teacher.R;

public class TopicDetailMenuAttachPopup extends AttachPopupView {
    private OnMenuClickListener onMenuClickListener;

    public TopicDetailMenuAttachPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.deleteItem).setOnClickListener(v-> {
            if (onMenuClickListener != null) {
                onMenuClickListener.onMenuItemClicked(0);
            }
            // Closes after every click, whether or not a listener is set and regardless of the
            // auto-dismiss setting.
            dismiss();
        });
    }

    public TopicDetailMenuAttachPopup setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_attach_popup_topic_detail_menu;
    }

    public interface OnMenuClickListener {
        void onMenuItemClicked(int position);
    }
}
