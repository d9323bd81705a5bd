/*
 * Popup attached to an anchor view that offers three filter types; tapping one reports its code to
 * the listener and closes the popup.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;
import com.daldalio.ctjl.teacher.R;

public class TeacherTopicFilterTypeAttachPopup extends AttachPopupView {
    private OnFilterTypeListener onFilterTypeListener;

    public TeacherTopicFilterTypeAttachPopup(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Codes are fixed per item: myInputItem gives 0, myEliteItem 1, workmateInputItem 2. The
        // popup closes even when no listener is set.
        findViewById(R.id.myInputItem).setOnClickListener(v -> {
            if (onFilterTypeListener != null) {
                onFilterTypeListener.onFilterTypeClicked(0);
            }

            dismiss();
        });

        findViewById(R.id.myEliteItem).setOnClickListener(v -> {
            if (onFilterTypeListener != null) {
                onFilterTypeListener.onFilterTypeClicked(1);
            }
            dismiss();
        });

        findViewById(R.id.workmateInputItem).setOnClickListener(v -> {
            if (onFilterTypeListener != null) {
                onFilterTypeListener.onFilterTypeClicked(2);
            }
            dismiss();
        });
    }

    /**
     * Read at click time, so it may be set before or after initPopupContent runs.
     */
    public TeacherTopicFilterTypeAttachPopup setOnFilterTypeListener(OnFilterTypeListener onFilterTypeListener) {
        this.onFilterTypeListener = onFilterTypeListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_attach_popup_teacher_topic_filter_type;
    }

    public interface OnFilterTypeListener {
        void onFilterTypeClicked(int selectedType);
    }
}
