/*
 * Shows a drop-down list of knowledge points under a partial shadow and reports the one the user
 * taps. The list and the current mark live in a private adapter. setDataList and setSelected feed
 * that adapter, and each tap goes through the click handler, which marks the point through
 * setSelected, calls OnKnowledgeSelectListener and then closes the list when auto-dismiss is set.
 * Its height is bounded by the same screen-based fractions used for the textbook bottom sheet.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;

import java.util.List;

public class TopicKnowledgeDropDownDialog extends PartShadowPopupView {
    /**
     * The adapter is built with the dialog, so data and a preselected point can be set before the
     * views exist.
     */
    private TopicKnowledgeDialogAdapter adapter = new TopicKnowledgeDialogAdapter();
    private KnowledgePoint selected = null;
    private OnKnowledgeSelectListener selectListener;
    RecyclerView recyclerView;

    public TopicKnowledgeDropDownDialog(@NonNull Context context) {
        super(context);
        addInnerContent();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A position outside the list or a null item selects nothing, yet the list still
                // closes if auto-dismiss is set.
                if (position >= 0 && position < TopicKnowledgeDropDownDialog.this.adapter.getItemCount()) {
                    KnowledgePoint selected = TopicKnowledgeDropDownDialog.this.adapter.getItemOrNull(position);
                    if (selected != null) {
                        // This goes through the adapter's toggle, so tapping the point that is
                        // already marked clears its check. The listener still receives that point.
                        setSelected(selected);
                        if (selectListener != null) {
                            selectListener.onSelected(selected);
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

    public TopicKnowledgeDropDownDialog setDataList(List<KnowledgePoint> dataList) {
        this.adapter.setList(dataList);
        return this;
    }

    public TopicKnowledgeDropDownDialog setSelectListener(OnKnowledgeSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public TopicKnowledgeDropDownDialog setSelected(KnowledgePoint selected) {
        this.selected = selected;
        this.adapter.setSelected(selected);
        return this;
    }

    @Override
    protected int getMaxHeight() {
        boolean portrait = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext());
        // Portrait means the height is at least the width. A 2000 px tall portrait screen caps at
        // 1200 px, and a 1000 px tall landscape screen caps at 900 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (portrait ? .6f : .9f));
    }
    @Override
    public int getMinimumHeight() {
        boolean portrait = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext());
        // The floor is 40% of the screen height in portrait and 50% in landscape, for example 800
        // px and 500 px for the screens above.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (portrait ? .4f : .5f));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dropdown_label_list;
    }

    /**
     * Holds at most one marked point, matched by id.
     */
    private static class TopicKnowledgeDialogAdapter extends BaseQuickAdapter<KnowledgePoint, BaseViewHolder> {
        private KnowledgePoint selected;

        public TopicKnowledgeDialogAdapter() {
            super(R.layout.list_item_dialog_label);
        }

        public void setSelected(KnowledgePoint selected) {
            // Passing a point with the same id as the mark clears the mark. Anything else, null
            // included, becomes the mark, and all rows are rebound.
            if (this.selected != null && selected != null &&
                    this.selected.getId() == selected.getId()) {
                this.selected = null;
            } else {
                this.selected = selected;
            }
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, KnowledgePoint item) {
            if (item == null) {
                return;
            }
            boolean selectedItem = this.selected != null && this.selected.getId() == item.getId();
            helper.setText(R.id.contentText, item.getKnowledgeName());
            // Resource id 0 clears the image, so unmarked rows and points with an id of 0 or below
            // show no check.
            helper.setImageResource(R.id.checkImageView, selectedItem && item.getId() > 0
                    ? R.drawable.ic_checked_theme : 0);
        }
    }

    public interface OnKnowledgeSelectListener {
        void onSelected(KnowledgePoint knowledge);
    }
}
