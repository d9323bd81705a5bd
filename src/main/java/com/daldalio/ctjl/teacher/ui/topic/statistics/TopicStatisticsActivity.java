/*
 * Shows a tab for each subject, plus an "all" tab first, each holding a
 * TopicInputRecentSubjectFragment, with counts in the tab titles. initData requests statistics,
 * and each response rebuilds the tabs or, after refreshStatData, only rewrites the titles. The
 * activity registers with EventBus in initView and unregisters in onDestroy. Events with code 9, 3
 * or 14 refetch the statistics without the loading indicator.
 */
package com.daldalio.ctjl.teacher.ui.topic.statistics;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicStatisticsBinding;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.ui.base.NormalTabPagerAdapter;
import com.daldalio.ctjl.teacher.ui.base.UpdateTabPagerAdapter;
import com.daldalio.ctjl.teacher.ui.topic.recent.TopicInputRecentSubjectFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**=========================================================
 * 统计表-学科分组
 *=========================================================
 */
public class TopicStatisticsActivity extends BaseMVVMActivity<ActivityTopicStatisticsBinding, TopicStatisticsViewModel> {

    /** 默认显示的科目id */
    private long defaultSubjectId;

    /** 为true时只更新标签标题,不重建页面 */
    private boolean updateTitleOnly = false;

    /**
     * subjectId picks the tab shown first. An id of 0, or one matching no subject, opens the all
     * tab.
     */
    public static void start(Context context, long subjectId){

        Intent intent = new Intent(context, TopicStatisticsActivity.class);
        intent.putExtra("EXTRA_KEY_TOPIC_SUBJECT_ID", subjectId);
        context.startActivity(intent);
    }

    @Override
    public TopicStatisticsViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicStatisticsViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 150;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_statistics;
    }

    @Override
    public void initView() {
        setToolbar();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        this.defaultSubjectId = getIntent().getLongExtra("EXTRA_KEY_TOPIC_SUBJECT_ID", 0L);

        // The first load shows the loading indicator, and later title refreshes pass false.
        mViewModel.getData(true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowTopicSubjectStatEvent().observe(this, this::setTabWithViewPager);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    
    private void setToolbar() {
        ToolbarState mToolbarState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.student_wrong_topic_statistics))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(mToolbarState);

    }

    private void setTabWithViewPager(List<SubjectStat> data){
        // One tab per subject plus the all tab at index 0. Example: 3 subjects give 4 tabs.
        int size = data.size() + 1;
        // The title-only path also requires the same tab count. If a subject was added or removed,
        // even a title refresh falls through to a full rebuild.
        if(updateTitleOnly && mViewDataBinding.viewPager.getAdapter() != null
                && mViewDataBinding.viewPager.getAdapter().getCount() == size){
            // 只更新标签上的标题数量
            String titles[] = new String[size];
            int sum = 0;
            for(int i = 0; i < data.size(); i++){
                SubjectStat stat = data.get(i);
                // Example: counts 4 and 6 give titles of name plus "(4)" and "(6)", and the all
                // tab gets the R.string.all text plus "(10)".
                sum += stat.getNumber();
                titles[i + 1] = stat.getSubjectName() + "(" + stat.getNumber() + ")";
            }
            titles[0] = getString(R.string.all) + "(" + sum + ")";
            // Only the titles are replaced, and the adapter and its fragments are kept.
            mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, titles);
            updateTitleOnly = false;
        }else{
            List<Fragment> fragments = new ArrayList<>(size);
            String titles[] = new String[size];
            int sum = 0;
            int defaultSubjectIndex = 0;
            for(int i = 0; i < data.size(); i++){
                SubjectStat stat = data.get(i);
                sum += stat.getNumber();
                titles[i + 1] = stat.getSubjectName() + "(" + stat.getNumber() + ")";
                fragments.add(TopicInputRecentSubjectFragment.newInstance(stat.getSubjectId()));

                // The index is offset by one for the all tab and stays 0 when no subject matches.
                if(stat.getSubjectId() == defaultSubjectId){
                    defaultSubjectIndex = i + 1;
                }
            }
            titles[0] = getString(R.string.all) + "(" + sum + ")";
            // Inserting at the front keeps fragment index 0 in line with titles[0].
            fragments.add(0, TopicInputRecentSubjectFragment.newInstance(0L));

            // Over the pages of an earlier build, new page ids keep the pager from showing those
            // old pages again by position.
            mViewDataBinding.viewPager.setAdapter(mViewDataBinding.viewPager.getAdapter() == null
                    ? new NormalTabPagerAdapter(getSupportFragmentManager(), fragments)
                    : new UpdateTabPagerAdapter(getSupportFragmentManager(), fragments));
            mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, titles);
            mViewDataBinding.slidingTabLayout.setSnapOnTabClick(true);

            // This runs only on a full build, so a title refresh keeps the tab the user is on.
            mViewDataBinding.slidingTabLayout.setCurrentTab(defaultSubjectIndex);
            updateTitleOnly = false;
        }
    }

    /** 重新请求统计数据,只更新标签标题 */
    private void refreshStatData(){
        if(mViewModel != null){
            // The flag is set before the request so the response takes the title-only path. It
            // stays set until the next stats response arrives.
            updateTitleOnly = true;
            mViewModel.getData(false);
        }
    }

    /** 收到相关事件时刷新统计数据 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<Long> msg) {
        // This set of codes is wider than the 9 and 14 that the subject list fragments reload on.
        if(msg != null && (msg.getCode() == 9 || msg.getCode() == 3
                || msg.getCode() == 14)){
            refreshStatData();
        }
    }
}
