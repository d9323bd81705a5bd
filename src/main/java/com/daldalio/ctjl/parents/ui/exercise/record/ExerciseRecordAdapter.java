/*
 * Binds each exercise record into a list row: every bind creates a fresh
 * ExerciseRecordItemViewModel, lets it derive the row's texts from the record, and attaches it to
 * the row's binding.
 */
package com.daldalio.ctjl.parents.ui.exercise.record;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemExerciseRecordBinding;
import com.daldalio.ctjl.teacher.entity.ExerciseRecord;

public class ExerciseRecordAdapter extends BaseDataBindingAdapter<ExerciseRecord, ListItemExerciseRecordBinding> {
    public ExerciseRecordAdapter() {
        super(R.layout.list_item_exercise_record);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemExerciseRecordBinding> holder, ExerciseRecord item) {
        ListItemExerciseRecordBinding dataBinding = holder.getDataBinding();
        // A holder without a binding has nothing to bind, so the row is left untouched.
        if (dataBinding == null) {
            return;
        }

        ExerciseRecordItemViewModel vm = new ExerciseRecordItemViewModel(getContext(), this);
        vm.bindViewModelAndEntity(dataBinding, item, holder.getLayoutPosition());
        dataBinding.setItemViewModel(vm);
        // Applies the new view model now instead of on the next frame, so a recycled row does not
        // briefly show the previous record.
        dataBinding.executePendingBindings();
    }


}
