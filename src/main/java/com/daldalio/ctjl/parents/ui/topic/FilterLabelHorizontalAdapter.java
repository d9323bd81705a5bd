/*
 * Renders each FilterLabel as a chip in a horizontal list. It shows the label name, or, for a date
 * label with id -1 that has both dates, a compact "start / end" range. Subject labels hide the
 * delete icon and are the only ones that show the padding placeholder.
 */
package com.daldalio.ctjl.parents.ui.topic;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.entity.FilterLabel;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

public class FilterLabelHorizontalAdapter extends BaseQuickAdapter<FilterLabel, BaseViewHolder> {

    public FilterLabelHorizontalAdapter() {
        super(R.layout.list_item_filter_label_horizontal);
    }


    @Override
    protected void convert(BaseViewHolder holder, FilterLabel item) {
        if (item == null)  {
            return;
        }

        String name = item.getLabelName();
        // Only the date label with id -1 gets range text. Any other label, or a date label missing
        // either date, keeps its own name.
        if ("DATE".equalsIgnoreCase(item.getLabelType()) && item.getId() == -1) {
            String startDate = item.getStartDate();
            String endDate = item.getEndDate();

            if (!StringUtil.isTrimEmpty(startDate) && !StringUtil.isTrimEmpty(endDate)) {
                String startYear = "";
                String endYear = "";
                // Years are the first four characters, compared as text. A date shorter than four
                // characters leaves its year as "", so two short dates count as the same year.
                if (startDate.length() >= 4) {
                    startYear = startDate.substring(0, 4);
                }
                if (endDate.length() >= 4) {
                    endYear = endDate.substring(0, 4);
                }
                String format = "y-M-d";
                // When both dates fall in one year the year is dropped from both ends, so
                // "2023-01-05" and "2023-03-10" format with "M-d" instead of "y-M-d".
                if (startYear.equalsIgnoreCase(endYear)) {
                    //同一年
                    format = "M-d";
                }
                long startTime = DateTimeUtil.getLongDateFromFormatString(startDate);
                String start = DateTimeUtil.getDateTimeString(startTime, format);

                long endTime = DateTimeUtil.getLongDateFromFormatString(endDate);
                String end = DateTimeUtil.getDateTimeString(endTime, format);

                name = start  + " / " + end;
            }
        }

        holder.setText(R.id.textView,  name);
        // setGone with true hides the view, so only non-subject chips show the delete icon.
        holder.setGone(R.id.deleteIcon, "SUBJECT".equalsIgnoreCase(item.getLabelType()));//科目不展示删除图标
        holder.setGone(R.id.paddingPlaceHolder, !"SUBJECT".equalsIgnoreCase(item.getLabelType()));//只有科目展示padding
    }
}
