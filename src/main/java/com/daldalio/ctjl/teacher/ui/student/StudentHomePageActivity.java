/*
 * Shows one student's home page: a paged banner of per-subject question statistics, a three-column
 * grid of paper statistics, and entry points to the question book, paper list, statistics, print
 * records and parent invitation. The student id arrives as an intent extra set by start and is
 * read in initData; without a positive id the page closes. StudentHomePageViewModel loads the data
 * and pushes results and navigation requests through LiveData events, which initViewObservable
 * turns into UI updates or screen launches. After the first banner result sets the loaded flag,
 * every onResume reloads. An EventBus message with code 10 closes the page.
 */
package com.daldalio.ctjl.teacher.ui.student;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.databinding.ActivityStudentHomepageBinding;
import com.daldalio.ctjl.teacher.entity.StudentDetail;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.ui.guide.AuthorizationGuideActivity;
import com.daldalio.ctjl.teacher.ui.home.TopicStatBannerAdapter;
import com.daldalio.ctjl.teacher.ui.paper.PaperStatItemAdapter;
import com.daldalio.ctjl.teacher.ui.paper.StudentPaperListActivity;
import com.daldalio.ctjl.teacher.ui.share.InviteStudentActivity;
import com.daldalio.ctjl.teacher.ui.student.print.TopicBookPrintRecordActivity;
import com.daldalio.ctjl.teacher.widget.CustomEmptyView;
import com.daldalio.ctjl.teacher.widget.dialog.BottomListDialog;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学生主页
 */

