/*
 * View model for one row of chosen knowledge points, exposing only the name; the adapter is passed
 * to the base class and nothing else here uses it.
 */
package com.daldalio.ctjl.parents.ui.topic.knowledge;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.databinding.ListItemCustomKnowledgePointSelectedBinding;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;

public class CustomKnowledgePointSelectedItemViewModel extends BaseItemViewModel<CustomKnowledgePointSelectedAdapter, ListItemCustomKnowledgePointSelectedBinding, KnowledgePoint> {

    public ObservableField<String> nameText = new ObservableField<>();

    public CustomKnowledgePointSelectedItemViewModel(Context context, CustomKnowledgePointSelectedAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemCustomKnowledgePointSelectedBinding mBinding, KnowledgePoint data, final int position) {
        // A null point leaves nameText unset, so the row shows no name.
        if (data == null) {
            return;
        }
        nameText.set(data.getKnowledgeName());
    }
}
