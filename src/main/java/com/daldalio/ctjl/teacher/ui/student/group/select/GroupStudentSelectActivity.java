/*
 * Lets the teacher multi-select students of one group, returning the selection to the caller. The
 * students are fetched by group id through the view model and shown in an alphabetically indexed
 * list, a search list shown while the search field has focus, and a horizontal strip of selected
 * avatars. The three adapters share one selection: a change in any of them is pushed into the
 * others and into onSelectedChanged, which stores it and refreshes the submit and select-all
 * state. Submit returns the selection with the submit flag true, and back returns it with false.
 * parseIntent must run before setToolbar and setListView, since they read studentGroup and
 * weChatBindLimit.
 */
package com.daldalio.ctjl.teacher.ui.student.group.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityGroupStudentSelectBinding;
import com.daldalio.ctjl.teacher.entity.StudentGroup;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectAdapter;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectAvatarAdapter;
import com.daldalio.tool.indexbar.suspension.SuspensionDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择分组内的学生
 */
public class GroupStudentSelectActivity extends BaseMVVMActivity<ActivityGroupStudentSelectBinding, GroupStudentSelectViewModel> {
    private StudentGroup studentGroup;
    private boolean weChatBindLimit;
    private List<StudentContact> selectedStudents;
    private StudentSelectAdapter adapter;
    private StudentSelectAdapter searchAdapter;
    private StudentSelectAvatarAdapter selectedAdapter;
    private SuspensionDecoration suspensionDecoration;

    /**
     * context is cast to Activity for startActivityForResult. selectedStudents pre-selects rows,
     * and the list cast to Serializable must really be serializable.
     */
    public static void start(Context context, StudentGroup studentGroup, List<StudentContact> selectedStudents, boolean weChatBindLimit, int requestCode) {
        Intent intent = new Intent(context, GroupStudentSelectActivity.class);
        intent.putExtra("EXTRA_KEY_STUDENT_GROUP", studentGroup);
        intent.putExtra("EXTRA_KEY_SELECTED_STUDENTS", (Serializable) selectedStudents);
        intent.putExtra("EXTRA_KEY_STUDENT_SELECT_WECHAT_BIND_LIMIT", weChatBindLimit);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_student_select;
    }

    @Override
    public int getBindingVariable() {
        return 28;
    }

