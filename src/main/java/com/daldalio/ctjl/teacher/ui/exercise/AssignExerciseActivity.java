/*
 * Shows the assign-exercise screen: it builds its view model from the app factory, sets a plain
 * toolbar, and lets the view model drive the deadline picker. When the view model fires its
 * date-time event with the current deadline, the activity opens a date-time picker preset to that
 * value and registers itself as the listener. The picked fields are turned back into epoch
 * milliseconds and handed to the view model, which owns the deadline state.
 */
package com.daldalio.ctjl.teacher.ui.exercise;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityAssignExerciseBinding;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickActivity;
import com.daldalio.ctjl.teacher.util.PickerUtil;

import java.util.Calendar;

/**
 * 布置练习
 */
public class AssignExerciseActivity
        extends BaseMediaPickActivity<ActivityAssignExerciseBinding, AssignExerciseViewModel>
        implements OnDatimePickedListener {

    @Override
    public AssignExerciseViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), AssignExerciseViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assign_exercise;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        super.initView();
        setToolbar();
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.assign_exercise))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false)
                .build());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each event carries the deadline in epoch milliseconds, which becomes the picker's
        // initial value.
        mViewModel.getDateTimePickEvent().observe(this, this::showDatePicker);
    }

    private void showDatePicker(long defaultTimeInMillis) {
        PickerUtil.showDatePicker(
                this, getString(R.string.choose_deadline_time),
                defaultTimeInMillis, this);
    }

    @Override
    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        // The picker's month is one-based while Calendar's is zero-based, so picking month 3 sets
        // Calendar.MARCH, which is 2.
        c.set(year, month - 1, day, hour, minute, second);

        // Only forwards the picked time when a view model is attached.
        if (mViewModel != null) {
            mViewModel.onDateTimeSelected(c.getTimeInMillis());
        }
    }
}
