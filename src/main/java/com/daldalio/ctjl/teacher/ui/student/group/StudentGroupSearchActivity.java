/*
 * Lets the teacher pick one student group from a list handed over by the caller, narrowing that
 * list as the search text changes. start packs the list into the intent, initData passes it to the
 * view model, and every list the view model posts comes back through the observer to showData.
 * Tapping a row ends the screen with that group as an OK result.
 */
package com.daldalio.ctjl.teacher.ui.student.group;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentGroupSearchBinding;
import com.daldalio.ctjl.teacher.entity.StudentGroup;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;

import java.io.Serializable;
import java.util.List;

/**
 * 学生分组搜索界面
 */
public class StudentGroupSearchActivity extends BaseMVVMActivity<ActivityStudentGroupSearchBinding, StudentGroupSearchViewModel> {
    private StudentGroupListAdapter adapter;

    /**
     * context is cast to Activity so the result can come back, and the list is cast to
     * Serializable, so the list object passed in must really be serializable or the cast throws
     * ClassCastException.
     */
    public static void start(Context context, List<StudentGroup> studentGroupList, int requestCode) {
        Intent intent = new Intent(context, StudentGroupSearchActivity.class);
        intent.putExtra("EXTRA_KEY_STUDENT_GROUP_LIST", (Serializable) studentGroupList);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_group_search;
    }

    @Override
    public int getBindingVariable() {
        return 98;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public StudentGroupSearchViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentGroupSearchViewModel.class);
    }

    @Override
    public void initView() {
        // The search field gets focus and the keyboard as the screen opens, so typing can start at
        // once.
        showKeyboardDelayed(mViewDataBinding.searchEdit, true);
        setListView();
    }

    @Override
    public void initData() {
        // This is an unchecked cast that is null when the extra is absent. In that case the view
        // model receives null and showData ends up showing nothing.
        List<StudentGroup> studentGroupList = (List<StudentGroup>) getIntent().getSerializableExtra("EXTRA_KEY_STUDENT_GROUP_LIST");
        mViewModel.initData(studentGroupList);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Both the initial full list and each filtered result arrive here, so showData is the only
        // place the list contents change.
        mViewModel.getRefreshDataEvent().observe(this, list -> {
            showData(list);
        });
    }

    private void setListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);

        adapter = new StudentGroupListAdapter();
        adapter.setSimpleMode(true);
        mViewDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // getItemOrNull returns null for a position the adapter no longer holds, so a tap on a
            // stale row is ignored rather than returned.
            StudentGroup entry = adapter.getItemOrNull(position);
            if (entry != null) {
                finishWithResult(entry);
            }
        });
    }

    /**
     * There are three cases. A null list, for example when no source list was given and the text
     * is blank, shows neither rows nor an empty view. An empty list, for example a search that
     * matched no group, shows the "no results" view at height 360. Any other list is shown as
     * rows, and the empty view is removed.
     */
    private void showData(List<StudentGroup> list) {
        if (list == null) {
            adapter.setList(null);
            adapter.removeEmptyView();
        } else if (list.isEmpty()) {
            adapter.setList(null);
            adapter.setEmptyView(new CustomEmptyView(this, R.string.search_list_empty)
                    .setViewHeight(360));
        } else {
            adapter.setList(list);
            adapter.removeEmptyView();
        }
    }

    /**
     * The chosen group is returned under EXTRA_KEY_STUDENT_GROUP, and the caller receives it for
     * the requestCode it passed to start.
     */
    private void finishWithResult(StudentGroup entry) {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_STUDENT_GROUP", entry);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent ev) {
        return false;
    }
}
