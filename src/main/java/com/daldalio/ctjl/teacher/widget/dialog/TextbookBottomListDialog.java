/*
 * Shows a bottom sheet that lists textbooks in a vertical RecyclerView and reports the one the
 * user taps. The list and the current mark live in a private adapter. setDataList and setSelected
 * feed that adapter, and each tap goes through the click handler, which marks the item through
 * setSelected, calls the OnTextbookSelectListener and then closes the sheet if the popup is set to
 * auto-dismiss. The sheet's height is bounded by fractions of the screen height, and both
 * fractions are larger in landscape.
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
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.Textbook;

import java.util.List;

public class TextbookBottomListDialog extends BottomPopupView {
    /**
     * The adapter is created with the dialog, so setDataList and setSelected can be called before
     * the views are built. Rows read the adapter's state only when they are bound.
     */
    private TextbookDialogAdapter adapter = new TextbookDialogAdapter();
    private Textbook selected = null;
    private OnTextbookSelectListener selectListener;
    RecyclerView recyclerView;

    public TextbookBottomListDialog(@NonNull Context context) {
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
                // The bounds check and the null check below guard against a stale position. When
                // either fails nothing is selected, but the auto-dismiss below still runs.
                if (position >= 0 && position < TextbookBottomListDialog.this.adapter.getItemCount()) {
                    Textbook selected = TextbookBottomListDialog.this.adapter.getItemOrNull(position);
                    if (selected != null) {
                        // This goes through the adapter's toggle, so tapping the item that is
                        // already marked clears its check mark. The listener below still receives
                        // the tapped item.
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
        // The cancel icon closes the sheet without calling the select listener.
        findViewById(R.id.cancelImageView).setOnClickListener(v-> dismiss());
    }

    public TextbookBottomListDialog setDataList(List<Textbook> dataList) {
        this.adapter.setList(dataList);
        return this;
    }

    public TextbookBottomListDialog setSelectListener(OnTextbookSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public TextbookBottomListDialog setSelected(Textbook selected) {
        this.selected = selected;
        this.adapter.setSelected(selected);
        return this;
    }

    @Override
    protected int getMaxHeight() {
        // The screen counts as portrait when its height is at least its width, so a square screen
        // is portrait. On a 1000 x 2000 portrait screen the cap is 2000 * 0.6 = 1200 px; on a 2000
        // x 1000 landscape screen it is 1000 * 0.9 = 900 px.
        boolean portrait = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext());
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (portrait ? .6f : .9f));
    }
    @Override
    public int getMinimumHeight() {
        // This uses the same portrait test as the cap. A 2000 px tall portrait screen gives 800 px
        // and a 1000 px tall landscape screen gives 500 px, so the floor stays below the cap in
        // both orientations.
        boolean portrait = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext());
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (portrait ? .4f : .5f));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_bottom_textbook;
    }

    /**
     * Keeps at most one marked textbook, matched by book id plus grade id rather than by object
     * identity. A separately built Textbook with the same two ids therefore still shows as marked.
     */
    private static class TextbookDialogAdapter extends BaseQuickAdapter<Textbook, BaseViewHolder> {
        private Textbook selected;

        public TextbookDialogAdapter() {
            super(R.layout.list_item_dialog_textbook);
        }

        public void setSelected(Textbook selected) {
            // This is a toggle: a textbook whose book id and grade id both equal the current mark
            // clears it, and any other value, null included, replaces it. Every row is rebound
            // afterwards, because the old marked row and the new one may both change.
            if (this.selected != null && selected != null &&
                    this.selected.getBookId() == selected.getBookId() &&
                    this.selected.getGradeId() == selected.getGradeId()) {
                this.selected = null;
            } else {
                this.selected = selected;
            }
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, Textbook item) {
            if (item == null) {
                return;
            }
            boolean selectedItem = this.selected != null && this.selected.getBookId() == item.getBookId()
                    && this.selected.getGradeId() == item.getGradeId();
            helper.setText(R.id.bookText, item.getBookName());
            helper.setText(R.id.gradeText, item.getGradeName());
            // The check shows only for the marked row and only when its book id is positive, so an
            // entry with an id of 0 or below never shows a check, even when marked.
            helper.setVisible(R.id.checkImageView, selectedItem && item.getBookId() > 0);
        }
    }

    public interface OnTextbookSelectListener {
        void onSelected(Textbook book);
    }
}