public class StudentHomePageActivity extends BaseMVVMActivity<ActivityStudentHomepageBinding, StudentHomePageViewModel>
        implements TopicStatBannerAdapter.OnItemSelectListener, OnRefreshListener {

    /**
     * Last subject statistics result, stored as received even when null or empty, and handed to
     * the print record screen.
     */
    private List<SubjectStat> subjectData;
    /**
     * Last paper statistics result, passed on to the paper list screen.
     */
    private List<SubjectStat> paperStatData;
    private long studentId;
    private PaperStatItemAdapter paperAdapter;
    /**
     * Becomes true once the banner result arrives; onResume reloads only after that.
     */
    private boolean loaded;

    public static void start(Context context, long studentId) {
        Intent intent = new Intent(context, StudentHomePageActivity.class);
        // This key must match the one read in initData.
        intent.putExtra("EXTRA_KEY_STUDENT_ID", studentId);
        context.startActivity(intent);
    }

    @Override
    public StudentHomePageViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StudentHomePageViewModel.class);
    }

    @Override
    public void initView() {
        dealToolbarWithStatusBar();
        initPaperStatList();
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // A missing extra yields 0, which the check below treats as no student.
        studentId = getIntent().getLongExtra("EXTRA_KEY_STUDENT_ID", 0);
        if (studentId <= 0) {
            //未找到该学生
            showToast("未找到该学生");
            finish();
            return;
        }
        // The first load passes true, while reloads from onResume and pull-to-refresh pass false.
        mViewModel.getData(studentId, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (loaded) {
            mViewModel.getData(studentId, false);
        }
    }

    @Override
    public int getBindingVariable() {
        return 100;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_homepage;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowTopicStatBannerEvent().observe(this, this::setTopicStatBanner);
        mViewModel.getShowPaperStatEvent().observe(this, this::setPaperStatData);
        // The general paper list is opened with subject id 0 rather than the id of a specific
        // subject.
        mViewModel.getGoPaperListEvent().observe(this, v -> goPaperListActivity(0));
        mViewModel.getFinishRefreshEvent().observe(this, v -> mViewDataBinding.smartRefreshLayout.finishRefresh());
        mViewModel.getShowMenuEvent().observe(this, v -> showMenu());
        mViewModel.getTopicPrintEvent().observe(this, v -> TopicBookPrintRecordActivity.start(this, studentId,
                subjectData));
        mViewModel.getGoTopicStatEvent().observe(this, v -> goTopicStatActivity());
        mViewModel.getInviteStudentEvent().observe(this, this::inviteStudent);
        mViewModel.getShowAuthorizationGuideEvent().observe(this, v -> showAuthorizationGuide());
    }

    @Override
    protected void onDestroy() {
        // Removes the subscription made in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams lp = mViewDataBinding.toolbar.getLayoutParams();
        // The toolbar grows by the status bar height and its contents are padded down by that
        // amount. The content layout is then padded by the full toolbar height so it starts below
        // the overlaid toolbar. With a 48px toolbar and a 24px status bar, the toolbar height and
        // the content padding are both 72px.
        lp.height += statusBarHeight;
        final int topToolbarHeight = lp.height;
        mViewDataBinding.toolbar.setLayoutParams(lp);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
        mViewDataBinding.contentLayout.setPaddingRelative(0, topToolbarHeight, 0, 0);

        // A single-element array holds the current toolbar state so the anonymous listener can
        // change it.
        final boolean[] toolbarTransparent = {true};
        mViewDataBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                    int oldScrollY) {
                // The toolbar stays transparent with the title hidden while scrollY is below the
                // toolbar height. With a 72px toolbar, scrollY 71 keeps it transparent and 72
                // makes it opaque. Work is done only when this state flips, not on every scroll
                // event.
                boolean toolbarTransparentTemp = scrollY < topToolbarHeight;
                if (toolbarTransparentTemp != toolbarTransparent[0]) {
                    toolbarTransparent[0] = toolbarTransparentTemp;
                    mViewDataBinding.toolbar.setBackgroundResource(toolbarTransparent[0] ? android.R.color.transparent :
                            R.color.backgroundColorStandard);
                    mViewModel.topTitleVisible.set(toolbarTransparent[0] ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    /**
     * 设置题目统计
     *
     * @param list 题目统计数据
     */
    private void setTopicStatBanner(List<SubjectStat> list) {
        // Set before the empty check, so an empty result still enables reloads on resume.
        loaded = true;
        subjectData = list;
        if (list == null || list.isEmpty()) {
            return;
        }
        // Splits the subjects into banner pages of four, rounding the page count up. For 10
        // subjects, 10/4 gives 2, plus 1 for the remainder of 2, so the pages hold 4, 4 and 2. The
        // j < size check trims the last page.
        List<List<SubjectStat>> dataList = new ArrayList<>();
        int nums = 4;
        int despartCount = list.size() / nums;
        if (list.size() % nums > 0) {
            despartCount += 1;
        }
        for (int i = 0; i < despartCount; i++) {
            List<SubjectStat> cutList = new ArrayList<>();
            for (int j = i * nums; j < (i + 1) * nums; j++) {
                if (j < list.size()) {
                    cutList.add(list.get(j));
                }
            }
            dataList.add(cutList);
        }
        Banner banner = mViewDataBinding.topicStatBanner;
        RectangleIndicator indicator = mViewDataBinding.bannerIndicator;
        indicator.setVisibility(View.VISIBLE);
        TopicStatBannerAdapter bannerAdapter = new TopicStatBannerAdapter(dataList);
        banner.setAdapter(bannerAdapter);
        banner.setLoopTime(3000);
        banner.setIndicator(indicator, false);
        banner.setIndicatorSelectedColorRes(R.color.colorPrimary);
        banner.setIndicatorNormalColorRes(R.color.dividerColorGray);
        banner.setIndicatorSelectedWidth(ScreenUtil.dip2px(12));
        banner.setIndicatorHeight(ScreenUtil.dip2px(4));
        banner.setIndicatorNormalWidth(ScreenUtil.dip2px(4));
        banner.setIndicatorSpace(ScreenUtil.dip2px(4));
        banner.setIndicatorRadius(ScreenUtil.dip2px(2));
        banner.addBannerLifecycleObserver(this);
        banner.isAutoLoop(false);
        // Selecting a subject on a banner page calls onItemSelected, which opens that subject's
        // question book.
        bannerAdapter.setOnItemSelectListener(this);
    }

    /**
     * 初始化试卷列表
     */
    private void initPaperStatList() {
        //不允许加载更多
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);
        mViewDataBinding.smartRefreshLayout.setOnRefreshListener(this);

        // Paper statistics are shown three per row; tapping one opens the paper list for that
        // subject's id.
        mViewDataBinding.paperRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        paperAdapter = new PaperStatItemAdapter();
        mViewDataBinding.paperRecyclerView.setAdapter(paperAdapter);

        paperAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SubjectStat subjectStat = paperAdapter.getItemOrNull(position);
                if (subjectStat != null) {
                    goPaperListActivity(subjectStat.getSubjectId());
                }
            }
        });
    }

    /**
     * 设置试卷统计数据
     *
     * @param list 试卷统计数据
     */
    private void setPaperStatData(List<SubjectStat> list) {
        paperStatData = list;
        if (paperAdapter != null) {
            if (list == null || list.isEmpty()) {
                // An empty result clears the grid and shows an empty view of height 120; a
                // non-empty result removes that view before setting the list.
                paperAdapter.setList(null);
                paperAdapter.setEmptyView(new CustomEmptyView(this, getString(R.string.paper_empty)).setViewHeight(120));
            } else {
                paperAdapter.removeEmptyView();
                paperAdapter.setList(list);
            }
        }
    }

    private void inviteStudent(StudentDetail student) {
        if (student != null) {
            InviteStudentActivity.start(this, student.isParentRegisterStatus(), student.isWeChatBound());
        }
    }

    /**
     * 查看授权指南
     */
    private void showAuthorizationGuide() {
        AuthorizationGuideActivity.start(this);
    }

    /**
     * 进入错题本界面
     *
     * @param subjectId 学科id
     */
    private void goTopicBookActivity(long subjectId) {
        // Falls back to an empty name and false for the parent flag when the view model is absent;
        // the last argument is always false from here.
        StudentTopicBookActivity.start(this, studentId, subjectId,
                mViewModel == null ? "" : mViewModel.studentNameText.get(),
                mViewModel != null && mViewModel.isParentAppRegistered(),
                false);
    }

    private void goPaperListActivity(long subjectId) {
        // paperStatData is still null if no paper statistics have arrived yet.
        StudentPaperListActivity.start(this, studentId, subjectId, paperStatData);
    }

    private void goTopicStatActivity() {
        StudentTopicStatisticsActivity.start(this, studentId,
                mViewModel == null ? "" : mViewModel.studentNameText.get());
    }

    private void showMenu() {
        BottomListDialog bottomListDialog = new BottomListDialog(this);
        // Offers two options with no item preselected (-1).
        bottomListDialog.setStringData("", new String[]{getString(R.string.generate_print_file), getString(R.string
                .show_print_record)}, null)
                .setCheckedPosition(-1)
                .setOnSelectListener((position, text) -> {
                });
        new XPopup.Builder(this)
                .asCustom(bottomListDialog)
                .show();
    }

    @Override
    public void onItemSelected(SubjectStat item) {
        // Ignores a null selection from the banner adapter.
        if (item != null) {
            goTopicBookActivity(item.getSubjectId());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (mViewModel != null) {
            // Pull-to-refresh reloads with the same flag as onResume; the view model's finish
            // event stops the spinner.
            mViewModel.getData(studentId, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the update-student request that carries data is handled;
        // the returned StudentDetail is passed to dealData with true.
        if (resultCode == RESULT_OK && requestCode == RequestCode.REQUEST_CODE_UPDATE_STUDENT
                && mViewModel != null && data != null) {
            StudentDetail student = (StudentDetail) data.getSerializableExtra(
                    "EXTRA_KEY_STUDENT_DETAIL");
            if (student != null) {
                mViewModel.dealData(student, true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg msg) {
        // Message code 10 closes this page.
        if (msg != null && msg.getCode() == 10) {
            finish();
        }
    }
}
