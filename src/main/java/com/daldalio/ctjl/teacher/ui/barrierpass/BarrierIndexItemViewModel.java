/*
 * Supplies the label and visibility flags for one barrier tab. The label is the 1-based sort, so
 * sort 0 shows 第1关. A row counts as selected when the adapter's selected position equals the
 * entity's sort, which relies on the adapter keeping sort equal to position. Selected rows show
 * the delete and angle views and get the theme background.
 */
package com.daldalio.ctjl.teacher.ui.barrierpass;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemBarrierIndexBinding;
import com.daldalio.ctjl.teacher.entity.BarrierPass;

public class BarrierIndexItemViewModel extends BaseItemViewModel<BarrierIndexAdapter, ListItemBarrierIndexBinding, BarrierPass> {

    public ObservableField<String> indexText = new ObservableField<>();

    public ObservableInt deleteVisible = new ObservableInt(View.GONE);

    public ObservableInt angleVisible = new ObservableInt(View.GONE);

    public BarrierIndexItemViewModel(Context context, BarrierIndexAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemBarrierIndexBinding binding, BarrierPass entity, int position) {
        indexText.set("第" + (entity.getSort() + 1) + "关");

        // Compares against sort, not the position argument.
        boolean isSelected = getAdapter().getSelected() == entity.getSort();
        deleteVisible.set(isSelected ? View.VISIBLE : View.GONE);
        angleVisible.set(isSelected ? View.VISIBLE : View.GONE);

        // Background and text color are set directly on the view rather than through observable
        // fields.
        binding.textView.setBackgroundResource(isSelected ? R.drawable.shape_theme_radius_6 : R.drawable.shape_standard_radius_5);
        binding.textView.setTextColor(context.getResources().getColor(isSelected ? R.color.backgroundColorStandard : R.color.textColorPrimary));
    }
}
