/*
 * Binds each KnowledgePoint row of a selection list to its knowledge name.
 */
package com.daldalio.ctjl.teacher.ui.topic.knowledge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.KnowledgePoint;

public class KnowledgePointSelectAdapter extends BaseQuickAdapter<KnowledgePoint, BaseViewHolder> {

    public KnowledgePointSelectAdapter() {
        super(R.layout.list_item_topic_label_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, KnowledgePoint item) {
        // A null row keeps whatever text its recycled view showed last.
        if (item == null) {
            return;
        }
        holder.setText(R.id.textView, item.getKnowledgeName());
    }
}
