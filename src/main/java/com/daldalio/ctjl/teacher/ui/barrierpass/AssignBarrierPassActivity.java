/*
 * Builds a barrier pass assignment. A grid shows the passes, and tapping one or asking to add one
 * opens AddBarrierActivity for a result with the whole current list. The returned list replaces
 * the grid's data, or the grid is cleared and hidden when nothing comes back. The view model's
 * date event opens a date-time picker, and the picked moment goes back to the view model as epoch
 * milliseconds through onDateTimeSelected.
 */
package com.daldalio.ctjl.teacher.ui.barrierpass;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.constant.RequestCode;
import com.daldalio.ctjl.teacher.databinding.ActivityAssignBarrierPassBinding;
import com.daldalio.ctjl.teacher.entity.BarrierPass;
import com.daldalio.ctjl.teacher.util.PickerUtil;

import java.util.Calendar;
import java.util.List;

public class AssignBarrierPassActivity extends BaseMVVMActivity<ActivityAssignBarrierPassBinding, AssignBarrierPassViewModel>
        implements OnDatimePickedListener {

    /**
     * Holds the pass list between trips to AddBarrierActivity: it is what gets sent there and what
     * the result replaces.
     */
    private BarrierSimpleAdapter adapter;

    @Override
    public AssignBarrierPassViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), AssignBarrierPassViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assign_barrier_pass;
    }

    @Override
    public void initView() {
        setToolbar();
        initBarrierList();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mViewModel.getDateTimePickEvent().observe(this, this::showDatePicker);
        // The index from the view model becomes the editor's selected position, and a negative one
        // makes the editor append a new pass when none is blank.
        mViewModel.getStartAddBarrierForResultEvent().observe(this, index -> {
            if (adapter == null) {
                return;
            }
            AddBarrierActivity.start(this, adapter.getData(), index);
        });
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.assign_barrier_pass))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false).build());
    }

    private void initBarrierList() {
        // The column count is how many 86dp cells fit in the screen width minus 16dp, using
        // integer division. For example, a 1080px screen at density 3 gives (1080 - 48) / 258 = 4
        // columns.
        int columnCount = (ScreenUtil.screenWidth - ScreenUtil.dip2px(16f)) / ScreenUtil.dip2px(86f);
        mViewDataBinding.barrierRecyclerView.setLayoutManager(new GridLayoutManager(this, columnCount));

        adapter = new BarrierSimpleAdapter();
        adapter.addChildClickViewIds(R.id.deleteIcon);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (view.getId() == R.id.deleteIcon) {
                    showDeleteTipDialog(position);
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (AssignBarrierPassActivity.this.adapter == null || AssignBarrierPassActivity.this.adapter.getItemOrNull(position) == null) {
                    return;
                }
                // Opens the editor on the tapped pass, identified by its sort value rather than
                // its grid position.
                AddBarrierActivity.start(AssignBarrierPassActivity.this, AssignBarrierPassActivity.this.adapter.getData(),
                        AssignBarrierPassActivity.this.adapter.getItem(position).getSort());
            }
        });
        mViewDataBinding.barrierRecyclerView.setAdapter(adapter);
        mViewDataBinding.barrierRecyclerView.setNestedScrollingEnabled(false);
    }

    private void showDatePicker(long time) {
        PickerUtil.showDatePicker(this, getString(R.string.choose_end_time), time, this);
    }

    /**
     * The pass is removed only after confirmation, and the rest go to reSortAndNotifyChanged. The
     * grid's visibility is not changed here, even if it becomes empty.
     */
    private void showDeleteTipDialog(int position) {
        new XPopup.Builder(this).isDestroyOnDismiss(true).asConfirm("",
                getString(R.string.sure_to_delete_this_pass_no_recall),
                getString(R.string.cancel), getString(R.string.sure),
                () -> {
                    adapter.removeAt(position);
                    adapter.reSortAndNotifyChanged();
                }, null, false, R.layout.layout_dialog_confirm).show();
    }

    @Override
    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so a picked month of 1 becomes Calendar month 0.
        calendar.set(year, month - 1, day, hour, minute, second);
        if (mViewModel == null) {
            return;
        }
        mViewModel.onDateTimeSelected(calendar.getTimeInMillis());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from AddBarrierActivity that carries data is used, so
        // cancelling there leaves the grid unchanged.
        if (resultCode != RESULT_OK || requestCode != RequestCode.REQUEST_CODE_ADD_BARRIER || data == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // This key must match the private constant that AddBarrierActivity uses when it builds the
        // result intent.
        List<BarrierPass> passList = (List<BarrierPass>) data.getSerializableExtra("EXTRA_KEY_BARRIER_PASS_LIST");
        // An empty or missing list clears and hides the grid, while any other list replaces the
        // adapter's data and shows the grid again.
        if (passList == null || passList.isEmpty()) {
            mViewDataBinding.barrierRecyclerView.setVisibility(View.GONE);
            adapter.setList(null);
        } else {
            mViewDataBinding.barrierRecyclerView.setVisibility(View.VISIBLE);
            adapter.setNewInstance(passList);
        }
    }
}
