/*
 * Drives the parent home screen, a pull-to-refresh page that gets its data from
 * ParentHomeViewModel. The view model's requests come back as events observed in
 * initViewObservable, which turn them into dialogs, activity launches or list updates. initView
 * sizes the toolbar, builds the two-column knowledge grid, installs a scroll listener and
 * registers with EventBus, and onDestroyView unregisters. A refresh (first load, pull, or event
 * code 22) asks the view model for subject stats, question/task checks and the knowledge list. The
 * stats come back through setTopicStatBanner, which ends the pull and pages the subjects into a
 * banner, while EventBus messages flip view-model flags or patch single knowledge items in place.
 */
package com.daldalio.ctjl.parents.ui.home;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.mvvm.base.BaseMVVMFragment;
import com.daldalio.common.mvvm.event.EventMsg;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainAdapter;
import com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainListActivity;
import com.daldalio.ctjl.parents.ui.knowledge.video.KnowledgeExplainVideoPlayActivity;
import com.daldalio.ctjl.parents.ui.main.ParentMainActivity;
import com.daldalio.ctjl.parents.ui.topic.ParentChildTopicBookActivity;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.data.AppRepository;
import com.daldalio.ctjl.teacher.databinding.FragmentParentHomeBinding;
import com.daldalio.ctjl.teacher.entity.KnowledgeExplain;
import com.daldalio.ctjl.teacher.entity.SubjectStat;
import com.daldalio.ctjl.teacher.entity.api.response.TodayReviewPlanResponse;
import com.daldalio.ctjl.teacher.ui.camera.TopicCameraActivity;
import com.daldalio.ctjl.teacher.ui.home.TopicStatBannerAdapter;
import com.daldalio.ctjl.teacher.ui.video.BaseVideoActivity;
import com.daldalio.ctjl.teacher.util.DateTimeUtil;
import com.daldalio.ctjl.teacher.util.VipRenewUtil;
import com.daldalio.ctjl.teacher.widget.dialog.ReviewFutureTipDialog;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentHomeFragment extends BaseMVVMFragment<FragmentParentHomeBinding, ParentHomeViewModel> implements
        TopicStatBannerAdapter.OnItemSelectListener, OnRefreshListener, KnowledgeExplainAdapter.ThumbsUpResultListener {

    /**
     * Created in initKnowledgeExplainList, so it stays null until initView runs; the list observer
     * and the event handler both check it before use.
     */
    private KnowledgeExplainAdapter knowledgeExplainAdapter;
    /**
     * Holds the last list received from the view model, even when it is null or empty, so
     * onItemSelected can hand the whole set of subjects to the topic book screen.
     */
    private List<SubjectStat> subjectLabels;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_parent_home;
    }

    @Override
    public int getBindingVariable() {
        return 54;
    }

    @Override
    public ParentHomeViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentHomeViewModel.class);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        mViewDataBinding.smartRefreshLayout.setEnableLoadMore(false);
        mViewDataBinding.smartRefreshLayout.setOnRefreshListener(this);

        dealToolbarWithStatusBar();
        initKnowledgeExplainList();
        listenScroll();
        // Paired with the unregister in onDestroyView, so each created view registers once;
        // EventBus throws if the same subscriber registers twice without unregistering in between.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        // Only the first load asks for a progress indicator; pull-to-refresh and event-driven
        // refreshes pass false.
        refreshData(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mViewModel != null) {
            // Runs on every resume, not just the first, so whatever setData loads is redone each
            // time the screen comes back to the foreground.
            mViewModel.setData();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        mViewModel.getCaptureTopicRecognitionEvent().observe(this, v -> captureTopicRecognition());

        mViewModel.getStartQrCodeScanEvent().observe(this, v -> {
            // The permission-checked scan belongs to ParentMainActivity, so this event does
            // nothing when any other activity hosts the fragment.
            if (mActivity != null && mActivity instanceof ParentMainActivity) {
                ((ParentMainActivity) mActivity).scanWithPermissionCheck(false, null);
            }
        });

        mViewModel.getShowTopicSubjectStatEvent().observe(this, this::setTopicStatBanner);

        // Ends the pull animation as failed; the successful finish happens in setTopicStatBanner,
        // so only the stats request decides how a refresh ends.
        mViewModel.getRefreshDataErrorEvent().observe(this, v -> mViewDataBinding.smartRefreshLayout.finishRefresh(false));

        mViewModel.getShowReviewRouteConfirmDialogEvent().observe(this, this::showReviewRouteConfirmDialog);

        mViewModel.getStartReviewIntroVideoEvent().observe(this, v -> startReviewIntroVideo());

        mViewModel.getShowExerciseIntroDialogEvent().observe(this, v -> showExerciseIntroDialog());

        mViewModel.getShowReviewFutureTipDialogEvent().observe(this, v -> showReviewFutureTipDialog());

        mViewModel.getShowKnowledgeExplainListEvent().observe(this, list -> {
            // A list that arrives before the adapter exists is dropped, not kept for later.
            if (knowledgeExplainAdapter != null) {
                knowledgeExplainAdapter.setList(list);
            }
        });

        mViewModel.getRouteKnowledgeExplainFullListEvent().observe(this, v -> KnowledgeExplainListActivity.start(mActivity, RequestCode.REQUEST_CODE_KNOWLEDGE_EXPLAIN_FULL_LIST));
    }

    private void listenScroll() {
        // Scroll offset at which the toolbar turns opaque: 0.68 of the screen width, minus the
        // status bar height and a 44dp toolbar. For example, with a 1080px width, a 72px status
        // bar and density 3 (44dp = 132px): 734.4 - 72 - 132 = 530.4, truncated to 530. The value
        // is computed once, when initView runs.
        int topY = (int) (ScreenUtil.screenWidth * 0.68 - ScreenUtil.getStatusBarHeight(mActivity) - ScreenUtil.dip2px(44));
        mViewDataBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Every scroll callback sets both the toolbar background and the capture menu
                // visibility, even when nothing changed since the previous call.
                if (scrollY >= topY) {
                    mViewDataBinding.toolbar.setBackgroundResource(R.color.backgroundColorStandard);

                    if (mViewModel != null) {
                        mViewModel.captureMenuVisible.set(View.VISIBLE);
                    }
                } else {
                    mViewDataBinding.toolbar.setBackgroundResource(android.R.color.transparent);

                    if (mViewModel != null) {
                        mViewModel.captureMenuVisible.set(View.GONE);
                    }
                }
            }
        });
    }

    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(mActivity);
        ViewGroup.LayoutParams lp = mViewDataBinding.toolbar.getLayoutParams();
        // The height grows by the status bar height, and the same amount becomes top padding. The
        // toolbar background then reaches behind the status bar while its content sits below it. A
        // second call would add the height again.
        lp.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(lp);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    private void initKnowledgeExplainList() {
        mViewDataBinding.knowledgeExplainRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        knowledgeExplainAdapter = new KnowledgeExplainAdapter();
        mViewDataBinding.knowledgeExplainRecyclerView.setAdapter(knowledgeExplainAdapter);
        // Turned off so the grid moves with the outer NestedScrollView instead of scrolling by
        // itself.
        mViewDataBinding.knowledgeExplainRecyclerView.setNestedScrollingEnabled(false);

        knowledgeExplainAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItemOrNull returns null for a position that no longer exists after a list swap.
            // The thumbnail view at the same position is passed as the shared element for the
            // transition.
            KnowledgeExplain item = knowledgeExplainAdapter.getItemOrNull(position);
            if (item != null) {
                KnowledgeExplainVideoPlayActivity.startTransition(mActivity, item,
                        knowledgeExplainAdapter.getViewByPosition(position, R.id.thumbImageView));
            }
        });

        knowledgeExplainAdapter.setThumbsUpResultListener(this);
    }

    private void setTopicStatBanner(List<SubjectStat> subjectStatList) {
        // The refresh is finished as successful before any early return, so a null or empty list,
        // or a missing activity, still stops the spinner.
        mViewDataBinding.smartRefreshLayout.finishRefresh();

        subjectLabels = subjectStatList;
        if (mActivity == null) {
            return;
        }

        if (subjectStatList == null || subjectStatList.isEmpty()) {
            return;
        }

        // Split the subjects into pages of four for the banner
        List<List<SubjectStat>> data = new ArrayList<>();
        // Ceiling division by four: with 9 subjects, 9 / 4 = 2 and the remainder is 1, so count
        // becomes 3 pages.
        int count = subjectStatList.size() / 4;
        if (subjectStatList.size() % 4 > 0) {
            count++;
        }

        for (int i = 0; i < count; i++) {
            List<SubjectStat> page = new ArrayList<>();
            for (int j = 4 * i; j < 4 * (i + 1); j++) {
                // The bounds check keeps the last page short instead of reading past the end. With
                // 9 subjects, j runs from 8 to 11 on the third page, and only index 8 is added.
                if (j < subjectStatList.size()) {
                    page.add(subjectStatList.get(j));
                }
            }
            data.add(page);
        }

        Banner topicStatBanner = mViewDataBinding.topicStatBanner;
        RectangleIndicator bannerIndicator = mViewDataBinding.bannerIndicator;
        bannerIndicator.setVisibility(View.VISIBLE);
        // Each stats result builds a new adapter, and the select listener is attached to that new
        // adapter at the end of this method.
        TopicStatBannerAdapter bannerAdapter = new TopicStatBannerAdapter(data);
        topicStatBanner.setAdapter(bannerAdapter);

        topicStatBanner.setLoopTime(3000);
        // false means the indicator is the view already placed in the layout; the banner does not
        // add it to itself.
        topicStatBanner.setIndicator(bannerIndicator, false);
        topicStatBanner.setIndicatorSelectedColorRes(com.mobile.auth.R.color.colorPrimary);
        topicStatBanner.setIndicatorNormalColorRes(R.color.dividerColorGray);
        topicStatBanner.setIndicatorSelectedWidth(ScreenUtil.dip2px(12));
        topicStatBanner.setIndicatorHeight(ScreenUtil.dip2px(4));
        topicStatBanner.setIndicatorNormalWidth(ScreenUtil.dip2px(4));
        topicStatBanner.setIndicatorSpace(ScreenUtil.dip2px(4));
        topicStatBanner.setIndicatorRadius(ScreenUtil.dip2px(2));
        // Ties the banner's start and stop to this fragment's lifecycle. Auto loop is then
        // switched off, so the 3000 ms loop time takes effect only if looping is enabled again.
        topicStatBanner.addBannerLifecycleObserver(this);
        topicStatBanner.isAutoLoop(false);

        bannerAdapter.setOnItemSelectListener(this);
    }

    private void captureTopicRecognition() {
        if (mActivity == null) {
            return;
        }
        // The cast requires the host to extend BaseActivity, whose rxPermissions field does the
        // checks and requests.
        BaseActivity baseActivity = (BaseActivity) mActivity;

        // The check covers write storage and camera, while the request below also asks for read
        // storage. RxPermissions emits true from request only when every listed permission is
        // granted.
        boolean isAllGranted = baseActivity.rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && baseActivity.rxPermissions.isGranted(Manifest.permission.CAMERA);
        if (!isAllGranted) {
            baseActivity.rxPermissions
                    .request(Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            startTopicSearch(baseActivity);
                        } else {
                            showPermissionTip(getString(R.string.need_permission_for_camera_to_setting));
                        }
                    }, Throwable::printStackTrace);
        } else {
            startTopicSearch(baseActivity);
        }
    }

    private void startTopicSearch(Activity activity) {
        // Even with permissions granted, an expired membership shows the renewal dialog instead of
        // opening the camera.
        if (VipRenewUtil.isVipOutOfDate()) {
            VipRenewUtil.showRenewTipDialog();
        } else {
            TopicCameraActivity.start(activity);
        }
    }

    /**
     * Entry point for the host to push a review plan; the response is ignored if the view model is
     * not created yet.
     */
    public void updateTodayReviewPlan(TodayReviewPlanResponse response) {
        if (mViewModel != null) {
            mViewModel.updateTodayReviewPlan(response);
        }
    }

    private void refreshData(boolean showProgress) {
        if (mViewModel != null) {
            // These are three independent requests. Only the stats result, or its error event,
            // finishes the pull-to-refresh.
            mViewModel.getTopicStatData(showProgress);
            mViewModel.checkQuestionAndTaskContains();
            mViewModel.getKnowledgeExplainList();
        }
    }

    private void showReviewRouteConfirmDialog(boolean hasQuestion) {
        // hasQuestion chooses both the message and the confirm action. With questions, confirming
        // opens the topic book with subject id 0 and no label list. Without questions, confirming
        // goes through captureTopicRecognition, including its permission check.
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(hasQuestion ? R.string.sure_to_select_topic_for_review_empty : R.string.sure_to_input_topic_for_topic_empty),
                        getString(R.string.no),
                        getString(R.string.yes),
                        () -> {
                            if (hasQuestion) {
                                ParentChildTopicBookActivity.start(mActivity, 0, null);
                            } else {
                                // 跳转到拍题
                                captureTopicRecognition();
                            }
                        },
                        null,
                        false, R.layout.layout_dialog_confirm)
                .show();
    }

    private void startReviewIntroVideo() {
        // The review intro layout serves as the shared element for the video transition.
        BaseVideoActivity.startTransition(mActivity, mViewDataBinding.reviewIntroLayout, "https://video.example/static/video/introduce9.mp4", getString(R.string.review_introduction), 0);
    }

    private void showExerciseIntroDialog() {
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asConfirm("", getString(R.string.random_exercise_intro_content), "", "", () -> {

                }, null, true, R.layout.layout_dialog_review_confirm_tip)
                .show();
    }

    private void showReviewFutureTipDialog() {
        if (mActivity != null) {
            AppRepository repository = AppRepository.getInstance(mActivity);
            // The dialog keeps appearing on each request until the user confirms with the box
            // ticked. That choice is written to AppRepository and read back here.
            if (!repository.isShowReviewFutureTipNever()) {

                // 显示对话框
                ReviewFutureTipDialog dialog = new ReviewFutureTipDialog(mActivity)
                        .setTitleContent(getString(R.string.warm_prompt), getString(R.string.review_future_tip))
                        .setConfirmText(getString(R.string.i_known))
                        .setCheckText(getString(R.string.do_not_note_next_time))
                        .setListener(isChecked -> {
                            if (isChecked) {
                                AppRepository.getInstance(mActivity).setShowReviewFutureTipNever(true);
                            }
                        });
                new XPopup.Builder(mActivity)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialog)
                        .show();
            }
        }
    }

    private void showPermissionTip(String msg) {
        // An empty or null message shows nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        new XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", msg, "", "我知道了", null, null, true)
                .show();
    }

    private String getTimeShowString(long milliseconds) {
        String dateString;
        Date date = new Date(milliseconds);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date previews = calendar.getTime();
        Date beforePreviews = new Date(previews.getTime() - 1000 * 60 * 60 * 24);
        Date later = new Date(previews.getTime() + 1000 * 60 * 60 * 24);
        Date afterLater = new Date(later.getTime() + 1000 * 60 * 60 * 24);
        if (!date.before(afterLater)) {
            dateString = DateTimeUtil.getDateTimeString(milliseconds, "M月d日");
        } else if (!date.before(later)) {
            dateString = "明天";
        } else if (!date.before(previews)) {
            dateString = "今天";
        } else if (!date.before(beforePreviews)) {
            dateString = "昨天";
        } else {
            dateString = DateTimeUtil.getDateTimeString(milliseconds, "M月d日");
        }

        return dateString;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData(false);
    }

    @Override
    public void onItemSelected(SubjectStat subjectStat) {
        // A null selection maps to subject id 0, the same id the review route dialog uses when it
        // opens the topic book.
        long subjectId = subjectStat != null ? subjectStat.getSubjectId() : 0;
        ParentChildTopicBookActivity.start(mActivity, subjectId, subjectLabels);
    }

    @Override
    public void result(KnowledgeExplain item, boolean isThumbsUp) {
        // Thumbs-up results reported by the adapter go to the view model; null items are dropped.
        if (mViewModel != null && item != null) {
            mViewModel.operateThumbsUp(item, isThumbsUp);
        }
    }

    /**
     * Reloads only the knowledge list and leaves the stats and the refresh layout untouched.
     */
    public void refreshKnowledgeExplainList() {
        if (mViewModel != null) {
            mViewModel.getKnowledgeExplainList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMsg event) {
        if (event == null) {
            return;
        }

        // The flag updates need the view model, and the item patch further down needs only the
        // adapter. A code 31 event reaches both blocks, and the type of its data picks which one
        // acts.
        if (mViewModel != null) {
            if (event.getCode() == 22) {
                refreshData(false);
            }

            if (event.getCode() == 21 || event.getCode() == 25 || event.getCode() == 26) {
                // Reloads only the stats, without progress. hasQuestion is set only when it is
                // currently false.
                mViewModel.getTopicStatData(false);
                // 可能新提交的是第一个题目
                if (!mViewModel.hasQuestion.get()) {
                    mViewModel.hasQuestion.set(true);
                }

            }

            if (event.getCode() == 23 || event.getCode() == 24) {
                // The switch from the intro to today's review happens only when the plan flag
                // first turns true; later events with these codes change nothing.
                if (!mViewModel.hasReviewPlan.get()) {
                    mViewModel.hasReviewPlan.set(true);
                    mViewModel.reviewIntroVisible.set(View.GONE);
                    mViewModel.todayReviewVisible.set(View.VISIBLE);
                }
            }

            // 记录未读消息条数
            if (event.getCode() == 31 && event.getData() instanceof Integer) {
                // The instanceof check before the cast lets the same code 31 carry either a
                // message count or a KnowledgeExplain.
                int count = (int) event.getData();
                mViewModel.checkMessageCount(count);
            }
        }

        if (knowledgeExplainAdapter != null) {
            if (event.getCode() == 31 && event.getData() instanceof KnowledgeExplain) {
                KnowledgeExplain explain = (KnowledgeExplain) event.getData();
                // Linear scan by id: only the first matching item is replaced, and an explain that
                // is not in the current list is ignored.
                for (int i = 0; i < knowledgeExplainAdapter.getItemCount(); i++) {
                    KnowledgeExplain item = knowledgeExplainAdapter.getItemOrNull(i);
                    if (item != null && item.getId() == explain.getId()) {
                        knowledgeExplainAdapter.setData(i, explain);
                        break;
                    }
                }
            }
        }
    }
}
