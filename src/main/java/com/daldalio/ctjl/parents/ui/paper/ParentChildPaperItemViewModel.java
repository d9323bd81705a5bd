/*
 * Holds one paper row's display state: its name, its creation time, and whether the teacher-input
 * marker is visible. The marker is shown only when creatorType is 0 and hidden for any other
 * value. A null paper leaves the fields at their initial values, which are empty text and a hidden
 * marker.
 */
package com.daldalio.ctjl.parents.ui.paper;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.databinding.ListItemParentChildPaperBinding;
import com.daldalio.ctjl.teacher.entity.TopicPaper;

public class ParentChildPaperItemViewModel extends BaseItemViewModel<ParentChildPaperAdapter, ListItemParentChildPaperBinding, TopicPaper> {

    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> timeText = new ObservableField<>();
    public ObservableInt teacherInputVisible = new ObservableInt(View.GONE);

    public ParentChildPaperItemViewModel(Context context, ParentChildPaperAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemParentChildPaperBinding mBinding, TopicPaper data, int position) {
        if (data == null) {
            return;
        }
        nameText.set(data.getPaperName());
        timeText.set(data.getCreateTime());
        teacherInputVisible.set(data.getCreatorType() == 0
                ? View.VISIBLE : View.GONE);
    }
}
