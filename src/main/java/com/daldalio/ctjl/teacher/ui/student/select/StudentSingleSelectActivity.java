/*
 * Shows a screen for choosing one student. The view model loads contacts and fires events; the
 * activity sorts the full list and feeds that same list to the main adapter, the letter index bar
 * and the sticky section titles. A second adapter shows search hits in an overlay that is visible
 * only while the search field has focus. A pick in either list is copied to the other, so both
 * show the same selection. Submit opens the chosen student's topic book and closes this screen.
 */
package com.daldalio.ctjl.teacher.ui.student.select;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentSingleSelectBinding;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.ui.student.StudentAddActivity;
import com.daldalio.ctjl.teacher.ui.student.StudentTopicBookActivity;
import com.daldalio.tool.indexbar.suspension.SuspensionDecoration;

import java.util.List;

public class StudentSingleSelectActivity
        extends BaseMVVMActivity<ActivityStudentSingleSelectBinding, StudentSingleSelectViewModel>
{
    private StudentSingleSelectAdapter adapter; // 完整列表
    private StudentSingleSelectAdapter searchAdapter; // 筛选列表
    private SuspensionDecoration suspensionDecoration;

    /**
     * Starts the screen with a plain intent; no extras are passed and no result is requested.
     */
    public static void start(Context context)
    {
        Intent intent = new Intent(context, StudentSingleSelectActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable()
    {
        return 106;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_student_single_select;
    }

    @Override
    public StudentSingleSelectViewModel getViewModel()
    {
        return createViewModel(AppViewModelFactory.getInstance(), StudentSingleSelectViewModel.class);
    }

    @Override
    public void initView()
    {
        // setListView creates adapter and suspensionDecoration, which transformFullData uses
        // without null checks, so it must run before any full-data event is delivered.
        setToolbar();
        setListView();

        // The search overlay follows the search field's focus: it is shown while the field is
        // focused and gone once focus is lost, which is how hideSearchView closes it.
        mViewDataBinding.searchEdit.setOnFocusChangeListener((v, hasFocus) ->
        {
            mViewDataBinding.searchListLayout.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        });

        // A tap on the overlay itself closes the search.
        mViewDataBinding.searchListLayout.setOnClickListener(v ->
        {
            hideSearchView();
        });
    }

    @Override
    public void initData()
    {
        // Reads cached contacts first; the view model then chains a remote fetch after the cache
        // read.
        mViewModel.getLocalData();
    }

    @Override
    public void initViewObservable()
    {
        super.initViewObservable();
        // Both the toolbar menu icon and the view model's add event lead to addStudent. Submit is
        // driven by the view model's finish event rather than by a click handler here.
        mViewModel.getShowFullDataEvent().observe(this, this::transformFullData);
        mViewModel.getShowSearchDataEvent().observe(this, this::transformSearchData);
        mViewModel.getAddStudentEvent().observe(this, v -> addStudent());
        mViewModel.getFinishWithResultEvent().observe(this, v -> submit());
    }

    private void setToolbar()
    {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.select_student_topic_book))
                .setShowCancel(true).setCancelTxtSizeSp(14).setCancelTxtColor(R.color.textColorPrimary)
                .setShowDivider(false)
                .setShowMenu(true).setMenuImg(R.drawable.ic_menu_add_circle).setOnIconMenuClickListener(this::addStudent)
                .build());
    }

    private void addStudent()
    {
        // Started for a result so that onActivityResult can reload the list after a student is
        // added.
        StudentAddActivity.start(this, RequestCode.REQUEST_CODE_ADD_STUDENT);
    }

    private void setListView()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new StudentSingleSelectAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);

        // Sticky section titles are drawn over the full list only; the adapter's header count is
        // passed so data indices line up with adapter positions.
        suspensionDecoration = new SuspensionDecoration(this, null)
                .setTitleHeight(ScreenUtil.dip2px(24))
                .setTitleTextColor(getResources().getColor(R.color.textColorHint))
                .setTitleBackgroundColor(getResources().getColor(R.color.backgroundColorStandard))
                .setTitleFontSize(14)
                .setTitlePaddingLeft(ScreenUtil.dip2px(16))
                .setHeaderViewCount(adapter.getHeaderLayoutCount());
        mViewDataBinding.recyclerView.addItemDecoration(suspensionDecoration);

        // The index bar gets the full list's layout manager, is linked to indexBarHint, and takes
        // the same header count as the decoration.
        mViewDataBinding.indexBar.setPressedShowTextView(mViewDataBinding.indexBarHint)
                .setNeedRealIndex(true)
                .setLayoutManager(layoutManager)
                .setHeaderViewCount(adapter.getHeaderLayoutCount());

        LinearLayoutManager searchLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewDataBinding.searchRecyclerView.setLayoutManager(searchLayoutManager);
        searchAdapter = new StudentSingleSelectAdapter();
        mViewDataBinding.searchRecyclerView.setAdapter(searchAdapter);

        // The pick is copied to the search adapter with notify false, so the search adapter's
        // listener does not fire back and start a loop. The submit state is then updated and the
        // search is closed.
        adapter.setOnSelectedListener(selected ->
        {
            searchAdapter.setSelected(selected, false);
            onSelectedChanged(selected);
            hideSearchView();
        });

        // Mirrors the listener above. Copying the pick into the full adapter matters because
        // submit reads the selection from adapter only.
        searchAdapter.setOnSelectedListener(selected ->
        {
            adapter.setSelected(selected, false);
            onSelectedChanged(selected);
            hideSearchView();
        });
    }

    private void transformFullData(List<StudentContact> data)
    {
        // A missing or empty list switches to the empty view and stops before the adapter, index
        // bar and decoration are touched.
        if (data == null || data.isEmpty())
        {
            if (mViewModel != null)
            {
                mViewModel.contentVisible.set(View.GONE);
                mViewModel.emptyVisible.set(View.VISIBLE);
                return;
            }
        }

        if (mViewModel != null)
        {
            mViewModel.contentVisible.set(View.VISIBLE);
            mViewModel.emptyVisible.set(View.GONE);
        }

        // The return value is unused, so the sort acts on data itself. The same list then goes to
        // the adapter, the index bar and the decoration, so rows, index letters and sticky titles
        // all follow one order.
        mViewDataBinding.indexBar.getDataHelper().sortSourceData(data);
        adapter.setList(data);
        mViewDataBinding.indexBar.setSourceData(data).invalidate();
        suspensionDecoration.setData(data);
    }

    private void transformSearchData(List<StudentContact> data)
    {
        // Receives null when the query is blank and an empty list when nothing matches.
        searchAdapter.setList(data);
    }

    private void hideSearchView()
    {
        // Focus is cleared last; that fires the focus listener, which hides the overlay.
        mViewDataBinding.searchEdit.setText("");
        showKeyboard(false);
        mViewDataBinding.searchEdit.clearFocus();
    }

    private void onSelectedChanged(StudentContact student)
    {
        if (mViewModel != null)
        {
            // Submit is enabled only while a student is selected.
            mViewModel.submitEnable.set(student != null);
        }
    }

    private void submit()
    {
        // The selection is read from the full-list adapter, because picks made in search have
        // already been copied there.
        if (adapter == null || adapter.getSelected() == null)
        {
            return;
        }

        StudentContact contact = adapter.getSelected();
        StudentTopicBookActivity.start(this, contact.getBusinessStudentId(), -1L, contact.getName(), false, true);
        // Finishes after starting the topic book, so going back from there does not return here.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add triggers a reload. It goes to the server with the loading layout
        // shown, and on success the cache is replaced.
        if (resultCode == RESULT_OK && requestCode == RequestCode.REQUEST_CODE_ADD_STUDENT)
        {
            // 学生列表需要刷新
            if (mViewModel != null)
            {
                mViewModel.getRemoteData(true);
            }
        }
    }
}
