/*
 * Drop-down popup with a partial shadow that shows one list of labels in a three-column grid with
 * single selection. The caller fills it with setDataList and, optionally, setSelected. Tapping a
 * row marks it in the inner adapter, reports it to OnLabelSelectListener, and closes the popup
 * when autoDismiss is on. Show and dismiss events go to OnShowDismissListener together with a
 * caller-supplied tag, so one listener can tell several drop-downs apart.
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

import java.util.List;

public class TopicLabelDropDownDialog extends PartShadowPopupView {

    RecyclerView recyclerView;
    private TopicLabelDialogAdapter adapter = new TopicLabelDialogAdapter();
    private OnLabelSelectListener selectListener;
    private OnShowDismissListener onShowDismissListener;
    private String tag;

    public TopicLabelDropDownDialog(@NonNull Context context, String tag) {
        super(context);
        // Content is inflated in the constructor, so the adapter and setters can be used before
        // show. The tag is assigned afterwards and is null when the one-argument constructor is
        // used.
        addInnerContent();
        this.tag = tag;
    }

    public TopicLabelDropDownDialog(@NonNull Context context) {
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
                // The position is range-checked and the item is fetched with getItemOrNull before
                // use. The dismissal below still runs when the tap hit no valid item.
                if (position >= 0 && position < TopicLabelDropDownDialog.this.adapter.getItemCount()) {
                    TopicLabel topicLabel = TopicLabelDropDownDialog.this.adapter.getItemOrNull(position);
                    if (topicLabel != null) {
                        // The highlight is refreshed before the listener runs, so the listener
                        // sees the grid already updated.
                        setSelected(topicLabel);
                        if (selectListener != null) {
                            selectListener.onSelected(topicLabel);
                        }
                    }
                }

                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public TopicLabelDropDownDialog setDataList(List<TopicLabel> dataList) {
        adapter.setList(dataList);
        return this;
    }

    public TopicLabelDropDownDialog setSelectListener(OnLabelSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public TopicLabelDropDownDialog setOnShowDismissListener(OnShowDismissListener onShowDismissListener) {
        this.onShowDismissListener = onShowDismissListener;
        return this;
    }

    public TopicLabelDropDownDialog setSelected(TopicLabel topicLabel) {
        adapter.setSelected(topicLabel);
        return this;
    }

    public TopicLabelDropDownDialog setTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    protected int getMaxHeight() {
        // In portrait (height at least width) the cap is 60% of screen height; in landscape it is
        // 90%. For example, a screen 2000 tall and 1080 wide gives 1200 px, and a landscape screen
        // 1080 tall gives 972 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext()) ? .6f : .9f));
    }

    @Override
    public int getMinimumHeight() {
        // Uses the same orientation test with 40% and 50%: 800 px for the 2000 px portrait example
        // and 540 px for 1080 px landscape.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext()) ? .4f : .5f));
    }

    @Override
    protected void onShow() {
        // The listener is called before the superclass, with true here and false in onDismiss,
        // each time paired with the tag.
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
        return R.layout.layout_dropdown_label_list;
    }

    public interface OnLabelSelectListener {
         void onSelected(TopicLabel topicLabel);
    }

    private static class TopicLabelDialogAdapter extends BaseQuickAdapter<TopicLabel, BaseViewHolder> {

        /**
         * Holds a single selection, compared by id, so a label object from elsewhere with the same
         * id still highlights the matching row; null highlights nothing.
         */
        private TopicLabel selected;

        public TopicLabelDialogAdapter() {
            super(R.layout.list_item_topic_label_select);
        }

        public void setSelected(TopicLabel item) {
            this.selected = item;
            // Rebinds every row, because neither the old nor the new selected row is tracked by
            // position.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TopicLabel item) {
            if (item == null) {
                return;
            }
            boolean isSelected = selected != null && selected.getId() == item.getId();
            holder.setText(R.id.textView, item.getLabelName());
            holder.setBackgroundResource(R.id.textView, isSelected ? R.drawable.shape_theme_radius_12 : R.drawable.shape_gray_radius_12);
        }
    }
}
