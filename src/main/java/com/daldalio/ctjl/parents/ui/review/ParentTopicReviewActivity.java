/*
 * Pages through one day's review topics in a ViewPager, with one detail fragment per topic. The
 * start intent carries the task id, date, topic list and student id. initData reads them, hands
 * them to the view model and builds the pager, and it finishes at once if no topic list arrived.
 * The view model drives paging, review completion and the completion screen through events
 * observed in initViewObservable, while the activity passes the current page index back to it. A
 * flag set by button paging lets onPageSelected log button moves and swipes as different events,
 * and withReviewUpdated decides whether leaving posts an update over EventBus.
 */
package com.daldalio.ctjl.parents.ui.review;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.constant.enumeration.LogEventEnum;
import com.daldalio.ctjl.teacher.databinding.ActivityParentTopicReviewBinding;
import com.daldalio.ctjl.teacher.entity.topic.ReviewPlanTopic;
import com.daldalio.ctjl.teacher.ui.base.NormalTabPagerAdapter;
import com.daldalio.ctjl.teacher.util.EventLogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("unchecked")
public class ParentTopicReviewActivity extends BaseMVVMActivity<ActivityParentTopicReviewBinding, ParentTopicReviewViewModel> implements
        ViewPager.OnPageChangeListener {

    /**
     * When returned for the record request, this result code marks review data as updated and
     * closes this screen; see onActivityResult.
     */
    public static final int RESULT_CODE_REVIEW_TERMINATION = 99;

    /**
     * The list is cast to Serializable, so a list type that does not implement it throws
     * ClassCastException here.
     */
    public static void start(Context context, long taskId, String taskDate, List<ReviewPlanTopic> topics, long studentId) {
        Intent intent = new Intent(context, ParentTopicReviewActivity.class);
        intent.putExtra("EXTRA_KEY_REVIEW_TASK_ID", taskId);
        intent.putExtra("EXTRA_KEY_REVIEW_TASK_DATE", taskDate);
        intent.putExtra("EXTRA_KEY_REVIEW_TOPICS", (Serializable) topics);
        intent.putExtra("EXTRA_KEY_STUDENT_ID", studentId);
        context.startActivity(intent);
    }

    private List<ReviewPlanTopic> topics;
    private String taskDate;
    private long currentTaskId;
    private long studentId;

    private List<Fragment> fragmentList;

    /**
     * True only between a button-driven setCurrentItem and the onPageSelected that follows, so
     * that page change is logged as a button switch.
     */
    private boolean scrollByButton = false;

    @Override
    public ParentTopicReviewViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentTopicReviewViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 70;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_topic_review;
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initData() {
        // A missing task id reads as 0, which setViewPager treats as no preselected topic.
        currentTaskId = getIntent().getLongExtra("EXTRA_KEY_REVIEW_TASK_ID", 0);
        taskDate = getIntent().getStringExtra("EXTRA_KEY_REVIEW_TASK_DATE");
        topics = (List<ReviewPlanTopic>) getIntent().getSerializableExtra("EXTRA_KEY_REVIEW_TOPICS");
        // With no topics the screen closes before the view model or pager is set up; fragmentList
        // stays null, which the other methods check for.
        if (topics == null) {
            finish();
            return;
        }
        studentId = getIntent().getLongExtra("EXTRA_KEY_STUDENT_ID", 0);
        mViewModel.init(topics, taskDate, studentId);
        setViewPager(topics);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getChangePageEvent().observe(this, this::changePage);
        mViewModel.getReviewTopicEvent().observe(this, (Void v) -> reviewTopic());
        mViewModel.getShowReviewCompletedDialogEvent().observe(this, (Void v) -> showReviewCompletedDialog());
        mViewModel.getUpdateWebCompletedEvent().observe(this, this::updateWebCompleted);
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.empty))
                .setBackImg(R.drawable.ic_back_delete)
                .setShowDivider(false)
                .setShowMenu(true).setMenuImg(R.drawable.ic_menu_print_black)
                .setOnIconMenuClickListener(this::printTopic)
                .build());
    }

    private void setViewPager(List<ReviewPlanTopic> topics) {
        // Null topics are skipped. The start page is taken from fragmentList's size rather than
        // the loop counter, so skipped entries don't shift it: topics [A, null, B] with B's task
        // id open on page 1. If no id matches, page 0 is shown.
        int topicId = 0;
        int topicSize = topics.size();
        fragmentList = new ArrayList<>(topicSize);
        for (int i = 0; i < topics.size(); i++) {
            ReviewPlanTopic p = topics.get(i);
            if (p == null) {
                continue;
            }
            fragmentList.add(ParentReviewTopicDetailFragment.newInstance(p.getId(), taskDate, studentId));
            if (currentTaskId > 0 && currentTaskId == p.getId()) {
                topicId = fragmentList.size() - 1;
            }
        }
        NormalTabPagerAdapter pagerAdapter = new NormalTabPagerAdapter(getSupportFragmentManager(), fragmentList);
        mViewDataBinding.viewPager.setAdapter(pagerAdapter);
        mViewDataBinding.viewPager.setCurrentItem(topicId);
        // Called by hand because the page listener is attached only afterwards, so setting the
        // first page does not reach onPageSelected.
        checkViewStatus(topicId);
        mViewDataBinding.viewPager.addOnPageChangeListener(this);
    }

    /**
     * True moves back one page, while false or null moves forward. Moves past either end are
     * ignored, and scrollByButton is set only when a move really happens. Pages change without
     * animation.
     */
    private void changePage(Boolean pageUp) {
        int currentItemIndex = mViewDataBinding.viewPager.getCurrentItem();
        if (pageUp != null && pageUp) {
            if (currentItemIndex > 0) {
                scrollByButton = true;
                mViewDataBinding.viewPager.setCurrentItem(currentItemIndex - 1, false);
            }
        } else {
            if (fragmentList != null && currentItemIndex < fragmentList.size() - 1) {
                scrollByButton = true;
                mViewDataBinding.viewPager.setCurrentItem(currentItemIndex + 1, false);
            }
        }
    }

    private void checkViewStatus(int currentItemIndex) {
        // The title is 1-based; for example index 2 of 5 pages reads 3/5.
        setTitle(currentItemIndex + 1 + "/" + (fragmentList == null ? 0 : fragmentList.size()));
        if (mViewModel != null) {
            mViewModel.updateViewStatus(currentItemIndex);
        }
    }

    private void reviewTopic() {
        if (mViewModel != null) {
            int currentItemIndex = mViewDataBinding.viewPager.getCurrentItem();
            // The view model is given the pager index, not a topic id, so both must index topics
            // the same way.
            mViewModel.completeReview(currentItemIndex);
        }
    }

    public void goRecord() {
        if (mViewModel != null) {
            int currentItemIndex = mViewDataBinding.viewPager.getCurrentItem();
            mViewModel.goRecord(currentItemIndex);
        }
    }

    private void printTopic() {
        int current = mViewDataBinding.viewPager.getCurrentItem();
        // Only the visible page's fragment prints; a null list or an out-of-range index does
        // nothing.
        if (fragmentList != null && current >= 0 && current < fragmentList.size()) {
            Fragment fragment = fragmentList.get(current);
            if (fragment instanceof ParentReviewTopicDetailFragment) {
                ((ParentReviewTopicDetailFragment) fragment).printTopic();
            }
        }
    }

    private void updateWebCompleted(Integer currentIndex) {
        // The index comes from the view model's event; a null or out-of-range index is dropped.
        if ((fragmentList != null && currentIndex != null) && (currentIndex >= 0 && currentIndex < fragmentList.size())) {
            Fragment fragment = fragmentList.get(currentIndex);
            if (fragment instanceof ParentReviewTopicDetailFragment) {
                ((ParentReviewTopicDetailFragment) fragment).completeReview();
            }
        }
    }

    private void showReviewCompletedDialog() {
        ParentTopicReviewCompletedActivity.start(this);
    }

    @Override
    public void onBackPressed() {
        // The EventBus message is posted before the activity finishes, and only when the view
        // model flagged review data as changed.
        if (mViewModel != null && mViewModel.withReviewUpdated) {
            EventBus.getDefault().post(new EventMsg<>(30));
        }
        super.onBackPressed();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        checkViewStatus(position);
        //记录题解滑动的日志类型
        EventLogUtil.logEvent(scrollByButton ? LogEventEnum.p_fuxijihua_fuxi_fuxi_shangxiaqiehuan : LogEventEnum.p_fuxijihua_fuxi_huadongqiehuan);
        // Reset after logging so a later swipe is not counted as a button switch.
        scrollByButton = false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; any other result from the record request is ignored.
        // Calling onBackPressed reuses the back path, so the update broadcast and finish happen as
        // on a real back press.
        if (requestCode == RequestCode.REQUEST_CODE_TOPIC_REVIEW_RECORD
                && mViewModel != null
                && resultCode == RESULT_CODE_REVIEW_TERMINATION) {
            //标记复习数据已更新
            mViewModel.withReviewUpdated = true;
            onBackPressed();
        }
    }
}
