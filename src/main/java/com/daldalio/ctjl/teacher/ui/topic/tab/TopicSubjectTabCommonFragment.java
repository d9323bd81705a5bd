/*
 * Shows a tab strip with one tab per subject and its topic count, plus a leading all-subjects tab,
 * each backed by a TopicInSubjectCommonFragment page. The filter type comes from the arguments and
 * the unallocated checkbox sets a flag, and both are sent with the view model's statistics
 * request. Each result rebuilds the whole tab set in setTabWithViewPager, trying to keep the
 * subject that was selected before. EventBus messages with certain codes trigger a reload without
 * a loading indicator, and a view-model event asks MainActivity to start the PC login scan.
 */
package com.daldalio.ctjl.teacher.ui.topic.tab;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.enumeration.TopicFilterTypeEnum;
import com.daldalio.ctjl.teacher.databinding.FragmentTopicSubjectTabCommonBinding;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.ui.base.UpdateTabPagerAdapter;
import com.daldalio.ctjl.teacher.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TopicSubjectTabCommonFragment extends BaseMVVMFragment<FragmentTopicSubjectTabCommonBinding, TopicSubjectTabCommonViewModel> implements CompoundButton.OnCheckedChangeListener{

    private TopicFilterTypeEnum topicFilterType;
    /**
     * Mirrors the allocation checkbox and starts false. It is sent with every stats request and
     * handed to each page fragment when the pages are created.
     */
    private boolean unallocatedChecked ;
    /**
     * Pages of the current adapter, with the all tab at index 0. Each rebuild replaces the whole
     * list, and getHistorySubjectId reads the old list before that happens.
     */
    private List<Fragment> fragmentList;
    private boolean visibleToUser;

    /**
     * The filter type travels in the arguments bundle so it survives fragment re-creation, and
     * initData reads it back under the same key.
     */
    public static TopicSubjectTabCommonFragment newInstance(TopicFilterTypeEnum topicFilterType){
        TopicSubjectTabCommonFragment fragment = new TopicSubjectTabCommonFragment();
        Bundle args = new Bundle();
        args.putSerializable("EXTRA_KEY_TOPIC_FILTER_TYPE",topicFilterType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_subject_tab_common;
    }

    @Override
    public int getBindingVariable() {
        // generated data binding variable id
        return 151;
    }

    @Override
    public TopicSubjectTabCommonViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicSubjectTabCommonViewModel.class);
    }

    @Override
    public void initView(View rootView) {
        mViewDataBinding.allocationCheckBox.setOnCheckedChangeListener(this);
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so a re-created view depends on that unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Without arguments the page falls back to MINE_INPUT.
        topicFilterType = bundle == null ? TopicFilterTypeEnum.MINE_INPUT :
                (TopicFilterTypeEnum) bundle.getSerializable("EXTRA_KEY_TOPIC_FILTER_TYPE");
        // The first load shows the loading indicator. Later event-driven reloads pass false.
        mViewModel.getData(topicFilterType, unallocatedChecked, true);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each statistics result from the view model rebuilds the tabs and pages.
        mViewModel.getShowTopicSubjectStatEvent().observe(this, this::setTabWithViewPager);

        mViewModel.getPcTopicLoginEvent().observe(this, v->{
            // The scan can only start from MainActivity, so any other host activity ignores the
            // event.
            if (mActivity != null && mActivity instanceof MainActivity){
                ((MainActivity)mActivity).scanWithPermissionCheck(true, getString(R.string.pc_topic_scan_login_tip));
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        // mViewModel may be null if the hint arrives before the view model exists. Otherwise the
        // tip is re-evaluated each time this page is shown.
        if (isVisibleToUser && mViewModel != null){
            mViewModel.checkTipVisible();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    private void setTabWithViewPager(List<SubjectStat> subjectStats){
        // One extra slot is reserved for the all tab at index 0, so subject i goes to slot i + 1.
        int tabSize = subjectStats.size() + 1;
        // This must run before fragmentList is reassigned, because it reads the previous pages.
        long historySubjectId = getHistorySubjectId();
        fragmentList = new ArrayList<>(tabSize);
        String[] tabTitles = new String[tabSize];
        String[] tabHtmlTitles = new String[tabSize];
        int total = 0;
        int currentPosition = 0;
        for (int index = 0; index < subjectStats.size(); index++){
            SubjectStat subjectStat = subjectStats.get(index);
            total += subjectStat.getNumber();
            tabTitles[index + 1] = subjectStat.getSubjectName() + "(" +subjectStat.getNumber() +")";
            tabHtmlTitles[index + 1] = subjectStat.getSubjectName() + "<small>("+subjectStat.getNumber() +")</small>";
            fragmentList.add(TopicInSubjectCommonFragment.newInstance(topicFilterType, subjectStat.getSubjectId(),unallocatedChecked));
            // Re-selects the previously chosen subject at its new position. For example, with old
            // tabs [all, A, B] and B selected, if B arrives first in the new list, currentPosition
            // becomes 1.
            if (historySubjectId > 0 && historySubjectId == subjectStat.getSubjectId()){
                Log.d("devlog", "topicFilterType = "+topicFilterType +", historySubjectId currentPosition = " +(index+1));
              currentPosition = (index + 1);
            }
        }
       //position = 0
        tabTitles[0] = getString(R.string.all) + "("+total+")";
        tabHtmlTitles[0] = getString(R.string.all) + "<small>("+total+")</small>";
        // Inserted only after the loop, so each subject page shifts to index + 1 and lines up with
        // its title. Subject id 0 marks the unfiltered page.
        fragmentList.add(0,TopicInSubjectCommonFragment.newInstance(topicFilterType,0, unallocatedChecked));
        UpdateTabPagerAdapter pagerAdapter = new UpdateTabPagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(fragmentList);
        mViewDataBinding.viewPager.setAdapter(pagerAdapter);
        mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, tabTitles);
        mViewDataBinding.slidingTabLayout.setSnapOnTabClick(true);
        //Set the styled titles and the selected tab after the tab layout has been populated
        int finalCurrentPosition = currentPosition;
        mViewDataBinding.slidingTabLayout.getHandler().post(new Runnable() {
            @Override
            public void run() {
                for (int index = 0; index < fragmentList.size(); index++){
                    TextView title = mViewDataBinding.slidingTabLayout.getTitle(index);
                    // The HTML title shows the count in a smaller font than the plain title passed
                    // to setViewPager.
                    title.setText(Html.fromHtml(tabHtmlTitles[index]));
                    title.setPadding(ScreenUtil.dip2px(12),ScreenUtil.dip2px(3),ScreenUtil.dip2px(12),ScreenUtil.dip2px(3));
                }
                mViewDataBinding.slidingTabLayout.setCurrentTab(finalCurrentPosition);
            }
        });

    }

    /**
     * Returns the subject id of the currently selected page, or 0 when nothing was built yet, the
     * all tab is selected, or the index is out of range.
     */
    private long getHistorySubjectId(){
        long historySubjectId = 0;
        int currentTab = mViewDataBinding.slidingTabLayout.getCurrentTab();
        if (fragmentList != null && currentTab > 0 && currentTab < fragmentList.size()){
            Fragment fragment = fragmentList.get(currentTab);
            if (fragment instanceof TopicInSubjectCommonFragment){
                historySubjectId = ((TopicInSubjectCommonFragment) fragment).getSubjectId();
            }
        }
        return historySubjectId;
    }

    private void refreshStatData(boolean isLoading){
        if (mViewModel != null){
            mViewModel.getData(topicFilterType, unallocatedChecked, isLoading);
        }
    }

    public boolean isUnallocatedChecked() {
        return unallocatedChecked;
    }

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg<Long> messageEvent) {
        if (messageEvent != null){
            // Any of these codes reloads the counts quietly, with no loading indicator.
            if (messageEvent.getCode() == 3
                    || messageEvent.getCode() == 9
                    || messageEvent.getCode() == 4
                    || messageEvent.getCode()  == 8
                    || messageEvent.getCode() == 12
                    || messageEvent.getCode() == 15){
                refreshStatData(false);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Flipping the checkbox reloads the stats with a loading indicator. The pages are rebuilt
        // with new fragments, so they receive the new flag.
        unallocatedChecked = isChecked;
        refreshStatData(true);
    }
}
