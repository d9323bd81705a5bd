/*
 * Shows two swipeable tabs, recently entered topics and frequently wrong topics, each holding a
 * full-list fragment. The screen opens on the tab the caller asked for. The extra written in start
 * is read back in initData to choose the starting tab, and the shared toolbar is turned off for
 * this screen.
 */
package com.daldalio.ctjl.teacher.ui.topic;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityWrongTopicTabBinding;
import com.daldalio.ctjl.teacher.ui.base.NormalTabPagerAdapter;
import com.daldalio.ctjl.teacher.ui.topic.easy.TopicEasyWrongFullFragment;
import com.daldalio.ctjl.teacher.ui.topic.recent.TopicInputRecentFullFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 错题tab页面(最近录入 / 常错)
 */
public class WrongTopicTabViewActivity extends BaseMVVMActivity<ActivityWrongTopicTabBinding, WrongTopicTabViewModel> {
    private TopicInputRecentFullFragment inputRecentFullFragment;
    private TopicEasyWrongFullFragment easyWrongFullFragment;
    private boolean easyWrong = false;



    /**
     * showEasyWrong true opens on the frequently-wrong tab; false opens on the recent tab.
     */
    public static void start(Context context, boolean showEasyWrong){
        Intent intent = new Intent(context, WrongTopicTabViewActivity.class);
        intent.putExtra("EXTRA_KEY_IS_EASY_WRONG_TOPIC_LIST", showEasyWrong);
        context.startActivity(intent);
    }

    @Override
    public WrongTopicTabViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), WrongTopicTabViewModel.class);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        easyWrong = getIntent().getBooleanExtra("EXTRA_KEY_IS_EASY_WRONG_TOPIC_LIST", false);
        initTabWithViewPager();
    }

    private void initTabWithViewPager() {
        // Titles and fragments match by position: index 0 is recent input and index 1 is
        // frequently wrong. setCurrentTab relies on this order.
        String[] titles = { getString(R.string.recent_input), getString(R.string.easy_wrong_topic) };
        List<Fragment> fragments = new ArrayList<>();
        inputRecentFullFragment = new TopicInputRecentFullFragment();
        easyWrongFullFragment = new TopicEasyWrongFullFragment();
        fragments.add(inputRecentFullFragment);
        fragments.add(easyWrongFullFragment);
        mViewDataBinding.viewPager.setAdapter(new NormalTabPagerAdapter(getSupportFragmentManager(), fragments));
        mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, titles);
        // Clicking a tab jumps straight to its page.
        mViewDataBinding.slidingTabLayout.setSnapOnTabClick(true);
        // With showEasyWrong true this selects index 1. A missing extra defaults to false, which
        // selects the recent tab.
        mViewDataBinding.slidingTabLayout.setCurrentTab(easyWrong ? 1 : 0);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }


    @Override
    public int getBindingVariable() {
        return 162;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wrong_topic_tab;
    }

}
