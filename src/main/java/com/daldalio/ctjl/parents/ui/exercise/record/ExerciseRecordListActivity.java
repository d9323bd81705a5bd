/*
 * Hosts a tabbed pager with a leading page for all subjects and one page per subject, each page
 * being an ExerciseRecordListFragment. initData reads the subject id from the start intent and
 * asks the view model for per-subject statistics. Those statistics arrive through the show-data
 * event and drive setTabWithViewPager, which builds fragments, tab titles and counts in one pass
 * and selects the starting tab. The tab and pager views are looked up in initView, before that
 * event can be handled.
 */
package com.daldalio.ctjl.parents.ui.exercise.record;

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
import com.daldalio.ctjl.teacher.databinding.ActivityExerciseRecordListBinding;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.ui.base.NormalTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExerciseRecordListActivity extends BaseMVVMActivity<ActivityExerciseRecordListBinding, ExerciseRecordListViewModel> {
    /**
     * The subject id picks the tab selected on open; an id matching no subject leaves the all tab
     * selected.
     */
    public static void start(Context context, long defaultSubjectId) {
        Intent intent = new Intent(context, ExerciseRecordListActivity.class);
        intent.putExtra("EXTRA_KEY_SUBJECT_ID", defaultSubjectId);
        context.startActivity(intent);
    }

    private SlidingScaleTabLayout slidingTabLayout;
    private ViewPager viewPager;

    private long defaultSubjectId;

    @Override
    public int getBindingVariable() {
        return 17;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_record_list;
    }

    @Override
    public ExerciseRecordListViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ExerciseRecordListViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        slidingTabLayout = findViewById(R.id.slidingTabLayout);
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    public void initData() {
        // Stored before the statistics are requested, since the starting tab is chosen by
        // comparing against it; the default is 0 when the extra is absent.
        defaultSubjectId = getIntent().getLongExtra("EXTRA_KEY_SUBJECT_ID", 0L);
        mViewModel.getData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowDataEvent().observe(this, this::setTabWithViewPager);
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.exercise_record))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    private void setTabWithViewPager(List<SubjectStat> studies) {
        // One extra slot for the all tab at index 0, so the subject at list index i goes to tab
        // index i + 1.
        int tabLength = 1 + studies.size();
        final List<Fragment> fragmentList = new ArrayList<>(tabLength);
        String[] tabTitles = new String[tabLength];
        String[] htmlTabTitles = new String[tabLength];

        // Stays 0, the all tab, unless a subject id equals defaultSubjectId.
        int subjectTabPosition = 0;
        int totalTopicPaperCount = 0;
        for (int i=0; i<studies.size(); i++) {
            SubjectStat studiesStat = studies.get(i);
            // Counts are summed for the all tab's title; for example subjects with 3 and 5 records
            // give titles all(8), first(3), second(5), and if the second matches defaultSubjectId
            // the pager opens on index 2.
            totalTopicPaperCount += studiesStat.getNumber();
            tabTitles[i+1] = studiesStat.getSubjectName() + "(" + studiesStat.getNumber() + ")";
            htmlTabTitles[i+1] = studiesStat.getSubjectName() + "<small>(" + studiesStat.getNumber() + ")</small>";

            // Subject fragments are appended in list order; the all fragment is inserted at index
            // 0 afterwards, so fragment order matches title order.
            fragmentList.add(ExerciseRecordListFragment.newInstance(studiesStat.getSubjectId()));
            if (studiesStat.getSubjectId() ==defaultSubjectId) {
                subjectTabPosition = i + 1;
            }
        }
        tabTitles[0] = getString(R.string.all) + "(" + totalTopicPaperCount + ")";
        htmlTabTitles[0] = getString(R.string.all) + "<small>(" + totalTopicPaperCount + ")</small>";
        // Subject id 0 makes the fragment's request carry no subject filter, which is what gives
        // this tab every record.
        fragmentList.add(0, ExerciseRecordListFragment.newInstance(0L));

        NormalTabPagerAdapter tabPagerAdapter = new NormalTabPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(tabPagerAdapter);
        // Plain titles are passed to the tab layout to create the tab views; the loop below then
        // replaces each with its HTML version, where the count is rendered smaller.
        slidingTabLayout.setViewPager(viewPager, tabTitles);
        slidingTabLayout.setSnapOnTabClick(true);

        for (int i=0; i<fragmentList.size(); i++){
            // Index i lines up with htmlTabTitles[i] because both follow fragment order.
            TextView tv = mViewDataBinding.slidingTabLayout.getTitle(i);
            tv.setText(Html.fromHtml(htmlTabTitles[i]));
            tv.setPadding(ScreenUtil.dip2px(12), ScreenUtil.dip2px(3), ScreenUtil.dip2px(12), ScreenUtil.dip2px(3));
        }
        // Selected only after the adapter and titles are set, so the index refers to an existing
        // tab.
        slidingTabLayout.setCurrentTab(subjectTabPosition);
    }

}
