/*
 * Shows one student's papers as tabs: an all-papers tab followed by one tab per subject, each
 * backed by a PaperListFragment. The subject statistics come from the launching intent or, when
 * that is absent, from StudentPaperListViewModel, whose show-data event feeds the same tab
 * builder. The builder needs the tab layout and pager that initView looks up.
 */
package com.daldalio.ctjl.teacher.ui.paper;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentPaperListBinding;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.ui.base.NormalTabPagerAdapter;
import com.daldalio.ctjl.teacher.ui.base.UpdateTabPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//学生试卷列表
public class StudentPaperListActivity extends BaseMVVMActivity<ActivityStudentPaperListBinding,
        StudentPaperListViewModel> {

    /**
     * statList may be null or empty; the activity then fetches the statistics itself. Because of
     * REORDER_TO_FRONT, an existing instance is brought forward instead of a new one being
     * created, and its new extras arrive through onNewIntent, which reads them as initData does
     * and rebuilds the pages. The cast throws ClassCastException if the caller's list type is not
     * Serializable.
     */
    public static void start(Context context, long studentId, long subjectId, List<SubjectStat> statList) {
        Intent starter = new Intent(context, StudentPaperListActivity.class);
        starter.putExtra("EXTRA_KEY_STUDENT_ID", studentId);
        starter.putExtra("EXTRA_KEY_SUBJECT_ID", subjectId);
        starter.putExtra("EXTRA_KEY_PAPER_STAT_DATA", (Serializable) statList);
        starter.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        context.startActivity(starter);
    }

    private SlidingScaleTabLayout slidingTabLayout;
    private ViewPager viewPager;

    /**
     * Both ids are read from the intent in initData and default to 0 when the extra is missing.
     */
    private long studentId;
    private long defaultSubjectId;

    @Override
    public StudentPaperListViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentPaperListViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 101;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_paper_list;
    }

    @Override
    public void initView() {
        setToolbar();
        slidingTabLayout = findViewById(R.id.slidingTabLayout);
        viewPager = findViewById(R.id.viewPager);
    }

    @Override
    public void initData() {
        studentId = getIntent().getLongExtra("EXTRA_KEY_STUDENT_ID", 0);
        defaultSubjectId = getIntent().getLongExtra("EXTRA_KEY_SUBJECT_ID", 0);

        List<SubjectStat> statList = (List<SubjectStat>) getIntent()
                .getSerializableExtra("EXTRA_KEY_PAPER_STAT_DATA");

        // A null or empty list triggers a network fetch whose result arrives through the show-data
        // observer; otherwise the tabs are built straight from the extras.
        if (statList == null || statList.isEmpty()) {
            mViewModel.getData(studentId);
        } else {
            setTabWithViewPager(studentId, statList);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first: initData reads getIntent, which would otherwise still return
        // the extras of the first launch.
        setIntent(intent);
        initData();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Reads the studentId field when the event is delivered, so the tabs pair with the id last
        // read in initData.
        mViewModel.getShowDataEvent().observe(this, statList ->
                setTabWithViewPager(studentId, statList));
    }

    private void setToolbar() {
        //设置Toolbar
        ToolbarState toolbarState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.review_paper))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build();
        setToolbarState(toolbarState);
    }

    /**
     * Builds n+1 titles and fragments for n subjects. For example, stats Math(3, id 5) and
     * English(2, id 7) with defaultSubjectId 7 give the titles all(5), Math(3) and English(2),
     * fragments for subject ids 0L, 5 and 7, and selected tab 2.
     */
    private void setTabWithViewPager(long studentId, List<SubjectStat> statList) {
        int subjectSize = statList.size();
        int listSize = subjectSize + 1;
        List<Fragment> fragmentList = new ArrayList<>(listSize);
        String[] titles = new String[listSize];
        int defaultIndex = 0;

        //计算全部试卷
        int allNumber = 0;
        for (int i = 0; i < subjectSize; i++) {
            SubjectStat stat = statList.get(i);
            allNumber += stat.getNumber();
            // Subject titles start at index 1, leaving slot 0 for the all tab, which is filled
            // after the loop once the total is known.
            titles[i + 1] = stat.getSubjectName() + "(" + stat.getNumber() + ")";
            fragmentList.add(PaperListFragment.newInstance(studentId, stat.getSubjectId()));

            // If no subject matches the default id, index 0 (the all tab) stays selected; if ids
            // repeat, the last match wins.
            if (stat.getSubjectId() == defaultSubjectId) {
                defaultIndex = i + 1;
            }
        }

        titles[0] = getString(R.string.all) + "(" + allNumber + ")";
        // Inserting at 0 shifts the subject fragments to positions 1..n, lining them up with
        // titles[i+1]; the all tab's fragment is created with subject id 0L.
        fragmentList.add(0, PaperListFragment.newInstance(studentId, 0L));

        // Over the pages of an earlier student, new page ids keep the pager from showing those
        // old pages again by position.
        viewPager.setAdapter(viewPager.getAdapter() == null
                ? new NormalTabPagerAdapter(getSupportFragmentManager(), fragmentList)
                : new UpdateTabPagerAdapter(getSupportFragmentManager(), fragmentList));
        slidingTabLayout.setViewPager(viewPager, titles);
        // The default tab is selected only after setViewPager has attached the titles, so the
        // index refers to the new tabs.
        slidingTabLayout.setCurrentTab(defaultIndex);
        slidingTabLayout.setSnapOnTabClick(true);
    }
}
