/*
 * Fills one row of the recommendation reward record list from a RecommendRewardRecord. It copies
 * the referred person's name, the creation date cut to ten characters, a yes/no paid status and
 * the day count into observable strings, then stripes the row background by position.
 */
package com.daldalio.ctjl.teacher.ui.recommend;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemRecommendRecordBinding;
import com.daldalio.ctjl.teacher.entity.RecommendRewardRecord;
import com.daldalio.ctjl.teacher.util.StringUtil;

/**
 * 推荐奖励记录列表项ViewModel
 */
public class RecommendRecordItemViewModel extends BaseItemViewModel<RecommendRecordAdapter, ListItemRecommendRecordBinding, RecommendRewardRecord> {

    // 被推荐人姓名
    public ObservableField<String> nameText = new ObservableField<>();
    // 推荐日期
    public ObservableField<String> dateText = new ObservableField<>();
    // 状态
    public ObservableField<String> statusText = new ObservableField<>();
    // 获得天数
    public ObservableField<String> dayText = new ObservableField<>();

    public RecommendRecordItemViewModel(@NonNull Context context, @NonNull RecommendRecordAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemRecommendRecordBinding mBinding, RecommendRewardRecord pojo, int position) {
        // A null record returns early, so the fields and the row background keep whatever they
        // held before.
        if(pojo == null) {
            return;
        }

        this.nameText.set(pojo.getRecommendedName());

        String recommendDate = pojo.getCreateTime();
        // Only values longer than ten characters are cut: a 19-character value keeps characters 0
        // to 9, while a blank value or one of ten characters or fewer is set unchanged.
        if(!StringUtil.isTrimEmpty(recommendDate) && recommendDate.length() > 10) {
            recommendDate = recommendDate.substring(0, 10);
        }

        this.dateText.set(recommendDate);

        // 支付状态为1时显示"是", 否则显示"否"
        this.statusText.set(pojo.getPayStatus() == 1 ? "是" : "否");
        this.dayText.set(String.valueOf(pojo.getGetDay()));

        // Even positions get the standard colour and odd ones the light colour, so position 0 is
        // standard, 1 light, 2 standard.
        mBinding.container.setBackgroundResource(position % 2 == 0 ? R.color.backgroundColorStandard : R.color.backgroundColorLight);
    }
}
