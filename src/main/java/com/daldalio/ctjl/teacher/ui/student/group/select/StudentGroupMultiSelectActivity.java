/*
 * Lets the user pick several student groups from a fetched list and returns them to the caller.
 * start launches it for a result with any preselected groups. initData stores those in
 * selectedGroups before asking the view model to load, and showData later fills the adapter and
 * reapplies that preselection. Selection changes reported by the adapter go to onSelectedChanged,
 * which keeps selectedGroups current and updates the view model's submit label, submit flag and
 * select-all icon. View model events drive the select-all toggle and finishing, which returns both
 * the groups and their ids.
 */
package com.daldalio.ctjl.teacher.ui.student.group.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentGroupMultiSelectBinding;
import com.daldalio.ctjl.teacher.entity.StudentGroup;
import com.daldalio.ctjl.teacher.ui.student.group.StudentGroupListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @des 班级多选界面
 */
public class StudentGroupMultiSelectActivity extends BaseMVVMActivity<ActivityStudentGroupMultiSelectBinding, StudentGroupMultiSelectViewModel> {

    /**
     * The context is cast to Activity so startActivityForResult can be called, so any other
     * context fails here. The cast to Serializable throws at runtime if the list implementation
     * passed in is not serializable.
     */
    public static void start(Context context, List<StudentGroup> selectedStudentGroups, int requestCode){
        Intent intent = new Intent(context, StudentGroupMultiSelectActivity.class);
        intent.putExtra(EXTRA_KEY_SELECTED_STUDENT_GROUPS, (Serializable) selectedStudentGroups);

        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private StudentGroupListAdapter adapter;

    @Override
    public int getBindingVariable() {
        return 97;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_group_multi_select;
    }

    @Override
    public StudentGroupMultiSelectViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentGroupMultiSelectViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();

        setListView();
    }

    @Override
    public void initData() {
        // This is an unchecked cast and gives null when the caller passed no extra. It is stored
        // before getData so that showData can preselect these groups once the list arrives.
        selectedGroups = (List<StudentGroup>) getIntent().getSerializableExtra(EXTRA_KEY_SELECTED_STUDENT_GROUPS);

        mViewModel.getData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The three view model events are routed to showData, selectAll and finishWithResult; the
        // Void payloads of the last two are ignored.
        mViewModel.getShowDataEvent().observe(this, this::showData);
        mViewModel.getSelectAllEvent().observe(this, v->selectAll());
        mViewModel.getFinishWithResultEvent().observe(this, v->finishWithResult());
    }

    //设置toolbar标题
    private void setToolbar() {
        ToolbarState state = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.select_student_group))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(state);
    }

    private void setListView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new StudentGroupListAdapter();
        adapter.setSelectMode(true);
        mViewDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // getItemOrNull returns null for a position outside the data, and such a tap is
            // skipped.
            final StudentGroup contact = StudentGroupMultiSelectActivity.this.adapter.getItemOrNull(position);
            if(contact!=null){
                StudentGroupMultiSelectActivity.this.adapter.setSelected(contact);
            }
        });
        // Apart from initData, this listener is the only route by which selectedGroups is
        // replaced.
        adapter.setOnSelectedListener(this::onSelectedChanged);
    }

    private void showData(List<StudentGroup> studentContactList){
        // A null or empty list shows the empty view and returns before the preselection is
        // applied.
        if((studentContactList ==null || studentContactList.isEmpty()) && mViewModel!=null){
            mViewModel.contentVisible.set(View.GONE);
            mViewModel.emptyVisible.set(View.VISIBLE);

            return;
        }

        if(mViewModel!=null){
            mViewModel.contentVisible.set(View.VISIBLE);
            mViewModel.emptyVisible.set(View.GONE);
        }

        adapter.setList(studentContactList);

        //设置默认选中
        if(selectedGroups != null){
            Log.d(TAG, "defaultSelectedGroups size = "+ selectedGroups.size());
            // This runs after setList so that adapter.getItemCount in onSelectedChanged counts the
            // loaded groups. onSelectedChanged is called directly so the submit state and
            // select-all icon show the preselection without a tap.
            adapter.setSelectedSet(selectedGroups);
            onSelectedChanged(selectedGroups);
        }
    }

    private void onSelectedChanged(List<StudentGroup> selectedStudentGroups) {
        selectedGroups = selectedStudentGroups;
        final int size = selectedStudentGroups==null ? 0 : selectedStudentGroups.size();
        Log.d(TAG, "onSelectedChanged size = " + size);
        Log.d(TAG, "adapter.getItemCount() = " + adapter.getItemCount());

        if(mViewModel!=null) {
            if (size > 0) {
                mViewModel.submitEnable.set(true);
            } else {
                mViewModel.submitEnable.set(false);
            }
            // The icon is checked when every listed group is selected: 4 groups with 4 selected
            // gives checked. 4 groups with 3 selected stays unchecked, and so does an empty list,
            // where 0 equals 0.
            if(size > 0 && size == adapter.getItemCount()){
                mViewModel.selectAllStatusResId.set(R.drawable.ic_checked_theme);
            }else {
                mViewModel.selectAllStatusResId.set(R.drawable.ic_unchecked_gray);
            }

            if (size > 0) {
                // With 3 selected, the label is the base text followed by (3).
                String submitText = "确定(" + size + ")";
                mViewModel.submitText.set(submitText);
            } else {
                String submitText = "确定";
                mViewModel.submitText.set(submitText);
            }
        }
    }

    /**
     * Holds the launch extra until the adapter first reports a change. selectAll compares against
     * it and finishWithResult returns it.
     */
    private List<StudentGroup> selectedGroups;

    private void selectAll() {
        if(adapter!=null){
            // Works as a toggle: if the selection already covers every item, everything is
            // cleared; otherwise, including a null selection or an empty adapter, selectAll is
            // called.
            if(selectedGroups != null && adapter.getItemCount()>0 && adapter.getItemCount() == selectedGroups.size()){
                adapter.unSelectAll();
            }else{
                adapter.selectAll();
            }
        }
    }

    private List<Long> getSelectedIds(){
        // Returns null rather than an empty list. Null entries are skipped below, so the id list
        // can be shorter than selectedGroups.
        if(selectedGroups==null || selectedGroups.isEmpty()){
            return null;
        }

        List<Long> ids = new ArrayList<>();
        for(StudentGroup contact : selectedGroups){
            if(contact!=null){
                ids.add(contact.getGroupId());
            }
        }

        return ids;
    }

    private void finishWithResult(){
        List<Long> selectedIds = getSelectedIds();
        // With no ids, the screen stays open and no result is set.
        if(selectedIds==null || selectedIds.isEmpty()){
            return;
        }

        Intent intent = new Intent();
        // The groups reuse the key of the launch extra, and the ids travel under a separate key.
        intent.putExtra(EXTRA_KEY_SELECTED_STUDENT_GROUPS, (Serializable) selectedGroups);
        intent.putExtra(EXTRA_KEY_SELECTED_STUDENT_GROUP_IDS, (Serializable) selectedIds);
        setResult(RESULT_OK, intent);

        finish();
    }

    private static final String TAG = "zhou";
    private static final String EXTRA_KEY_SELECTED_STUDENT_GROUPS = "EXTRA_KEY_SELECTED_STUDENT_GROUPS";
    private static final String EXTRA_KEY_SELECTED_STUDENT_GROUP_IDS = "EXTRA_KEY_SELECTED_STUDENT_GROUP_IDS";
}
