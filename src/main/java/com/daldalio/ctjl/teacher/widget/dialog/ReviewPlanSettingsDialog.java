/*
 * Bottom popup for choosing which day offsets a subject's review plan uses, editing the
 * comma-separated plan string held in a ReviewPlanConfig. The adapter keeps the chosen day strings
 * in a set. initPopupContent seeds that set from the config's plan string, and each row tap
 * toggles one day and refreshes the tip. Submit writes the numerically sorted selection back into
 * the same config object before passing it to the listener. Both the tip and each row's ordinal
 * come from that sorted selection.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.common.base.Joiner;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.ReviewPlanConfig;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

public class ReviewPlanSettingsDialog extends BottomPopupView {

    private TextView titleTextView;
    private TextView tipTextView;
    RecyclerView recyclerView;
    private TextView submitTextView;
    private ReviewPlanSettingsDialogAdapter adapter = new ReviewPlanSettingsDialogAdapter();
    private OnSettingsResultListener onSettingsResultListener;
    /**
     * The same object is edited in place on submit and handed back through the listener.
     */
    private ReviewPlanConfig reviewPlanConfig;

    public ReviewPlanSettingsDialog(@NonNull Context context, ReviewPlanConfig reviewPlanConfig) {
        super(context);
        this.reviewPlanConfig = reviewPlanConfig;
        addInnerContent();
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        titleTextView = findViewById(R.id.titleText);
        tipTextView = findViewById(R.id.tipText);
        submitTextView = findViewById(R.id.submitText);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position < 0 || position >= ReviewPlanSettingsDialog.this.adapter.getItemCount()) {
                    return;
                }
                String item = ReviewPlanSettingsDialog.this.adapter.getItemOrNull(position);
                if (item == null) {
                    return;
                }
                // The adapter redraws all rows itself. The tip is refreshed afterwards because its
                // last day and count change too.
                ReviewPlanSettingsDialog.this.adapter.setItemSelected(item);
                updateConfigView();
            }
        });
        recyclerView.setAdapter(adapter);

        // Without a config, or with a blank plan string, the title and tip keep the layout's text
        // and nothing is preselected.
        if (reviewPlanConfig != null && !StringUtil.isTrimEmpty(reviewPlanConfig.getReviewPlanStr())) {
            titleTextView.setText(getContext().getString(R.string.set_subject_review_plan_config, reviewPlanConfig.getSubjectName()));
            String[] days = reviewPlanConfig.getReviewPlanStr().split(",");
            if (days != null && days.length > 0) {
                // Values are taken as split, without trimming, and need not appear in the list;
                // such values still count in the tip and are written back on submit.
                adapter.setSelected(days);
            }
            updateConfigView();
        }

        findViewById(R.id.cancelImageView).setOnClickListener(view -> dismiss());
        submitTextView.setOnClickListener(view -> {
            if (reviewPlanConfig != null && adapter != null && onSettingsResultListener != null) {
                List<String> selectedDays = adapter.getSelected();
                // Selecting days 7, 1 and 3 writes the plan string 1,3,7, since getSelected sorts
                // numerically.
                String reviewPlanStr = Joiner.on(",").join(selectedDays);
                reviewPlanConfig.setReviewPlanStr(reviewPlanStr);
                onSettingsResultListener.onResult(reviewPlanConfig);
            }
            // The popup is dismissed even when no config or listener is set.
            if (popupInfo.autoDismiss) {
                dismiss();
            }
        });
    }

    /**
     * With days 1, 3 and 7 chosen, the tip gets last day 7 and count 3. With none chosen, submit
     * is disabled and the tip gets 0 and 0.
     */
    private void updateConfigView() {
        List<String> selectedDays = adapter.getSelected();
        boolean invalid = selectedDays == null || selectedDays.isEmpty();
        submitTextView.setEnabled(!invalid);
        String lastDay =  invalid ? "0" :  selectedDays.get(selectedDays.size() - 1);
        int times = invalid ? 0 :  selectedDays.size();
        String tipStr = getContext().getString(R.string.review_plan_settings_desc_, lastDay, times);
        tipTextView.setText(tipStr);
    }

    public ReviewPlanSettingsDialog setDataList(List<String> dataList) {
        this.adapter.setList(dataList);
        return this;
    }

    public ReviewPlanSettingsDialog setOnSettingsResultListener(OnSettingsResultListener onSettingsResultListener) {
        this.onSettingsResultListener = onSettingsResultListener;
        return this;
    }

    @Override
    protected int getMaxHeight() {
        // A height at least equal to the width counts as portrait; on a portrait screen 2000 tall,
        // the popup is capped at 1500.
        boolean isPortrait = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext());
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (isPortrait ? 0.75f : 0.9f));
    }

    @Override
    public int getMinimumHeight() {
        boolean isPortrait = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext());
        // On that same 2000-tall portrait screen, the popup is at least 800 tall; in landscape the
        // minimum is half the height.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (isPortrait ? 0.4f : 0.5f));
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_review_plan_settings;
    }

    public interface OnSettingsResultListener {
        void onResult(ReviewPlanConfig reviewPlanConfig);
    }

    private static class ReviewPlanSettingsDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        /**
         * Holds the chosen day strings. Order comes only from getSelected, and the set can hold
         * values that are not in the list.
         */
        private HashSet<String> selectedSet = new HashSet<>();

        public ReviewPlanSettingsDialogAdapter() {
            super(R.layout.list_item_review_plan_settings_dialog);
        }

        public void setSelected(String[] data) {
            selectedSet.clear();
            if (data != null) {
                selectedSet.addAll(Arrays.asList(data));
            }
        }

        public void setItemSelected(String item) {
            if (item == null) {
                return;
            }
            if (selectedSet.contains(item)) {
                selectedSet.remove(item);
            } else {
                selectedSet.add(item);
            }
            // Every row is rebound because toggling one day shifts the ordinals shown on the other
            // selected rows.
            notifyDataSetChanged();
        }

        /**
         * Returns a new sorted copy on each call. Sorting by parsed value puts 2 before 10, where
         * string order would not.
         */
        public List<String> getSelected() {
            ArrayList<String> days = new ArrayList<>(selectedSet);
            Collections.sort(days, new Comparator<String>() {
                @Override
                public int compare(String s1, String s2) {
                    try {
                        int d1 = Integer.parseInt(s1);
                        int d2 = Integer.parseInt(s2);
                        return d1 - d2;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return 0;
                }
            });
            return days;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            if (item == null) {
                return;
            }
            boolean isSelected = selectedSet != null && selectedSet.contains(item);
            holder.setText(R.id.dayText, getContext().getString(R.string.day_after_, item));
            holder.setImageResource(R.id.checkView, isSelected ? R.drawable.ic_checked_theme_large : R.drawable.ic_unchecked_gray_large);
            // The ordinal text shows only on selected rows, and the bordered background only on
            // unselected ones.
            holder.setGone(R.id.timesText, !isSelected);
            holder.setBackgroundResource(R.id.container, isSelected ? android.R.color.transparent : R.drawable.shape_standard_border_radius_12);

            if (isSelected) {
                // With days 1, 3 and 7 chosen, row 3 sits at index 1 and gets ordinal 2, shown as
                // 第2次复习; the smallest day gets 首次复习.
                int times = getSelected().indexOf(item) + 1;
                holder.setText(R.id.timesText, (times == 1 ? "首" : "第" + times) + "次复习");
            }
        }
    }
}
