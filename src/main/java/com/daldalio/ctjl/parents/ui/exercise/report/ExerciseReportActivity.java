/*
 * Shows the report for one exercise. start() packs the exercise id into the intent. initData reads
 * it back and closes the screen when it is missing or not positive; otherwise it asks the view
 * model to load the report. initView builds the grid and its adapter before the view model's
 * result-list event is observed, and each list the event delivers replaces the adapter's items.
 * The toolbar is stretched under the status bar so the header runs edge to edge.
 */
package com.daldalio.ctjl.parents.ui.exercise.report;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityExerciseReportBinding;

public class ExerciseReportActivity extends BaseMVVMActivity<ActivityExerciseReportBinding, ExerciseReportViewModel> {
    private static final String EXTRA_KEY_EXERCISE_ID = "EXTRA_KEY_EXERCISE_ID";

    private ExerciseResultSimpleAdapter adapter;

    /**
     * Entry point for other screens; the id is stored as a long, matching the getLongExtra read in
     * initData.
     */
    public static void start(Context context, long exerciseId){
        Intent intent = new Intent(context, ExerciseReportActivity.class);
        intent.putExtra(EXTRA_KEY_EXERCISE_ID, exerciseId);
        context.startActivity(intent);
    }

    @Override
    public ExerciseReportViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ExerciseReportViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        // data binding variable id of the view model
        return 18;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_report;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        dealToolbarWithStatusBar();
        initList();
    }

    @Override
    public void initData() {
        // A missing extra yields the default 0, which the check below treats like any other
        // non-positive id, so the screen closes without loading anything.
        long exerciseId = getIntent().getLongExtra(EXTRA_KEY_EXERCISE_ID, 0);
        if (exerciseId <= 0) {
            finish();
            return;
        }
        mViewModel.getData(exerciseId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getShowResultListEvent().observe(this, list -> {
            // The adapter is created in initView, and the observer checks it for null, so a list
            // arriving before the grid exists is dropped.
            if (adapter != null) {
                adapter.setList(list);
            }
        });
    }

    private void dealToolbarWithStatusBar() {
        //沉浸式状态栏
        int statusBarHeight = ScreenUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = mViewDataBinding.toolbar.getLayoutParams();
        // Grows the toolbar by the status bar height and pads its top by the same amount, so its
        // background fills the status bar area while its content stays below it.
        params.height += statusBarHeight;
        mViewDataBinding.toolbar.setLayoutParams(params);
        mViewDataBinding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0);
    }

    private void initList() {
        // The column count is the width left after 80dp of margins divided by a 58dp cell, rounded
        // down; for example, 1080px wide at 3x density gives (1080 - 240) / 174 = 4 columns.
        int spanCount = (ScreenUtil.screenWidth - ScreenUtil.dip2px(80)) / ScreenUtil.dip2px(58);
        mViewDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        adapter = new ExerciseResultSimpleAdapter();
        mViewDataBinding.recyclerView.setAdapter(adapter);

    }
}
