/*
 * Lets the user pick students group by group and returns the combined selection. Tapping a group
 * in the full list or the search list opens GroupStudentSelectActivity with the current selection,
 * and the list it returns replaces selectedStudents through onSelectedChanged. onSelectedChanged
 * updates the submit label, the horizontal strip of selected avatars and that strip's width. Every
 * finish sets RESULT_OK with the selection and a submit flag: true from the submit event or when
 * the child asks to submit, false on back press.
 */
package com.daldalio.ctjl.teacher.ui.student.group.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentGroupSelectBinding;
import com.daldalio.ctjl.teacher.entity.StudentGroup;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.ui.student.select.StudentSelectAvatarAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * @des 班级选择界面
 */
public class StudentGroupSelectActivity extends BaseMVVMActivity<ActivityStudentGroupSelectBinding, StudentGroupSelectViewModel> {

    /**
     * The context must be an Activity because of the cast below. weChatBindLimit is read by this
     * screen but only forwarded to GroupStudentSelectActivity.
     */
    public static void start(Context context, List<StudentContact> selectedStudents, boolean weChatBindLimit, int requestCode){
        Intent intent = new Intent(context, StudentGroupSelectActivity.class);
        intent.putExtra(EXTRA_KEY_SELECTED_STUDENTS, (Serializable) selectedStudents);
        intent.putExtra(EXTRA_KEY_STUDENT_SELECT_WECHAT_BIND_LIMIT, weChatBindLimit);

        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    private StudentGroupSelectAdapter adapter;
    /**
     * A second adapter of the same type backs the search results, kept separate from the full
     * list.
     */
    private StudentGroupSelectAdapter searchAdapter;
    private StudentSelectAvatarAdapter selectedAdapter;

    /**
     * Passed to each GroupStudentSelectActivity launch and replaced by whatever that screen
     * returns, so picks from several groups add up here.
     */
    private List<StudentContact> selectedStudents;
    private boolean weChatBindLimit;

    @Override
    public int getBindingVariable() {
        return 99;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_group_select;
    }

    @Override
    public StudentGroupSelectViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentGroupSelectViewModel.class);
    }

    @Override
    public void initView() {
        // Runs first because initData and the click handlers read selectedStudents and
        // weChatBindLimit.
        parseIntent();

        setToolbar();

        setListView();

        // The search overlay shows only while the search field has focus. Tapping the overlay
        // calls hideSearchView, which drops that focus, and this listener then hides the overlay.
        mViewDataBinding.searchEdit.setOnFocusChangeListener((v, hasFocus) -> mViewDataBinding.searchListLayout.setVisibility(hasFocus ? View.VISIBLE : View.GONE));
        mViewDataBinding.searchListLayout.setOnClickListener(v -> hideSearchView());
    }

    @Override
    public void initData() {
        mViewModel.getData();

        // The preselection from the intent is shown at once, without waiting for the group
        // request.
        if(selectedStudents != null){
            Log.d(TAG, "selectedStudents size = "+ selectedStudents.size());
            onSelectedChanged(selectedStudents);
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowFullDataEvent().observe(this, this::showFullData);
        mViewModel.getShowSearchDataEvent().observe(this, this::showSearchData);
        mViewModel.getFinishWithResultEvent().observe(this, v->finishWithResult(true));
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

    private void parseIntent(){
        selectedStudents = (List<StudentContact>) getIntent().getSerializableExtra(EXTRA_KEY_SELECTED_STUDENTS);
        Log.d(TAG, "selectedStudents count = "+ (selectedStudents==null ? null : selectedStudents.size()));

        // Defaults to false when the caller did not set the extra.
        weChatBindLimit = getIntent().getBooleanExtra(EXTRA_KEY_STUDENT_SELECT_WECHAT_BIND_LIMIT, false);
    }

    private void setListView(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new StudentGroupSelectAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            final StudentGroup contact = StudentGroupSelectActivity.this.adapter.getItemOrNull(position);
            if(contact!=null){
                // The child gets the tapped group and the whole current selection, so picks made
                // in other groups are kept.
                GroupStudentSelectActivity.start(StudentGroupSelectActivity.this, contact, selectedStudents, weChatBindLimit, REQUEST_CODE_STUDENT_SELECT);
            }
        });

        LinearLayoutManager searchLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewDataBinding.searchRecyclerView.setLayoutManager(searchLayoutManager);
        searchAdapter = new StudentGroupSelectAdapter();
        mViewDataBinding.searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            final StudentGroup contact = StudentGroupSelectActivity.this.searchAdapter.getItemOrNull(position);
            if(contact!=null){
                // The overlay is closed before launching, so it is no longer open when the child
                // returns.
                hideSearchView();

                GroupStudentSelectActivity.start(StudentGroupSelectActivity.this, contact, selectedStudents, weChatBindLimit, REQUEST_CODE_STUDENT_SELECT);
            }
        });

        LinearLayoutManager selectedLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mViewDataBinding.selectedRecyclerView.setLayoutManager(selectedLayoutManager);
        selectedAdapter = new StudentSelectAvatarAdapter();
        mViewDataBinding.selectedRecyclerView.setAdapter(selectedAdapter);
        selectedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                final StudentContact contact = selectedAdapter.getItemOrNull(position);
                if(contact!=null){
                    // The tapped student is removed from the adapter's own data list, and that
                    // same list becomes selectedStudents.
                    final List<StudentContact> list = selectedAdapter.getData();
                    list.remove(contact);

                    onSelectedChanged(list);
                }
            }
        });
    }

    private void showFullData(List<StudentGroup> studentContactList){
        if((studentContactList ==null || studentContactList.isEmpty()) && mViewModel!=null){
            // Only the empty view is toggled here. On empty data the adapter keeps its previous
            // list.
            mViewModel.emptyVisible.set(View.VISIBLE);

            return;
        }

        if(mViewModel!=null){
            mViewModel.emptyVisible.set(View.GONE);
        }

        adapter.setList(studentContactList);
    }

    private void showSearchData(List<StudentGroup> studentContactList){
        searchAdapter.setList(studentContactList);
    }

    private void hideSearchView(){
        // Clearing the text, hiding the keyboard and dropping focus together close the overlay
        // through the focus listener set in initView.
        mViewDataBinding.searchEdit.setText("");

        showKeyboard(false);
        mViewDataBinding.searchEdit.clearFocus();
    }

    private void onSelectedChanged(List<StudentContact> selectedStudents) {
        this.selectedStudents = selectedStudents;
        final int size = selectedStudents==null ? 0 : selectedStudents.size();
        Log.d(TAG, "onSelectedChanged size = " + size);
        Log.d(TAG, "adapter.getItemCount() = " + adapter.getItemCount());

        if(mViewModel!=null){
            mViewModel.submitEnable.set(size > 0);

            // With 2 selected, the label is the base text followed by (2).
            final String submitText = size > 0 ? "确定(" + size + ")" : "确定";
            mViewModel.submitText.set(submitText);
        }

        if(size>0) {
            mViewDataBinding.selectedRecyclerView.setVisibility(View.VISIBLE);

            //调整选择列表的宽度
            final int maxWidth = ScreenUtil.dip2px(140f);
            final ViewGroup.LayoutParams layoutParams = mViewDataBinding.selectedRecyclerView.getLayoutParams();
            if(ScreenUtil.screenWidth - (ScreenUtil.dip2px(38f) * size) < maxWidth){
                layoutParams.width = ScreenUtil.screenWidth - maxWidth;
            }else{
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            mViewDataBinding.selectedRecyclerView.setLayoutParams(layoutParams);

            selectedAdapter.setList(selectedStudents);
            // Brings the newest avatar into view.
            scrollToLastDelayed();
        }else{
            mViewDataBinding.selectedRecyclerView.setVisibility(View.GONE);
            selectedAdapter.setList(null);
        }
    }

    private void scrollToLastDelayed() {
        // The scroll runs 50 ms later, and the count is read again at that point, since the list
        // may have been emptied meanwhile.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (selectedAdapter.getItemCount() > 0) {
                    mViewDataBinding.selectedRecyclerView.scrollToPosition(selectedAdapter.getItemCount() - 1);
                }
            }
        }, 50);
    }

    private void finishWithResult(boolean needSubmit){
        Intent intent = new Intent();
        // selectedStudents may be null here. needSubmit tells the caller whether the user
        // confirmed or only backed out.
        intent.putExtra(EXTRA_KEY_SELECTED_STUDENTS, (Serializable) selectedStudents);
        intent.putExtra(EXTRA_KEY_SELECTED_STUDENTS_SUBMIT, needSubmit);
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not cancel: the current selection is still returned, with needSubmit false.
        finishWithResult(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode==RESULT_OK){
            switch (requestCode){
                case REQUEST_CODE_STUDENT_SELECT:
                    if(data!=null){
                        // If the child also set the submit flag, this screen finishes at once with
                        // needSubmit true, passing the confirmation up.
                        final List<StudentContact> students = (List<StudentContact>) data.getSerializableExtra(EXTRA_KEY_SELECTED_STUDENTS);
                        onSelectedChanged(students);

                        boolean needSubmit = data.getBooleanExtra(EXTRA_KEY_SELECTED_STUDENTS_SUBMIT, false);
                        if(needSubmit) {
                            finishWithResult(true);
                        }
                    }
                    break;
            }
        }
    }

    private static final String TAG = "zhou";

    private static final String EXTRA_KEY_SELECTED_STUDENTS = "EXTRA_KEY_SELECTED_STUDENTS";
    private static final String EXTRA_KEY_SELECTED_STUDENTS_SUBMIT = "EXTRA_KEY_SELECTED_STUDENTS_SUBMIT";
    private static final String EXTRA_KEY_STUDENT_SELECT_WECHAT_BIND_LIMIT = "EXTRA_KEY_STUDENT_SELECT_WECHAT_BIND_LIMIT";

    private static final int REQUEST_CODE_STUDENT_SELECT = 41;
}
