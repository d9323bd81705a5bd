/*
 * Screen for creating a student group or editing an existing one, chosen by whether a group came
 * in through the intent. It owns the member list and its index section headers, while
 * StudentGroupEditViewModel holds the group name, loads existing members and submits the result.
 * The two talk through live events for toolbar state, member lists, student selection and
 * finishing. Members are added through a selection screen started for result and removed through a
 * long-press menu, and the toolbar's finish button or the back-press confirmation sends the list
 * to the view model.
 */
package com.daldalio.ctjl.teacher.ui.student.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentGroupEditBinding;
import com.daldalio.ctjl.teacher.entity.StudentGroup;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.ui.student.StudentHomePageActivity;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectActivity;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.dialog.BottomListDialog;
import com.daldalio.tool.indexbar.entity.BaseIndexPinyinBean;
import com.daldalio.tool.indexbar.helper.DefaultIndexBarDataHelper;
import com.daldalio.tool.indexbar.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName StudentGroupEditActivity
 * @Description 编辑或创建班组（列表）
 */
public class StudentGroupEditActivity
        extends BaseMVVMActivity<ActivityStudentGroupEditBinding, StudentGroupEditViewModel> {

    /**
     * 编辑模式/创建模式，传递班组实体类：编辑模式，传递空值：创建模式
     */
    public static void start(Context activity, StudentGroup studentGroup, int requestCode) {
        // The group is stored under the same extra key that initData reads, and passing null
        // starts create mode. The context must be an Activity, since it is cast to start the
        // screen for result.
        Intent destIntent = new Intent(activity, StudentGroupEditActivity.class);
        destIntent.putExtra("EXTRA_KEY_STUDENT_GROUP", studentGroup);
        ((Activity) activity).startActivityForResult(destIntent, requestCode);
    }

    /**
     * Mirrors the last value given to setToolbar; when true, back press asks whether to save
     * instead of leaving.
     */
    private boolean edited = false;

    private ToolbarState.Builder builder;

    /**
     * True when an existing group was passed in, which selects the settings title and the update
     * call rather than the create call.
     */
    private boolean editOrCreate;

    /**
     * 学生列表数据
     */
    private GroupStudentAdapter adapter;

    private SuspensionDecoration suspensionDecoration;

    private List<BaseIndexPinyinBean> indexData = new ArrayList<>();

    @Override
    public StudentGroupEditViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentGroupEditViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 95;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_group_edit;
    }

    @Override
    public void initView() {
        //初始化列表控件
        setListView();
    }

    @Override
    public void initData() {
        //从Intent中读取班组数据
        StudentGroup group = (StudentGroup) getIntent().getSerializableExtra("EXTRA_KEY_STUDENT_GROUP");
        // editOrCreate must be set before the first setToolbar call, because the toolbar builder
        // is created only once and its title is fixed from this flag at that moment.
        if (group != null) {
            editOrCreate = true;
        }
        // The finish button starts disabled until the view model reports a change.
        setToolbar(false);
        //设置数据
        mViewModel.initData(group);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each edit status change re-evaluates the toolbar, so the finish button follows both name
        // edits and list edits.
        mViewModel.getEditStatusChangeEvent().observe(this, this::setToolbar);
        //设置存在修改并顺利保存之后，返回
        mViewModel.getFinishWithResultEvent().observe(this, v -> finishWithResult());
        //选择学生
        mViewModel.getSelectStudentsEvent().observe(this, v -> selectStudents());
        //查看学生列表
        mViewModel.getShowStudentListEvent().observe(this, this::transformData);
    }


    private void setToolbar(boolean enable) {
        this.edited = enable;
        // The finish button is enabled only when the name is not blank and there are changes; for
        // example, an edited list with an all-space name still leaves it disabled.
        boolean isEnable = !StringUtil.isTrimEmpty(mViewModel == null ? "" : mViewModel.nameEditText.get());
        isEnable = isEnable && enable;

        // The builder is kept after the first call, so later calls only switch the menu's enabled
        // state before rebuilding.
        if (builder == null) {
            builder = new ToolbarState.Builder()
                    .setStatusBarColor(R.color.backgroundColorStandard)
                    .setToolbarColor(R.color.backgroundColorStandard)
                    .setShowCancel(true)
                    .setCancelTxtColor(R.color.textColorPrimary)
                    .setCancelTxtSizeSp(14)
                    .setTitle(getString(editOrCreate ? R.string.settings_group : R.string.create_group))
                    .setShowDivider(false)
                    .setShowMenu(true)
                    .setMenuTxt(getString(R.string.finish))
                    .setMenuTxtSizeSp(14)
                    .setMenuTxtColorStateList(R.color.selector_gray_btn_text_color)
                    .setMenuTxtEnable(isEnable)
                    .setOnTxtMenuClickListener(this::saveEdit);
        } else {
            builder.setMenuTxtEnable(isEnable);
        }

        setToolbarState(builder.build());
    }

    /**
     * 编辑之后保存
     */
    private void saveEdit() {
        if (mViewModel != null) {
            // The adapter's current list is what gets submitted, so removals and new selections
            // made on this screen are included; without an adapter, null is sent and no member ids
            // go out.
            List<StudentContact> data = null;
            if (adapter != null) {
                data = adapter.getData();
            }

            mViewModel.submit(editOrCreate, data);
        }
    }

    /**
     * 初始化列表RecyclerView
     */
    private void setListView() {

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new GroupStudentAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // getItemOrNull yields null for a position outside the data, and then the tap does
            // nothing; otherwise the student's home page opens by business student id.
            StudentContact entity = adapter.getItemOrNull(position);
            if (entity != null) {
                StudentHomePageActivity.start(this, entity.getBusinessStudentId());
            }
        });
        //长按删除学生
        adapter.setOnItemLongClickListener((baseQuickAdapter, view, position) -> {
            StudentContact entity = adapter.getItemOrNull(position);
            // The long press is consumed only when an item exists at that position.
            if (entity != null) {
                showDeleteMenu(entity);
                return true;
            }
            return false;
        });

        // 设置分组索引
        suspensionDecoration = new SuspensionDecoration(this, null)
                .setTitleHeight(ScreenUtil.dip2px(24))
                .setTitleTextColor(getResources().getColor(R.color.textColorHint))
                .setTitleBackgroundColor(getResources().getColor(R.color.backgroundColorStandard))
                .setTitleFontSize(14)
                .setTitlePaddingLeft(ScreenUtil.dip2px(16))
                .setHeaderViewCount(adapter.getHeaderLayoutCount());
        // The decoration draws section headers from the list given in setData and was given the
        // adapter's header count at creation, so it can skip header rows.
        mViewDataBinding.recyclerView.addItemDecoration(suspensionDecoration);
    }

    private void transformData(List<StudentContact> data) {
        // A null or empty list clears the adapter's current items and sets the count text to 0.
        if (data == null || data.isEmpty()) {
            // The decoration is handed the same emptied list so that no earlier section headers
            // remain.
            if (adapter != null) {
                adapter.setList(new ArrayList<>());
                suspensionDecoration.setData(adapter.getData());
            }
            if (mViewModel != null) {
                mViewModel.studentCountText.set(getString(R.string.student_group_members, 0));
            }

            return;
        }
        //转换数据
        DefaultIndexBarDataHelper helper = new DefaultIndexBarDataHelper();
        // The list is ordered by the index-bar helper before display, and the decoration reads the
        // adapter's list afterwards, so headers follow that order.
        helper.sortSourceData(data);
        //显示列表
        adapter.setList(data);
        suspensionDecoration.setData(adapter.getData());
        updateStudentCount();
    }

    private void updateStudentCount() {
        if (adapter == null || mViewModel == null) {
            return;
        }
        // The count shown is the adapter's item count at this moment, so it is called again after
        // every replace or removal.
        mViewModel.studentCountText.set(getString(R.string.student_group_members,
        adapter.getItemCount()));
    }

    private void selectStudents() {
        if (adapter != null) {
            // The current members are handed to the selection screen; its result comes back in
            // onActivityResult under request code 22.
            StudentSelectActivity.start(this, adapter.getData(),
                    true, 22);
        }
    }

    private void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    private void showExitConfirmDialog() {
        // The confirm button saves through saveEdit, which leaves only after the server accepts;
        // the cancel button falls through to the default back behaviour and discards the changes.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.save_edit_tip),
                        getString(R.string.cancel), getString(R.string.save),
                        this::saveEdit,
                        () -> super.onBackPressed(), false,
                        R.layout.layout_dialog_confirm)
                .show();
    }

    private void showDeleteMenu(StudentContact entity) {
        BottomListDialog dialog = new BottomListDialog(this,
                R.layout.layout_dialog_bottom_list_small_title, R.layout.list_item_dialog_menu_danger);
        // There is a single entry, so choosing position 0 is the only way to remove the student.
        dialog.setStringData("", new String[]{getString(R.string.remove_student_from_group)}, null)
        .setCheckedPosition(-1)
        .setOnSelectListener((position, text) -> {
            if (position == 0) {
                removeStudent(entity);
            }
        });
        new XPopup.Builder(this).asCustom(dialog).show();
    }

    private void removeStudent(StudentContact student) {
        if (adapter != null) {
            // Removing marks the list as edited, which re-runs the save check and can enable the
            // finish button even when the name is unchanged.
            adapter.remove(student);
            mViewModel.setListEdited(true);
            updateStudentCount();
        }
    }

    @Override
    public void onBackPressed() {
        if (edited) {
            showExitConfirmDialog();
        } else {
            // With no pending change the screen closes at once.
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only the student selection result is handled; a missing list leaves the current
            // members untouched.
            if (requestCode == 22 && data != null) {
                List<StudentContact> students = (List<StudentContact>)
                        data.getSerializableExtra("EXTRA_KEY_SELECTED_STUDENTS");
                if (students == null) {
                    return;
                }
                //转换和显示数据
                transformData(students);
                if (mViewModel != null) {
                    mViewModel.setListEdited(true);
                }
            }
        }
    }

}
