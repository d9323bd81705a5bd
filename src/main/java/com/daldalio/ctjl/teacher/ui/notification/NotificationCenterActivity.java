/*
 * Shows the signed-in user's notification records as a chat-style list with the oldest at the top
 * and the newest at the bottom. Tapping a row opens the screen its type and payload point to.
 * initData requests the first page. The view model's success event replaces the list on the first
 * page, and prepends rows on later pages. Pull-to-refresh is the only way to request further
 * pages, and one PageQuery is shared across all requests. Pressing back starts SplashActivity when
 * this screen is the only one on the activity stack.
 */
package com.daldalio.ctjl.teacher.ui.notification;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.base.AppManager;
import com.daldalio.common.util.gson.JsonParser;
import com.daldalio.common.web.BaseWebActivity;
import com.daldalio.ctjl.parents.ui.review.ParentReviewTopicListActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityNotificationCenterBinding;
import com.daldalio.ctjl.teacher.entity.NotificationRecord;
import com.daldalio.ctjl.teacher.entity.PageQuery;
import com.daldalio.ctjl.teacher.entity.notification.NExplainVideo;
import com.daldalio.ctjl.teacher.entity.notification.NPaper;
import com.daldalio.ctjl.teacher.entity.notification.NReviewPlan;
import com.daldalio.ctjl.teacher.ui.file.TbsFilePreviewActivity;
import com.daldalio.ctjl.teacher.ui.guide.SplashActivity;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;
import com.daldalio.ctjl.teacher.util.AppShortCutHelper;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Stack;

/**
 * 消息中心
 */
public class NotificationCenterActivity extends BaseMVVMActivity<ActivityNotificationCenterBinding, NotificationCenterViewModel> implements OnRefreshListener {

    private NotificationRecordAdapter adapter;
    /**
     * Created in initData with a page size of 10 and advanced after each successful load; it is
     * never reset here, so each pull-to-refresh asks for the page after the last one loaded.
     */
    private PageQuery pageQuery;//分页加载请求体

    @Override
    public int getBindingVariable() {
        return 42;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_center;
    }

