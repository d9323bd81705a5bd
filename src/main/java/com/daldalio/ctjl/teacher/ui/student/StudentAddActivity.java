/*
 * Screen for adding a student, started for a result. It observes three one-shot events from
 * StudentAddViewModel. Asking for a grade opens a bottom picker, and the picked grade is fed back
 * into the view model. A clean save sets RESULT_OK and finishes. A list of possible duplicates
 * opens a dialog, and the choice made there triggers a second submission. The activity itself
 * implements both dialog listeners.
 */
package com.daldalio.ctjl.teacher.ui.student;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentAddBinding;
import com.daldalio.ctjl.teacher.entity.Grade;
import com.daldalio.ctjl.teacher.entity.RepeatStudent;
import com.daldalio.ctjl.teacher.widget.dialog.GradeBottomDialog;
import com.daldalio.ctjl.teacher.widget.dialog.StudentRepeatDialog;

import java.util.List;

public class StudentAddActivity extends StudentEditBaseActivity<ActivityStudentAddBinding, StudentAddViewModel>
        implements GradeBottomDialog.OnItemSelectListener, StudentRepeatDialog.OnStudentRepeatSelectListener {

    /**
     * The context must be an Activity because it is cast to start the screen for a result; the
     * caller gets RESULT_OK only after a successful add.
     */
    public static void start(Context context, int requestCode){
        Intent intent = new Intent(context, StudentAddActivity.class);
        ((Activity)context).startActivityForResult(intent, requestCode);
    }

    @Override
    public StudentAddViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentAddViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getSelectGradeEvent().observe(this, this::showGradeDialog);
        // This is the only place a result is set, so leaving the screen any other way returns the
        // default RESULT_CANCELED.
        mViewModel.getFinishWithResultEvent().observe(this, (aVoid) -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        mViewModel.getShowRepeatDialogEvent().observe(this, this::showRepeatDialog);
    }

    @Override
    public int getBindingVariable() {
        return 91;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_add;
    }

    private void setToolbar(){
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.add_student))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false).build());
    }

    private void showGradeDialog(Grade entity){
        // Pre-selects the grade the view model currently holds, which is null until one has been
        // picked.
        GradeBottomDialog dialog = new GradeBottomDialog(this);
        dialog.setSelected(entity);
        dialog.setOnItemSelectListener(this);
        // The dialog is destroyed on dismiss, so each tap builds a fresh picker.
        new XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(dialog).show();
    }

    @Override
    public void onItemSelected(Grade item) {
        if(mViewModel != null){
            mViewModel.onGradeSelected(item);
        }
    }

    private void showRepeatDialog(List<RepeatStudent> list){
        // The dialog is given the phone number as typed in the form, together with the duplicate
        // candidates returned by the server.
        StudentRepeatDialog dialog = new StudentRepeatDialog(this)
                .setPhoneNumber(mViewModel.phoneText.get()).setDataList(list).setSelectListener(this);
        new XPopup.Builder(this)
                .autoDismiss(false)
                .borderRadius(ScreenUtil.dip2px(20.0F))
                .asCustom(dialog).show();
    }

    @Override
    public void onSelected(RepeatStudent repeatStudent) {
        if(mViewModel != null){
            // -1 means no existing student was chosen. A null selection resubmits with same=false;
            // a chosen entry resubmits with same=true and that student's id.
            long chooseStudentId = -1;
            if(repeatStudent != null){
                chooseStudentId = repeatStudent.getStudentId();
            }
            // firstSubmit is false here, so the view model adds the duplicate-choice fields to the
            // request.
            mViewModel.addStudent(false, chooseStudentId);
        }
    }
}
