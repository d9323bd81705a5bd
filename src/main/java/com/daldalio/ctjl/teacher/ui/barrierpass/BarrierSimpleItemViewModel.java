/*
 * Builds the label for one simple barrier row from sort plus one, so sort 2 shows 第3关.
 */
package com.daldalio.ctjl.teacher.ui.barrierpass;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.databinding.ListItemBarrierSimpleBinding;
import com.daldalio.ctjl.teacher.entity.BarrierPass;

public class BarrierSimpleItemViewModel extends BaseItemViewModel<BarrierSimpleAdapter, ListItemBarrierSimpleBinding, BarrierPass> {

    public ObservableField<String> indexText = new ObservableField<>();

    public BarrierSimpleItemViewModel(Context context, BarrierSimpleAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemBarrierSimpleBinding binding, BarrierPass entity, int position) {
        // Only the entity's sort is read; the binding and position arguments go unused.
        indexText.set("第" + (entity.getSort() + 1)+ "关");

    }
}
