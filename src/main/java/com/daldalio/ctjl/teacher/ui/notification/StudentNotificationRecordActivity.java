/*
 * Shows a paged list of notifications for one student passed in through start(). Pull-to-refresh
 * restarts from the first page, and load-more appends the next one. initData checks the student
 * id, sets the title and requests page one. After that, the view model's success and error events
 * drive both the list and the refresh layout. Tapping a row opens its playback URL as a file
 * preview or a video, depending on pushType.
 */
package com.daldalio.ctjl.teacher.ui.notification;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentNotificationRecordBinding;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.StudentNotificationRecord;
import com.daldalio.ctjl.teacher.ui.file.TbsFilePreviewActivity;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;

import java.util.List;

/**
 * 学生消息列表
 */
public class StudentNotificationRecordActivity extends BaseMVVMActivity<ActivityStudentNotificationRecordBinding, StudentNotificationRecordViewModel> implements OnRefreshLoadMoreListener {

    private static final String EXTRA_KEY_STUDENT_ID = "EXTRA_KEY_STUDENT_ID";
    private static final String EXTRA_KEY_STUDENT_NAME = "EXTRA_KEY_STUDENT_NAME";

    private long studentId;
    private StudentNotificationRecordAdapter adapter;
    private PageQuery pageQuery;//分页加载请求体

    /**
     * The caller's id and name travel as intent extras; an id of 0 or less makes the screen close
     * at once.
     */
    public static void start(Context context, long studentId, String studentName) {
        Intent starter = new Intent(context, StudentNotificationRecordActivity.class);
        starter.putExtra(EXTRA_KEY_STUDENT_ID, studentId);
        starter.putExtra(EXTRA_KEY_STUDENT_NAME, studentName);
        context.startActivity(starter);
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_notification_record;
    }

    @Override
    public StudentNotificationRecordViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentNotificationRecordViewModel.class);
    }

    @Override
    public void initView() {
        initList();
    }

    @Override
    public void initData() {
        studentId = getIntent().getLongExtra(EXTRA_KEY_STUDENT_ID, 0);
        // A missing extra reads as 0 and finishes the activity before any request, leaving
        // pageQuery null so the event guards ignore anything later.
        if (studentId <= 0) {
            finish();
            return;
        }
        final String studentName = getIntent().getStringExtra(EXTRA_KEY_STUDENT_NAME);
        setToolbar(studentName);
        pageQuery = new PageQuery(10);
        mViewModel.getData(pageQuery, studentId, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //刷新数据事件
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        //刷新数据错误事件
        mViewModel.getRefreshDataErrorEvent().observe(this, unused -> onRefreshError());

    }

    private void setToolbar(String titleStr) {
        ToolbarState mState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(titleStr)
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)//不显示toolbar分割线
                .build();
        setToolbarState(mState);
    }

    private void initList() {
        //设置下拉刷新和加载更多触发监听器
        mViewDataBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        //初始化RecyclerView
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        adapter = new StudentNotificationRecordAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> mAdapter, View view, int position) {
                StudentNotificationRecord item = adapter.getItemOrNull(position);
                if(item != null){
                    onItemClicked(item);
                }
            }
        });
    }

    private void onItemClicked(StudentNotificationRecord item){
        // Both pushType and playbackUrl must be non-blank; pushType values other than the two
        // handled are ignored.
        if (StringUtil.isTrimEmpty(item.getPushType()) || StringUtil.isTrimEmpty(item.getPlaybackUrl())) {
            return;
        }
        switch (item.getPushType()) {
            case "paper_detail":
                TbsFilePreviewActivity.start(this,item.getTitle(),item.getPlaybackUrl(),true);
                break;
            case "play_video":
                BaseVideoActivity.start(this,item.getPlaybackUrl(),item.getTitle());
                break;
        }
    }

    private void onRefreshData(List<StudentNotificationRecord> data) {
        if (adapter == null || pageQuery == null) {
            return;
        }
        // A page shorter than pageSize ends paging. With pageSize 10, a result of 7 rows finishes
        // with no more data and turns load-more off. A full 10 leaves load-more on, and the
        // following load then returns fewer rows.
        if (pageQuery.isFirstPage()) {
            if(data.size() < pageQuery.pageSize){
                mViewDataBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
            }else {
                mViewDataBinding.smartRefreshLayout.finishRefresh();
            }
            if (data.size() == 0) {//无数据
                adapter.setList(null);
                adapter.setEmptyView(new CustomEmptyView(this, R.string.message_list_empty).setViewHeight(360));
            } else {
                adapter.removeEmptyView();
                adapter.setList(data);
            }
        } else {
            if(data.size() < pageQuery.pageSize){
                mViewDataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                mViewDataBinding.smartRefreshLayout.finishLoadMore();
            }
            // Later pages are appended in server order; no sorting is done here.
            adapter.addData(data);
        }
        // Advanced only on success, so the next load-more asks for the following page.
        pageQuery.nextPage();
    }

    private void onRefreshError() {
        if (adapter == null || pageQuery == null) {
            return;
        }
        // Whether the refresh or the load-more animation is failed depends on which page was
        // requested; pageQuery is not advanced, so the retry asks for the same page.
        if (pageQuery.isFirstPage()) {
            mViewDataBinding.smartRefreshLayout.finishRefresh(false);
        } else {
            mViewDataBinding.smartRefreshLayout.finishLoadMore(false);
        }
    }

    private void resetPageRequest() {
        // Clearing the rows before resetting means a refresh after a failed or partial load cannot
        // leave duplicate rows; setNoMoreData(false) turns load-more back on after a short page
        // turned it off.
        adapter.setList(null);//移除所有项(以防加载出错重复加载的情况)
        adapter.removeEmptyView();
        pageQuery.reset();
        mViewDataBinding.smartRefreshLayout.setNoMoreData(false);
    }

    //加载更多
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            // Uses pageQuery as already advanced by the last successful load.
            mViewModel.getData(pageQuery, studentId, false);
        }
    }

    //刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (adapter == null || mViewModel == null) {
            return;
        }
        // Resets to the first page before requesting, so the result takes the first-page path in
        // onRefreshData and replaces the list.
        resetPageRequest();
        mViewModel.getData(pageQuery, studentId, false);
    }
}
