/*
 * View model for one editable child label. Binding limits input with SpaceFilter and a
 * 10-character length filter, loads the label's name into labelText and sets the delete icon
 * visibility. afterTextChanged keeps that visibility in step with the text and, for a real edit
 * with a listener set on the adapter, copies the text into the label and notifies the listener.
 */
package com.daldalio.ctjl.parents.ui.topic.label;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.ctjl.teacher.databinding.ListItemCustomLabelChildEditBinding;
import com.daldalio.ctjl.teacher.entity.topic.CustomLabel;
import com.daldalio.ctjl.teacher.util.SpaceFilter;

public class CustomLabelChildEditItemViewModel extends BaseItemViewModel<CustomLabelChildEditAdapter, ListItemCustomLabelChildEditBinding, CustomLabel> {

    public ObservableField<String> labelText = new ObservableField<>("");
    public ObservableInt deleteLabelVisibility = new ObservableInt(View.GONE);

    public CustomLabelChildEditItemViewModel(Context context, CustomLabelChildEditAdapter adapter) {
        super(context, adapter);
    }

    /**
     * Held so afterTextChanged can write the edited text back into the bound label.
     */
    private CustomLabel customLabel;
    @Override
    public void bindViewModelAndEntity(ListItemCustomLabelChildEditBinding mBinding, CustomLabel data, final int position) {
        if (data == null) {
            return;
        }
        customLabel = data;
        // Input longer than 10 characters is cut to 10.
        mBinding.labelEdit.setFilters(new InputFilter[]{new SpaceFilter(), new InputFilter.LengthFilter(10)});
        labelText.set(data.getLabelName());
        // Passing null updates only the delete icon, so binding does not write back or notify the
        // listener.
        afterTextChanged(null);
    }

    /**
     * Only empties the text; the label name changes only through afterTextChanged.
     */
    public BindingCommand onDelLabelClicked = new BindingCommand(() -> labelText.set(""));

    public void afterTextChanged(Editable editable) {
        deleteLabelVisibility.set(TextUtils.isEmpty(labelText.get()) ? View.GONE : View.VISIBLE);
        // A null editable comes from binding; the name is copied only when a listener is set, and
        // the listener is told even when no label is bound.
        if (editable != null && getAdapter().getOnEditChangedListener() != null) {
            if (customLabel != null) {
                customLabel.setLabelName(labelText.get());
            }
            getAdapter().getOnEditChangedListener().onEditChanged();
        }
    }
}
