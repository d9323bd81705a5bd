/*
 * Binds each WorkmateApplicant row to its layout through a new WorkmateApplicantItemViewModel, and
 * holds the withApprove flag that the item view model reads to decide whether a pending row shows
 * approve controls.
 */
package com.daldalio.ctjl.teacher.ui.workmate;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemWorkmateApplicantBinding;
import com.daldalio.ctjl.teacher.entity.WorkmateApplicant;

public class WorkmateApplicantAdapter extends BaseDataBindingAdapter<WorkmateApplicant, ListItemWorkmateApplicantBinding> {
    private boolean withApprove;

    public WorkmateApplicantAdapter(boolean withApprove) {
        super(R.layout.list_item_workmate_applicant);
        this.withApprove = withApprove;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ListItemWorkmateApplicantBinding> baseViewHolder, WorkmateApplicant data) {
        ListItemWorkmateApplicantBinding binding = baseViewHolder.getDataBinding();
        if (binding == null) {
            return;
        }
        // A fresh item view model is built on every bind, so no state carries over between
        // recycled rows.
        WorkmateApplicantItemViewModel vm = new WorkmateApplicantItemViewModel(getContext(), this);
        // Subtracting the header count turns the layout position into the index in the data list.
        vm.bindViewModelAndEntity(binding, data, baseViewHolder.getLayoutPosition() - getHeaderLayoutCount());
        binding.setItemViewModel(vm);
        // Applies the bindings right away, so a recycled row shows its new item within this bind.
        binding.executePendingBindings();
    }

    public boolean isWithApprove() {
        return withApprove;
    }
}
