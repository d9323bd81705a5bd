/*
 * Binds subject paper counts into list rows, where each row shows the subject name followed by
 * "试卷" and the count as text; null items are left unbound.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.SubjectStat;

/**
 * <p>
 * 试卷试题统计item adapter
 * </p>
 */
public class PaperStatItemAdapter extends BaseQuickAdapter<SubjectStat, BaseViewHolder> {

    public PaperStatItemAdapter() {
        super(R.layout.list_item_paper_stat);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubjectStat item) {
        if (item == null) {
            return;
        }
        // For subject 数学 with number 5, the row reads "数学试卷" and "5".
        holder.setText(R.id.nameText, item.getSubjectName() + "试卷");
        holder.setText(R.id.countText, String.valueOf(item.getNumber()));
    }
}
