/*
 * Fills the observable fields of one row in a student's notification-record list from a
 * StudentNotificationRecord, for the row layout's data binding to read. The adapter calls
 * bindViewModelAndEntity for each position. That call formats the creation time, picks a label and
 * which attachment area to show from the push type, and builds the message text, file name and a
 * video cover URL.
 */
package com.daldalio.ctjl.teacher.ui.notification;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.adapter.BaseItemViewModel;
import com.daldalio.ctjl.teacher.databinding.ListItemStudentNotificationRecordBinding;
import com.daldalio.ctjl.teacher.entity.StudentNotificationRecord;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

public class StudentNotificationRecordItemViewModel extends BaseItemViewModel<StudentNotificationRecordAdapter, ListItemStudentNotificationRecordBinding, StudentNotificationRecord> {

    //时间
    public ObservableField<String> timeText = new ObservableField<>();
    //内容
    public ObservableField<String> contentText = new ObservableField<>();
    //文件名
    public ObservableField<String> fileNameText = new ObservableField<>();
    //视频封面地址
    public ObservableField<String> videoThumbUrl = new ObservableField<>();

    //试卷区域可见性
    public ObservableInt paperVisible = new ObservableInt(View.GONE);
    //视频区域可见性
    public ObservableInt videoVisible = new ObservableInt(View.GONE);


    public StudentNotificationRecordItemViewModel(Context context, StudentNotificationRecordAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void bindViewModelAndEntity(ListItemStudentNotificationRecordBinding mBinding, StudentNotificationRecord data, int position) {
        // A null record leaves every field holding whatever it was last set to.
        if (data == null) {
            return;
        }

        timeText.set(DateTimeUtil.getTimeShowString(
                DateTimeUtil.getTimeFromFormatString(data.getCreateTime()), false));

        // The generic label stays when the push type is blank or is neither of the two handled
        // values.
        String pushType = "消息";
        // A present title is wrapped in Chinese quotation marks, e.g. title 期中 with type
        // paper_detail gives the content 推送试卷“期中”到公众号成功。
        String title = data.getTitle() == null ? "" : "“" + data.getTitle() + "”";
        if (!StringUtil.isTrimEmpty(data.getPushType())) {
            switch (data.getPushType()) {
                case "paper_detail":
                    pushType = "试卷";
                    paperVisible.set(View.VISIBLE);
                    videoVisible.set(View.GONE);
                    break;
                case "play_video":
                    pushType = "视频讲解";
                    videoVisible.set(View.VISIBLE);
                    paperVisible.set(View.GONE);
                    break;
            }
        }

        String content = "推送" + pushType + title + "到公众号成功。";
        contentText.set(content);

        String suffix = data.getFileSuffix() == null ? "" : data.getFileSuffix();
        // The file name reuses the quoted title, so title 期中 with suffix .pdf gives “期中”.pdf.
        String fileName = title + suffix;
        fileNameText.set(fileName);

        // Appends a storage-service processing query to the playback URL that asks for a JPEG
        // snapshot frame at 800 by 600, used as the cover image.
        String thumbUrl = data.getPlaybackUrl() + "?x-oss-process=video/snapshot,t_1800000,f_jpg,w_800,h_600,m_fast";
        videoThumbUrl.set(thumbUrl);
    }

}
