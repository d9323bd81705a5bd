/*
 * Builds a pager with one tab of recent topics per subject and a leading tab that covers all
 * subjects, each titled with its topic count. initData requests subject statistics with a loading
 * indicator. The observed result either rebuilds every page or, after an EventBus refresh, only
 * rewrites the tab titles. The updateTitleOnly flag is set by refreshStatData and cleared after
 * each rebuild or title update, and it decides which of the two paths the next result takes. The
 * EventBus subscription is opened in initView and closed in onDestroyView.
 */
package com.daldalio.ctjl.teacher.ui.topic.recent;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicRecentInputFullBinding;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.ui.base.NormalTabPagerAdapter;
import com.daldalio.ctjl.teacher.ui.base.UpdateTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 最新录题列表fragment（全科目）
 */
public class TopicInputRecentFullFragment extends BaseMVVMFragment<FragmentTopicRecentInputFullBinding, TopicInputRecentFullViewModel> {

    /**
     * Set only by refreshStatData so that the next statistics result rewrites titles instead of
     * creating new fragments.
     */
    private boolean updateTitleOnly = false;

    @Override
    public TopicInputRecentFullViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicInputRecentFullViewModel.class);
    }

    @Override
    public void initView(View view) {
        // Registered here and unregistered in onDestroyView, so events are only received while the
        // view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // true shows the loading indicator on the first load; refreshes pass false.
        mViewModel.getData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowTopicSubjectStatEvent().observe(this, this::setTabWithViewPager);
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super so no event reaches the fragment after its binding is torn
        // down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void setTabWithViewPager(List<SubjectStat> list) {

        // One tab per subject plus the leading all-subjects tab at index 0.
        int size = list.size() + 1;

        // Titles alone are updated only if the pager already has exactly as many pages as the new
        // data needs; if a subject was added or removed, the full rebuild runs even after a
        // refresh.
        if (updateTitleOnly && mViewDataBinding.viewPager.getAdapter() != null
                && mViewDataBinding.viewPager.getAdapter().getCount() == size) {
            String[] titles = new String[size];
            int total = 0;
            for (int i = 0; i < list.size(); i++) {

                SubjectStat stat = list.get(i);
                total += stat.getNumber();
                // Subject titles are shifted by one to leave index 0 for the total; e.g. two stats
                // with numbers 3 and 5 give size 3, with titles[1] ending "(3)", titles[2] ending
                // "(5)" and titles[0] ending "(8)".
                titles[i + 1] = stat.getSubjectName() + "(" + stat.getNumber() + ")";

            }
            // The first tab shows the R.string.all text followed by the sum of all subject counts.
            titles[0] = getString(R.string.all) + "(" + total + ")";
            mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, titles);
            updateTitleOnly = false;
        } else {
            List<Fragment> fragments = new ArrayList<>(size);
            String[] titles = new String[size];
            int total = 0;
            for (int i = 0; i < list.size(); i++) {
                SubjectStat stat = list.get(i);
                total += stat.getNumber();
                titles[i + 1] = stat.getSubjectName() + "(" + stat.getNumber() + ")";
                fragments.add(TopicInputRecentSubjectFragment.newInstance(stat.getSubjectId()));
            }
            titles[0] = getString(R.string.all) + "(" + total + ")";
            // Subject id 0 means no subject filter; the subject fragment then also reacts to
            // events for any subject.
            fragments.add(0, TopicInputRecentSubjectFragment.newInstance(0));

            // Over the pages of an earlier build, new page ids keep the pager from showing those
            // old pages again by position.
            mViewDataBinding.viewPager.setAdapter(mViewDataBinding.viewPager.getAdapter() == null
                    ? new NormalTabPagerAdapter(getChildFragmentManager(), fragments)
                    : new UpdateTabPagerAdapter(getChildFragmentManager(), fragments));
            mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, titles);
            // Tapping a tab jumps straight to its page.
            mViewDataBinding.slidingTabLayout.setSnapOnTabClick(true);
            updateTitleOnly = false;
        }
    }

    @Override
    public int getBindingVariable() {
        return 134;
    }

    /**
     * 更新数据
     */
    private void refreshStatData() {
        if (mViewModel != null) {
            // The flag has to be set before the request so that the result handler sees it.
            updateTitleOnly = true;
            mViewModel.getData(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<Long> msg) {

        if (msg != null) {
            // Only event codes 9 and 3 refresh the counts; the subject fragments react to a wider
            // set of codes.
            if (msg.getCode() == 9 || msg.getCode() == 3) {
                refreshStatData();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_recent_input_full;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
