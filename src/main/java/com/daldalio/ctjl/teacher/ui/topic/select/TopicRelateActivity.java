/*
 * Shows one student's topics in tabs by subject, with a leading "all" tab, so the teacher can pick
 * topics to relate to that student. The student id comes from the launching intent.
 * TopicRelateViewModel fetches per-subject counts, and each delivery builds one
 * TopicRelateSubjectFragment per subject plus an "all" page with subject id 0. While the activity
 * is alive it listens on EventBus. Codes 9 and 14 trigger a quiet refetch of the counts, and that
 * refetch only rewrites the tab titles when the number of subjects has not changed.
 */
package com.daldalio.ctjl.teacher.ui.topic.select;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicRelateBinding;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.ui.base.NormalTabPagerAdapter;
import com.daldalio.ctjl.teacher.ui.base.UpdateTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 题目关联界面
 */
public class TopicRelateActivity extends BaseMVVMActivity<ActivityTopicRelateBinding, TopicRelateViewModel> {

    /**
     * Used both by start() to write the id and by initData() to read it back.
     */
    private static final String EXTRA_KEY_STUDENT_ID = "EXTRA_KEY_STUDENT_ID";

    private long studentId;

    /**
     * Set by refreshStatData() and cleared after the next stats delivery. While true, existing
     * pages are kept and only tab titles change, unless the page count no longer matches.
     */
    private boolean updateTitleOnly = false;

    /**
     * No request code is used, so the caller gets no result back from this screen.
     */
    public static void start(Context context, long studentId) {
        Intent intent = new Intent(context, TopicRelateActivity.class);
        intent.putExtra(EXTRA_KEY_STUDENT_ID, studentId);
        context.startActivity(intent);
    }

    @Override
    public TopicRelateViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicRelateViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        // Registration here is paired with the unregister in onDestroy(), so events reach this
        // activity only during that span.
        EventBus.getDefault().register(this);//订阅
    }

    @Override
    public void initData() {
        // A missing extra reads as 0, and any id of 0 or below closes the screen before a request
        // is sent.
        studentId = getIntent().getLongExtra(EXTRA_KEY_STUDENT_ID, 0);
        if (studentId <= 0) {
            finish();
            return;
        }
        // The first load shows loading; later refreshes from refreshStatData() pass false.
        mViewModel.getData(studentId, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Every stats delivery, whether the first or after a refresh, goes through
        // setTabWithViewPager().
        mViewModel.getShowTopicSubjectStatEvent().observe(this, this::setTabWithViewPager);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy() stops events from reaching an activity that is
        // being torn down.
        EventBus.getDefault().unregister(this);//解除订阅
        super.onDestroy();
    }

    /**
     * 设置toolbar属性
     */
    private void setToolbar() {
        ToolbarState state = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.select_union_topic))
                .setShowCancel(true)
                .setCancelTxt(getString(R.string.cancel))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(state);
    }

    /**
     * 设置分页标题栏
     */
    private void setTabWithViewPager(List<SubjectStat> subjectStatList) {
        // Example: 3 subjects give 4 tabs, with index 0 kept for "all".
        final int size = subjectStatList.size() + 1;//多加一个”全部“
        // Titles only change when a refresh is pending and the pager already holds exactly as many
        // pages as the new list needs. With 2 subjects counted 5 and 3, the count of 3 matches and
        // the titles become all(8), X(5), Y(3).
        if (updateTitleOnly && mViewDataBinding.viewPager.getAdapter() != null
                && mViewDataBinding.viewPager.getAdapter().getCount() == size) {
            int total = 0;
            String[] tabTitles = new String[size];
            for (int i = 0; i < subjectStatList.size(); i++) {
                SubjectStat statData = subjectStatList.get(i);
                total += statData.getNumber();
                // Each subject sits one index to the right because index 0 is the "all" tab.
                tabTitles[i + 1] = statData.getSubjectName() + "(" + statData.getNumber() + ")";
            }
            tabTitles[0] = getString(R.string.all) + "(" + total + ")";//添加”全部“数据
            //更新title
            mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, tabTitles);
            updateTitleOnly = false;
        } else {
            // Full rebuild happens on the first delivery, or on a refresh whose subject count
            // differs from the pages on screen.
            int total = 0;
            List<Fragment> fragmentList = new ArrayList<>(size);
            String[] tabTitles = new String[size];
            for (int i = 0; i < subjectStatList.size(); i++) {
                SubjectStat statData = subjectStatList.get(i);
                total += statData.getNumber();
                tabTitles[i + 1] = statData.getSubjectName() + "(" + statData.getNumber() + ")";
                // Each subject page is bound to this student and that subject's id.
                fragmentList.add(TopicRelateSubjectFragment.newInstance(studentId, statData.getSubjectId()));
            }
            tabTitles[0] = getString(R.string.all) + "(" + total + ")";//添加“全部”数据
            // The "all" page is added after the loop at index 0 so it lines up with tabTitles[0].
            // Its subject id of 0 makes the fragment query with no subject filter and reload on
            // every relate event.
            fragmentList.add(0, TopicRelateSubjectFragment.newInstance(studentId, 0));//添加“全部”Fragment

            // Over the pages of an earlier build, new page ids keep the pager from showing those
            // old pages again by position.
            mViewDataBinding.viewPager.setAdapter(mViewDataBinding.viewPager.getAdapter() == null
                    ? new NormalTabPagerAdapter(getSupportFragmentManager(), fragmentList)
                    : new UpdateTabPagerAdapter(getSupportFragmentManager(), fragmentList));
            mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, tabTitles);
            mViewDataBinding.slidingTabLayout.setSnapOnTabClick(true);
            // Cleared here as well, so a refresh that fell through to a rebuild does not leave the
            // flag set for a later delivery.
            updateTitleOnly = false;
        }
    }

    /**
     * The flag is set before the request so that the coming delivery takes the title-only path. No
     * loading is shown.
     */
    private void refreshStatData() {
        if (mViewModel != null) {
            updateTitleOnly = true;
            mViewModel.getData(studentId, false);
        }
    }

    /**
     * EventBus事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<Long> eventMsg) {
        if (eventMsg == null) return;

        int code = eventMsg.getCode();
        // Only these two codes refresh the counts; any other code is ignored.
        if (code == 9
                || code == 14) {
            refreshStatData();
        }
    }

    @Override
    public int getBindingVariable() {
        return 142;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_relate;
    }
}
