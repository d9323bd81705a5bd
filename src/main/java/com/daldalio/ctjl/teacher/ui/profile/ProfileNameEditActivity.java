/*
 * Single-field screen for changing the teacher's name, with a Save item in the toolbar that starts
 * disabled. The view model turns Save on or off through an event; the kept builder is changed and
 * rebuilt each time, because ToolbarState is built from a builder. Tapping Save asks the view
 * model to send the name, and on success the activity returns the saved name to its caller with
 * RESULT_OK.
 */
package com.daldalio.ctjl.teacher.ui.profile;

import android.app.Activity;
import android.content.Intent;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityProfileSingleEditBinding;

public class ProfileNameEditActivity
        extends BaseMVVMActivity<ActivityProfileSingleEditBinding, ProfileNameEditViewModel> {
    /**
     * Kept after initView so the Save flag can be changed and the state rebuilt without setting
     * every option again.
     */
    private ToolbarState.Builder builder;

    @Override
    public int getBindingVariable() {
        return 81;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_single_edit;
    }

    @Override
    public ProfileNameEditViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ProfileNameEditViewModel.class);
    }

    @Override
    public void initView() {
        builder = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setBackImg(R.drawable.ic_back_black)
                .setShowCancel(true)
                .setCancelTxtColor(R.color.textColorSecondary)
                .setCancelTxtSizeSp(16)
                .setTitle(getString(R.string.modify_name))
                .setShowDivider(false)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.save))
                .setMenuTxtColorStateList(R.color.selector_toolbar_menu_text_color)
                .setMenuTxtEnable(false)
                .setOnTxtMenuClickListener(() -> {
                    if (mViewModel != null) {
                        mViewModel.updateTeacherUserName();
                    }
                });
        setToolbarState(builder.build());
    }

    @Override
    public void initViewObservable() {
        mViewModel.getSaveMenuEnableEvent().observe(this, enable -> {
            // Only the enable flag changes; rebuilding from the same builder keeps the title,
            // colors and click listener.
            builder.setMenuTxtEnable(enable);
            setToolbarState(builder.build());
        });
        mViewModel.getFinishWithResultEvent().observe(this, this::finishWithResult);
    }

    @Override
    public void initData() {
        mViewModel.initData();
    }

    public void finishWithResult(String name) {
        Intent data = new Intent();
        // Callers read the saved name under this extra key.
        data.putExtra("EXTRA_KEY_EDIT_NAME_RESULT", name);

        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
