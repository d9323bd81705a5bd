/*
 * Shows a bottom sheet of grades read from the grades string array, split by array index into
 * three three-column grids: the first six entries, the next three, and the rest. Each entry
 * becomes a Grade whose id is its index plus one, so ids are unique across the three grids.
 * setSelected highlights one id in every grid. Tapping an entry highlights it in its own grid,
 * passes it to the listener and closes the sheet. The grids are filled in onCreate, but the
 * adapters exist from construction, so setSelected works before the sheet is shown.
 */
package com.daldalio.ctjl.teacher.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.Grade;

import java.util.ArrayList;
import java.util.List;

public class GradeBottomDialog extends BottomPopupView {

    /**
     * Called with the tapped Grade just before the sheet dismisses.
     */
    public interface OnItemSelectListener {
        void onItemSelected(Grade grade);
    }

    private RecyclerView primaryRecyclerView;
    private RecyclerView juniorRecyclerView;
    private RecyclerView seniorRecyclerView;

    /**
     * Created with the dialog rather than in onCreate, so setSelected can store a selection before
     * the views exist; each adapter keeps its own selected id.
     */
    private GradeDialogAdapter primaryAdapter = new GradeDialogAdapter();
    private GradeDialogAdapter juniorAdapter = new GradeDialogAdapter();
    private GradeDialogAdapter seniorAdapter = new GradeDialogAdapter();
    private OnItemSelectListener onItemSelectListener;

    public GradeBottomDialog(@NonNull Context context) {
        super(context);
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    /**
     * A null value keeps the current highlight. The id goes to all three adapters, and only the
     * grid that holds that id draws it as selected.
     */
    public void setSelected(Grade value) {
        if (value == null) {
            return;
        }
        primaryAdapter.setSelected(value.getGradeId());
        juniorAdapter.setSelected(value.getGradeId());
        seniorAdapter.setSelected(value.getGradeId());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // These views exist only after the base onCreate inflates the layout, so setData must run
        // after these lookups.
        primaryRecyclerView = findViewById(R.id.primaryRecyclerView);
        juniorRecyclerView = findViewById(R.id.juniorRecyclerView);
        seniorRecyclerView = findViewById(R.id.seniorRecyclerView);

        findViewById(R.id.closeBtn).setOnClickListener(v -> dismiss());

        setData();
    }

    private void setData() {
        // With an array of twelve names, indexes 0 to 5 become ids 1 to 6 (primary), 6 to 8 become
        // ids 7 to 9 (junior), and 9 to 11 become ids 10 to 12 (senior); an array with six or
        // fewer names leaves the junior and senior grids empty.
        String[] gradeTexts = getContext().getResources().getStringArray(R.array.grades);
        List<Grade> primaryList = new ArrayList<>();
        List<Grade> juniorList = new ArrayList<>();
        List<Grade> seniorList = new ArrayList<>();

        for (int i = 0; i < gradeTexts.length; i++) {
            if (i < 6) {
                primaryList.add(new Grade(i + 1, gradeTexts[i]));
            } else if (i < 9) {
                juniorList.add(new Grade(i + 1, gradeTexts[i]));
            } else {
                seniorList.add(new Grade(i + 1, gradeTexts[i]));
            }
        }

        primaryAdapter.setList(primaryList);
        juniorAdapter.setList(juniorList);
        seniorAdapter.setList(seniorList);

        primaryRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        primaryRecyclerView.setAdapter(primaryAdapter);
        primaryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The bounds check only guards the lookup; the sheet still dismisses when the position
            // is out of range.
            if (position < primaryList.size()) {
                Grade selected = primaryList.get(position);
                if (selected != null) {
                    primaryAdapter.setSelected(selected.getGradeId());
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemSelected(selected);
                    }
                }
            }
            // Runs on every tap, whether or not a grade was reported.
            dismiss();
        });

        juniorRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        juniorRecyclerView.setAdapter(juniorAdapter);
        // Same flow as the primary grid, using the junior list and adapter.
        juniorAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < juniorList.size()) {
                Grade selected = juniorList.get(position);
                if (selected != null) {
                    juniorAdapter.setSelected(selected.getGradeId());
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemSelected(selected);
                    }
                }
            }
            dismiss();
        });

        seniorRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        seniorRecyclerView.setAdapter(seniorAdapter);
        // Same flow as the primary grid, using the senior list and adapter.
        seniorAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < seniorList.size()) {
                Grade selected = seniorList.get(position);
                if (selected != null) {
                    seniorAdapter.setSelected(selected.getGradeId());
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemSelected(selected);
                    }
                }
            }
            dismiss();
        });
    }

    @Override
    protected int getMaxHeight() {
        // Portrait when height is at least width: a 2000 px tall portrait screen gives a 1200 px
        // cap, and a 1080 px tall landscape screen gives 972 px.
        boolean portrait = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext());
        return (int) (portrait ? XPopupUtils.getScreenHeight(getContext()) * 0.6f : XPopupUtils.getScreenHeight(getContext()) * .9f);
    }

    @Override
    public int getMinimumHeight() {
        // With the same portrait test, a 2000 px portrait height gives a 800 px floor and a 1080
        // px landscape height gives 540 px.
        boolean portrait = XPopupUtils.getScreenHeight(getContext()) >= XPopupUtils.getScreenWidth(getContext());
        return (int) (portrait ? XPopupUtils.getScreenHeight(getContext()) * 0.4f : XPopupUtils.getScreenHeight(getContext()) * .5f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_dialog_grade;
    }

    private static class GradeDialogAdapter extends BaseQuickAdapter<Grade, BaseViewHolder> {

        /**
         * Holds -1 when nothing is selected, which matches no item because grade ids start at 1.
         */
        private long selected = -1;

        public GradeDialogAdapter() {
            super(R.layout.list_item_grade_dialog);
        }

        public long getSelected() {
            return selected;
        }

        public void setSelected(long selected) {
            this.selected = selected;
            // Rebinds every row so the old highlight is cleared and the new one is drawn.
            notifyDataSetChanged();
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Grade item) {
            if (item == null) {
                return;
            }
            // A row is highlighted only when its id equals the stored id; every other row gets the
            // gray background.
            boolean defined = item.getGradeId() == selected;
            holder.setText(R.id.textView, item.getGradeName());
            holder.setBackgroundResource(R.id.textView, defined ? R.drawable.shape_theme_radius_12 : R.drawable.shape_gray_radius_12);
        }

        @Override
        protected void setOnItemChildClick(@NonNull View v, int position) {
            // Only delegates to the base adapter.
            super.setOnItemChildClick(v, position);
        }
    }
}
