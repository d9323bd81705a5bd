/*
 * Binds TopicLabel items to rows of a single-select label list. convert draws each row and
 * highlights the one whose id equals the stored selection. A row tap stores that item, redraws
 * every row through notifyDataSetChanged, then passes the new selection to the listener if one is
 * set. setSelected called from outside redraws the same way but does not call the listener.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.topic.TopicLabel;

/**
 * 标签选择列表适配器
 */
public class TopicLabelSelectAdapter extends BaseQuickAdapter<TopicLabel, BaseViewHolder> {
    private OnLabelSelectedListener onLabelSelectedListener;
    /**
     * Compared by id rather than by reference, so an item with the same id from a reloaded list
     * still shows as selected; null means no row is highlighted.
     */
    private TopicLabel selected = null;
    /**
     * Text size in px of the label as inflated from the layout, read before any row is shrunk.
     */
    private Float defaultTextSizePx = null;

    public TopicLabelSelectAdapter() {
        super(R.layout.list_item_topic_label_select);
    }

    public OnLabelSelectedListener getOnLabelSelectedListener() {
        return onLabelSelectedListener;
    }

    public void setOnLabelSelectedListener(OnLabelSelectedListener onLabelSelectedListener) {
        this.onLabelSelectedListener = onLabelSelectedListener;
    }

    public TopicLabel getSelected() {
        return selected;
    }

    public void setSelected(TopicLabel selected) {
        this.selected = selected;
        // Rebinds every row because both the previously selected row and the new one need their
        // backgrounds changed.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TopicLabel item) {
        if (item == null) {
            return;
        }
        boolean isSelected = selected != null && selected.getId() == item.getId();

        String labelName = item.getLabelName();
        TextView textView = holder.getView(R.id.textView);
        // Captured once from the first bound view, before any setTextSize call here, so short
        // labels on recycled rows can be set back to the layout size.
        if (defaultTextSizePx == null) {
            defaultTextSizePx = textView.getTextSize();
        }
        // length() counts chars: a 5-character name gets 13sp, while a 4-character name keeps the
        // layout size.
        if (labelName != null && labelName.length() > 4) {
            //四个字以上比较长，设置小一号
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSizePx);
        }

        holder.setText(R.id.textView, item.getLabelName());
        holder.setBackgroundResource(R.id.textView, isSelected ? R.drawable.shape_theme_radius_12 : R.drawable.shape_gray_radius_12);
        // The click listener is set again on every bind and captures this row's current item, so a
        // recycled row reports the label it now shows.
        holder.itemView.setOnClickListener(view -> {
            setSelected(item);
            if (getOnLabelSelectedListener() != null) {
                onLabelSelectedListener.onLabelSelected(getSelected());
            }
        });
    }

    /**
     * 选择回调
     */
    public interface OnLabelSelectedListener {
        void onLabelSelected(TopicLabel label);
    }
}
