/*
 * Screen for assigning a daka task, with a toolbar, a grid of picked media thumbnails, a vertical
 * audio list and start/end date-time pickers. Tapping a time field makes AssignDakaViewModel post
 * a pick event carrying the current millis. The observer here opens the picker with that default
 * and records which time is being edited. `onDatimePicked` converts the chosen fields back to
 * millis and hands them to the view model. Tapping a thumbnail records the on-screen bounds of the
 * thumbnails and opens the image previewer at that position.
 */
package com.daldalio.ctjl.teacher.ui.daka;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityAssignDakaBinding;
import com.daldalio.ctjl.teacher.entity.MediaData;
import com.daldalio.ctjl.teacher.ui.base.BaseMediaPickActivity;
import com.daldalio.ctjl.teacher.util.PickerUtil;
import com.daldalio.ctjl.teacher.widget.RoundImageView;
import com.daldalio.imagepreview.GPreviewBuilder;

import java.util.Calendar;
import java.util.List;

public class AssignDakaActivity extends BaseMediaPickActivity<ActivityAssignDakaBinding, AssignDakaViewModel> implements OnDatimePickedListener {
    /**
     * Set each time a picker opens, so the single shared `onDatimePicked` callback knows whether
     * the start or the end time was chosen.
     */
    private boolean isStartTime;

    @Override
    public AssignDakaViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), AssignDakaViewModel.class);
    }

    @Override
    public void initView() {
        // The superclass setup runs first, then the toolbar, then the thumbnail and audio lists
        // built from the inherited `thumbAdapter` and `audioAdapter`.
        super.initView();
        setToolbar();
        initAttachLayout();
    }

    private void setToolbar() {
        ToolbarState toolbarState =
                new ToolbarState.Builder()
                        .setStatusBarColor(R.color.backgroundColorStandard)
                        .setToolbarColor(R.color.backgroundColorStandard)
                        .setTitle(getString(R.string.assign_daka))
                        .setBackImg(R.drawable.ic_back_black)
                        .setShowDivider(false)
                        .build();
        setToolbarState(toolbarState);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each event carries the currently stored millis, which become the picker's preselected
        // value.
        mViewModel.getStartTimePickEvent().observe(this, dateTimeInMillis -> showDatePicker(true, dateTimeInMillis));
        mViewModel.getEndTimePickEvent().observe(this, dateTimeInMillis -> showDatePicker(false, dateTimeInMillis));
    }

    @Override
    public int getBindingVariable() {
        return 5;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assign_daka;
    }

    @Override
    public void initData() {
    }

    private void initAttachLayout() {
        // The column count is how many 84 dp cells fit after 20 dp of margin, truncated by integer
        // division. For example, if `dip2px(20)` is 60 and `dip2px(84)` is 252, a 1080-wide screen
        // gives 1020 / 252 = 4 columns.
        int span = (ScreenUtil.screenWidth - ScreenUtil.dip2px(20)) / ScreenUtil.dip2px(84);
        Log.d("zhou","span = " + span);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, span);

        mViewDataBinding.mediaThumbRecyclerView.setLayoutManager(gridLayoutManager);
        mViewDataBinding.mediaThumbRecyclerView.setAdapter(thumbAdapter);

        thumbAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                List<MediaData> mMediaDataList = thumbAdapter.getData();
                // The bounds are refreshed right before the previewer starts, so it receives where
                // each thumbnail currently sits on screen.
                computeBoundsBackward(gridLayoutManager, mMediaDataList);
                GPreviewBuilder.from(AssignDakaActivity.this)
                        .setData(mMediaDataList)
                        .setCurrentIndex(position)
                        .setSingleFling(true)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mViewDataBinding.audioRecyclerView.setLayoutManager(manager);
        mViewDataBinding.audioRecyclerView.setAdapter(audioAdapter);
    }

    private void computeBoundsBackward(GridLayoutManager mGridLayoutManager, List<MediaData> data) {
        // Runs from the first visible position to the end of the data. Items above that position
        // keep whatever bounds they already had. Positions with no laid-out view get an empty
        // Rect.
        for (int i = mGridLayoutManager.findFirstVisibleItemPosition(); i < data.size(); i++) {
            View itemView = mGridLayoutManager.findViewByPosition(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                RoundImageView thumbImg = itemView.findViewById(R.id.thumbImageView);
                // Fills `bounds` with the visible part of the thumbnail in global coordinates.
                thumbImg.getGlobalVisibleRect(bounds);
            }
            data.get(i).setBounds(bounds);
        }
    }

    private void showDatePicker(boolean isStartTime, long defaultTimeInMillis) {
        // Remembered for `onDatimePicked`, since the picker shares one listener for both fields.
        this.isStartTime = isStartTime;
        String title = isStartTime ? getString(R.string.choose_start_time) : getString(R.string.choose_end_time);
        PickerUtil.showDatePicker(this, title, defaultTimeInMillis, this);
    }

    @Override
    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // The picker's month is 1-based while Calendar's is 0-based, so March (3) becomes index 2.
        // Milliseconds are not reset and keep the value from `getInstance()`.
        calendar.set(year, month - 1, day, hour, minute, second);
        if (mViewModel != null) {
            mViewModel.onDateTimeSelected(isStartTime, calendar.getTimeInMillis());
        }
    }
}
