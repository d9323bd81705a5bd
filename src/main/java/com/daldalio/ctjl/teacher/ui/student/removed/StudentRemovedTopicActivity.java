/*
 * Activity that shows a student's removed topics in tabs. The first tab covers all subjects,
 * followed by one tab per SubjectStat, and each tab hosts a StudentRemovedTopicSubjectFragment.
 * start() passes the student id and name as extras, and initData checks the id before asking the
 * view model for per-subject stats. The stats event either rebuilds the pages or only relabels the
 * tabs; updateTitleOnly, which refreshStatData sets, chooses between the two. The toolbar menu
 * clears the topics of the current tab's subject after a confirm dialog.
 */
package com.daldalio.ctjl.teacher.ui.student.removed;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentRemovedTopicBinding;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.ui.base.NormalTabPagerAdapter;
import com.daldalio.ctjl.teacher.ui.base.UpdateTabPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class StudentRemovedTopicActivity extends BaseMVVMActivity<ActivityStudentRemovedTopicBinding, StudentRemovedTopicViewModel> {

  /**
   * The latest stats list; tab position minus one indexes into it, because tab 0 is the
   * all-subjects tab.
   */
  private List<SubjectStat> subjectStats;
  private long studentId;
  private String studentName;
  /**
   * Set only by refreshStatData and cleared again by every pass through setTabWithViewPager.
   */
  private boolean updateTitleOnly = false;

  /**
   * The extra keys must match the ones initData reads back.
   */
  public static void start(Context context, long studentId, String studentName) {
    Intent intent = new Intent(context, StudentRemovedTopicActivity.class);
    intent.putExtra("EXTRA_KEY_STUDENT_ID", studentId);
    intent.putExtra("EXTRA_KEY_STUDENT_NAME", studentName);
    context.startActivity(intent);
  }

  @Override
  public int getBindingVariable() {
    return 104;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_student_removed_topic;
  }

  @Override
  public StudentRemovedTopicViewModel getViewModel() {
    return createViewModel(AppViewModelFactory.getInstance(), StudentRemovedTopicViewModel.class);
  }

  @Override
  public void initView() {
    setToolbar();
  }

  @Override
  public void initData() {
    // A missing extra reads as 0, which the check below rejects.
    this.studentId = getIntent().getLongExtra("EXTRA_KEY_STUDENT_ID", 0);
    if (studentId <= 0) {
      showToast("未找到该学生");
      finish();
      return;
    }
    this.studentName = getIntent().getStringExtra("EXTRA_KEY_STUDENT_NAME");
    // The first load passes true, while refreshStatData passes false for later reloads.
    mViewModel.getData(studentId, true);
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    mViewModel.getShowTopicSubjectStatEvent().observe(this, this::setTabWithViewPager);
    mViewModel.getRefreshStatDataEvent().observe(this, e-> refreshStatData());
  }

  private void setToolbar() {
    setToolbarState(new ToolbarState.Builder()
        .setStatusBarColor(R.color.backgroundColorStandard)
        .setToolbarColor(R.color.backgroundColorStandard)
        .setTitle(getString(R.string.removed_wrong_topic))
        .setBackImg(R.drawable.ic_back_black)
        .setShowMenu(true)
        .setMenuTxt(getString(R.string.clean_empty))
        .setMenuTxtColor(R.color.textColorPrimary)
        .setOnTxtMenuClickListener(this::cleanAllTopic)
        .setShowDivider(false)
        .build());
  }

  private void setTabWithViewPager(List<SubjectStat> subjectStats){
    this.subjectStats = subjectStats;
    // One tab more than there are subjects, for the all-subjects page at index 0.
    int tabSize = subjectStats.size() + 1;

    // The titles-only path needs an existing adapter with the same page count; if a subject drops
    // out (4 tabs become 3), the pages are rebuilt instead.
    if (updateTitleOnly && mViewDataBinding.viewPager.getAdapter() != null
        && mViewDataBinding.viewPager.getAdapter().getCount() == tabSize) {
      SubjectStat subjectStat;
      String[] titles = new String[tabSize];
      // 总数量
      int totalCount = 0;
      // Titles are shifted by one to leave index 0 free; Math 3 and English 2 give titles[1]
      // "Math(3)", titles[2] "English(2)" and an all-tab total of 5.
      for (int i=0;i< subjectStats.size();i++){
        subjectStat = subjectStats.get(i);
        totalCount += subjectStat.getNumber();
        titles[i+1] = subjectStat.getSubjectName() + "(" + subjectStat.getNumber() + ")";
      }
      titles[0] = getString(R.string.all) + "(" + totalCount + ")";
      mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, titles);
      // Reset so that a stats delivery not started by refreshStatData rebuilds the pages.
      updateTitleOnly = false;
    } else {
      SubjectStat subjectStat;
      List<Fragment> fragments = new ArrayList<>(tabSize);
      String[] titles = new String[tabSize];
      StudentRemovedTopicSubjectFragment subjectFragment;
      // 总数量
      int totalCount = 0;
      for (int i=0;i< subjectStats.size();i++){
        subjectStat = subjectStats.get(i);
        totalCount += subjectStat.getNumber();
        titles[i+1] = subjectStat.getSubjectName() + "(" + subjectStat.getNumber() + ")";
        subjectFragment = StudentRemovedTopicSubjectFragment.newInstance(studentId, subjectStat.getSubjectId(), studentName);
        fragments.add(subjectFragment);
      }
      titles[0] = getString(R.string.all) + "(" + totalCount + ")";

      // Subject id 0 marks the all-subjects page, the same default that cleanAllTopic uses for tab
      // 0.
      subjectFragment = StudentRemovedTopicSubjectFragment.newInstance(studentId, 0, studentName);
      fragments.add(0, subjectFragment);

      // Over the pages of an earlier build, new page ids keep the pager from showing those old
      // pages again by position.
      mViewDataBinding.viewPager.setAdapter(mViewDataBinding.viewPager.getAdapter() == null
          ? new NormalTabPagerAdapter(getSupportFragmentManager(), fragments)
          : new UpdateTabPagerAdapter(getSupportFragmentManager(), fragments));
      mViewDataBinding.slidingTabLayout.setViewPager(mViewDataBinding.viewPager, titles);
      // Clicking a tab jumps straight to its page instead of scrolling through the pages in
      // between.
      mViewDataBinding.slidingTabLayout.setSnapOnTabClick(true);
      updateTitleOnly = false;
    }

  }

  private void cleanAllTopic(){
    // Position 0 is the all-subjects tab, which keeps the defaults below.
    int position = mViewDataBinding.viewPager.getCurrentItem();
    long subjectId = 0;
    String subjectName = getString(R.string.all);
    // The checks keep get(position - 1) in range; position 2 reads subjectStats[1], and any failed
    // check falls back to id 0 and the all label.
    if (position > 0 && subjectStats != null && !subjectStats.isEmpty() && subjectStats.size() >= position) {
      SubjectStat subjectStat = subjectStats.get(position - 1);
      if (subjectStat != null) {
        subjectId = subjectStat.getSubjectId();
        subjectName = subjectStat.getSubjectName();
      }
    }
    showClearConfirmDialog(subjectId, subjectName);
  }

  private void showClearConfirmDialog(long subjectId, String subjectName){
    new XPopup.Builder(this)
        .isDestroyOnDismiss(true)
        .asConfirm("",
            getString(R.string.clear_removed_topic_tip, subjectName),
            getString(R.string.cancel), getString(R.string.sure),
            () -> {
              if (mViewModel != null) {
                // The all-subjects tab sends subject id 0 here.
                mViewModel.clearRemovedTopics(studentId, subjectId);
              }
            }, null, false,
            R.layout.layout_dialog_confirm)
        .show();
  }

  /**
   * Public because the subject fragment calls it after removing topics, so the tab counts follow
   * the change.
   */
  public void refreshStatData(){
    if (mViewModel != null) {
      // Set before the request, so the stats event that comes back takes the titles-only path and
      // keeps the existing pages.
      this.updateTitleOnly = true;
      mViewModel.getData(studentId, false);
    }
  }
}
