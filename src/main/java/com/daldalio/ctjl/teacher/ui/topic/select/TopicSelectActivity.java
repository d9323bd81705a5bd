/*
 * Shows a screen for choosing topics, split into tabs by subject with a leading "all" tab, and
 * started so that it can return a result. TopicSelectViewModel fetches per-subject counts, and
 * each delivery builds one TopicSelectSubjectFragment per subject plus an "all" page created with
 * subject id 0. While alive, the activity listens on EventBus. Codes 9 and 14 refetch the counts
 * quietly, and the refetch only rewrites the titles when the number of subjects is unchanged.
 */
package com.daldalio.ctjl.teacher.ui.topic.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicSelectBinding;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.ui.base.NormalTabPagerAdapter;
import com.daldalio.ctjl.teacher.ui.base.UpdateTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择题目界面
 */
public class TopicSelectActivity extends BaseMVVMActivity<ActivityTopicSelectBinding, TopicSelectViewModel> {

    /**
     * Set by refreshStatData() and cleared after the next stats delivery. While true, existing
     * pages are kept and only tab titles change, unless the page count no longer matches.
     */
    private boolean updateTitleOnly = false;

    /**
     * The context must be an Activity, because it is cast to start this screen for a result under
     * requestCode.
     */
    public static void start(Context context, int requestCode) {
        Intent intent = new Intent(context, TopicSelectActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    public TopicSelectViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicSelectViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        // Paired with the unregister in onDestroy(), so events arrive only while the activity is
        // alive.
        EventBus.getDefault().register(this);//订阅
    }

    @Override
    public void initData() {
        // The first load shows loading; refreshStatData() later passes false.
        mViewModel.getData(true);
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
        // Unregistering before super.onDestroy() keeps events away from an activity that is being
        // torn down.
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
        // Example: 4 subjects give 5 tabs, with index 0 kept for "all".
        final int size = subjectStatList.size() + 1;//多加一个”全部“
        // Titles only change when a refresh is pending and the pager already holds the same number
        // of pages. With 2 subjects counted 4 and 6, the count of 3 matches and the titles become
        // all(10), X(4), Y(6).
        if (updateTitleOnly && mViewDataBinding.viewPager.getAdapter() != null
                && mViewDataBinding.viewPager.getAdapter().getCount() == size) {
            int total = 0;
            String[] tabTitles = new String[size];
            for (int i = 0; i < subjectStatList.size(); i++) {
                SubjectStat statData = subjectStatList.get(i);
                total += statData.getNumber();
                // Each subject is shifted one index to the right because index 0 holds "all".
                tabTitles[i + 1] = statData.getSubjectName() + "(" + statData.getNumber() + ")";
            }
            tabTitles[0] = getString(R.string.all) + "(" + total + ")";//添加”全部“数据
            //更新title
            mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, tabTitles);
            updateTitleOnly = false;
        } else {
            // Full rebuild happens on the first delivery, or when a refresh returns a different
            // number of subjects.
            int total = 0;
            List<Fragment> fragmentList = new ArrayList<>(size);
            String[] tabTitles = new String[size];
            for (int i = 0; i < subjectStatList.size(); i++) {
                SubjectStat statData = subjectStatList.get(i);
                total += statData.getNumber();
                tabTitles[i + 1] = statData.getSubjectName() + "(" + statData.getNumber() + ")";
                fragmentList.add(TopicSelectSubjectFragment.newInstance(statData.getSubjectId()));
            }
            tabTitles[0] = getString(R.string.all) + "(" + total + ")";//添加“全部”数据
            // Added after the loop at index 0 so the "all" page lines up with tabTitles[0].
            fragmentList.add(0, TopicSelectSubjectFragment.newInstance(0));//添加“全部”Fragment

            // Over the pages of an earlier build, new page ids keep the pager from showing those
            // old pages again by position.
            mViewDataBinding.viewPager.setAdapter(mViewDataBinding.viewPager.getAdapter() == null
                    ? new NormalTabPagerAdapter(getSupportFragmentManager(), fragmentList)
                    : new UpdateTabPagerAdapter(getSupportFragmentManager(), fragmentList));
            mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, tabTitles);
            mViewDataBinding.slidingTabLayout.setSnapOnTabClick(true);
            // Cleared here as well, so a refresh that had to rebuild does not leave the flag set
            // for a later delivery.
            updateTitleOnly = false;
        }
    }

    /**
     * The flag is set before the request so that the coming delivery takes the title-only path,
     * and no loading is shown.
     */
    private void refreshStatData() {
        if (mViewModel != null) {
            updateTitleOnly = true;
            mViewModel.getData(false);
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
        return 146;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_select;
    }
}
