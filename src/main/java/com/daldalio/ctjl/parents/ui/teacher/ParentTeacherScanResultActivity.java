/*
 * Shows the teacher found in a scanned QR code so the parent can confirm adding them. It reads the
 * raw scan text from the launching intent and passes it to ParentTeacherScanResultViewModel.init.
 * When the add succeeds, it opens the teacher list and closes itself.
 */
package com.daldalio.ctjl.parents.ui.teacher;

import android.content.Context;
import android.content.Intent;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityParentTeacherScanResultBinding;
import com.daldalio.ctjl.teacher.util.StringUtil;

public class ParentTeacherScanResultActivity
        extends BaseMVVMActivity<ActivityParentTeacherScanResultBinding, ParentTeacherScanResultViewModel> {

    /**
     * The scan text travels under the same extra key that initData reads back.
     */
    public static void start(Context context, String result) {
        Intent intent = new Intent(context, ParentTeacherScanResultActivity.class);
        intent.putExtra("EXTRA_KEY_QR_CODE_SCAN_RESULT", result);
        context.startActivity(intent);
    }

    @Override
    public int getBindingVariable() {
        return 64;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parent_teacher_scan_result;
    }

    @Override
    public ParentTeacherScanResultViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ParentTeacherScanResultViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initData() {
        // A missing or blank result closes the screen without calling init, so the view model
        // never parses empty input.
        String scanResult = getIntent().getStringExtra("EXTRA_KEY_QR_CODE_SCAN_RESULT");
        if (StringUtil.isTrimEmpty(scanResult)) {
            finish();
            return;
        }
        mViewModel.init(scanResult);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Opening the list before finishing returns the user to a list that includes the newly
        // added teacher.
        mViewModel.getAddTeacherSuccessEvent().observe(this, v -> {
            ParentTeacherManageActivity.start(this);
            finish();
        });
    }

    private void setToolbar() {
        ToolbarState state = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.add_teacher))
                .setBackImg(R.drawable.ic_back_delete)
                .setShowDivider(false)
                .build();
        setToolbarState(state);
    }

}
