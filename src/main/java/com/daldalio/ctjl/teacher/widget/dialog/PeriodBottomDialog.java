/*
 * A bottom sheet listing periods from a string-array resource in a three-column grid. Tapping an
 * item stores it and highlights it by id. The confirm button passes the stored period to the
 * result listener and dismisses. If nothing has been chosen, confirm shows a toast and keeps the
 * sheet open. An optional subtitle replaces the layout's text only when it is non-empty.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.Period;

import java.util.ArrayList;
import java.util.List;

public class PeriodBottomDialog extends BottomPopupView {

    /**
     * Created at construction, so it already exists when onCreate fills and attaches it.
     */
    private PeriodDialogAdapter periodAdapter = new PeriodDialogAdapter();
    private RecyclerView periodRecyclerView;
    private Period selectedPeriod = null;
    private OnPeriodResultListener onPeriodResultListener;
    private TextView periodSubTitleText;
    /**
     * The empty default means the layout's own subtitle text is left in place.
     */
    private String periodSubTitle = "";

    public PeriodBottomDialog(Context context) {
        super(context);
    }

    public PeriodBottomDialog(Context context, String periodSubTitle) {
        super(context);
        this.periodSubTitle = periodSubTitle;
    }

    public PeriodBottomDialog setOnPeriodResultListener(OnPeriodResultListener onPeriodResultListener) {
        this.onPeriodResultListener = onPeriodResultListener;
        return this;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        periodSubTitleText = findViewById(R.id.periodSubTitleText);
        periodRecyclerView = findViewById(R.id.periodRecyclerView);
        if (!TextUtils.isEmpty(periodSubTitle)) {
            periodSubTitleText.setText(periodSubTitle);
        }
        setData();

        findViewById(R.id.sureText).setOnClickListener(view -> {
            // Confirming without a choice shows a toast and returns without dismissing or calling
            // the listener.
            if (selectedPeriod == null) {
                ToastUtil.showToast(getContext(), "请选择所属学段");
                return;
            }
            if (onPeriodResultListener != null) {
                onPeriodResultListener.onResult(selectedPeriod);
            }
            dismiss();
        });
    }

    private void setData() {
        String[] periodNames = getContext().getResources().getStringArray(R.array.periods);
        List<Period> periodList = new ArrayList<>();
        // Ids are the array index plus one, so the first name gets id 1 and the third gets id 3;
        // the adapter compares against these ids.
        for (int i = 0; i < periodNames.length; i++) {
            periodList.add(new Period(i + 1, periodNames[i]));
        }
        periodAdapter.setList(periodList);
        periodRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        periodRecyclerView.setAdapter(periodAdapter);
        periodAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItemOrNull returns null for a position outside the list, and the tap is then
            // ignored.
            Period item = periodAdapter.getItemOrNull(position);
            if (item == null) {
                return;
            }
            selectedPeriod = item;
            // The highlight follows the period id rather than the position, and the rebind clears
            // the previous highlight.
            periodAdapter.setSelected(item.getPeriodId());
        });
    }

    @Override
    protected int getMaxHeight() {
        // The screen counts as portrait when its height is at least its width. At 1920 by 1080 the
        // cap is 0.6 × 1920 = 1152 px; in landscape with a height of 1080 it is 0.9 × 1080 = 972
        // px, and the cast truncates any fraction.
        boolean isPortrait = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext());
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (isPortrait ? 0.6f : 0.9f));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_period;
    }

    public interface OnPeriodResultListener {
        void onResult(Period period);
    }

    private static class PeriodDialogAdapter extends BaseQuickAdapter<Period, BaseViewHolder> {
        /**
         * -1 never equals an id, because ids start at 1, so nothing is highlighted until the first
         * tap.
         */
        private long selected = -1;

        public PeriodDialogAdapter() {
            super(R.layout.list_item_period_dialog);
        }

        public long getSelected() {
            return selected;
        }

        public void setSelected(long selected) {
            this.selected = selected;
            notifyDataSetChanged();
        }

        @Override
        protected void convert(BaseViewHolder holder, Period item) {
            if (item == null) {
                return;
            }
            // Selection is matched by id, so each id gets the theme background and every other
            // item the gray one.
            boolean isSelected = item.getPeriodId() == selected;
            holder.setText(R.id.textView, item.getPeriodName());
            holder.setBackgroundResource(R.id.textView,
                    isSelected? R.drawable.shape_theme_radius_12 : R.drawable.shape_gray_radius_12);
        }
    }
}
