/*
 * Holds the bound state for the main screen's topic control bar and handles scanned QR text. The
 * click commands either request a student-selection screen for a result, or post code-only
 * EventBus messages for subscribers elsewhere to act on. MainActivity writes the count text,
 * enable flag and delete visibility. filterQrCodeResult parses the scanned JSON and, for a
 * positive relation id, checks the paper's status through the repository before opening the
 * correction screen.
 */
package com.daldalio.ctjl.teacher.ui.main;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.entity.PaperQrCode;
import com.daldalio.ctjl.teacher.entity.api.BaseResponse;
import com.daldalio.ctjl.teacher.entity.api.response.PaperStatusResponse;
import com.daldalio.ctjl.teacher.http.BaseObserver;
import com.daldalio.ctjl.teacher.ui.paper.CorrectPaperActivity;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 主页数据模型
 */
public class MainViewModel extends BaseViewModel<AppRepository> {

    public ObservableInt joinEliteVisible = new ObservableInt(View.GONE);
    public ObservableInt deleteVisible = new ObservableInt(View.VISIBLE);
    /**
     * getApplication() works in a field initializer because the super constructor has already run
     * before fields are initialized.
     */
    public ObservableField<String> selectStudentCountText = new ObservableField<>(getApplication().getString(R.string.select_students_to_allocate));
    public ObservableBoolean selectStudentEnable = new ObservableBoolean(false);

    public MainViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    //点击选择学生
    public BindingCommand onSelectStudentClicked = new BindingCommand<>(() -> {
        // The request code links this to MainActivity.onActivityResult, which posts the returned
        // student ids on EventBus.
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_KEY_STUDENT_SELECT_SIMPLE_TITLE", true);
        postStartActivityForResultEvent(StudentSelectActivity.class, bundle, RequestCode.REQUEST_CODE_TOPIC_SELECT_STUDENTS);
    });

    //点击删除
    public BindingCommand onDeleteClicked = new BindingCommand<>(() -> {
                // This carries no payload; only the code tells subscribers what to do.
                EventBus.getDefault().post(new EventMsg<>(36));
    });

    //点击加入到精选
    public BindingCommand onJoinEliteClicked = new BindingCommand<>(() -> {
        EventBus.getDefault().post(new EventMsg<>(39));
    });

    // 过滤二维码返回结果
    public void filterQrCodeResult(String qrcodeResult) {
        // Empty or null text is ignored without feedback. A null parse result, or a relation id of
        // 0 or below, shows a toast instead.
        if (!TextUtils.isEmpty(qrcodeResult)) {
            PaperQrCode paperQrCode = JsonParser.fromJson(qrcodeResult, PaperQrCode.class);
            if (paperQrCode != null && paperQrCode.getRelationId() > 0) {
                jumpCorrectPaper(paperQrCode.getRelationId(), paperQrCode.getStudentId());
            } else {
                postShowToastEvent("请扫描错题教练的二维码");
            }
        }
    }

    /**
     * Looks up the paper's status by the relation id. A status of 1 only shows a toast; any other
     * status opens CorrectPaperActivity with both the paper id and the student id.
     */
    private void jumpCorrectPaper(long studentPaperId, long studentId) {
        model.getPaperStatus(studentPaperId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<PaperStatusResponse>(this, true) {
                    @Override
                    public void onNext(PaperStatusResponse paperStatusResponse) {
                        super.onNext(paperStatusResponse);
                        if (paperStatusResponse.getStatus() == 1) {
                            postShowToastEvent("该试卷已完成批改");
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putLong("EXTRA_KEY_STUDENT_PAPER_ID", studentPaperId);
                            bundle.putLong("EXTRA_KEY_STUDENT_ID", studentId);
                            postStartActivityEvent(CorrectPaperActivity.class, bundle);
                        }
                    }
                });
    }
}
