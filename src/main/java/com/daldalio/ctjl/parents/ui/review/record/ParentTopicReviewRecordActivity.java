/*
 * Shows the review record of one topic in a list and lets the user add it back to the review plan
 * or mark it as never reviewed. start packs the task, subject, student and today flag into the
 * intent, and initData hands them to the view model. The view model pushes results back through
 * events: a loaded list fills the adapter and sets the marked row, an error ends the refresh, and
 * action events open a confirm dialog or set the result. Pull-to-refresh reloads through getData.
 */
package com.daldalio.ctjl.parents.ui.review.record;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityParentTopicReviewRecordBinding;
import com.daldalio.ctjl.teacher.entity.TopicReviewRecord;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.StringUtil;

import java.util.List;

/**
 * 恢复复习or标记从未复习页
 */
public class ParentTopicReviewRecordActivity
        extends BaseMVVMActivity<ActivityParentTopicReviewRecordBinding, ParentTopicReviewRecordViewModel>
        implements OnRefreshListener {

    private ParentTopicReviewRecordAdapter adapter;

    /**
     * The extra keys here must match the ones read in initData, or the view model receives the
     * defaults.
     */
    public static void start(Context context, long taskId, long subjectId, boolean today, long studentId) {
        Intent intent = new Intent(context, ParentTopicReviewRecordActivity.class);
        intent.putExtra("EXTRA_KEY_REVIEW_TASK_ID", taskId);
        intent.putExtra("EXTRA_KEY_SUBJECT_ID", subjectId);
        intent.putExtra("EXTRA_KEY_REVIEW_TASK_TODAY", today);
        intent.putExtra("EXTRA_KEY_STUDENT_ID", studentId);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return 69;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_topic_review_record;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public ParentTopicReviewRecordViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentTopicReviewRecordViewModel.class);
    }

    @Override
    public void initView() {
        // The dim background is applied 350 ms after setup; finish switches it back to transparent
        // before closing.
        getHandler().postDelayed(() -> getWindow().setBackgroundDrawableResource(R.color.lightGrayTransparent), 350);
        setListView();
    }

    @Override
    public void initData() {
        // Missing extras fall back to 0 for the ids and false for the today flag.
        long reviewTaskId = getIntent().getLongExtra("EXTRA_KEY_REVIEW_TASK_ID", 0);
        long subjectId = getIntent().getLongExtra("EXTRA_KEY_SUBJECT_ID", 0);
        boolean todayTask = getIntent().getBooleanExtra("EXTRA_KEY_REVIEW_TASK_TODAY", false);
        long studentId = getIntent().getLongExtra("EXTRA_KEY_STUDENT_ID", 0);
        //数据初始化
        mViewModel.init(reviewTaskId, subjectId, todayTask, studentId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getRefreshDataEvent().observe(this, taskList -> {
            // Each data event ends the refresh spinner as a success before the list is replaced.
            mViewDataBinding.smartRefreshLayout.finishRefresh(true);
            if (adapter != null) {
                adapter.setList(taskList);
                //计算当前标记所在的位置
                int markPosition = getCurrentMarkPosition(taskList);
                // The mark is set after setList; the adapter does not notify on this setter, so it
                // relies on the rows being bound in the layout pass that follows.
                adapter.setCurrentMarkPosition(markPosition);
            }
        });
        mViewModel.getRefreshErrorEvent().observe(this, v ->
                mViewDataBinding.smartRefreshLayout.finishRefresh(false));
        //显示确认弹窗
        mViewModel.getShowConfirmDialogEvent().observe(this, this::showConfirmDialog);
        //设置页面结束状态
        mViewModel.getSetFinishResultEvent().observe(this, this::setFinishResult);
    }

    /**
     * 计算当前标记所在的位置
     *
     * @param taskList 复习列表
     * @return 当前标记的位置，没有时为-1
     */
    private int getCurrentMarkPosition(List<TopicReviewRecord> taskList) {
        // Scans from the last record back to the first and returns the first index found that is
        // either reviewed (status above 0) or has a non-blank date earlier than now. For example,
        // with four unreviewed records where only the last two dates are in the future, index 3
        // and index 2 are skipped, and the scan stops at the past-dated record at index 1. If
        // nothing qualifies, or the list is null or empty, it returns -1.
        if (taskList == null || taskList.isEmpty()) {
            return -1;
        }
        for (int i = taskList.size() - 1; i >= 0; i--) {
            TopicReviewRecord item = taskList.get(i);
            if (item.getStatus() > 0) {
                //第一条已复习状态出现时
                return i;
            } else if (!StringUtil.isTrimEmpty(item.getTaskDate())) {
                //第一条预估或实际未复习状态出现
                long timeMillis = DateTimeUtil.getLongDateFromFormatString(item.getTaskDate());
                if (timeMillis < System.currentTimeMillis()) {
                    //日期小于现在时
                    return i;
                }
            }
        }
        return -1;
    }

    private void setListView() {
        mViewDataBinding.smartRefreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used; the list is never paged.
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mViewDataBinding.recyclerView.setLayoutManager(llm);
        adapter = new ParentTopicReviewRecordAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * 显示操作确认弹窗
     *
     * @param tag true重新加入；false标记从未复习
     */
    private void showConfirmDialog(boolean tag) {
        // The dialog is destroyed on dismiss, so a new one is built on every event; when tag is
        // false it has an empty title.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(
                        tag ? getString(R.string.tip_review_again) : getString(R.string.empty),
                        tag ? getString(R.string.sure_to_join_review_plan_again) : getString(R.string.sure_to_set_review_never),
                        getString(R.string.cancel),
                        getString(R.string.make_sure),
                        () -> {
                            // The confirm action checks for a missing view model before calling
                            // it, and cancel has no listener.
                            if (mViewModel != null) {
                                if (tag) {
                                    mViewModel.reviewAgain();
                                } else {
                                    mViewModel.reviewNever();
                                }
                            }
                        },
                        null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * 页面设置为完成状态
     *
     * @param tag true重新加入；false标记从未复习
     */
    private void setFinishResult(boolean tag) {
        // Result code 99 is set in both cases, but only marking as never reviewed closes the page.
        setResult(99);
        if (!tag) {//tag为false即标记从未复习，页面直接退出
            finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh reloads through the view model with false passed to getData.
        mViewModel.getData(false);
    }

    @Override
    public void finish() {
        // The window background is cleared before the base finish runs.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        super.finish();
    }
}
