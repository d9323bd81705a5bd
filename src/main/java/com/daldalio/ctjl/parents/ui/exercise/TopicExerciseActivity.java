/*
 * Shows an exercise as swipeable pages in a ViewPager, one detail fragment per topic, with an
 * "n/total" title. The topics either arrive in the intent and are shown as editable pages, or they
 * are fetched by exercise id through the view model, which then emits an event that builds
 * read-only pages. Page changes, the submit confirmation and showing the pager are driven by
 * view-model events observed in initViewObservable, and every page change calls updateViewStatus.
 * Detail fragments read their topic and report chosen answers through getExerciseTopicByPos and
 * onAnswerChosen, which both delegate to the view model, so the view model holds the topic state
 * shared by all pages.
 */
package com.daldalio.ctjl.parents.ui.exercise;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityTopicExerciseBinding;
import com.daldalio.ctjl.teacher.entity.topic.ExerciseTopic;
import com.daldalio.ctjl.teacher.ui.base.NormalTabPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TopicExerciseActivity extends BaseMVVMActivity<ActivityTopicExerciseBinding, TopicExerciseViewModel>
        implements ViewPager.OnPageChangeListener {
    /**
     * 练习题详情fragments
     */
    private List<Fragment> fragmentList;

    /**
     * Passes the list as a Serializable extra, so the cast throws ClassCastException if the list
     * implementation isn't Serializable; initData then builds editable pages straight from it.
     */
    public static void start(Context context, List<ExerciseTopic> exerciseTopics) {
        Intent intent = new Intent(context, TopicExerciseActivity.class);
        intent.putExtra("EXTRA_KEY_EXERCISE_TOPICS", (Serializable) exerciseTopics);
        context.startActivity(intent);
    }

    /**
     * Passes only an id. initData asks the view model to load the topics, and the pages appear
     * read-only once it emits the show-view-pager event; an id of 0 or less makes the activity
     * finish at once.
     */
    public static void start(Context context, long exerciseId) {
        Intent intent = new Intent(context, TopicExerciseActivity.class);
        intent.putExtra("EXTRA_KEY_EXERCISE_ID", exerciseId);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return 132;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_topic_exercise;
    }

    @Override
    public TopicExerciseViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), TopicExerciseViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initData() {
        // The list extra takes precedence, and the id extra is read only when the list is missing
        // or empty.
        List<ExerciseTopic> exerciseTopics = (List<ExerciseTopic>) getIntent().getSerializableExtra("EXTRA_KEY_EXERCISE_TOPICS");
        if (exerciseTopics == null || exerciseTopics.isEmpty()) {
            //没有传题目列表时，根据练习id请求数据
            long exerciseId = getIntent().getLongExtra("EXTRA_KEY_EXERCISE_ID", 0L);
            // A missing id extra defaults to 0L and fails this check, so the activity closes
            // instead of loading anything.
            if (exerciseId > 0) {
                mViewModel.getData(exerciseId);
            } else {
                finish();
            }
            return;
        }
        // The view model is filled before the pages are built, because each detail fragment reads
        // its topic back through getExerciseTopicByPos.
        mViewModel.init(exerciseTopics, false);
        setViewPager(exerciseTopics, false);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A true payload moves back one page, while false or null moves forward (see changePage).
        mViewModel.getChangePageEvent().observe(this, this::changePage);
        mViewModel.getShowSubmitConfirmDialogEvent().observe(this, this::showSubmitConfirmDialog);
        //显示viewPager
        mViewModel.getShowViewPagerEvent().observe(this, exerciseTopics -> setViewPager(exerciseTopics, true));
    }

    /**
     * 设置toolbar
     */
    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.empty))
                .setBackImg(R.drawable.ic_back_delete)
                .setShowDivider(false)
                .build());
    }

    /**
     * 处理toolbar到顶部，所需要添加的状态栏高度
     */
    private void dealToolbarWithStatusBar() {
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams lp = mViewDataBinding.toolbar.getLayoutParams();
        lp.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(lp);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    /**
     * 设置viewPager，每道题目对应一个详情fragment
     *
     * @param exerciseTopics 题目列表
     * @param readOnly       是否只读
     */
    private void setViewPager(List<ExerciseTopic> exerciseTopics, boolean readOnly) {
        int tabSize = exerciseTopics.size();
        fragmentList = new ArrayList<>(tabSize);
        // Null topics get no page, but each created fragment keeps its index in the full topic
        // list rather than its page index; with topics [A, null, C] there are two pages, bound to
        // indices 0 and 2.
        for (int i = 0; i < exerciseTopics.size(); i++) {
            if (exerciseTopics.get(i) == null) {
                continue;
            }
            fragmentList.add(TopicExerciseDetailFragment.newInstance(i, readOnly));
        }
        NormalTabPagerAdapter pagerAdapter = new NormalTabPagerAdapter(this.getSupportFragmentManager(), fragmentList);
        mViewDataBinding.viewPager.setAdapter(pagerAdapter);
        // The title and view-model status for the first page are set directly here, because the
        // listener below is only added afterwards.
        checkViewStatus(0);
        mViewDataBinding.viewPager.addOnPageChangeListener(this);
    }

    /**
     * 切换到上一页或下一页
     *
     * @param previous
     */
    private void changePage(Boolean previous) {
        int curr = mViewDataBinding.viewPager.getCurrentItem();
        // Boolean.TRUE goes back and anything else goes forward. Moves are bounded, so with 3
        // pages going forward from index 2 stays at 2, and going back from 0 does nothing; the
        // false argument turns off the scroll animation.
        if (previous != null && previous) {
            if (curr > 0) {
                mViewDataBinding.viewPager.setCurrentItem(curr - 1, false);
            }
        } else {
            // Before any pages are built fragmentList is null and a forward request is ignored.
            if (fragmentList != null && curr < fragmentList.size() - 1) {
                mViewDataBinding.viewPager.setCurrentItem(curr + 1, false);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int pageIndex) {
        // Fires for swipes and for setCurrentItem calls from changePage, which keeps the title and
        // view-model status in step with the visible page.
        checkViewStatus(pageIndex);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 更新当前页的标题，并通知ViewModel更新页面状态
     */
    private void checkViewStatus(int currentPage) {
        //修改标题文案
        setTitle((currentPage + 1) + "/" + (fragmentList == null ? 0 : fragmentList.size()));
        // The title is updated even when the view model is absent; on page index 0 of 5 pages it
        // reads 1/5, and with no pages it reads 1/0.
        if (mViewModel != null) {
            mViewModel.updateViewStatus(currentPage);
        }
    }

    /**
     * 弹出确认提交弹窗
     * @param unAnswerTop
     */
    private void showSubmitConfirmDialog(int unAnswerTop) {
        // The message includes the unanswered count. Only the confirm button submits, passing
        // false to submit, and the cancel listener is null, so cancelling just closes the popup,
        // which isDestroyOnDismiss then releases.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(
                        getString(R.string.sure_to_submit),
                        getString(R.string.exercise_submit_confirm_tip_, unAnswerTop),
                        getString(R.string.cancel),
                        getString(R.string.sure),
                        () -> {
                            if (mViewModel != null) {
                                mViewModel.submit(false);
                            }
                        },
                        null,
                        false,
                        R.layout.layout_dialog_confirm)
                .show();
    }

    // <editor-fold desc="内部接口 ">

    /**
     * 回答选择答案
     *
     * @param absPos      在列表中位置
     * @param chosenSeq   选择的答案序号
     * @param chooseState 选择状态
     */
    public void onAnswerChosen(int absPos, int chosenSeq, int chooseState) {
        // Called by detail fragments with their topic index and forwarded to the view model; the
        // call is dropped if the view model doesn't exist yet.
        if(mViewModel != null) {
            mViewModel.onAnswerChosen(absPos, chosenSeq, chooseState);
        }
    }

    /**
     * 获取练习题目
     *
     * @param absPos 在列表中位置
     * @return 题目
     */
    public ExerciseTopic getExerciseTopicByPos(int absPos) {
        if (mViewModel != null) {
            // Returns null when the view model is absent, and the detail fragment then has nothing
            // to render.
            return mViewModel.getExerciseTopicByPos(absPos);
        }
        return null;
    }

    // </editor-fold>
}
