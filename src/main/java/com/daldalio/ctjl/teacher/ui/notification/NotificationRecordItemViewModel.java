/*
 * Holds the display values for one notification row as observable fields the row layout binds to:
 * the formatted time, title, message text and whether the detail view shows.
 */
package com.daldalio.ctjl.teacher.ui.notification;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.databinding.ListItemNotificationRecordBinding;
import com.daldalio.ctjl.teacher.entity.NotificationRecord;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;

public class NotificationRecordItemViewModel extends BaseItemViewModel<NotificationRecordAdapter, ListItemNotificationRecordBinding, NotificationRecord> {

    //时间Text
    public ObservableField<String> timeText = new ObservableField<>();
    //标题Text
    public ObservableField<String> titleText = new ObservableField<>();
    //内容Text
    public ObservableField<String> contentText = new ObservableField<>();
    //详情可见
    public ObservableInt detailVisible = new ObservableInt(View.GONE);

    public NotificationRecordItemViewModel(Context context, NotificationRecordAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemNotificationRecordBinding mBinding, NotificationRecord item, int position) {
        // A null record leaves every field at its default: empty text and the detail view hidden.
        if (item == null) {
            return;
        }
        // createTime is parsed to a timestamp and then reformatted for display.
        timeText.set(DateTimeUtil.getTimeShowString(DateTimeUtil.getTimeFromFormatString(item.getCreateTime()),false));
        titleText.set(item.getTitle());
        contentText.set(item.getMsg());
        // Type 2 records hide the detail view, matching the activity's click handler, which does
        // nothing for type 2.
        detailVisible.set(item.getType() == 2 ? View.GONE : View.VISIBLE);
    }
}
