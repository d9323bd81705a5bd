/*
 * Builds a tab bar and a pager of easy-wrong subject lists from per-subject statistics: an "all"
 * tab first, then one tab per subject, each titled with its count. The first load shows a loading
 * view and builds the pages. EventBus messages 9 and 3 request fresh statistics without a loading
 * view and flag that only the titles need changing. When the statistics arrive,
 * setTabWithViewPager retitles the existing pages if the tab count still matches, and otherwise
 * rebuilds them.
 */
package com.daldalio.ctjl.teacher.ui.topic.easy;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicEasyWrongFullBinding;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.ui.base.NormalTabPagerAdapter;
import com.daldalio.ctjl.teacher.ui.base.UpdateTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 易错题中tab容器fragment
 */
public class TopicEasyWrongFullFragment extends BaseMVVMFragment<FragmentTopicEasyWrongFullBinding, TopicEasyWrongFullViewModel> {

    /**
     * Raised just before a silent refresh and cleared after every statistics delivery, so only the
     * next result after a refresh can keep the existing pages.
     */
    private boolean updateTitleOnly = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_easy_wrong_full;
    }

    @Override
    public int getBindingVariable() {
        return 127;
    }


    @Override
    public TopicEasyWrongFullViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicEasyWrongFullViewModel.class);
    }

    @Override
    public void initView(View view) {
        // Paired with the unregister call in onDestroyView, so events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // The first load passes true to show a loading view; refreshes pass false.
        mViewModel.getData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowTopicSubjectStatEvent().observe(this, this::setTabWithViewPager);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    /**
     * 设置UI
     */
    private void setTabWithViewPager(List<SubjectStat> list) {
        // One extra slot at index 0 holds the all tab; three subjects with counts 2, 5 and 1 give
        // four tabs, the first titled with the all string plus "(8)".
        int fragmentSize = list.size() + 1;//第一个位置为显示全部
        // Only the titles change here when the pager already has one page per tab. They are sized
        // from the new list while the pager keeps the fragments it already has.
        if (updateTitleOnly && mViewDataBinding.viewPager.getAdapter() != null
                && mViewDataBinding.viewPager.getAdapter().getCount() == fragmentSize) {
            String[] titles = new String[fragmentSize];
            SubjectStat subjectStat;
            int totalNum = 0;
            for (int i = 0; i < list.size(); i++) {
                subjectStat = list.get(i);
                totalNum += subjectStat.getNumber();
                titles[i + 1] = subjectStat.getSubjectName() + "(" + subjectStat.getNumber() + ")";
            }
            titles[0] = getString(R.string.all) + "(" + totalNum + ")";
            mViewDataBinding.slidingTabLayout
                    .setViewPager(mViewDataBinding.viewPager, titles);
            updateTitleOnly = false;
        } else {
            List<Fragment> fragments = new ArrayList<>(fragmentSize);
            String[] titles = new String[fragmentSize];
            SubjectStat subjectStat;
            int totalNum = 0;
            for (int i = 0; i < list.size(); i++) {
                subjectStat = list.get(i);
                totalNum += subjectStat.getNumber();
                titles[i + 1] = subjectStat.getSubjectName() + "(" + subjectStat.getNumber() + ")";
                fragments.add(TopicEasyWrongSubjectFragment.newInstance(subjectStat.getSubjectId()));
            }
            titles[0] = getString(R.string.all) + "(" + totalNum + ")";
            // The all page goes at the front with subject id 0, matching titles[0].
            fragments.add(0, TopicEasyWrongSubjectFragment.newInstance(0L));
            // Over the pages of an earlier build, new page ids keep the pager from showing those
            // old pages again by position.
            mViewDataBinding.viewPager.setAdapter(mViewDataBinding.viewPager.getAdapter() == null
                    ? new NormalTabPagerAdapter(getChildFragmentManager(), fragments)
                    : new UpdateTabPagerAdapter(getChildFragmentManager(), fragments));
            mViewDataBinding.slidingTabLayout
                    .setViewPager(mViewDataBinding.viewPager, titles);
            mViewDataBinding.slidingTabLayout.setSnapOnTabClick(true);
            updateTitleOnly = false;
        }
    }


    /**
     * 刷新统计信息  包括错题数目，所有错题数目
     */
    private void refreshStatData(){
        if (mViewModel != null){
            // The flag is raised before the request so the result is treated as a refresh; if the
            // number of subjects has changed, the pages are still rebuilt.
            updateTitleOnly = true;
            mViewModel.getData(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<Long> eventMsg) {
        // A null message is ignored, and any code other than 9 or 3 leaves the switch without
        // action.
        if(eventMsg == null){
            return;
        }

        switch (eventMsg.getCode()){
            case 9:
                //加入易错题后更新统计
                refreshStatData();
                break;
            case 3:
            //删除易错题后更新统计
                refreshStatData();
                break;
        }
    }

}
