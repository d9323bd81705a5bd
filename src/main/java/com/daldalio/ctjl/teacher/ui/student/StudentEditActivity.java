/*
 * Runs the student edit screen. It reads a StudentDetail from the launching intent, hands it to
 * StudentEditViewModel, and turns that view model's events into UI: a grade bottom sheet, a
 * confirmation before a phone change, a group multi-select screen, and finishing with the updated
 * record. Choices the user makes come back into the view model through onItemSelected and through
 * onActivityResult under request code 39. The toolbar's delete icon opens a confirmation, and only
 * its confirm button calls deleteStudent. If the intent carries no record, the screen closes
 * before the view model is given anything.
 */
package com.daldalio.ctjl.teacher.ui.student;

import android.content.Intent;

import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentEditBinding;
import com.daldalio.ctjl.teacher.entity.Grade;
import com.daldalio.ctjl.teacher.entity.StudentDetail;
import com.daldalio.ctjl.teacher.entity.StudentGroup;
import com.daldalio.ctjl.teacher.entity.api.request.UpdateStudentRequest;
import com.daldalio.ctjl.teacher.ui.student.group.select.StudentGroupMultiSelectActivity;
import com.daldalio.ctjl.teacher.widget.dialog.GradeBottomDialog;

import java.util.List;

public class StudentEditActivity extends StudentEditBaseActivity<ActivityStudentEditBinding, StudentEditViewModel> implements GradeBottomDialog.OnItemSelectListener {
    /**
     * The record the caller passed in; here it is only read to seed the view model.
     */
    private StudentDetail studentDetail;

    @Override
    public StudentEditViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentEditViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initData() {
        studentDetail = (StudentDetail) getIntent().getSerializableExtra("EXTRA_KEY_STUDENT_DETAIL");
        // With no record the view model has nothing to edit, so the screen shows an error toast
        // and closes before mViewModel.initData runs.
        if (studentDetail == null) {
            showToast("学生信息出错");
            finish();
            return;
        }
        mViewModel.initData(studentDetail);
    }

    @Override
    public int getBindingVariable() {
        return 94;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_edit;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getSelectGradeEvent().observe(this, this::showGradeDialog);
        // The lambda's studentDetail shadows the field. It is the record the view model posts
        // after a successful update, returned with RESULT_OK so the caller can refresh from it.
        mViewModel.getFinishWithResultEvent().observe(this, studentDetail -> {
            Intent intent = new Intent();
            intent.putExtra("EXTRA_KEY_STUDENT_DETAIL", studentDetail);
            setResult(RESULT_OK, intent);
            finish();
        });
        mViewModel.getShowUpdatePhoneConfirmDialog().observe(this, this::showUpdatePhoneConfirmDialog);
        mViewModel.getSelectStudentGroupEvent().observe(this, this::selectStudentGroups);
    }

    private void setToolbar() {
        // The menu icon is the delete entry point; tapping it only opens a confirmation.
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.edit_student))
                .setBackImg(R.drawable.ic_back_black)
                .setShowMenu(true)
                .setMenuImg(R.drawable.ic_menu_delete)
                .setOnIconMenuClickListener(this::showDeleteConfirmDialog)
                .setShowDivider(false)
                .build());
    }

    private void showGradeDialog(Grade grade) {
        GradeBottomDialog dialog = new GradeBottomDialog(this);
        // This preselects the current grade, which may be null when the student had no grade id
        // above zero and none has been picked yet.
        dialog.setSelected(grade);
        // The chosen grade comes back through onItemSelected.
        dialog.setOnItemSelectListener(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
                .show();
    }

    private void selectStudentGroups(List<StudentGroup> studentGroupList) {
        // Request code 39 must match the check in onActivityResult, which reads the chosen groups
        // back into the view model.
        StudentGroupMultiSelectActivity.start(this, studentGroupList, 39);
    }

    /**
     * This is posted only for requests that carry a changed phone number; confirming sends the
     * already built request as it is, and cancelling drops it.
     */
    private void showUpdatePhoneConfirmDialog(UpdateStudentRequest request) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.sure_to_change_student_phone),
                        getString(R.string.cancel),
                        getString(R.string.make_sure),
                        () -> {
                            if (mViewModel != null) {
                                mViewModel.updateRemoteStudent(request);
                            }
                        }, null, false, R.layout.layout_dialog_confirm).show();
    }

    private void showDeleteConfirmDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.sure_to_delete_student),
                        getString(R.string.cancel),
                        getString(R.string.make_sure),
                        () -> {
                            if (mViewModel != null) {
                                mViewModel.deleteStudent();
                            }
                        }, null, false, R.layout.layout_dialog_confirm).show();
    }

    @Override
    public void onItemSelected(Grade item) {
        if (mViewModel != null) {
            mViewModel.onGradeSelected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled group pick leaves the current selection unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 39 && data != null) {
            // A null list here clears the group text and the group ids in the view model.
            List<StudentGroup> resultList = (List<StudentGroup>) data.getSerializableExtra("EXTRA_KEY_SELECTED_STUDENT_GROUPS");
            if (mViewModel != null) {
                mViewModel.setStudentGroups(resultList);
            }
        }
    }
}
