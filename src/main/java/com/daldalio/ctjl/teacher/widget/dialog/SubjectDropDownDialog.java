/*
 * Shows a drop-down panel with a partial shadow that holds SubjectStat entries as a three-column
 * grid of labels, and reports the tapped entry to an OnSubjectSelectListener. The setters return
 * the dialog for chaining. The adapter exists from construction, so the list and the highlight can
 * be set before initPopupContent attaches it to the RecyclerView. A tap highlights that subject,
 * notifies the listener and dismisses the panel when autoDismiss is set. A caller-supplied tag
 * goes to an OnShowDismissListener each time the panel opens or closes, so a single listener can
 * tell several drop-downs apart.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.SubjectStat;

import java.util.List;

public class SubjectDropDownDialog extends PartShadowPopupView {

    private SubjectDialogAdapter adapter = new SubjectDialogAdapter();

    private OnSubjectSelectListener selectListener;

    private OnShowDismissListener onShowDismissListener;

    public SubjectDropDownDialog(Context context) {
        // This delegates with a null tag, so show and dismiss callbacks report null until setTag
        // is called.
        this(context, null);
    }

    public SubjectDropDownDialog(Context context, String tag) {
        super(context);
        addInnerContent();
        // tag is declared further down without an initializer, so the value assigned here stays
        // until setTag replaces it.
        this.tag = tag;
    }

    RecyclerView recyclerView;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        recyclerView = findViewById(R.id.recyclerView);
        // With three columns, a list of 7 subjects fills rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(manager);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Out-of-range or null items skip only the selection and the notification; the
                // autoDismiss check below still runs.
                if (position >= 0 && position < SubjectDropDownDialog.this.adapter.getItemCount()) {
                    SubjectStat bank = SubjectDropDownDialog.this.adapter.getItemOrNull(position);
                    if (bank != null) {
                        // This adapter does not toggle, unlike the bottom-list one, so tapping the
                        // highlighted subject again keeps it highlighted and the listener still
                        // fires.
                        setSelected(bank);
                        if (selectListener != null)
                            selectListener.onSelected(bank);
                    }
                }
                if (popupInfo.autoDismiss) {
                    dismiss();
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public SubjectDropDownDialog setDataList(List<SubjectStat> dataList) {
        adapter.setList(dataList);
        return this;
    }

    public SubjectDropDownDialog setSelectListener(OnSubjectSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public SubjectDropDownDialog setOnShowDismissListener(OnShowDismissListener onShowDismissListener) {
        this.onShowDismissListener = onShowDismissListener;
        return this;
    }

    public SubjectDropDownDialog setSelected(SubjectStat bank) {
        adapter.setSelected(bank);
        return this;
    }

    /**
     * Later show and dismiss callbacks report the new tag, so the same panel can be reused for a
     * different source between showings.
     */
    public SubjectDropDownDialog setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public interface OnSubjectSelectListener {
        void onSelected(SubjectStat bank);
    }

    @Override
    protected int getMaxHeight() {
        boolean isVertical = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext());
        // Portrait means height at least equal to width. A 1080x2000 screen allows at most 1200
        // px; a 2000x1080 screen allows 972 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (isVertical ? .6f : .9f));
    }

    @Override
    public int getMinimumHeight() {
        boolean isVertical = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext());
        // Minimums on the same screens are 2000*0.4 = 800 px in portrait and 1080*0.5 = 540 px in
        // landscape.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (isVertical ? .4f : .5f));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dropdown_label_list;
    }

    @Override
    protected void onShow() {
        // The listener hears true with the current tag before the base popup's own show handling
        // runs.
        if (onShowDismissListener != null)
            onShowDismissListener.onShowOrDismiss(true, tag);
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        // This mirrors onShow with false, so each showing gives the listener a true/false pair
        // with the same tag unless setTag was called in between.
        if (onShowDismissListener != null)
            onShowDismissListener.onShowOrDismiss(false, tag);
        super.onDismiss();
    }

    private String tag;

    private static class SubjectDialogAdapter extends BaseQuickAdapter<SubjectStat, BaseViewHolder> {

        private SubjectStat selected;

        public SubjectDialogAdapter() {
            super(R.layout.list_item_topic_label_select);
        }

        public void setSelected(SubjectStat bank) {
            // convert matches cells by subject id, so a different object with the same id
            // highlights the same cell, and null clears every highlight.
            selected = bank;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder holder, SubjectStat item) {
            if (item == null) return;
            boolean isSelected = selected != null && selected.getSubjectId() == item.getSubjectId();
            holder.setText(R.id.textView, item.getSubjectName());
            // Every cell is given one of the two backgrounds on each bind, so a recycled view
            // never keeps a stale highlight from another subject.
            holder.setBackgroundResource(R.id.textView, isSelected ? R.drawable.shape_theme_radius_12 : R.drawable.shape_gray_radius_12);
        }
    }
}
