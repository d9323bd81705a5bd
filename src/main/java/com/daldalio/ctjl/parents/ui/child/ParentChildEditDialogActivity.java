/*
 * A dialog-style screen that adds a child or edits an existing child's name and grade, then
 * returns the result to the caller. start packs the child and its list position into the intent;
 * initData reads them back and hands the child to ParentChildEditViewModel. The view model asks
 * for a grade picker through selectGradeEvent, and the picked grade comes back through
 * onItemSelected. On a successful save it fires finishWithResultEvent, and finishWithResult
 * returns the child together with the original position.
 */
package com.daldalio.ctjl.parents.ui.child;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityParentChildEditDialogBinding;
import com.daldalio.ctjl.teacher.entity.ChildUser;
import com.daldalio.ctjl.teacher.entity.Grade;
import com.daldalio.ctjl.teacher.widget.dialog.GradeBottomDialog;

/**
 * 家长端 - 学生 新增 编辑年级 弹窗
 */
public class ParentChildEditDialogActivity extends BaseMVVMActivity<ActivityParentChildEditDialogBinding, ParentChildEditViewModel>
        implements GradeBottomDialog.OnItemSelectListener {
    /**
     * 参数：传递孩子对象
     */
    private static final String EXTRA_KEY_CHILD = "EXTRA_KEY_CHILD";
    /**
     * 参数：列表位置
     */
    private static final String EXTRA_KEY_LIST_POSITION = "EXTRA_KEY_LIST_POSITION";

    private ChildUser childUser;
    /**
     * The caller's list index, or -1 when absent; it is sent back unchanged so the caller can
     * update that row.
     */
    private int listPosition;

    /**
     * 打开
     *
     * @param mContext 上下文
     * @param child    孩子信息
     * @param position 列表位置
     */
    public static void start(Context mContext, ChildUser child, int position, int requestCode) {
        // The context is cast to Activity to start for result, so callers must pass an Activity. A
        // null child with position -1 opens the screen in add mode.
        Intent intent = new Intent(mContext, ParentChildEditDialogActivity.class);
        intent.putExtra(EXTRA_KEY_CHILD, child);
        intent.putExtra(EXTRA_KEY_LIST_POSITION, position);
        ((Activity) mContext).startActivityForResult(intent, requestCode);
    }

    @Override
    public ParentChildEditViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentChildEditViewModel.class);
    }

    /**
     * The dimmed background is set 350 ms after setup instead of at once.
     */
    @Override
    public void initView() {
        // 延迟设置窗口背景
        getHandler().postDelayed(() -> getWindow().setBackgroundDrawableResource(R.color.lightGrayTransparent), 350);
    }

    @Override
    public void initData() {
        childUser = (ChildUser) getIntent().getSerializableExtra(EXTRA_KEY_CHILD);
        listPosition = getIntent().getIntExtra(EXTRA_KEY_LIST_POSITION, -1);
        mViewModel.init(childUser);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The view model posts the current grade so the bottom dialog opens with it preselected.
        mViewModel.getSelectGradeEvent().observe(this, this::showGradeDialog);
        mViewModel.getFinishWithResultEvent().observe(this, this::finishWithResult);
    }

    private void showGradeDialog(Grade current) {
        GradeBottomDialog mGradeDialog = new GradeBottomDialog(ParentChildEditDialogActivity.this);
        mGradeDialog.setSelected(current);
        mGradeDialog.setOnItemSelectListener(this);
        new XPopup.Builder(ParentChildEditDialogActivity.this)
                .isDestroyOnDismiss(true)
                .asCustom(mGradeDialog)
                .show();
    }

    /**
     * 携带结果退出 （结果为添加或修改过的数据）
     *
     * @param child 孩子信息
     */
    private void finishWithResult(ChildUser child) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_KEY_CHILD, child);
        intent.putExtra(EXTRA_KEY_LIST_POSITION, listPosition);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onItemSelected(Grade item) {
        if (mViewModel != null) {
            // Forwards the picked grade; the view model ignores null.
            mViewModel.onGradeSelected(item);
        }
    }

    @Override
    public void finish() {
        // Clears the dimmed background before closing so it is gone during the exit.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.finish();
    }

    @Override
    public int getBindingVariable() {
        return 47;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_child_edit_dialog;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
