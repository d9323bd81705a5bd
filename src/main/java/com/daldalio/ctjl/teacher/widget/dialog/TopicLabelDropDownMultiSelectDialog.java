/*
 * Multi-select variant of the label drop-down: a three-column grid in which each tap toggles a
 * label in or out of a selection map keyed by label id. Nothing is reported on tap. The reset
 * button clears the map, and the confirm button passes the selected ids to OnLabelSelectListener
 * and always dismisses. setSelectedIds matches ids against the rows already loaded, so it has to
 * follow setDataList. Show and dismiss are reported with the tag, following the same pattern as
 * the single-select drop-down.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TopicLabelDropDownMultiSelectDialog extends PartShadowPopupView {

    RecyclerView recyclerView;
    private TopicLabelDialogAdapter adapter = new TopicLabelDialogAdapter();
    private OnLabelSelectListener selectListener;
    private OnShowDismissListener onShowDismissListener;
    private String tag;

    public TopicLabelDropDownMultiSelectDialog(@NonNull Context context, String tag) {
        super(context);
        // Inflating here lets setDataList and setSelectedIds reach the adapter before show.
        addInnerContent();
        this.tag = tag;
    }

    public TopicLabelDropDownMultiSelectDialog(@NonNull Context context) {
        this(context, null);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A valid tap only toggles the selection; the popup stays open and no listener
                // fires until confirm.
                if (position >= 0 && position < TopicLabelDropDownMultiSelectDialog.this.adapter.getItemCount()) {
                    TopicLabel topicLabel = TopicLabelDropDownMultiSelectDialog.this.adapter.getItemOrNull(position);
                    if (topicLabel != null) {
                        TopicLabelDropDownMultiSelectDialog.this.adapter.setSelected(topicLabel);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);

        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            if (adapter != null) {
                // Reset only clears the highlights; the listener hears nothing until confirm.
                adapter.clearSelected();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (adapter != null && selectListener != null) {
                // The ids are copied into a new list, so the listener does not hold the live map's
                // key set. Their order follows HashMap iteration, not grid order, and an empty
                // selection yields an empty list.
                Set<Long> keys = adapter.getSelected().keySet();
                List<Long> ids = new ArrayList<>(keys);
                selectListener.onSelected(ids);
            }
            // Dismisses whether or not a listener is set, without consulting autoDismiss.
            dismiss();
        });
    }

    public TopicLabelDropDownMultiSelectDialog setDataList(List<TopicLabel> dataList) {
        adapter.setList(dataList);
        return this;
    }

    public TopicLabelDropDownMultiSelectDialog setSelectedIds(List<Long> ids) {
        adapter.setSelectedIds(ids);
        return this;
    }

    public TopicLabelDropDownMultiSelectDialog setSelectListener(OnLabelSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public TopicLabelDropDownMultiSelectDialog setOnShowDismissListener(OnShowDismissListener onShowDismissListener) {
        this.onShowDismissListener = onShowDismissListener;
        return this;
    }

    public TopicLabelDropDownMultiSelectDialog setTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    protected int getMaxHeight() {
        // Uses the same sizing rule as the single-select drop-down: the maximum is 60% of screen
        // height in portrait and 90% in landscape, and the minimum below is 40% and 50%.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext()) ? .6f : .9f));
    }

    @Override
    public int getMinimumHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext()) ? .4f : .5f));
    }

    @Override
    protected void onShow() {
        if (onShowDismissListener != null) {
            onShowDismissListener.onShowOrDismiss(true, tag);
        }
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        if (onShowDismissListener != null) {
            onShowDismissListener.onShowOrDismiss(false, tag);
        }
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dropdown_label_list_multi;
    }

    public interface OnLabelSelectListener {
         void onSelected(List<Long> item);
    }

    private static class TopicLabelDialogAdapter extends BaseQuickAdapter<TopicLabel, BaseViewHolder> {

        /**
         * Keyed by label id, so toggling and highlight checks are id-based and each id appears at
         * most once.
         */
        private Map<Long, TopicLabel> selectedMap = new HashMap<>();

        public TopicLabelDialogAdapter() {
            super(R.layout.list_item_topic_label_select);
        }

        public void setSelected(TopicLabel item) {
            // Works as a toggle: tapping an already selected id removes it, and any other id is
            // added. For example, taps on ids 5, 7 and 5 leave only 7 selected.
            if (item != null && selectedMap.containsKey(item.getId())) {
                selectedMap.remove(item.getId());
            } else {
                selectedMap.put(item.getId(), item);
            }
            notifyDataSetChanged();
        }

        public void setSelectedIds(List<Long> ids) {
            // Replaces the previous selection; ids missing from the current rows are dropped, so
            // calling this before setDataList selects nothing.
            selectedMap.clear();
            for (TopicLabel item : getData()) {
                if (item != null && ids != null) {
                    if (ids.contains(item.getId())) {
                        selectedMap.put(item.getId(), item);
                    }
                }
            }

            notifyDataSetChanged();
        }

        public void clearSelected() {
            if (selectedMap != null) {
                selectedMap.clear();
            }
            notifyDataSetChanged();
        }

        public Map<Long, TopicLabel> getSelected() {
            // Returns the live map, not a copy; the confirm handler copies its keys before passing
            // them on.
            return selectedMap;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TopicLabel item) {
            if (item == null) {
                return;
            }

            // The highlight is derived from the map on every bind, which is why each change to the
            // map is followed by notifyDataSetChanged.
            boolean isSelected = selectedMap.containsKey(item.getId());
            holder.setText(R.id.textView, item.getLabelName());
            holder.setBackgroundResource(R.id.textView, isSelected ? R.drawable.shape_theme_radius_12 : R.drawable.shape_gray_radius_12);
        }
    }
}