    @Override
    public GroupStudentSelectViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), GroupStudentSelectViewModel.class);
    }

    @Override
    public void initView() {
        // The order matters: the toolbar title and both adapters' WeChat flag come from the extras
        // read here.
        parseIntent();
        setToolbar();
        setListView();

        // Focus on the search field shows the search list and hides the select-all bar, and losing
        // focus does the reverse.
        mViewDataBinding.searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            mViewDataBinding.searchListLayout.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            mViewDataBinding.selectAllLayout.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
        });
        // A tap on the search layout outside its rows closes the search.
        mViewDataBinding.searchListLayout.setOnClickListener(v -> {
            hideSearchView();
        });
    }

    @Override
    public void initData() {
        // The pre-selection is applied to both list adapters and the avatar strip right away,
        // before the fetched students arrive.
        mViewModel.getData(studentGroup.getGroupId());
        if (selectedStudents != null) {
            Log.d("demo", "selectedStudents size = " + selectedStudents.size());
            adapter.setSelectedSet(selectedStudents);
            searchAdapter.setSelectedSet(selectedStudents);
            onSelectedChanged(selectedStudents);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Full results fill the indexed list, while search results (below) go only to the search
        // list, so the indexed list keeps its content during a search.
        mViewModel.getShowFullDataEvent().observe(this, new Observer<List<StudentContact>>() {
            @Override
            public void onChanged(List<StudentContact> list) {
                transformFullData(list);
            }
        });
        mViewModel.getShowSearchDataEvent().observe(this, new Observer<List<StudentContact>>() {
            @Override
            public void onChanged(List<StudentContact> list) {
                transformSearchData(list);
            }
        });
        // Submit and select-all are raised by the view model but carried out here, because the
        // adapters live in the activity.
        mViewModel.getSelectAllEvent().observe(this, aVoid -> {
            selectAll();
        });
        mViewModel.getFinishWithResultEvent().observe(this, aVoid -> {
            finishWithResult(true);
        });
    }

    private void setToolbar() {
        // The count comes from the group's own student array, not the fetched list. For example, a
        // group "Class 1" with 3 entries gets the title "Class 1(3)", and a null array gives
        // "(0)".
        int studentCount = studentGroup.getStudentList() == null ? 0 : studentGroup.getStudentList().length;
        String title = studentGroup.getGroupName() + "(" + studentCount + ")";
        ToolbarState state = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(title)
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(state);
    }

    private void parseIntent() {
        studentGroup = (StudentGroup) getIntent().getSerializableExtra("EXTRA_KEY_STUDENT_GROUP");
        if (studentGroup == null) {
            finish();
            return;
        }
        // This is an unchecked cast, which is null when the caller passed no pre-selection.
        selectedStudents = (List<StudentContact>) getIntent().getSerializableExtra("EXTRA_KEY_SELECTED_STUDENTS");
        weChatBindLimit = getIntent().getBooleanExtra("EXTRA_KEY_STUDENT_SELECT_WECHAT_BIND_LIMIT", false);
    }

    private void setListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new StudentSelectAdapter();
        adapter.setWeChatBindLimit(weChatBindLimit);
        mViewDataBinding.recyclerView.setAdapter(adapter);

        // The decoration and the index bar get the adapter's header count and share the same
        // layout manager as the list, so their section positions line up with the adapter's rows.
        suspensionDecoration = new SuspensionDecoration(this, null)
                .setTitleHeight(ScreenUtil.dip2px(24))
                .setTitleTextColor(getResources().getColor(R.color.textColorHint))
                .setTitleBackgroundColor(getResources().getColor(R.color.backgroundColorStandard))
                .setTitleFontSize(14)
                .setTitlePaddingLeft(ScreenUtil.dip2px(16))
                .setHeaderViewCount(adapter.getHeaderLayoutCount());
        mViewDataBinding.recyclerView.addItemDecoration(suspensionDecoration);
        mViewDataBinding.indexBar
                .setPressedShowTextView(mViewDataBinding.indexBarHint)
                .setNeedRealIndex(true)
                .setLayoutManager(layoutManager)
                .setHeaderViewCount(adapter.getHeaderLayoutCount());

        LinearLayoutManager searchLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewDataBinding.searchRecyclerView.setLayoutManager(searchLayoutManager);
        searchAdapter = new StudentSelectAdapter();
        searchAdapter.setWeChatBindLimit(weChatBindLimit);
        mViewDataBinding.searchRecyclerView.setAdapter(searchAdapter);

        // A selection made in the full list is copied into the search adapter, and the search is
        // then closed.
        adapter.setOnSelectedListener(selectedStudents -> {
            searchAdapter.setSelectedSet(selectedStudents);
            onSelectedChanged(selectedStudents);
            //选择后隐藏搜索框
            hideSearchView();
        });
        // This is the mirror image: a selection made in search results is copied into the
        // full-list adapter.
        searchAdapter.setOnSelectedListener(selectedStudents -> {
            adapter.setSelectedSet(selectedStudents);
            onSelectedChanged(selectedStudents);
            //选择后隐藏搜索框
            hideSearchView();
        });

        LinearLayoutManager selectedLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mViewDataBinding.selectedRecyclerView.setLayoutManager(selectedLayoutManager);
        selectedAdapter = new StudentSelectAvatarAdapter();
        mViewDataBinding.selectedRecyclerView.setAdapter(selectedAdapter);
        //点击已选头像即取消选择
        selectedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                // A tap on an avatar deselects that student. The entry is removed from the strip
                // adapter's own data list, and that list is then pushed to both list adapters and
                // to onSelectedChanged.
                StudentContact entry = selectedAdapter.getItemOrNull(position);
                if (entry != null) {
                    List<StudentContact> newSelectedStudents = selectedAdapter.getData();
                    newSelectedStudents.remove(entry);
                    adapter.setSelectedSet(newSelectedStudents);
                    searchAdapter.setSelectedSet(newSelectedStudents);
                    onSelectedChanged(newSelectedStudents);
                }
            }
        });
    }

    /**
     * An empty or null result only shows the empty view and returns early, leaving the adapter,
     * index bar and decoration as they were.
     */
    private void transformFullData(List<StudentContact> list) {
        if ((list == null || list.isEmpty()) && mViewModel != null) {
            mViewModel.emptyVisible.set(View.VISIBLE);
            return;
        }
        if (mViewModel != null) {
            mViewModel.emptyVisible.set(View.GONE);
        }
        // The same list object is first handed to sortSourceData and then to the adapter, the
        // index bar and the decoration, so all three work from one list.
        mViewDataBinding.indexBar.getDataHelper().sortSourceData(list);
        adapter.setList(list);
        mViewDataBinding.indexBar.setSourceData(list).invalidate();
        suspensionDecoration.setData(list);
        // Re-checked after loading because the pre-selection may already cover every fetched
        // student.
        checkSelectedAll();
    }

    private void transformSearchData(List<StudentContact> list) {
        searchAdapter.setList(list);
    }

    /**
     * Clearing focus triggers the focus listener above, which hides the search list and brings
     * back the select-all bar.
     */
    private void hideSearchView() {
        mViewDataBinding.searchEdit.setText("");
        showKeyboard(false);
        mViewDataBinding.searchEdit.clearFocus();
    }

    /**
     * Each avatar is taken as 38dp wide. At 3px per dp on a 1080px screen, 6 selected gives 1080 -
     * 6*114 = 396, which is under the 420px cap, so the strip is fixed at 1080 - 420 = 660px and
     * scrolls. With 5 selected, 1080 - 570 = 510, so the strip wraps its content.
     */
    private void onSelectedChanged(List<StudentContact> selectedStudents) {
        this.selectedStudents = selectedStudents;
        int size = selectedStudents == null ? 0 : selectedStudents.size();
        Log.d("demo", "onSelectedChanged size = " + size);
        Log.d("demo", "adapter.getItemCount() = " + adapter.getItemCount());
        if (size > 0) {
            mViewDataBinding.selectedRecyclerView.setVisibility(View.VISIBLE);
            int maxWidth = ScreenUtil.dip2px(140);
            ViewGroup.LayoutParams layoutParams = mViewDataBinding.selectedRecyclerView.getLayoutParams();
            if ((ScreenUtil.screenWidth - ScreenUtil.dip2px(38) * size) < maxWidth) {
                layoutParams.width = ScreenUtil.screenWidth - maxWidth;
            } else {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            mViewDataBinding.selectedRecyclerView.setLayoutParams(layoutParams);
            selectedAdapter.setList(selectedStudents);
            // The scroll is delayed so that it happens after the new list has been set, bringing
            // the newest avatar into view.
            scrollToLastDelayed();
        } else {
            mViewDataBinding.selectedRecyclerView.setVisibility(View.GONE);
            selectedAdapter.setList(null);
        }
        checkSelectedAll();
    }

    /**
     * Submit is enabled only when at least one student is selected. Three selected gives the text
     * "确定(3)", and the select-all icon follows adapter.isSelectedAll.
     */
    private void checkSelectedAll() {
        int size = selectedStudents == null ? 0 : selectedStudents.size();
        Log.d("demo", "onSelectedChanged size = " + size);
        Log.d("demo", "adapter.getItemCount() = " + adapter.getItemCount());
        if (mViewModel != null) {
            mViewModel.submitEnable.set(size > 0);
            mViewModel.selectAllStatusResId.set(adapter.isSelectedAll() ? R.drawable.ic_checked_theme : R.drawable.ic_unchecked_gray);
            mViewModel.submitText.set(size > 0 ? "确定(" + size + ")" : "确定");
        }
    }

    /**
     * Toggles between select-all and deselect-all, based on the full-list adapter's current state.
     */
    private void selectAll() {
        if (adapter != null) {
            if (adapter.isSelectedAll()) {
                adapter.unSelectAll();
            } else {
                adapter.selectAll();
            }
        }
    }

    /**
     * The ids are read from the avatar strip in its order, with null entries skipped. An empty
     * strip gives null, not an empty list.
     */
    private List<Long> getSelectedIds() {
        if (selectedAdapter == null || selectedAdapter.getData().isEmpty()) {
            return null;
        }
        List<Long> ids = new ArrayList<>();
        for (StudentContact entry : selectedAdapter.getData()) {
            if (entry != null) {
                ids.add(entry.getBusinessStudentId());
            }
        }
        return ids;
    }

    /**
     * RESULT_OK is used for both submit and back, so the caller tells them apart by
     * EXTRA_KEY_SELECTED_STUDENTS_SUBMIT. The student list may be null, and the id list is null
     * when nothing is selected.
     */
    private void finishWithResult(boolean submit) {
        List<Long> ids = getSelectedIds();
        Intent intent = new Intent();
        intent.putExtra("EXTRA_KEY_SELECTED_STUDENTS", (Serializable) selectedStudents);
        intent.putExtra("EXTRA_KEY_SELECTED_STUDENT_IDS", (Serializable) ids);
        intent.putExtra("EXTRA_KEY_SELECTED_STUDENTS_SUBMIT", submit);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not cancel. It returns the current selection with the submit flag false.
        finishWithResult(false);
    }

    private void scrollToLastDelayed() {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked again when the delayed task runs, because the strip may have been
                // emptied during the 50ms wait.
                if (selectedAdapter.getItemCount() > 0) {
                    mViewDataBinding.selectedRecyclerView.scrollToPosition(selectedAdapter.getItemCount() - 1);
                }
            }
        }, 50L);
    }
}
