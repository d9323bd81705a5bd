/*
 * Shows a bottom sheet that lists SubjectStat entries in a vertical list and reports the tapped
 * entry to an OnSubjectSelectListener. Callers chain setDataList, setSelected and
 * setSelectListener, each of which returns the dialog. The adapter is created along with the
 * dialog, so data and a highlight set before initPopupContent runs are kept and appear once the
 * adapter is attached. A tap updates the adapter's highlight, notifies the listener and closes the
 * sheet when the popup's autoDismiss flag is set.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.SubjectStat;

import java.util.List;

public class SubjectBottomListDialog extends BottomPopupView {

    private SubjectDialogAdapter adapter = new SubjectDialogAdapter();

    private OnSubjectSelectListener selectListener;

    private SubjectStat selected = null;

    public SubjectBottomListDialog(Context context) {
        super(context);
        // addInnerContent inflates the layout from getImplLayoutId into the popup, which is what
        // lets initPopupContent find the list and the cancel icon.
        addInnerContent();
    }

    RecyclerView recyclerView;

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        // The callback's own adapter parameter shadows the field, so the field is reached through
        // SubjectBottomListDialog.this.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The range and null checks only guard the selection and the notification; the
                // autoDismiss check below runs for every tap.
                if (position >= 0 && position < SubjectBottomListDialog.this.adapter.getItemCount()) {
                    SubjectStat bank = SubjectBottomListDialog.this.adapter.getItemOrNull(position);
                    if (bank != null) {
                        // This goes through the adapter's toggle, so tapping the subject that is
                        // already highlighted clears the highlight, yet the listener still
                        // receives that subject.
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
        // The cancel icon closes the sheet without calling the select listener.
        findViewById(R.id.cancelImageView).setOnClickListener(view-> dismiss());
    }

    public SubjectBottomListDialog setDataList(List<SubjectStat> dataList) {
        adapter.setList(dataList);
        return this;
    }

    public SubjectBottomListDialog setSelectListener(OnSubjectSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public SubjectBottomListDialog setSelected(SubjectStat bank) {
        this.selected = bank;
        adapter.setSelected(bank);
        return this;
    }

    public interface OnSubjectSelectListener {
        void onSelected(SubjectStat bank);
    }

    @Override
    protected int getMaxHeight() {
        // A height at least equal to the width counts as portrait. On a 1080x2000 screen the
        // maximum is 2000*0.6 = 1200 px; on a 2000x1080 screen it is 1080*0.9 = 972 px.
        boolean isVertical = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext());
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (isVertical ? .6f : .9f));
    }

    @Override
    public int getMinimumHeight() {
        boolean isVertical = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext());
        // This uses the same orientation test as getMaxHeight. The portrait 1080x2000 screen gives
        // a minimum of 800 px and the landscape 2000x1080 screen gives 540 px.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (isVertical ? .4f : .5f));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_bottom_subject;
    }

    private static class SubjectDialogAdapter extends BaseQuickAdapter<SubjectStat, BaseViewHolder> {

        private SubjectStat selected;

        public SubjectDialogAdapter() {
            super(R.layout.list_item_dialog_subject);
        }

        // Selecting the already selected subject again clears the selection
        public void setSelected(SubjectStat bank) {
            // Matching is by subject id rather than by object, so a different SubjectStat with the
            // same id still toggles off. A null argument always clears the highlight.
            if (selected != null && bank != null && selected.getSubjectId() == bank.getSubjectId())
                selected = null;
            else
                selected = bank;
            // Every row is redrawn because the old and new highlighted rows are not tracked by
            // position.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder holder, SubjectStat item) {
            if (item == null) return;
            boolean isSelected = selected != null && selected.getSubjectId() == item.getSubjectId();
            holder.setText(R.id.contentText, item.getSubjectName());
            // The check mark shows only for a positive subject id, so an entry with id zero or
            // below stays unmarked even when it is the selected one.
            holder.setVisible(R.id.checkImageView, isSelected && item.getSubjectId() > 0);
        }
    }
}
