/*
 * Shows a bottom sheet with three three-column grids in which the user picks a school period, then
 * a subject and a term belonging to that period, and hands the chosen subject and term to a
 * listener. The default and listener setters take effect only if called before the popup is
 * created, because onCreate builds the views, adapters and data once and reads the defaults there.
 * Tapping a period calls onPeriodChanged, which refills the subject and term grids from two maps
 * keyed by period id. It restores a default only when that default belongs to the period. The
 * confirm button validates all three choices before notifying the listener.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.toast.ToastUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.Period;
import com.daldalio.ctjl.teacher.entity.PeriodSubject;
import com.daldalio.ctjl.teacher.entity.PeriodTerm;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PeriodSubjectTermBottomDialog extends BottomPopupView {

    /**
     * Kept for the grid layout managers and the validation toasts.
     */
    private Context context;

    private RecyclerView periodRecyclerView;
    private RecyclerView subjectRecyclerView;
    private RecyclerView termRecyclerView;

    private PeriodDialogAdapter periodAdapter;
    private PeriodSubjectDialogAdapter subjectAdapter;
    private PeriodTermDialogAdapter termAdapter;

    /**
     * Caller-supplied preselections that never change after being set, so whenever their period is
     * shown again they are reselected, replacing whatever the user picked in between.
     */
    private PeriodSubject defaultPeriodSubject;
    private PeriodTerm defaultPeriodTerm;

    private OnSubjectTermListener onSubjectTermListener;

    /**
     * Subject lists per period id, filled in initData; subject ids repeat across periods (id 1
     * exists in all three), so an id is unique only within one period's list.
     */
    private Map<Long, List<PeriodSubject>> periodSubjectsMap;

    /**
     * Term lists per period id; unlike subjects, term ids run on across periods (1 to 12, 13 to
     * 18, 19 to 24).
     */
    private Map<Long, List<PeriodTerm>> periodTermsMap;

    public PeriodSubjectTermBottomDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Matched against grid items by period id and item id, not by reference; if it is still
     * selected on confirm, this same object is passed to the listener.
     */
    public PeriodSubjectTermBottomDialog setDefaultPeriodSubject(PeriodSubject periodSubject) {
        this.defaultPeriodSubject = periodSubject;
        return this;
    }

    public PeriodSubjectTermBottomDialog setDefaultPeriodTerm(PeriodTerm periodTerm) {
        this.defaultPeriodTerm = periodTerm;
        return this;
    }

    public PeriodSubjectTermBottomDialog setOnSubjectTermListener(OnSubjectTermListener listener) {
        this.onSubjectTermListener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_period_subject_term;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 70% of screen height in portrait and 90% in landscape, e.g. a 2000 px
        // tall portrait screen gives 1400 px.
        boolean isPortrait = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext());
        return (int) (XPopupUtils.getScreenHeight(getContext()) * (isPortrait ? 0.7f : 0.9f));
    }

    @Override
    protected void onCreate() {
        // The order matters: initLists needs the RecyclerViews found by initView, and initData
        // needs the adapters created by initLists.
        super.onCreate();
        this.initView();
        this.initLists();
        this.initData();
    }

    private void initView() {
        this.periodRecyclerView = findViewById(R.id.periodRecyclerView);
        this.subjectRecyclerView = findViewById(R.id.subjectRecyclerView);
        this.termRecyclerView = findViewById(R.id.termRecyclerView);
        this.findViewById(R.id.sureText).setOnClickListener(v -> {
            // submit runs first, so a failed check keeps the sheet open; even on success it closes
            // only when the popup's autoDismiss option is on.
            if (submit() && this.popupInfo.autoDismiss) {
                dismiss();
            }
        });
        this.findViewById(R.id.cancelImageView).setOnClickListener(v -> dismiss());
    }

    private void initLists() {
        periodRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        periodAdapter = new PeriodDialogAdapter();
        periodRecyclerView.setAdapter(periodAdapter);
        periodAdapter.setOnItemClickListener((adapter, view, position) -> {
            Period periodItem = periodAdapter.getItemOrNull(position);
            if (periodItem == null) {
                return;
            }
            // The highlight is set before the refill; onPeriodChanged then drops any subject or
            // term picked for the previous period.
            periodAdapter.setSelected(periodItem.getPeriodId());
            onPeriodChanged(periodItem.getPeriodId());
        });

        subjectRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        subjectAdapter = new PeriodSubjectDialogAdapter();
        subjectRecyclerView.setAdapter(subjectAdapter);
        subjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            PeriodSubject periodSubject = subjectAdapter.getItemOrNull(position);
            if (periodSubject == null) {
                return;
            }
            // Single choice: selecting another subject replaces the previous one and redraws the
            // grid.
            subjectAdapter.setSelected(periodSubject);
        });

        termRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        termAdapter = new PeriodTermDialogAdapter();
        termRecyclerView.setAdapter(termAdapter);
        termAdapter.setOnItemClickListener((adapter, view, position) -> {
            PeriodTerm periodTerm = termAdapter.getItemOrNull(position);
            if (periodTerm == null) {
                return;
            }
            termAdapter.setSelected(periodTerm);
        });
    }

    private void initData() {
        String[] periodNames = getContext().getResources().getStringArray(R.array.periods);
        List<Period> periods = new ArrayList<>();
        // Period ids start at 1, so the second name gets id 2; these ids must match the map keys
        // below and the periodId of any default.
        for (int i = 0, len = periodNames.length; i < len; i++) {
            periods.add(new Period(i + 1, periodNames[i]));
        }
        // Subjects for period ids 1 to 3; the TypeToken below makes the keys Long values so they
        // can be looked up with the long period id.
        String json = "{1:[{\"id\":1,\"name\":\"语文\",\"periodId\":1,\"periodName\":\"小学\"},{\"id\":2,\"name\":\"数学\",\"periodId\":1,\"periodName\":\"小学\"},{\"id\":3,\"name\":\"英语\",\"periodId\":1,\"periodName\":\"小学\"}],2:[{\"id\":1,\"name\":\"语文\",\"periodId\":2,\"periodName\":\"初中\"},{\"id\":2,\"name\":\"数学\",\"periodId\":2,\"periodName\":\"初中\"},{\"id\":3,\"name\":\"英语\",\"periodId\":2,\"periodName\":\"初中\"},{\"id\":5,\"name\":\"物理\",\"periodId\":2,\"periodName\":\"初中\"},{\"id\":6,\"name\":\"化学\",\"periodId\":2,\"periodName\":\"初中\"},{\"id\":7,\"name\":\"生物\",\"periodId\":2,\"periodName\":\"初中\"},{\"id\":4,\"name\":\"科学\",\"periodId\":2,\"periodName\":\"初中\"}],3:[{\"id\":1,\"name\":\"语文\",\"periodId\":3,\"periodName\":\"高中\"},{\"id\":2,\"name\":\"数学\",\"periodId\":3,\"periodName\":\"高中\"},{\"id\":3,\"name\":\"英语\",\"periodId\":3,\"periodName\":\"高中\"},{\"id\":5,\"name\":\"物理\",\"periodId\":3,\"periodName\":\"高中\"},{\"id\":6,\"name\":\"化学\",\"periodId\":3,\"periodName\":\"高中\"},{\"id\":7,\"name\":\"生物\",\"periodId\":3,\"periodName\":\"高中\"}]}";
        // The anonymous subclass keeps the full generic type so the parser builds lists of
        // PeriodSubject rather than untyped maps.
        Type type = new TypeToken<Map<Long, List<PeriodSubject>>>() {
        }.getType();
        this.periodSubjectsMap = JsonParser.fromJson(json, type);
        json = "{1:[{\"id\":1,\"name\":\"一年级(上)\",\"periodId\":1,\"periodName\":\"小学\"},{\"id\":2,\"name\":\"一年级(下)\",\"periodId\":1,\"periodName\":\"小学\"},{\"id\":3,\"name\":\"二年级(上)\",\"periodId\":1,\"periodName\":\"小学\"},{\"id\":4,\"name\":\"二年级(下)\",\"periodId\":1,\"periodName\":\"小学\"},{\"id\":5,\"name\":\"三年级(上)\",\"periodId\":1,\"periodName\":\"小学\"},{\"id\":6,\"name\":\"三年级(下)\",\"periodId\":1,\"periodName\":\"小学\"},{\"id\":7,\"name\":\"四年级(上)\",\"periodId\":1,\"periodName\":\"小学\"},{\"id\":8,\"name\":\"四年级(下)\",\"periodId\":1,\"periodName\":\"小学\"},{\"id\":9,\"name\":\"五年级(上)\",\"periodId\":1,\"periodName\":\"小学\"},{\"id\":10,\"name\":\"五年级(下)\",\"periodId\":1,\"periodName\":\"小学\"},{\"id\":11,\"name\":\"六年级(上)\",\"periodId\":1,\"periodName\":\"小学\"},{\"id\":12,\"name\":\"六年级(下)\",\"periodId\":1,\"periodName\":\"小学\"}],2:[{\"id\":13,\"name\":\"七年级(上)\",\"periodId\":2,\"periodName\":\"初中\"},{\"id\":14,\"name\":\"七年级(下)\",\"periodId\":2,\"periodName\":\"初中\"},{\"id\":15,\"name\":\"八年级(上)\",\"periodId\":2,\"periodName\":\"初中\"},{\"id\":16,\"name\":\"八年级(下)\",\"periodId\":2,\"periodName\":\"初中\"},{\"id\":17,\"name\":\"九年级(上)\",\"periodId\":2,\"periodName\":\"初中\"},{\"id\":18,\"name\":\"九年级(下)\",\"periodId\":2,\"periodName\":\"初中\"}],3:[{\"id\":19,\"name\":\"高一(上)\",\"periodId\":3,\"periodName\":\"高中\"},{\"id\":20,\"name\":\"高一(下)\",\"periodId\":3,\"periodName\":\"高中\"},{\"id\":21,\"name\":\"高二(上)\",\"periodId\":3,\"periodName\":\"高中\"},{\"id\":22,\"name\":\"高二(下)\",\"periodId\":3,\"periodName\":\"高中\"},{\"id\":23,\"name\":\"高三(上)\",\"periodId\":3,\"periodName\":\"高中\"},{\"id\":24,\"name\":\"高三(下)\",\"periodId\":3,\"periodName\":\"高中\"}]}";
        type = new TypeToken<Map<Long, List<PeriodTerm>>>() {
        }.getType();
        this.periodTermsMap = JsonParser.fromJson(json, type);
        periodAdapter.setList(periods);
        // A default subject decides the starting period; otherwise the first period is chosen, and
        // if the string array is empty nothing is selected and the lower grids stay empty.
        if (this.defaultPeriodSubject != null) {
            periodAdapter.setSelected(this.defaultPeriodSubject.getPeriodId());
            this.onPeriodChanged(this.defaultPeriodSubject.getPeriodId());
        } else {
            Period periodItem = periodAdapter.getItemOrNull(0);
            if (periodItem != null) {
                periodAdapter.setSelected(periodItem.getPeriodId());
                this.onPeriodChanged(periodItem.getPeriodId());
            }
        }
    }

    private void onPeriodChanged(long periodId) {
        // Skipped when the map failed to parse or is empty, leaving the grid as it was.
        if (this.periodSubjectsMap != null && !this.periodSubjectsMap.isEmpty()) {
            List<PeriodSubject> periodSubjects = this.periodSubjectsMap.get(periodId);
            subjectAdapter.setList(periodSubjects);
            // Example: with a default subject in period 2, tapping period 1 clears the subject
            // choice, and tapping period 2 again restores the default.
            if (this.defaultPeriodSubject != null && this.defaultPeriodSubject.getPeriodId() == periodId) {
                subjectAdapter.setSelected(this.defaultPeriodSubject);
            } else {
                subjectAdapter.setSelected(null);
            }
        }
        if (this.periodTermsMap != null && !this.periodTermsMap.isEmpty()) {
            List<PeriodTerm> periodTerms = this.periodTermsMap.get(periodId);
            termAdapter.setList(periodTerms);
            if (this.defaultPeriodTerm != null && this.defaultPeriodTerm.getPeriodId() == periodId) {
                termAdapter.setSelected(this.defaultPeriodTerm);
            } else {
                termAdapter.setSelected(null);
            }
        }
    }

    private boolean submit() {
        // The adapter starts at -1 and ids begin at 1, so any value at or below 0 means no period
        // was chosen.
        long periodId = periodAdapter.getSelected();
        if (periodId <= 0) {
            // Each check shows a prompt for the first missing choice, in the order period,
            // subject, term, and returns false so the sheet stays open.
            ToastUtil.showToast(context, "请选择学段");
            return false;
        }
        PeriodSubject periodSubject = subjectAdapter.getSelected();
        if (periodSubject == null) {
            ToastUtil.showToast(context, "请选择科目");
            return false;
        }
        PeriodTerm periodTerm = termAdapter.getSelected();
        if (periodTerm == null) {
            ToastUtil.showToast(context, "请选择学期");
            return false;
        }
        // The listener is optional; success is reported even without it, so the sheet still
        // closes.
        if (this.onSubjectTermListener != null) {
            this.onSubjectTermListener.onSubjectTermSubmit(periodSubject, periodTerm);
        }
        return true;
    }

    public interface OnSubjectTermListener {
        void onSubjectTermSubmit(PeriodSubject periodSubject, PeriodTerm periodTerm);
    }

    private static class PeriodDialogAdapter extends BaseQuickAdapter<Period, BaseViewHolder> {

        /**
         * Holds a period id rather than an item; -1 means nothing selected.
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
            // Redraws every item so the old highlight is removed along with drawing the new one.
            this.notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Period item) {
            if (item == null) {
                return;
            }
            boolean isSelected = (item.getPeriodId() == this.selected);
            holder.setText(R.id.textView, item.getPeriodName());
            // Selected items get the theme background, all others the gray one.
            holder.setBackgroundResource(R.id.textView, isSelected ? R.drawable.shape_theme_radius_12 : R.drawable.shape_gray_radius_12);
        }
    }

    private static class PeriodSubjectDialogAdapter extends BaseQuickAdapter<PeriodSubject, BaseViewHolder> {

        private PeriodSubject selected = null;

        public PeriodSubjectDialogAdapter() {
            super(R.layout.list_item_subject_term_dialog);
        }

        public PeriodSubject getSelected() {
            return selected;
        }

        public void setSelected(PeriodSubject selected) {
            this.selected = selected;
            this.notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, PeriodSubject item) {
            if (item == null) {
                return;
            }
            // Matching by id lets a default object from outside the list highlight the equal list
            // item; safe within one list because subject ids are unique per period.
            boolean isSelected = (this.selected != null && item.getId() == this.selected.getId());
            holder.setText(R.id.textView, item.getName());
            holder.setBackgroundResource(R.id.textView, isSelected ? R.drawable.shape_theme_radius_12 : R.drawable.shape_gray_radius_12);
        }
    }

    private static class PeriodTermDialogAdapter extends BaseQuickAdapter<PeriodTerm, BaseViewHolder> {

        private PeriodTerm selected = null;

        public PeriodTermDialogAdapter() {
            super(R.layout.list_item_subject_term_dialog);
        }

        public PeriodTerm getSelected() {
            return selected;
        }

        public void setSelected(PeriodTerm selected) {
            this.selected = selected;
            this.notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, PeriodTerm item) {
            if (item == null) {
                return;
            }
            // Same id match as for subjects; term ids are also unique across periods.
            boolean isSelected = (this.selected != null && item.getId() == this.selected.getId());
            holder.setText(R.id.textView, item.getName());
            holder.setBackgroundResource(R.id.textView, isSelected ? R.drawable.shape_theme_radius_12 : R.drawable.shape_gray_radius_12);
        }
    }
}
