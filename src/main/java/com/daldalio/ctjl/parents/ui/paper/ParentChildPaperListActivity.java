/*
 * Lists a parent's papers in swipeable tabs: one "all" tab first, then one tab per subject, each
 * labelled with its paper count. Subject stats come from the launching intent, or, when that extra
 * is missing or empty, from the view model's getData. The view model's show-data event then feeds
 * the same tab builder. The tab whose subject id matches the requested one is selected, otherwise
 * the first tab.
 */
package com.daldalio.ctjl.parents.ui.paper;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityParentChildPaperListBinding;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.ui.base.NormalTabPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ParentChildPaperListActivity extends BaseMVVMActivity<ActivityParentChildPaperListBinding, ParentChildPaperListViewModel> {

    private static final String EXTRA_KEY_SUBJECT_ID = "EXTRA_KEY_SUBJECT_ID";
    private static final String EXTRA_KEY_PAPER_STAT_DATA = "EXTRA_KEY_PAPER_STAT_DATA";

    public static void start(Context context, long subjectId, List<SubjectStat> paperStatData) {
        Intent intent = new Intent(context, ParentChildPaperListActivity.class);
        intent.putExtra(EXTRA_KEY_SUBJECT_ID, subjectId);
        intent.putExtra(EXTRA_KEY_PAPER_STAT_DATA, (Serializable) paperStatData);
        // If an instance of this screen already exists in the task, REORDER_TO_FRONT brings it
        // forward instead of creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(intent);
    }

    private SlidingScaleTabLayout slidingTabLayout;
    private ViewPager viewPager;
    private long defaultSubjectId;

    @Override
    public int getBindingVariable() {
        return 49;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_child_paper_list;
    }

    @Override
    public ParentChildPaperListViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentChildPaperListViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        slidingTabLayout = findViewById(R.id.slidingTabLayout);
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    public void initData() {
        // The subject id defaults to 0 when the extra is absent. That matches no tab unless a
        // subject really has id 0, so the first tab stays selected.
        defaultSubjectId = getIntent().getLongExtra(EXTRA_KEY_SUBJECT_ID, 0);
        List<SubjectStat> paperStatData = (List<SubjectStat>) getIntent().getSerializableExtra(EXTRA_KEY_PAPER_STAT_DATA);
        if (paperStatData == null || paperStatData.isEmpty()) {
            mViewModel.getData();
            return;
        }
        setTabWithViewPager(paperStatData);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Stats loaded by getData arrive here and build the tabs in the same way as stats passed
        // in the intent.
        mViewModel.getShowDataEvent().observe(this, this::setTabWithViewPager);
    }

    private void setToolbar() {
        ToolbarState state = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.my_paper))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(state);
    }

    private void setTabWithViewPager(List<SubjectStat> subjectStats) {
        // The arrays get one extra slot because index 0 is reserved for the "all" tab, and subject
        // i is stored at i + 1. For example, with Math(id 2, 3 papers) and English(id 4, 5 papers)
        // and defaultSubjectId 4, the result is titles[0] = all label + "(8)", titles[1] =
        // "Math(3)", titles[2] = "English(5)", and index = 2.
        int statSize = subjectStats.size();
        int totalSize = statSize + 1;
        List<Fragment> fragments = new ArrayList<>(totalSize);
        String[] titles = new String[totalSize];
        String[] titlesWithTag = new String[totalSize];
        int total = 0;
        int index = 0;
        for (int i = 0; i < subjectStats.size(); i++) {
            SubjectStat stat = subjectStats.get(i);
            total += stat.getNumber();
            titles[i + 1] = stat.getSubjectName() + "(" + stat.getNumber() + ")";
            titlesWithTag[i + 1] = stat.getSubjectName() + "<small>(" + stat.getNumber() + ")</small>";
            fragments.add(ParentChildPaperListFragment.newInstance(stat.getSubjectId()));
            if (stat.getSubjectId() == defaultSubjectId) {
                index = i + 1;
            }
        }
        titles[0] = getString(R.string.all) + "(" + total + ")";
        titlesWithTag[0] = getString(R.string.all) + "<small>(" + total + ")</small>";
        // Inserting the all-subjects fragment, with subject id 0, at position 0 shifts each
        // subject fragment to i + 1, in line with its title.
        fragments.add(0, ParentChildPaperListFragment.newInstance(0L));
        viewPager.setAdapter(new NormalTabPagerAdapter(getSupportFragmentManager(), fragments));
        // Plain titles are handed to the tab layout first. The loop below then replaces each tab's
        // text with the HTML version, so the count renders in a smaller font, which means it has
        // to run after setViewPager has built the tabs.
        slidingTabLayout.setViewPager(viewPager, titles);
        slidingTabLayout.setSnapOnTabClick(true);
        for (int i = 0; i < fragments.size(); i++) {
            TextView tabView = mViewDataBinding.slidingTabLayout.getTitle(i);
            tabView.setText(Html.fromHtml(titlesWithTag[i]));
            // Each tab gets 12dp of horizontal and 3dp of vertical padding, converted to pixels.
            tabView.setPadding(ScreenUtil.dip2px(12.0F), ScreenUtil.dip2px(3.0F), ScreenUtil.dip2px(12.0F),
                    ScreenUtil.dip2px(3.0F));
        }
        // index is 0 unless a subject matched defaultSubjectId, in which case it is that subject's
        // shifted position.
        slidingTabLayout.setCurrentTab(index);
    }
}
