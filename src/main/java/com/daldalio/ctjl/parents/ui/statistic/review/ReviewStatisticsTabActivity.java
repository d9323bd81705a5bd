/*
 * Shows review statistics as a two-page tab view, with a topic statistics page and a day
 * statistics page, and sends the share action to whichever page is showing. A share click in the
 * view model raises an event. The activity observes that event and calls share on the fragment
 * whose index matches the current tab. Both fragments are kept in fields so that call can reach
 * them.
 */
package com.daldalio.ctjl.parents.ui.statistic.review;

import androidx.fragment.app.Fragment;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityReviewStatisticsTabBinding;
import com.daldalio.ctjl.teacher.ui.base.NormalTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 背题统计界面
 */

public class ReviewStatisticsTabActivity
        extends BaseMVVMActivity<ActivityReviewStatisticsTabBinding, ReviewStatisticsTabViewModel> {

    private ReviewTopicStatisticsFragment topicStatisticsFragment;
    private ReviewDayStatisticsFragment dayStatisticsFragment;

    @Override
    public int getBindingVariable() {
        return 88;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_statistics_tab;
    }

    @Override
    public ReviewStatisticsTabViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ReviewStatisticsTabViewModel.class);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initTabWithViewPager();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each share event is handled by share, which reads the current tab at the moment the
        // event arrives.
        mViewModel.getShareEvent().observe(this, v -> share());
    }

    private void initTabWithViewPager() {
        // Titles and fragments must stay in the same order, because share maps index 0 to the
        // topic page and index 1 to the day page.
        String[] titles = new String[]{getString(R.string.review_topics), getString(R.string.review_days)};
        List<Fragment> fragments = new ArrayList<>();
        topicStatisticsFragment = new ReviewTopicStatisticsFragment();
        dayStatisticsFragment = new ReviewDayStatisticsFragment();
        fragments.add(topicStatisticsFragment);
        fragments.add(dayStatisticsFragment);
        mViewDataBinding.viewPager.setAdapter(new NormalTabPagerAdapter(getSupportFragmentManager(), fragments));
        mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, titles);
        mViewDataBinding.slidingTabLayout.setSnapOnTabClick(true);
    }

    private void share() {
        // Any tab index other than 0 or 1 falls to the default case and nothing is shared.
        switch (mViewDataBinding.slidingTabLayout.getCurrentTab()) {
            case 0:
                if (topicStatisticsFragment != null) {
                    topicStatisticsFragment.share();
                }
                break;
            case 1:
                if (dayStatisticsFragment != null) {
                    dayStatisticsFragment.share();
                }
                break;

            default:
                break;
        }
    }
}