    @Override
    public NotificationCenterViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), NotificationCenterViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        initList();
    }

    @Override
    public void initData() {
        // Badge count and all status-bar notifications are cleared on every open; only this first
        // request shows a loading dialog, while pull-to-refresh requests pass false.
        AppShortCutHelper.getInstance(this).clearCount(this);
        JPushInterface.clearAllNotifications(this);//清除通知栏
        pageQuery = new PageQuery(10);
        mViewModel.getData(pageQuery, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //刷新数据事件
        mViewModel.getRefreshDataEvent().observe(this, this::onRefreshData);
        //刷新数据错误事件
        mViewModel.getRefreshDataErrorEvent().observe(this, unused -> onRefreshError());

    }

    private void setToolbar() {
        ToolbarState mState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.message))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)//不显示toolbar分割线
                .build();
        setToolbarState(mState);
    }

    private void initList() {
        // With load-more off, further pages come only from pull-to-refresh, which calls onRefresh
        // and inserts the next page above the rows already shown.
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);//取消加载更多功能
        mViewDataBinding.smartRefreshLayout.setOnRefreshListener(this);

        //初始化RecyclerView
        mViewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        adapter = new NotificationRecordAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> mAdapter, View view, int position) {
                // getItemOrNull returns null for a position outside the data, so such a click is
                // ignored.
                NotificationRecord item = adapter.getItemOrNull(position);
                if(item != null){
                    onItemClicked(item);
                }
            }
        });
    }

    private void onItemClicked(NotificationRecord item){
        // Type 0 reads a JSON extras payload chosen by notificationType, type 1 opens its redirect
        // in a web page, and type 2 or any other value does nothing. Each branch returns quietly
        // when the payload fails to parse or its required field is blank.
        switch (item.getType()) {
            case 0:
                if (StringUtil.isTrimEmpty(item.getNotificationType())) {
                    return;
                }
                switch (item.getNotificationType()) {
                    case "review_plan"://复盘专属任务扩展数据
                        NReviewPlan explainData = JsonParser.fromJson(item.getExtras(), NReviewPlan.class);
                        if (explainData == null || StringUtil.isTrimEmpty(explainData.getTaskDate())) {
                            return;
                        }
                        //区别兼容处理
                        if (item.getToCreatorType() == 0) {
                            ParentReviewTopicListActivity.start(this, explainData.getTaskDate(),item.getToCreatorId(),0);
                        } else {
                            ParentReviewTopicListActivity.start(this, explainData.getTaskDate(),0,0);
                        }
                        break;
                    case "paper_detail"://试卷扩充数据
                        NPaper paperData = JsonParser.fromJson(item.getExtras(), NPaper.class);
                        if (paperData == null || StringUtil.isTrimEmpty(paperData.getPdfUrl())) {
                            return;
                        }
                        TbsFilePreviewActivity.start(this,paperData.getPaperName(),paperData.getPdfUrl(),true);
                        break;
                    case "play_video"://老师讲解数据
                        NExplainVideo videoData = JsonParser.fromJson(item.getExtras(), NExplainVideo.class);
                        if (videoData == null || StringUtil.isTrimEmpty(videoData.getExplainUrl())) {
                            return;
                        }
                        BaseVideoActivity.start(this,videoData.getExplainUrl(),videoData.getExplainName());
                        break;
                }
                break;
            case 1:
                if (!StringUtil.isTrimEmpty(item.getRedirect())) {
                    BaseWebActivity.start(this, item.getRedirect());
                }
                break;
            case 2:
                //暂无处理
                break;
        }
    }

    private void onRefreshData(List<NotificationRecord> data) {
        // Drops results that arrive before the adapter or pageQuery has been created.
        if (adapter == null || pageQuery == null) {
            return;
        }
        mViewDataBinding.smartRefreshLayout.finishRefresh();
        // Sorts ascending by parsed createTime, so the oldest record lands at index 0; for example
        // creation times 10:05, 09:00, 09:30 become 09:00, 09:30, 10:05.
        if (!data.isEmpty()) { //对返回的数据根据时间进行排序
            Collections.sort(data, new Comparator<NotificationRecord>() {
                @Override
                public int compare(NotificationRecord o1, NotificationRecord o2) {
                    long t1 = DateTimeUtil.getTimeFromFormatString(o1.getCreateTime());
                    long t2 = DateTimeUtil.getTimeFromFormatString(o2.getCreateTime());
                    return Long.compare(t1, t2);
                }
            });
        }
        // A first page replaces the list and scrolls to its newest row at the bottom, or shows a
        // 360-high empty view when nothing came back. Later pages are inserted at position 0, with
        // the existing rows kept below them.
        if (pageQuery.isFirstPage()) {
            if (data.size() == 0) {//无数据
                adapter.setList(null);
                adapter.setEmptyView(new CustomEmptyView(this, R.string.message_list_empty).setViewHeight(360));
            } else {
                adapter.removeEmptyView();
                adapter.setList(data);
                smoothScrollToBottom();
            }
        } else {
            adapter.addData(0, data);
        }
        // Advanced after every success, even an empty one, so the next pull asks for the following
        // page.
        pageQuery.nextPage();
    }

    private void onRefreshError() {
        if (adapter == null || pageQuery == null) {
            return;
        }
        // Marks the refresh as failed but leaves pageQuery unchanged, so the next pull retries the
        // same page.
        mViewDataBinding.smartRefreshLayout.finishRefresh(false);
    }

    //平滑滚到到底部 开始布局时调用
    private void smoothScrollToBottom() {
        // With no rows there is nothing to scroll to; otherwise the scroll runs 200 ms later,
        // after the list just set has had time to lay out.
        if (adapter.getData().isEmpty()) {
            return;
        }
        mViewDataBinding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewDataBinding.recyclerView.smoothScrollToPosition(getBottomDataPosition());
            }
        }, 200);
    }

    //获取底部数据position
    private int getBottomDataPosition() {
        // Adapter positions count header rows first, so with 1 header and 10 items the last data
        // row is at 1 + 10 - 1 = 10.
        return adapter.getHeaderLayoutCount() + adapter.getData().size() - 1;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            // Passes the shared pageQuery as it stands, so this pull fetches the next page rather
            // than reloading the first.
            mViewModel.getData(pageQuery, false);
        }
    }

    @Override
    public void onBackPressed() {
        Stack<Activity> activityStack = AppManager.getActivityStack();
        // A stack of one (or none) means no activity lies beneath this one, so SplashActivity is
        // started before this screen finishes.
        if (activityStack == null || activityStack.size() == 1) {//如果是从通知栏跳入此页面，此页面为栈底，返回时启动APP
            SplashActivity.start(this);
        }
        super.onBackPressed();
    }

}
