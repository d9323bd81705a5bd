/*
 * Shows a ranked list of students, one data-bound row per StatisticRankData. Each row gets a fresh
 * StudentTopicInputRankItemViewModel, which reads two page-wide settings back from this adapter.
 * Those settings are the current student's id, used to mark that student's own row, and a flag
 * that chooses whether counts read as topics or as days. The settings are read only when a row is
 * bound, so after changing them the list has to be rebound for rows already on screen to update.
 */
package com.daldalio.ctjl.parents.ui.statistic;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.daldalio.common.mvvm.adapter.BaseDataBindingAdapter;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentTopicInputRankBinding;
import com.daldalio.ctjl.teacher.entity.StatisticRankData;

/**
 * <p>
 * Description：学生录入题目排名适配器
 * </p>
 */

public class StudentTopicInputRankAdapter extends BaseDataBindingAdapter<StatisticRankData, ListItemStudentTopicInputRankBinding> {

    /**
     * Compared with each row's student id; the default of 0 matches only a row whose id is also 0.
     */
    private long currentStudentId;
    /**
     * True formats row counts with the topics string and false with the days string. It defaults
     * to true.
     */
    private boolean topicOrDayCount = true;

    public StudentTopicInputRankAdapter() {
        super(R.layout.list_item_student_topic_input_rank);
    }

    public long getCurrentStudentId() {
        return currentStudentId;
    }

    public void setCurrentStudentId(long currentStudentId) {
        this.currentStudentId = currentStudentId;
    }

    public boolean isTopicOrDayCount() {
        return topicOrDayCount;
    }

    public void setTopicOrDayCount(boolean topicOrDayCount) {
        this.topicOrDayCount = topicOrDayCount;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ListItemStudentTopicInputRankBinding> holder, StatisticRankData item) {
        ListItemStudentTopicInputRankBinding dataBinding = holder.getDataBinding();
        if (dataBinding == null)
            return;

        // A new item view model is created on every bind, so no row state survives recycling.
        StudentTopicInputRankItemViewModel itemViewModel = new StudentTopicInputRankItemViewModel(getContext(), this);
        // Subtracting the header count turns the adapter position into the data index. For
        // example, with one header the first data row has layout position 1 and is bound as
        // position 0.
        itemViewModel.bindViewModelAndEntity(dataBinding, item, holder.getLayoutPosition() - getHeaderLayoutCount());
        dataBinding.setItemViewModel(itemViewModel);
        // Applies the bindings at once so a recycled row does not briefly show the previous item's
        // values.
        dataBinding.executePendingBindings();
    }

}
