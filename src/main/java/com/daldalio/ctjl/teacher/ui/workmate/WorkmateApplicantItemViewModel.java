/*
 * Turns one WorkmateApplicant into the observable fields that its row layout binds: the name, plus
 * either approve controls or a status label. The approve controls are shown only when the adapter
 * has withApprove set and the status is 0. Every other case shows the status label, whose text and
 * colour depend on the status code.
 */
package com.daldalio.ctjl.teacher.ui.workmate;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemWorkmateApplicantBinding;
import com.daldalio.ctjl.teacher.entity.WorkmateApplicant;

public class WorkmateApplicantItemViewModel extends BaseItemViewModel<WorkmateApplicantAdapter, ListItemWorkmateApplicantBinding, WorkmateApplicant> {
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();

    /**
     * Both start hidden. Binding non-null data makes exactly one of them visible.
     */
    public ObservableInt statusVisible = new ObservableInt(View.GONE);
    public ObservableInt approveVisible = new ObservableInt(View.GONE);

    public WorkmateApplicantItemViewModel(Context context, @NonNull WorkmateApplicantAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(@NonNull ListItemWorkmateApplicantBinding mBinding, WorkmateApplicant data, int position) {
        // Null data leaves the name empty and both areas hidden.
        if (data == null) {
            return;
        }
        nameText.set(data.getName());
        if (getAdapter().isWithApprove() && data.getStatus() == 0) {
            statusVisible.set(View.GONE);
            approveVisible.set(View.VISIBLE);
        } else {
            // A non-creator also sees pending applicants here, labelled as approving instead of
            // with buttons.
            statusVisible.set(View.VISIBLE);
            approveVisible.set(View.GONE);
            // 申请状态，0-申请中 1-已同意 2-已拒绝
            switch (data.getStatus()) {
                case 0: {
                    statusText.set(context.getString(R.string.approving));
                    // The colour is set directly on the bound view rather than through an
                    // observable field, so it is applied during this bind only.
                    mBinding.statusText.setTextColor(context.getResources().getColor(R.color.textColorDisable));
                    break;
                }
                case 1: {
                    statusText.set(context.getString(R.string.passed));
                    mBinding.statusText.setTextColor(context.getResources().getColor(R.color.textColorDisable));
                    break;
                }
                case 2: {
                    statusText.set(context.getString(R.string.refused));
                    mBinding.statusText.setTextColor(context.getResources().getColor(R.color.colorDanger));
                    break;
                }
            }
        }
    }
}
