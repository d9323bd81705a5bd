/*
 * Fills one settings row: the subject name goes through an observable field, and a summary of the
 * plan string is written straight to the row's planTextView.
 */
package com.daldalio.ctjl.parents.ui.review.settings;

import android.content.Context;
import android.text.Html;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.databinding.ListItemParentReviewPlanSettingsBinding;
import com.daldalio.ctjl.teacher.entity.ReviewPlanConfig;
import com.daldalio.ctjl.teacher.util.StringUtil;

public class ParentReviewPlanSettingsItemViewModel extends BaseItemViewModel<ParentReviewPlanSettingsAdapter,
        ListItemParentReviewPlanSettingsBinding, ReviewPlanConfig> {

    public ObservableField<String> subjectText = new ObservableField<>("");

    public ParentReviewPlanSettingsItemViewModel(@NonNull Context context, @Nullable ParentReviewPlanSettingsAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(@NonNull ListItemParentReviewPlanSettingsBinding mBinding,
                                       ReviewPlanConfig data, int position) {
        // Null data returns before anything is set, so the row keeps whatever it showed before.
        if (data == null) {
            return;
        }
        subjectText.set(data.getSubjectName());
        // reviewPlanStr is comma-separated. If it is null or blank, plans stays null and
        // planTextView is cleared.
        String[] plans = null;
        if (!StringUtil.isTrimEmpty(data.getReviewPlanStr())) {
            plans = data.getReviewPlanStr().split(",");
        }
        if (plans != null && plans.length > 0) {
            // Example: "a,b,c" gives count 3 and plan "c". These fill review_plan_desc_, and the
            // result is parsed as HTML, so markup in that string resource is rendered.
            int count = plans.length;
            String plan = plans[count - 1];
            String desc = context.getString(R.string.review_plan_desc_, plan, count);
            mBinding.planTextView.setText(Html.fromHtml(desc));
        } else {
            mBinding.planTextView.setText("");
        }
    }
}
