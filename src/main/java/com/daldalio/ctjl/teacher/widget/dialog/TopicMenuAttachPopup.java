/*
 * Menu popup attached to an anchor view, offering add, topic and an optional search entry. Each
 * entry reports a fixed index to OnMenuClickListener (0 for add, 1 for topic, 2 for search) and
 * then dismisses, whether or not a listener is set. setWithSearch must be called before show,
 * because visibility is applied in initPopupContent.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.daldalio.ctjl.teacher.R;

public class TopicMenuAttachPopup extends AttachPopupView {

    private OnMenuClickListener onMenuClickListener;
    /**
     * Defaults to showing the search entry.
     */
    private boolean withSearch = true;

    public TopicMenuAttachPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        // The search row and its divider view are shown or hidden together.
        findViewById(R.id.searchItem).setVisibility(withSearch ? VISIBLE : GONE);
        findViewById(R.id.searchDividerView).setVisibility(withSearch ? VISIBLE : GONE);

        findViewById(R.id.addItem).setOnClickListener(v -> {
            if (onMenuClickListener != null) {
                onMenuClickListener.onMenuItemClicked(0);
            }
            dismiss();
        });

        findViewById(R.id.topicItem).setOnClickListener(v -> {
            if (onMenuClickListener != null) {
                onMenuClickListener.onMenuItemClicked(1);
            }
            dismiss();
        });

        findViewById(R.id.searchItem).setOnClickListener(v -> {
            if (onMenuClickListener != null) {
                onMenuClickListener.onMenuItemClicked(2);
            }
            dismiss();
        });
    }

    public TopicMenuAttachPopup setOnMenuClickListener(OnMenuClickListener onMenuClickListener) {
        this.onMenuClickListener = onMenuClickListener;

        return this;
    }

    public TopicMenuAttachPopup setWithSearch(boolean withSearch) {
        this.withSearch = withSearch;

        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_attach_popup_topic_menu;
    }

    public interface OnMenuClickListener {
        void onMenuItemClicked(int position);
    }
}
