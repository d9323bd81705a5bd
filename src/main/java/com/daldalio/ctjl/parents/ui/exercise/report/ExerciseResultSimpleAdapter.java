/*
 * Binds each per-question result to a grid cell that shows its question number, styled by the
 * result code.
 */
package com.daldalio.ctjl.parents.ui.exercise.report;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.ExerciseResultSimple;

public class ExerciseResultSimpleAdapter extends BaseQuickAdapter<ExerciseResultSimple, BaseViewHolder> {

    public ExerciseResultSimpleAdapter() {
        super(R.layout.list_item_exercise_result_simple);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExerciseResultSimple item) {
        // A null item is skipped, so the cell keeps whatever a previous binding set.
        if (item == null) {
            return;
        }
        holder.setText(R.id.textView, String.valueOf(item.getQuestionNumber()));
        // Code 1 gets red styling and code 2 the blue theme styling, both with the unanswered
        // marker hidden. Code 0 gets gray hint text with the marker shown. Any other code matches
        // no case, so the background, text color and marker are not set for that item.
        switch (item.getResult()) {
            case 1://错误
                holder.setBackgroundResource(R.id.textView, R.drawable.shape_rect_red_transparent_12);
                holder.setTextColor(R.id.textView, getContext().getResources().getColor(R.color.colorDanger));
                holder.setVisible(R.id.unAnswerView, false);
                break;
            case 2://正确
                holder.setBackgroundResource(R.id.textView, R.drawable.shape_rect_blue_transparent_12);
                holder.setTextColor(R.id.textView, getContext().getResources().getColor(R.color.colorThemeBlue));
                holder.setVisible(R.id.unAnswerView, false);
                break;
            case 0://未答
                holder.setBackgroundResource(R.id.textView, R.drawable.shape_rect_gray_transparent_12);
                holder.setTextColor(R.id.textView, getContext().getResources().getColor(com.daldalio.common.web.R.color.textColorHint));
                holder.setVisible(R.id.unAnswerView, true);
                break;
        }
    }
}
