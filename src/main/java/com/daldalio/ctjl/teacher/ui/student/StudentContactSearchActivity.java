/*
 * Search screen over student contacts. The keyboard opens on entry. For each change of text, the
 * view model posts a filtered list through refreshDataEvent. transformData maps it onto the
 * adapter in three cases. Null, from a blank query, clears the list with no empty view. An empty
 * list shows a "no results" empty view. A non-empty list is sorted, then given to both the adapter
 * and the sticky section-title decoration. Tapping a row opens that student's home page.
 */
package com.daldalio.ctjl.teacher.ui.student;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentContactSearchBinding;
import com.daldalio.ctjl.teacher.entity.db.StudentContact;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;
import com.daldalio.tool.indexbar.helper.DefaultIndexBarDataHelper;
import com.daldalio.tool.indexbar.suspension.SuspensionDecoration;

import java.util.List;

public class StudentContactSearchActivity extends BaseMVVMActivity<ActivityStudentContactSearchBinding, StudentContactSearchViewModel> {

    private StudentContactAdapter adapter;
    //自定义悬停
    private SuspensionDecoration suspensionDecoration;

    @Override
    public StudentContactSearchViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentContactSearchViewModel.class);
    }

    @Override
    public void initView() {
        // Focuses the search field and opens the keyboard after a delay, so typing can start right
        // away.
        showKeyboardDelayed(mViewDataBinding.searchEdit, true);
        setListView();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getRefreshDataEvent().observe(this, this::transformData);
    }

    @Override
    public boolean enableToolbar(){
        return false;
    }

    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        return false;
    }

    @Override
    public int getBindingVariable() {
        return 92;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_contact_search;
    }

    private void setListView(){
        LinearLayoutManager stringLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(stringLayoutManager);
        adapter = new StudentContactAdapter();//列表设置
        mViewDataBinding.recyclerView.setAdapter(adapter);
        //条目点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the item through getItemOrNull, so a position that no longer maps to data does
            // nothing.
            StudentContact entity = this.adapter.getItemOrNull(position);
            if(entity != null){
                StudentHomePageActivity.start(this, entity.getBusinessStudentId());
            }
        });

        //自定义悬停
        suspensionDecoration = new SuspensionDecoration(this, null)
                .setTitleHeight(ScreenUtil.dip2px(24.0F))
                .setTitleTextColor(getResources().getColor(R.color.textColorHint))
                .setTitleBackgroundColor(getResources().getColor(R.color.backgroundColorStandard))
                .setTitleFontSize(14)
                .setTitlePaddingLeft(ScreenUtil.dip2px(16.0F))
                .setHeaderViewCount(adapter.getHeaderLayoutCount());//头部个数
        // The decoration draws the sticky section titles over the list.
        mViewDataBinding.recyclerView.addItemDecoration(suspensionDecoration);
    }

    private void transformData(List<StudentContact> data){
        if (data == null) {
            // Also drops any empty view left from an earlier search with no matches.
            adapter.setList(null);//传null时只设置为空，不会调用emptyView
            adapter.removeEmptyView();
        } else if(data.isEmpty()){
            adapter.setList(null);
            // The empty view is only for a real search with no matches, not for a blank query.
            adapter.setEmptyView(new CustomEmptyView(this, R.string.search_list_empty).setViewHeight(360));
        }else {
            DefaultIndexBarDataHelper helper = new DefaultIndexBarDataHelper();
            // Sorts before the list is set, so the adapter rows and the section titles follow the
            // same order.
            helper.sortSourceData(data); //排序
            adapter.setList(data);
            // Passes the adapter's current data, so the titles line up with the rows just set.
            suspensionDecoration.setData(adapter.getData());
            adapter.removeEmptyView();
        }
    }

}
