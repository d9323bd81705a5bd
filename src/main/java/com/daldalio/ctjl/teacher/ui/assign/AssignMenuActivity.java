/*
 * Shows the assignment menu screen by binding AssignMenuViewModel, obtained from the shared
 * AppViewModelFactory, to the activity_assign_menu layout. On start it only sets up the toolbar,
 * and the view model's binding commands handle the menu entries.
 */
package com.daldalio.ctjl.teacher.ui.assign;

import android.content.Context;
import android.content.Intent;

import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.ctjl.teacher.R;
import com.daldalio.ctjl.teacher.base.AppViewModelFactory;
import com.daldalio.ctjl.teacher.databinding.ActivityAssignMenuBinding;

public class AssignMenuActivity extends BaseMVVMActivity<ActivityAssignMenuBinding, AssignMenuViewModel> {

    /**
     * Plain launch with no extras, and nothing is returned to the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AssignMenuActivity.class);
        context.startActivity(intent);
    }

    @Override
    public AssignMenuViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), AssignMenuViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 7;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_assign_menu;
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initData() {

    }

    private void setToolbar() {
        // The status bar and toolbar share the standard background colour, with a dark back icon
        // and no divider below.
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorStandard)
                .setToolbarColor(R.color.backgroundColorStandard)
                .setTitle(getString(R.string.go_assign))
                .setBackImg(R.drawable.ic_back_black)
                .setShowDivider(false).build());
    }
}
