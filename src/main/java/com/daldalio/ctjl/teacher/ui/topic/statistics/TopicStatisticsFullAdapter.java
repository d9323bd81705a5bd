/*
 * Renders each SubjectStat as a grid cell from list_item_topic_stat_full, showing the subject
 * name, the count followed by "道题", and an icon. The icon is looked up by exact subject name in a
 * static table filled once when the class loads and shared by every adapter instance. A name
 * missing from the table falls back to ic_subject_14.
 */
package com.daldalio.ctjl.teacher.ui.topic.statistics;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.SubjectStat;

import java.util.HashMap;
import java.util.Map;

public class TopicStatisticsFullAdapter extends BaseQuickAdapter<SubjectStat,BaseViewHolder> {
    /**
     * Keys must equal getSubjectName exactly; for example, "数学" maps to ic_subject_02. The map is
     * public and mutable, so any entry added elsewhere affects all instances.
     */
    public static Map<String,Integer> subjectIconIds=new HashMap<String,Integer>();
    static {
        subjectIconIds.put("语文", R.drawable.ic_subject_01);
        subjectIconIds.put("数学", R.drawable.ic_subject_02);
        subjectIconIds.put("英语", R.drawable.ic_subject_03);
        subjectIconIds.put("科学", R.drawable.ic_subject_04);
        subjectIconIds.put("物理", R.drawable.ic_subject_05);
        subjectIconIds.put("化学", R.drawable.ic_subject_06);
        subjectIconIds.put("生物", R.drawable.ic_subject_07);
        subjectIconIds.put("政治", R.drawable.ic_subject_08);
        subjectIconIds.put("历史", R.drawable.ic_subject_09);
        subjectIconIds.put("地理", R.drawable.ic_subject_10);
        subjectIconIds.put("信息技术", R.drawable.ic_subject_11);
        subjectIconIds.put("通用技术", R.drawable.ic_subject_12);
        subjectIconIds.put("历史与社会", R.drawable.ic_subject_13);
        subjectIconIds.put("道德与法治", R.drawable.ic_subject_14);
    }

    public TopicStatisticsFullAdapter() {
        super(R.layout.list_item_topic_stat_full);
    }

    @Override
    protected void convert(BaseViewHolder holder, SubjectStat item) {
        // A null item returns early and leaves the recycled holder showing whatever it last
        // displayed.
        if(item==null){
            return;
        }
        holder.setText(R.id.nameText, item.getSubjectName());
        // The number is concatenated straight onto the suffix, so 12 becomes "12道题".
        holder.setText(R.id.countText, item.getNumber() + "道题");
        if(subjectIconIds.containsKey(item.getSubjectName())){
            holder.setImageResource(R.id.iconImageView, subjectIconIds.get(item.getSubjectName()));
        }else{
            // This fallback also covers a null name, and it uses the same drawable as "道德与法治".
            holder.setImageResource(R.id.iconImageView, R.drawable.ic_subject_14);
        }
    }
}
