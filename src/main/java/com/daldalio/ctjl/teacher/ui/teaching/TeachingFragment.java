/*
 * Builds the teaching tab screen. initView pads the root below the status bar and wires a
 * ViewPager of three child fragments to a sliding tab strip with matching titles. Page changes are
 * observed only to record the selected index in currentPosition. The base fragment's toolbar is
 * turned off, so the tab strip sits at the top of the content.
 */
package com.daldalio.ctjl.teacher.ui.teaching;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.FragmentTeachingBinding;
import com.daldalio.ctjl.teacher.ui.base.NormalTabPagerAdapter;
import com.daldalio.ctjl.teacher.ui.teaching.explain.MyExplainsFragment;
import com.daldalio.ctjl.teacher.ui.teaching.paper.MyPapersFragment;
import com.daldalio.ctjl.teacher.ui.teaching.question.MyQuestionsFragment;

import java.util.ArrayList;
import java.util.List;

public class TeachingFragment extends BaseMVVMFragment<FragmentTeachingBinding,TeachingViewModel>
        implements ViewPager.OnPageChangeListener{

    /**
     * The child pages are kept as fields so they can be reached later; initTabWithViewPager
     * creates new ones each time it runs.
     */
    private MyPapersFragment papersFragment;
    private MyQuestionsFragment questionsFragment;
    private MyExplainsFragment explainsFragment;
    /**
     * Index of the selected page. It starts at the first tab and only onPageSelected changes it.
     */
    private int currentPosition = 0;

    @Override
    public int getBindingVariable() {
        return 123;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teaching;
    }

    @Override
    public TeachingViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TeachingViewModel.class);
    }

    @Override
    public void initView(View view) {
        // The top padding equals the status bar height, so the content starts below it even though
        // no toolbar is shown.
        mViewDataBinding.containerLayout.setPaddingRelative(0, ScreenUtil.getStatusBarHeight(mActivity), 0,0);

        initTabWithViewPager();
    }

    private void initTabWithViewPager() {
        // Titles pair with fragments by index, so this array and the fragment list must keep the
        // same order and length.
        String[] titles = {
                getString(R.string.my_paper_compositions),
                getString(R.string.my_question_bank),
                getString(R.string.my_video_explains)
        };

        List<Fragment> fragments = new ArrayList<>();
        papersFragment = new MyPapersFragment();
        questionsFragment = new MyQuestionsFragment();
        explainsFragment = new MyExplainsFragment();
        fragments.add(papersFragment);
        fragments.add(questionsFragment);
        fragments.add(explainsFragment);
        // The child fragment manager is used because the pages are nested inside this fragment.
        mViewDataBinding.viewPager.setAdapter(
                new NormalTabPagerAdapter(getChildFragmentManager(), fragments));
        mViewDataBinding.viewPager.addOnPageChangeListener(this);
        // This binds the strip to the pager with the titles above. Snap-on-click makes a tab tap
        // jump straight to its page.
        mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, titles);
        mViewDataBinding.slidingTabLayout.setSnapOnTabClick(true);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // This is the only page callback with a body; it stores the selected index.
        currentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean enableToolbar() {
        // Returning false hides the base class toolbar for this fragment.
        return false;
    }
}
