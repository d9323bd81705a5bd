/*
 * Binds one StatisticRankData into a ranking row. It formats the rank number, name, avatar and
 * count, and reads the count unit and the current student's id from the owning adapter. It also
 * drives two views directly through the binding: the index area, hidden for the first data row,
 * and a medal icon for the top three ranks.
 */
package com.daldalio.ctjl.parents.ui.statistic;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentTopicInputRankBinding;
import com.daldalio.ctjl.teacher.entity.StatisticRankData;

/**
 * <p>
 * Description：学生录入题目排名条目视图模型
 * </p>
 */

public class StudentTopicInputRankItemViewModel extends BaseItemViewModel<StudentTopicInputRankAdapter, ListItemStudentTopicInputRankBinding, StatisticRankData> {

    public ObservableField<String> indexText = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> countText = new ObservableField<>();
    /**
     * Holds a View visibility constant and is shown only on the row whose student id matches the
     * adapter's current student.
     */
    public ObservableInt selfVisible = new ObservableInt(View.GONE);

    public StudentTopicInputRankItemViewModel(Context context, StudentTopicInputRankAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemStudentTopicInputRankBinding mBinding, StatisticRankData statisticRankData, int position) {
        // A null entity leaves every field at its initial value, which gives an empty row with the
        // self marker hidden.
        if (statisticRankData == null)
            return;
        indexText.set(String.valueOf(statisticRankData.getRankIndex()));
        nameText.set(statisticRankData.getStudentName());
        // A missing photo becomes an empty string rather than null, so the bound avatar URL is
        // always a non-null string.
        avatarUrl.set(statisticRankData.getPhoto() == null ? "" : statisticRankData.getPhoto().getUrl());
        countText.set(context.getString(
                getAdapter().isTopicOrDayCount() ? R.string.topics_ : R.string.days_, statisticRankData.getCount()));
        selfVisible.set(getAdapter().getCurrentStudentId() == statisticRankData.getStudentId() ? View.VISIBLE : View.GONE);

        // The first data row keeps its index area INVISIBLE rather than GONE, so the space stays
        // reserved and row layouts stay aligned.
        mBinding.indexLayout.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // Ranks 1 to 3 get a medal image. Any other rank sets resource 0, which clears the image a
        // recycled view may still hold.
        switch (statisticRankData.getRankIndex()) {
            case 1:
                mBinding.indexIcon.setImageResource(R.drawable.ic_rank_01);
                break;
            case 2:
                mBinding.indexIcon.setImageResource(R.drawable.ic_rank_02);
                break;
            case 3:
                mBinding.indexIcon.setImageResource(R.drawable.ic_rank_03);
                break;
            default:
                mBinding.indexIcon.setImageResource(0);
                break;
        }
    }

}
