/*
 * Item view model for one row of a selectable knowledge point list. Binding copies the point's
 * name into nameText, shows the teacher tag only when the knowledge type is 0, caps the name's
 * width to leave room for the icons, and sets the check icon from the adapter's selection state. A
 * row click hands the last bound point back to the adapter's setSelected, so the selection itself
 * lives in the adapter and this class only remembers which point it shows.
 */
package com.daldalio.ctjl.parents.ui.topic.knowledge;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemCustomKnowledgePointSelectBinding;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;

public class CustomKnowledgePointSelectItemViewModel extends BaseItemViewModel<CustomKnowledgePointSelectAdapter, ListItemCustomKnowledgePointSelectBinding, KnowledgePoint> {

    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableInt teacherTagVisible = new ObservableInt(View.GONE);

    public CustomKnowledgePointSelectItemViewModel(Context context, CustomKnowledgePointSelectAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemCustomKnowledgePointSelectBinding mBinding, KnowledgePoint data, final int position) {
        if (data == null) {
            return;
        }
        // Kept for onItemClicked; a null data returns above, so the previously bound point stays
        // in place.
        knowledgePoint = data;
        nameText.set(data.getKnowledgeName());
        teacherTagVisible.set(knowledgePoint.getKnowledgeType() == 0 ? View.VISIBLE : View.GONE);
        // Leave room for the check icon, plus the teacher tag when it is shown
        int maxWidth = ScreenUtil.screenWidth - ScreenUtil.dip2px(66 + (knowledgePoint.getKnowledgeType() == 0 ? 48 : 0));
        mBinding.nameText.setMaxWidth(maxWidth);
        // The icon is set directly on the binding rather than through an observable, so it
        // reflects the adapter's state only at bind time.
        boolean isSelected = getAdapter().isSelected(data);
        mBinding.checkIcon.setImageResource(isSelected ? R.drawable.ic_checked_theme : R.drawable.ic_unchecked_gray);
    }

    private KnowledgePoint knowledgePoint;
    /**
     * Does nothing until a non-null point has been bound.
     */
    public BindingCommand onItemClicked = new BindingCommand<>(() -> {
        if (knowledgePoint != null) {
            getAdapter().setSelected(knowledgePoint);
        }
    });
}
