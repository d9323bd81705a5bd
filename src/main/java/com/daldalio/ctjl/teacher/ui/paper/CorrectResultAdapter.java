/*
 * Lists grading results as numbered circles, each showing its sort index plus one (sort 0 shows
 * 1), blue when the result is 1 and red for any other value.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.CorrectResult;

public class CorrectResultAdapter extends BaseQuickAdapter<CorrectResult, BaseViewHolder> {

    public CorrectResultAdapter() {
        super(R.layout.list_item_correct_result_simple);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CorrectResult correctResult) {
        if (correctResult == null) {
            return;
        }
        baseViewHolder.setText(R.id.textView, String.valueOf(correctResult.getSort() + 1));
        baseViewHolder.setBackgroundResource(R.id.textView, correctResult.getResult() == 1 ? R.drawable.ic_circle_blue_32 : R.drawable.ic_circle_red_32);
    }
}
