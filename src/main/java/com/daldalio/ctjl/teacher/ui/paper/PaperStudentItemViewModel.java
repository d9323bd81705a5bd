/*
 * Maps one paper-linked student onto observable avatar, name and status text for a data-bound row,
 * and colors the status view directly through the binding.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemPaperStudentBinding;
import com.daldalio.ctjl.teacher.entity.PaperRelateStudent;

//派发试卷的学生列表
public class PaperStudentItemViewModel extends BaseItemViewModel<PaperStudentAdapter,
        ListItemPaperStudentBinding, PaperRelateStudent> {
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();

    public PaperStudentItemViewModel(Context context, PaperStudentAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemPaperStudentBinding mBinding, PaperRelateStudent item, int position) {
        if (item == null) {
            return;
        }

        // A student without a photo gets an empty avatar URL rather than null.
        avatarUrl.set(item.getPhoto() == null ? "" : item.getPhoto().getUrl());
        nameText.set(item.getStudentName());
        // Status 0 means not yet marked: it shows the go-mark label in the danger color, while any
        // other status, for example 1, shows the marked label in the hint color.
        statusText.set(item.getStatus() == 0 ? "去批改" : "已批改");
        mBinding.statusText.setTextColor(context.getResources().getColor(item.getStatus() == 0 ?
                R.color.colorDanger : R.color.textColorHint));
    }
}
